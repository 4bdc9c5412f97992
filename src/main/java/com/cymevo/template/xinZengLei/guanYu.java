/*
 * Displays the "about" image over a tenfold-scaled "huiSe" backdrop and closes on the first touch,
 * going back to "chooseguan". It clears tt.inChooseScene on enter and sets it again when leaving,
 * so the flag is false while this screen is up.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class guanYu extends Scene{

	public guanYu(String name) {
		super(name);
	}

	@Override
	public void init() {
		
	}

	@Override
	public void enter() {
		tt.inChooseScene = false;
	}

	@Override
	public void exit() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("huiSe"), 240.0F, 400f, 0.5F, 0.5F, 10.0F, 10.0F, 0.0F, -1);
		
		g.drawImagef(t3.image("about"),240f, 400f, 0.5F, 0.5F, 1.0F, 1.0F, 0.0F, -1);
	}

	@Override
	public void upDate() {
		
	}

	@Override
	public void action_end(int id) {
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		
		// A press anywhere closes the screen, yet false is still returned, so the press is not
		// reported as consumed.
		back2Scene("chooseguan");
		tt.inChooseScene = true;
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
