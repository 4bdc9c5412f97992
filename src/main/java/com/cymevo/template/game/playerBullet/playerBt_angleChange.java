/*
 * Fires a shot that curves toward straight up. Angle 180 points up here, since vx=-sin·v and
 * vy=cos·v. Each upDate rebuilds the velocity from the current angle, so steering takes effect at
 * once. A start angle above 180 turns down toward 145, and one below 180 turns up toward 225.
 * baoZou doubles both the travel and the turn rate. The shot dies once it leaves the 480 by 800
 * field.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class playerBt_angleChange extends playerBulletBase{
	Image im;
	float vx,vy,angle,v,yuanAngle;
	float sizeOfPaint,sizeOfHit;
	
	public playerBt_angleChange(float px,float py,float _angle) {
		super();
		hp=1;
		x=px;
		y=py;
		sizeOfPaint=1;
		sizeOfHit=1;
		yuanAngle=_angle;
		angle=_angle;
		v=8;
		im=t3.image("playerBt_BanYuan");
		imHeight=im.getHeight()*0.7f;
		imWidth=im.getWidth()*0.8f;	
		// Angle 180 gives vx≈0 and vy=-8, which is straight up at speed 8.
		vx=-(float)Math.sin(T3Math.DegToRad(_angle))*v;
		vy=(float)Math.cos(T3Math.DegToRad(_angle))*v;	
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

		vx=-(float)Math.sin(T3Math.DegToRad(angle))*v;
		vy=(float)Math.cos(T3Math.DegToRad(angle))*v;	
		if(tt.baoZou){
			x+=vx*2;
			y+=vy*2;	
			// Turning stops when the angle crosses its limit, and a start angle of exactly 180
			// never turns.
			if(yuanAngle>180&&angle>180-35){
				angle=angle-0.3f*MainGame.lastTime();	
			}
			else if(yuanAngle<180&&angle<180+45){
				angle=angle+0.3f*MainGame.lastTime();	
			}

		}
		else{
			if(yuanAngle>180&&angle>180-35){
				// Outside baoZou the turn rate is halved to 0.15 degrees per time unit.
				angle=angle-0.15f*MainGame.lastTime();	
			}
			else if(yuanAngle<180&&angle<180+45){
				angle=angle+0.15f*MainGame.lastTime();	
			}

			x+=vx;
			y+=vy;				
		}
		
		
		

		// hp drops to 0 when the shot reaches the field edges, including y≤0 at the top.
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
