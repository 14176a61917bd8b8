/*
 * Declares 37 constants, ROLES_PIC_EFFICT2_00_PNG to ROLES_PIC_EFFICT2_36_PNG, plus a _NumFile
 * count. The count is 0 and each constant is -1, so this group has no entries in the 0 to
 * _NumFile-1 range. No constant identifies one.
 */
package com.dralatec.bin;

public class BEff02 {

	/**
	 * Zero, so a bound check against this count fails for every constant below, and a loop up to
	 * it does nothing.
	 */
	public static final int _NumFile 							    = 0;
	
	/**
	 * Equal values make these 37 names interchangeable at run time. A single switch can hold at
	 * most one of them as a case label, and code built against them keeps -1 until rebuilt.
	 */
	public static final int  ROLES_PIC_EFFICT2_00_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_01_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_02_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_03_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_04_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_05_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_06_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_07_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_08_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_09_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_10_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_11_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_12_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_13_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_14_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_15_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_16_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_17_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_18_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_19_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_20_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_21_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_22_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_23_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_24_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_25_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_26_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_27_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_28_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_29_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_30_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_31_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_32_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_33_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_34_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_35_PNG =  -1;
	public static final int  ROLES_PIC_EFFICT2_36_PNG =  -1;
}
