/*
 * One static field shared between scenes; there is no logic here.
 */
package com.cymevo.template.Scene;

/**
 * Holds the part type that message_sell prices (partType % 4 picks the category).
 */
public class Message {
	public static int partType;
}
