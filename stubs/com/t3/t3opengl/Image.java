// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

import android.graphics.Bitmap;

public class Image {
	public final Bitmap bitmap;

	Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public float getWidth() {
		return bitmap.getWidth();
	}

	public float getHeight() {
		return bitmap.getHeight();
	}

	public float height() {
		return bitmap.getHeight();
	}
}
