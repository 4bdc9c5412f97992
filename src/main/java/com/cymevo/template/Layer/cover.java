/*
 * Passes paint and update through to the shared effect manager; painting goes on while updates are
 * held, so effects stay visible where they stopped.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/** Draws tt.effectmng over the ships, under the HUD; it stands still while tt.pause is odd. */
public class cover extends Layer {

	public cover(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
	}

	@Override
	public void paint(Graphics g) {
		tt.effectmng.paint(g);
	}

	@Override
	public void upDate() {
		if (tt.pause % 2 == 0)
			tt.effectmng.upDate();
	}
}
