/*
 * Maps thirty story text entries to int codes 0 through 29, and _NumFile holds the count of 30.
 * The constants are declared in numeric name order, but the codes run in text sort order of the
 * names, so declaration order and code order differ.
 */
package com.dralatec.bin;

public class BAa_data_story 
{
	final public static int		AA_EXCEL_STORY10_TXTF				=  1;
	final public static int		AA_EXCEL_STORY11_TXTF				=  2;
	final public static int		AA_EXCEL_STORY12_TXTF				=  3;
	final public static int		AA_EXCEL_STORY13_TXTF				=  4;
	final public static int		AA_EXCEL_STORY14_TXTF				=  5;
	final public static int		AA_EXCEL_STORY15_TXTF				=  6;
	final public static int		AA_EXCEL_STORY16_TXTF				=  7;
	final public static int		AA_EXCEL_STORY17_TXTF				=  8;
	final public static int		AA_EXCEL_STORY18_TXTF				=  9;
	final public static int		AA_EXCEL_STORY19_TXTF				= 10;
	/**
	 * STORY1 is 0 because in text order it comes before STORY10, which takes 1; the ten STORY1x
	 * entries fill 1 to 10.
	 */
	final public static int		AA_EXCEL_STORY1_TXTF				=  0;
	final public static int		AA_EXCEL_STORY20_TXTF				= 12;
	final public static int		AA_EXCEL_STORY21_TXTF				= 13;
	final public static int		AA_EXCEL_STORY22_TXTF				= 14;
	final public static int		AA_EXCEL_STORY23_TXTF				= 15;
	final public static int		AA_EXCEL_STORY24_TXTF				= 16;
	final public static int		AA_EXCEL_STORY25_TXTF				= 17;
	final public static int		AA_EXCEL_STORY26_TXTF				= 18;
	final public static int		AA_EXCEL_STORY27_TXTF				= 19;
	final public static int		AA_EXCEL_STORY28_TXTF				= 20;
	final public static int		AA_EXCEL_STORY29_TXTF				= 21;
	/**
	 * STORY2 sorts after STORY19, so it gets 11 rather than 1; in the same way STORY3 gets 22 and
	 * STORY30 gets 23.
	 */
	final public static int		AA_EXCEL_STORY2_TXTF				= 11;
	final public static int		AA_EXCEL_STORY30_TXTF				= 23;
	final public static int		AA_EXCEL_STORY3_TXTF				= 22;
	final public static int		AA_EXCEL_STORY4_TXTF				= 24;
	final public static int		AA_EXCEL_STORY5_TXTF				= 25;
	final public static int		AA_EXCEL_STORY6_TXTF				= 26;
	final public static int		AA_EXCEL_STORY7_TXTF				= 27;
	final public static int		AA_EXCEL_STORY8_TXTF				= 28;
	final public static int		AA_EXCEL_STORY9_TXTF				= 29;
	
	/**
	 * STORY4 to STORY9 take 24 to 29, so the highest code is 29, one below this count.
	 */
	public static 	final int _NumFile = 30;
}
