/*
 * Guide overlay with a pulsing button centred on the gameUIDaZhaoRight icon at the bottom-right
 * corner. Pressing it returns to "game", sets gameUI.playDaZhaoRightEffect and tt.npcDied, plays
 * "sfxDaZhaoRight" and clears the pause state.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.Layer.gameUI;
import com.cymevo.template.Scene.Game;

public class zhiYin_game3 extends Scene{
	 StateButton zhiYin;
   float size;
   int status;
   
   Image im_daZhaoLeft, im_daZhaoRight;
	
	public zhiYin_game3(String id){
		super(id);
	}
	public void init(){
		size=1.0f;
		im_daZhaoLeft=t3.image("gameUIDaZhaoLeft");
		im_daZhaoRight=t3.image("gameUIDaZhaoRight");
		// x is 480 minus half the image width minus 15, mirroring the left-corner placement used
		// for the other corner. For an image 100 wide, the centre sits at x 415.
		zhiYin=new StateButton(480-im_daZhaoRight.getWidth()/2f-15, 800-im_daZhaoRight.height()/2f-15, t3.image("zhiYin_btn")) {
			public void state_change(int state) {
				t3.sceneMgr.getScene("zhiYin_game3").back2Scene("game");
				gameUI.playDaZhaoRightEffect=true;
				tt.npcDied=true;
				t3.gameAudio.playSfx("sfxDaZhaoRight");
				Game.ShowPauseScene=false;
				tt.pause=0;
			}
		};
		addChild(zhiYin);
	}
	public void enter(){
		t3.gameAudio.playSound("gameMusic5");
	}
	public void exit(){
		
	}
	public void pause(){
		t3.gameAudio.pauseSound("gameMusic5");
	}
	public void resume(){
		t3.gameAudio.playSound("gameMusic5");
	}
	public void paint(Graphics g){
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10f,10f,0,0xFFFFFFFF);
		g.drawImagef(t3.image("zhiYin_game3"), 240, 400, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("gameUIDaZhaoRight"), 480-im_daZhaoRight.getWidth()/2f-15, 800-im_daZhaoRight.height()/2f-15, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
	}
	/**
	 * status starts at 0, so the button first shrinks. A step can overshoot 0.85 or 1.15 because
	 * the bound is checked before the step is taken. Growing from 0.85 to 1.15 in steps of 0.0096
	 * takes 32 updates.
	 */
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
