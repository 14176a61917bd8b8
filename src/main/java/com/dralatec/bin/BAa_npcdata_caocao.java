/*
 * Gives thirty data entries int codes 0 to 29 in three blocks of ten, split by the BEI, CE and
 * ZHENG name prefixes and starting at 0, 10 and 20. Inside each block GAOHU 00 to 02 take offsets
 * 0 to 2, XINGZOU 00 to 05 take 3 to 8, and ZHANLI 00 takes 9. _NumFile is 30.
 */
package com.dralatec.bin;

public class BAa_npcdata_caocao
{
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_GAOHU_00_XMLJ			=  0;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_GAOHU_01_XMLJ			=  1;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_GAOHU_02_XMLJ			=  2;
	/**
	 * A XINGZOU code is the block start plus 3 plus the suffix: BEI XINGZOU 00 is 0 + 3 + 0 = 3.
	 */
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_XINGZOU_00_XMLJ			=  3;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_XINGZOU_01_XMLJ			=  4;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_XINGZOU_02_XMLJ			=  5;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_XINGZOU_03_XMLJ			=  6;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_XINGZOU_04_XMLJ			=  7;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_XINGZOU_05_XMLJ			=  8;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__BEI_ZHANLI_00_XMLJ			=  9;
	/**
	 * The CE block starts at 10, right after BEI ZHANLI 00 at 9.
	 */
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_GAOHU_00_XMLJ			= 10;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_GAOHU_01_XMLJ			= 11;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_GAOHU_02_XMLJ			= 12;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_XINGZOU_00_XMLJ			= 13;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_XINGZOU_01_XMLJ			= 14;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_XINGZOU_02_XMLJ			= 15;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_XINGZOU_03_XMLJ			= 16;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_XINGZOU_04_XMLJ			= 17;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_XINGZOU_05_XMLJ			= 18;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__CE_ZHANLI_00_XMLJ			= 19;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_GAOHU_00_XMLJ			= 20;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_GAOHU_01_XMLJ			= 21;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_GAOHU_02_XMLJ			= 22;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_XINGZOU_00_XMLJ		= 23;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_XINGZOU_01_XMLJ		= 24;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_XINGZOU_02_XMLJ		= 25;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_XINGZOU_03_XMLJ		= 26;
	/**
	 * Worked example: ZHENG XINGZOU 04 is 20 + 3 + 4 = 27.
	 */
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_XINGZOU_04_XMLJ		= 27;
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_XINGZOU_05_XMLJ		= 28;
	/**
	 * ZHANLI 00 closes each block at offset 9, so this last code, 29, is one below _NumFile.
	 */
	final public static int		AA_ROLE_MAP_GROUP_DATA_CAOCAO__ZHENG_ZHANLI_00_XMLJ		= 29;
	
	public static 	final int _NumFile = 30;
	
}
