/*
 * Turns the given angle into 90 - angle before playerBt4; each update spins the sprite 20 degrees
 * and, while time is below 40, cuts speed by 4 percent.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tt;

/**
 * Spinning shot of ship 3 that slows down for 40 updates. Angles as playerBt8_lianSuo
 * (70/110 mirror about 90 = up).
 */
public class playerBt2_huiXuanBt_jianSu extends playerBt4{
	public playerBt2_huiXuanBt_jianSu(float px,float py,float _angle) {
		super(px,py,90-_angle,tt.playerbtmng.im_player3Bt,16);
	}

	@Override
	public void upDate() {
		if(time<40){
			vx*=0.96f;
			vy*=0.96f;
		}
		angle+=20;
		super.upDate();
	}
}
