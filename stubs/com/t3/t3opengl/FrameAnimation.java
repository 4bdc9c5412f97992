// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

import com.t3.t3window.Graphics;

/** Mode 3 loops; mode 2 plays once, keeps the last frame and calls playEnd(sequence name). */
public class FrameAnimation {
	private FrameSequence seq;
	private int mode = 3;
	private int index;
	private int elapsed;
	private boolean ended;

	public FrameAnimation() {}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void playFrameSequence(FrameSequence fs) {
		seq = fs;
		index = 0;
		elapsed = 0;
		ended = false;
	}

	public void upDate() {
		if (seq == null || ended || seq.frames.isEmpty())
			return;
		elapsed += MainGame.lastTime();
		while (elapsed >= seq.frames.get(index).ms) {
			elapsed -= seq.frames.get(index).ms;
			if (++index == seq.frames.size()) {
				if (mode == 2) {
					index--;
					ended = true;
					playEnd(seq.name);
					return;
				}
				index = 0;
			}
		}
	}

	public void paintf(Graphics g, float x, float y, float ax, float ay, float sx, float sy, float angle, int argb) {
		if (seq == null || seq.frames.isEmpty())
			return;
		FrameSequence.Frame f = seq.frames.get(index);
		// anchor on the sequence's box, then place the frame image within it
		g.drawImagef(f.im, x, y, (ax * seq.w - f.x) / f.im.getWidth(), (ay * seq.h - f.y) / f.im.getHeight(), sx, sy, angle, argb);
	}

	public void playEnd(String name) {}
}
