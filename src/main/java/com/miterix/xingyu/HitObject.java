/*
 * Common fields of everything with a position and a box. hitCheck and onHit do nothing unless
 * overridden, and overlaps is the shared box test.
 */
package com.miterix.xingyu;

/**
 * Base of everything that can be hit: ships, props and player bullets.
 * imWidth and imHeight are the hit box, centred on x, y.
 */
public abstract class HitObject {

	public float x, y;
	public float hp;
	public float imWidth, imHeight;
	public int type;

	/** Most objects neither test nor take hits themselves; those that do override these. */
	public boolean hitCheck(HitObject obj) {
		return false;
	}

	public void onHit(int damage) {
	}

	/** Box overlap: the centre distance is under half the summed sizes on both axes. */
	public boolean overlaps(HitObject o) {
		// Widths 20 and 40 give a limit of 30, so centres 25 apart across overlap if they are also
		// close enough vertically.
		return Math.abs(x - o.x) < (imWidth + o.imWidth) / 2
				&& Math.abs(y - o.y) < (imHeight + o.imHeight) / 2;
	}
}
