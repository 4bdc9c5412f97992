/*
 * Taps the menu's own controls in a new activity: the sound button at (34, 590) toggles
 * t3.gameAudio.mute and its own state, the area at (53, 650) finishes the activity, and a drag
 * from MORE leaves only trail effects.
 */
package com.cymevo.template.xinZengLei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.miterix.xingyu.GameTest;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

import org.junit.Test;

/** The menu (caidan): its sound, exit and more-games buttons and the finger trail. */
public class MenuTest extends GameTest
{
	@Test
	public void soundButtonMutesAndUnmutes()
	{
		tt.soundSwitch = 0;
		start();
		tap(34, 590);
		assertTrue(t3.gameAudio.mute);
		assertEquals(1, CaiDan.Btn_sound.getState());
		tap(34, 590);
		assertFalse(t3.gameAudio.mute);
		assertEquals(0, CaiDan.Btn_sound.getState());
		assertEquals("caidan", scenes());
	}

	@Test
	public void exitAreaFinishesTheActivity()
	{
		start();
		tap(53, 650);
		assertTrue(game.get().isFinishing());
		assertEquals("caidan", scenes());
	}

	/** A drag that starts on MORE: the button shows nothing, the moves leave a trail that is drawn and fades. */
	@Test
	public void moreGamesShowsNothingAndADragLeavesAFadingTrail()
	{
		start();
		drag(427, 650, 427, 300, 8);
		assertEquals("caidan", scenes());
		assertTrue(count(tt.effectmng.effect) > 0);
		// The pixel at the trail's end is read while the effects live; 25 frames later the pool is
		// empty and the pixel differs, so the trail was drawn and has faded.
		int lit = MainGame.frame().getPixel(427, 300);
		frames(25);
		assertEquals(0, count(tt.effectmng.effect));
		assertNotEquals(lit, MainGame.frame().getPixel(427, 300));
	}
}
