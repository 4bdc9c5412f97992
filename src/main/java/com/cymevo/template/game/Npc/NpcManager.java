/*
 * Holds the enemy array: upDate steps each enemy, then pays out through die once its hp is gone,
 * or drops it without reward once it is off screen. Damage arrives through hitCheck for player
 * bullets and directly on hp elsewhere, and counts at the next upDate. pass drives create and the
 * num counter.
 */
package com.cymevo.template.game.Npc;

import com.cymevo.template.game.objBase;
import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;
import com.t3.t3window.Graphics;

/**
 * Enemies in a fixed pool. A null slot is free and slots may be nulled from outside at any time.
 */
public class NpcManager {

	/**
	 * Small enemies use typeOfNpc 1..5, so 6 cannot clash with them.
	 */
	public static final int BOSS = 6;
	/** Props a dead small enemy may drop: coin, level-up, rage, crystal, part. */
	static final int[] DROP = { 1, 2, 3, 4, 5 };

	public int length;
	public npc[] npc;
	/** Enemies created so far in the running wave (counted by pass); reset to 0 on every restart. */
	public int num;

	public NpcManager(int max) {
		length = max;
		npc = new npc[length];
	}

	public void paint(Graphics g) {
		objBase.paintAll(npc, g);
	}

	/**
	 * An enemy whose hp is gone dies here. One that has left the screen is dropped without counting.
	 */
	public void upDate() {
		for (int i = 0; i < length; i++) {
			if (npc[i] != null) {
				npc[i].upDate();
				// Checked after the enemy's own update, so all damage since the last frame counts
				// here.
				if (npc[i].hp <= 0) {
					die(npc[i]);
					npc[i] = null;
				} else if (npc[i].y > 900 || npc[i].x < -150 || npc[i].x > 630) {
					npc[i] = null;
				}
			}
		}
	}

	/**
	 * Explodes, pays coins (times tt.jinQianJiaBei) and counts the kill. A small enemy drops a prop
	 * with odds of (8 + tt.addDropProbability) in 100, the figure the upgrade screen shows.
	 */
	void die(npc n) {
		if (n.typeOfNpc == BOSS) {
			tt.numOfKilledBoss++;
			// With tt.jinQianJiaBei 1.25 a boss pays 1250 and a small enemy 25; the cast drops any
			// fraction.
			tt.coinNum += (int) (1000 * tt.jinQianJiaBei);
			// Five explosions within 60 px sideways and 40 px up or down of the boss.
			for (int k = 0; k < 5; k++)
				tt.effectmng.create(3, n.x + tt.r.nextInt(121) - 60, n.y + tt.r.nextInt(81) - 40, 0);
		} else {
			tt.numOfKilledNpc++;
			tt.coinNum += (int) (20 * tt.jinQianJiaBei);
			tt.effectmng.create(3, n.x, n.y, 0);
			// nextInt(100) gives 0..99, so with addDropProbability 2 the values 0..9 drop a prop:
			// 10 in 100.
			if (tt.r.nextInt(100) < 8 + tt.addDropProbability)
				tt.propmng.create(DROP[tt.r.nextInt(DROP.length)], n.x, n.y);
		}
	}

	/** way: see npc.way (the boss ignores it). When the pool is full nothing is created. */
	public void create(int type, float x, float y, int way) {
		int i = objBase.free(npc);
		if (i >= 0)
			npc[i] = new npc(type, x, y, way);
	}

	/**
	 * Main shots (tp.PLAYERBT2) take tt.playerBtHurt_mainBullet, angled shots (tp.PLAYERBT1)
	 * tt.playerBtHurt_littleBullet from the first enemy whose box the bullet's box overlaps, and
	 * the bullet's hp goes below 0. Other bullets hurt enemies by themselves.
	 */
	public void hitCheck(HitObject b) {
		// Any other type gives 0 and returns before the loop.
		float hurt = b.type == tp.PLAYERBT2 ? tt.playerBtHurt_mainBullet
				: b.type == tp.PLAYERBT1 ? tt.playerBtHurt_littleBullet : 0;
		if (hurt <= 0)
			return;
		for (int i = 0; i < length; i++) {
			// Only enemies that have come on screen can be hit.
			if (npc[i] != null && npc[i].y > 0 && npc[i].overlaps(b)) {
				npc[i].hp -= hurt;
				// One bullet hurts at most one enemy, the lowest slot it overlaps, not the
				// nearest.
				b.hp = -1;
				return;
			}
		}
	}
}
