/*
 * Keeps saved values in the private preferences file "save": each fastPut method writes one key,
 * and each getter reads a key back, returning the given default when the key is absent.
 */
package com.miterix.xingyu;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saved progress over the activity's SharedPreferences. Each put is written at once.
 */
public class Save {
	SharedPreferences sp;

	public Save(Context c) {
		sp = c.getSharedPreferences("save", Context.MODE_PRIVATE);
	}

	public void fastPutInt(String key, int v) {
		// commit() writes before it returns, so a get that follows, or an activity built later,
		// reads the new value.
		sp.edit().putInt(key, v).commit();
	}

	public void fastPutBoolean(String key, boolean v) {
		sp.edit().putBoolean(key, v).commit();
	}

	public void fastPutFloat(String key, float v) {
		sp.edit().putFloat(key, v).commit();
	}

	public int getInt(String key, int v) {
		return sp.getInt(key, v);
	}

	public boolean getBoolean(String key, boolean v) {
		return sp.getBoolean(key, v);
	}

	public float getFloat(String key, float v) {
		return sp.getFloat(key, v);
	}
}
