/*
 * upDate advances time and position by the elapsed ms and sets hp to 0 at the end of life, which
 * objBase.upDateAll uses to free the slot; paint takes scale and alpha from the same time.
 */
package com.cymevo.template.game.effect;

import com.cymevo.template.game.objBase;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

/**
 * A short animation: one image that moves by (vx, vy) per ms, scales from s0 to s1 and fades
 * out over life ms, then ends. Also the element of the crystal manager.
 */
public class effect extends objBase {
	Image im;
	float vx, vy, s0, s1, life, time;

	public effect(Image _im, float _x, float _y, float _vx, float _vy, float _s0, float _s1, float _life) {
		im = _im;
		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;
		s0 = _s0;
		s1 = _s1;
		life = _life;
		hp = 1;
	}

	@Override
	public void upDate() {
		float t = MainGame.lastTime();
		time += t;
		x += vx * t;
		y += vy * t;
		if (time >= life)
			hp = 0;
	}

	@Override
	public void paint(Graphics g) {
		float k = Math.min(time / life, 1);
		float s = s0 + (s1 - s0) * k;
		// Half way through with s0 0.6 and s1 1.6: scale 1.1 and alpha 127, colour bits white.
		g.drawImagef(im, x, y, 0.5f, 0.5f, s, s, 0, ((int) (255 * (1 - k)) << 24) | 0xffffff);
	}
}
