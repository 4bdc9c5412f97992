/*
 * Runs the defeat screen. On entry it uses up one unit of the active wingman type and settles a
 * bought-wingman flag, persisting the counts through Main.data. It also switches the music to
 * failMusic and raises the static onFail flag that the offer panels check before restarting music.
 * Two frames later, upDate opens liBao_zhuLi4 on top. Each of the two buttons clears onFail,
 * restores player HP, resets pass and the tt managers, and moves on to either "chooseguan" or
 * "shuxing".
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.xinZengLei.liBao_zhuLi4;

public class Fail extends Scene{

	/**
	 * Set true by enter and false by init and by both buttons; while it is true, BuJi_Fire and
	 * BuJi_Protect start no music.
	 */
	public static boolean onFail=false;
	
	StateButton chongXinKaiShi,QiangHuaZhanJi;
	
	ComboAction showAct;
	
	/**
	 * time counts upDate calls since the last enter and drives the delayed popup.
	 */
	int time,timeOfBling;
	
	float xOfLeft,xOfRight;
	
	public Fail(String id) {
		super(id);
	}

	public void init(){
		xOfLeft=-200;
		xOfRight=680;
		
		showAct = t3.cactMgr.create(true);
		// Fades from opaque black to opaque white over 600.
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff),600,0));
		// The scene stores the combo's ID, not the object, as its show action.
		set_show_action(showAct.getID());
		
		chongXinKaiShi=new StateButton(240,400,new Image[]{t3.image("New_chongXinKaiShi_btn1"),t3.image("New_chongXinKaiShi_btn2")}){
			public void state_change(int state){
				
				// Cleared first so the music checks elsewhere stop treating the run as failed.
				onFail=false;
				
				t3.gameAudio.playSound("menuMusic");
				t3.gameAudio.stopSound("failMusic");
				tt.pause=0;
				// The scene switch comes before the reset. The handler then hides "game", refills
				// tt.playerHp from tt.hpZong and clears pass and the managers, so the next run
				// starts fresh.
				t3.sceneMgr.getScene("fail").gotoScene("chooseguan", true);
				tt.playerHp=tt.hpZong;
				t3.sceneMgr.getScene("game").hide(true);
				
				pass.createTime=0;
				pass.ZL=0;
				pass.check=true;
				
				tt.npcmng.num=0;
				tt.winGame=false;
				
				// Each manager array is emptied slot by slot; tt.npcmng.num was zeroed just above.
				for(int i=0;i<tt.npcbtmng.length;i++){
					if(tt.npcbtmng.npcbt[i]!=null){
						tt.npcbtmng.npcbt[i]=null;
					}
				}
				for(int i=0;i<tt.npcmng.length;i++){
					if(tt.npcmng.npc[i]!=null){
						tt.npcmng.npc[i]=null;
					}
				}
				for(int i=0;i<tt.propmng.length;i++){
					if(tt.propmng.prop[i]!=null){
						tt.propmng.prop[i]=null;
					}
				}
				for(int i=0;i<tt.playerbtmng.length;i++){
					if(tt.playerbtmng.playerbt[i]!=null){
						tt.playerbtmng.playerbt[i]=null;
					}
				}
				for(int i=0;i<tt.playermng.length;i++){
					if(tt.playermng.player[i]!=null){
						tt.playermng.player[i]=null;
						// Each slot that held a player gets a new one of tt.playerType at 0,0
						// right after being cleared. The other button leaves the slots empty.
						tt.playermng.create(tt.playerType, 0, 0);
					}
				}
				
				tt.daZhaoPeiJianXianShiTime=0;
				tt.daZhaoPeiJianXianShi=false;
				tt.daZhaoPeiJianXianShiRight=false;
				
				tt.zhuFire=true;
			}
		};
		this.addChild(chongXinKaiShi);
		
		QiangHuaZhanJi=new StateButton(240,470,new Image[]{t3.image("New_qiangHuaZhanJi_btn1"),t3.image("New_qiangHuaZhanJi_btn2")}){
			public void state_change(int state){
				
				onFail=false;
				
				// Zeroes tt.sceneOfShuXingQian before going to "shuxing"; the rest of the reset
				// matches the other button, except that no player is recreated.
				tt.sceneOfShuXingQian=0;
				
				t3.gameAudio.stopSound("failMusic");
				t3.gameAudio.playSound("menuMusic");
				tt.pause=0;
				t3.sceneMgr.getScene("fail").gotoScene("shuxing", true);
				tt.playerHp=tt.hpZong;
				
				t3.sceneMgr.getScene("game").hide(true);
				
				pass.createTime=0;
				pass.ZL=0;
				pass.check=true;
				
				tt.npcmng.num=0;
				tt.winGame=false;
				
				for(int i=0;i<tt.npcbtmng.length;i++){
					if(tt.npcbtmng.npcbt[i]!=null){
						tt.npcbtmng.npcbt[i]=null;
					}
				}
				for(int i=0;i<tt.npcmng.length;i++){
					if(tt.npcmng.npc[i]!=null){
						tt.npcmng.npc[i]=null;
					}
				}
				for(int i=0;i<tt.propmng.length;i++){
					if(tt.propmng.prop[i]!=null){
						tt.propmng.prop[i]=null;
					}
				}
				for(int i=0;i<tt.playerbtmng.length;i++){
					if(tt.playerbtmng.playerbt[i]!=null){
						tt.playerbtmng.playerbt[i]=null;
					}
				}
				for(int i=0;i<tt.playermng.length;i++){
					if(tt.playermng.player[i]!=null){
						tt.playermng.player[i]=null;
					}
				}
				
				tt.daZhaoPeiJianXianShiTime=0;
				tt.daZhaoPeiJianXianShi=false;
				tt.daZhaoPeiJianXianShiRight=false;
				
				tt.zhuFire=true;
			}
		};
		this.addChild(QiangHuaZhanJi);
		
		onFail=false;
	}
	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("New_fail"), 240, 250, 0.5f, 0.5f, 1, 1, 0, -1);
	}
	@Override
	public void upDate(){
		// enter sets time to 0. The first call (time 1) sets liBao_zhuLi4.typeOfCome to 2, and the
		// second (time 2) shows liBao_zhuLi4 over this scene and sets typeOfCome again. From time
		// 3 onward nothing happens, so the popup opens once per entry.
		time++;
		if(time==1){
			liBao_zhuLi4.typeOfCome=2;
		}else if (time==2) {
			t3.sceneMgr.getScene("fail").showScene("liBao_zhuLi4", false);
			liBao_zhuLi4.typeOfCome=2;
		}
	}
	@Override
	public void enter() {
		time=0;
		// tt.pause stays at 33 while this screen is up, and both buttons put it back to 0.
		tt.pause=33;
		
		onFail=true;
		
		tt.bossExist=false;
		
		// a failed run uses up one unit of the wingman type in use
		if(tt.typeOfLJUsing==1){
			// Decrement, then clamp: a count of 0 becomes -1 and is reset to 0, so the value saved
			// under "numOfLJ" never goes below 0. The other three types follow the same pattern.
			tt.numOfLJ--;
			if(tt.numOfLJ<=0){
				tt.numOfLJ=0;
			}
			Main.data.fastPutInt("numOfLJ", tt.numOfLJ);
		}else if (tt.typeOfLJUsing==2) {
			tt.numOfLJ2--;
			if(tt.numOfLJ2<=0){
				tt.numOfLJ2=0;
			}
			Main.data.fastPutInt("numOfLJ2", tt.numOfLJ2);
		}else if (tt.typeOfLJUsing==3) {
			tt.numOfLJ3--;
			if(tt.numOfLJ3<=0){
				tt.numOfLJ3=0;
			}
			Main.data.fastPutInt("numOfLJ3", tt.numOfLJ3);
		}else if (tt.typeOfLJUsing==4) {
			tt.numOfLJ4--;
			if(tt.numOfLJ4<=0){
				tt.numOfLJ4=0;
			}
			Main.data.fastPutInt("numOfLJ4", tt.numOfLJ4);
		}
		
		// A bought wingman is settled here: the flag is cleared, all four counts and the flag are
		// saved together, and any props left on the field are removed.
		if(tt.hadBuyLJ){
			tt.hadBuyLJ=false;
			Main.data.fastPutInt("numOfLJ", tt.numOfLJ);
			Main.data.fastPutInt("numOfLJ2", tt.numOfLJ2);
			Main.data.fastPutInt("numOfLJ3", tt.numOfLJ3);
			Main.data.fastPutInt("numOfLJ4", tt.numOfLJ4);
			Main.data.fastPutBoolean("hadBuyLJ", tt.hadBuyLJ);
			
			for(int i=0;i<tt.propmng.length;i++){
				if(tt.propmng.prop[i]!=null){
					tt.propmng.prop[i]=null;
				}
			}
		}
		
		// failMusic replaces the boss track. For guankaDa 1 to 5, gameMusic5 is also stopped if it
		// is playing; other guankaDa values leave it alone.
		t3.gameAudio.playSound("failMusic");
		t3.gameAudio.stopSound("boss");
		
		if(tt.guankaDa==1){
			if(t3.gameAudio.get("gameMusic5").isPlaying())
			t3.gameAudio.stopSound("gameMusic5");
		}else if (tt.guankaDa==2) {
			if(t3.gameAudio.get("gameMusic5").isPlaying())
			t3.gameAudio.stopSound("gameMusic5");
		}else if(tt.guankaDa==3){
			if(t3.gameAudio.get("gameMusic5").isPlaying())
			t3.gameAudio.stopSound("gameMusic5");
		}else if(tt.guankaDa==4){
			if(t3.gameAudio.get("gameMusic5").isPlaying())
			t3.gameAudio.stopSound("gameMusic5");
		}else if (tt.guankaDa==5) {
			if(t3.gameAudio.get("gameMusic5").isPlaying())
			t3.gameAudio.stopSound("gameMusic5");
		}
	}
	@Override
	public void exit() {
		// Leaving the fail screen clears gameUI.hadToRevive.
		gameUI.hadToRevive=false;
		xOfLeft=-180;
		xOfRight=660;
	}
	@Override
	public void action_end(int id) {}
	@Override
	public void pause() {
		// Pauses failMusic only when it is playing.
		if(t3.gameAudio.get("failMusic").isPlaying())
		t3.gameAudio.pauseSound("failMusic");
	}
	@Override
	public void resume() {
		// Restarts failMusic with no check on its current state.
		t3.gameAudio.playSound("failMusic");
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {return false;}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {return false;}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {return false;}
	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}
