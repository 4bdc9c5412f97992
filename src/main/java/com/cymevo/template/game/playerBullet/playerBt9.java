/*
 * Ship 4's side shot, with playerBt6's offset and straight-up flight and the im_player4Bt image.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/** Side shot of ship 4's special: as playerBt6, at the offset -100/100 from the ship. */
public class playerBt9 extends playerBt6{
	public playerBt9(float px,float py,float _angle) {
		super(px,py,tt.playerbtmng.im_player4Bt);
	}
}
