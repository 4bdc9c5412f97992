/*
 * Guide overlay whose pulsing button hides the "shangdian" scene and this overlay's parent, then
 * shows "shuxing". "menuMusic" starts on enter and resume and is paused on pause.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class zhiYin_shangDian extends Scene{
	 StateButton zhiYin;
	 float size;
	    int status;
	
	public zhiYin_shangDian(String id){
		super(id);
	}
	public void init(){
		size=1.0f;
		// The button centre is at (240, 750), while paint draws New_xuanGuan_chuJiZhanDouBtn at
		// (240, 745), so the two sit 5 units apart vertically.
		zhiYin=new StateButton(240, 750, t3.image("zhiYin_btn")) {
			public void state_change(int state) {
				t3.sceneMgr.getScene("shangdian").hide(false);
				// Hides the scene that holds this one by reference, in addition to hiding
				// "shangdian" by name.
				father().hide(false);
				t3.sceneMgr.getScene("shuxing").show(true);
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
		g.drawImagef(t3.image("zhiYin_shangDian"), 240, 400, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("New_xuanGuan_chuJiZhanDouBtn"), 240, 745, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
	}
	/**
	 * Pulses the button between about 0.85 and 1.15 scale, at a speed tied to MainGame.lastTime().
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
