// Stands in for the t3 engine, which cannot be had.
package com.t3.t3window;

import com.t3.t3opengl.Image;

import java.util.ArrayList;

/** The common base of scenes, layers and buttons: children, handles, shown or hidden. */
public abstract class Window {
	private static int handles;
	private final int handle = ++handles;
	private final ArrayList<Window> children = new ArrayList<>();
	private Window parent;
	private boolean shown = true;
	private float scaleX = 1, scaleY = 1;

	public void hide(boolean anim) {
		shown = false;
	}

	public void show(boolean anim) {
		shown = true;
	}

	public boolean isShow() {
		return shown;
	}

	public int getHandle() {
		return handle;
	}

	protected Window father() {
		return parent;
	}

	public void setScale(float sx, float sy) {
		scaleX = sx;
		scaleY = sy;
	}

	void add(Window w) {
		w.parent = this;
		children.add(w);
	}

	void remove(int handle) {
		children.removeIf(w -> w.handle == handle);
	}

	/** Screen position of the origin that its children (a button: itself) are placed in. */
	float originX() {
		return parent == null ? 0 : parent.originX();
	}

	float originY() {
		return parent == null ? 0 : parent.originY();
	}

	void drawSelf(Graphics g) {}

	void tick() {}

	/** A press in its father's coordinates; true if taken. */
	boolean press(int id, float x, float y) {
		return false;
	}

	void paintTree(Graphics g) {
		drawSelf(g);
		for (Window w : children.toArray(new Window[0]))
			if (w.shown)
				w.paintTree(g);
	}

	void tickTree() {
		tick();
		for (Window w : children.toArray(new Window[0]))
			if (w.shown)
				w.tickTree();
	}

	/** Offers the press to the shown children, last added first. */
	boolean pressChildren(int id, float x, float y) {
		Window[] a = children.toArray(new Window[0]);
		for (int i = a.length - 1; i >= 0; i--)
			if (a[i].shown && a[i].press(id, x, y))
				return true;
		return false;
	}

	/** Offers a move, or a release (up), to the shown children that are layers; true if one took it. */
	boolean dragChildren(boolean up, float x, float y) {
		boolean taken = false;
		for (Window w : children.toArray(new Window[0]))
			if (w.shown)
				taken |= w.drag(up, x, y);
		return taken;
	}

	boolean drag(boolean up, float x, float y) {
		return false;
	}

	/** Draws im (scaled by setScale) centred on (x, y). */
	void drawCentred(Graphics g, Image im, float x, float y) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, scaleX, scaleY, 0, -1);
	}

	boolean inside(Image im, float x, float y, float px, float py) {
		return Math.abs(px - x) * 2 <= im.getWidth() * Math.abs(scaleX) && Math.abs(py - y) * 2 <= im.getHeight() * Math.abs(scaleY);
	}
}
