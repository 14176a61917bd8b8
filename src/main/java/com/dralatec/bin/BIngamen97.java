/*
 * Declares 34 N5800_INGAMEN97_ constants and a _NumFile count of 0 for the same group. Every
 * constant is -1, so none is a position in the empty 0 to _NumFile-1 range. The names carry no
 * ordering the code can use, and all of them compare equal.
 */
package com.dralatec.bin;

public class BIngamen97 {

	/**
	 * A loop from 0 below this count runs no passes.
	 */
	public static final int _NumFile 							    = 0;
	
	public static final int  N5800_INGAMEN97_01_PNG =  -1;
	public static final int  N5800_INGAMEN97_02_PNG =  -1;
	public static final int  N5800_INGAMEN97_03_PNG =  -1;
	public static final int  N5800_INGAMEN97_04_PNG =  -1;
	public static final int  N5800_INGAMEN97_05_PNG =  -1;
	public static final int  N5800_INGAMEN97_06_PNG =  -1;
	public static final int  N5800_INGAMEN97_07_PNG =  -1;
	public static final int  N5800_INGAMEN97_08_PNG =  -1;
	public static final int  N5800_INGAMEN97_09_PNG =  -1;
	public static final int  N5800_INGAMEN97_10_PNG =  -1;
	public static final int  N5800_INGAMEN97_11_PNG =  -1;
	public static final int  N5800_INGAMEN97_12_PNG =  -1;
	public static final int  N5800_INGAMEN97_13_PNG =  -1;
	public static final int  N5800_INGAMEN97_14_PNG =  -1;
	public static final int  N5800_INGAMEN97_15_PNG =  -1;
	public static final int  N5800_INGAMEN97_16_PNG =  -1;
	public static final int  N5800_INGAMEN97_17_PNG =  -1;
	public static final int  N5800_INGAMEN97_18_PNG =  -1;
	public static final int  N5800_INGAMEN97_19_PNG =  -1;
	public static final int  N5800_INGAMEN97_20_PNG =  -1;
	/**
	 * Suffixes jump here from 20 to 34, and later from 43 to 51 and from 52 to 61. With every
	 * value -1 the gaps change nothing, but the suffixes cannot serve as indices: 34 names end at
	 * suffix 62.
	 */
	public static final int  N5800_INGAMEN97_34_PNG =  -1;
	public static final int  N5800_INGAMEN97_35_PNG =  -1;
	public static final int  N5800_INGAMEN97_36_PNG =  -1;
	public static final int  N5800_INGAMEN97_37_PNG =  -1;
	public static final int  N5800_INGAMEN97_38_PNG =  -1;
	public static final int  N5800_INGAMEN97_39_PNG =  -1;
	public static final int  N5800_INGAMEN97_40_PNG =  -1;
	public static final int  N5800_INGAMEN97_41_PNG =  -1;
	public static final int  N5800_INGAMEN97_42_PNG =  -1;
	public static final int  N5800_INGAMEN97_43_PNG =  -1;
	public static final int  N5800_INGAMEN97_51_PNG =  -1;
	public static final int  N5800_INGAMEN97_52_PNG =  -1;
	public static final int  N5800_INGAMEN97_61_PNG =  -1;
	public static final int  N5800_INGAMEN97_62_PNG =  -1;
}
