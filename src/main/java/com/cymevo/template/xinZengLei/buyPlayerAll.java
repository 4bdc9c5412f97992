/*
 * Purchase overlay. The scene name picks the offered ship, the button starts billing under a
 * matching index, and the close button leaves toward the hangar. The scene itself only draws the
 * dimmed backdrop, the panel and the ship pictures.
 */
package com.cymevo.template.xinZengLei;

import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

/**
 * Ship offer overlay, one per name: "buyPlayer2".."buyPlayer4" offer ship 2..4 over the hangar,
 * "libao_buyplayer" all three (the hangar goes to it). Paid, Main's pay callback owns the ship and
 * closes this; unpaid, it stays open.
 */
public class buyPlayerAll extends Scene {

	/** 2, 3 or 4 right after that ship was bought: the hangar then turns its chooser to it. 1 is idle. */
	public static int resetPlayerNum = 1;
	/** Ship offered, 2..4, or 0 for all three. */
	int type;

	public buyPlayerAll(String name) {
		super(name);
		// Index 9 is the digit after "buyPlayer", so "buyPlayer3" gives 3; "libao_buyplayer" fails
		// the case-sensitive prefix test and gives 0.
		type = name.startsWith("buyPlayer") ? name.charAt(9) - '0' : 0;
	}

	@Override
	public void init() {
		addChild(new StateButton(241, 555, t3.image("New_lingQuLiBao_btn")) {
			@Override
			public void state_change(int state) {
				// Billing indexes: "007".."009" ship 2..4, "010" all three.
				GameInterface.doBilling(MainGame.d_activity, true, true, type == 0 ? "010" : "00" + (type + 5), null,
						MainGame.payCallback);
			}
		});
		addChild(new Button(444, 290, t3.image("New_X")) {
			@Override
			public void down(int pointerId) {
				// The bundle leaves by gotoScene and the single offers by back2Scene, the same way
				// onPay closes each after a payment.
				if (type == 0)
					buyPlayerAll.this.gotoScene("shangdian", false);
				else
					buyPlayerAll.this.back2Scene("shangdian");
			}
		});
	}

	@Override
	public void enter() {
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
		// A grey image stretched tenfold covers the 480x800 screen behind the panel.
		g.drawImagef(t3.image("huiSe"), 240, 400, 0.5f, 0.5f, 10, 10, 0, -1);
		// The panel, named after the scene, carries the offer and its price.
		g.drawImagef(t3.image(getName() + "_bg"), 240, 410, 0.5f, 0.5f, 1, 1, 0, -1);
		for (int n = 2; n <= 4; n++)
			if (type == 0 || type == n)
				g.drawImagef(t3.image("player" + n + "_1"), type == 0 ? 240 + (n - 3) * 120 : 240, 320, 0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
	}

	@Override
	public void upDate() {
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Touches and keys are left unhandled here; the two buttons carry the interaction.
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
