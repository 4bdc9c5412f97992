/*
 * Abstract prop type: HitObject's position, hp and hit box, plus the update and draw that every
 * prop supplies.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.HitObject;
import com.t3.t3window.Graphics;

/**
 * Base of the props. A prop whose hp drops to 0 or below is freed by propManager.
 */
public abstract class propBase extends HitObject {

	public abstract void paint(Graphics g);

	public abstract void upDate();
}
