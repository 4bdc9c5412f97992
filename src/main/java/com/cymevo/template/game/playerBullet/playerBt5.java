/*
 * Wingman shot: the playerBt4 mover with its own image at 15 per update, aimed by the caller's
 * angle.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/** Shot of the ship-1 wingmen (playerLJ_11/12), angle -5..4 around straight up. */
public class playerBt5 extends playerBt4{
	public playerBt5(float px,float py,float _angle) {
		super(px,py,_angle,tt.playerbtmng.im_playerBt5,15);
	}
}
