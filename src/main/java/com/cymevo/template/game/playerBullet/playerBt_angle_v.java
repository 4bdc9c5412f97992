/*
 * Fires a straight shot that starts at the given x and at playerLJ_11.nowY. Its velocity is fixed
 * at construction from the angle and speed, and baoZou doubles each step. The shot dies once it
 * leaves the 480 by 800 field.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.prop.playerLJ_11;

public class playerBt_angle_v extends playerBulletBase{
	Image im;
	float vx,vy,angle,v;
	float sizeOfPaint,sizeOfHit;
	
	public playerBt_angle_v(float px,float _angle,float _v) {
		super();
		hp=1;
		x=px;
		y=playerLJ_11.nowY;
		sizeOfPaint=1;
		sizeOfHit=1;
		angle=_angle;
		v=_v;
		im=t3.image("playerBt_LJ_angle_v");
		imHeight=im.getHeight()*0.7f;
		imWidth=im.getWidth()*0.8f;	
		// Velocity is computed once: angle 180 with v=10 gives vx≈0 and vy=-10, moving up 10 per
		// update.
		vx=-(float)Math.sin(T3Math.DegToRad(_angle))*_v;
		vy=(float)Math.cos(T3Math.DegToRad(_angle))*_v;	
		type=tp.PLAYERBT1;
	}
	
	@Override
	public void onHit(int damage) {
		
	}
	
	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, angle, -1);
	}

	@Override
	public void upDate() {

		if(tt.baoZou){
			x+=vx*2;
			y+=vy*2;	
		}
		else{
			x+=vx;
			y+=vy;				
		}

		// Any edge counts, so a shot aimed sideways also ends at x<0 or x>480.
		if (y >= 800||x<0||x>480||y<=0) {
			 hp=0;
			
		}
		if(hp<0){
			tt.effectmng.create(4, x, y,0);				
		}
				
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

}
