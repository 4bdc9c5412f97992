/*
 * Sends a shot straight up at a speed scaled by MainGame.lastTime(), so the distance it covers
 * follows the frame time. The normal image is picked from tt.firePowerLv at construction, and a
 * separate baoZou image is kept. paint reads tt.playerType and tt.baoZou on every draw to choose
 * the image, scale and blend. The shoot sound follows the same rule as PLAYERBT5_1, but is gated
 * on New_shangDian_playerLayer.x[0].
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.New_shangDian_playerLayer;

public class playerBt2 extends playerBulletBase{
	Image im,im_baoZou;
	float size;
	
	public playerBt2(float px,float py) {
		super();
		x=px;
		y=py;
		hp=1;
		if(tt.firePowerLv<5){
			im=t3.image("player1MainBt_normal");			
		}
		else{
			im=t3.image("player1MainBt_LvUp");
		}
		
		im_baoZou=t3.image("player1MainBt_baoZou");
		imWidth=im.getWidth();
		imHeight=im.getHeight();
		type=tp.PLAYERBT2;
		size=1;
		if(tt.playerOnZhanShi){
			if(New_shangDian_playerLayer.x[0]>200&&New_shangDian_playerLayer.x[0]<480){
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
		if(tt.playerType==1){
			if(tt.baoZou){
				g.setBlend(2);
				// Only this path uses size, so the growth done in upDate shows only for player
				// type 1 under baoZou.
				g.drawImagef(im_baoZou, x, y, 0.5f, 0.5f, size, size, 0, -1);
				g.setBlend(1);
			}
			else {
				g.setBlend(2);
				g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
				g.setBlend(1);
			}

		}
	
		else if(tt.playerType==2){
			// Types 2 to 4 draw without changing blend mode, and any other type draws nothing.
			g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		else if(tt.playerType==3){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
		}
		else if(tt.playerType==4){
			g.drawImagef(im, x, y, 0.5f, 0.5f, 0.7f, 1f, 0, -1);
		}
	}

	@Override
	public void upDate() {
		
		if(!tt.baoZou){
			// Leaving baoZou snaps size back to 1.
			size=1;
			y-=(MainGame.lastTime()*1.5f);
		}
		else {
			// baoZou doubles the rise rate from 1.5 to 3 per time unit.
			y-=(MainGame.lastTime()*3);
			if(size<1.5f){
				// size grows 0.001 per time unit and is capped at 1.5: at lastTime 16 it needs 32
				// updates to grow from 1 to the cap.
				size+=0.001f*MainGame.lastTime();
			}else {
				size=1.5f;
			}
		}

	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

}
