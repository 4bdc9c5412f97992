/*
 * Guide overlay for raising tt.firePowerLv, with a pulsing button placed on the
 * New_shuXing_Btn_qiangHua image at (370, 495). Each press below level 3 sets tt.coinNum to 0 and
 * adds one level. Once the level reaches 3, or if it already was 3 or more, the press returns to
 * "shuxing", zeroes pass.createTime, pass.ZL and tt.npcmng.num, and sets pass.check.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.game.pass.pass;

public class zhiYin_shuXing2 extends Scene{
	 StateButton zhiYin;
	 float size;
	    int status;
	public zhiYin_shuXing2(String id){
		super(id);
	}
	public void init(){
		
		size=1.0f;
		zhiYin=new StateButton(370, 495, t3.image("zhiYin_btn")){
			public void state_change(int state){
				 // Starting at 1, the first press gives 2 and stays in this scene, and the second
				 // gives 3 and leaves. Starting at 3 or above, the level is unchanged and the
				 // press only leaves.
				 if (tt.firePowerLv < 3) {
			            tt.coinNum = 0;

			            tt.firePowerLv++;

			            if (tt.firePowerLv == 3) {
			               
			                t3.sceneMgr.getScene("zhiYin_shuXing2").back2Scene("shuxing");
			                pass.createTime = 0;
			                pass.ZL = 0;
			                pass.check = true;
			                tt.npcmng.num = 0;
			            }
			        } else {
			            t3.sceneMgr.getScene("zhiYin_shuXing2").back2Scene("shuxing");
			            pass.createTime = 0;
			            pass.ZL = 0;
			            pass.check = true;
			            tt.npcmng.num = 0;
			        }
			}
		};
		addChild(zhiYin);
	}
	/**
	 * Unlike the other guide scenes, enter starts no music, though pause and resume still control
	 * "menuMusic".
	 */
	public void enter(){
		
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
		g.drawImagef(t3.image("New_shuXing_Btn_qiangHua"), 370, 495, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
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
