// Stands in for the t3 engine, which cannot be had.
package com.t3.t3window;

/** A box at (x, y) anchored at (ax, ay); it paints, and takes touches, in its own coordinates. */
public class Layer extends Window {
	private final float left, top;

	public Layer(float x, float y, float w, float h, float ax, float ay) {
		left = x - ax * w;
		top = y - ay * h;
	}

	public void paint(Graphics g) {}

	public void upDate() {}

	/** Passes the press to its children; true if one took it. */
	public boolean OnTouchPressed(int id, float x, float y) {
		return pressChildren(id, x, y);
	}

	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	protected void addChild(Window w) {
		add(w);
	}

	protected void removeChild(int handle) {
		remove(handle);
	}

	@Override
	float originX() {
		return super.originX() + left;
	}

	@Override
	float originY() {
		return super.originY() + top;
	}

	@Override
	void drawSelf(Graphics g) {
		paint(g);
	}

	@Override
	void tick() {
		upDate();
	}

	@Override
	boolean press(int id, float px, float py) {
		return OnTouchPressed(id, px - left, py - top);
	}

	@Override
	boolean drag(boolean up, float px, float py) {
		return up ? OnTouchReleased(0, px - left, py - top) : OnTouchMoved(0, px - left, py - top);
	}

	@Override
	void paintTree(Graphics g) {
		g.c.save();
		g.c.translate(left, top);
		super.paintTree(g);
		g.c.restore();
	}
}
