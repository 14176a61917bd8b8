/*
 * Gives the ten green colour-change entries zero-based int codes 0 to 9, and _NumFile holds their
 * count.
 */
package com.dralatec.bin;

public class BAa_data_color_green
{
	final public static int		COLORCHANGE_GREEN_01_PLT			=  0;
	final public static int		COLORCHANGE_GREEN_02_PLT			=  1;
	final public static int		COLORCHANGE_GREEN_03_PLT			=  2;
	final public static int		COLORCHANGE_GREEN_05_PLT			=  3;
	/**
	 * The 07 entry is 4, not 7: its code is its place in the list once the skipped suffixes are
	 * left out.
	 */
	final public static int		COLORCHANGE_GREEN_07_PLT			=  4;
	final public static int		COLORCHANGE_GREEN_08_PLT			=  5;
	final public static int		COLORCHANGE_GREEN_09_PLT			=  6;
	final public static int		COLORCHANGE_GREEN_10_PLT			=  7;
	final public static int		COLORCHANGE_GREEN_12_PLT			=  8;
	final public static int		COLORCHANGE_GREEN_31_PLT			=  9;
	
	public static 	final int _NumFile = 10;

}
