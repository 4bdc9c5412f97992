/*
 * A pickup that falls from above the screen, then bounces up and down between y 20 and 780 with a
 * small random sideways drift. When it overlaps a player, upDate sets hp to 0 so its manager
 * removes it, and it turns on and times the baoZou flag.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.game.playerBullet.playerBulletBase;

public class prop_briefOfFireUp extends propBase {

	float vx;
	int status;
	
	FrameSequence frameSeq;
	FrameAnimation animation;
	
	int frame;
	int time;
	
	public prop_briefOfFireUp(float _x, float _y) {
		
		
		hp = 100;
		// _x and _y are ignored. abs(nextInt()%300) is 0 to 299, so x starts between 90 and 389.
		x = Math.abs(tt.r.nextInt()%300) + 90;
		y = -100;
		vx = 0;
	}

	@Override
	public void paint(Graphics g) {
		
		g.drawImagef( t3.image("prop_baoZou_quan"), x, y, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		g.drawImagef( t3.image("prop_baoZou_quan2"), x, y, 0.5f, 0.5f, 1f, 1f, 0f, -1);
		
		// The frame counter advances per paint call, not per elapsed time. Every 10th call steps
		// frame through 0 to 4, so one full cycle takes 50 calls.
		time++;
		if( time%10 == 0 ){
			frame++;
			if( frame > 4 ){
				frame = 0;
			}
		}
		g.drawImagef( t3.image("prop_baoZou_lv"+frame), x, y, 0.5f, 0.5f, 1f, 1f, 0f, -1);

	}

	@Override
	public void upDate() {

		if( status == 0 ){
			y += MainGame.lastTime()*0.1f;
			if( y >= 780 ){
				status = 1;
				// nextInt()%8 is -7 to 7, so abs is 0 to 7. Subtracting 4 and dividing by 10 gives
				// a drift from -0.4 to 0.3 per update.
				vx = (Math.abs(tt.r.nextInt()%8)-4)/10f;
			}
		} else if( status == 1 ){
			y -= MainGame.lastTime()*0.1f;
			x += vx;
			if( y <= 20 ){
				status = 2;
				vx = (Math.abs(tt.r.nextInt()%8)-4)/10f;
			}
		} else if( status == 2 ){
			y += MainGame.lastTime()*0.1f;
			x += vx;
			if( y >= 780 ){
				status = 1;
				vx = (Math.abs(tt.r.nextInt()%8)-4)/10f;
			}
		}
		// Reverses the drift whenever x leaves 20 to 460. This is separate from the vertical
		// bounce above.
		if( x > 460 || x < 20 ){
			vx = -vx;
		}
		
		for( int i=0;i<tt.playermng.length;i++ ){
			if( tt.playermng.player[i] != null ){
				// Compares against tt.playerX and tt.playerY for every entry but uses that entry's
				// size plus 90 as the box. For example, imWidth 60 allows |dx| up to 75.
				if( Math.abs(x-tt.playerX) <= Math.abs( tt.playermng.player[i].imWidth+90f)/2f && Math.abs(y-tt.playerY) <= Math.abs(tt.playermng.player[i].imHeight+90f)/2f ){
					hp = 0;
					if( !tt.baoZou ){
						tt.baoZou = true;
						tt.couldCreateBt = false;
					}
					// Assigned on every pickup, not added. A second pickup restarts the timer,
					// e.g. hpNumLv 3 gives 5000.
					tt.timeOfBaoZouNow = tt.hpNumLv*1000+2000;
					t3.gameAudio.playSfx("sfx_baoZou");
				}
			}		
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int result) {
		
	}

	public boolean isHitPlayerBt2( playerBulletBase bz ) {
		return false;
	}
	
}
