/*
 * Drives an escort that trails the player 60 units to the right and 20 units lower in y, firing
 * pairs of kind-1005 bullets with a sound effect. upDate restarts the burst animation once per
 * burst, places the escort, publishes its position in the static X/Y, fires and flags
 * liaoJi_JiGuang_Die once the player's hp is gone. It also steps a looping offset path. paint
 * draws a short two-image flash after each shot and then the sprite.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Layer.New_shangDian_playerLayer;

import java.util.Random;

public class playerLJ_21 extends propBase{
	public static float X;//3号辽机相对自机的当前X 
	public static float Y;
	/**
	 * Reset to false by each constructor call and set to true once the player's hp reaches 0.
	 */
	public static boolean liaoJi_JiGuang_Die=false;
	boolean hadPlay,playEnd;
	/**
	 * Updates since the last shot; paint increments it and draws the flash only while it is 1, 2
	 * or 3.
	 */
	int time;
	int timeOfBt;
	float yuanX;
	float yuanY;
	int status;
	int btTime;
	float angle;
	float lengthY;
	float lengthX;
	Random random;
	float angleChange;
	FrameAnimation fa_baoZou;
	FrameSequence fs_baoZou;
	Image im_effect1,im_effect2;
	
	public playerLJ_21(float _x, float _y){
		hp=1;
		yuanX = _x;
		yuanY = _y;
		status = 0;
		btTime = 0;
		angle = 90;
		lengthY = 0;
		lengthX = 0;
		angleChange = 0;
		random = new Random();
		liaoJi_JiGuang_Die=false;
		fa_baoZou =new FrameAnimation() {
			public void playEnd(String name) {
				playerLJ_21.this.playEnd=true;
			}
		};
		fa_baoZou.setMode(2);
		fs_baoZou = tt.propmng.fs_LJ3_baoZou;
		// The flash images are chosen once, from tt.baoZou at construction, and are not changed
		// afterwards.
		if(!tt.baoZou){
		im_effect1 = t3.image("playerLJ_blue_faSheEffect1");
		im_effect2 =t3.image("playerLJ_blue_faSheEffect2");
		}else{
			im_effect1 = t3.image("playerLJ_red_faSheEffect1");
			im_effect2 =t3.image("playerLJ_red_faSheEffect2");
		}
		
	}

	public void paint(Graphics g) {
		time++;

		g.setBlend(2);
		// After a shot resets time to 0, the following paints see 1, 2 and 3, showing effect2,
		// effect1 and effect2, then nothing until the next shot.
		if(time==0 || time==2){
			g.drawImagef(im_effect1,x,y, 0.5f, 1f, 1f, 1f, 0, 0xffffffff);
		}else if(time==1 || time==3){
			g.drawImagef(im_effect2,x,y, 0.5f, 1f, 1f, 1f, 0, 0xffffffff);
		}
		g.setBlend(1);
		if(!tt.baoZou){
			g.drawImagef(t3.image("LJ3_baoZou1"),x,y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);		
		}else{
			fa_baoZou.paintf(g,x, y, 0.5f, 0.5f, 0.7f, 0.7f, 0, 0xffffffff);
		}
		
		
	}
	
	public boolean hitCheck(HitObject object){
		return false; 
	}
	public void onHit(int damage){
		
	}

	public void upDate() {
		fa_baoZou.upDate();
		if(!tt.baoZou){
			hadPlay=false;
			playEnd=false;
		}else{
			if(!hadPlay){
				hadPlay=true;
				fa_baoZou.playFrameSequence(fs_baoZou);
			}
		}
		if(tt.playerOnZhanShi==true)
		{
			x = New_shangDian_playerLayer.x[2]+60+lengthX;
			// X and Y are written after x and y, so they hold this update's position.
			X=x;
			y = New_shangDian_playerLayer.y+lengthY-20;
			Y=y;
		}else{
			x = tt.playerX+60+lengthX;
			X=x;
			y = tt.playerY+lengthY-20;
			Y=y;
		}
		if(!tt.baoZou){
			// timeOfBt is tested before its increment. Normal mode fires at remainders 1 and 5 of
			// 30, placing shots 5 units right and left of centre; burst mode fires the same pair
			// at remainders 0 and 2 of 6.
			if (timeOfBt % 30==1) {
				time=0;
				tt.playerbtmng.create(1005, x+5, y,0);
				t3.gameAudio.playSfx("sfx_LJ3");
			}else if(timeOfBt % 30==5){
				time=0;
				tt.playerbtmng.create(1005, x-5, y,0);
				t3.gameAudio.playSfx("sfx_LJ3");
			}
		}else{
			if (timeOfBt % 6==0) {
				time=0;
				tt.playerbtmng.create(1005, x+5, y,0);
				t3.gameAudio.playSfx("sfx_LJ3");
			}else if(timeOfBt % 6==2){
				time=0;
				tt.playerbtmng.create(1005, x-5, y,0);
				t3.gameAudio.playSfx("sfx_LJ3");
			}
		}
		timeOfBt++;
		
		if(tt.playerHp<=0){
			hp=0;
			liaoJi_JiGuang_Die=true;
			}
		// Uses the same three-leg path with lengthX mirrored: it rises to 10 and then returns to
		// 0.
		if(status==0){
			lengthX+=0.3f;
		lengthY+=0.3f;
		if(lengthX>=10)status=1;
		}else if(status==1){
			lengthX-=0.3f;
			if(lengthX<=0)status=2;
		}else if(status==2){
			lengthY-=0.3f;
			if(lengthY<=0)status=0;
		}
	}
	
}
