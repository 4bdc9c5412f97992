/*
 * Shows an upgrade screen with four rows (fire power, hpNumLv, lvOfLiaoJi, addDropProbability) and
 * lets the player spend tt.coinNum to raise each one from level 1 up to a cap of 7. Touching a row
 * or pressing its level-up button sets the static xuanZhong. setPrices turns each row's current
 * level into the price of its next level. The buttons spend coins and save the new level through
 * Main.data. paint redraws the selected row's preview, the level bars and the max markers every
 * frame. upDate hides buttons at the cap and shows each guide scene once. The back and battle
 * buttons leave through tt.sceneOfShuXingQian, tt.playerType and the shop's choice flags.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.New_shangDian_playerLayer;
import com.cymevo.template.Layer.buyLJ;
import com.cymevo.template.Layer.shuXingToTop;
import com.cymevo.template.Scene.Fail;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.Scene.Win;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.player3;
import com.cymevo.template.game.prop.playerLJ_21;

/**
 * init builds the buttons and the coin layer. Each enter adds new player and buyLJ layers, and
 * exit removes them by handle, so each enter needs a matching exit before the next one.
 */
public class shuXing extends Scene{

	/**
	 * Static, so it can be reached without this instance; it is replaced with a new layer on every
	 * enter.
	 */
	public static New_shangDian_playerLayer new_shangdian_playerlayer;
	buyLJ buylj;
	com.cymevo.template.Layer.getMoreCoin morecoinlayer;
	shuXingToTop shuxingtotop;
	/**
	 * Static, and assigned again in init; enter and upDate hide the level-up buttons according to
	 * the levels in tt.
	 */
	public static StateButton Btn_back,Btn_chuJiZhanDou,Btn_liBao,lvUp_Btn1,lvUp_Btn2,lvUp_Btn3,lvUp_Btn4;
	/**
	 * Selected row from 1 to 4, set by OnTouchPressed and by the level-up buttons; paint draws no
	 * row preview for any other value.
	 */
	public static int xuanZhong;
	/**
	 * Prices of the next level for each row, set by setPrices from the row's current level.
	 */
	int coinNumOfLvOfFire,coinNumOfLvBaoZou,coinNumOfBiSha,coinNumOfDiaoLv,timeOfBling;
	/**
	 * When cleared in upDate these flags are written to Main.data, so each guide scene opens at
	 * most once per saved state; the second guide also needs showZhiYin2 to be true.
	 */
	public static boolean firstToshuXingScene = true,secondToshuXingScene = true,showZhiYin2 = false;
	public shuXing(String name) {
		super(name);
	}

