package com.dorlarix.utils;

/**
 * One colour change: pixels of colour before become after.
 */
public class ColorSubstitution {
	/**
	 * Colours are compared and written as whole ints; no mask is applied here.
	 */
	public int before, after;

	public ColorSubstitution(int before, int after) {
		this.before = before;
		this.after = after;
	}
}
