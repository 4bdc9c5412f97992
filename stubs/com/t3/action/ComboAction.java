// Stands in for the t3 engine, which cannot be had.
package com.t3.action;

import java.util.ArrayList;

/** Colour actions that run side by side; the combo lasts until the last one ends. */
public class ComboAction {
	private final int id;
	private final ArrayList<Color> actions = new ArrayList<>();

	ComboAction(int id) {
		this.id = id;
	}

	public void addAction(Action a) {
		actions.add((Color) a);
	}

	public int getID() {
		return id;
	}

	public int length() {
		int n = 0;
		for (Color c : actions)
			n = Math.max(n, c.delay + c.ms);
		return n;
	}

	/** The colour t ms after the start: that of the last action (added in time order) begun by then. */
	public int colourAt(int t) {
		Color on = null;
		for (Color c : actions)
			if (on == null || c.delay <= t)
				on = c;
		if (on == null)
			return -1;
		float f = on.ms <= 0 ? 1 : Math.max(0, Math.min(1, (t - on.delay) / (float) on.ms));
		int argb = 0;
		for (int s = 0; s < 32; s += 8) {
			int a = on.from >>> s & 255, b = on.to >>> s & 255;
			argb |= Math.round(a + (b - a) * f) << s;
		}
		return argb;
	}
}
