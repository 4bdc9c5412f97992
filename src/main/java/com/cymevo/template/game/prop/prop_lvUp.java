/*
 * Level-up pickup that falls and is collected like a coin while its looping animation plays.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/** Level-up pickup showing the "lvUp" sequence; raises tt.firePowerLv up to 7. */
public class prop_lvUp extends propCoin {
	FrameAnimation fa;

	public prop_lvUp(float _x, float _y) {
		super(_x, _y);
		fa = new FrameAnimation();
		fa.setMode(3);
		fa.playFrameSequence(tt.playermng.fs_LvUp);
	}

	@Override
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, 1f, 1f, 0f, -1);
	}

	@Override
	public void upDate() {
		// Animation first, then the coin's fall and pickup, during which get may run.
		fa.upDate();
		super.upDate();
	}

	@Override
	void get() {
		// At level 7 only the sound plays.
		if( tt.firePowerLv < 7 ){
			tt.firePowerLv++;
		}
		t3.gameAudio.playSfx("sfx_lvUpSucsess");
	}
}
