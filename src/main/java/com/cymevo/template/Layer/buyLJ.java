/*
 * An empty layer: only the base Layer constructor runs, so it draws and updates nothing itself.
 */
package com.cymevo.template.Layer;

import com.t3.t3window.Layer;

/**
 * Wingman purchase layer that shuXing adds on every enter; the wingman offer itself is buyLJScene.
 */
public class buyLJ extends Layer {

	public buyLJ(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
	}
}
