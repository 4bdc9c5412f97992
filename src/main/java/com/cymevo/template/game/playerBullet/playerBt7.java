/*
 * Uses playerBt4's public constructor: the default image at 12 per update, angle 0.
 */
package com.cymevo.template.game.playerBullet;

/** Plain shot straight up; no code creates this type yet. */
public class playerBt7 extends playerBt4{
	public playerBt7(float px,float py) {
		super(px,py,0);
	}
}
