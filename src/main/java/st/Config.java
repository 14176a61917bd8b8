/*
 * Build-time switches and tuning values read across the game. Most flags derive from _N and _Y,
 * and several are combined with &&, so flipping a base flag such as isTB or UseBuffer changes
 * others too. Final fields are constants. The plain statics (the fee and ingot counts, TimerTick,
 * isMobileClass, bPan, isUseBinDataFee) can be changed at run time.
 */
package st;

import com.dralatec.pub.UI;

public class Config
{
	public final static boolean UseAlpha = true;
	public final static boolean UseShortSound = true;
	public final static boolean isGJ = false;
	
	public final static boolean BinTypeNew = true;
	public final static byte Bin_GrayPicIndex = 100;
	
	public final static boolean UseRoteFlip = true;
	private final static boolean _N = false;
	/**
	 * _Y is defined as !_N, so changing _N inverts every flag built on either one.
	 */
	private final static boolean _Y = !_N;

	public final static boolean isTrueFee = _Y;
	public final static boolean isUseFee = _Y;
	public static boolean isUseBinDataFee = _Y;
	public static int ingotCommon = 500;
	public static int ingotAdvance = 2000;
	public static int feeBaguaCount = 9;
	public static int feeIngot = 5000;
	public static int feeCustomIngot = 500;
	public static int feeCustomBaguaNum = 3;
	

	public static boolean isMobileClass = false;
	public static boolean bPan = false;
	
	public final static boolean isTB = _N;
	/**
	 * isTB feeds EnableVibra, SHORTSOUNDS_INIT_EVERYTIME, bUseSory and bUseMaxLevel. With isTB
	 * false, EnableVibra is false while bUseSory and bUseMaxLevel are true.
	 */
	public final static boolean EnableVibra = _Y && isTB;
	/**
	 * EnableLight is ANDed with _N, so it is false whatever isTB is; the same holds for
	 * SHORTSOUNDS_INIT_EVERYTIME.
	 */
	public final static boolean EnableLight = _N && isTB;
	public final static boolean DefaultEnableVibra = _N;
	public final static boolean DefaultEnableLight = _N;

	public static int TimerTick = 70;
	public final static boolean UseTimer = _N;
	public final static boolean TestMap = _N;

	public final static int TimerTick_GC = 0;
		
	public final static boolean UseRandom = _Y;
	public final static boolean UseSizeableFontSize = _N;
	public final static int SizeAbleFontSize = 18;

	public final static boolean Map_SpecialElements = _Y;
	public final static boolean Map_ReadZheDang = _Y;
	public final static boolean Map_ReadChangeMapAndLocation = _Y;
	public final static byte DEBUG_PRI = 0;
	public final static int alphaCacheSize = 10;
	public final static int TouchScreenMaxButtons = 40;
	public final static boolean FullCache = _N;
	
	public final static boolean ShowDebug = _N;
	public final static boolean ShowDebug1130 = _N;
	public final static boolean ShowMemory = _N;
	public final static boolean KeyList = _Y;
	public final static boolean NewTextClass = _Y;
	
	public final static int Map_DrawTimes = 1;
	/**
	 * One more than Map_DrawTimes, so 2.
	 */
	public final static int Map_DrawRoleTime = Map_DrawTimes + 1;
	public final static boolean PRINT_HIGHER_THAN_DEBUG_PRI = _Y;
	public final static boolean UseBuffer = _Y;
	public final static boolean UseCustomUI = _N;
	public final static boolean ReleaseKeyImmediately = _N;
	public final static int UICW = 240, UICH = 320;
	public final static int DoubleBufferX = 0 , DoubleBufferY = 0;
	/**
	 * These final statics take UI.cw and UI.ch once, when Config is initialised, not the live
	 * canvas size.
	 */
	public final static int DoubleBufferW = UI.cw, DoubleBufferH = UI.ch ;
	public final static int OCW = 0, OCH = 0;	
	public final static int Start_Mode = 2;
	public final static int LOGO_TICKS = 10;
	public final static int Logo1Time = 10;
	public final static int Logo2Time = 5;
	
	public final static boolean SHORTSOUNDS_PLAY_BY_THREADS = _Y;
	public final static boolean SHORTSOUNDS_INIT_EVERYTIME = _N && !isTB;
	public final static int SHORTSOUND_GAIN = 30;
	
	public final static boolean bUseSory = _Y && !isTB;

	


	public static final int iMaxLevel = 31;
	public static final boolean bAddMoreGame = _Y;
	
	public static final boolean bAndroidPlatform 	= _Y;
	public static final boolean bAndroidAssets      = _Y;



	public final static boolean VisitWap = false;
	
