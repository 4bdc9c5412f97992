/*
 * Overlay scene that shows one guide image during play and resumes the game on any touch. Pressing
 * anywhere returns to the "game" scene, clears Game.ShowPauseScene and sets tt.pause to 0.
 * "gameMusic5" starts on enter and resume and is paused on pause.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.Scene.Game;

public class zhiYin_game1 extends Scene{
	public zhiYin_game1(String id){
		super(id);
	}
	public void init(){}
	
	public void enter(){
		t3.gameAudio.playSound("gameMusic5");
	}
	
	public void exit(){}
	
	public void pause(){
		t3.gameAudio.pauseSound("gameMusic5");
	}
	
	public void resume(){
		t3.gameAudio.playSound("gameMusic5");
	}
	
	public void paint(Graphics g){
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10f,10f,0,0xFFFFFFFF);
		g.drawImagef(t3.image("zhiYin_game1"), 240, 400, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
	}
	
	public void upDate(){
		
	}
	
	public void action_end(int n){
		
	}
	
	/**
	 * Returns false even after switching scenes, so the touch is not reported as handled.
	 */
	public boolean OnTouchPressed(int id,float x, float y){
		t3.sceneMgr.getScene("zhiYin_game1").back2Scene("game");
		 Game.ShowPauseScene=false;
		 tt.pause=0;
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
