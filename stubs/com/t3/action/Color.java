// Stands in for the t3 engine, which cannot be had.
package com.t3.action;

import com.t3.t3opengl.Colour;

/** Turns a window's colour from one to another over ms, after delay (ms from the combo's start). */
public class Color extends Action {
	final int from, to, ms, delay;

	private Color(int from, int to, int ms, int delay) {
		this.from = from;
		this.to = to;
		this.ms = ms;
		this.delay = delay;
	}

	public static Color To(Colour from, Colour to, int ms, int delay) {
		return new Color(from.d_argb, to.d_argb, ms, delay);
	}
}
