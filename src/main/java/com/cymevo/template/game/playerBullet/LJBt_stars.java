/*
 * Fixes the image and the last playerBt4 argument, 12; the angle comes from the caller.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/** Star of the stars wingman (prop 12), angle as PLAYERBT5_1. */
public class LJBt_stars extends playerBt4{
	public LJBt_stars(float px,float py,float _angle) {
		super(px,py,_angle,tt.playerbtmng.im_star_green,12);
	}
}
