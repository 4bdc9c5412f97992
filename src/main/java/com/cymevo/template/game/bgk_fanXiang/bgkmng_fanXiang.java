/*
 * Same pool as bgkmng; only dir is flipped, so create negates every speed.
 */
package com.cymevo.template.game.bgk_fanXiang;

import com.cymevo.template.game.bkg.bgkmng;

/**
 * Background layers that scroll the other way (up).
 */
public class bgkmng_fanXiang extends bgkmng {

	public bgkmng_fanXiang() {
		dir = -1;
	}
}
