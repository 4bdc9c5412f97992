/*
 * Hands paint and update to the shared player manager; paint keeps drawing during a pause, so the
 * ships stay visible while frozen.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/** Draws and moves the player ships (tt.playermng); they stand still while tt.pause is odd. */
public class playerLayer extends Layer {

	public playerLayer(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
	}

	@Override
	public void paint(Graphics g) {
		tt.playermng.Paint(g);
	}

	@Override
	public void upDate() {
		if (tt.pause % 2 == 0)
			tt.playermng.upDate();
	}
}
