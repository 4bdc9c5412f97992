/*
 * Draws a guide image over a stretched backdrop and offers two buttons whose handlers are
 * identical. Each press returns to the "win" scene, resets the level progress held in tt and
 * chooseGuan, saves part of it through Main.data, and marks tt.tongGuan true. The lifecycle, touch
 * and key methods do nothing, and every input handler returns false, so the buttons added in init
 * are the only way this scene acts on input.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import android.view.KeyEvent;

import com.miterix.xingyu.Main;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.cymevo.template.xinZengLei.chooseGuan;

public class tongGuan extends Scene{
	public tongGuan(String id) {
	    super(id);
	}
	
	public void init(){
		// The left button at x 101 and the right button at x 379 share y 662 and run the same
		// steps, so whichever is pressed, the saved state ends up the same.
		addChild(new Button(101, 662, t3.image("New_btn_cancle")){
			public void down(int id){
                // The scene is looked up by the name "tongGuan" rather than through this, so that
                // name must match the id this scene was built with.
                t3.sceneMgr.getScene("tongGuan").back2Scene("win");
                // The unlock count and the current level go back to 1, and the passed count goes
                // to 0. Only the passed count and the unlock count are written to Main.data.
                // guankaNumNow is set in memory only.
                tt.guanKaJieSuoNum=1;
                tt.guankaNumNow=1;
                chooseGuan.numOfHadPassGuan=0;
                Main.data.fastPutInt("numOfHadPassGuan", chooseGuan.numOfHadPassGuan);
                Main.data.fastPutInt("guanKaJieSuoNum", tt.guanKaJieSuoNum);
                
                // tongGuan is set in memory and saved at once under the same key, so the saved
                // copy matches memory right after a press, unlike the played flags below.
                tt.tongGuan=true;
                Main.data.fastPutBoolean("tongGuan", tt.tongGuan);
                // All twelve played flags are cleared in memory only, and none of them is written
                // to Main.data.
                tt.hadPlayedGuan1=false;
                tt.hadPlayedGuan2=false;
                tt.hadPlayedGuan3=false;
                tt.hadPlayedGuan4=false;
                tt.hadPlayedGuan5=false;
                tt.hadPlayedGuan6=false;
                tt.hadPlayedGuan7=false;
                tt.hadPlayedGuan8=false;
                tt.hadPlayedGuan9=false;
                tt.hadPlayedGuan10=false;
                tt.hadPlayedGuan11=false;
                tt.hadPlayedGuan12=false;
			}
		});
		// Same steps as the left button, in the same order; a change to one handler needs the same
		// change here, or the two buttons would leave different saved state.
		addChild(new Button(379, 662, t3.image("New_btn_sure")){
			public void down(int id){
				 t3.sceneMgr.getScene("tongGuan").back2Scene("win");
	                tt.guanKaJieSuoNum=1;
	                tt.guankaNumNow=1;
	                chooseGuan.numOfHadPassGuan=0;
	                Main.data.fastPutInt("numOfHadPassGuan", chooseGuan.numOfHadPassGuan);
	                Main.data.fastPutInt("guanKaJieSuoNum", tt.guanKaJieSuoNum);
	                
	                tt.tongGuan=true;
	                Main.data.fastPutBoolean("tongGuan", tt.tongGuan);
	                tt.hadPlayedGuan1=false;
	                tt.hadPlayedGuan2=false;
	                tt.hadPlayedGuan3=false;
	                tt.hadPlayedGuan4=false;
	                tt.hadPlayedGuan5=false;
	                tt.hadPlayedGuan6=false;
	                tt.hadPlayedGuan7=false;
	                tt.hadPlayedGuan8=false;
	                tt.hadPlayedGuan9=false;
	                tt.hadPlayedGuan10=false;
	                tt.hadPlayedGuan11=false;
	                tt.hadPlayedGuan12=false;
			}
		});
	}	
	public void enter(){
	   
    }
   
    public void exit(){
        
    }
   

    public void pause(){
      
    }
    
    public void resume(){
     
    }
    
    public void paint(Graphics g){
    	// The backdrop is centred at (240, 400) at ten times its size on both axes, then the guide
    	// image is drawn on top at its own size; the draw order sets the layering.
    	g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10f,10f,0,0xFFFFFFFF);
    	g.drawImagef(t3.image("zhiYin_tongGuan"), 240,400, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
    }
    
    public void upDate(){
    	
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
