/*
 * Velocity is fixed from angle and speed in the constructor; upDate moves by the elapsed ms and
 * sets hp 0 outside a 480 by 800 screen plus a 50 px margin, so objBase.upDateAll frees it.
 */
package com.cymevo.template.game.npcBullet;

import com.cymevo.template.game.objBase;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.T3Math;
import com.t3.t3window.Graphics;

/**
 * An enemy bullet flying straight at angle degrees (0 right, 90 down) with v px per ms. It ends
 * once it leaves the screen by more than 50 px. Its hit box is its image.
 */
public class npcBullet extends objBase {
	Image im;
	float vx, vy;

	public npcBullet(Image _im, float _x, float _y, float angle, float v) {
		im = _im;
		x = _x;
		y = _y;
		hp = 1;
		imWidth = im.getWidth();
		imHeight = im.getHeight();
		// Angle 90 with v 0.25: vx is near 0 and vy 0.25 px per ms.
		vx = (float) Math.cos(T3Math.DegToRad(angle)) * v;
		vy = (float) Math.sin(T3Math.DegToRad(angle)) * v;
	}

	@Override
	public void upDate() {
		x += vx * MainGame.lastTime();
		y += vy * MainGame.lastTime();
		if (x < -50 || x > 530 || y < -50 || y > 850)
			hp = 0;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}
}
