package com.dralatec.group.base;

import com.dralatec.bin.Bin;

/**
 * Hands a group the picture pack for a type (0 map data, 2 tiles, 3 role or UI pictures, 4 cell
 * attributes, 5 events) and a bin index.
 */
public interface GroupBin {
	/**
	 * index picks one bin among those of the given type.
	 */
	public Bin getBin(int type, int index);
}
