/*
 * Drives one player ship through per-frame calls: the constructor resets state and places it at
 * (240, 780), Update advances animations and counters and emits bullets through tt.playerbtmng,
 * and Paint draws flames, the ship or its animation, and overlays. Update runs in two phases:
 * status 0 moves the ship up until y reaches 550, then status 1 fires. tt.baoZou switches both
 * drawing and firing to a separate mode. tt.couldCreateBt gates firing and is set again by the
 * animation end callbacks. The constructor stores itself in the static instance, and biLi is a
 * static value that Update cycles.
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

public class player2 extends playerBase{
	/**
	 * Assigned in the constructor, so it refers to the most recently constructed object.
	 */
	public static player2 instance;
	public player2() {
		status = 0;
		hight = 1;
		type = tp.PLAYER1;
		im = t3.image("player2_1");
		im_wing1 = t3.image("player2_wing");
		im_wing2 = t3.image("player2_wing2");
		imHeight = 20;
		imWidth = 20;
		statusBt = 0;
		rangeX = 0;
		statusBtTime = 0;
		rangeX1 = 0;
		statusBt2 = 0;
		statusBt2Time = 0;
		rangeX2 = 0;
		instance = this;
		x = 240;
		y = 780;
		btTime = 0;
		size = 0.1f;
		// When this sequence finishes, Paint begins the wing pulse and firing is allowed again.
		fa_player2 = new FrameAnimation(){
			@Override
			public void playEnd(String name){
				beginPlayWing = true;
				tt.couldCreateBt = true;
			}
		};
		fa_player2.setMode(2);
		fs_player2 = tt.playermng.fs_player2;
		// When the reverse sequence ends, firing is re-enabled and playEnd lets Paint return to
		// the still image.
		fa_player2Reverse = new FrameAnimation(){
			@Override
			public void playEnd(String name){
				tt.couldCreateBt = true;
				playEnd = true;
			}
		};
		fa_player2Reverse.setMode(2);
		fs_player2Reverse = tt.playermng.fs_player2Reverse;
		color = new Colour();
		alpha = 1;
		sizeOfWing = 1;
		
		// Started at once in mode 3. Paint draws it at tt.playerX/tt.playerY, not at this object's
		// own x and y.
		fa_shan = new FrameAnimation();
		fa_shan.setMode(3);
		fsShan = tt.playermng.fs_shan;
		fa_shan.playFrameSequence(fsShan);
		
		// Left false so that the first Update clears props and creates props 7 and 8 exactly once.
		hadCreateLJ = false;
		tt.playerHp = tt.hpZong;
		// Starting true makes Paint show the still image until a baoZou cycle runs the reverse
		// animation.
		playEnd = true;
	}
	float offsetX;
	float offsetY;
	float hight;
	float angle1 = 10;
	float angle2 = 15;
	float angle3 = 20;
	int angleStatus = 0;
	public static float biLi;
	Image im;
	Image im_wing1;
	Image im_wing2;
	int statusBt;
	float rangeX;// 发射子弹的范围
	int statusBtTime;
	float rangeX1;// 发射子弹的范围
	
	int statusBt2;
	int statusBt2Time;
	float rangeX2;// 发射子弹的范围
	int btTime;
	/**
	 * The offset is added to x and y when drawing and firing but is not clamped, unlike
	 * setTmpOffset.
	 */
	public void setOffset(float lenX, float lenY) {
		if(tt.controlled){
			offsetX = lenX;
			offsetY = lenY;
		}
	}
	/**
	 * Folds the delta into x and y, clamps them to [10, 480] and [10, 780], then clears the
	 * offset. For example, x = 475 with lenX = 10 gives 485, which is clamped to 480.
	 */
	public void setTmpOffset(float lenX, float lenY){
		if(tt.controlled){
			x += lenX;
			if(x >= 480)x = 480;
			else if(x <= 10){
				x = 10;
			}
			y += lenY;
			if(y >= 780){
				y = 780;
			}else if(y <= 10){
				y = 10;
			}
			offsetY = 0;
			offsetX = 0;
		}
	}
	
	FrameAnimation fa_player2;
	FrameSequence fs_player2;

	FrameAnimation fa_player2Reverse;
	FrameSequence fs_player2Reverse;
	Colour color;
	float alpha;
	float sizeOfWing;
	FrameAnimation fa_shan;
	FrameSequence fsShan;
	boolean beginPlayWing;
	int ciShu;
	boolean hadCreateLJ;
	boolean hadPlayBaoZou;
	@Override
	public void Paint(Graphics g) {
		
		// Draws three flames whose vertical scale follows hight, which Update swings between about
		// 0.8 and 1. The two side flames are drawn at 70% scale, 8 units to each side and 3 units
		// lower.
		g.drawImagef(t3.image("player_fire2"), x + offsetX, y + offsetY + 50 * size, 0.5f, 0, size, size * hight, 0, -1);
		g.drawImagef(t3.image("player_fire2"), x + offsetX + 8, y + offsetY + 50 * size + 3, 0.5f, 0, size * 0.7f, size * hight * 0.7f, 0, -1);
		g.drawImagef(t3.image("player_fire2"), x + offsetX - 8, y + offsetY + 50 * size + 3, 0.5f, 0, size * 0.7f, size * hight * 0.7f, 0, -1);
		// Checks left movement first, then right, then the reverse animation while playEnd is
		// false, and otherwise draws the still image.
		if(!tt.baoZou){
			if(tt.leftMoving)g.drawImagef(t3.image("player2_left"), x + offsetX, y + offsetY, 0.5f, 0.2f, 1f,1f, 0, -1);
			else if(tt.rightMoving)g.drawImagef(t3.image("player2_right"), x + offsetX, y + offsetY, 0.5f, 0.2f, 1f,1f, 0, -1);
			else if(!playEnd)fa_player2Reverse.paintf(g, x + offsetX, y + offsetY, 0.5f, 0.2f, 1f,1f, 0, -1);
			else g.drawImagef(im, x + offsetX, y + offsetY, 0.5f, 0.2f, 1f,1f, 0, -1);
		}else{
			if(beginPlayWing){
				sizeOfWing += 0.003f * MainGame.lastTime();
				// Alpha is read back from color, so it falls each frame while the wing grows. Once
				// it drops below 0, both reset to 1 and the pulse loops.
				alpha = color.getAlpha() - 0.006f * MainGame.lastTime();
				if(alpha < 0){
					alpha = 1;
					sizeOfWing = 1;
				}
				color.setAlpha(alpha);
				g.drawImagef(im_wing1, x + offsetX, y + offsetY - 60, 0.5f, 0f, sizeOfWing,sizeOfWing, 0, color.d_argb);
				g.drawImagef(im_wing1, x + offsetX, y + offsetY - 60, 0.5f, 0f, 1,1, 0, 0xffffffff);
			}
			fa_player2.paintf(g, x + offsetX, y + offsetY, 0.5f, 0.2f, 1f,1f, 0, -1);
		}
		// The side pieces are drawn only while the counter is below 500, and each side has its own
		// flag.
		if(tt.daZhaoPeiJianXianShiTime < 500){
			if(tt.daZhaoPeiJianXianShi){
				g.drawImagef(t3.image("DZ_FH_wing"), x + offsetX - im.getWidth() / 2f, y + offsetY, 0.5f, 0.5f, 1f,1f, 0, -1);
			}
			if(tt.daZhaoPeiJianXianShiRight){
				g.drawImagef(t3.image("DZ_FH_wing"), x + offsetX + im.getWidth() / 2f - 2, y + offsetY, 0.5f, 0.5f, -1f,1f, 0, -1);
			}
		}
		// Blinks: between 20 and 500 it draws for 10 of every 20 counts. A count of 25 gives 5 and
		// draws; 35 gives 15 and does not.
		if(tt.daZhaoPeiJianXianShiTime >= 20 && tt.daZhaoPeiJianXianShiTime <= 500 && tt.daZhaoPeiJianXianShiTime % 20 < 10){
			g.drawImagef(t3.image("DZ_FH_wingAblaze"), x + offsetX - im.getWidth() / 2f, y + offsetY, 0.5f, 0.5f, 1f,1f, 0, -1);
			g.drawImagef(t3.image("DZ_FH_wingAblaze"), x + offsetX + im.getWidth() / 2f - 2, y + offsetY, 0.5f, 0.5f, -1f,1f, 0, -1);
			
		}
		fa_shan.paintf(g, tt.playerX , tt.playerY, 0.5f, 0.5f, 1f,1f, 0, -1);
	}
	int statusOfHightChange = 0;
	int statusOfZhanJi2;
	int statusOfzhanJi2Time;
	boolean playEnd;
	@Override
	public void Update() {
		// Both animations advance every call, whichever one Paint is showing.
		fa_player2.upDate();
		fa_player2Reverse.upDate();
		if(tt.baoZou){
			// hadPlayBaoZou makes the forward sequence start only once per baoZou period.
			if(!hadPlayBaoZou){
				hadPlayBaoZou = true;
				playEnd = false;
				fa_player2.playFrameSequence(fs_player2);
			}
			tt.timeOfBaoZouNow -= MainGame.lastTime();
			// When the countdown runs out, it is reset to hpNumLv * 1000 + 2000 (hpNumLv 3 gives
			// 5000). Firing is blocked until the reverse sequence ends.
			if(tt.timeOfBaoZouNow <= 0){
				tt.baoZou = false;
				hadPlayBaoZou = false;
				tt.timeOfBaoZouNow = tt.hpNumLv * 1000 + 2000;
				beginPlayWing = false;
				fa_player2Reverse.playFrameSequence(fs_player2Reverse);
				tt.couldCreateBt = false;
			}
		}
		if(!hadCreateLJ){
			hadCreateLJ = true;
			tt.clearProp();
			tt.propmng.create(7, 0, 0);
			tt.propmng.create(8, 0, 0);
		}
		// hight falls until it is 0.8 or less, then rises until it is 1 or more. Because steps
		// scale with lastTime, it can overshoot either bound.
		if(statusOfHightChange == 0){
			hight -= 0.01f * MainGame.lastTime();
			if(hight <= 0.8f ){
				statusOfHightChange = 1;
			}
		}else if(statusOfHightChange == 1){
			hight += 0.01f * MainGame.lastTime();
			if(hight >= 1){
				statusOfHightChange = 0;
			}
		}
		fa_shan.upDate();
		if(status == 1){
			size = 1;
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY + 30;
			// btTime counts Update calls, so every firing pattern below is timed in calls, not
			// elapsed time.
			btTime++;
			//X轴上的来回摆动
			if(statusBt2 == 0){
				rangeX2 += 0.1f * MainGame.lastTime();
				if(rangeX2 >= 60){
					rangeX2 = 60;
					statusBt2Time++;
					if(statusBt2Time >= 100){
						statusBt2Time = 0;
						statusBt2 = 1;
					}
				}
			}else if(statusBt2 == 1){
				rangeX2 -= 0.1f * MainGame.lastTime();
				if(rangeX2 <= -60){
					rangeX2 = -60;
					statusBt2Time++;
					if(statusBt2Time >= 100){
						statusBt2Time = 0;
						statusBt2 = 0;
					}
				}
			}
			//角度的摆动
			if (statusBt == 0) {
				rangeX += 0.1f * MainGame.lastTime();
				rangeX1 += 0.08f * MainGame.lastTime();
				if(rangeX1 >= 10)rangeX1 = 10;
				if (rangeX >= 30)rangeX = 30;
				if (rangeX == 30 && rangeX1 == 10) {
					statusBtTime ++;
					if (statusBtTime >= 10) {
						statusBtTime = 0;
						statusBt = 1;
					}
				}
			} else if (statusBt == 1) {
				rangeX -= 0.1f * MainGame.lastTime();
				rangeX1 -= 0.08f * MainGame.lastTime();
				if(rangeX1 <= -10)rangeX1 = -10;
				if (rangeX <= -30)rangeX = -30;
				if (rangeX == -30 && rangeX1 == -10) {
					statusBtTime ++;
					if (statusBtTime >= 10) {
						statusBtTime = 0;
						statusBt = 0;
					}
				}
			}
			
			// Consumes the one-shot flag, stops zhuFire and spawns effects 5 and 6 at x = -100 and
			// x = 580.
			if(tt.player1DaZhao1){
				tt.zhuFire = false;
				tt.player1DaZhao1 = false;
				tt.effectmng.create(5, -100, 500, 0);
				tt.effectmng.create(6, 580, 500, 0);
			}
			
			//大招
			if(tt.daZhaoPeiJianXianShi && tt.daZhaoPeiJianXianShiRight && tt.daZhaoPeiJianXianAblaze){
				tt.daZhaoPeiJianXianShiTime ++;
				if(tt.daZhaoPeiJianXianShiTime % 10 == 0 
						&& tt.daZhaoPeiJianXianShiTime >= 50){
					tt.playerbtmng.create(12, x + offsetX, y + offsetY, 0);
				}
				if(tt.daZhaoPeiJianXianShiTime == 30){
					tt.playerbtmng.create(11, x + offsetX - 50, y + offsetY, 1);
					tt.playerbtmng.create(11, x + offsetX + 50, y + offsetY, 2);
					
				}
				if(tt.daZhaoPeiJianXianShiTime >= tt.daZhaoTime){
					tt.daZhaoPeiJianXianShiTime = 0;
					tt.daZhaoPeiJianXianShi = false;
					tt.daZhaoPeiJianXianShiRight = false;
					tt.zhuFire = true;
					tt.timeOfWuDiForDZ1 = 0;
				}
			}
			
			if(tt.zhuFire && tt.playGuangDanSfx){
				// biLi falls to 0 and rises to 1.1 three times; the last rise is faster, at 0.005
				// per unit. statusOfzhanJi2Time then holds the cycle for 150 calls before it
				// starts again.
				if(statusOfzhanJi2Time <= 0){
					
					if(statusOfZhanJi2 == 0){
						biLi -= 0.002f * MainGame.lastTime();
						if(biLi <= 0){
							biLi = 0;
							statusOfZhanJi2 = 1;
						}
					}else if(statusOfZhanJi2 == 1){
						biLi += 0.002f * MainGame.lastTime();
						if(biLi >= 1.1f){
							biLi = 1.1f;
							statusOfZhanJi2 = 2;
						}
					}else if(statusOfZhanJi2 == 2){
						biLi -= 0.002f * MainGame.lastTime();
						if(biLi <= 0){
							biLi = 0;
							statusOfZhanJi2 = 3;
						}
					}else if(statusOfZhanJi2 == 3){
						biLi += 0.002f * MainGame.lastTime();
						if(biLi >= 1.1f){
							biLi = 1.1f;
							statusOfZhanJi2 = 4;
						}
					}else if(statusOfZhanJi2 == 4){
						biLi -= 0.002f * MainGame.lastTime();
						if(biLi <= 0){
							biLi = 0;
							statusOfZhanJi2 = 5;
						}
					}else if(statusOfZhanJi2 == 5){
						biLi += 0.005f * MainGame.lastTime();
						if(biLi >= 1.1f){
							biLi = 1.1f;
							statusOfzhanJi2Time = 150;
							statusOfZhanJi2 = 0;
						}
					}
				}else{
					statusOfzhanJi2Time --;
				}
			}
			
			// Everything above still runs while firing is blocked; only bullet creation is
			// skipped.
			if(!tt.couldCreateBt)return;
			// 创建子弹点
			if(tt.baoZou){
				if(btTime % 10 == 1){
					int i;
					for(i = 0;i < 5;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8);
					}
					for(i = 1;i < 5;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, -i * 8);
					}
				}else if(btTime % 10 == 5){
					int i;
					for(i = 0;i < 4;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8 + 4);
					}
					for(i = 0;i < 4;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, -4 -i * 8);
					}
				}
				// Mirrored 1001 pairs go out at 195/165 and, ten calls later, at 205/155 once per
				// 100 calls.
				if (btTime % 100 == 0) {
					tt.playerbtmng.create(1001, x + offsetX + rangeX * 0.6f, y + offsetY, 195f);
					tt.playerbtmng.create(1001, x + offsetX - rangeX * 0.6f, y + offsetY, 165f);
				} else if(btTime % 100 == 10){
					tt.playerbtmng.create(1001, x + offsetX + rangeX * 0.6f, y + offsetY, 205f);
					tt.playerbtmng.create(1001, x + offsetX - rangeX * 0.6f, y + offsetY, 155f);
				}
				return;
			}
			// Levels 1 to 3 stay silent while btTime % 120 is 41 to 79, which is 39 of every 120
			// calls. Level 1 creates 5 bullets (0, ±5, ±10) at remainder 1 and 4 bullets (±4, ±9)
			// at remainder 9 of 18.
			if(tt.firePowerLv == 1){
				if(btTime % 120 > 40 && btTime % 120 < 80){
					return;
				}
				if(btTime % 18 == 1){
					int i;
					for(i = 0;i < 3;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 5);
					}
					for(i = 1;i < 3;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, -i * 5);
					}
				}else if(btTime % 18 == 9){
					int i;
					for(i = 0;i < 2;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 5 + 4);
					}
					for(i = 0;i < 2;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, -4 -i * 5);
					}
				}
			}else if(tt.firePowerLv == 2){
				if(btTime % 120 > 40 && btTime % 120 < 80){
					return;
				}
				if(btTime % 18 == 1){
					int i;
					for(i = 0;i < 3;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 5);
					}
					for(i = 1;i < 3;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, -i * 5);
					}
				}else if(btTime % 18 == 9){
					int i;
					for(i = 0;i < 3;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 5 + 4);
					}
					for(i = 0;i < 3;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, -4 -i * 5);
					}
				}
			}else if(tt.firePowerLv == 3){
				if(btTime % 120 > 40 && btTime % 120 < 80){
					return;
				}
				if(btTime % 18 == 1){
					int i;
					for(i = 0;i < 4;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8);
					}
					for(i = 1;i < 4;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, -i * 8);
					}
				}else if(btTime % 18 == 9){
					int i;
					for(i = 0;i < 3;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8 + 4);
					}
					for(i = 0;i < 3;i ++){
						tt.playerbtmng.create(501, x + offsetX, y + offsetY, -4 -i * 8);
					}
				}
			}else if(tt.firePowerLv == 4){
				// From level 4 on, bursts come only while btTime % 70 is below 45. Level 4 uses a
				// 15-call period with 7- and 8-bullet bursts.
				if(btTime % 70 < 45){
					if(btTime % 15 == 1){
						int i;
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8);
						}
						for(i = 1;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, -i * 8);
						}
					}else if(btTime % 15 == 8){
						int i;
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8 + 4);
						}
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, -4 -i * 8);
						}
					}
				}
			}else if(tt.firePowerLv == 5){
				if(btTime % 70 < 45){
					if(btTime % 13 == 1){
						int i;
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8);
						}
						for(i = 1;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, -i * 8);
						}
					}else if(btTime % 13 == 7){
						int i;
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8 + 4);
						}
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, -4 -i * 8);
						}
					}
				}
				if (btTime % 180 == 0) {
					tt.playerbtmng.create(1001, x + offsetX + rangeX * 0.6f, y + offsetY, 205f);
					tt.playerbtmng.create(1001, x + offsetX - rangeX * 0.6f, y + offsetY, 155f);
				}
			}else if(tt.firePowerLv == 6){
				if(btTime % 70 < 45){
					if(btTime % 13 == 1){
						int i;
						for(i = 0;i < 5;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8);
						}
						for(i = 1;i < 5;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, -i * 8);
						}
					}else if(btTime % 13 == 7){
						int i;
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8 + 4);
						}
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, -4 -i * 8);
						}
					}
				}
				if (btTime % 180 == 0) {
					tt.playerbtmng.create(1001, x + offsetX + rangeX * 0.6f, y + offsetY, 205f);
					tt.playerbtmng.create(1001, x + offsetX - rangeX * 0.6f, y + offsetY, 155f);
				}
			}else if(tt.firePowerLv == 7){
				if(btTime % 70 < 45){
					if(btTime % 10 == 1){
						int i;
						for(i = 0;i < 5;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8);
						}
						for(i = 1;i < 5;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, -i * 8);
						}
					}else if(btTime % 10 == 5){
						int i;
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, i * 8 + 4);
						}
						for(i = 0;i < 4;i ++){
							tt.playerbtmng.create(501, x + offsetX, y + offsetY, -4 -i * 8);
						}
					}
				}
				if (btTime % 180 == 0) {
					tt.playerbtmng.create(1001, x + offsetX + rangeX * 0.6f, y + offsetY, 195f);
					tt.playerbtmng.create(1001, x + offsetX - rangeX * 0.6f, y + offsetY, 165f);
				}else if (btTime % 180 == 10) {
					tt.playerbtmng.create(1001, x + offsetX + rangeX * 0.6f, y + offsetY, 205f);
					tt.playerbtmng.create(1001, x + offsetX - rangeX * 0.6f, y + offsetY, 155f);
				}
			}
		}else if(status == 0){
			tt.playerX = x + offsetX;
			tt.playerY = y + offsetY + 38;
			y -= 0.2f * MainGame.lastTime();
			if(y <= 550){
				status = 1;
				size = 1;
				Game.soundOfPlayerAttackTime = 0;
			}
		}
	}

	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	@Override
	public void onHit(int damage) {
		
	}
}
