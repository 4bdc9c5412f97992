/*
 * Falling coin. Its fall follows the frame time, it drifts sideways between two edges and is freed
 * below the screen, and each update it tests the ship's reach and calls get once on contact.
 */
package com.cymevo.template.game.prop;

import com.miterix.xingyu.tt;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

/**
 * Coin dropped by an enemy: falls and drifts, and is collected when the ship touches it
 * (reach as in prop_briefOfFireUp). The other dropped pickups extend it and override get.
 */
public class propCoin extends propBase {
	float vx;

	public propCoin(float _x, float _y) {
		hp = 1;
		x = _x;
		y = _y;
		// nextInt()%8 runs from -7 to 7 and its absolute value from 0 to 7, so vx lies between
		// -0.4 and 0.3.
		vx = (Math.abs(tt.r.nextInt()%8)-4)/10f;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(tt.propmng.coinImage, x, y, 0.5f, 0.5f, 1f, 1f, 0f, -1);
	}

	@Override
	public void upDate() {
		// Falls by frame time: a 16 ms frame moves it 1.6.
		y += MainGame.lastTime()*0.1f;
		x += vx;
		// Past either edge the drift reverses, turning it back toward the middle.
		if( x > 460 || x < 20 ){
			vx = -vx;
		}
		if( y > 820 ){
			hp = 0;
		}
		for( int i=0;i<tt.playermng.length;i++ ){
			// The hp>0 test keeps a coin that fell off the bottom, or was just collected, from
			// paying again. The reach is half of the ship's size plus 90, so a 100-wide ship
			// collects within 95.
			if( hp > 0 && tt.playermng.player[i] != null
					&& Math.abs(x-tt.playerX) <= Math.abs(tt.playermng.player[i].imWidth+90f)/2f
					&& Math.abs(y-tt.playerY) <= Math.abs(tt.playermng.player[i].imHeight+90f)/2f ){
				hp = 0;
				get();
			}
		}
	}

	/** What the pickup gives. Coins count back to Game.numOfCoinNow unless the level is won. */
	void get() {
		tt.coinNum += 10;
	}
}
