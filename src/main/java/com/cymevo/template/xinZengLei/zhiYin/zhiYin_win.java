/*
 * Shows an overlay with one pulsing button that, on a state change, hides the game, win and this
 * scene, shows the "shuxing" scene and sets shuXing.showZhiYin2. init creates the button and must
 * run before upDate, which rescales it each frame. enter and resume play "menuMusic"; pause pauses
 * it.
 */
package com.cymevo.template.xinZengLei.zhiYin;

import android.view.KeyEvent;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;
import com.cymevo.template.xinZengLei.shuXing;

public class zhiYin_win extends Scene{
	StateButton zhiYin;

	public zhiYin_win(String name) {
		super(name);
	}

	@Override
	public void init() {
		size = 1.0f;
		zhiYin = new StateButton(240, 470, t3.image("zhiYin_btn")) {
			@Override
			public void state_change(int state) {
				// The three hides run before the show, so "shuxing" is the scene left visible; the
				// static flag is set only after the switch.
				t3.sceneMgr.getScene("game").hide(false);
				t3.sceneMgr.getScene("win").hide(false);
				father().hide(false);
				t3.sceneMgr.getScene("shuxing").show(true);
				shuXing.showZhiYin2 = true;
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
	 * Pulse state: status 0 shrinks size toward 0.85, status 1 grows it toward 1.15; init sets
	 * size to 1.0 and status starts at 0.
	 */
	float size;
	int status;
	
	@Override
	public void paint(Graphics g) {
		// The backdrop is scaled tenfold and drawn first, so the two images after it sit on top.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10f, 10f, 0, 0xFFFFFFFF);
		
		g.drawImagef(t3.image("zhiYin_qiangHua"), 240, 550, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("New_qiangHuaZhanJi_btn1"), 240, 470, 0.5f, 0.5f, 1f, 1f, 0, 0xFFFFFFFF);
	}

	@Override
	public void upDate() {
		// The scale is applied before the step, so the button shows last frame's size. With
		// lastTime 16, each step is 0.0096, so going from 1.0 to 0.85 takes about 16 frames. The
		// bound is checked before stepping, so size can end slightly past 0.85 or 1.15.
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
		// The touch and key handlers do nothing and return false; the only interaction is through
		// the zhiYin child button.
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
