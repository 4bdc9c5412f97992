/*
 * Crystal pickup that falls like a coin and is drawn at double scale; collecting it adds 20 coins
 * and launches a crystal from where it was caught.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/** Crystal pickup: worth 20 coins, and a crystal flies off as Game's do. */
public class prop_briefOfCrystal extends propCoin {

	public prop_briefOfCrystal(float _x, float _y) {
		super(_x, _y);
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.image("crystal"), x, y, 0.5f, 0.5f, 2f, 2f, 0f, -1);
	}

	@Override
	void get() {
		tt.coinNum += 20;
		tt.crystalmng.create(1, x, y);
	}
}
