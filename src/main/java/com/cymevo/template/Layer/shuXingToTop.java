/*
 * An empty layer that adds nothing to the base Layer; it has no paint or update of its own.
 */
package com.cymevo.template.Layer;

import com.t3.t3window.Layer;

/**
 * Top layer of the upgrade screen; shuXing only declares a field of this type.
 */
public class shuXingToTop extends Layer {

	public shuXingToTop(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
	}
}
