/*
 * Adds nothing to effectManager; a separate instance gives the behind layer its own pool.
 */
package com.cymevo.template.game.effectBehind;

import com.cymevo.template.game.effect.effectManager;

/**
 * Effects drawn under the enemies and ships (by the effectBehind layer); same pool and types as
 * effectManager.
 */
public class effectBehindManager extends effectManager {

	public effectBehindManager(int max) {
		super(max);
	}
}
