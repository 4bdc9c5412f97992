/*
 * Counts down from a revive prompt. Each frame upDate adds MainGame.lastTime() to timeOfDaoShu,
 * and every 1100 of accumulated time it lowers secondTime, which paint maps to a digit image.
 * Pressing the button starts billing with code "006" and clears the static shuShu flag, which
 * freezes the countdown. If the count reaches zero first, the scene returns to "game", shows
 * "fail" over it and wipes the shared round state held in tt, pass and gameUI. enter restarts the
 * count and the "pitpat" sound, and exit stops the sound and clears the revive flags other classes
 * read.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.game.player.player3;

public class Revive extends Scene
{
	//“复活”按钮
	StateButton btn_revive;
	//定时器相关
	int timeOfBling;
	int secondTime;
	int timeOfDaoShu;
	/**
	 * Static gate for the countdown in upDate; the button sets it false and only the next enter
	 * sets it true again.
	 */
	public static boolean shuShu = true;
	public static boolean onReviveScene = false;
	public static boolean hadInRevive;
	public Revive(String name)
	{
		super(name);				
	}
	@Override 
	public void init()
	{
		onReviveScene=false;
		// Six steps of 1100 must pass before the fail path runs; paint shows New_revive_5 at 6,
		// steps down to New_revive_1 at 2, and shows New_revive_0 at 1 or less.
		secondTime = 6;
		timeOfDaoShu = 0;
		//按钮的位置设置
        btn_revive =new StateButton(248.0f, 400+110.0f,t3.image("New_fail_reviveBtn")){
                @Override
                public void state_change(int state){
                	// Stopping the count here means the fail path cannot fire from this scene
                	// until the next enter resets shuShu.
                	GameInterface.doBilling(MainGame.d_activity, true, true, "006", null, MainGame.payCallback);
                	shuShu = false;
                	Game.ShowPauseScene = false;
                }
        };
        addChild(btn_revive);
	}	
	@Override
	public void enter() 
	{shuShu = true;
		timeOfDaoShu = 0;
		secondTime = 6;
		onReviveScene = true;
		t3.gameAudio.playSound("pitpat");
	}
	@Override
	public void exit() 
	{
		t3.gameAudio.stopSound("pitpat");
		onReviveScene=false;
		tt.codeOfScene = 0;
		gameUI.hadToRevive = false;
		player3.btTime = 0;
	}
	@Override
	public void pause(){ }
	@Override
	public void resume(){ }
	@Override
	public void paint(Graphics g)
	{
		//背景
		g.drawImagef(t3.image("heise"),240,400,0.5f,0.5f, 10,10, 0, -1);
		//弹出砖块背景
		g.drawImagef(t3.image("New_revive_bg"),240,300,0.5f,0.5f, 1,1, 0, -1);
		//倒数
	
		if(secondTime>=6)
			g.drawImagef(t3.image("New_revive_5"),109,400+27,0.5f,0.5f, 1,1, 0, -1);	
		else if(secondTime==5)
			g.drawImagef(t3.image("New_revive_4"),109,400+27,0.5f,0.5f, 1,1, 0, -1);
		else if(secondTime==4)
			g.drawImagef(t3.image("New_revive_3"),109,400+27,0.5f,0.5f, 1,1, 0, -1);
		else if(secondTime==3)
			g.drawImagef(t3.image("New_revive_2"),109,400+27,0.5f,0.5f, 1,1, 0, -1);
		else if(secondTime==2)
			g.drawImagef(t3.image("New_revive_1"),109,400+27,0.5f,0.5f, 1,1, 0, -1);
		else if(secondTime<=1)
			g.drawImagef(t3.image("New_revive_0"),109,400+27,0.5f,0.5f, 1,1, 0, -1);
	}		
	@Override
	public void upDate()
	{
		if(shuShu)
		{
			timeOfDaoShu+=MainGame.lastTime();
			if(timeOfDaoShu>=1100)
			{
				// Reset to zero rather than subtracting 1100, so any overshoot is dropped: a total
				// of 1130 starts the next second at 0, not at 30.
				timeOfDaoShu=0;
				secondTime--;
				if(secondTime<=0)
				{
					// Clamped so paint's lowest branch still matches and later ticks cannot push
					// the count negative.
					secondTime=0;
					back2Scene("game");
					Game.ShowPauseScene = false;
					t3.sceneMgr.getScene("fail").show(false);
					tt.pause=1 ;
					t3.gameAudio.playSound("failMusic");
					//初始的所有变量
					//*********游戏内发生的变量**********
					tt.playerHp = tt.hpZong;//hp    
					pass.createTime=0;
					pass.ZL=0;
					pass.check=true;
					tt.npcmng.num=0;
					tt.winGame=false;
					// Each manager array is emptied slot by slot so the next round starts with no
					// leftover entries in npcbtmng, npcmng, propmng, playerbtmng or playermng; the
					// null test only skips slots that are already empty.
					for(int i=0;i<tt.npcbtmng.length;i++)
					{
						if(tt.npcbtmng.npcbt[i]!=null)tt.npcbtmng.npcbt[i]=null;
					}for(int i=0;i<tt.npcmng.length;i++)
					{
						if(tt.npcmng.npc[i]!=null)tt.npcmng.npc[i]=null;
					}for(int i=0;i<tt.propmng.length;i++)
					{
						if(tt.propmng.prop[i]!=null)tt.propmng.prop[i]=null;
					}for(int i=0;i<tt.playerbtmng.length;i++)
					{
						if(tt.playerbtmng.playerbt[i]!=null)tt.playerbtmng.playerbt[i]=null;
					}for(int i=0;i<tt.playermng.length;i++)
					{
						if(tt.playermng.player[i]!=null)tt.playermng.player[i]=null;
					}
					tt.daZhaoPeiJianXianShiTime=0;
					tt.daZhaoPeiJianXianShi=false;
					tt.daZhaoPeiJianXianShiRight=false;
					tt.zhuFire = true;
					gameUI.time = 0;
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
