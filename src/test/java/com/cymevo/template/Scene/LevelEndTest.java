/*
 * Plays levels through the real buttons to check how they end. A killed boss leads to the win
 * overlay and the next level, no lives left leads to fail, and clearing level 12 opens tongGuan,
 * whose buttons reset progress; the pass script's waves are checked too. Tests of one class share
 * the game's static fields, so statics sets a known start before each test. play(n) walks from the
 * menu to level n, and await runs frames until the shown scene stack matches.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.Npc.NpcManager;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.xinZengLei.chooseGuan;
import com.miterix.xingyu.GameTest;
import com.miterix.xingyu.tt;

import org.junit.Before;
import org.junit.Test;

/** The level script and how a level ends: the boss's death, the win, fail and tongGuan buttons. */
public class LevelEndTest extends GameTest
{
	@Before
	public void statics()
	{
		// Every test starts with no win or fail shown, only level 1 unlocked, none passed and
		// pass.check set, whatever an earlier test left.
		guidesSeen();
		Win.onWinScene = Fail.onFail = false;
		tt.guanKaJieSuoNum = 1;
		chooseGuan.numOfHadPassGuan = 0;
		tt.tongGuan = false;
		pass.check = true;
	}

	/** From the level select (reached by the tap at (240,400)) to level n's game. */
	private void play(int n)
	{
		tap(240, 400);
		frames(70);
		// Level buttons sit three to a row, 140 apart across and 120 down: level 5 gives (240,
		// 310) and level 12 gives (380, 550).
		tap(100 + (n - 1) % 3 * 140, 190 + (n - 1) / 3 * 120);
		frames(70);
		if (n > 1)
			tap(40, 400); // from level 2 on the hangar shows ship 2: back to ship 1
		// The hangar's fight button, then the upgrade screen's, each followed by 70 frames for the
		// scene change.
		tap(240, 745);
		frames(70);
		tap(240, 747);
		frames(70);
	}

	/** Waits up to n frames for the scenes shown to become s. */
	private static void await(String s, int n)
	{
		// Stops as soon as the stack matches, so n is only an upper bound; if it never matches,
		// the assert reports the stack actually shown.
		for (int i = 0; i < n && !scenes().equals(s); i++)
			frames(1);
		assertEquals(s, scenes());
	}

	@Test
	public void shotsKillTheBossWinUnlocksAndContinueOpensTheNextLevel()
	{
		start();
		play(1);
		pass.ZL = 8; // all waves of level 1 done: the boss comes 120 frames later
		tt.hpOfNpc = 0.5f; // 250 hp
		int bosses = tt.numOfKilledBoss;
		// The expected string has the gift overlay liBao_zhuLi4 on top of the win screen.
		await("game win liBao_zhuLi4", 600);
		assertEquals(bosses + 1, tt.numOfKilledBoss);
		assertEquals(2, tt.guanKaJieSuoNum);
		assertEquals(1, chooseGuan.numOfHadPassGuan);
		// (444, 290) closes the gift overlay, so the next tap reaches the win screen's own button.
		tap(444, 290);
		tap(240, 400);
		await("chooseguan", 100);
		assertEquals(2, tt.guankaNumNow);
		// Level 2's button: (n - 1) = 1 gives x 240, y 190.
		tap(240, 190);
		frames(70);
		assertEquals("shangdian", scenes());
		assertEquals(2, tt.guankaNumNow);
	}

	@Test
	public void upgradeFromWinOpensTheHangarForTheNextLevel()
	{
		start();
		play(1);
		pass.ZL = 10; // level 1's boss is gone
		await("game win liBao_zhuLi4", 200);
		tap(444, 290);
		tap(240, 470);
		await("shuxing", 100);
		assertEquals(2, tt.guankaNumNow);
		assertEquals(2, tt.guankaXiao); // level 2's background set
	}

	@Test
	public void restartFromFailOpensTheLevels()
	{
		start();
		play(1);
		tt.playerLifes = 0;
		tt.playerHp = 0;
		await("game fail liBao_zhuLi4", 800);
		tap(444, 290);
		tap(240, 400);
		await("chooseguan", 100);
		assertTrue(pass.check);
	}

	/** Both buttons of tongGuan reset the progress, in storage too. */
	@Test
	public void clearingLevel12OpensTongGuanWhoseButtonsResetProgress()
	{
		start();
		for (int x : new int[] { 101, 379 })
		{
			// The unlock count goes back to 12 on each pass, so the buttons at x 101 and 379 are
			// each checked from the same start.
			tt.guanKaJieSuoNum = 12;
			play(12);
			pass.ZL = 16;
			await("game win tongGuan", 200);
			assertTrue(tt.tongGuan);
			assertEquals(12, chooseGuan.numOfHadPassGuan);
			tap(x, 662);
			assertEquals("game win", scenes());
			assertEquals(1, tt.guanKaJieSuoNum);
			assertEquals(1, tt.guankaNumNow);
			assertEquals(0, chooseGuan.numOfHadPassGuan);
		}
		// The statics are set to the cleared values before restart, so the asserts after it pass
		// only if the reset values were read back from storage.
		tt.guanKaJieSuoNum = 12;
		chooseGuan.numOfHadPassGuan = 12;
		tt.tongGuan = false;
		restart();
		assertEquals(1, tt.guanKaJieSuoNum);
		assertEquals(0, chooseGuan.numOfHadPassGuan);
		assertTrue(tt.tongGuan);
	}

	/** Nothing while paused; then a new run from its first wave: 9 waves of 4 on level 3, then the boss. */
	@Test
	public void scriptStandsStillWhilePausedThenRunsItsWavesThenTheBoss()
	{
		start();
		tt.guankaNumNow = 3;
		tt.bossExist = false;
		pass.check = true;
		pass.ZL = 7; // left by an earlier run
		pass p = new pass();
		tt.pause = 1;
		for (int i = 0; i < 500; i++)
			p.upDate();
		// While tt.pause is 1, 500 updates change neither pass.check nor pass.ZL.
		assertTrue(pass.check);
		assertEquals(7, pass.ZL);
		tt.pause = 0;
		int enemies = 0;
		for (int n = 0; n < 5000 && !tt.bossExist; n++)
		{
			p.upDate();
			// Each non-boss enemy is counted and removed as soon as it appears, so the loop counts
			// spawns, and only the boss's arrival ends it.
			for (int i = 0; i < tt.npcmng.length; i++)
				if (tt.npcmng.npc[i] != null && tt.npcmng.npc[i].typeOfNpc != NpcManager.BOSS)
				{
					enemies++;
					tt.npcmng.npc[i] = null;
				}
		}
		// 36 is nine waves of four.
		assertEquals(36, enemies);
		p.upDate();
		assertEquals(10, pass.ZL); // the fight goes on while the boss lives
	}
}
