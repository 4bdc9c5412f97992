/*
 * Passes paint and update through to the shared behind-effect manager; paint always runs, so
 * effects stay visible in place while updates are held on odd tt.pause.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

/** Draws tt.effectbehindmng under the enemies and ships; it stands still while tt.pause is odd. */
public class effectBehind extends Layer {

	public effectBehind(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
	}

	@Override
	public void paint(Graphics g) {
		tt.effectbehindmng.paint(g);
	}

	@Override
	public void upDate() {
		if (tt.pause % 2 == 0)
			tt.effectbehindmng.upDate();
	}
}
