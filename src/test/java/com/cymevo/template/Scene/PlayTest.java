/*
 * Plays level 1 with ship 1, entered from the upgrade screen, and drives it through statics and
 * taps: placed enemies and bullets, the special buttons at (60, 725) and (420, 725), the pause
 * button and the guide. enemy places an npc in the live tt.npcmng, hit fires an enemy bullet onto
 * the ship, and enemyMoves tells a frozen game from a running one. statics clears the charges and
 * the shield time, so each test sets only the ones it needs.
 */
package com.cymevo.template.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cymevo.template.game.Npc.npc;
import com.cymevo.template.game.objBase;
import com.cymevo.template.game.pass.pass;
import com.cymevo.template.xinZengLei.chooseGuan;
import com.miterix.xingyu.GameTest;
import com.miterix.xingyu.tt;

import org.junit.Before;
import org.junit.Test;

/** Level 1 with ship 1, started from the upgrade screen (shuxing): enemies, hits, specials, pause, overlays. */
public class PlayTest extends GameTest
{
	@Before
	public void statics()
	{
		guidesSeen();
		tt.guanKaJieSuoNum = 1;
		tt.numOfDaZhaoLeft = tt.numOfDaZhaoRight = tt.timeOfWuDi = 0;
		pass.check = true;
	}

	private void play()
	{
		start();
		toGame();
	}

	/** A small enemy placed at (x, y); hpOfNpc makes it tough. */
	private static npc enemy(float x, float y, float hpOfNpc)
	{
		tt.hpOfNpc = hpOfNpc;
		// free is read before create, so the returned slot is the one create fills, provided
		// create also takes the first free slot.
		int i = objBase.free(tt.npcmng.npc);
		tt.npcmng.create(1, x, y, 0);
		return tt.npcmng.npc[i];
	}

	@Test
	public void levelSpawnsEnemiesAndShotsKillOneForCoins()
	{
		play();
		assertEquals("game", scenes());
		assertEquals(0, count(tt.npcmng.npc));
		frames(220);
		assertTrue(count(tt.npcmng.npc) > 0);
		int coins = tt.coinNum, killed = tt.numOfKilledNpc;
		// 350 above the ship on its x and with hpOfNpc 1, the enemy is in the line of fire, so 60
		// frames of the ship's shots kill it.
		npc n = enemy(tt.playerX, tt.playerY - 350, 1);
		frames(60);
		assertTrue(n.hp <= 0);
		assertTrue(tt.numOfKilledNpc > killed);
		assertTrue(tt.coinNum > coins);
	}

	/** An enemy bullet on the ship; the hit is seen one frame and handled the next. */
	private static void hit()
	{
		// Created at tt.playerX, tt.playerY, the bullet overlaps the ship's box at once.
		tt.npcbtmng.create(1, tt.playerX, tt.playerY, 90);
		frames(2);
	}

	@Test
	public void hitsUseARightChargeThenALifeThenOpenRevive()
	{
		// Set before play so the charge is in place when the game starts; the first hit then takes
		// the charge instead of a life.
		tt.numOfDaZhaoRight = 1;
		play();
		hit();
		assertEquals(0, tt.numOfDaZhaoRight);
		assertTrue(tt.playerHp > 0);
		assertEquals(1, tt.playerLifes);
		// Removes the first bullet, so the next hit comes from the new one only.
		tt.clearNpcBt();
		hit();
		assertEquals(0, tt.playerHp, 0);
		// Over 200 frames the ship goes from hp 0 to its next life: lives fall to 0 and hp is
		// above 0 again.
		frames(200);
		assertEquals(0, tt.playerLifes);
		assertTrue(tt.playerHp > 0);
		assertEquals("game", scenes());
		frames(80); // the new ship flies in from below the screen
		tt.timeOfWuDi = 0; // its shield would last 220 frames more
		hit();
		frames(250);
		assertEquals("game revive", scenes());
	}

	@Test
	public void leftSpecialClearsTheScreen()
	{
		tt.numOfDaZhaoLeft = 1;
		play();
		enemy(60, 100, 3);
		enemy(420, 200, 3);
		tt.npcbtmng.create(1, 240, 300, 0);
		// One frame puts the placed enemies and bullet in play before the special is fired.
		frames(1);
		tap(60, 725);
		frames(10);
		assertEquals(0, tt.numOfDaZhaoLeft);
		assertEquals(0, count(tt.npcmng.npc));
		assertEquals(0, count(tt.npcbtmng.npcbt));
	}

	/** Whether an enemy placed out of the ship's line of fire moves over 5 frames. */
	private static boolean enemyMoves()
	{
		// At x 60 with hp 100, the enemy is off the ship's line and survives the five frames, so
		// only a frozen game can keep its y unchanged.
		npc n = enemy(60, 100, 100);
		float y = n.y;
		frames(5);
		tt.clearNpc();
		// clearNpc runs before the return, so this enemy is gone before the next check places
		// another.
		return n.y != y;
	}

	@Test
	public void pauseButtonFreezesEnemiesAndContinueMovesThem()
	{
		play();
		tap(406, 27);
		assertTrue(Game.pause2.isShow());
		assertFalse(enemyMoves());
		tap(240, 460);
		assertFalse(Game.pause2.isShow());
		assertTrue(enemyMoves());
	}

	@Test
	public void emptySpecialsOpenSupplyWhoseCloseResumesTheGame()
	{
		play();
		// With no charges, the special buttons open supply overlays instead of firing.
		tap(60, 725);
		assertEquals("game buji_fire", scenes());
		tap(444, 290);
		assertEquals("game", scenes());
		assertTrue(enemyMoves());
		tap(420, 725);
		assertEquals("game buji_protect", scenes());
		tap(444, 283);
		assertEquals("game", scenes());
		assertTrue(enemyMoves());
	}

	/** The first game shows its guide, which a tap closes; after a restart it stays away. */
	@Test
	public void firstGameShowsItsGuideOnce()
	{
		Game.firstToGameScene = true;
		play();
		assertEquals("game zhiYin_game1", scenes());
		tap(240, 400);
		assertEquals("game", scenes());
		assertTrue(enemyMoves());
		// Back to the levels through the pause screen's restart, and into the game again.
		tap(406, 27);
		// (240, 390) is the pause screen's restart, which goes back to the level select; the taps
		// after it pick level 1 and press both fight buttons.
		tap(240, 390);
		frames(70);
		tap(100, 190);
		frames(70);
		tap(240, 745);
		frames(70);
		tap(240, 747);
		frames(70);
		assertEquals("game", scenes());
	}

	/** Level 5's background set draws star images that no level loads; the level still runs. */
	@Test
	public void levelFivePlaysWithItsBackgroundSet()
	{
		start();
		toShuXing();
		// Switching to level 5 before the fight button makes the game open with level 5's
		// background set, tagOfBg 5.
		chooseGuan.setGuan(5);
		tap(240, 747);
		frames(70);
		assertEquals("game", scenes());
		assertEquals(5, tt.tagOfBg);
		assertTrue(enemyMoves());
	}
}
