/*
 * Ship 1's angled shot at 14 per update with the im_playerBt8 image.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/**
 * Angled shot of ship 1. player1 pairs 70/110, 80/100, 60/120 about 90 = up, the right one
 * taking the smaller angle, so the angle counts from the right (90-angle in PLAYERBT5_1's terms).
 */
public class playerBt8_lianSuo extends playerBt4{
	public playerBt8_lianSuo(float px,float py,float _angle) {
		// Angle 70 becomes 20, so vx is about 4.8 and vy about -13.2: up and to the right.
		super(px,py,90-_angle,tt.playerbtmng.im_playerBt8,14);
	}
}
