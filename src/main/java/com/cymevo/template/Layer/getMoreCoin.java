/*
 * An empty layer: it adds nothing to the base Layer, so it draws and updates nothing itself.
 */
package com.cymevo.template.Layer;

import com.t3.t3window.Layer;

/**
 * Coin layer that shuXing adds hidden; the coin offer itself is the "getmorecoin" scene.
 */
public class getMoreCoin extends Layer {

	public getMoreCoin(float x, float y, float width, float height, float anchorX, float anchorY) {
		super(x, y, width, height, anchorX, anchorY);
	}
}
