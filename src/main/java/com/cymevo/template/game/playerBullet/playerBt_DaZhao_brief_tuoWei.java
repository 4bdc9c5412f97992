/*
 * Fading trail: upDate moves it sideways by one per update, then scales it and sets its alpha from
 * the count of updates until both reach 0.
 */
package com.cymevo.template.game.playerBullet;

import com.t3.t3opengl.Image;
import com.miterix.xingyu.tt;

/**
 * Trail of playerBt_DaZhao_brief: drifts aside (side 1 left, 2 right), shrinks and fades
 * out in 20 updates. It hurts nothing (NpcManager skips type 0).
 */
public class playerBt_DaZhao_brief_tuoWei extends playerBt4{
	public playerBt_DaZhao_brief_tuoWei(float px,float py,float side) {
		this(px,py,side,tt.playerbtmng.im_daZhaoBrief_tuoWei);
	}

	playerBt_DaZhao_brief_tuoWei(float px,float py,float side,Image _im) {
		// Speed 0 leaves vy at 0; the sideways drift is set on the next line.
		super(px,py,0,_im,0);
		vx=side==1?-1:side==2?1:0;
		type=0;
	}

	@Override
	public void upDate() {
		super.upDate();
		// super.upDate has already raised time, so time 1 gives 0.95, time 10 gives 0.5, and time
		// 20 gives 0 and frees it.
		float a=1-time/20f;
		if(a<=0){
			hp=0;
			return;
		}
		sx=sy=a;
		// The alpha byte scales with a over white: a of 0.5 gives 127.
		argb=((int)(a*255)<<24)|0xffffff;
	}
}
