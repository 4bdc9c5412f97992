/*
 * Falls and is collected like a coin, but collecting it raises the special-attack part flags
 * instead of adding coins, and it is drawn as the current ship's wing.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * Special-attack part: the first raises the left part (daZhaoPeiJianXianShi), the next the
 * right one and the ablaze flag, which starts the ship's special in player1-4.
 */
public class playerPart extends propCoin {

	public playerPart(float _x, float _y) {
		super(_x, _y);
	}

	/**
	 * Indexed by tt.playerType-1, so it covers types 1 to 4.
	 */
	static String[] im = {"player1_wing", "DZ_FH_wing", "DZ_LX_wing", "DZ_MY_wing"};

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image(im[tt.playerType-1]), x, y, 0.5f, 0.5f, 1f, 1f, 0f, -1);
	}

	@Override
	void get() {
		// A part collected while the left one is already shown sets the right part and ablaze; any
		// later part repeats that.
		if( !tt.daZhaoPeiJianXianShi ){
			tt.daZhaoPeiJianXianShi = true;
		}else{
			tt.daZhaoPeiJianXianShiRight = true;
			tt.daZhaoPeiJianXianAblaze = true;
		}
		t3.gameAudio.playSfx("sfx_lvUpSucsess");
	}
}
