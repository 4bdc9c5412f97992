/*
 * Forwards to playerBt4's three-argument constructor and adds nothing else.
 */
package com.cymevo.template.game.playerBullet;

/** Plain angled shot; no code creates this type yet. */
public class playerBt10 extends playerBt4{
	public playerBt10(float px,float py,float _angle) {
		super(px,py,_angle);
	}
}
