// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

import java.util.HashMap;

public class Imageset {
	private final ImageManager mgr;
	private final String dir;
	private final HashMap<String, Image> images = new HashMap<>();

	Imageset(ImageManager mgr, String dir) {
		this.mgr = mgr;
		this.dir = dir;
	}

	Image find(String name) {
		Image im = images.get(name);
		if (im == null && (im = mgr.load(dir + "/" + name + ".png")) != null)
			images.put(name, im);
		return im;
	}

	public Image getImage(String name) {
		Image im = find(name);
		if (im == null)
			throw new RuntimeException("no image " + dir + "/" + name);
		return im;
	}
}
