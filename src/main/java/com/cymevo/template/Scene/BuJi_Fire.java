/*
 * Shows an offer panel with two buttons over the running game. One button sends a billing request
 * with the code "005"; the other returns to the "game" scene. Both buttons then restart background
 * audio based on flags shared through tt, Win and Fail. Leaving the panel resets tt.codeOfScene.
 */
package com.cymevo.template.Scene;

import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class BuJi_Fire extends Scene{
	
	public BuJi_Fire(String id) {
		super(id);
	}

	public void init(){
		addChild(new Button(241,555,t3.image("New_lingQuLiBao_btn")){
			public void down(int id){
				// The billing call comes first and the panel stays open; the result goes to
				// MainGame.payCallback, not to this scene.
				GameInterface.doBilling(MainGame.d_activity, true, true, "005", null, MainGame.payCallback);
				
				// Music restarts only while neither the win nor the fail screen is up. Without the
				// boss flag, guankaDa values 1 through 5 all play gameMusic5 and any other value
				// plays nothing. With the boss flag set, "boss" plays instead.
				if(!tt.bossSoundIsPlaying&&!Win.onWinScene&&!Fail.onFail){
					if(tt.guankaDa==1){
						t3.gameAudio.playSound("gameMusic5");
					}else if(tt.guankaDa==2){
						t3.gameAudio.playSound("gameMusic5");
					}else if (tt.guankaDa==3) {
						t3.gameAudio.playSound("gameMusic5");
					}else if(tt.guankaDa==4){
						t3.gameAudio.playSound("gameMusic5");
					}else if(tt.guankaDa==5){
						t3.gameAudio.playSound("gameMusic5");
					}
				}else if(tt.bossSoundIsPlaying&&!Win.onWinScene&&!Fail.onFail){
					t3.gameAudio.playSound("boss");
				}
			}
		});
		addChild(new Button(444,290,t3.image("New_X")){
			public void down(int id){
				
				// Only this button closes the panel: back2Scene("game") plus clearing tt.pause and
				// Game.ShowPauseScene hands control back to play, which the billing button never
				// does.
				BuJi_Fire.this.back2Scene("game");
				tt.pause=0;
				Game.ShowPauseScene=false;
				
				// Same music choice as the billing button, run after the scene switch, so the game
				// resumes with its track or the boss track.
				if(!tt.bossSoundIsPlaying&&!Win.onWinScene&&!Fail.onFail){
					if(tt.guankaDa==1){
						t3.gameAudio.playSound("gameMusic5");
					}else if(tt.guankaDa==2){
						t3.gameAudio.playSound("gameMusic5");
					}else if (tt.guankaDa==3) {
						t3.gameAudio.playSound("gameMusic5");
					}else if(tt.guankaDa==4){
						t3.gameAudio.playSound("gameMusic5");
					}else if(tt.guankaDa==5){
						t3.gameAudio.playSound("gameMusic5");
					}
				}else if(tt.bossSoundIsPlaying&&!Win.onWinScene&&!Fail.onFail){
					t3.gameAudio.playSound("boss");
				}
			}
		});
	}
	
	@Override
	public void paint(Graphics g) {
		
		// huiSe is drawn first with the larger factors so that the panel image drawn next lands on
		// top; swapping the two calls would cover the panel.
		g.drawImagef(t3.image("huiSe"), 240f, 400f, 0.5f, 0.5f, 10f, 10f, 0, -1);
		
		g.drawImagef(t3.image("New_buChongBisha_bg"), 240f, 400f, 0.5f, 0.5f, 1f, 1f, 0, -1);
		
	}
	@Override
	public void upDate(){}
	@Override
	public void enter() {}
	@Override
	public void exit() {
		// Whichever way the panel is left, tt.codeOfScene is reset to 0.
		tt.codeOfScene=0;
	}
	@Override
	public void action_end(int id) {}
	@Override
	public void pause() {}
	@Override
	public void resume() {}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {return false;}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {return false;}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {return false;}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}
