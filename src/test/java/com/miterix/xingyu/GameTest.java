/*
 * Base of the scene tests. start builds Main through Robolectric and runs 20 frames to reach the
 * menu, frames moves the main looper on in 16 ms steps, and tap and drag send touches to the
 * activity with a frame after each event. Tests read results from statics, from the pools through
 * count, and from the shown scene stack through scenes(). game is replaced on every start, so
 * restart takes the old activity down first.
 */
package com.miterix.xingyu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.cymevo.template.Scene.Game;
import com.cymevo.template.Scene.Win;
import com.cymevo.template.xinZengLei.chooseGuan;
import com.cymevo.template.xinZengLei.shangDian;
import com.cymevo.template.xinZengLei.shuXing;
import com.t3.t3opengl.t3;
import com.t3.t3window.Scene;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs Main under Robolectric the way the device would: frames on the main looper, touches in the
 * 480x800 layout. Surefire gives every test class a fresh JVM, since the game keeps its state in statics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest
{
	protected ActivityController<Main> game;
	/**
	 * Tracks whether pause() left the activity paused, so restart calls game.pause() only when it
	 * is not.
	 */
	private boolean paused;

	/** Starts Main and plays the loading steps up to the menu. */
	protected void start()
	{
		game = Robolectric.buildActivity(Main.class).setup();
		frames(20);
	}

	/** A new activity over the same saved data, as after the app was closed and opened again. */
	protected void restart()
	{
		if (!paused)
			game.pause();
		game.stop().destroy();
		paused = false;
		start();
	}

	protected void pause()
	{
		game.pause();
		paused = true;
	}

	protected void resume()
	{
		game.resume();
		paused = false;
	}

	protected static void frames(int n)
	{
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	protected void tap(float x, float y)
	{
		// With 0 steps the move loop is skipped: down, a frame, up, a frame.
		drag(x, y, x, y, 0);
	}

	/** Down at (x1, y1), steps moves towards (x2, y2), up there; a frame after each. */
	protected void drag(float x1, float y1, float x2, float y2, int steps)
	{
		game.get().touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= steps; i++)
		{
			// Move i lies i/steps of the way: from (300, 480) to (100, 480) in 8 steps, each move
			// goes 25 units left.
			game.get().touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
			frames(1);
		}
		game.get().touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	/** The first-visit guides count as seen, so they don't cover the screens under test. */
	protected static void guidesSeen()
	{
		chooseGuan.firstToChooseGuan = shangDian.firstToShangDianScene = shuXing.firstToshuXingScene = false;
		Game.firstToGameScene = Game.secondToGameScene = Game.thirdToGameScene = Win.firstToWinScene = false;
	}

	/** From the menu: level 1, the hangar's fight button, the upgrade screen. */
	protected void toShuXing()
	{
		tap(240, 400);
		frames(70);
		tap(100, 190);
		frames(70);
		tap(240, 745);
		frames(70);
	}

	/** From the menu into level 1 with the ship chosen. */
	protected void toGame()
	{
		toShuXing();
		tap(240, 747);
		frames(70);
	}

	/** The occupied slots of a manager's pool. */
	protected static int count(Object[] slots)
	{
		int n = 0;
		for (Object o : slots)
			if (o != null)
				n++;
		return n;
	}

	/** The shown scenes, bottom to top, separated by spaces. */
	protected static String scenes()
	{
		StringBuilder b = new StringBuilder();
		for (Scene s : t3.sceneMgr.shownScenes())
			b.append(b.length() == 0 ? "" : " ").append(s.getName());
		return b.toString();
	}
}
