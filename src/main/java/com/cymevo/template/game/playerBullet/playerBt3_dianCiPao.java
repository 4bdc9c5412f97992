/*
 * Subtracts 180 from the given angle and fixes ship 2's image and 14 before playerBt4; nothing
 * else changes.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/**
 * Angled shot of ship 2, in playerBt_angleChange's convention (0 down, 180 up), so 195
 * goes up and right (angle-180 in PLAYERBT5_1's terms).
 */
public class playerBt3_dianCiPao extends playerBt4{
	public playerBt3_dianCiPao(float px,float py,float _angle) {
		super(px,py,_angle-180,tt.playerbtmng.im_player2Bt,14);
	}
}
