// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

/** Angles in degrees. */
public class T3Math {
	public static float getAngle(float x1, float y1, float x2, float y2) {
		return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}

	public static float getLength(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}

	public static float DegToRad(float deg) {
		return (float) Math.toRadians(deg);
	}
}
