/*
 * Keeps the parent's motion; after the parent constructor only the image changes, with a hit box
 * of 80 by 70 percent of it.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/** Bending shot of ship 4: playerBt_angleChange with ship 4's image. */
public class player4Bt_angleChange extends playerBt_angleChange{
	public player4Bt_angleChange(float px,float py,float _angle) {
		super(px,py,_angle);
		im=tt.playerbtmng.im_player4Bt;
		imHeight=im.getHeight()*0.7f;
		imWidth=im.getWidth()*0.8f;
	}
}
