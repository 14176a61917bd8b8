/*
 * Gives the ten brown colour-change entries zero-based int codes 0 to 9, and _NumFile holds their
 * count of 10.
 */
package com.dralatec.bin;

public class BAa_data_color_brown
{
	final public static int		COLORCHANGE_BROWN_01_PLT			=  0;
	final public static int		COLORCHANGE_BROWN_02_PLT			=  1;
	final public static int		COLORCHANGE_BROWN_03_PLT			=  2;
	final public static int		COLORCHANGE_BROWN_05_PLT			=  3;
	final public static int		COLORCHANGE_BROWN_07_PLT			=  4;
	final public static int		COLORCHANGE_BROWN_08_PLT			=  5;
	final public static int		COLORCHANGE_BROWN_09_PLT			=  6;
	final public static int		COLORCHANGE_BROWN_10_PLT			=  7;
	final public static int		COLORCHANGE_BROWN_12_PLT			=  8;
	/**
	 * The 31 entry takes 9, the last code and one below _NumFile, because the suffixes skip 04, 06
	 * and 11.
	 */
	final public static int		COLORCHANGE_BROWN_31_PLT			=  9;
	
	public static 	final int _NumFile = 10;
}
