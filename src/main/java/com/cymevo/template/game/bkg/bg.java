/*
 * One wrapping strip: upDate keeps y within 0..image height, and paint tiles from one image above
 * y down to 800.
 */
package com.cymevo.template.game.bkg;

import com.cymevo.template.game.objBase;
import com.miterix.xingyu.tt;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3window.Graphics;

/**
 * One background layer: the image repeated down the screen, centred on x, scrolling by
 * 0.03 * v * tt.bg_jiaSu px per ms (down for v above 0, up below 0).
 */
public class bg extends objBase {
	Image im;
	float v;

	public bg(float _x, float _y, float _v, Image _im) {
		x = _x;
		y = _y;
		v = _v;
		im = _im;
		// hp 1 keeps it in the pool; nothing here lowers it.
		hp = 1;
	}

	@Override
	public void upDate() {
		float h = im.getHeight();
		// Adding h before the second % keeps y non-negative when scrolling up: h 400, y 10 moving
		// -30 gives -20, then (-20 + 400) % 400 = 380.
		y = ((y + 0.03f * v * tt.bg_jiaSu * MainGame.lastTime()) % h + h) % h;
	}

	@Override
	public void paint(Graphics g) {
		for (float yy = y - im.getHeight(); yy < 800; yy += im.getHeight())
			g.drawImagef(im, x, yy, 0.5f, 0, 1, 1, 0, -1);
	}
}
