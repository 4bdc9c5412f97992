/*
 * Declares only size and status plus capitalised Paint and Update hooks that each ship implements;
 * position, box and hp come from HitObject.
 */
package com.cymevo.template.game.player;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

/**
 * Base of the four player ships. status 0 flies in, 1 is normal play.
 */
public abstract class playerBase extends HitObject {

	public float size;
	public int status;

	public abstract void Paint(Graphics g);

	public abstract void Update();
}
