/*
 * Fixed array of ten strips stepped and drawn by the objBase loops; create multiplies speed by
 * dir, so subclasses change direction only through that field.
 */
package com.cymevo.template.game.bkg;

import com.cymevo.template.game.objBase;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

/**
 * Scrolling background layers, drawn in creation order. A null slot is free.
 */
public class bgkmng {

	public int length = 10;
	public bg[] bkg = new bg[length];
	/** 1 scrolls down, -1 (bgkmng_fanXiang) up. */
	protected float dir = 1;

	public void paint(Graphics g) {
		objBase.paintAll(bkg, g);
	}

	public void upDate() {
		objBase.upDateAll(bkg);
	}

	/** speed is the layer's factor, e.g. 1 to 2.5 for the four layers of background 2. */
	public void create(float x, float y, float speed, Image im) {
		int i = objBase.free(bkg);
		// With all ten slots taken, create does nothing.
		if (i >= 0)
			bkg[i] = new bg(x, y, speed * dir, im);
	}
}
