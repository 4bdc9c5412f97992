/*
 * One static field shared between scenes; there is no logic here.
 */
package com.cymevo.template.Scene;

/**
 * Holds the ship option that playerBt_jiGuangDan reads: 0 uses tt.playerType, otherwise
 * tt.playerTypeOfYanShi.
 */
public class zhanJi {
	public static int optionType;
}
