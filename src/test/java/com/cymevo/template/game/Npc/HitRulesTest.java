/*
 * Drives the managers directly, without scenes. It checks hitCheck of NpcManager and
 * npcBulletManager against hand-made HitObjects, the rewards upDate gives for enemies that die or
 * leave, and what create does on a full pool. obj builds a box-only HitObject whose own hitCheck
 * never hits, so every hit comes from the manager. roll replaces tt.r so the drop odds are exact.
 */
package com.cymevo.template.game.Npc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.CrystalManager;
import com.cymevo.template.game.effect.effectManager;
import com.cymevo.template.game.npcBullet.npcBulletManager;
import com.miterix.xingyu.GameTest;
import com.miterix.xingyu.HitObject;
import com.miterix.xingyu.tp;
import com.miterix.xingyu.tt;

import java.util.Random;

import org.junit.Test;

/** The rules under the fights: hit boxes, kill rewards and drop odds, full pools. */
public class HitRulesTest extends GameTest
{
	/** A hit object of the given type and square box at (x, y). */
	private static HitObject obj(int type, float x, float y, float size)
	{
		// hitCheck returns false and onHit does nothing, so the object only offers a box and an hp
		// that the managers change.
		HitObject o = new HitObject()
		{
			public boolean hitCheck(HitObject obj)
			{
				return false;
			}

			public void onHit(int damage)
			{
			}
		};
		o.type = type;
		o.x = x;
		o.y = y;
		// size serves as both width and height, so the box is a square around x, y.
		o.imWidth = o.imHeight = size;
		o.hp = 1;
		return o;
	}

	/** Two level-1 enemies of 2.5 hp on one spot. */
	private static NpcManager twoEnemies()
	{
		tt.guankaNumNow = 1;
		// With hpOfNpc 1, a level-1 enemy of type 1 has 2.5 hp, as the asserts below read.
		tt.hpOfNpc = 1;
		NpcManager m = new NpcManager(2);
		m.create(1, 100, 100, 0);
		m.create(1, 100, 100, 0);
		return m;
	}

	/** Main and angled shots hurt by their own figures, other kinds not; boxes must overlap, the enemy be on screen. */
	@Test
	public void shotsHurtTheFirstEnemyTheirBoxOverlapsByTheirKind()
	{
		start();
		tt.playerBtHurt_mainBullet = 2;
		tt.playerBtHurt_littleBullet = 0.5f;
		NpcManager m = twoEnemies();
		npc a = m.npc[0], b = m.npc[1];
		// The centres are half of both widths apart, so the boxes touch, and touching is not a
		// hit; moving half a unit nearer makes them overlap.
		float edge = 100 + (a.imWidth + 4) / 2; // boxes touching: no hit
		HitObject miss = obj(tp.PLAYERBT2, edge, 100, 4);
		m.hitCheck(miss);
		assertEquals(1, miss.hp, 0);
		HitObject main = obj(tp.PLAYERBT2, edge - 0.5f, 100, 4);
		m.hitCheck(main);
		// The main shot, hurt 2, takes a from 2.5 to 0.5 and its own hp from 1 to -1, while b on
		// the same spot is untouched: only the first enemy overlapped is hit.
		assertEquals(-1, main.hp, 0);
		assertEquals(0.5f, a.hp, 1e-4);
		assertEquals(2.5f, b.hp, 0);
		// The angled shot uses playerBtHurt_littleBullet, 0.5, and takes a from 0.5 to 0.
		m.hitCheck(obj(tp.PLAYERBT1, 100, 100, 4));
		assertEquals(0, a.hp, 1e-4);
		HitObject other = obj(tp.PLAYER1, 100, 100, 4);
		m.hitCheck(other);
		assertEquals(1, other.hp, 0);
		// At y -20, b is above the screen, so an overlapping shot passes through without a hit.
		b.y = -20; // not yet on screen
		HitObject early = obj(tp.PLAYERBT2, 100, -20, 4);
		m.hitCheck(early);
		assertEquals(1, early.hp, 0);
		assertEquals(2.5f, b.hp, 0);
	}

