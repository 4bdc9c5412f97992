/*
 * Fires a straight shot that moves 18 units each update along the heading given to the
 * constructor. Its image is chosen once, at construction, from tt.baoZou and tt.firePowerLv. The
 * constructor also starts the shoot sound unless it is already playing, and when
 * tt.playerOnZhanShi is set it plays only while New_shangDian_playerLayer.x[1] lies between 200
 * and 480.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.New_shangDian_playerLayer;

public class PLAYERBT5_1 extends playerBulletBase{
	Image im;
	float vx,vy,angle,angleSelf;
	int status;

	
	
	public PLAYERBT5_1(float px,float py,float _angle) {
		super();
		x=px;
		y=py;
		hp=1;
		if(!tt.baoZou){
			if(tt.firePowerLv<5){
				im=t3.image("player2MainBt_normal");			
			}
			else{
				im=t3.image("player2MainBt_LvUp");		
			}			
		}
		else {
			im=t3.image("player2MainBt_baoZou");			
		}

		imWidth=im.getWidth();
		imHeight=im.getHeight()/2f;
		type=tp.PLAYERBT1;
		angle=_angle;
		angleSelf=_angle;
		status=0;
		if(tt.playerOnZhanShi){
			if(New_shangDian_playerLayer.x[1]>200&&New_shangDian_playerLayer.x[1]<480){
				if(!t3.gameAudio.get("sound_shoot").isPlaying()){
					t3.gameAudio.playSound("sound_shoot");
				}				
			}			
		}
		else if(!t3.gameAudio.get("sound_shoot").isPlaying()){
			t3.gameAudio.playSound("sound_shoot");
		}


	
	}
	
	@Override
	public void onHit(int damage) {

	}
	
	
	@Override
	public void paint(Graphics g) {
		
			// Blend mode 2 is used only for this draw and reset to 1 afterwards; without the
			// reset, every later draw would keep blend 2.
			g.setBlend(2);

			g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, angle, -1);
			g.setBlend(1);

	}

	@Override
	public void upDate() {
			// Angle 0 points up: vx=0 and vy=-18. Angle 90 moves right at vx=18, vy≈0.
			vy=-(float)Math.cos(T3Math.DegToRad(angle))*18;
			vx=(float)Math.sin(T3Math.DegToRad(angle))*18;				
			x+=vx;
			y+=vy;	
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}
}
