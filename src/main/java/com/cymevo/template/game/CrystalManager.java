/*
 * Keeps a fixed array of effect objects and leaves their motion, fading and removal to the objBase
 * pool loops; create only picks a start point, a velocity and a lifetime.
 */
package com.cymevo.template.game;

import com.cymevo.template.game.effect.effect;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * Crystals that fly off and vanish, in a fixed pool. A null slot is free.
 */
public class CrystalManager {

	public int length;
	public effect[] crystal;

	public CrystalManager(int max) {
		length = max;
		crystal = new effect[length];
	}

	public void paint(Graphics g) {
		objBase.paintAll(crystal, g);
	}

	public void upDate() {
		objBase.upDateAll(crystal);
	}

	/**
	 * Type 1 (an enemy bullet turned into coins) flies from x, y to the coin count at the top left
	 * and vanishes there. Type 2 ignores x, y: it bursts from the player in a random direction and
	 * fades within 1000 ms.
	 */
	public void create(int type, float x, float y) {
		// A full pool drops the request without notice.
		int i = objBase.free(crystal);
		if (i < 0)
			return;
		float vx, vy, life;
		if (type == 2) {
			x = tt.playerX;
			y = tt.playerY;
			double a = tt.r.nextDouble() * 2 * Math.PI;
			// 0.1 to 0.4 px per ms, so over 1000 ms the burst spreads 100 to 400 px.
			float v = 0.1f + 0.3f * tt.r.nextFloat();
			vx = (float) Math.cos(a) * v;
			vy = (float) Math.sin(a) * v;
			life = 1000;
		} else {
			// 0.6 px per ms, so a crystal at the bottom of the screen takes about 1.3 s.
			life = Math.max(1, (float) Math.hypot(30 - x, 16 - y) / 0.6f);
			vx = (30 - x) / life;
			vy = (16 - y) / life;
		}
		// Scale shrinks from 1 to 0.5 as it fades.
		crystal[i] = new effect(t3.image("crystal"), x, y, vx, vy, 1, 0.5f, life);
	}
}
