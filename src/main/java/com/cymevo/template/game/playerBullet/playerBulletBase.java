/*
 * Common type of the player bullets: HitObject's position, hp, hit box and type, plus the move per
 * update and the draw that every subclass supplies.
 */
package com.cymevo.template.game.playerBullet;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

/**
 * Base of the player bullets. NpcManager.hitCheck sets hp below 0 on a hit;
 * playerBulletManager frees a bullet with hp at or below 0.
 */
public abstract class playerBulletBase extends HitObject {

	public abstract void paint(Graphics g);

	public abstract void upDate();
}
