/*
 * Guide overlay with one pulsing button centred where paint draws gameUIDaZhaoLeft at the
 * bottom-left. Pressing it returns to "game" and calls tt.effectmng.create with 18 at (240, 400).
 * It also plays "sfxDaZhaoleft", calls tt.clearNpc and tt.clearNpcBt, stops pass updates and
 * clears the pause state.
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
import com.cymevo.template.Scene.Game;
import com.cymevo.template.game.pass.pass;

public class zhiYin_game2 extends Scene{
	/**
	 * Static, so other code can read it without this instance; init resets it to false, and only
	 * the button press sets it true.
	 */
	public static boolean goWinScene=false;
	 StateButton zhiYin;
	float size;
    int status;
    
    Image im_daZhaoLeft, im_daZhaoRight;
	
	public zhiYin_game2(String id){
		super(id);
	}
	public void init(){
		goWinScene=false;
		im_daZhaoLeft=t3.image("gameUIDaZhaoLeft");
		im_daZhaoRight=t3.image("gameUIDaZhaoRight");
		size=1.0f;
		// The centre is 15 plus half the image width from the left edge and 15 plus half its
		// height above 800. For a 100 by 80 image that gives (65, 745).
		zhiYin=new StateButton(im_daZhaoLeft.getWidth()/2f+15, 800-im_daZhaoLeft.height()/2f-15, t3.image("zhiYin_btn")) {
			public void state_change(int state) {
				t3.sceneMgr.getScene("zhiYin_game2").back2Scene("game");
				tt.effectmng.create(18,240,400,0); 
				t3.gameAudio.playSfx("sfxDaZhaoleft");
				goWinScene=true;
				pass.couldUpDate=false;
				Game.ShowPauseScene=false;
				tt.clearNpc();
				tt.clearNpcBt();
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
		g.drawImagef(t3.image("zhiYin_game2"), 240, 400, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("gameUIDaZhaoLeft"), 15+im_daZhaoLeft.getWidth()/2f, 800-im_daZhaoLeft.height()/2f-15, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
	}
	/**
	 * The scale is set before size changes, so each frame shows the previous update's size. Each
	 * step is 0.0006 times MainGame.lastTime(); with a value of 16 that is 0.0096, so shrinking
	 * from 1.0 to 0.85 takes 16 updates.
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
