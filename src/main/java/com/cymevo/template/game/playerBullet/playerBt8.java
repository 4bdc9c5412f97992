/*
 * Star shot at a fixed 8 per update whose image is picked once, at creation, from six star
 * colours.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;

/**
 * Star of the stars special. The angle argument is an index 0-17 (20 degrees apart); the
 * colour follows tt.daZhaoStarsType, which Game raises once per round.
 */
public class playerBt8 extends playerBt4{
	public playerBt8(float px,float py,float _angle) {
		// Index 4 gives 80 degrees, so vx is about 7.9 and vy about -1.4; indexes 0 to 17 cover
		// the full circle.
		super(px,py,_angle*20,star(),8);
		type=tp.PLAYERBT2;
	}

	static Image star() {
		playerBulletManager m=tt.playerbtmng;
		Image[] s={m.im_star_lightRed,m.im_star_blue,m.im_star_green,m.im_star_lightYellow,m.im_star_orange,m.im_star_red};
		// The modulo cycles the colours: daZhaoStarsType 7 picks index 1, the blue star.
		return s[tt.daZhaoStarsType%6];
	}
}
