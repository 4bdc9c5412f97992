/*
 * Wingman shot straight up at 16 per update with the im_playerBt5_1 image.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/** Shot of the ship-3 wingmen, straight up. */
public class playerBt_Up extends playerBt4{
	public playerBt_Up(float px,float py) {
		super(px,py,0,tt.playerbtmng.im_playerBt5_1,16);
	}
}
