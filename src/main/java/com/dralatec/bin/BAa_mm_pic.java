/*
 * Gives main-menu picture entries int codes and splits them into two sets: ten with codes 0 to 9
 * and fourteen with negative codes -1 to -14. _NumFile is 10 and counts only the non-negative
 * codes, so the negative ones lie outside the 0 to _NumFile - 1 range.
 */
package com.dralatec.bin;

public class BAa_mm_pic
{
	final public static int		AA_PIC_AND_LARGE_MAINMENU_SOUND_CLOSE_PNG			=  0;
	final public static int		AA_PIC_MAINMENU_ABOUT_PNG							=  1;
	/**
	 * BATTLE2 is 3 while BATTLE is 2, so code order is not declaration order.
	 */
	final public static int		AA_PIC_MAINMENU_BATTLE2_PNG						=  3;
	final public static int		AA_PIC_MAINMENU_BATTLE_PNG							=  2;
	final public static int		AA_PIC_MAINMENU_BG2_PNG								= -1;
	final public static int		AA_PIC_MAINMENU_BTNBGANGLE_PNG						=  4;
	final public static int		AA_PIC_MAINMENU_BTNBGSIDE_PNG						=  5;
	final public static int		AA_PIC_MAINMENU_COPYRIGHT_PNG						=  6;
	final public static int		AA_PIC_MAINMENU_FLAG_PNG							= -2;
	final public static int		AA_PIC_MAINMENU_GAMENAME_PNG						= -3;
	final public static int		AA_PIC_MAINMENU_GUANYU_PNG							= -4;
	final public static int		AA_PIC_MAINMENU_HELP_PNG							=  7;
	final public static int		AA_PIC_MAINMENU_KONGMING2_PNG						= -6;
	final public static int		AA_PIC_MAINMENU_KONGMING_PNG						= -5;
	final public static int		AA_PIC_MAINMENU_LIUBEI_PNG							= -7;
	final public static int		AA_PIC_MAINMENU_MAINMENUITEM_PNG					= -8;
	final public static int		AA_PIC_MAINMENU_NAME21_PNG							= -9;
	final public static int		AA_PIC_MAINMENU_NAME22_PNG							=-10;
	final public static int		AA_PIC_MAINMENU_QQ_PNG								=-11;
	final public static int		AA_PIC_MAINMENU_QUIT_PNG							=-12;
	final public static int		AA_PIC_MAINMENU_SET_PNG								=  8;
	final public static int		AA_PIC_MAINMENU_SOUND_PNG							=  9;
	final public static int		AA_PIC_MAINMENU_ZHANGFEI_PNG						=-13;
	final public static int		AA_PIC_MAINMENU_ZHAOYUN_PNG							=-14;
	
	/**
	 * The fourteen negative entries are not included in this count.
	 */
	public static 	final int _NumFile = 10;
	
}
