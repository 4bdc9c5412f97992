/*
 * Passes angle 0, the wingman image and 14 to playerBt4; all motion is inherited.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/** Shot of the lianSuo wingman (prop 11), straight up. */
public class LJBt_lianSuo extends playerBt4{
	public LJBt_lianSuo(float px,float py) {
		super(px,py,0,tt.playerbtmng.im_playerBt5,14);
	}
}
