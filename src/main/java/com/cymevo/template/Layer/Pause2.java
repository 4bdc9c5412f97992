/*
 * Pause overlay that draws a pausing banner and holds two buttons. One button resumes play by
 * clearing the pause flags and hiding Game.pause2. The other abandons the run: it swaps the game
 * scene for the chooseguan scene and resets shared static state in tt and pass. Both buttons only
 * write static fields, so the layer keeps no state of its own.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.game.pass.pass;

public class Pause2 extends Layer 
{

	public Pause2(float x, float y, float width, float height, float anchorX, float anchorY)
	{
		super(x, y, width, height, anchorX, anchorY);
		//继续战斗按钮1
		addChild(new Button(480*0.5f, 920*0.5f, t3.image("btn_jiXuZhanDou"))
		{

			@Override
			public void down(int id)
			{
				Game.ShowPauseScene = false;
				Game.pause2.hide(false);
				tt.pause = 0;
				tt.inPauseLayer = false;
			}
			
		});
		//重新开始按钮1
		addChild(new Button(480*0.5f, 780*0.5f, t3.image("New_chongXinKaiShi_btn1"))
		{

			@Override
			public void down(int id)
			{
				t3.gameAudio.playSound("menuMusic");
				Game.ShowPauseScene = false;
				t3.gameAudio.stopSound("winMusic");
				// The game scene is hidden before chooseguan is shown, and both this layer's
				// parent and Game.pause2 are hidden, so no pause overlay is left open over the new
				// scene.
				t3.sceneMgr.getScene("game").hide(true);
				father().hide(false);
				Game.pause2.hide(false);
				t3.sceneMgr.getScene("chooseguan").show(true);
				tt.pause = 0;
				pass.createTime = 0;
				pass.ZL = 0;
				pass.check = true;
				tt.npcmng.num = 0;

				//清怪子弹
				for(int i = 0; i < tt.npcbtmng.length; i++)
				{
					if(tt.npcbtmng.npcbt[i] != null)
					{
						tt.npcbtmng.npcbt[i] = null;
					}
					
				}
				
				//清小怪
				for(int i = 0; i < tt.npcmng.length; i++)
				{
					if(tt.npcmng.npc[i] != null)
					{
						tt.npcmng.npc[i] = null;
					}
						
				}
				//清主角子弹
				for(int i = 0; i < tt.playerbtmng.length; i++)
				{
					if(tt.playerbtmng.playerbt[i] != null)
					{
						tt.playerbtmng.playerbt[i] = null;
					}
					
				}
				//清爆炸效果
				for(int i = 0; i < tt.effectmng.length; i++)
				{
					if(tt.effectmng.effect[i] != null)
					{
						tt.effectmng.effect[i] = null;
					}
					
				}
				//清主角
				for(int i = 0; i < tt.playermng.length; i++)
				{
					if(tt.playermng.player[i] != null)
					{
						// Unlike the other loops, each occupied player slot is nulled and then
						// create is called with the stored tt.playerType at (0, 0).
						tt.playermng.player[i] = null;
						tt.playermng.create(tt.playerType, 0, 0);
					}
						
				}
				//清道具
				for(int i = 0; i < tt.propmng.length; i++)
				{
					if(tt.propmng.prop[i] != null)
					{
						tt.propmng.prop[i] = null;
					}
						
				}
				tt.daZhaoPeiJianXianShiTime = 0;
				tt.daZhaoPeiJianXianShi = false;
				tt.daZhaoPeiJianXianShiRight = false;
				tt.zhuFire = true;
			}
			
		});
	}
	
	
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.image("pausing"), 240.0f, 280.0f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}

}
