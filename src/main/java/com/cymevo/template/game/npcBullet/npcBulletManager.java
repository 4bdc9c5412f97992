/*
 * Fixed array of npcBullet stepped and drawn by the objBase loops; create scales speed by level,
 * and hitCheck compares every live bullet with the player and removes those that touch.
 */
package com.cymevo.template.game.npcBullet;

import com.cymevo.template.game.objBase;
import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * Enemy bullets in a fixed pool. A null slot is free and slots may be nulled from outside.
 */
public class npcBulletManager {

	public int length;
	public npcBullet[] npcbt;

	public npcBulletManager(int max) {
		length = max;
		npcbt = new npcBullet[length];
	}

	public void paint(Graphics g) {
		objBase.paintAll(npcbt, g);
	}

	public void upDate() {
		objBase.upDateAll(npcbt);
	}

	/**
	 * Type 1 is a small enemy's bullet, 2 the boss's; angle in degrees, 0 right and 90 down. Later
	 * levels fire faster bullets. When the pool is full nothing is created.
	 */
	public void create(int type, float _x, float _y, float _angle) {
		int i = objBase.free(npcbt);
		if (i >= 0)
			npcbt[i] = new npcBullet(t3.image("npcBt" + type), _x, _y, _angle, 0.2f + 0.01f * tt.guankaNumNow);
	}

	/**
	 * A bullet whose box overlaps the player's box around tt.playerX, tt.playerY is used up. It
	 * marks the player hit unless the player is invulnerable (tt.timeOfWuDi above 0).
	 */
	public void hitCheck(HitObject p) {
		for (int i = 0; i < length; i++) {
			// Takes the position from tt.playerX and tt.playerY but the box size from p; p's own x
			// and y are not read.
			if (npcbt[i] != null && Math.abs(npcbt[i].x - tt.playerX) < (npcbt[i].imWidth + p.imWidth) / 2
					&& Math.abs(npcbt[i].y - tt.playerY) < (npcbt[i].imHeight + p.imHeight) / 2) {
				// Removed even while invulnerable, so the same bullet cannot hit on a later frame.
				npcbt[i] = null;
				if (tt.timeOfWuDi <= 0)
					tt.playerBeHitted = true;
			}
		}
	}
}
