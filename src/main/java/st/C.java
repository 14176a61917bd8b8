/*
 * Holds constants shared across the package: device style ids, 24-bit RGB colours, screen mode
 * ids, main menu option ids, menu layout offsets and command masks. iPhoneStly is the only field
 * here that is not final, so it can change at run time.
 */
package st;

import com.dralatec.pub.UI;

public class C {
	 public static final boolean bPF = true;




	/**
	 * Device style ids 0 to 5; iTouch continues the run at 6.
	 */
	public static final int iBS = 0;
	public static final int iBW = 1;
	public static final int iMS = 2;
	public static final int iSS = 3;
	public static final int iE62 = 4;
	public static final int iN5800 = 5;
	/**
	 * Not final, so the current style can be assigned at run time; it starts at 0, the same value
	 * as iBS.
	 */
	public static  int iPhoneStly;
	public static final int iTouch = 6;

	/**
	 * Colours are 0xRRGGBB values with no alpha byte.
	 */
	public static final int ColorBackGround = 0xFFFFE1;
	public static final int ColorFrame = 0xE1E1FF;
	public static final int ColorChar = 0x9C4229;

	public static final int ColorButton = 0x00;

	
	/**
	 * Mode ids are bytes and are not in declaration order, with gaps in the numbering. Every value
	 * in this list is distinct, and the largest, 125, still fits in a signed byte.
	 */
	public static final byte MODE_START = 0;
	public static final byte MODE_SPLASH = 1;
	public static final byte MODE_MAINMENU = 2;
	public static final byte MODE_HELP = 3;
	public static final byte MODE_SOUND = 4;
	public static final byte MODE_LOADING = 5;
	public static final byte MODE_PLAY = 6;
	public static final byte MODE_GAMEMENU = 7;
	public static final byte MODE_ABOUT = 9;
	public static final byte MODE_Key = 11;
	public static final byte MODE_LOGO = 12;
	public static final byte MODE_SETTING = 13;
	public static final byte MODE_TEACH_INTRO = 25;

	public static final byte MODE_GAME_LOADING_IN = 47;
	public static final byte MODE_GAME_PERFECT = 48;
	public static final byte MODE_STORY = 51;
	public static final byte MODE_GAME_LOSE = 35;
	public static final byte MODE_GAME_WIN = 34;
	public static final byte MODE_GAME_TUTORIAL = 33;
	public static final byte MODE_GAME_MAP = 32;
	public static final byte MODE_GAME_HEROINFO = 31;
	public static final byte MODE_GAME_MAGIC = 36;
	public static final byte MODE_GAME_ITEMS = 37;
	public static final byte MODE_GAME_PriviewTowers = 30;

	
	public static final byte MODE_GAME_LOADING = 29;
	public static final byte MODE_GAME_PREPARE = 28;
	public static final byte MODE_GAME_BROWSE = 27;
	public static final byte MODE_GAME_INTRO = 26;
	public static final byte MODE_GAME_START = 20;
	public static final byte MODE_GAME_INGAME = 23;
	public static final byte MODE_GAME_PLAY = 21;
	public static final byte MODE_GAME_SET = 22;
	public static final byte MODE_GAME_SHOP = 24;
	public static final byte MODE_EXCHANGE = 50;
	public static final byte MODE_SHAPEBUY = 52;
	public static final byte MODE_ITEMBOX = 53;
	public static final byte MODE_ITEMINTRO = 54;
	public static final byte MODE_Gamble = 38;

	public static final byte MODE_CONNECT = 121;
	public static final byte MODE_ACTIVE = 122;
	public static final byte MODE_RESULT = 120;
	public static final byte MODE_QUIT_TO_MOREGAME = 124;
	public static final byte MODE_QUIT_TO_MOREGAME_2 = 123;
	public static final byte MODE_MORE_GAME = 125;
	public static final boolean bMM_Word = false;
	public static final int iPhoneWordOffset = 3;

	/**
	 * Derived from UI.ch and fixed once set: with ch=320 this gives 320-70-40=210. A later change
	 * to UI.ch is not reflected here.
	 */
	public static final int MM_BGY = UI.ch - 70 - 40;

	/**
	 * The offsets net to 4 above MM_BGY; with MM_BGY=210 this gives 206.
	 */
	public static final int MM_WordY = MM_BGY + 9 - 12 - 1;

	/**
	 * Main menu option ids run 0 to 6 and then 9 to 13, and MM_MG_NUM holds -1.
	 */
	public static final int MM_StoryMode = 0;
	public static final int MM_ChallengeMode = 1;
	public static final int MM_Setting = 2;
	public static final int MM_About = 3;
	public static final int MM_Help = 4;
	public static final int MM_QuitGame = 5;
	public static final int MM_Continue = 6;

	public static final int MM_MG_NUM = -1;
	public static final int MM_MoreGame = 9;

	public static final int MM_QQBox = 10;
	public static final int MM_QQTop = 11;
	public static final int MM_Con_MY = 13;
	public static final int MM_QQCenter = 12;

	public static final int MM_NumCharperOpt = 4;

	public static final int MM_ImgCount = 14;

	/**
	 * ANDing a value with Command_MASK keeps only bits 8 to 15. For example, 0x8803 & 0xFF00 gives
	 * 0x8800, which equals CmdMask_MM.
	 */
	public static final int Command_MASK = 0xFF00;
	public static final int CmdMask_MM = 0x8800;
}
