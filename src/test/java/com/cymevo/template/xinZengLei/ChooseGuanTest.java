/*
 * Enters the level select from the menu with five levels unlocked and checks its buttons: the
 * level states, which taps reach the hangar and the level values they set, the first-visit guide,
 * and the about and gift overlays. toLevels sets its statics before start(), so the new activity
 * starts from them.
 */
package com.cymevo.template.xinZengLei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.miterix.xingyu.GameTest;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.t3;
import com.t3.t3window.StateButton;

import org.junit.Test;

/** Level select (chooseguan), reached from the menu, and the screens it opens. */
public class ChooseGuanTest extends GameTest
{
	/** From the menu to the levels; levels 1..5 open. */
	private void toLevels()
	{
		tt.guanKaJieSuoNum = 5;
		tt.hadBuyLJ = false;
		start();
		tap(240, 400);
		frames(70);
	}

	@Test
	public void onlyUnlockedLevelsLeadToTheHangar()
	{
		chooseGuan.firstToChooseGuan = false;
		shangDian.firstToShangDianScene = false;
		tt.hadPlayedGuan1 = true;
		toLevels();
		assertEquals("chooseguan", scenes());
		StateButton[] guan = ((chooseGuan) t3.sceneMgr.getScene("chooseguan")).guan;
		// guan[0] (level 1, played) reads 1, guan[4] (level 5, unlocked) reads 0, and guan[5]
		// (level 6, locked) reads 2.
		assertEquals(1, guan[0].getState());
		assertEquals(0, guan[4].getState());
		assertEquals(2, guan[5].getState());
		tap(380, 310); // level 6, locked
		tt.hadBuyLJ = true;
		// With hadBuyLJ true, even unlocked level 5 stays on the level select.
		tap(240, 310); // level 5 while hadBuyLJ
		frames(70);
		assertEquals("chooseguan", scenes());
		tt.hadBuyLJ = false;
		// The same button, with hadBuyLJ false, reaches the hangar and sets level 5's values.
		tap(240, 310);
		frames(70);
		assertEquals("shangdian", scenes());
		assertEquals(5, tt.guankaNumNow);
		assertEquals(2, tt.guankaDa);
		assertEquals(2, tt.guankaXiao);
	}

	/** The guide shows on the first visit only, also after a restart. */
	@Test
	public void guideShowsOnce()
	{
		chooseGuan.firstToChooseGuan = true;
		toLevels();
		assertEquals("chooseguan zhiYin_xuanGuan", scenes());
		chooseGuan.firstToChooseGuan = true;
		// The flag is set to true again before restart, so only a value saved at the first visit
		// can keep the guide away.
		restart();
		tap(240, 400);
		frames(70);
		assertEquals("chooseguan", scenes());
	}

	@Test
	public void aboutAndGiftPackOpenAndComeBack()
	{
		chooseGuan.firstToChooseGuan = false;
		toLevels();
		tap(60, 750);
		assertEquals("chooseguan guanYu", scenes());
		// inChooseScene is false while an overlay covers the level select and true again once the
		// overlay closes.
		assertFalse(tt.inChooseScene);
		tap(240, 400);
		assertEquals("chooseguan", scenes());
		assertTrue(tt.inChooseScene);
		tap(420, 750);
		assertEquals("chooseguan liBao_zhuLi4", scenes());
		assertFalse(tt.inChooseScene);
		tap(444, 290);
		assertEquals("chooseguan", scenes());
		assertTrue(tt.inChooseScene);
	}
}
