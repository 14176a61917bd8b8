/*
 * Each print overload formats one line and ends in print(String) or, at level 3 and above,
 * standard error.
 */
package com.dralatec.pub;

/**
 * Log output of the game; level 1 is information, 3 an error.
 */
public class Debug {
	public static void print(String msg) {
		System.out.println(msg);
	}

	public static void print(String tag, String msg) {
		print(tag + ": " + msg);
	}

	public static void print(String label, int value) {
		print(label + " = " + value);
	}

	public static void print(String tag, String msg, byte level) {
		print(tag + " " + msg, level);
	}

	/**
	 * String.valueOf turns a null Throwable into the text null.
	 */
	public static void print(Throwable e, byte level) {
		print(String.valueOf(e), level);
	}

	public static void print(String msg, byte level) {
		if (level >= 3)
			System.err.println(msg);
		else
			print(msg);
	}
}
