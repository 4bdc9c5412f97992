/*
 * Shows an offer panel over the running game, with a billing button using the code "004" and a
 * close button. The close button clears tt.inPauseLayer, Game.ShowPauseScene and tt.pause and
 * returns to "game". After either press, music is restarted from tt's boss flag and guankaDa and
 * from the static win and fail flags. Leaving resets tt.codeOfScene.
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

public class BuJi_Protect extends Scene{
	public BuJi_Protect(String id) {
		super(id);
	}

	public void init(){
		addChild(new Button(241,554,t3.image("New_lingQuLiBao_btn")){
			public void down(int id){
				
				// Sends the request and leaves the panel on screen; any purchase result arrives
				// through MainGame.payCallback.
				GameInterface.doBilling(MainGame.d_activity, true, true, "004", null, MainGame.payCallback);
				
				// No music starts while Win.onWinScene or Fail.onFail is true. Otherwise the boss
				// flag picks "boss", and guankaDa 1 to 5 all pick gameMusic5; other guankaDa
				// values start nothing.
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
		addChild(new Button(444,283,t3.image("New_X")){
			public void down(int id){
				// tt.inPauseLayer is cleared before switching back, together with the pause flags
				// below, so the game scene no longer sees a pause layer open.
				tt.inPauseLayer=false;
				BuJi_Protect.this.back2Scene("game");
				Game.ShowPauseScene=false;
				tt.pause=0;
				// Repeats the billing button's music rule once the game scene is active again.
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
		
		// Drawing order matters: huiSe with the larger factors goes underneath, and
		// New_buChongHuDun_bg is painted over it.
		g.drawImagef(t3.image("huiSe"), 240f, 400f, 0.5f, 0.5f, 10f, 10f, 0, -1);
		
		g.drawImagef(t3.image("New_buChongHuDun_bg"), 240f, 400f, 0.5f, 0.5f, 1f, 1f, 0, -1);
		
	}
	@Override
	public void upDate(){}
	@Override
	public void enter() {}
	@Override
	public void exit() {
		// tt.codeOfScene returns to 0 on every exit from this panel.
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
