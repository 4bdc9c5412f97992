/*
 * Missile that starts at 2 per update straight up and gains speed on every update.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;

/** Missile of ship 3's special: starts slow and speeds up going straight up. */
public class playerBt_DaZhaoLXDaoDan extends playerBt4{
	public playerBt_DaZhaoLXDaoDan(float px,float py) {
		super(px,py,0,tt.playerbtmng.im_DaZhaoLXDaoDan,2);
		type=tp.PLAYERBT2;
	}

	@Override
	public void upDate() {
		// The speed rises before the move, so the first step is 2.5 up, and after 10 updates vy is
		// -7.
		vy-=0.5f;
		super.upDate();
	}
}
