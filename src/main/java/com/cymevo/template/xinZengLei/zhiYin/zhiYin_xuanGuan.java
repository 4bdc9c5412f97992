/*
 * Shows an overlay with one pulsing button at (240, 750) that, on a state change, hides
 * "chooseguan" and this scene and then shows "shangdian". init must run before upDate, which
 * rescales the button between 0.85 and 1.15 each frame. enter and resume play "menuMusic"; pause
 * pauses it.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class zhiYin_xuanGuan extends Scene{
	StateButton zhiYin;

	public zhiYin_xuanGuan(String name) {
		super(name);
	}

	@Override
	public void init() {
		size = 1.0f;
		zhiYin = new StateButton(240, 750, t3.image("zhiYin_btn")) {
			@Override
			public void state_change(int state) {
				// Both hides run before the show, so "shangdian" is the scene left visible.
				t3.sceneMgr.getScene("chooseguan").hide(false);
				father().hide(false);
				t3.sceneMgr.getScene("shangdian").show(true);
			}
		};
		addChild(zhiYin);
	}

	@Override
	public void enter() {
		t3.gameAudio.playSound("menuMusic");
	}

	@Override
	public void exit() {		
	}

	@Override
	public void pause() {
		t3.gameAudio.pauseSound("menuMusic");
	}

	@Override
	public void resume() {
		t3.gameAudio.playSound("menuMusic");
	}

	/**
	 * status 0 means shrinking and 1 means growing; init starts size at 1.0.
	 */
	float size;
	int status;
	
	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10f, 10f, 0, 0xFFFFFFFF);
		
		g.drawImagef(t3.image("zhiYin_xuanGuan"), 240, 400, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
		// "New_begin" is drawn at the button's own coordinates, (240, 750).
		g.drawImagef(t3.image("New_begin"), 240, 750, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
	}

	@Override
	public void upDate() {
		// Each step is 0.0006 times MainGame.lastTime(); for example, lastTime 20 gives 0.012 per
		// frame. The bound is tested before stepping, so size can overshoot 0.85 or 1.15 by up to
		// one step before the direction flips.
		zhiYin.setScale(size, size);
		if (status == 0) {
			if (size > 0.85f) {
				size -= 0.0006f * MainGame.lastTime();
			} else {
				status = 1;
			}
		} else if (status == 1) {
			if (size < 1.15f) {
				size += 0.0006f * MainGame.lastTime();
			} else {
				status = 0;
			}
		}
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// The input handlers ignore their arguments and return false; only the child button
		// reacts.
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
