/*
 * Key code constants, plus logo and splash layout values derived once at class load from the
 * capped screen size in cw and ch; most layout values pick from a few exact widths or heights,
 * with a default for any other size.
 */
package com.dralatec.pub;

import android.content.res.Resources;

public class UI implements PUI{
	/**
	 * Sentinel for no key, far above every other code here.
	 */
	public final static int KEY_NONE = 0x0FFFFFFF;
	public final static int KEY_STAR = 61;
	public final static int KEY_POUND = 60;
	public final static int KEY_DOWN_ARROW = -2;
	public final static int KEY_UP_ARROW = -1;
	public final static int KEY_LEFT_ARROW = -3;
	public final static int KEY_RIGHT_ARROW = -4;
	// Number keys
	public final static int KEY_NUM0 = 50;
	public final static int KEY_NUM1 = 51;
	public final static int KEY_NUM2 = 52;
	public final static int KEY_NUM3 = 53;
	public final static int KEY_NUM4 = 54;
	public final static int KEY_NUM5 = 55;
	public final static int KEY_NUM6 = 56;
	public final static int KEY_NUM7 = 57;
	public final static int KEY_NUM8 = 58;
	public final static int KEY_NUM9 = 59;
	
	
	/**
	 * Character literals widen to their character codes, so KEY_NUM0_2 equals 109.
	 */
	public final static int KEY_NUM0_2 = 'm';
	public final static int KEY_NUM1_2 = 'r';
	public final static int KEY_NUM2_2 = 't';
	public final static int KEY_NUM3_2 = 'y';
	public final static int KEY_NUM4_2 = 'f';
	public final static int KEY_NUM5_2 = 'g';
	public final static int KEY_NUM6_2 = 'h';
	public final static int KEY_NUM7_2 = 'v';
	public final static int KEY_NUM8_2 = 'b';
	public final static int KEY_NUM9_2 = 'n';
	public final static int KEY_STAR_2 = 'u';
	public final static int KEY_POUND_2 = 'j';

	public final static int KEY_SOFTKEY3 = -5;
	public final static int KEY_SOFTKEY1 = -6;
	public final static int KEY_SOFTKEY2 = -7;
	
	public final static int Font_Head = 0;
	
	
	/**
	 * Read once from the system display metrics and capped at 854 by 480; the final values below
	 * are fixed at class load, so later changes to cw or ch do not move them.
	 */
	public static int cw = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, 854),
			ch = Math.min(Resources.getSystem().getDisplayMetrics().heightPixels, 480);
	/**
	 * cw and ch start at the screen's size, as STA sets them, so every constant below is computed
	 * from the real screen.
	 */
	private final static boolean LOGO_SMALL = cw == 128;
	
	public final static int LOGO_Steps = 5;
	/**
	 * Only a width of exactly 128 selects the smaller logo sizes.
	 */
	public final static int LOGO12_H = (LOGO_SMALL ? 52 : 77);
	
	public final static int LOGO1_W = (LOGO_SMALL ? 79 : 116), LOGO2_W = (LOGO_SMALL ? 47
			: 61), LOGO3_H = 0, LOGO3_W = 0;
	/**
	 * With cw 854, ch 480 and LOGO_SMALL false: LOGO1_X = (854 - 116) >> 1 = 369, and LOGO1_Y =
	 * (480 - 77 - 64) / 3 = 113.
	 */
	public final static int LOGO1_X = (cw - LOGO1_W) >> 1, LOGO1_Y = (ch
			- LOGO12_H - (LOGO_SMALL ? 50 : 64)) / 3;
	/**
	 * Unlisted widths fall through to 0; at 854 by 480, LOGO2_X = 0 and LOGO2_Y = 113 * 2 + 77 =
	 * 303.
	 */
	public final static int LOGO2_X = (cw == 128 ? 6 : (cw == 176 ? 5
			: (cw == 208 ? 21 : (cw == 240 ? 27 : (cw == 320 ? 67 : 0))))),
			LOGO2_Y = LOGO1_Y * 2 + LOGO12_H;
	/**
	 * With LOGO3_H at 0, LOGO3_Y = 303 + 77 / 2 = 341 at 854 by 480.
	 */
	public final static int LOGO3_X = (cw == 128 ? 60 : (cw == 176 ? 75
			: (cw == 208 ? 91 : (cw == 240 ? 117 : (cw == 320 ? 157 : 0))))),
			LOGO3_Y = LOGO2_Y + (LOGO12_H - LOGO3_H) / 2;
	public final static int LOGO_StepX = (cw == 128 ? 14 : (cw == 176 ? 16
			: (cw == 208 ? 16 : (cw == 240 ? 25 : (cw == 320 ? 33 : 0)))));

	public final static int Splash_W = (cw == 128 ? 16 : (cw == 176 ? 22
			: (cw == 208 ? 24 : (cw == 240 ? 30 : (cw == 320 ? 32 : 32)))));
	public final static int Splash_H = (ch == 116 ? 15 : (ch == 127
			|| ch == 128 || ch == 140 ? 16 : (ch == 149 ? 15 : (ch == 160 ? 16
			: (ch == 204 ? 23 : (ch == 205 ? 23 : (ch == 208 ? 24 : (ch == 220 ? 22
					: (ch == 240 ? 30 : (ch == 320 ? 32 : 32))))))))));
	/**
	 * One tile is added whenever the quotient is non-zero, even on exact division: 854 / 32 = 26
	 * gives 27 columns, and 480 / 32 = 15 gives 16 rows.
	 */
	public final static int Splash_Cols = cw / Splash_W + (cw / Splash_W == 0 ? 0
			: 1), Splash_Rows = ch / Splash_H + (ch / Splash_H == 0 ? 0 : 1);
	public final static int RoteFlipType = 2;

}
