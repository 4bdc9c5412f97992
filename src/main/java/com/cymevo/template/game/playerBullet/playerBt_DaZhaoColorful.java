/*
 * Burst shot at 12 per update. Adding 90 maps Game's angles, so -90 flies straight up and -135
 * becomes -45, which is up and to the left.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;

/**
 * Shot of the colourful burst. Game passes -135..-50 with -90 straight up (screen angle),
 * which is angle+90 in PLAYERBT5_1's terms.
 */
public class playerBt_DaZhaoColorful extends playerBt4{
	public playerBt_DaZhaoColorful(float px,float py,float _angle) {
		super(px,py,_angle+90,tt.playerbtmng.im_DaZhaoCYGuangDan,12);
		type=tp.PLAYERBT2;
	}
}
