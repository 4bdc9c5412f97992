/*
 * Draws and runs the in-game heads-up layer: a pause button, two daZhao buttons with their counts
 * and cooldowns, the coin and lives numbers, the protectBomb ring, and the crystal manager that
 * this layer creates. The constructor clears the static flags, wires the three buttons and creates
 * tt.crystalmng, so it must run before paint or upDate, since both call that manager. Each upDate
 * counts down cooldowns and timers, runs the death, respawn and revive sequence while playerHp is
 * at or below zero, and sets the button sizes that paint then uses to scale the pulsing glows. The
 * button handlers and upDate share state through static fields in tt, Game, player3 and this
 * class.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.t3.t3window.StateButton;
import com.cymevo.template.Scene.Fail;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.Scene.Win;
import com.cymevo.template.game.CrystalManager;
import com.cymevo.template.game.player.player3;

public class gameUI extends Layer{
	/**
	 * color carries the fading alpha of the outer protectBomb ring. alpha and sizeOfProtect go
	 * back to 1 each time alpha drops below zero, which restarts the expand-and-fade loop.
	 */
	Colour color = new Colour();
	float alpha = 1f;
	float sizeOfProtect = 1f;
	int timeOfBling = 0;
	/**
	 * hpXianShi is set by upDate to playerHp divided by hpZong while playerHp is above zero. The
	 * constructor sets both of these statics to 1.
	 */
	public static float hpXianShi;
	public static float jingYanXianShi;
	/**
	 * Static, so the value outlives a gameUI instance and the constructor clears it. Once true,
	 * the boss-time "buji_protect" prompt in upDate is not shown again.
	 */
	public static boolean hadShowBuChong_huDui = false;
	/**
	 * Cooldowns in the same units as MainGame.lastTime(). A button press sets 3000, and upDate
	 * counts down and clamps to 0. A press is accepted only when the cooldown is at 0 or below.
	 */
	int timeOfLeft;
	int timeOfRight;
	/**
	 * Counts upDate calls during the death sequence. It is static, shared by all four player
	 * types, and reset to 0 by the constructor, after each respawn and when the revive prompt
	 * opens.
	 */
	public static int time;
	public static boolean hadToRevive = false;
	/**
	 * Set by the right button and cleared by upDate once sizeOfDaZhaoRightEffect reaches 10, which
	 * also puts the size back to 1.
	 */
	public static boolean playDaZhaoRightEffect = false;
	float sizeOfDaZhaoRightEffect = 1f;
	
	boolean firstToUseLeftDaZhao = true;
	int timeForFirstToUseLeftDaZhao = 0;
	boolean firstToUseRightDaZhao = true;
	int timeForFirstToUseRightDaZhao = 0;
	
	public Image im_daZhaoLeft;
	public Image im_daZhaoRight;
	/**
	 * Button glow scale and angle. The scale pulses between about 0.8 and 1.25: status 0 shrinks
	 * it and status 1 grows it. The left angle turns one way and the right angle the other. When
	 * leftDown or rightDown is true, that side stops changing.
	 */
	public float sizeOfRightBt,sizeOfLeftBt;
	public float angleOfRightBt,angleOfLeftBt;
	int statusOfRightBt,statusOfLeftBt;
	public boolean rightDown,leftDown;
	StateButton pauseBtn;
	public gameUI(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);
		hadShowBuChong_huDui = false;
		hadToRevive = false;
		playDaZhaoRightEffect = false;
		im_daZhaoLeft = t3.image("gameUIDaZhaoLeft");
		im_daZhaoRight = t3.image("gameUIDaZhaoRight");
		sizeOfRightBt = 1f;
		sizeOfLeftBt = 1f;
		angleOfRightBt = 0f;
		angleOfLeftBt = 0f;
		statusOfRightBt = 0;
		statusOfLeftBt = 0;
		rightDown = false;
		leftDown = false;
		
		pauseBtn = new StateButton(406,27,t3.image("New_Ui_PauseBtn")) {
			
			@Override
			public void state_change(int state) {
				if(Win.onWinScene || Fail.onFail){
				}else{
					Game.pause2.show(false);
					// Setting pause to 1 makes pause%2 odd. The daZhao handlers read that as
					// paused and return, and the glow pulse in upDate stops.
					tt.pause=1;
					tt.inPauseLayer = true;
				}
			}
		};
		this.addChild(pauseBtn);
		
		// Centres the button 15 units in from the left edge and up from the 800 line, using half
		// the image size because the button is placed by its centre.
		Button buttonOfDaZhaoLeft = (new Button((im_daZhaoLeft.getWidth()/2+15), (800-im_daZhaoLeft.height()/2-15), t3.image("gameUIDaZhaoLeft")){
			@Override
			public void down(int id){
				// Ignores presses while paused, while daZhaoPeiJianXianShiTime is running, on the
				// win or fail scene, and while player1DaZhao1 is set.
				if(tt.inPauseLayer || tt.pause%2 != 0)return;
				if(tt.daZhaoPeiJianXianShiTime >0)return;
				if(Win.onWinScene || Fail.onFail){
				}else{
					if(tt.player1DaZhao1){
					}else{
						// Example: with numOfDaZhaoLeft 2 and timeOfLeft 0, a press creates effect
						// 18 at (240,400), drops the count to 1 and sets the cooldown to 3000. A
						// second press before upDate brings the cooldown back to 0 does nothing.
						// With the count at 0, the press opens "buji_fire" instead.
						if(tt.numOfDaZhaoLeft > 0 && timeOfLeft <= 0){
							tt.effectmng.create(18,240,400, 0);
							tt.numOfDaZhaoLeft--;
							t3.gameAudio.playSfx("sfxDaZhaoleft");
							timeOfLeft = 3000;
						}else if(tt.numOfDaZhaoLeft <= 0){
							t3.sceneMgr.getScene("game").showScene("buji_fire", false);
						}
					}
				}
			}
		});
		this.addChild(buttonOfDaZhaoLeft);
		
		// Mirrors the left button against the 480 right edge: x is 480 minus half the image width
		// minus 15.
		Button buttonOfDaZhaoRight = (new Button((480-im_daZhaoRight.getWidth()/2-15), (800-im_daZhaoRight.height()/2-15), t3.image("gameUIDaZhaoRight")){
			@Override
			public void down(int id){
				if(tt.inPauseLayer || tt.pause%2 != 0)return;
				
				if(Win.onWinScene || Fail.onFail){
				}else{
					// With a charge left and no cooldown, this starts the expanding effect, sets
					// npcDied, spends the charge and starts the 3000 cooldown. With no charge it
					// opens "buji_protect". If a charge is left but the cooldown is still running,
					// the press does nothing.
					if(tt.numOfDaZhaoRight >= 1 && timeOfRight <= 0){
						playDaZhaoRightEffect = true;
						tt.npcDied = true;
						tt.numOfDaZhaoRight --;
						timeOfRight = 3000;
						// couldCreateBt is cleared only when baoZou goes from false to true. A
						// press while baoZou is already on only refreshes timeOfBaoZouNow.
						if(tt.baoZou == false){
							tt.baoZou = true;
							tt.couldCreateBt = false;
						}
						// Example: hpNumLv 2 gives 1000*2+2000 = 4000.
						tt.timeOfBaoZouNow = 1000*tt.hpNumLv+2000;
						t3.gameAudio.playSfx("sfx_baoZou");
					}else if(tt.numOfDaZhaoRight <= 0){
						t3.sceneMgr.getScene("game").showScene("buji_protect", false);
					}
				}
			}				
		});
		this.addChild(buttonOfDaZhaoRight);
		hpXianShi = 1f;
		jingYanXianShi = 1f;
		time = 0;
		// paint and upDate both use this manager, so it has to exist before the first frame.
		tt.crystalmng = new CrystalManager(500);
	}

	@Override
	public void paint(Graphics g) {
		// Drawn first so everything after it is drawn on top.
		g.drawImagef(t3.image("New_Ui_1"), 0, 0, 0, 0, 1, 1, 0, -1);
		g.drawNumber(t3.image("New_Ui_NumberN"), 56, 16, 0, 0.5f,0.8f, 0.8f, 0, tt.coinNum, -3, -1);
		// The lives counter is chosen by playerType. Types outside 1 to 4 draw no lives number.
		if(tt.playerType == 1){
			g.drawNumber(t3.image("New_Ui_NumberN"), 56, 47, 0, 0.5f,0.8f, 0.8f, 0, tt.playerLifes, -3, -1);
		}else if(tt.playerType == 2){
			g.drawNumber(t3.image("New_Ui_NumberN"), 56, 47, 0, 0.5f,0.8f, 0.8f, 0, tt.playerLifes2, -3, -1);
		}else if(tt.playerType == 3){
			g.drawNumber(t3.image("New_Ui_NumberN"), 56, 47, 0, 0.5f,0.8f, 0.8f, 0, tt.playerLifes3, -3, -1);
		}else if(tt.playerType == 4){
			g.drawNumber(t3.image("New_Ui_NumberN"), 56, 47, 0, 0.5f,0.8f, 0.8f, 0, tt.playerLifes4, -3, -1);
		}

		// The glow behind the left button shows when no left charge is left or a boss exists. It
		// is scaled by sizeOfLeftBt, which upDate pulses only under the same condition.
		if(tt.numOfDaZhaoLeft <= 0){
			g.drawImagef(t3.image("dazhao2Effect"), (15+im_daZhaoLeft.getWidth()/2), (800-im_daZhaoLeft.height()/2-15),0.5f,0.5f,sizeOfLeftBt,sizeOfLeftBt,0,-1);
		}else{
			if(tt.bossExist){
				g.drawImagef(t3.image("dazhao2Effect"), (15+im_daZhaoLeft.getWidth()/2), (800-im_daZhaoLeft.height()/2-15),0.5f,0.5f,sizeOfLeftBt,sizeOfLeftBt,0,-1);
			}
		}
		// The right glow shows only when no right charge is left, although upDate pulses
		// sizeOfRightBt all the time.
		if(tt.numOfDaZhaoRight <= 0){
			g.drawImagef(t3.image("dazhao2Effect"), (480-im_daZhaoRight.getWidth()/2-15), (800-im_daZhaoRight.height()/2-15),0.5f,0.5f,sizeOfRightBt,sizeOfRightBt,0,-1);
		}
		
		
		// Crystals are painted before the ring, the counts and the right effect, so those are
		// drawn over them.
		tt.crystalmng.paint(g);
		timeOfBling++;
		if(tt.timeOfWuDi>0){
			// While timeOfWuDi runs, the outer ring grows by 0.001 and fades by 0.002 per unit of
			// lastTime. Example: with lastTime 16, alpha drops 0.032 per paint. After about 32
			// paints it goes below zero, by which point the size has reached about 1.5, and both
			// reset to 1.
			sizeOfProtect += 0.001f*MainGame.lastTime();
			alpha = color.getAlpha() - 0.002f * MainGame.lastTime();
			if(alpha < 0){
				alpha = 1f;
				sizeOfProtect = 1f;
			}
			color.setAlpha(alpha);
			// Blend mode 2 is used only for the two ring draws and is set back to 1 afterward, so
			// the counts and effects drawn later use mode 1.
			g.setBlend(2);
			if(tt.playerType == 1){
				g.drawImagef(t3.image("protectBomb"), tt.playerX, tt.playerY, 0.5f, 0.5f, sizeOfProtect, sizeOfProtect, 0, color.d_argb);
				g.drawImagef(t3.image("protectBomb"), tt.playerX, tt.playerY, 0.5f, 0.5f, 1f, 1f, 0, -1);
			}else if(tt.playerType == 2 || tt.playerType == 3){
				g.drawImagef(t3.image("protectBomb"), tt.playerX, 10+tt.playerY, 0.5f, 0.5f, sizeOfProtect, sizeOfProtect, 0, color.d_argb);
				g.drawImagef(t3.image("protectBomb"), tt.playerX, 10+tt.playerY, 0.5f, 0.5f, 1f, 1f, 0, -1);
			}else if(tt.playerType == 4){
				g.drawImagef(t3.image("protectBomb"), tt.playerX, 20+tt.playerY, 0.5f, 0.5f, sizeOfProtect, sizeOfProtect, 0, color.d_argb);
				g.drawImagef(t3.image("protectBomb"), tt.playerX, 20+tt.playerY, 0.5f, 0.5f, 1f, 1f, 0, -1);
			}
			
			g.setBlend(1);
		}
		
		// The charge counts sit beside the buttons: 10 units to the right of the left image and 10
		// units to the left of the right image, 26 units below the image centre line.
		g.drawNumber(t3.image("number_messageN"), 10+im_daZhaoLeft.getWidth(), 26+(800-im_daZhaoLeft.height()/2), 0.5f,0.5f,1f,1f,0, tt.numOfDaZhaoLeft,0,-1);
		g.drawNumber(t3.image("number_messageN"), (480-im_daZhaoRight.getWidth()-10), 26+(800-im_daZhaoRight.height()/2), 0.5f,0.5f,1f,1f,0, tt.numOfDaZhaoRight,0,-1);
		
		
		if(playDaZhaoRightEffect){
			// Drawn last, centred on the player, at the scale that upDate grows.
			g.drawImagef(t3.image("dazhao2Effect"), tt.playerX, tt.playerY, 0.5f, 0.5f,sizeOfDaZhaoRightEffect,sizeOfDaZhaoRightEffect, 0, -1);
		}
	}

	@Override
	public void upDate() {
		
		// timeOfLeft is an int, so the compound subtraction drops the fraction of lastTime. An
		// overshoot below zero is set back to 0 on the next call.
		if(timeOfLeft>0){
			timeOfLeft -= MainGame.lastTime();
		}else{
			timeOfLeft = 0;
		}
		if(timeOfRight>0){
			timeOfRight -= MainGame.lastTime();
		}else{
			timeOfRight = 0;
		}
		
		if(tt.bossExist){
			// The background speed rises by 0.01 per unit of lastTime only while it is below 6, so
			// the last step can go slightly past 6. For example, 5.99 plus 0.16 gives 6.15.
			if(tt.bg_jiaSu < 6f){
				tt.bg_jiaSu += 0.01f*MainGame.lastTime();
			}
			if(tt.numOfDaZhaoRight <= 0 && hadShowBuChong_huDui == false){
				
				t3.sceneMgr.getScene("game").showScene("buji_protect", false);
				hadShowBuChong_huDui=true;
			}
		}
		if(tt.timeOfWuDi>0){
			// Counts down once per call, not by lastTime. From the 300 set at respawn it reaches 1
			// after 299 calls, and timeOfWuDiForDZ1 is then cleared.
			tt.timeOfWuDi--;
			if(tt.timeOfWuDi == 1){
				tt.timeOfWuDiForDZ1 = 0;
			}
		}
		if(playDaZhaoRightEffect){
			// Grows by 0.03 per unit of lastTime. Going from 1 to 10 takes 300 units in total,
			// which is about 19 calls at lastTime 16.
			sizeOfDaZhaoRightEffect += 0.03f * MainGame.lastTime();
			if(sizeOfDaZhaoRightEffect >= 10){
				playDaZhaoRightEffect = false;
				sizeOfDaZhaoRightEffect = 1;
			}
		}
		
		tt.crystalmng.upDate();
		if(tt.playerHp > 0){
			// While the player is alive, hpXianShi follows the ratio of playerHp to hpZong. Once
			// dead, hpXianShi keeps its last value.
			hpXianShi = tt.playerHp/tt.hpZong;
		}else if(tt.playerHp <= 0){
			// The player is dead, so any timeOfWuDiForDZ1 still left is dropped first.
			if(tt.timeOfWuDiForDZ1 > 0){
				tt.timeOfWuDiForDZ1 = 0;
			}
			// The four player-type branches run the same sequence. They differ only in which
			// playerLifes field they read and in the key used to save it.
			if(tt.playerType == 1){
				// With lives left, props are hidden and time counts calls. Effect 3 is created
				// once, at time 1. At time 200 a life is spent and saved, the player is rebuilt at
				// (0,0) with timeOfWuDi 300 and timeOfWuDiForDZ1 100, and time goes back to 0.
				if(tt.playerLifes >= 1){
					tt.showProp = false;
					time++;
					if(time == 1){
						tt.effectmng.create(3, tt.playerX, (tt.playerY+20), 0);
					}
					if(time>=200){
						tt.showProp = true;
						tt.playerLifes -= 1;
						Main.data.fastPutInt("playerLifes", tt.playerLifes);
						
						
						// The old player is cleared before the new one is created from the same
						// playerType.
						tt.clearPlayer();
						
						tt.playermng.create(tt.playerType, 0, 0);
						
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;
						// The four Game counters go back to 0 for the new player.
						Game.numOfCreateLJ = 0;
						Game.numOfCreateLJ2 = 0;
						Game.numOfCreateLJ3 = 0;
						Game.numOfCreateLJ4 = 0;
					
						if(tt.playerType==3){
							// Clears the player3 statics so a new player3 starts with these flags
							// false and btTime 0.
							player3.hadCreateJiGuangGenZong = false;
							player3.hadCreateJiGuangZhu = false;
							player3.btTime = 0;
						}
					}
				}else if(tt.playerLifes <= 0){
					if(time == 1){
						tt.effectmng.create(3, tt.playerX, (tt.playerY+20), 0);
					}
					if(time == 2){
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
					}
					time++;
					if(time >= 250 && hadToRevive == false){
						t3.sceneMgr.getScene("game").showScene("revive", false);
						time = 0;
						hadToRevive = true;
					}
				}
			}else if(tt.playerType == 2){
 // Same sequence as player type 1, using playerLifes2 and the "playerLifes2" key.
 if(tt.playerLifes2 >= 1){
					tt.showProp = false;
					time++;
					if(time == 1){
						tt.effectmng.create(3, tt.playerX, (tt.playerY+20), 0);
					}
					if(time>=200){
						tt.showProp = true;
						tt.playerLifes2 -= 1;
						Main.data.fastPutInt("playerLifes2", tt.playerLifes2);
						
						
						tt.clearPlayer();
						
						tt.playermng.create(tt.playerType, 0, 0);
						
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;
						Game.numOfCreateLJ = 0;
						Game.numOfCreateLJ2 = 0;
						Game.numOfCreateLJ3 = 0;
						Game.numOfCreateLJ4 = 0;
					
						if(tt.playerType==3){
							player3.hadCreateJiGuangGenZong = false;
							player3.hadCreateJiGuangZhu = false;
							player3.btTime = 0;
						}
					}
				}else if(tt.playerLifes2 <= 0){
					if(time == 1){
						tt.effectmng.create(3, tt.playerX, (tt.playerY+20), 0);
					}
					if(time == 2){
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
					}
					time++;
					if(time >= 250 && hadToRevive == false){
						t3.sceneMgr.getScene("game").showScene("revive", false);
						time = 0;
						hadToRevive = true;
					}
				}
			}else if(tt.playerType == 3){
 // Same sequence as player type 1, using playerLifes3 and the "playerLifes3" key.
 if(tt.playerLifes3 >= 1){
					tt.showProp = false;
					time++;
					if(time == 1){
						tt.effectmng.create(3, tt.playerX, (tt.playerY+20), 0);
					}
					if(time>=200){
						tt.showProp = true;
						tt.playerLifes3 -= 1;
						Main.data.fastPutInt("playerLifes3", tt.playerLifes3);
						
						
						tt.clearPlayer();
						
						tt.playermng.create(tt.playerType, 0, 0);
						
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;
						Game.numOfCreateLJ = 0;
						Game.numOfCreateLJ2 = 0;
						Game.numOfCreateLJ3 = 0;
						Game.numOfCreateLJ4 = 0;
					
						if(tt.playerType==3){
							player3.hadCreateJiGuangGenZong = false;
							player3.hadCreateJiGuangZhu = false;
							player3.btTime = 0;
						}
					}
				}else if(tt.playerLifes3 <= 0){
					if(time == 1){
						tt.effectmng.create(3, tt.playerX, (tt.playerY+20), 0);
					}
					if(time == 2){
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
					}
					time++;
					if(time >= 250 && hadToRevive == false){
						t3.sceneMgr.getScene("game").showScene("revive", false);
						time = 0;
						hadToRevive = true;
					}
				}
			}else if(tt.playerType == 4){
 // Same sequence as player type 1, using playerLifes4 and the "playerLifes4" key.
 if(tt.playerLifes4 >= 1){
					tt.showProp = false;
					time++;
					if(time == 1){
						tt.effectmng.create(3, tt.playerX, (tt.playerY+20), 0);
					}
					if(time>=200){
						tt.showProp = true;
						tt.playerLifes4 -= 1;
						Main.data.fastPutInt("playerLifes4", tt.playerLifes4);
						
						
						tt.clearPlayer();
						
						tt.playermng.create(tt.playerType, 0, 0);
						
						tt.timeOfWuDi = 300;
						time = 0;
						tt.timeOfWuDiForDZ1 = 100;
						Game.numOfCreateLJ = 0;
						Game.numOfCreateLJ2 = 0;
						Game.numOfCreateLJ3 = 0;
						Game.numOfCreateLJ4 = 0;
					
						if(tt.playerType==3){
							player3.hadCreateJiGuangGenZong = false;
							player3.hadCreateJiGuangZhu = false;
							player3.btTime = 0;
						}
					}
				}else if(tt.playerLifes4 <= 0){
					if(time == 1){
						tt.effectmng.create(3, tt.playerX, (tt.playerY+20), 0);
					}
					if(time == 2){
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
						tt.crystalmng.create(2, 0, 0);
					}
					time++;
					if(time >= 250 && hadToRevive == false){
						t3.sceneMgr.getScene("game").showScene("revive", false);
						time = 0;
						hadToRevive = true;
					}
				}
				
			}
		}
		
		// The glows rotate and pulse only while pause is even, and only on a side whose down flag
		// is false.
		if(tt.pause%2 == 0){
			if(leftDown == false){
				angleOfLeftBt += 0.01f * MainGame.lastTime();
				if(statusOfLeftBt == 0){
					// The left size changes only while its glow is shown. Otherwise it stays put
					// and statusOfLeftBt stays fixed. Example: starting from 1 and shrinking at
					// lastTime 16, the size drops 0.016 per call and reaches 0.8 after about 13
					// calls, then grows to 1.25.
					if((tt.numOfDaZhaoLeft <= 0) || tt.bossExist){
						sizeOfLeftBt -= 0.001f * MainGame.lastTime();
					}
					if(sizeOfLeftBt <= 0.8f){
						statusOfLeftBt = 1;
					}
				}else if(statusOfLeftBt == 1){
					if((tt.numOfDaZhaoLeft <= 0) || tt.bossExist){
						sizeOfLeftBt += 0.001f * MainGame.lastTime();
					}
					if(sizeOfLeftBt >= 1.25f){
						statusOfLeftBt = 0;
					}
				}
			}
			if(rightDown == false){
				// The right side pulses with no condition on its charges, using the same 0.8 to
				// 1.25 range and the same step as the left side.
				angleOfRightBt -= 0.01f * MainGame.lastTime();
				if(statusOfRightBt == 0){
					sizeOfRightBt -= 0.001f * MainGame.lastTime();
					if(sizeOfRightBt <= 0.8f){
						statusOfRightBt = 1;
					}
				}else if(statusOfRightBt == 1){
					sizeOfRightBt += 0.001f * MainGame.lastTime();
					if(sizeOfRightBt >= 1.25f){
						statusOfRightBt = 0;
					}
				}
			}
		}
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Passes touches straight to Layer, so the child buttons handle their own presses.
		return super.OnTouchPressed(id, x, y);
	}

}
