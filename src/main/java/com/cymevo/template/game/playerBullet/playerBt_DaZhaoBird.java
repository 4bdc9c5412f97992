/*
 * Special-attack bird: the playerBt4 mover at angle 0 and 10 per update, typed tp.PLAYERBT2 like
 * the other special shots.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;

/** Bird of the ship 1/2 specials, flying straight up. */
public class playerBt_DaZhaoBird extends playerBt4{
	public playerBt_DaZhaoBird(float px,float py) {
		super(px,py,0,tt.playerbtmng.im_DaZhaoFHBird,10);
		type=tp.PLAYERBT2;
	}
}
