/*
 * Shows a modal panel over a tenfold-scaled "huiSe" image. The panel has two buttons: one starts a
 * GameInterface.doBilling request with code "003", whose outcome goes to MainGame.payCallback; the
 * other returns to the "shuxing" scene. The shared tt.inGetMoreCoinScene flag is true only between
 * enter and exit.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class getMoreCoin extends Scene{

	public getMoreCoin(String name) {
		super(name);
	}

	@Override
	public void init() {
		tt.inCaiDanScene = false;
		addChild(new Button(241, 555, t3.image("New_lingQuLiBao_btn")) {

			@Override
			public void down(int pointerId) {
				GameInterface.doBilling(MainGame.d_activity, true, true, "003", null,
						MainGame.payCallback);
			}

		});
		addChild(new Button(444, 290, t3.image("New_X")) {

			@Override
			public void down(int pointerId) {
				// Goes back through the scene registered as "getmorecoin", then marks
				// tt.inShuXingScene so that code reading the flag sees the shuxing scene as active
				// again.
				t3.sceneMgr.getScene("getmorecoin").back2Scene("shuxing");
				tt.inShuXingScene=true;
			}

		});
	}

	@Override
	public void enter() {
		tt.inGetMoreCoinScene=true;
	}

	@Override
	public void exit() {
		tt.inGetMoreCoinScene=false;
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		// The backdrop is scaled 10 times around its centre so it covers the area behind the
		// panel.
		g.drawImagef(t3.image("huiSe"), 242.0F, 400f, 0.5F, 0.5F, 10.0F, 10.0F, 0.0F, -1);
		g.drawImagef(t3.image("New_buChongJinBi_bg"), 240.0F, 400f, 0.5F, 0.5F, 1.0F, 1.0F, 0.0F, -1);
	}

	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

}
