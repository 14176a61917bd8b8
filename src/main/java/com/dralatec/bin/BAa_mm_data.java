/*
 * Gives fifty main-menu data entries the int codes 0 to 49. The two-digit suffix in each name
 * always equals its code, so a suffix can be read straight off as an index. _NumFile is 50, one
 * more than the highest code, and no suffix is skipped, so the range has no gaps.
 */
package com.dralatec.bin;

public class BAa_mm_data
{
	/**
	 * The first code is 0, so the codes can index a zero-based array of length _NumFile.
	 */
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_00_XMLJ			=  0;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_01_XMLJ			=  1;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_02_XMLJ			=  2;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_03_XMLJ			=  3;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_04_XMLJ			=  4;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_05_XMLJ			=  5;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_06_XMLJ			=  6;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_07_XMLJ			=  7;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_08_XMLJ			=  8;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_09_XMLJ			=  9;
	/**
	 * Suffix and code stay equal across the step to two-digit codes: entry 10 is 10. The leading
	 * space in the earlier values only aligns the columns.
	 */
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_10_XMLJ			= 10;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_11_XMLJ			= 11;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_12_XMLJ			= 12;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_13_XMLJ			= 13;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_14_XMLJ			= 14;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_15_XMLJ			= 15;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_16_XMLJ			= 16;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_17_XMLJ			= 17;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_18_XMLJ			= 18;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_19_XMLJ			= 19;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_20_XMLJ			= 20;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_21_XMLJ			= 21;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_22_XMLJ			= 22;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_23_XMLJ			= 23;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_24_XMLJ			= 24;
	/**
	 * Each code is one above the one before it, with no gap or repeat; for example 24 is followed
	 * by 25 and then 26.
	 */
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_25_XMLJ			= 25;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_26_XMLJ			= 26;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_27_XMLJ			= 27;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_28_XMLJ			= 28;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_29_XMLJ			= 29;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_30_XMLJ			= 30;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_31_XMLJ			= 31;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_32_XMLJ			= 32;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_33_XMLJ			= 33;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_34_XMLJ			= 34;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_35_XMLJ			= 35;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_36_XMLJ			= 36;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_37_XMLJ			= 37;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_38_XMLJ			= 38;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_39_XMLJ			= 39;
	/**
	 * From 40 on the pattern is unchanged: the 40 entry is code 40, nine below the last code.
	 */
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_40_XMLJ			= 40;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_41_XMLJ			= 41;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_42_XMLJ			= 42;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_43_XMLJ			= 43;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_44_XMLJ			= 44;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_45_XMLJ			= 45;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_46_XMLJ			= 46;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_47_XMLJ			= 47;
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_48_XMLJ			= 48;
	/**
	 * 49 is the highest code, so _NumFile - 1 = 50 - 1 = 49 points at this entry.
	 */
	final public static int		AA_ANI_MAINMENU_GROUP_DATA_FENGMIAN__FENGMIAN_49_XMLJ			= 49;
	
	/**
	 * An entry added after 49 would need code 50 and a count of 51 to keep every code below
	 * _NumFile.
	 */
	public static 	final int _NumFile = 50;
}
