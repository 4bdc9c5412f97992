// Stands in for the t3 engine, which cannot be had.
package com.t3.t3window;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.t3opengl.t3;

/** A named screen; shown scenes are stacked in t3.sceneMgr, and only the top one runs and takes touches. */
public abstract class Scene extends Window {
	private final String name;
	private boolean inited, hiding;
	private int showAction, hideAction;
	private ComboAction running;
	private int runTime;
	// The scene's centre; Game's screen shake moves it around (240, 400), the middle of 480x800.
	private float posX = 240, posY = 400;

	public Scene(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public abstract void init();
	public abstract void enter();
	public abstract void exit();
	public abstract void pause();
	public abstract void resume();
	public abstract void paint(Graphics g);
	public abstract void upDate();
	public abstract void action_end(int id);
	public abstract boolean OnTouchPressed(int id, float x, float y);
	public abstract boolean OnTouchMoved(int id, float x, float y);
	public abstract boolean OnTouchReleased(int id, float x, float y);
	public abstract boolean KeyPressed(int keyCode, KeyEvent event);
	public abstract boolean KeyReleased(int keyCode, KeyEvent event);

	/** Puts it on top of the shown scenes: init() the first time, then enter(). */
	@Override
	public void show(boolean anim) {
		t3.sceneMgr.shown.remove(this);
		t3.sceneMgr.shown.add(this);
		hiding = false;
		running = null;
		if (!inited) {
			inited = true;
			init();
		}
		enter();
		run(anim ? showAction : 0);
	}

	/** exit(), and away at once, or with anim when its hide action ends. */
	@Override
	public void hide(boolean anim) {
		if (!isShow())
			return;
		exit();
		run(anim ? hideAction : 0);
		hiding = running != null;
		if (!hiding)
			t3.sceneMgr.shown.remove(this);
	}

	@Override
	public boolean isShow() {
		return t3.sceneMgr.shown.contains(this) && !hiding;
	}

	public void showScene(String name, boolean anim) {
		pause();
		t3.sceneMgr.getScene(name).show(anim);
	}

	public void gotoScene(String name, boolean anim) {
		hide(anim);
		t3.sceneMgr.getScene(name).show(anim);
	}

	public void back2Scene(String name) {
		hide(false);
		t3.sceneMgr.getScene(name).resume();
	}

	protected void addChild(Window w) {
		add(w);
	}

	protected void removeChild(int handle) {
		remove(handle);
	}

	protected void set_show_action(int id) {
		showAction = id;
	}

	protected void set_hide_action(int id) {
		hideAction = id;
	}

	/** Only one finger is followed here. */
	protected void setMaxTouchCount(int n) {}

	/** Centres its painting on (x, y); (240, 400) leaves it in place. */
	protected void setPosition(float x, float y) {
		posX = x;
		posY = y;
	}

	private void run(int action) {
		running = t3.cactMgr.get(action);
		runTime = 0;
	}

	boolean hiding() {
		return hiding;
	}

	/** Advances its running action; at its end a hiding scene goes away and action_end(id) is called. */
	void advance(int ms) {
		if (running == null || (runTime += ms) < running.length())
			return;
		int id = running.getID();
		running = null;
		if (hiding) {
			hiding = false;
			t3.sceneMgr.shown.remove(this);
		}
		action_end(id);
	}

	@Override
	void drawSelf(Graphics g) {
		paint(g);
	}

	@Override
	void tick() {
		upDate();
	}

	@Override
	void paintTree(Graphics g) {
		Canvas c = g.c;
		int n = running == null ? c.save() : c.saveLayer(null, null);
		c.translate(posX - 240, posY - 400);
		super.paintTree(g);
		if (running != null)
			c.drawColor(running.colourAt(runTime), PorterDuff.Mode.MULTIPLY);
		c.restoreToCount(n);
	}
}
