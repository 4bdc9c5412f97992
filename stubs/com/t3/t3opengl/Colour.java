// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

/** An ARGB colour; float components are 0..1. */
public class Colour {
	public int d_argb;

	public Colour() {
		this(0xffffffff);
	}

	public Colour(int argb) {
		d_argb = argb;
	}

	public Colour(float a, float r, float g, float b) {
		d_argb = part(a) << 24 | part(r) << 16 | part(g) << 8 | part(b);
	}

	public float getAlpha() {
		return (d_argb >>> 24) / 255f;
	}

	public void setAlpha(float a) {
		d_argb = d_argb & 0xffffff | part(a) << 24;
	}

	private static int part(float f) {
		return Math.round(Math.max(0, Math.min(1, f)) * 255);
	}
}