	public final static boolean supportNet = false;
	
	public final static boolean bUseCustomEffect = _Y;
	
	
	public final static int Map_ChangeMapID = 0;
	public final static int Map_DataBinID = 12;
	public final static int Map_LocationID = 1;
	/**
	 * Follows Map_DataBinID, giving 13.
	 */
	public final static int Map_NPCBinID = Map_DataBinID + 1;
			
	public static final boolean bUseFeeQQ		= _N;
	public static final boolean bUseBigMapShop      = _N;
	public static final boolean bUseWeather 	= _N;
	public static final boolean bUseMaxLevel 	= _Y && !isTB;
	
	public static final boolean bUseAlpha = _N;




	/**
	 * Layout style codes 0-4; the style constant below selects code 0.
	 */
	public static final byte N97_STYLE_FULLSCREEN_VERTICAL					= 0;
	public static final byte N97_STYLE_FULLSCREEN_HORIZONTAL				= 1;
	public static final byte N97_STYLE_NOFULLSCREEN_VERTICAL_USEKEYPAD		= 2;
	public static final byte N97_STYLE_NOFULLSCREEN_VERTICAL_NOUSEKEYPAD	= 3;
	public static final byte N97_STYLE_NOFULLSCREEN_HORIZONTAL_NOUSEKEYPAD	= 4;
	public static final byte N97_STYLE = N97_STYLE_FULLSCREEN_VERTICAL;
	public final static byte RaoMaKey = 58;

	public final static int MAXSOUND = 100;

	public final static boolean UsePallete = _Y;
	/**
	 * UseDoubleBuffer is ANDed with _N, so it is false whatever UseBuffer is; UsePicAttr is
	 * therefore true.
	 */
	public final static boolean UseDoubleBuffer = _N && !UseBuffer;
	public final static boolean UsePicAttr = _Y && !UseDoubleBuffer;
	
	
	/**
	 * Vendor codes 0-6; VENDOR selects code 6.
	 */
	public final static byte VENDOR_NULL 				= 0;
	public final static byte VENDOR_CMCC_MOSUN 			= 1;
	public final static byte VENDOR_CMCC_FLD 			= 2;
	public final static byte VENDOR_CUTC_MOSUN 			= 3;
	public final static byte VENDOR_CUTC_FLD 			= 4;
	public final static byte VENDOR_SamSung 			= 5;
	public final static byte VENDOR_QQ_MOSUN 			= 6;
	
	public final static byte VENDOR 					= VENDOR_QQ_MOSUN;	
	public final static boolean UseSound 				= _Y ;

	
	public final static boolean USE_GRAPHICAL_FONT = _N;
	
	public static final boolean ForPS = _N;
	
	public final static int iWordH = 20;
	
	public final static int WordDistance = 18;
	
	public final static int DoubleRF = 0;
	
	public final static boolean bEnableScoreBarEffect 	= _N;
	
	
	
	/**
	 * Always false, since _N && _Y is false.
	 */
	public final static boolean bEnablePsys				= _N && _Y;
	public final static boolean bEnableEarthRotate		= _N;
	
	public final static boolean bUseTitleImage 			= _Y ;
	
	public final static boolean SHOW_TOUCH_RECT			= _N;
	
	public final static int iBG = 16761619;
	
	/**
	 * Colour ints passed to setColor; CStory uses iBlue0 for story text. Each of the five groups
	 * has levels 0-3 and a side colour, and level 0 holds the same value in every group. The blue
	 * and purple side colours are equal too.
	 */
	public final static int iBlue0 = 16777215;
	public final static int iBlue1 = 13107199;
	public final static int iBlue2 = 3801087;
	public final static int iBlue3 = 65535;
	public final static int iBlueSideColor = 1908872;
	
	public final static int iGreen0 = 16777215;
	public final static int iGreen1 = 6553448;
	public final static int iGreen2 = 3931963;
	public final static int iGreen3 = 65280;
	public final static int iGreenSideColor = 14361;
	
	public final static int iPurple0 = 16777215;
	public final static int iPurple1 = 15312105;
	public final static int iPurple2 = 15490028;
	public final static int iPurple3 = 15605486;
	public final static int iPurpleSideColor = 1908872;
	
	public final static int iRed0 = 16777215;
	public final static int iRed1 = 16736352;
	public final static int iRed2 = 16724016;
	public final static int iRed3 = 16711680;
	public final static int iRedSideColor = 6750208;
	
	public final static int iYellow0 = 16777215;
	public final static int iYellow1 = 16773017;
	public final static int iYellow2 = 16769337;
	public final static int iYellow3 = 16766976;
	public final static int iYellowSideColor = 6365696;
	
}
