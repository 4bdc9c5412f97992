/*
 * Drives one playable ship. The constructor places it at (240, 780) and prepares frame animations
 * taken from tt.playermng, Update advances its state once per frame, and Paint draws that state.
 * Update runs the tt.baoZou countdown, creates a fixed set of props once, pulses the flame height,
 * then either flies the ship up (status 0) or swings bullet offsets and fires through
 * tt.playerbtmng (status 1). Most coordination goes through static tt fields that other code also
 * reads, such as tt.playerX, tt.playerY, tt.couldCreateBt and tt.zhuFire.
 */
package com.cymevo.template.game.player;

import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.cymevo.template.Scene.Game;

public class player3 extends playerBase {
	/**
	 * Set by the constructor, so it refers to the most recently created ship.
	 */
	public static player3 instance;
	float offsetX;
	float offsetY;
	/**
	 * hight scales the flame's vertical size; statusOfHightChange 0 shrinks it toward 0.8 and 1
	 * grows it back to 1.
	 */
	int statusOfHightChange;	float hight;
	Image im;
	int statusBt;
	/**
	 * rangeX swings between -30 and 30, rangeX1 between -10 and 10, and rangeX2 between -60 and
	 * 60, each held at its limit for a counted number of frames before reversing.
	 */
	float rangeX;
	int statusBtTime;
	float rangeX1;	
	int statusBt2;
	int statusBt2Time;
	float rangeX2;
	/**
	 * Counts Update calls in status 1 and sets the fire intervals; it is static and reset to 0
	 * only by the constructor.
	 */
	public static int btTime;
	boolean hadCreateLJ;
	public static boolean hadCreateJiGuangZhu = false;
	public static boolean hadCreateJiGuangCi = false;
	public static boolean hadCreateJiGuangGenZong = false;

	
	FrameAnimation fa_player3;
	FrameSequence fs_player3;
	
	FrameAnimation fa_player3Reverse;
	FrameSequence fs_player3Reverse;

	FrameAnimation fa_shan;
	FrameSequence fsShan;
	
	FrameAnimation fa_baoZou;
	FrameSequence fs_baoZou;
	
	Colour color;
	float alpha;
	float sizeOfWing;
	/**
	 * True until the first tt.baoZou starts and again once the reverse animation ends; while true,
	 * Paint draws the plain image im.
	 */
	boolean playEnd;
	boolean hadPlayBaoZou;
	boolean beginPlayWing;
	
