/*
 * Names two entries at indices 0 and 1; _NumFile is their count, 2.
 */
package com.dralatec.bin;

public class BMappub {
	public static final int AA_MAP_N5800_0803_PIC_PUB_BIRTH_PNG = 0;
	public static final int AA_MAP_N5800_0803_PIC_PUB_BIRTH1_PNG = 1;
	public static final int _NumFile = 2;

	public BMappub() {


	}
}
