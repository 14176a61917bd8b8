/*
 * Holds the given array itself; getSubstitutionAt reads it by index from 0 to
 * getSubstitutionCount()-1.
 */
package com.dorlarix.utils;

/**
 * Colour changes applied in list order.
 */
public class ColorSubstitutionList {
	private ColorSubstitution[] list;

	public ColorSubstitutionList(ColorSubstitution[] list) {
		this.list = list;
	}

	public int getSubstitutionCount() {
		return list.length;
	}

	public ColorSubstitution getSubstitutionAt(int i) {
		return list[i];
	}
}
