/*
 * Gives the ten black colour-change entries zero-based int codes 0 to 9, and _NumFile holds their
 * count.
 */
package com.dralatec.bin;

public class BAa_data_color_black
{
	final public static int		COLORCHANGE_BLACK_01_PLT			=  0;
	final public static int		COLORCHANGE_BLACK_02_PLT			=  1;
	final public static int		COLORCHANGE_BLACK_03_PLT			=  2;
	/**
	 * Codes follow position, not the number in the name: there is no 04 entry, so the 05 entry
	 * gets 3.
	 */
	final public static int		COLORCHANGE_BLACK_05_PLT			=  3;
	final public static int		COLORCHANGE_BLACK_07_PLT			=  4;
	final public static int		COLORCHANGE_BLACK_08_PLT			=  5;
	final public static int		COLORCHANGE_BLACK_09_PLT			=  6;
	final public static int		COLORCHANGE_BLACK_10_PLT			=  7;
	final public static int		COLORCHANGE_BLACK_12_PLT			=  8;
	final public static int		COLORCHANGE_BLACK_31_PLT			=  9;
	
	public static 	final int _NumFile = 10;
}
