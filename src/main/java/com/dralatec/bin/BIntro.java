/*
 * Holds 30 constants, INTRO_INTRO01_TXTF to INTRO_INTRO30_TXTF, and a _NumFile count. The count is
 * 0 and every constant is -1, so the group has no indexed entries and no name maps to a position.
 */
package com.dralatec.bin;

public class BIntro {

	/**
	 * Zero, so the valid index range 0 to _NumFile-1 is empty.
	 */
	public static final int _NumFile 							    = 0;
	
	/**
	 * Names start at 01 rather than 00. Since each is -1, the suffix is not the value, and
	 * INTRO_INTRO01_TXTF equals INTRO_INTRO30_TXTF.
	 */
	public static final int  INTRO_INTRO01_TXTF     =  -1;
	public static final int  INTRO_INTRO02_TXTF     =  -1;
	public static final int  INTRO_INTRO03_TXTF     =  -1;
	public static final int  INTRO_INTRO04_TXTF     =  -1;
	public static final int  INTRO_INTRO05_TXTF     =  -1;
	public static final int  INTRO_INTRO06_TXTF     =  -1;
	public static final int  INTRO_INTRO07_TXTF     =  -1;
	public static final int  INTRO_INTRO08_TXTF     =  -1;
	public static final int  INTRO_INTRO09_TXTF     =  -1;
	public static final int  INTRO_INTRO10_TXTF     =  -1;
	public static final int  INTRO_INTRO11_TXTF     =  -1;
	public static final int  INTRO_INTRO12_TXTF     =  -1;
	public static final int  INTRO_INTRO13_TXTF     =  -1;
	public static final int  INTRO_INTRO14_TXTF     =  -1;
	public static final int  INTRO_INTRO15_TXTF     =  -1;
	public static final int  INTRO_INTRO16_TXTF     =  -1;
	public static final int  INTRO_INTRO17_TXTF     =  -1;
	public static final int  INTRO_INTRO18_TXTF     =  -1;
	public static final int  INTRO_INTRO19_TXTF     =  -1;
	public static final int  INTRO_INTRO20_TXTF     =  -1;
	public static final int  INTRO_INTRO21_TXTF     =  -1;
	public static final int  INTRO_INTRO22_TXTF     =  -1;
	public static final int  INTRO_INTRO23_TXTF     =  -1;
	public static final int  INTRO_INTRO24_TXTF     =  -1;
	public static final int  INTRO_INTRO25_TXTF     =  -1;
	public static final int  INTRO_INTRO26_TXTF     =  -1;
	public static final int  INTRO_INTRO27_TXTF     =  -1;
	public static final int  INTRO_INTRO28_TXTF     =  -1;
	public static final int  INTRO_INTRO29_TXTF     =  -1;
	public static final int  INTRO_INTRO30_TXTF     =  -1;
}
