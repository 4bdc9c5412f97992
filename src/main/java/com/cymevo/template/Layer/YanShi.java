/*
 * Holds one static flag that other scenes set and read.
 */
package com.cymevo.template.Layer;

/**
 * Showcase flag: true while the hangar (shangDian) is entered.
 */
public class YanShi {
	public static boolean yanshi;
}
