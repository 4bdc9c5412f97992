/*
 * Hit flash that sticks to the ship on every update and frees itself when its animation ends.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3window.Graphics;

/** Hit flash: plays the "playerBeHit" sequence once on the ship, then frees itself. */
public class prop_playerBeHitted extends propBase {
	FrameAnimation fa;

	public prop_playerBeHitted(float _x, float _y) {
		hp = 1;
		x = _x;
		y = _y;
		fa = new FrameAnimation(){
			@Override
			public void playEnd(String name) {
				// The end of the sequence is the only thing that frees it: hp 0 lets propManager
				// drop it.
				hp = 0;
			}
		};
		fa.setMode(2);
		fa.playFrameSequence(tt.propmng.fs_playerBeHitted);
	}

	@Override
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, 1f, 1f, 0f, -1);
	}

	@Override
	public void upDate() {
		// Copies the ship's position each update, so the flash moves with the ship.
		x = tt.playerX;
		y = tt.playerY;
		fa.upDate();
	}
}
