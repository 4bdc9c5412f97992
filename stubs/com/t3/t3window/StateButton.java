// Stands in for the t3 engine, which cannot be had.
package com.t3.t3window;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

/** Shows the image of its state centred on (x, y); state_change(state) when a press on it is released on it. */
public abstract class StateButton extends Window {
	private final float x, y;
	private final Image[] images;
	private int current;

	public StateButton(float x, float y, Image img) {
		this(x, y, new Image[] { img });
	}

	public StateButton(float x, float y, Image[] states) {
		this.x = x;
		this.y = y;
		images = states;
	}

	public abstract void state_change(int state);

	public void setState(int s) {
		current = s;
	}

	public int getState() {
		return current;
	}

	private Image image() {
		return images[Math.min(current, images.length - 1)];
	}

	@Override
	void drawSelf(Graphics g) {
		drawCentred(g, image(), x, y);
	}

	@Override
	boolean press(int id, float px, float py) {
		if (!inside(image(), x, y, px, py))
			return false;
		t3.sceneMgr.captured = this;
		return true;
	}

	/** The release of the press it took, in screen coordinates. */
	void release(float sx, float sy) {
		if (isShow() && inside(image(), x, y, sx - originX(), sy - originY()))
			state_change(current);
	}
}
