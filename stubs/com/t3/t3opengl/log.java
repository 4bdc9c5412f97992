// Stands in for the t3 engine, which cannot be had.
package com.t3.t3opengl;

public class log {
	public static void e(String msg) {
		android.util.Log.e("t3", msg);
	}
}
