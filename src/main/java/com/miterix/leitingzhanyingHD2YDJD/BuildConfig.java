package com.miterix.leitingzhanyingHD2YDJD;

public final class BuildConfig {
	public static final boolean DEBUG = false;
}
