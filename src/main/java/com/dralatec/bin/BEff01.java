/*
 * Lists 75 constants, ROLES_PIC_EFFECT1_00_PNG through ROLES_PIC_EFFECT1_74_PNG, together with a
 * _NumFile count for the same group. Every constant is -1 and the count is 0, so the group holds
 * no entries. Populated groups in this package instead number their entries 0 to _NumFile-1. There
 * are no methods or other fields, and nothing here can change at run time.
 */
package com.dralatec.bin;

public class BEff01 {

	/**
	 * A count of 0 makes 0 to _NumFile-1 an empty range, so none of the 75 names below is a valid
	 * position in it. Any loop bounded by this value runs zero times.
	 */
	public static final int _NumFile 							    = 0;
	
	/**
	 * These are constant variables, so code that names them takes in the value -1 when it is
	 * built. If this group later gets entries numbered 0 to 74, every class using these names must
	 * be rebuilt to see the new numbers. Until then, all 75 compare equal to each other.
	 */
	public static final int  ROLES_PIC_EFFECT1_00_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_01_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_02_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_03_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_04_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_05_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_06_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_07_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_08_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_09_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_10_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_11_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_12_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_13_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_14_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_15_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_16_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_17_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_18_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_19_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_20_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_21_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_22_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_23_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_24_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_25_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_26_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_27_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_28_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_29_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_30_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_31_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_32_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_33_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_34_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_35_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_36_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_37_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_38_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_39_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_40_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_41_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_42_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_43_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_44_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_45_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_46_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_47_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_48_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_49_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_50_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_51_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_52_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_53_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_54_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_55_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_56_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_57_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_58_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_59_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_60_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_61_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_62_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_63_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_64_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_65_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_66_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_67_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_68_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_69_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_70_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_71_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_72_PNG =  -1;
	public static final int  ROLES_PIC_EFFECT1_73_PNG =  -1;
	/**
	 * The suffixes run 00 to 74 without gaps. If indices were assigned in this order, each would
	 * equal its suffix, for example _74_PNG would be 74, and _NumFile would become 75.
	 */
	public static final int  ROLES_PIC_EFFECT1_74_PNG =  -1;
}
