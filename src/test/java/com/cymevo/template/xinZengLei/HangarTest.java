/*
 * Checks the hangar (shangdian) and the upgrade screen (shuxing) through taps. The arrows at (40,
 * 400) and (440, 400) and sideways drags change tt.playerType, ship 2 needs the paid purchase, and
 * upgrades take coins, open getmorecoin when coins run short and stop at level 7. toHangar turns
 * the guides off and reaches the hangar through level 1's button.
 */
package com.cymevo.template.xinZengLei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import cn.cmgame.billing.api.GameInterface;

import com.miterix.xingyu.GameTest;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The hangar (shangdian): ship chooser, ship 2 purchase; the upgrades (shuxing). */
public class HangarTest extends GameTest
{
	/** Menu, level 1, hangar with ship 1 chosen; no guides. */
	private void toHangar()
	{
		chooseGuan.firstToChooseGuan = false;
		shangDian.firstToShangDianScene = false;
		shuXing.firstToshuXingScene = false;
		tt.guanKaJieSuoNum = 1;
		start();
		tap(240, 400);
		frames(70);
		tap(100, 190);
		frames(70);
		assertEquals("shangdian", scenes());
	}

	@Test
	public void arrowsAndDragChangeTheShip()
	{
		toHangar();
		assertEquals(1, tt.playerType);
		tap(440, 400);
		tap(240, 480); // a tap while the pages slide keeps the ship
		assertEquals(2, tt.playerType);
		tap(40, 400);
		assertEquals(1, tt.playerType);
		frames(20);
		// A 200-unit drag to the left moves to ship 2, and the drag back returns to ship 1; the 20
		// frames before each let the previous slide finish.
		drag(300, 480, 100, 480, 8);
		assertEquals(2, tt.playerType);
		assertEquals(2, tt.playerTag);
		frames(20);
		drag(100, 480, 300, 480, 8);
		assertEquals(1, tt.playerType);
		// A swipe from FIGHT to FIGHT turns the page and does not fight.
		frames(20);
		drag(330, 745, 150, 745, 8);
		assertEquals(2, tt.playerType);
		frames(70);
		assertEquals("shangdian", scenes());
	}

	@Test
	public void ship2FliesOnlyOnceBought()
	{
		shangDian.hadChoosePlayer = false;
		toHangar();
		tap(440, 400);
		tap(240, 745);
		assertEquals("shangdian buyPlayer2", scenes());
		tap(241, 555);
		// Unpaid, the buy button at (241, 555) leaves the overlay open and hadChoosePlayer false.
		assertEquals("shangdian buyPlayer2", scenes());
		assertFalse(shangDian.hadChoosePlayer);
		tap(444, 290);
		assertEquals("shangdian", scenes());
		tap(240, 745);
		// With setPaidForTest(true), the same tap buys ship 2 and sets hadChoosePlayer.
		GameInterface.setPaidForTest(true);
		tap(241, 555);
		assertTrue(shangDian.hadChoosePlayer);
		frames(1);
		assertEquals(2, tt.playerType);
		tap(240, 745);
		frames(70);
		assertEquals("shuxing", scenes());
		tap(240, 747);
		frames(70);
		assertTrue(scenes(), scenes().startsWith("game"));
		// The purchase is saved: after a restart the hangar still owns ship 2.
		shangDian.hadChoosePlayer = false;
		restart();
		tap(240, 400);
		frames(70);
		tap(100, 190);
		frames(70);
		assertTrue(shangDian.hadChoosePlayer);
	}

	@Test
	public void upgradesTakeCoinsElseOfferCoinsAndStopAtLevel7()
	{
		tt.firePowerLv = tt.hpNumLv = 1;
		// 3999 coins pay one 2000 upgrade and leave 1999, less than the next price.
		tt.coinNum = 3999;
		toHangar();
		tap(240, 745);
		frames(70);
		// (370, 495) is row 1's upgrade button, which raises firePowerLv.
		tap(370, 495);
		assertEquals(2, tt.firePowerLv);
		assertEquals(1999, tt.coinNum);
		tap(370, 495);
		assertEquals(2, tt.firePowerLv);
		assertEquals("shuxing getmorecoin", scenes());
		tap(444, 290);
		assertEquals("shuxing", scenes());
		// Row 2's button, before its row was ever selected, asks its own price too.
		tap(370, 551);
		assertEquals("shuxing getmorecoin", scenes());
		assertEquals(1, tt.hpNumLv);
		assertEquals(1999, tt.coinNum);
		tap(444, 290);
		// Two taps within one frame: the second finds level 7 before the button hides.
		tt.firePowerLv = 6;
		tt.coinNum = 60000;
		frames(1);
		for (int i = 0; i < 2; i++)
		{
			// Raw touches with no frames between them, so both reach shuXing before a frame can
			// hide the button.
			game.get().touch(MotionEvent.ACTION_DOWN, 370, 495);
			game.get().touch(MotionEvent.ACTION_UP, 370, 495);
		}
		assertEquals(7, tt.firePowerLv);
		// 60000 - 30000: only the first tap paid; the second, already at level 7, only shows the
		// toast.
		assertEquals(30000, tt.coinNum);
		assertEquals("已升至最高级", ShadowToast.getTextOfLatestToast());
		frames(1);
		assertFalse(shuXing.lvUp_Btn1.isShow());
	}

	@Test
	public void wingmanOfferHighlightsTheChosenType()
	{
		toHangar();
		// With typeOfLJ 3 set before the offer shows, lJ_normal reads state 1 and LJ_lianSuo 0;
		// tapping (90, 520) picks type 1, and lJ_normal drops to 0.
		tt.typeOfLJ = 3;
		t3.sceneMgr.getScene("shangdian").showScene("buyLJScene", false);
		frames(1);
		buyLJScene offer = (buyLJScene) t3.sceneMgr.getScene("buyLJScene");
		assertEquals(0, offer.LJ_lianSuo.getState());
		assertEquals(1, offer.lJ_normal.getState());
		tap(90, 520);
		assertEquals(1, tt.typeOfLJ);
		assertEquals(0, offer.lJ_normal.getState());
	}
}
