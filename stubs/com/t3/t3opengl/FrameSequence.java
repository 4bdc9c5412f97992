// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

import java.util.ArrayList;

/** Frames of w x h, each shown for its time in ms; (x, y) is a frame image's place in that box. */
public class FrameSequence {
	final String name;
	final float w, h;
	final ArrayList<Frame> frames = new ArrayList<>();

	public FrameSequence(String name, float w, float h) {
		this.name = name;
		this.w = w;
		this.h = h;
	}

	public void addFrame(Image im, float x, float y, int ms) {
		frames.add(new Frame(im, x, y, Math.max(1, ms)));
	}

	static class Frame {
		final Image im;
		final float x, y;
		final int ms;

		Frame(Image im, float x, float y, int ms) {
			this.im = im;
			this.x = x;
			this.y = y;
			this.ms = ms;
		}
	}
}
