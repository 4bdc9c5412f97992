/*
 * Default playerBt4 shot at 12 per update, aimed by the caller's angle.
 */
package com.cymevo.template.game.playerBullet;

/** Plain angled shot; no code creates this type yet. */
public class playerBt_FH_headBodyWing extends playerBt4{
	public playerBt_FH_headBodyWing(float px,float py,float _angle) {
		super(px,py,_angle);
	}
}
