/*
 * Phoenix bullet at 10 per update, tilted 15 degrees off vertical and drawn at 1.2 scale.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;

/** Phoenix side bullet of ship 2's special: side 1 flies up-left (mirrored), 2 up-right. */
public class playerBt_DaZhaoFH extends playerBt4{
	public playerBt_DaZhaoFH(float px,float py,float side) {
		super(px,py,side==1?-15:15,tt.playerbtmng.im_DaZhaoFHBird,10);
		type=tp.PLAYERBT2;
		// A negative x scale mirrors the bird for the left side; any side other than 1 takes the
		// right-hand values.
		sx=side==1?-1.2f:1.2f;
		sy=1.2f;
	}
}
