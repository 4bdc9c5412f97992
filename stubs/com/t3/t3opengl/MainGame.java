// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.cmgame.billing.api.GameInterface;

import com.t3.action.ComboActionManager;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.SceneManager;

/** Runs one frame every 16 ms on the main looper into a 480x800 bitmap that a plain View shows scaled. */
public class MainGame extends Activity {
	public static MainGame d_activity;
	public static GameInterface.PayCallback payCallback;
	private static long delta = 16;
	private static Bitmap frame;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::step;
	private Canvas canvas;
	private View view;
	private Graphics graphics;
	private long before;
	private Scene paused;

	public static long lastTime() {
		return delta;
	}

	public static Bitmap frame() {
		return frame;
	}

	public void exitGame() {
		finish();
	}

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		d_activity = this;
		t3.imgMgr = new ImageManager(getAssets());
		t3.sceneMgr = new SceneManager();
		t3.cactMgr = new ComboActionManager();
		if (t3.gameAudio == null)
			t3.gameAudio = new GameAudio();
		frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(frame);
		graphics = new Graphics(canvas);
		view = new View(this) {
			private final Rect box = new Rect();

			@Override
			protected void onDraw(Canvas c) {
				box.set(0, 0, getWidth(), getHeight());
				c.drawBitmap(frame, null, box, null);
			}

			@Override
			public boolean onTouchEvent(MotionEvent e) {
				int a = e.getActionMasked() == MotionEvent.ACTION_CANCEL ? MotionEvent.ACTION_UP : e.getActionMasked();
				if (a <= MotionEvent.ACTION_MOVE && getWidth() > 0 && getHeight() > 0)
					touch(a, e.getX() * 480 / getWidth(), e.getY() * 800 / getHeight());
				return true;
			}
		};
		setContentView(view);
		loop();
	}

	/** (x, y) in the 480x800 layout; action is MotionEvent.ACTION_DOWN, _MOVE or _UP. */
	public void touch(int action, float x, float y) {
		t3.sceneMgr.touch(action, x, y);
	}

	@Override
	protected void onPause() {
		super.onPause();
		handler.removeCallbacks(tick);
		paused = t3.sceneMgr.getCurrentScene();
		if (paused != null)
			paused.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused != null)
			paused.resume();
		paused = null;
		loop();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(tick);
		super.onDestroy();
	}

	private void loop() {
		handler.removeCallbacks(tick);
		before = SystemClock.uptimeMillis();
		handler.postDelayed(tick, 16);
	}

	private void step() {
		long now = SystemClock.uptimeMillis();
		delta = now - before;
		before = now;
		handler.postDelayed(tick, 16);
		canvas.drawColor(Color.BLACK);
		t3.sceneMgr.frame(graphics);
		view.invalidate();
	}
}
