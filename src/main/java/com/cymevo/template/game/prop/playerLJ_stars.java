/*
 * Wingman that moves like its parent but fires a fan of three stars every 20 updates, or every 10
 * under tt.baoZou.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;

/** stars wingman (prop 12): as playerLJ_lianSuo, firing three LJBt_stars (type 113) in a fan. */
public class playerLJ_stars extends playerLJ_lianSuo {

	public playerLJ_stars(float _x, float _y) {
		super(_x, _y);
		// Replaces the fs_LJ2_normal sequence that the parent constructor started.
		fa.playFrameSequence(tt.propmng.fs_LJ1_normal);
	}

	@Override
	void fire() {
		if( btTime % (tt.baoZou ? 10 : 20) == 0 ){
			// a takes -15, 0 and 15.
			for( int a=-15;a<=15;a+=15 )
				tt.playerbtmng.create(113, x, y, a);
		}
	}
}
