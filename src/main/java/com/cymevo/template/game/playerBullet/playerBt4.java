/*
 * Base straight mover of the player bullets. The constructor turns an angle and a speed into a
 * fixed step per update, upDate adds that step to the position and counts updates, and paint draws
 * the image centred and rotated by the same angle.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

/**
 * Straight shot along a fixed angle, as PLAYERBT5_1: 0 moves up, 90 right, v per update.
 * The plain movers of this package extend it with their own image and speed.
 */
public class playerBt4 extends playerBulletBase{
	Image im;
	float vx,vy,angle;
	float sx=1,sy=1;
	int argb=-1;
	/**
	 * Counts updates from 0; the fading trail works out its alpha from it.
	 */
	int time;

	public playerBt4(float px,float py,float _angle) {
		this(px,py,_angle,tt.playerbtmng.im_playerBt4,12);
	}

	playerBt4(float px,float py,float _angle,Image _im,float v) {
		x=px;
		y=py;
		hp=1;
		im=_im;
		angle=_angle;
		imWidth=im.getWidth();
		imHeight=im.getHeight();
		type=tp.PLAYERBT1;
		// Angle 90 at speed 12 gives vx 12 and vy about 0; angle 0 gives vy -12, because screen y
		// grows downward.
		vx=(float)Math.sin(T3Math.DegToRad(_angle))*v;
		vy=-(float)Math.cos(T3Math.DegToRad(_angle))*v;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, sx, sy, angle, argb);
	}

	@Override
	public void upDate() {
		x+=vx;
		y+=vy;
		time++;
	}
}
