/*
 * Adds abstract paint and upDate to HitObject, which supplies x, y, hp and the box; the three
 * static loops let every manager share the same null-slot pool logic.
 */
package com.cymevo.template.game;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

/**
 * Base of the pooled game objects (enemies, enemy bullets, effects, crystals, backgrounds) and
 * the pool loops their managers share. A null slot is free; an object whose hp drops to 0 or
 * below is freed by upDateAll.
 */
public abstract class objBase extends HitObject {

	public abstract void paint(Graphics g);

	public abstract void upDate();

	/** The first free slot, or -1 when the pool is full. */
	public static int free(objBase[] a) {
		// A linear scan, so new objects fill the lowest free index.
		for (int i = 0; i < a.length; i++) {
			if (a[i] == null)
				return i;
		}
		return -1;
	}

	public static void paintAll(objBase[] a, Graphics g) {
		for (int i = 0; i < a.length; i++) {
			if (a[i] != null)
				a[i].paint(g);
		}
	}

	public static void upDateAll(objBase[] a) {
		for (int i = 0; i < a.length; i++) {
			if (a[i] != null) {
				a[i].upDate();
				// Checked right after the object's own update, so one that ends itself is gone
				// before the next paint.
				if (a[i].hp <= 0)
					a[i] = null;
			}
		}
	}
}
