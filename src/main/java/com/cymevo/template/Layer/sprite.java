/*
 * Steps and draws four shared managers in a fixed order, so later ones overlap earlier ones; paint
 * runs even while paused.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/**
 * Enemies, player bullets, props and enemy bullets (drawn last, so they show on top). They stand
 * still while tt.pause is odd.
 */
public class sprite extends Layer {

	public sprite(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
	}

	@Override
	public void paint(Graphics g) {
		tt.npcmng.paint(g);
		tt.playerbtmng.paint(g);
		tt.propmng.paint(g);
		tt.npcbtmng.paint(g);
	}

	@Override
	public void upDate() {
		// All four are held together, so bullets and enemies freeze in step.
		if (tt.pause % 2 == 0) {
			tt.npcmng.upDate();
			tt.playerbtmng.upDate();
			tt.propmng.upDate();
			tt.npcbtmng.upDate();
		}
	}
}
