/*
 * Draws the four ships in a row and, every 8th update, fires the chosen ship's main shot through
 * tt.playerbtmng, then steps that manager and tt.propmng. paint fills x from
 * jiKu_playerChoose.pageX and upDate reads it, so each shot leaves from where the ship was last
 * drawn.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.xinZengLei.shangDian;

/**
 * Ship preview of the hangar and upgrade screens: the four ships side by side with the chosen one
 * centred and firing its main shot. It drives tt.playerbtmng and tt.propmng (the shown wingmen)
 * while those screens show. Coordinates are the layer's own.
 */
public class New_shangDian_playerLayer extends Layer {

	/** Layer x of each ship, index k for ship type k + 1. */
	public static float[] x = new float[4];
	/**
	 * Shared layer y of the ships; jiKu_playerChoose puts its arrow buttons on the same line.
	 */
	public static float y = 230;
	/** Fire level that sizes the preview shots. */
	public static int LV;
	public static boolean hadMoved;
	/** Main shot bullet type and angle of each ship. */
	static final int[] SHOT = {2, 501, 1002, 15}, ANGLE = {0, 0, 90, 0};
	int time;

	public New_shangDian_playerLayer(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
	}

	@Override
	public void paint(Graphics g) {
		// In the hangar the ships follow the chooser's sliding pages; elsewhere the chosen one
		// stands centred. Placed here, as paint runs even while an overlay holds the updates.
		float pos = tt.playerOnZhanShi ? shangDian.jiku_playerchoolse.ts.pos : tt.playerType - 1;
		tt.playerbtmng.paint(g);
		for (int k = 0; k < 4; k++) {
			// Written here and read by upDate; until the first paint every entry is 0.
			x[k] = jiKu_playerChoose.pageX(k, pos);
			g.drawImagef(t3.image("player" + (k + 1) + "_1"), x[k], y, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		tt.propmng.paint(g);
	}

	@Override
	public void upDate() {
		LV = tt.firePowerLv;
		int k = tt.playerType - 1;
		// time counts updates, and a shot leaves 40 px above the ship's centre; k indexes SHOT and
		// ANGLE, so tt.playerType must be 1..4.
		if (++time % 8 == 0)
			tt.playerbtmng.create(SHOT[k], x[k], y - 40, ANGLE[k]);
		tt.propmng.upDate();
		tt.playerbtmng.upDate();
	}
}
