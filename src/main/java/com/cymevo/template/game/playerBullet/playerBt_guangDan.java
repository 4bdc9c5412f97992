/*
 * Default playerBt4 image at 12 per update, with the angle fixed at 0.
 */
package com.cymevo.template.game.playerBullet;

/** Plain shot straight up; no code creates this type yet. */
public class playerBt_guangDan extends playerBt4{
	public playerBt_guangDan(float px,float py) {
		super(px,py,0);
	}
}