	/** The ship's box is centred on tt.playerX, tt.playerY (not on its x, y); its shield takes the hit away. */
	@Test
	public void enemyBulletsHitTheShipOutsideItsShield()
	{
		start();
		npcBulletManager m = new npcBulletManager(3);
		tt.playerX = 240;
		tt.playerY = 700;
		HitObject ship = obj(tp.PLAYER1, 0, 0, 20);
		// With a bullet box of 14, y 700 + (14 + 20) / 2 = 717 puts its edge on the ship's edge:
		// touching, not hitting.
		m.create(1, 240, 700 + (14 + 20) / 2f, 90); // boxes touching
		// This bullet sits on the ship's own x, y of (0, 0) and still misses, which shows the box
		// follows tt.playerX, tt.playerY.
		m.create(1, 0, 0, 90);
		tt.playerBeHitted = false;
		tt.timeOfWuDi = 0;
		m.hitCheck(ship);
		assertFalse(tt.playerBeHitted);
		assertNotNull(m.npcbt[0]);
		assertNotNull(m.npcbt[1]);
		m.create(1, 245, 690, 90);
		// With shield time 5, the overlapping bullet is removed from slot 2 but the ship is not
		// marked hit.
		tt.timeOfWuDi = 5;
		m.hitCheck(ship);
		assertFalse(tt.playerBeHitted);
		assertNull(m.npcbt[2]);
		m.create(1, 245, 690, 90);
		tt.timeOfWuDi = 0;
		m.hitCheck(ship);
		assertTrue(tt.playerBeHitted);
		assertNull(m.npcbt[2]);
	}

	/** Dice for tt.r: nextInt(100) rolls roll, every other draw 0. */
	private static void roll(int roll)
	{
		// Any other bound returns 0, so only draws of nextInt(100) depend on roll.
		tt.r = new Random()
		{
			public int nextInt(int bound)
			{
				return bound == 100 ? roll : 0;
			}
		};
	}


	/**
	 * A small enemy pays 20 coins times jinQianJiaBei and drops a prop when the roll is under
	 * 8 + addDropProbability; the boss pays 1000 and drops nothing; one that leaves pays nothing.
	 */
	@Test
	public void killsPayCoinsAndDropByTheUpgradedOdds()
	{
		start();
		tt.jinQianJiaBei = 2;
		tt.coinNum = tt.numOfKilledNpc = tt.numOfKilledBoss = 0;
		// With roll 9 and addDropProbability 1, 9 is not under 8 + 1 = 9, so nothing drops; with
		// 2, 9 < 10 and one prop drops.
		roll(9);
		tt.addDropProbability = 1;
		NpcManager m = twoEnemies();
		m.npc[0].hp = 0;
		m.upDate();
		assertNull(m.npc[0]);
		// 20 coins times jinQianJiaBei 2 = 40.
		assertEquals(40, tt.coinNum);
		assertEquals(1, tt.numOfKilledNpc);
		assertEquals(0, count(tt.propmng.prop));
		tt.addDropProbability = 2;
		m.npc[1].hp = 0;
		m.upDate();
		assertEquals(1, count(tt.propmng.prop));
		tt.bossType = 1;
		// The boss takes slot 0, freed by the first kill.
		m.create(NpcManager.BOSS, 240, 100, 0);
		m.npc[0].hp = 0;
		roll(0);
		m.upDate();
		assertEquals(1, tt.numOfKilledBoss);
		// 40 + 40 for the two enemies plus 1000 × 2 for the boss gives 2080; even roll 0 drops
		// nothing from the boss.
		assertEquals(2080, tt.coinNum);
		assertEquals(1, count(tt.propmng.prop));
		// y 950 is below the 800-high layout, so upDate removes this enemy as gone, with no coins
		// paid.
		m.create(1, 100, 950, 0);
		m.upDate();
		assertNull(m.npc[0]);
		assertEquals(2, tt.numOfKilledNpc);
		assertEquals(2080, tt.coinNum);
	}

	@Test
	public void fullPoolsCreateNothing()
	{
		start();
		// In pools of one slot, the second create of each kind leaves the first object in place.
		NpcManager n = new NpcManager(1);
		n.create(1, 100, 100, 0);
		Object first = n.npc[0];
		n.create(2, 100, 100, 0);
		assertSame(first, n.npc[0]);
		npcBulletManager b = new npcBulletManager(1);
		b.create(1, 100, 100, 0);
		first = b.npcbt[0];
		b.create(2, 100, 100, 0);
		assertSame(first, b.npcbt[0]);
		effectManager e = new effectManager(1);
		e.create(3, 100, 100, 0);
		first = e.effect[0];
		e.create(4, 100, 100, 0);
		assertSame(first, e.effect[0]);
		CrystalManager c = new CrystalManager(1);
		c.create(1, 100, 100);
		first = c.crystal[0];
		c.create(2, 100, 100);
		assertSame(first, c.crystal[0]);
	}
}
