/*
 * Calls only playerBt4's three-argument constructor; all behaviour is inherited.
 */
package com.cymevo.template.game.playerBullet;

/** Plain angled shot; no code creates this type yet. */
public class playerBt11_chongJiDan extends playerBt4{
	public playerBt11_chongJiDan(float px,float py,float _angle) {
		super(px,py,_angle);
	}
}
