/*
 * Gives nine item-box data entries, suffixed 00 to 08, the int codes 0 to 8, and _NumFile counts
 * them as 9.
 */
package com.dralatec.bin;

public class BAa_itembox_data
{
	final public static int		AA_GROUP_ITEMBOX_GROUP_DATA_BX__BX_00_XMLJ			=  0;
	final public static int		AA_GROUP_ITEMBOX_GROUP_DATA_BX__BX_01_XMLJ			=  1;
	final public static int		AA_GROUP_ITEMBOX_GROUP_DATA_BX__BX_02_XMLJ			=  2;
	final public static int		AA_GROUP_ITEMBOX_GROUP_DATA_BX__BX_03_XMLJ			=  3;
	final public static int		AA_GROUP_ITEMBOX_GROUP_DATA_BX__BX_04_XMLJ			=  4;
	final public static int		AA_GROUP_ITEMBOX_GROUP_DATA_BX__BX_05_XMLJ			=  5;
	final public static int		AA_GROUP_ITEMBOX_GROUP_DATA_BX__BX_06_XMLJ			=  6;
	final public static int		AA_GROUP_ITEMBOX_GROUP_DATA_BX__BX_07_XMLJ			=  7;
	/**
	 * Here each suffix equals its code, so the 08 entry is 8, the highest valid index.
	 */
	final public static int		AA_GROUP_ITEMBOX_GROUP_DATA_BX__BX_08_XMLJ			=  8;
	
	public static 	final int _NumFile = 9;
}