	public player3() {
		status = 0;
		hight = 1;
		this.type = tp.PLAYER1;
		im = t3.image("player3_1");
		imHeight = 20;imWidth = 20;
		tt.playerHp = tt.hpZong;
		statusBt = 0;rangeX=0;
		statusBtTime = 0;rangeX1 = 0;
		statusBt2 = 0;statusBt2Time = 0;
		rangeX2 = 0;instance = this;
		x = 240;y = 780;btTime = 0;
		size = 0.1f;
		hadCreateLJ = false;
		
		
		fa_player3 = new FrameAnimation(){
			@Override
			public void playEnd(String name) {
				// Runs when the forward animation ends; it turns on the wing overlay and allows
				// bullets again.
				beginPlayWing = true;
				tt.couldCreateBt = true;
			}};
			fa_player3.setMode(2);
			fs_player3 = tt.playermng.fs_player3;
			
			fa_player3Reverse = new FrameAnimation(){
			@Override
			public void playEnd(String name) {
					tt.couldCreateBt = true;
					playEnd = true;
				}};
			fa_player3Reverse.setMode(2);
			fs_player3Reverse = tt.playermng.fs_player3Reverse;
			
			fa_shan = new FrameAnimation();
			fa_shan.setMode(3);
			fsShan = tt.playermng.fs_shan;
			fa_shan.playFrameSequence(fsShan);
			
			fa_baoZou =  new FrameAnimation();
			fa_baoZou.setMode(3);
			fs_baoZou = tt.playermng.fs_player3BaoZou;
			
			color = new Colour();
			alpha = 1;
			sizeOfWing = 1f;
			playEnd = true;
	}

	
	@Override
	public void Paint(Graphics g){
		// The flame hangs 48*size below the ship, so it is small during the fly-in (size 0.1) and
		// full size afterwards.
		g.drawImagef(t3.image("player_fire3"), x+offsetX, y+offsetY+48*size, 0.5f, 0f, size, size*hight, 0, -1);
		if(!tt.baoZou){
			if(!playEnd){
				fa_player3Reverse.paintf(g, x+offsetX, y+offsetY, 0.5f,0.2f, 1f, 1f, 0, -1);
			}else{
				g.drawImagef(im, x+offsetX, y+offsetY, 0.5f,0.2f, 1f, 1f, 0, -1);
			}
		}else{
			fa_player3.paintf(g, x+offsetX, y+offsetY, 0.5f,0.2f, 1f, 1f, 0, -1);
			
			if(beginPlayWing){
				// The wing uses blend mode 2, and mode 1 is restored so later drawing is
				// unaffected.
				g.setBlend(2);
				fa_baoZou.paintf(g, x+offsetX, y+offsetY-50, 0.5f,0, 1f, 1f, 0, -1);
				g.setBlend(1); 
			}
		}
		if(tt.daZhaoPeiJianXianShiTime < 500){
			if(tt.daZhaoPeiJianXianShi){
				g.drawImagef(t3.image("DZ_LX_wing"), x+offsetX-im.getWidth() / 2f-20, 20+(y+offsetY), 0.5f,0.5f, 1f, 1f, 0, -1);
			}
			if(tt.daZhaoPeiJianXianShiRight ){
				g.drawImagef(t3.image("DZ_LX_wing"), (20+(x+offsetX+im.getWidth() / 2f)), 20+(y+offsetY), 0.5f,0.5f, -1f, 1f, 0, -1);
			}
		}
		if(tt.daZhaoPeiJianXianShiTime >= 20 &&tt.daZhaoPeiJianXianShiTime <= 500){
			// The ablaze wings blink: shown for ticks 20 to 29, hidden for 30 to 39, and so on.
			if(tt.daZhaoPeiJianXianShiTime % 20 < 10){
				g.drawImagef(t3.image("DZ_LX_wingAblaze"), x+offsetX-im.getWidth() / 2f-20, 20+(y+offsetY), 0.5f,0.5f, 1f, 1f, 0, -1);
				g.drawImagef(t3.image("DZ_LX_wingAblaze"), (20+(x+offsetX+im.getWidth() / 2f)), 20+(y+offsetY), 0.5f,0.5f, -1f, 1f, 0, -1);
			}
		}
		// Drawn at tt.playerX/tt.playerY, which Update sets 25 (status 1) or 38 (status 0) below
		// the ship.
		fa_shan.paintf(g, tt.playerX, tt.playerY, 0.5f, 0.5f, 1f, 1f, 0, -1);
	}

