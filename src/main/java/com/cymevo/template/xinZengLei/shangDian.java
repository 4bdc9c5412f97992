/*
 * Runs the shop screen, where the player browses fighters, buys locked ones or gift packs, and
 * heads into battle. enter builds the two fighter layers, preselects a fighter from the
 * hadChoosePlayer flags and spawns preview props for the wingman type in use. exit removes the
 * layers and clears props and fighter data through tt. Each upDate opens one-time guide screens,
 * rebuilds the layers when buyPlayerAll.resetPlayerNum asks for it, swaps the buy and battle
 * buttons and advances animation values. Much of the state is public static, so other classes can
 * read and write it.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.New_shangDian_playerLayer;
import com.cymevo.template.Layer.YanShi;
import com.cymevo.template.Layer.jiKu_playerChoose;

public class shangDian extends Scene{

	public shangDian(String name) {
		super(name);
	}

	float angleOfChiLun, angleOfStars, xOfStar;// 齿轮的角度，星空的角度
	float rangeH1, rangeH2;
	/**
	 * Scale factor held at 1.03 while rangeH2 is above 0 and eased down to 1.0 after that; init
	 * and exit reset it to 1.03.
	 */
	public static float size;
	public static float XOfPlayer;
	/**
	 * Ownership flags for fighter types 2, 3 and 4. upDate uses them to choose between the buy and
	 * battle buttons, and enter uses them to pick the preselected fighter.
	 */
	public static boolean hadChoosePlayer, hadChoosePlayer2,hadChoosePlayer3;
	int time, time_Btn_choosePlayer;

	public static boolean beginGme;
	public static boolean firstToShangDianScene=true;

	ComboAction showAct;
	ComboAction hideAct;

	public static StateButton MoreCoinBtn, Btn_choosePlayer,BackBtn, Btn_buyLJ, Btn_LiBao_buyPlayer;
	public static StateButton  Btn_LiJiYongYou,GoFightBtn;
	public static jiKu_playerChoose jiku_playerchoolse;
	public static New_shangDian_playerLayer new_shangdian_playerlayer;

	boolean resetPlay;

	@Override
	public void init() {
		size = 1.03f;
		rangeH1 = 0;
		rangeH2 = 322+10;

		// 进入时由黑渐变到白，离开时由白渐变到黑
		showAct = t3.cactMgr.create(true);
		showAct.addAction(
						Color.To(new Colour(0xff000000),
								new Colour(0xffffffff), 1000, 0));
		set_show_action(showAct.getID());
		hideAct = t3.cactMgr.create(true);
		hideAct.addAction(
				Color.To(new Colour(0xffffffff),
						new Colour(0xff000000), 1000, 0));
		set_hide_action(hideAct.getID());
		
		resetPlay = false;

		GoFightBtn = new StateButton(240, 745, t3.image("New_xuanGuan_chuJiZhanDouBtn")) {

			@Override
			public void state_change(int state) {
				
				shangDian.this.gotoScene("shuxing", true);
			}

		};
		addChild(GoFightBtn);

		BackBtn = new StateButton(55, 750, t3.image("New_Btn_back")) {

			@Override
			public void state_change(int state) {
				shangDian.this.gotoScene("chooseguan", true);
			}

		};
		addChild(BackBtn);

		MoreCoinBtn = new StateButton(420, 750, t3.image("New_Btn_liBao")) {

			@Override
			public void state_change(int state) {
				
				// Opened as an overlay with typeOfCome 4, so its close button comes back here and
				// sets tt.inShangDianScene again.
				shangDian.this.showScene("liBao_zhuLi4", false);
				tt.inShangDianScene = false;
				liBao_zhuLi4.typeOfCome = 4;
			}

		};
		addChild(MoreCoinBtn);

		Btn_LiBao_buyPlayer= new StateButton(425, 540, t3.image("New_liBao_buyPlayer")) {

			@Override
			public void state_change(int state) {
				
				t3.sceneMgr.getScene("shangdian").gotoScene("libao_buyplayer", false);
			}

		};
		addChild(Btn_LiBao_buyPlayer);

		
		// Shares position (240, 745) with GoFightBtn, and upDate keeps only one of the pair
		// visible for fighter types 1 to 4, so it starts hidden.
		Btn_LiJiYongYou= new StateButton(240, 745, t3.image("New_gouMaiZhanJi_Btn")) {

			@Override
			public void state_change(int state) {
				
				// Opens the purchase dialog that matches the fighter on show; type 1 needs none
				// because upDate keeps this button hidden for it.
				if (tt.playerType == 2) {
					t3.sceneMgr.getScene("shangdian").showScene("buyPlayer2", false);
				} else if (tt.playerType == 3) {
					t3.sceneMgr.getScene("shangdian").showScene("buyPlayer3", false);
				} else if (tt.playerType == 4) {
					t3.sceneMgr.getScene("shangdian").showScene("buyPlayer4", false);
				}
				
			}

		};
		addChild(Btn_LiJiYongYou);
		Btn_LiJiYongYou.hide(false);
		
	}

	@Override
	public void enter() {

		t3.gameAudio.playSound("menuMusic");
		New_shangDian_playerLayer.hadMoved=false;
		tt.sceneOfShuXingQian=0;
		beginGme = false;
		tt.playerOnZhanShi = true;
		tt.inShangDianScene = true;
	
		// Both layers are created fresh on each entry and removed in exit through their handles.
		jiku_playerchoolse = new jiKu_playerChoose(-90, 170, 1000, 800, 0, 0);
		addChild(jiku_playerchoolse);
		
		new_shangdian_playerlayer =new New_shangDian_playerLayer(-90, 170, 1000, 200, 0, 0);
		addChild(new_shangdian_playerlayer);
		
		// From stage 2 on, the chooser's ts is forced to tag 1 if hadChoosePlayer is false, else
		// to 2 if hadChoosePlayer2 is false, else to 3. For example, hadChoosePlayer true with
		// hadChoosePlayer2 false gives forceTag(0, 2).
		if (tt.guankaNumNow >=2) {
			if (!hadChoosePlayer) {
				jiku_playerchoolse.ts.forceTag(0, 1);
			} else if(!hadChoosePlayer2){
				jiku_playerchoolse.ts.forceTag(0, 2);
			}else {
				jiku_playerchoolse.ts.forceTag(0, 3);
			}
		}
		
		// Every prop slot is emptied first, so only the preview props created below exist.
		for (int i = 0; i < tt.propmng.length; i++) {
			if (tt.propmng.prop[i] != null) {
				tt.propmng.prop[i] = null;
			}
		}
		
		// 根据当前使用的僚机类型创建展示用的道具
		if (tt.typeOfLJUsing == 1) {
			// Each wingman type spawns its preview pair only when at least one of that type is
			// held. Types 1 and 4 place two different props at (480, 430); types 2 and 3 place two
			// copies at x 400 and 560.
			if (tt.numOfLJ >= 1) {
				tt.propmng.create(7, 480, 430);
				tt.propmng.create(8, 480, 430);
			}
		} else if (tt.typeOfLJUsing == 2) {
			if (tt.numOfLJ2 >= 1) {
				tt.propmng.create(12, 560, 430);
				tt.propmng.create(12, 400, 430);
			}
		} else if (tt.typeOfLJUsing == 3) {
			if (tt.numOfLJ3 >= 1) {
				tt.propmng.create(11, 560, 430);
				tt.propmng.create(11, 400, 430);
			}
		} else if (tt.typeOfLJUsing == 4) {
			if (tt.numOfLJ4 >= 1) {
				tt.propmng.create(9, 480, 430);
				tt.propmng.create(10, 480, 430);
			}
		}
		
		YanShi.yanshi = true;
	}

	@Override
	public void exit() {
		tt.playerOnZhanShi = false;
		// 恢复初始值
		size = 1.03f;
		rangeH1 = 0;
		rangeH2 = 322+10;
		tt.inShangDianScene = false;
		// 清空跟商店相关的数据
		tt.clearProp();
		YanShi.yanshi = false;
		// 移除战机选择图层
		removeChild(jiku_playerchoolse.getHandle());
		removeChild(new_shangdian_playerlayer.getHandle());
		tt.clearPlayerBt();
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void paint(Graphics g) {
		
		g.drawImagef(t3.image("New_xuanFeiJi_Bg"), 0,0, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, -1);
		// The image name is built by appending the type; playerType 3, for example, draws
		// "New_xuanFeiJi_Name3".
		g.drawImagef(t3.image("New_xuanFeiJi_Name"+tt.playerType), 240,590, 0.5F, 0.5F, 1.0F, 1.0F, 0.0F, -1);
		
		// Type 1 always shows a life count of 1, while types 2 to 4 read their own playerLifes
		// counter.
		if (tt.playerType == 1) {
			g.drawNumber(t3.image("New_Ui_NumberN"), 52, 134, 0.0F, 0.5F, 0.8F,0.8F, 0.0f, 1, -3.0F ,-1);
		} else if (tt.playerType == 2) {
			g.drawNumber(t3.image("New_Ui_NumberN"), 52, 134, 0.0F, 0.5F, 0.8F,0.8F, 0.0f, tt.playerLifes2, -3.0F ,-1);
		} else if (tt.playerType == 3) {
			g.drawNumber(t3.image("New_Ui_NumberN"), 52, 134, 0.0F, 0.5F, 0.8F,0.8F, 0.0f, tt.playerLifes3, -3.0F ,-1);
		} else if (tt.playerType == 4) {
			g.drawNumber(t3.image("New_Ui_NumberN"), 52, 134, 0.0F, 0.5F, 0.8F,0.8F, 0.0f, tt.playerLifes4, -3.0F ,-1);
		}
	}

	@Override
	public void upDate() {
		// The flag is saved to Main.data before the guide opens, so the guide is shown on the
		// first visit only.
		if(firstToShangDianScene){
			firstToShangDianScene=false;
			Main.data.fastPutBoolean("firstToShangDianScene", firstToShangDianScene);
			t3.sceneMgr.getScene("shangdian").showScene("zhiYin_shangDian", false);
		}
		
		// Publishes the x of the chooser's child 1 on each call; this needs enter to have created
		// jiku_playerchoolse first.
		XOfPlayer = jiku_playerchoolse.ts.getIndexChild(1).getX();
		
		// A resetPlayerNum of 2, 3 or 4 rebuilds both layers and forces tag resetPlayerNum - 1, so
		// 3 selects tag 2. Setting it back to 1 limits the rebuild to a single call.
		if(buyPlayerAll.resetPlayerNum == 2){
			removeChild(jiku_playerchoolse.getHandle());
			jiku_playerchoolse = new jiKu_playerChoose(-90, 170, 1000,800, 0, 0);
			addChild(jiku_playerchoolse);
			jiku_playerchoolse.ts.forceTag(0, 1);
			
			buyPlayerAll.resetPlayerNum=1;
			
			removeChild(new_shangdian_playerlayer.getHandle());
			new_shangdian_playerlayer =new New_shangDian_playerLayer(-90, 170, 1000, 200, 0, 0);
			addChild(new_shangdian_playerlayer);
		}else if(buyPlayerAll.resetPlayerNum == 3){
			removeChild(jiku_playerchoolse.getHandle());
			jiku_playerchoolse = new jiKu_playerChoose(-90, 170, 1000,800, 0, 0);
			addChild(jiku_playerchoolse);
			jiku_playerchoolse.ts.forceTag(0, 2);
			
			buyPlayerAll.resetPlayerNum=1;
			
			removeChild(new_shangdian_playerlayer.getHandle());
			new_shangdian_playerlayer =new New_shangDian_playerLayer(-90, 170, 1000, 200, 0, 0);
			addChild(new_shangdian_playerlayer);
		}else if(buyPlayerAll.resetPlayerNum == 4){
			removeChild(jiku_playerchoolse.getHandle());
			jiku_playerchoolse = new jiKu_playerChoose(-90, 170, 1000,800, 0, 0);
			addChild(jiku_playerchoolse);
			jiku_playerchoolse.ts.forceTag(0, 3);
			
			buyPlayerAll.resetPlayerNum=1;
			
			removeChild(new_shangdian_playerlayer.getHandle());
			new_shangdian_playerlayer =new New_shangDian_playerLayer(-90, 170, 1000, 200, 0, 0);
			addChild(new_shangdian_playerlayer);
		}
		
		// zhiYin moves from 2 to 3 and is saved before the guide opens, so this guide is shown
		// once.
		if (tt.zhiYin == 2) {
			tt.zhiYin = 3;
			Main.data.fastPutInt("zhiYin", tt.zhiYin);
			t3.sceneMgr.getScene("shangdian").showScene("xinshouzhiyin", false);
		}
		
		// Type 1 always gets the battle button. Types 2, 3 and 4 get it only when their
		// hadChoosePlayer flag is true, and otherwise get the buy button.
		if (tt.playerType == 1) {
			Btn_LiJiYongYou.hide(false);
			GoFightBtn.show(false);
		}else if(tt.playerType == 2){
			
		if(hadChoosePlayer){
			Btn_LiJiYongYou.hide(false);
			GoFightBtn.show(false);
		}else{
			Btn_LiJiYongYou.show(false);
			GoFightBtn.hide(false);
		}
		}else if(tt.playerType ==3){
			if(hadChoosePlayer2){
			Btn_LiJiYongYou.hide(false);
			GoFightBtn.show(false);
		}else{
			Btn_LiJiYongYou.show(false);
			GoFightBtn.hide(false);
		}
		}else if(tt.playerType == 4){
			if(hadChoosePlayer3){
				Btn_LiJiYongYou.hide(false);
				GoFightBtn.show(false);
		}else{
				Btn_LiJiYongYou.show(false);
				GoFightBtn.hide(false);
		}
		}

		// 齿轮变化过程
		angleOfChiLun += 0.1f * MainGame.lastTime();
		// 星空变化过程
		angleOfStars += 0.008f * MainGame.lastTime();
		xOfStar += 0.008f * MainGame.lastTime();
		// The star x wraps from 780 back to -300 so it keeps looping.
		if (xOfStar >= 780)
			xOfStar = -300;

		// Starting from 332, rangeH2 reaches 0 after 664 units of lastTime. From then on, size
		// falls by 0.0001 per unit and takes 300 more units to go from 1.03 to its 1.0 floor.
		rangeH2 -= 0.5f * MainGame.lastTime();
		if (rangeH2 <= 0) {
			rangeH2 = 0;
			size -= 0.0001f * MainGame.lastTime();
			if (size <= 1.0f) {
				size = 1.0f;
			}
		} else {
			size = 1.03f;
		}
		
		if(resetPlay){
			resetPlay = false;
			
			removeChild(jiku_playerchoolse.getHandle());
			jiku_playerchoolse = new jiKu_playerChoose(-90, 170, 480, 800, 0, 0);
			addChild(jiku_playerchoolse);
			jiku_playerchoolse.ts.forceTag(0, tt.playerTag - 1);

		}

		// The counter pulses the gift button: values with counter % 12 from 0 to 5 draw it at 0.9,
		// and 6 to 11 draw it at 1.0, so a counter of 7 gives full size.
		time_Btn_choosePlayer++;
		if (time_Btn_choosePlayer % 12 < 6) {
			Btn_LiBao_buyPlayer.setScale(0.9f, 0.9f);
		} else {
			Btn_LiBao_buyPlayer.setScale(1.0f, 1.0f);
		}
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Any press in this scene sets tt.jieSuoLX; returning false reports the press as not
		// consumed.
		tt.jieSuoLX=true;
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

	// 加载背景
	public static void createBg() {
		tt.clearBg();
		// For guankaDa 1 to 4 and guankaXiao 1 to 3, the background cycles through 1 to 5 as
		// ((guankaDa - 1) * 3 + guankaXiao - 1) % 5 + 1. For example, guankaDa 2 with guankaXiao 3
		// gives 5 % 5 + 1 = 1.
		if (tt.guankaDa == 1) {
			if (tt.guankaXiao == 1) {
				tt.createBg(1);
			} else if (tt.guankaXiao == 2) {
				tt.createBg(2);
			} else if (tt.guankaXiao == 3) {
				tt.createBg(3);
			}
		} else if (tt.guankaDa == 2) {
			if (tt.guankaXiao == 1) {
				tt.createBg(4);
			} else if (tt.guankaXiao == 2) {
				tt.createBg(5);
			} else if (tt.guankaXiao == 3) {
				tt.createBg(1);
			}
		} else if (tt.guankaDa == 3) {
			if (tt.guankaXiao == 1) {
				tt.createBg(2);
			} else if (tt.guankaXiao == 2) {
				tt.createBg(3);
			} else if (tt.guankaXiao == 3) {
				tt.createBg(4);
			}
		} else if (tt.guankaDa == 4) {
			if (tt.guankaXiao == 1) {
				tt.createBg(5);
			} else if (tt.guankaXiao == 2) {
				tt.createBg(1);
			} else if (tt.guankaXiao == 3) {
				tt.createBg(2);
			}
		} else if (tt.guankaDa == 5) {
			if (tt.guankaXiao == 1) {

			} else if (tt.guankaXiao == 2) {

			} else if (tt.guankaXiao == 3) {

			}
		}

	}
}
