/*
 * Pause overlay: paint greys the whole view and draws the pausing banner, and the single child
 * button undoes the pause.
 */
package com.cymevo.template.Layer;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;
import com.cymevo.template.Scene.Game;

/**
 * The pause screen Game.upDate shows while tt.pause is odd (after the HUD pause button, the
 * upgrade screen, a supply scene or an Android pause). Its button, on the spot of Pause2's
 * continue button, resumes the game.
 */
public class Pause extends Layer {

	public Pause(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
		// At 240, 460; pressing it hides this layer and sets tt.pause to 0, an even value, so the
		// managers that check it move again.
		addChild(new Button(480 * 0.5f, 920 * 0.5f, t3.image("btn_jiXuZhanDou")) {
			@Override
			public void down(int id) {
				Game.ShowPauseScene = false;
				Pause.this.hide(false);
				tt.pause = 0;
				tt.inPauseLayer = false;
			}
		});
	}

	@Override
	public void paint(Graphics g) {
		// Scaled 10 times about the screen centre so it covers the view.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10f, 10f, 0, 0xFFFFFFFF);
		g.drawImagef(t3.image("pausing"), 240.0f, 280.0f, 0.5f, 0.5f, 1, 1, 0, 0xffffffff);
	}
}
