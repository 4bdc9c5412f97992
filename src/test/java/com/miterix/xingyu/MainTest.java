/*
 * Runs Main through its buttons to check start-up, what survives a restart, the billing paths paid
 * and unpaid, and the Android pause. statics sets coins, charges and levels to a new process's
 * values, so results don't depend on test order. bill checks that an unpaid billing tap leaves its
 * overlay shown, and die empties the lives and waits for the revive countdown.
 */
package com.miterix.xingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;

import com.cymevo.template.Scene.Fail;
import com.cymevo.template.Scene.Game;
import com.cymevo.template.Scene.Win;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.xinZengLei.shuXing;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Start, saved progress, the pay callback and the Android pause, through Main and the real buttons. */
public class MainTest extends GameTest
{
	/** As a new process has them, with the first-visit guides already seen. */
	@Before
	public void statics()
	{
		guidesSeen();
		Win.onWinScene = Fail.onFail = false;
		tt.coinNum = tt.numOfDaZhaoLeft = tt.numOfDaZhaoRight = 0;
		tt.firePowerLv = tt.guanKaJieSuoNum = 1;
	}

	@Test
	public void startShowsMenuAfterLoading()
	{
		// Built here without start(), so the loading scene is seen before any frame runs.
		game = Robolectric.buildActivity(Main.class).setup();
		assertEquals("loading", scenes());
		frames(20);
		assertEquals("caidan", scenes());
	}

	@Test
	public void upgradeCoinsAndUnlockedLevelComeBackAfterRestart()
	{
		tt.coinNum = 2500;
		start();
		toShuXing();
		// 2500 coins pay the 2000 upgrade to firePowerLv 2, leaving 500.
		tap(370, 495);
		assertEquals(2, tt.firePowerLv);
		tap(240, 747);
		frames(70);
		tt.coinNum += 300; // picked up in the run
		pass.ZL = 10; // level 1's boss is gone: won 120 frames later
		frames(130);
		assertTrue(scenes().startsWith("game win"));
		int coins = tt.coinNum;
		// The statics are cleared before restart, so the asserts see only values read back from
		// storage.
		tt.coinNum = 0;
		tt.firePowerLv = tt.guanKaJieSuoNum = 1;
		restart();
		assertEquals(coins, tt.coinNum);
		assertEquals(2, tt.firePowerLv);
		assertEquals(2, tt.guanKaJieSuoNum);
	}

	@Test
	public void guideShownOnceStaysAwayAfterRestart()
	{
		shuXing.firstToshuXingScene = true;
		start();
		toShuXing();
		assertEquals("shuxing zhiYin_shuXing", scenes());
		shuXing.firstToshuXingScene = true;
		restart();
		toShuXing();
		assertEquals("shuxing", scenes());
	}

	@Test
	public void unpaidGrantsNothingAndReviveCountdownEndsInFail()
	{
		start();
		tap(240, 400);
		tap(100, 190);
		frames(70);
		tap(420, 750);
		bill(241, 555, "shangdian liBao_zhuLi4");
		tap(444, 290);
		tap(240, 745);
		frames(70);
		tap(417, 751);
		bill(241, 555, "shuxing getmorecoin");
		tap(444, 290);
		tap(240, 747);
		frames(70);
		tap(60, 725);
		bill(241, 555, "game buji_fire");
		tap(444, 290);
		tap(420, 725);
		// buji_protect's buy button sits at (241, 554) and its close at (444, 283).
		bill(241, 554, "game buji_protect");
		tap(444, 283);
		// A sum of 0 means none of the four unpaid taps gave coins or charges.
		assertEquals(0, tt.coinNum + tt.numOfDaZhaoLeft + tt.numOfDaZhaoRight);
		die();
		// The revive button is at (248, 510); unpaid, the countdown goes on, and 450 frames later
		// fail shows.
		bill(248, 510, "game revive");
		frames(450);
		assertTrue(scenes().startsWith("game fail"));
		assertEquals(0, tt.playerLifes);
	}

	/** Taps an unpaid billing button: its overlay stays. */
	private void bill(float x, float y, String shown)
	{
		assertEquals(shown, scenes());
		tap(x, y);
		assertEquals(shown, scenes());
	}

	/** Out of lives: the revive countdown opens 250 frames later. */
	private void die()
	{
		tt.playerLifes = 0;
		tt.playerHp = 0;
		// 260 frames: ten more than the 250 the revive overlay needs.
		frames(260);
	}

	@Test
	public void paidChargesAndRevive()
	{
		start();
		toGame();
		tap(60, 725);
		GameInterface.setPaidForTest(true);
		// Each paid supply gives Main.CHARGE_PACK charges; setPaidForTest(true) is set again
		// before each billing tap.
		tap(241, 555);
		assertEquals(Main.CHARGE_PACK, tt.numOfDaZhaoLeft);
		tap(444, 290);
		tap(420, 725);
		GameInterface.setPaidForTest(true);
		tap(241, 554);
		assertEquals(Main.CHARGE_PACK, tt.numOfDaZhaoRight);
		tap(444, 283);
		die();
		assertEquals("game revive", scenes());
		GameInterface.setPaidForTest(true);
		tap(248, 510);
		assertEquals("game", scenes());
		assertEquals(1, tt.playerLifes);
	}

	@Test
	public void androidPauseShowsPauseLayerAndItsButtonResumes()
	{
		start();
		toGame();
		// Pause then resume, as Android does when the app is left and reopened; the game shows its
		// Game.pause layer instead of going on with play.
		pause();
		resume();
		frames(2);
		assertTrue(Game.pause.isShow());
		tap(240, 460);
		assertFalse(Game.pause.isShow());
		assertEquals(0, tt.pause);
	}
}
