/*
 * Runs the victory screen that follows a cleared level. enter records progress through Main.data,
 * namely coins, the per-level played flags and the highest unlocked level. upDate counts frames to
 * open follow-up sub-scenes: the one-time "zhiYin_win" guide, then "liBao_zhuLi4" or, after level
 * 12, "tongGuan". Both buttons advance tt.guankaNumNow, hide "game" and this scene, empty the
 * shared manager arrays and open either "chooseguan" or "shuxing". exit empties those arrays
 * again, including playermng, and the show and hide actions fade the scene's tint between black
 * and white.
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
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.xinZengLei.chooseGuan;
import com.cymevo.template.xinZengLei.liBao_zhuLi4;

//胜利场景
public class Win extends Scene{
	//是否在第一个win场景
	public static boolean onWinScene=false;
	public static boolean onwin=false;
	/**
	 * Static and true until a win screen stays up past 50 frames; while it is true, enter neither
	 * marks level 1 as played nor unlocks a level, and upDate shows the guide instead of the gift
	 * popup.
	 */
	public static boolean firstToWinScene=true;
	public static boolean hadWin=false;
	StateButton GoOnBtn,qiangHuaZhanJi_Btn,firstToWin;
	public static boolean hadCreateBtnOfNextGuan;
	StateButton handBtn;
	//点指引的
	StateButton zhiYin_case;
	float xOfLeft,xOfRight,h;
	/**
	 * Counts upDate calls since enter, not elapsed time; the popup schedule in upDate keys on its
	 * exact values.
	 */
	int time;
	int status;
	ComboAction showAct,hideAct;//入场，回场
	boolean firstToThisScene;
	int timeForFirstToWin;
	int timeOfBling;
	public Win(String name)
	{
		super(name);
	}
	@Override
	public void init()
	{
		xOfLeft=-150f;
		xOfRight=630f;
		h = 0f;
		hadCreateBtnOfNextGuan=false;
		firstToThisScene=true;
		timeForFirstToWin=0;
		onwin=false;
		onWinScene=false;
		showAct=t3.cactMgr.create(true);
		// Tint goes from opaque black to opaque white across 1000 as the show action; hideAct
		// below runs the reverse for hiding.
		showAct.addAction(Color.To(new Colour(0xff000000), new Colour(0xffffffff), 1000,0));
		this.set_show_action(showAct.getID());
		hideAct=t3.cactMgr.create(true);
		hideAct.addAction(Color.To(new Colour(0xffffffff), new Colour(0xff000000), 1000,0));
		this.set_hide_action(hideAct.getID());
			//button的创建
			GoOnBtn = new StateButton(240, 400, new Image[]{t3.image("New_jiXuGuanKa_btn1"),t3.image("New_jiXuGuanKa_btn2")}) {					
				@Override
				public void state_change(int state) {	
					t3.gameAudio.playSound("menuMusic");
					t3.gameAudio.stopSound("winMusic");
					t3.sceneMgr.getScene("game").hide(true);
					// father() is the scene holding this button, so this hides the victory screen
					// itself after the game scene.
					father().hide(false);
					// Advanced here, after enter has already used the old value: winning level 3
					// records level 3 as played, then level select opens with 4 current.
					tt.guankaNumNow=tt.guankaNumNow+1;
					t3.sceneMgr.getScene("chooseguan").show(true);
					tt.pause=0;
					pass.createTime=0;
					pass.ZL=0;
					pass.check=true;
					tt.npcmng.num=0;
					// Clears the npcbt, npc, playerbt, effect and prop slots; playermng is not
					// cleared here, only in exit.
					for(int i=0;i<tt.npcbtmng.length;i++)
					{
						if(tt.npcbtmng.npcbt[i]!=null)tt.npcbtmng.npcbt[i]=null;
					}for(int i=0;i<tt.npcmng.length;i++)
					{
						if(tt.npcmng.npc[i]!=null)tt.npcmng.npc[i]=null;
					}for(int i=0;i<tt.playerbtmng.length;i++)
					{
						if(tt.playerbtmng.playerbt[i]!=null)tt.playerbtmng.playerbt[i]=null;
					}
					for(int i=0;i<tt.effectmng.length;i++)
					{
						if (tt.effectmng.effect[i]!=null) 
						{
							tt.effectmng.effect[i]=null;
						}
					}
					for(int i=0;i<tt.propmng.length;i++)
					{
						if (tt.propmng.prop[i]!=null) 
						{
							tt.propmng.prop[i]=null;
						}
					}
					tt.daZhaoPeiJianXianShiTime=0;
					tt.daZhaoPeiJianXianShi=false;
					tt.daZhaoPeiJianXianShiRight=false;
					tt.zhuFire = true;
				}
			};
			addChild(GoOnBtn);	
			qiangHuaZhanJi_Btn = new StateButton(240, 470, new Image[]{t3.image("New_qiangHuaZhanJi_btn1"),t3.image("New_qiangHuaZhanJi_btn2")}) {					
				@Override
				public void state_change(int state) {	
					tt.guankaNumNow=tt.guankaNumNow+1;
					// Passes the already advanced number, so chooseGuan receives the next level,
					// not the one just won.
					chooseGuan.setGuan(tt.guankaNumNow);
					tt.sceneOfShuXingQian=0;
					t3.gameAudio.playSound("menuMusic");
					t3.gameAudio.stopSound("winMusic");
					
					t3.sceneMgr.getScene("game").hide(true);
					father().hide(false);
					t3.sceneMgr.getScene("shuxing").show(true);
					tt.pause=0;
					pass.createTime=0;
					pass.ZL=0;
					pass.check=true;
					tt.npcmng.num=0;
					for(int i=0;i<tt.npcbtmng.length;i++)
					{
						if(tt.npcbtmng.npcbt[i]!=null)tt.npcbtmng.npcbt[i]=null;
					}for(int i=0;i<tt.npcmng.length;i++)
					{
						if(tt.npcmng.npc[i]!=null)tt.npcmng.npc[i]=null;
					}for(int i=0;i<tt.playerbtmng.length;i++)
					{
						if(tt.playerbtmng.playerbt[i]!=null)tt.playerbtmng.playerbt[i]=null;
					}
					for(int i=0;i<tt.effectmng.length;i++)
					{
						if (tt.effectmng.effect[i]!=null) 
						{
							tt.effectmng.effect[i]=null;
						}
					}
					for(int i=0;i<tt.propmng.length;i++)
					{
						if (tt.propmng.prop[i]!=null) 
						{
							tt.propmng.prop[i]=null;
						}
					}
					tt.daZhaoPeiJianXianShiTime=0;
					tt.daZhaoPeiJianXianShi=false;
					tt.daZhaoPeiJianXianShiRight=false;
					tt.zhuFire = true;
				}
			};
			addChild(qiangHuaZhanJi_Btn);	
	}
	
	@Override
	public void enter() 
	{
		time = 0;
		t3.gameAudio.playSound("winMusic");
		// Stores tt.firstPlayGame, false by this point, on every win, together with the current
		// coin count.
		if(tt.firstPlayGame)
		{
			tt.firstPlayGame=false;
			
		}Main.data.fastPutBoolean("firstPlayGame", tt.firstPlayGame);
		Main.data.fastPutInt("coinNum", tt.coinNum);
		onwin=true;
		// tt.pause holds 33 while this scene shows; exit and both buttons set it back to 0.
		tt.pause=33;		
		tt.bossExist=false;
		tt.hadWin=true;
		//各个关卡的完成与否
		if(tt.guankaNumNow==1)
		{
			// Level 1 is the only level whose played flag depends on firstToWinScene; levels 2 to
			// 12 are marked unconditionally.
			if(!firstToWinScene)
			{
				tt.hadPlayedGuan1=true;
			}
			Main.data.fastPutBoolean("hadPlayedGuan1", tt.hadPlayedGuan1);
		}
		else if(tt.guankaNumNow==2)
		{
			tt.hadPlayedGuan2=true;
			Main.data.fastPutBoolean("hadPlayedGuan2", tt.hadPlayedGuan2);
		}
		else if(tt.guankaNumNow==3)
		{
			tt.hadPlayedGuan3=true;
			Main.data.fastPutBoolean("hadPlayedGuan3", tt.hadPlayedGuan3);
		}
		else if(tt.guankaNumNow==4)
		{
			tt.hadPlayedGuan4=true;
			Main.data.fastPutBoolean("hadPlayedGuan4", tt.hadPlayedGuan4);
		}
		else if(tt.guankaNumNow==5)
		{
			tt.hadPlayedGuan5=true;
			Main.data.fastPutBoolean("hadPlayedGuan5", tt.hadPlayedGuan5);
		}
		else if(tt.guankaNumNow==6)
		{
			tt.hadPlayedGuan6=true;
			Main.data.fastPutBoolean("hadPlayedGuan6", tt.hadPlayedGuan6);
		}
		else if(tt.guankaNumNow==7)
		{
			tt.hadPlayedGuan7=true;
			Main.data.fastPutBoolean("hadPlayedGuan7", tt.hadPlayedGuan7);
		}
		else if(tt.guankaNumNow==8)
		{
			tt.hadPlayedGuan8=true;
			Main.data.fastPutBoolean("hadPlayedGuan8", tt.hadPlayedGuan8);
		}
		else if(tt.guankaNumNow==9)
		{
			tt.hadPlayedGuan9=true;
			Main.data.fastPutBoolean("hadPlayedGuan9", tt.hadPlayedGuan9);
		}
		else if(tt.guankaNumNow==10)
		{
			tt.hadPlayedGuan10=true;
			Main.data.fastPutBoolean("hadPlayedGuan10", tt.hadPlayedGuan10);
		}
		else if(tt.guankaNumNow==11)
		{
			tt.hadPlayedGuan11=true;
			Main.data.fastPutBoolean("hadPlayedGuan11", tt.hadPlayedGuan11);
		}
		else if(tt.guankaNumNow==12)
		{
			tt.hadPlayedGuan12=true;
			Main.data.fastPutBoolean("hadPlayedGuan12", tt.hadPlayedGuan12);
			// Winning level 12 also records the whole game as cleared.
			tt.tongGuan=true;//通关了
			Main.data.fastPutBoolean("tongGuan", tt.tongGuan);
		}
		//showNextGuan
		if(!firstToWinScene)
		{
			// Unlocks only when the level just won is the highest unlocked one, and never past 12.
			// With guanKaJieSuoNum at 5, winning level 5 stores 5 as passed and unlocks 6;
			// replaying level 3 changes nothing; winning 12 stores 12 as passed and keeps the
			// count at 12.
			if(tt.guanKaJieSuoNum ==tt.guankaNumNow)
			{
					chooseGuan.numOfHadPassGuan=tt.guanKaJieSuoNum;
					Main.data.fastPutInt("numOfHadPassGuan", chooseGuan.numOfHadPassGuan);
					if(tt.guankaNumNow<12)
					{
						tt.guanKaJieSuoNum=tt.guankaNumNow+1;
					}
					Main.data.fastPutInt("guanKaJieSuoNum", tt.guanKaJieSuoNum);
			}		
		}
		if(!tt.hadShiWan)
		{
			tt.hadShiWan=true;
		}
		onWinScene=true;
		if(tt.timeOfWuDiForDZ1>0)
		{
			tt.timeOfWuDiForDZ1=0;
		}		
		tt.winGame=false;	
		tt.zhuFire = true;
		//初始的所有变量
		//*********游戏内发生的变量**********
		tt.playerHp = tt.hpZong;//hp         
		//进入各种场景需要把其他场景的音乐都停止
		if(tt.guankaDa==1)
		{
			// Values 1 to 5 of tt.guankaDa all stop the same track; any other value stops none.
			t3.gameAudio.stopSound("gameMusic5");
		}
		else if(tt.guankaDa==2)
		{
			t3.gameAudio.stopSound("gameMusic5");
		}
		else if(tt.guankaDa==3)
		{
			t3.gameAudio.stopSound("gameMusic5");
		}
		else if(tt.guankaDa==4)
		{
			t3.gameAudio.stopSound("gameMusic5");
		}
		else if(tt.guankaDa==5)
		{			
			t3.gameAudio.stopSound("gameMusic5");
		}
		
	}
	@Override
	public void exit() {
		//初始的所有变量
		hadWin = true;
		// handBtn is removed only if it exists, so exit works whether or not it was created.
		if(handBtn != null)
			this.removeChild(handBtn.getHandle());
		xOfLeft=-180f;
		xOfRight=660f;					
		onWinScene=false;
		onwin=false;
		t3.sceneMgr.getScene("game").hide(false);
		tt.pause=0;
		// Clears the same arrays as the buttons plus playermng, but leaves propmng to the buttons.
		for(int i=0;i<tt.npcbtmng.length;i++)
		{
			if(tt.npcbtmng.npcbt[i]!=null)tt.npcbtmng.npcbt[i]=null;
		}for(int i=0;i<tt.npcmng.length;i++)
		{
			if(tt.npcmng.npc[i]!=null)tt.npcmng.npc[i]=null;
		}for(int i=0;i<tt.playerbtmng.length;i++)
		{
			if(tt.playerbtmng.playerbt[i]!=null)tt.playerbtmng.playerbt[i]=null;
		}for(int i=0;i<tt.playermng.length;i++)
		{
			if(tt.playermng.player[i]!=null)tt.playermng.player[i]=null;
		}
		for(int i=0;i<tt.effectmng.length;i++)
		{
			if (tt.effectmng.effect[i]!=null) 
			{
				tt.effectmng.effect[i]=null;
			}
		}
		
	}
	
	@Override
	public void pause(){ 
		t3.gameAudio.get("winMusic").isPlaying();
	}
	@Override
	public void resume(){
	}
	
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.image("New_win"),240,250,0.5f,0.5f, 1,1, 0, -1);
	}
	
	@Override
	public void upDate()
	{
		time++;
		// On the very first win this fires once when time reaches 51, flips and stores the flag,
		// then shows the guide; because time is already past 2, the gift popup below is skipped
		// for that visit.
		if(time>50 && firstToWinScene)
		{		
			firstToWinScene=false;
			 Main.data.fastPutBoolean("firstToWinScene", firstToWinScene);
			 t3.sceneMgr.getScene("win").showScene("zhiYin_win", false);
		}
		if(!firstToWinScene)
		{
			// On later wins typeOfCome is set at frame 1 and again at frame 2 when the popup
			// opens.
			if(time==1 )
			{
				liBao_zhuLi4.typeOfCome=1;
			}
			//弹出礼包助力
			else if(time==2)
			{
				// guankaNumNow still holds the level just won here, since only the buttons advance
				// it, so winning level 12 opens tongGuan instead of the gift.
				if(tt.guankaNumNow<12)
				{
					t3.sceneMgr.getScene("win").showScene("liBao_zhuLi4", false);
					liBao_zhuLi4.typeOfCome=1;
				}
				else
				{
					t3.sceneMgr.getScene("win").showScene("tongGuan", false);
				}
			}			
		}
		
	}
	
	@Override
	public void action_end(int idx){}
	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{													
		return false;
	}
	@Override
	public boolean KeyPressed(int iKey, KeyEvent pKey)
	{
		return false;
	}				
	@Override 
	public boolean KeyReleased(int iKey, KeyEvent pKey)
	{
		return false;
	}
}
