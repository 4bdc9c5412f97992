/*
 * Guide overlay whose pulsing button starts a round. It hides "shuxing" and its parent, rebuilds
 * the player for tt.playerType, switches to "game", and sets tt.hpOfNpc from the player type and
 * tt.guankaNumNow. Types 2 to 4 only rebuild and switch when the matching shangDian flag is set,
 * while the reset steps at the end run on every press.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.xinZengLei.shangDian;

public class zhiYin_shuXing extends Scene{
	 StateButton zhiYin;
	 float size;
	    int status;
	public zhiYin_shuXing(String id){
		super(id);
	}
	public void init(){
		size=1.0f;
		zhiYin=new StateButton(240, 750, t3.image("zhiYin_btn")){
			public void state_change(int state){
				t3.sceneMgr.getScene("shuxing").hide(false);
				father().hide(false);
				// Type 1 needs no flag. hpOfNpc is 3 when guankaNumNow is above 3 and 1 otherwise,
				// so 4 gives 3 and 3 gives 1.
				if (tt.playerType == 1) {
					tt.clearPlayer();
					// clearPlayer runs first, so the previous player is removed before the new one
					// is created at (0, 0).
					tt.playermng.create(tt.playerType, 0, 0);
					
					zhiYin_shuXing.this.gotoScene("game", true);
				    if(tt.guankaNumNow>3){
				    	tt.hpOfNpc=3;
				    }
				    else{
				    	tt.hpOfNpc=1;
				    }
					
				} else if (tt.playerType == 2) {
					if(shangDian.hadChoosePlayer){
						  tt.clearPlayer();
						 tt.playermng.create(tt.playerType, 0, 0);
						
						 zhiYin_shuXing.this.gotoScene("game", true);	
						 // For type 2, guankaNumNow 4 gives 0.5, anything above 7 gives 3, and any
						 // other value gives 1. For example, 9 gives 3 and 5 gives 1.
						 if (tt.guankaNumNow != 4) {
					            if (tt.guankaNumNow > 7) {
					                tt.hpOfNpc = 3;
					            } else {
					                tt.hpOfNpc = 1;
					            }
					        } else {
					            tt.hpOfNpc = 0.5f;
					        }
					}
					
				} else if (tt.playerType == 3) {
					if(shangDian.hadChoosePlayer2){
						 tt.clearPlayer();
						 tt.playermng.create(tt.playerType, 0, 0);
						 
						 zhiYin_shuXing.this.gotoScene("game", true);
						 // For type 3, 4 and 8 give 0.5, anything above 11 gives 3, and any other
						 // value gives 1, so 12 gives 3.
						 if (tt.guankaNumNow != 4 && tt.guankaNumNow != 8) {
					            if (tt.guankaNumNow > 11) {
					                tt.hpOfNpc = 3;
					            } else {
					                tt.hpOfNpc = 1;
					            }
					        } else {
					            tt.hpOfNpc = 0.5f;
					        }
					}
					
				}
				 else if (tt.playerType == 4) {
					 if(shangDian.hadChoosePlayer3){
						 tt.clearPlayer();
						 tt.playermng.create(tt.playerType, 0, 0);
						 
						 zhiYin_shuXing.this.gotoScene("game", true);
						 // Type 4 never gets 3: 4, 8 and 12 give 0.5, and every other value gives
						 // 1.
						 if (tt.guankaNumNow == 4 || tt.guankaNumNow == 8 || tt.guankaNumNow == 12) {
					            tt.hpOfNpc = 0.5f;
					        } else {
					            tt.hpOfNpc = 1;
					        }
					}
					
				}
				 
				 // These lines run even when no branch created a player, such as type 2 without
				 // hadChoosePlayer or a type outside 1 to 4. In that case the pause state is
				 // cleared and createBg runs without a scene switch.
				 tt.pause=0;
			     Game.ShowPauseScene=false;
			     Game.pause.hide(false);
			     shangDian.createBg();
				 
			}
		};
		addChild(zhiYin);
	}
	public void enter(){
		t3.gameAudio.playSound("menuMusic");
	}
	public void exit(){
		
	}
	public void pause(){
		t3.gameAudio.pauseSound("menuMusic");
	}
	public void resume(){
		t3.gameAudio.playSound("menuMusic");
	}
	public void paint(Graphics g){
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10f,10f,0,0xFFFFFFFF);
		g.drawImagef(t3.image("zhiYin_shuXing"), 240, 400, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("New_xuanGuan_chuJiZhanDouBtn"), 240, 747, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
	}
	public void upDate(){
		zhiYin.setScale(size, size);
    	if(status==0){
    		if(size>0.85f){
    			size-=0.0006f*MainGame.lastTime();
    		}
    		else{
    			status=1;
    		}
    	}
    	else if(status==1){
    		if(size<1.15f){
    			size+=0.0006f*MainGame.lastTime();
    		}
    		else{
    			status=0;
    		}
    	}
	}
	public void action_end(int n){
		
	}
	
	public boolean OnTouchPressed(int id,float x, float y){
		
	return false;	
	}
	public boolean OnTouchMoved(int id,float x, float y){
		return false;
	}
	public boolean OnTouchReleased(int id,float x, float y){
		return false;
	}
	
	public boolean KeyPressed(int keyCode, KeyEvent event){
        return false;
    }
	
	public boolean KeyReleased(int keyCode, KeyEvent event){
        return false;
    }
}
