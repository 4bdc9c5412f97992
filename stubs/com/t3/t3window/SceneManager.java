// Stands in for the t3 engine, which cannot be had.
package com.t3.t3window;

import android.view.MotionEvent;

import com.t3.t3opengl.MainGame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SceneManager {
	private final HashMap<String, Scene> scenes = new HashMap<>();
	/** Shown scenes, bottom to top; hiding ones stay until their hide action ends. */
	final ArrayList<Scene> shown = new ArrayList<>();
	StateButton captured;

	public void addScene(Scene s) {
		scenes.put(s.getName(), s);
	}

	public Scene getScene(String name) {
		Scene s = scenes.get(name);
		if (s == null)
			throw new RuntimeException("no scene " + name);
		return s;
	}

	/** The top shown scene that is not hiding. */
	public Scene getCurrentScene() {
		for (int i = shown.size() - 1; i >= 0; i--)
			if (!shown.get(i).hiding())
				return shown.get(i);
		return null;
	}

	public List<Scene> shownScenes() {
		return new ArrayList<>(shown);
	}

	/** One frame: actions advance, the top scene and its layers update, every shown scene paints bottom to top. */
	public void frame(Graphics g) {
		for (Scene s : shownScenes())
			s.advance((int) MainGame.lastTime());
		Scene top = getCurrentScene();
		if (top != null)
			top.tickTree();
		for (Scene s : shownScenes())
			s.paintTree(g);
	}

	/** A touch in 480x800 coordinates for the top scene: a press goes to the first child that takes it, else to
	 * the scene; moves and releases go to its shown layers and then to the scene, and the pressed StateButton
	 * fires unless a layer took the release. */
	public void touch(int action, float x, float y) {
		Scene s = getCurrentScene();
		if (action == MotionEvent.ACTION_DOWN) {
			captured = null;
			if (s != null && !s.pressChildren(0, x, y))
				s.OnTouchPressed(0, x, y);
		} else if (action == MotionEvent.ACTION_MOVE && s != null) {
			s.dragChildren(false, x, y);
			s.OnTouchMoved(0, x, y);
		} else if (action == MotionEvent.ACTION_UP) {
			if (s != null) {
				if (s.dragChildren(true, x, y))
					captured = null;
				s.OnTouchReleased(0, x, y);
			}
			if (captured != null)
				captured.release(x, y);
			captured = null;
		}
	}
}
