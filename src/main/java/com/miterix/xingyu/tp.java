/*
 * Integer tags stored in HitObject.type, which hit checks use to choose their rule.
 */
package com.miterix.xingyu;

/**
 * Type tags of the hit objects.
 */
public class tp {
	public static final int PLAYER1 = 1;
	public static final int PLAYER2 = 2;
	public static final int PLAYERBT1 = 11;
	public static final int PLAYERBT2 = 12;
}
