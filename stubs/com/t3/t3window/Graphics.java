// Stands in for the t3 engine, which cannot be had.
package com.t3.t3window;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.t3.t3opengl.Image;

/** Draws on the frame's Canvas. */
public class Graphics {
	final Canvas c;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	private final PorterDuffXfermode add = new PorterDuffXfermode(PorterDuff.Mode.ADD);
	private final Rect src = new Rect();
	private final RectF dst = new RectF();
	private int scissor = -1;

	public Graphics(Canvas c) {
		this.c = c;
	}

	/** Puts the point (ax*w, ay*h) of the image at (x, y), scaled, turned by angle degrees, with argb's alpha; no image draws nothing. */
	public void drawImagef(Image img, float x, float y, float ax, float ay, float sx, float sy, float angle, int argb) {
		if (img == null)
			return;
		Bitmap b = img.bitmap;
		place(x, y, ax * b.getWidth(), ay * b.getHeight(), sx, sy, angle, argb);
		c.drawBitmap(b, 0, 0, paint);
		c.restore();
	}

	/** The digits of number from a strip of ten equal cells '0'..'9', spacing px apart. */
	public void drawNumber(Image digits, float x, float y, float ax, float ay, float sx, float sy, float angle, int number, float spacing, int argb) {
		Bitmap b = digits.bitmap;
		String s = String.valueOf(Math.abs(number));
		int cw = b.getWidth() / 10, h = b.getHeight();
		place(x, y, ax * (s.length() * (cw + spacing) - spacing), ay * h, sx, sy, angle, argb);
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			src.set(d * cw, 0, d * cw + cw, h);
			dst.set(i * (cw + spacing), 0, i * (cw + spacing) + cw, h);
			c.drawBitmap(b, src, dst, paint);
		}
		c.restore();
	}

	private void place(float x, float y, float px, float py, float sx, float sy, float angle, int argb) {
		c.save();
		c.translate(x, y);
		c.rotate(angle);
		c.scale(sx, sy);
		c.translate(-px, -py);
		paint.setAlpha(argb >>> 24);
	}

	/** 2 additive, 1 normal. */
	public void setBlend(int mode) {
		paint.setXfermode(mode == 2 ? add : null);
	}

	/** Clips to the box (in the scene's coordinates, origin top left) until DisableScissor(). */
	public void Scissor(int x, int y, int w, int h) {
		DisableScissor();
		scissor = c.save();
		c.clipRect(x, y, x + w, y + h);
	}

	public void DisableScissor() {
		if (scissor >= 0)
			c.restoreToCount(scissor);
		scissor = -1;
	}
}
