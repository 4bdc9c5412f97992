// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/** Images are assets/<name>.png, or assets/<dir>/<name>.png of a loaded image set. */
public class ImageManager {
	private final AssetManager am;
	private final HashMap<String, Image> images = new HashMap<>();
	private final HashMap<String, Imageset> sets = new HashMap<>();

	public ImageManager(AssetManager am) {
		this.am = am;
	}

	public Image getImage(String name) {
		Image im = images.get(name);
		if (im != null)
			return im;
		for (Imageset s : sets.values())
			if ((im = s.find(name)) != null)
				return im;
		if ((im = load(name + ".png")) == null)
			throw new RuntimeException("no image " + name);
		images.put(name, im);
		return im;
	}

	public void loadImageForDir(String dir) {
		getImageset(dir);
	}

	public void deleteImageset(String dir) {
		sets.remove(dir);
	}

	public Imageset getImageset(String dir) {
		Imageset s = sets.get(dir);
		if (s == null)
			sets.put(dir, s = new Imageset(this, dir));
		return s;
	}

	/** The decoded asset, or null when there is none. */
	Image load(String path) {
		try (InputStream in = am.open(path)) {
			return new Image(BitmapFactory.decodeStream(in));
		}
		catch (IOException e) {
			return null;
		}
	}
}
