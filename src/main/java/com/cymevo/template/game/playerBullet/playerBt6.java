/*
 * Side shot that turns its x argument into an offset from the ship and flies straight up at 14 per
 * update, typed tp.PLAYERBT2.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;

/**
 * Side shot of ship 1's special. player1 passes -60/60 as x, so px is taken as the offset
 * from the ship.
 */
public class playerBt6 extends playerBt4{
	public playerBt6(float px,float py,float _angle) {
		this(px,py,tt.playerbtmng.im_playerBt6);
	}

	playerBt6(float px,float py,Image _im) {
		// Adding tt.playerX here fixes the offset at creation; the inherited upDate does not
		// follow later ship moves.
		super(tt.playerX+px,py,0,_im,14);
		type=tp.PLAYERBT2;
	}
}