	@Override
	public void init() {
		// Each init starts with row 1 selected.
		xuanZhong = 1;
		// Counter reset here and increased by one on every upDate call.
		timeOfBling = 0;
		
		Btn_back = new StateButton(58, 750,t3.image("New_Btn_back")){
			@Override
			public void state_change(int state) {
				// A value of 0 returns to the shop scene and 1 returns to the game; any other
				// value makes the button do nothing.
				if(tt.sceneOfShuXingQian == 0){
					shuXing.this.gotoScene("shangdian",true);
				}else if(tt.sceneOfShuXingQian == 1){
					Game.timeOfCreateLJ=0;
					player3.hadCreateJiGuangZhu = false;
					player3.hadCreateJiGuangGenZong = false;
					// Sets hp to 0 on every non-null prop before dropping it from tt.propmng.prop,
					// so no prop is left on the field when the game resumes.
					for(int i = 0;i < tt.propmng.length;i ++){
						if(tt.propmng.prop[i] != null){
							tt.propmng.prop[i].hp = 0;
							tt.propmng.prop[i] = null;
							
						}					
				}
				playerLJ_21.liaoJi_JiGuang_Die = true;
				// Goes back to the game scene, then sets tt.pause to 1.
				t3.sceneMgr.getScene("shuxing").back2Scene("game");
					tt.pause = 1;
					// Music only restarts while neither the win nor the fail scene is active:
					// "boss" if tt.bossSoundIsPlaying, otherwise gameMusic5 for guankaDa values 1
					// to 5, and no sound for any other value.
					if(!tt.bossSoundIsPlaying 
							&& !Win.onWinScene && !Fail.onFail){
					if(tt.guankaDa == 1){
					t3.gameAudio.playSound("gameMusic5");	
					}else if(tt.guankaDa == 2){
						t3.gameAudio.playSound("gameMusic5");
					}else if(tt.guankaDa == 3){
						t3.gameAudio.playSound("gameMusic5");
					}else if(tt.guankaDa == 4){
						t3.gameAudio.playSound("gameMusic5");
					}else if(tt.guankaDa == 5){
						t3.gameAudio.playSound("gameMusic5");
						}
					}else if(tt.bossSoundIsPlaying 
							&& !Win.onWinScene && !Fail.onFail){
						t3.gameAudio.playSound("boss");
					}
			}
				}
		};
		addChild(Btn_back);
		
		// For player types 1 to 4, this rebuilds the player, enters the game and sets tt.hpOfNpc.
		// tt.tongGuan triples the base value, for example type 2 at guankaNumNow 6 gives 3, or 9
		// after tongGuan. Types 2 to 4 act only when their shangDian choice flag is set.
		Btn_chuJiZhanDou = new StateButton(240,747,t3.image("New_xuanGuan_chuJiZhanDouBtn")){
			@Override
			public void state_change(int state) {
				tt.bg_jiaSu = 1;
				tt.bossExist = false;
				pass.couldUpDate = true;
				// The stage thresholds differ by type: at least 3 for type 1, above 5 for type 2,
				// above 8 for type 3, and type 4 has none.
				if(tt.playerType == 1){
					// Only type 1 resets tt.playerLifes, to 1, before the player is rebuilt.
					tt.playerLifes = 1;
					tt.clearPlayer();
					tt.playermng.create(tt.playerType, 0, 0);
					shuXing.this.gotoScene("game",true);
					if(!tt.tongGuan){
						if(tt.guankaNumNow >= 3
								){
							tt.hpOfNpc = 3;
						}else{
						tt.hpOfNpc = 1;
						}
					}else{
						if(tt.guankaNumNow >= 3
								){
							tt.hpOfNpc = 9;
						}else{

							tt.hpOfNpc = 3;
						}
						
				}
				}else if(tt.playerType == 2){
					if(shangDian.hadChoosePlayer){
						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);
						shuXing.this.gotoScene("game",true);
						if(!tt.tongGuan){

							if(tt.guankaNumNow > 5
									){
								tt.hpOfNpc = 3;
							}else{

							tt.hpOfNpc = 1;
							}
						}else{
							if(tt.guankaNumNow > 5
									){
								tt.hpOfNpc = 9;
							}else{

								tt.hpOfNpc = 3;
							}
							
						}
					}
				}else if(tt.playerType == 3){
					if(shangDian.hadChoosePlayer2){
						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);
						shuXing.this.gotoScene("game",true);
						if(!tt.tongGuan){
							if(tt.guankaNumNow > 8
									){
								tt.hpOfNpc = 3;
							}else{

							tt.hpOfNpc = 1;
							}
						}else{
							if(tt.guankaNumNow > 8
									){
								tt.hpOfNpc = 9;
							}else{

								tt.hpOfNpc = 3;
							}
							
						}
					}
				}else if(tt.playerType == 4){
					if(shangDian.hadChoosePlayer3){
						tt.clearPlayer();
						tt.playermng.create(tt.playerType, 0, 0);
						shuXing.this.gotoScene("game",true);
						if(!tt.tongGuan){
							tt.hpOfNpc = 1;
						}else{
							tt.hpOfNpc = 3;
						}
					}
				}
				// These last steps run for every player type, even when no branch above entered
				// the game scene.
				tt.pause = 0;
				Game.ShowPauseScene = false;
				Game.pause.hide(false);
				shangDian.createBg();
			}
		};
		addChild(Btn_chuJiZhanDou);
		
		// Opens the getmorecoin scene on top of this one, the same scene a purchase opens when
		// coins run short.
		Btn_liBao = new StateButton(417, 751,t3.image("New_Btn_jinBiLiBao")){
			@Override
			public void state_change(int state) {
				t3.sceneMgr.getScene("shuxing").showScene("getmorecoin",false);
			}
		};
		addChild(Btn_liBao);
		
		
		// Each level-up button first selects its row, then buys at the price of that row's current
		// level. Levels run from 1 to 7, and 7 is the cap.
		lvUp_Btn1 = new StateButton(370, 495,t3.image("New_shuXing_Btn_qiangHua")){
			@Override
			public void state_change(int state) {
				// The row is selected before the purchase check, so paint highlights it even when
				// the purchase fails.
				xuanZhong = 1;
				// Prices are read fresh from the current level. For example, firePowerLv 3 costs
				// 5000; with 6000 coins the player is left with 1000 at level 4.
				setPrices();
				if(tt.firePowerLv < 7){
					// Coins and the new level are both written through Main.data, so an upgrade
					// survives a restart.
					if(tt.coinNum >= coinNumOfLvOfFire){
						tt.coinNum -= coinNumOfLvOfFire;
						tt.firePowerLv ++;
						Main.data.fastPutInt("firePowerLv", tt.firePowerLv);
						Main.data.fastPutInt("coinNum", tt.coinNum);
						t3.gameAudio.playSfx("sfx_lvUpSucsess");
					}else{
						// Too few coins changes nothing and opens getmorecoin instead.
						t3.sceneMgr.getScene("shuxing").showScene("getmorecoin",false);
					}
				}else{
					// At level 7 or above no coins are taken; only the message is shown.
					t3.message("已升至最高级");
				}
			}
		};
		addChild(lvUp_Btn1);
		
		lvUp_Btn2 = new StateButton(370, 551,t3.image("New_shuXing_Btn_qiangHua")){
			@Override
			public void state_change(int state) {
				xuanZhong = 2;
				setPrices();
				if(tt.hpNumLv < 7){
					// For example, hpNumLv 1 costs 6000 and moves the row to level 2.
					if(tt.coinNum >= coinNumOfLvBaoZou){
						tt.coinNum -= coinNumOfLvBaoZou ;
						Main.data.fastPutInt("coinNum", tt.coinNum);
						tt.hpNumLv ++ ;
						Main.data.fastPutInt("hpNumLv", tt.hpNumLv);
						// Saves tt.daZhaoTime as it stands; this handler does not change it.
						Main.data.fastPutInt("daZhaoTime", tt.daZhaoTime);
						t3.gameAudio.playSfx("sfx_lvUpSucsess");
					}else{
						t3.sceneMgr.getScene("shuxing").showScene("getmorecoin",false);
					}
				}else{
					t3.message("已升至最高级");
				}
			}
		};
		addChild(lvUp_Btn2);
		
		lvUp_Btn3 = new StateButton(370, 608,t3.image("New_shuXing_Btn_qiangHua")){
			@Override
			public void state_change(int state) {
				xuanZhong = 3;
				setPrices();
				if(tt.lvOfLiaoJi < 7){
					// Level 5 costs 21000 and moves the row to 6; the next press at level 6 costs
					// 24000.
					if(tt.coinNum >= coinNumOfBiSha){
					tt.coinNum -= coinNumOfBiSha;
					Main.data.fastPutInt("coinNum", tt.coinNum);
					tt.lvOfLiaoJi ++ ;
					Main.data.fastPutInt("lvOfLiaoJi", tt.lvOfLiaoJi);
					// Saves tt.playerBtHurt_littleBullet as it stands, next to the new level.
					Main.data.fastPutFloat("playerBtHurt_littleBullet", tt.playerBtHurt_littleBullet);
					t3.gameAudio.playSfx("sfx_lvUpSucsess");
					}else{
						t3.sceneMgr.getScene("shuxing").showScene("getmorecoin",false);
					}
				}else{
					t3.message("已升至最高级");
				}
			}
		};
		addChild(lvUp_Btn3);
		
		lvUp_Btn4 = new StateButton(370, 665,t3.image("New_shuXing_Btn_qiangHua")){
			@Override
			public void state_change(int state) {
				xuanZhong = 4;
				setPrices();
				if(tt.addDropProbability < 7){
					// The same steps as the other rows, with the price from coinNumOfDiaoLv.
					if(tt.coinNum >= coinNumOfDiaoLv){
						tt.coinNum -= coinNumOfDiaoLv;
						Main.data.fastPutInt("coinNum", tt.coinNum);
						tt.addDropProbability ++ ;
						Main.data.fastPutInt("addDropProbability", tt.addDropProbability);
						t3.gameAudio.playSfx("sfx_lvUpSucsess");
					}else{
						t3.sceneMgr.getScene("shuxing").showScene("getmorecoin",false);
					}
				}else{
					t3.message("已升至最高级");
				}
			}
		};
		addChild(lvUp_Btn4);
		
		// A full 480 by 800 layer created once in init and hidden at once, so it does not cover
		// the screen on entry.
		morecoinlayer = new com.cymevo.template.Layer.getMoreCoin(0, 0, 480, 800, 0, 0);
		addChild(morecoinlayer);
		morecoinlayer.hide(false);
		
	}

	@Override
	public void enter() {
		// New layers are created on every entry; exit removes these same instances by handle.
		new_shangdian_playerlayer = new New_shangDian_playerLayer(-90, 50, 1000, 800, 0, 0);
		addChild(new_shangdian_playerlayer);
		
		buylj = new buyLJ(0, 0, 480, 800, 0, 0);
		addChild(buylj);
		
		// Row 1 is shown or hidden depending on its level, while rows 2 to 4 are only hidden here
		// when at the cap, the same as in upDate.
		if(tt.firePowerLv >= 7){
			lvUp_Btn1.hide(false);
		}else{
			lvUp_Btn1.show(false);
		}
		if(tt.hpNumLv >= 7){
			lvUp_Btn2.hide(false);
		}
		if(tt.lvOfLiaoJi >= 7){
			lvUp_Btn3.hide(false);
		}
		
		if(tt.addDropProbability >= 7){
			lvUp_Btn4.hide(false);
		}
			
		// On arrival from the game, stops menuMusic.
		if(tt.sceneOfShuXingQian == 1){
			t3.gameAudio.stopSound("menuMusic");
			}
	}

	@Override
	public void exit() {
		// Clears the flag and removes the two layers added by enter.
		tt.inShuXingScene = false;
		removeChild(new_shangdian_playerlayer.getHandle());
		removeChild(buylj.getHandle());
	}

	@Override
	public void pause() {
		// Pauses menuMusic whenever this scene is paused.
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		// From the shop this plays menuMusic. From the game it pauses gameMusic5 when it is
		// playing for guankaDa 1 to 5, or pauses "boss" when tt.bossSoundIsPlaying.
		if(tt.sceneOfShuXingQian == 0){
			t3.gameAudio.playSound("menuMusic");

		}else if(tt.sceneOfShuXingQian == 1){
			if(!tt.bossSoundIsPlaying){
			if(tt.guankaDa == 1){
				if(t3.gameAudio.get("gameMusic5").isPlaying()){
					t3.gameAudio.pauseSound("gameMusic5");
				}
			}
			else if(tt.guankaDa == 2){
				if(t3.gameAudio.get("gameMusic5").isPlaying()){
					t3.gameAudio.pauseSound("gameMusic5");
				}
			}
			else if(tt.guankaDa == 3){
				if(t3.gameAudio.get("gameMusic5").isPlaying()){
					t3.gameAudio.pauseSound("gameMusic5");
				}
			}else if(tt.guankaDa == 4){
				if(t3.gameAudio.get("gameMusic5").isPlaying()){
					t3.gameAudio.pauseSound("gameMusic5");
				}
			}
			else if(tt.guankaDa == 5){
				if(t3.gameAudio.get("gameMusic5").isPlaying()){
					t3.gameAudio.pauseSound("gameMusic5");
				}
			}}else{
				t3.gameAudio.pauseSound("boss");
			}
		}
	}

	/** Sets the price of the next level of every row from its current level. */
	void setPrices() {
		// The price for level n buys level n+1. Level 7 or any value outside 1 to 6 leaves the
		// field at its last price, which the level-up buttons never reach because they check the
		// cap first.
		if(tt.firePowerLv == 1){
			coinNumOfLvOfFire = 2000;
		}else if(tt.firePowerLv == 2){
			coinNumOfLvOfFire = 2000;
		}else if(tt.firePowerLv == 3){
			coinNumOfLvOfFire = 5000;
		}else if(tt.firePowerLv == 4){
			coinNumOfLvOfFire = 10000;
		}else if(tt.firePowerLv == 5){
			coinNumOfLvOfFire = 15000;
		}else if(tt.firePowerLv == 6){
			coinNumOfLvOfFire = 30000;
		}
		
		// The price steps up by 6000 and then by 4000 per level, for example level 4 gives 20000.
		if(tt.hpNumLv == 1){
			coinNumOfLvBaoZou = 6000;
		}else if(tt.hpNumLv == 2){
			coinNumOfLvBaoZou = 12000;
		}else if(tt.hpNumLv == 3){
			coinNumOfLvBaoZou = 16000;
		}else if(tt.hpNumLv == 4){
			coinNumOfLvBaoZou = 20000;
		}else if(tt.hpNumLv == 5){
			coinNumOfLvBaoZou = 24000;
		}else if(tt.hpNumLv == 6){
			coinNumOfLvBaoZou = 28000;
		}
		
		// 6000 and 12000, then 3000 more per level up to 24000 at level 6; addDropProbability
		// below uses the same table.
		if(tt.lvOfLiaoJi == 1){
			coinNumOfBiSha = 6000;
		}else if(tt.lvOfLiaoJi == 2){
			coinNumOfBiSha = 12000;
		}else if(tt.lvOfLiaoJi == 3){
			coinNumOfBiSha = 15000;
		}else if(tt.lvOfLiaoJi == 4){
			coinNumOfBiSha = 18000;
		}else if(tt.lvOfLiaoJi == 5){
			coinNumOfBiSha = 21000;
		}else if(tt.lvOfLiaoJi == 6){
			coinNumOfBiSha = 24000;
		}
		
		if(tt.addDropProbability == 1){
			coinNumOfDiaoLv = 6000;
		}else if(tt.addDropProbability == 2){
			coinNumOfDiaoLv = 12000;
		}else if(tt.addDropProbability == 3){
			coinNumOfDiaoLv = 15000;
		}else if(tt.addDropProbability == 4){
			coinNumOfDiaoLv = 18000;
		}else if(tt.addDropProbability == 5){
			coinNumOfDiaoLv = 21000;
		}else if(tt.addDropProbability == 6){
			coinNumOfDiaoLv = 24000;
		}
	}
	
	@Override
	public void paint(Graphics g) {
		// The background is drawn first so everything after it appears on top, then the coin
		// balance.
		g.drawImagef(t3.image("New_shuXing_bg"), 0, 0, 0, 0, 1, 1, 0, -1);
		g.drawNumber(t3.image("shuiZiN"), 187,110, 0f, 0.5f, 0.6f, 0.6f, 0, tt.coinNum, 0, -1);
		
		// Called every frame, so the prices shown follow any level change straight away.
		setPrices();
		// the selected row shows its preview and the price of its next level
		if(xuanZhong == 1){
			g.drawImagef(t3.image("New_shuXing_xuanZhongKuang"), 233, 491, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.firePowerLv < 7){
				g.drawImagef(t3.image("New_shuXing_zi_xiaJiYuLan"), 40, 432, 0, 0.5f, 1, 1, 0, -1);
				g.drawImagef(t3.image("New_shuXing_zi_qiangHuaXuYao"), 40+t3.image("New_shuXing_zi_xiaJiYuLan").getWidth(), 432, 0, 0.5f, 1, 1, 0, -1);
				// Row 1 preview: the labels, then the next-level price at x 320.
				g.drawNumber(t3.image("shuiZiN"), 320,432, 0f, 0.5f, 0.6f, 0.6f, 0, coinNumOfLvOfFire, -5, -1);
			}
		}else if(xuanZhong == 2){
			g.drawImagef(t3.image("New_shuXing_xuanZhongKuang"), 233, 550, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.hpNumLv < 7){
				// Shows 3 plus the level, so hpNumLv 2 shows 5.
				g.drawNumber(t3.image("shuiZiN"), 30,432, 0f, 0.5f, 0.6f, 0.6f, 0, 3+tt.hpNumLv, -5, -1);
				g.drawImagef(t3.image("New_shuXing_zi_miaoChiXuShiJian"), 50, 432, 0, 0.5f, 1, 1, 0, -1);
				g.drawImagef(t3.image("New_shuXing_zi_qiangHuaXuYao"), 50+t3.image("New_shuXing_zi_miaoChiXuShiJian").getWidth(), 432, 0, 0.5f, 1, 1, 0, -1);
				g.drawNumber(t3.image("shuiZiN"), 320,432, 0f, 0.5f, 0.6f, 0.6f, 0, coinNumOfLvBaoZou, -5, -1);
			}
		}else if(xuanZhong == 3){
			g.drawImagef(t3.image("New_shuXing_xuanZhongKuang"), 234, 607, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.lvOfLiaoJi < 7){
				g.drawImagef(t3.image("New_shuXing_zi_xiaJi"), 0, 432, 0, 0.5f, 1, 1, 0, -1);
				// Shows 15 plus 5 per level, so lvOfLiaoJi 3 shows 30.
				g.drawNumber(t3.image("shuiZiN"), 94,432, 0f, 0.5f, 0.6f, 0.6f, 0, 15+tt.lvOfLiaoJi*5, -5, -1);
				g.drawImagef(t3.image("New_shuXing_zi_shangHai"), 100, 432, 0, 0.5f, 1, 1, 0, -1);
				g.drawImagef(t3.image("New_shuXing_zi_qiangHuaXuYao"), 80+t3.image("New_shuXing_zi_shangHai").getWidth(), 432, 0, 0.5f, 1, 1, 0, -1);
				g.drawNumber(t3.image("shuiZiN"), 320,432, 0f, 0.5f, 0.6f, 0.6f, 0, coinNumOfBiSha, -5, -1);
			}
		}else if(xuanZhong == 4){
			g.drawImagef(t3.image("New_shuXing_xuanZhongKuang"), 235, 665, 0.5f, 0.5f, 1, 1, 0, -1);
			if(tt.addDropProbability < 7){
				// Shows 8 plus the level, so addDropProbability 2 shows 10.
				g.drawNumber(t3.image("shuiZiN"), 94,432, 0f, 0.5f, 0.6f, 0.6f, 0, 8+tt.addDropProbability, -5, -1);
				g.drawNumber(t3.image("shuiZiN"), 320,432, 0f, 0.5f, 0.6f, 0.6f, 0, coinNumOfDiaoLv, -5, -1);
				g.drawImagef(t3.image("New_shuXing_zi_xiaJi"), 0, 432, 0, 0.5f, 1, 1, 0, -1);
				g.drawImagef(t3.image("New_shuXing_zi_gaiLv"), 100, 432, 0, 0.5f, 1, 1, 0, -1);
				g.drawImagef(t3.image("New_shuXing_zi_qiangHuaXuYao"), 80+t3.image("New_shuXing_zi_gaiLv").getWidth(), 432, 0, 0.5f, 1, 1, 0, -1);
			}
		}
		
		// One segment per level, 14 pixels apart from x 159, so level 7 puts the last segment at
		// 159+6*14=243; each row's y matches its button.
		for(int i = 0;i < tt.firePowerLv;i ++){
			g.drawImagef(t3.image("New_LvTiao"), 159+i*14,495, 0.0f, 0.5f, 1, 1, 0, -1);
		}
		
		for(int i = 0;i < tt.hpNumLv;i ++){
			g.drawImagef(t3.image("New_LvTiao"), 159+i*14,551, 0.0f, 0.5f, 1, 1, 0, -1);
		}
		for(int i = 0;i < tt.lvOfLiaoJi;i ++){
			g.drawImagef(t3.image("New_LvTiao"), 159+i*14,608, 0.0f, 0.5f, 1, 1, 0, -1);
		}
		for(int i = 0;i < tt.addDropProbability;i ++){
			g.drawImagef(t3.image("New_LvTiao"), 159+i*14,665, 0.0f, 0.5f, 1, 1, 0, -1);
		}
		
		// At the cap, the max marker is drawn at the button's position, x 370, where upDate has
		// hidden the button.
		if(tt.firePowerLv >= 7){
			g.drawImagef(t3.image("New_lvMax"), 370, 495, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		if(tt.hpNumLv >= 7){
			g.drawImagef(t3.image("New_lvMax"), 370,551, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		if(tt.lvOfLiaoJi >= 7){
			g.drawImagef(t3.image("New_lvMax"), 370,608, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		if(tt.addDropProbability >= 7){
			g.drawImagef(t3.image("New_lvMax"), 370,665, 0.5f, 0.5f, 1, 1, 0, -1);
		}
	}

	@Override
	public void upDate() {
		// Logs tt.playerType on every update.
		log.e(""+tt.playerType);
		// The flag is cleared and saved before the guide opens, so the guide shows only once even
		// across restarts.
		if(firstToshuXingScene){
			firstToshuXingScene = false;
			Main.data.fastPutBoolean("firstToshuXingScene", firstToshuXingScene);
			t3.sceneMgr.getScene("shuxing").showScene("zhiYin_shuXing",false);
		}
		
		if(showZhiYin2 && secondToshuXingScene){
			secondToshuXingScene = false;
			Main.data.fastPutBoolean("secondToshuXingScene", secondToshuXingScene);
			t3.sceneMgr.getScene("shuxing").showScene("zhiYin_shuXing2",false);
		}
		
		// Checked every frame, so a button disappears on the frame after a purchase reaches level
		// 7.
		if(tt.firePowerLv >= 7){
			lvUp_Btn1.hide(false);
		}
		if(tt.hpNumLv >= 7){
			lvUp_Btn2.hide(false);
		}
		if(tt.lvOfLiaoJi >= 7){
			lvUp_Btn3.hide(false);
		}
		if(tt.addDropProbability >= 7){
			lvUp_Btn4.hide(false);
		}
		
		
		timeOfBling++;
		
		// Moves tutorial step 11 to 12 and saves it before showing the guide scene, so this runs
		// once.
		if(tt.zhiYin == 11){
			tt.zhiYin = 12;
			Main.data.fastPutInt("zhiYin", tt.zhiYin);

			showScene("xinshouzhiyin",false);
		}
	}
	
	/**
	 * No action ends are handled here.
	 */
	@Override
	public void action_end(int id) {

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// select the upgrade row that was touched
		if(x < 431 && x > 28){
			// Each y band matches one row's button height (495, 551, 608 and 665). The bounds are
			// exclusive, and touches in the gaps, such as y 520, keep the current selection.
			if(y > 466 && y < 517){
				xuanZhong = 1;
			}else if(y > 522 && y < 575){
				xuanZhong = 2;
			}else if(y > 578 && y < 630){
				xuanZhong = 3;
			}else if(y>638 && y<691){
				xuanZhong = 4;
			}
		}
		// Returns false, as every touch and key handler in this scene does.
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

}
