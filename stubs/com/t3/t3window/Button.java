// Stands in for the t3 engine, which cannot be had.
package com.t3.t3window;

import com.t3.t3opengl.Image;

/** An image centred on (x, y); down(id) when a press lands on it. */
public abstract class Button extends Window {
	private final float x, y;
	private final Image img;

	public Button(float x, float y, Image img) {
		this.x = x;
		this.y = y;
		this.img = img;
	}

	public abstract void down(int id);

	@Override
	void drawSelf(Graphics g) {
		drawCentred(g, img, x, y);
	}

	@Override
	boolean press(int id, float px, float py) {
		if (!inside(img, x, y, px, py))
			return false;
		down(id);
		return true;
	}
}
