/*
 * Repeats exactly the nine item-box picture names and codes of BAa_group_pic, 0 to 8, with
 * _NumFile 9.
 */
package com.dralatec.bin;

public class BAa_itembox_pic
{
	final public static int		AA_GROUP_ITEMBOX_PIC_01_PNG			=  0;
	final public static int		AA_GROUP_ITEMBOX_PIC_02_PNG			=  1;
	final public static int		AA_GROUP_ITEMBOX_PIC_03_PNG			=  2;
	final public static int		AA_GROUP_ITEMBOX_PIC_04_PNG			=  3;
	final public static int		AA_GROUP_ITEMBOX_PIC_05_PNG			=  4;
	final public static int		AA_GROUP_ITEMBOX_PIC_07_PNG			=  5;
	final public static int		AA_GROUP_ITEMBOX_PIC_08_PNG			=  6;
	final public static int		AA_GROUP_ITEMBOX_PIC_09_PNG			=  7;
	/**
	 * The 10 entry maps to 8 because 06 is missing from the list.
	 */
	final public static int		AA_GROUP_ITEMBOX_PIC_10_PNG			=  8;
	
	public static 	final int _NumFile = 9;
	
}
