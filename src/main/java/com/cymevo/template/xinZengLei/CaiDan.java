/*
 * Shows the main menu scene. init creates the color fade-in and fade-out actions and adds the
 * sound toggle and a second button. paint draws the background and title, steps the title through
 * its images and then pauses, pulses the alpha of the start image, and draws the touch trail.
 * upDate moves the timers and the trail effects forward. A press in the bottom-left area exits the
 * game; a press anywhere else goes to the "chooseguan" scene.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.miterix.xingyu.tt;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class CaiDan extends Scene {

	float titleOffsetY;
	
	float speed;
	float fade;
	float xOfLeft;
	float xOfRight;
	int frame;
	int time;
	ComboAction showAct;
	ComboAction hideAct;
	
	int colorStatus;
	Colour color;
	
	int statusOfTitle;
	int statusOfTitleTime;
	boolean showLight;
	boolean blingOfBtnBegin;
	
	float angleOfCaiDanBtnLayer;

	boolean hadPlayerSfx_kaiMen;
	
	float xOfBtn_about;
	float xOfBtn_sound;
	
	public static StateButton Btn_sound; 
	
	public CaiDan(String name) {
		super(name);
	}
	
	@Override
	public void init() {	

		frame = 1;
		xOfLeft = 0;
		xOfRight = 480;
		fade = 1;
		speed = 0;
		blingOfBtnBegin = false;
		titleOffsetY = -80;
		
		// The show action fades from black to white over 1000, and the hide action does the
		// reverse. Both are registered with the scene by ID.
		showAct = t3.cactMgr.create( true );
		showAct.addAction(Color.To(new Colour(0xff000000),new Colour(0xffffffff),1000,0));
		set_show_action(showAct.getID()); 

		hideAct = t3.cactMgr.create( true );
		hideAct.addAction(Color.To(new Colour(0xffffffff),new Colour(0xff000000),1000,0));
		set_hide_action(hideAct.getID());
		
		statusOfTitle = 0;
		statusOfTitleTime = 0;
		showLight = true;
		
		angleOfCaiDanBtnLayer = 0;
		
		xOfBtn_about = 232;
		xOfBtn_sound = 263;
		
		color = new Colour();
		
		Btn_sound = new StateButton(34, 590 ,
				new Image[]{ t3.image("caiDan_btn_soundOn"),
				t3.image("caiDan_btn_soundOff") }) {
			
			@Override
			public void state_change(int state) {
				// The parity of soundSwitch holds the mute setting: even means sound on and button
				// state 0, odd means muted and state 1. Each change flips the parity, and enter
				// uses the same rule so the button matches on return.
				tt.soundSwitch++;
				if( tt.soundSwitch%2 == 0 ){
					t3.gameAudio.setMute( false );
				} else if( tt.soundSwitch%2 == 1 ){
					t3.gameAudio.setMute( true );
				}
				if( tt.soundSwitch%2 == 0 ){
					this.setState(0);
				} else {
					this.setState(1);
				}
			}

		};
		addChild( Btn_sound );

		
		addChild( new Button(427,650,t3.image("btn_more")){
			@Override
			public void down(int id) {
				GameInterface.viewMoreGames(MainGame.d_activity);
			}
		} );
		
	}

	@Override
	public void enter() {
		tt.inCaiDanScene = true;
		t3.gameAudio.playSound("menuMusic");
		if( tt.soundSwitch%2 == 0 ){
			Btn_sound.setState(0);
		} else {
			Btn_sound.setState(1);
		}
	}

	@Override
	public void exit() {
		tt.inCaiDanScene = false;
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void paint(Graphics g) {

		g.drawImagef(t3.image("New_menu_bg"), 0, 0, 0, 0, 1, 1, 
				0, -1);	
		g.drawImagef( t3.image("btn_exit") , 53,650, 0.5f, 0.5f, 1f, 1f, 0f, -1 );

		// While showLight is true, every 5th call raises statusOfTitle from 0 to 4, so images 1 to
		// 5 show over about 20 calls. The last image then stays for 100 calls before the cycle
		// restarts.
		statusOfTitleTime ++;
		if( showLight ){
			if( statusOfTitleTime%5 == 0 ){
				statusOfTitle++;
				if( statusOfTitle == 4 ){
					statusOfTitleTime = 0;
					showLight = false;
				}
			}
		} else {
			if( statusOfTitleTime >= 100 ){
				statusOfTitleTime = 0;
				showLight = true;
				statusOfTitle = 0;
			}
		}

		time++;
		// frame cycles from 1 to 6, advancing on every 3rd paint call.
		if( time%3 == 0 ){
			frame++;
			if( frame > 6 ){
				frame = 1;
			}
		}
		
		g.drawImagef(t3.image("New_menu_huan"), 400, 100, 0.5f, 0.5f, 1, 1, 
				0, -1);
		g.drawImagef(t3.image("New_menu_gameName"+(statusOfTitle+1)),240,120,0.5f,0.5f,1,1,0,-1);
		g.drawImagef( t3.image("New_menu_kaiShi"), 240, 650, 0.5f, 0.5f, 1, 1, 0, color.d_argb);
		
		if( colorStatus == 0 ){
			// The alpha falls by 0.001 times lastTime per call until it reaches 0, then rises back
			// to 1. With lastTime 16, one way takes about 63 calls.
			float alpha = color.getAlpha()-0.001f*MainGame.lastTime();
			if( alpha <= 0 )
				colorStatus = 1;
			color.setAlpha(alpha);
		} else if( colorStatus == 1 ){
			float alpha = color.getAlpha()+0.001f*MainGame.lastTime();
			if( alpha >= 1 )
				colorStatus = 0;
			color.setAlpha(alpha);
		}
		
		// The finger trail that OnTouchMoved leaves.
		tt.effectmng.paint(g);
	}

	@Override
	public void upDate() {
		
		// speed grows by 0.0002 times lastTime and is capped at 0.3. xOfLeft and xOfRight each
		// move speed times lastTime apart, and fade is clamped at 0.
		speed += 0.0002f*MainGame.lastTime();
		if( speed >= 0.3f )
			speed = 0.3f;
		xOfLeft -= speed*MainGame.lastTime();
		xOfRight += speed*MainGame.lastTime();
		
		fade -= 0.03f*MainGame.lastTime();
		if( fade <= 0 )
			fade = 0;
		tt.effectmng.upDate();
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		
		// exit button area at the bottom left, anywhere else starts the game
		if( x < 106 && y > 625 && y < 675 ){
			MainGame.d_activity.exitGame();
		} else {
			gotoScene("chooseguan", true);
		}
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		// Each move event adds two effects, offset by (-1,-3) and (+1,+3) from the touch point.
		tt.effectmng.create( 11, x-1, y-3, 0 );
		tt.effectmng.create( 11, x+1, y+3, 0 );
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int key_code, KeyEvent e) {
		return false;
	}

	@Override
	public boolean KeyReleased(int key_code, KeyEvent e) {
		return false;
	}
	
}