	@Override
	public void Update(){
		fa_player3.upDate();
		fa_player3Reverse.upDate();
		fa_baoZou.upDate();
		if(tt.baoZou){
			// Starts the animations once per tt.baoZou period instead of restarting them every
			// frame.
			if(!hadPlayBaoZou){
				hadPlayBaoZou = true;
				playEnd = false;
				fa_player3.playFrameSequence(fs_player3);
				fa_baoZou.playFrameSequence(fs_baoZou);
			}
			tt.timeOfBaoZouNow -= MainGame.lastTime();
			if(tt.timeOfBaoZouNow <= 0){
				tt.baoZou = false;
				hadPlayBaoZou = false;
				// Resets the duration for the next period; for example, tt.hpNumLv 2 gives 2000 +
				// 2000 = 4000.
				tt.timeOfBaoZouNow = 2000 + tt.hpNumLv * 1000;
				beginPlayWing = false;
				fa_player3Reverse.playFrameSequence(fs_player3Reverse);
				// Bullets stay blocked until the reverse animation's playEnd callback sets this
				// back to true.
				tt.couldCreateBt = false;
			}
		}
		
		if(!hadCreateLJ){
			hadCreateLJ = true;
			tt.clearProp();
			tt.propmng.create(9,0,0);
			tt.propmng.create(10,0,0);
			tt.propmng.create(13,0,0);
			tt.propmng.create(14,0,0);
			tt.propmng.create(15,0,0);
			tt.propmng.create(16,0,0);
		}
		
		if(statusOfHightChange == 0){
			// The step depends on frame time, so hight can pass below 0.8 or above 1 before the
			// direction flips.
			hight -= 0.01f * MainGame.lastTime();
			if(hight <= 0.8f){
				statusOfHightChange = 1;
			}
		}else 	if(statusOfHightChange == 1){
			hight += 0.01f * MainGame.lastTime();
			if(hight >= 1){
				statusOfHightChange = 0;
			}
		}
		
		fa_shan.upDate();
		
		
		if(status == 1){
			size = 1f;
			tt.playerX = x+offsetX ;tt.playerY = y+offsetY+25;
			btTime ++;
			//********************************BT2****************************
			if(statusBt2 == 0){
				rangeX2 += 0.1f * MainGame.lastTime();
				if(rangeX2 >= 60){
					rangeX2 = 60;
					statusBt2Time ++;
					if(statusBt2Time >= 100){
						statusBt2Time = 0;
						statusBt2 = 1;
					}
				}
			}else if(statusBt2 == 1){
				rangeX2 -= 0.1f * MainGame.lastTime();
				if(rangeX2 <= -60){
					rangeX2 = -60;
					statusBt2Time ++;
					if(statusBt2Time >= 100){
						statusBt2Time = 0;
						statusBt2 = 0;
					}
				}
			}
			if(statusBt == 0){
				rangeX += 0.1f * MainGame.lastTime();	
				rangeX1 += 0.08f * MainGame.lastTime();
				if(rangeX1 >= 10){
					rangeX1 = 10;
				}
				if(rangeX >= 30){
					rangeX = 30;
				}
				// The exact comparisons work because both values are clamped to these exact
				// limits. rangeX1 reaches its limit first, and the 10-frame hold starts only once
				// both are there.
				if(rangeX == 30 && rangeX1 == 10){
					statusBtTime ++;
					if(statusBtTime >= 10){
						statusBtTime = 0;
						statusBt = 1;
					}
				}
				
			}else if(statusBt == 1){
				rangeX -= 0.1f * MainGame.lastTime();	
				rangeX1 -= 0.08f * MainGame.lastTime();
				if(rangeX1 <= -10){
					rangeX1 = -10;
				}
				if(rangeX <= -30){
					rangeX = -30;
				}
				if(rangeX == -30 && rangeX1 == -10){
					statusBtTime ++;
					if(statusBtTime >= 10){
						statusBtTime = 0;
						statusBt = 0;
					}
				}
			}
			//*****daZhao********************************
			if(tt.player1DaZhao1){
				tt.zhuFire = false;
				tt.player1DaZhao1 = false;
				tt.effectmng.create(5, -100, 500, 0);
				tt.effectmng.create(6, 580, 500, 0);				
			}
			if(tt.daZhaoPeiJianXianShi && tt.daZhaoPeiJianXianShiRight && tt.daZhaoPeiJianXianAblaze){
				tt.daZhaoPeiJianXianShiTime ++;
				// Counting from tick 50, the first pair spawns at tick 56, then at 64, 72 and so
				// on, 60 units to each side.
				if(tt.daZhaoPeiJianXianShiTime % 8 == 0 && tt.daZhaoPeiJianXianShiTime >= 50){
					tt.playerbtmng.create(14, x+offsetX+60, y+offsetY, 0);
					tt.playerbtmng.create(14, x+offsetX-60, y+offsetY, 0);
				}
				if(tt.daZhaoPeiJianXianShiTime == 30){
					tt.playerbtmng.create(13, x+offsetX-50, y+offsetY, 0);
				}
				// Ends the special attack at tt.daZhaoTime ticks and restores main fire.
				if(tt.daZhaoPeiJianXianShiTime >= tt.daZhaoTime){
					tt.daZhaoPeiJianXianShiTime = 0;
					tt.daZhaoPeiJianXianShi = false;
					tt.daZhaoPeiJianXianShiRight= false;
					tt.zhuFire = true;
					tt.timeOfWuDiForDZ1 = 0;
				}
			}
			
			if(tt.zhuFire && tt.playGuangDanSfx){
				if(tt.baoZou){
					// Mirrored pair every 50 frames; with rangeX at 30 the shots start 18 units on
					// either side.
					if(btTime % 50 == 0){
						tt.playerbtmng.create(1002, x+offsetX+rangeX * 0.6f, y+offsetY, 70);
						tt.playerbtmng.create(1002, x+offsetX-rangeX * 0.6f, y+offsetY, 110);
					}
				
					
				}
				if(btTime == 1){
					tt.playerbtmng.create(107, 0, 0, 0);
				}
				
				// Levels 1 to 4 add no shots in this method.
				if (tt.firePowerLv == 1 || 
						tt.firePowerLv == 2 ||
						tt.firePowerLv == 3 ||
						tt.firePowerLv == 4){
					
					
					
				}
				
				else if(tt.firePowerLv == 5) 
				{
					// Level 5 fires a pair every 200 frames, levels 6 and 7 every 180, and level 7
					// adds a second pair with last arguments 80 and 100.
					if (btTime % 200 == 0) {
						tt.playerbtmng.create(1002, x + offsetX
								+ (rangeX * 0.6f), y + offsetY, 70);
						tt.playerbtmng.create(1002, x + offsetX
								- (rangeX * 0.6f), y + offsetY, 110);

					}
				}
				else if(tt.firePowerLv == 6) 
				{
					if (btTime % 180 == 0) {
						tt.playerbtmng.create(1002, x + offsetX
								+ (rangeX * 0.6f), y + offsetY, 70);
						tt.playerbtmng.create(1002, x + offsetX
								- (rangeX * 0.6f), y + offsetY, 110);

					}
				}
				else if(tt.firePowerLv == 7) 
				{
					if (btTime % 180 == 0) {
						tt.playerbtmng.create(1002, x + offsetX
								+ (rangeX * 0.6f), y + offsetY, 70);
						tt.playerbtmng.create(1002, x + offsetX
								- (rangeX * 0.6f), y + offsetY, 110);
							tt.playerbtmng.create(1002, x + offsetX
									+ (rangeX * 0.6f), y + offsetY, 80);
							tt.playerbtmng.create(1002, x + offsetX
									- (rangeX * 0.6f), y + offsetY, 100);

					}
				}
				
			
			}
		}else if(status == 0){
			tt.playerX = x+offsetX;tt.playerY = y+offsetY+38;
			// Flies up at 0.2 per unit of frame time from y 780 until y reaches 550, then enters
			// status 1 at full size.
			y -= 0.2f * MainGame.lastTime();
			if(y <= 550){
				status = 1;size = 1;
				Game.soundOfPlayerAttackTime = 0;
			}
		}
	
	}

	/**
	 * Stores a temporary drag offset that is added to x and y when drawing and firing; it is
	 * ignored unless tt.controlled is set.
	 */
	public void setOffset(float lenX,float lenY) {
		if(tt.controlled){
			offsetX = lenX;
			offsetY = lenY;
		}
	}
	/**
	 * Commits a move into x and y, clamped to 10..480 and 10..780, then clears the temporary
	 * offset so the move isn't counted twice.
	 */
	public void setTmpOffset(float lenX, float lenY) {
		if(tt.controlled){
			x += lenX;	
			if (x >= 480) {	
				x = 480;
			} else if (x <= 10) {	
				x = 10;
			}
			
			y += lenY;	
			if (y >= 780) {	
				y = 780;
			} else if (y <= 10) {		
				y = 10;
			}
			offsetY = 0;
			offsetX = 0;
		}
		
	}
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	@Override
	public void onHit(int result) {
	}

}
