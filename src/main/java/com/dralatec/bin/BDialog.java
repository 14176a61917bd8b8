/*
 * Declares 62 integer constants and an entry count, _NumFile. There are 31 DLG_ names, 01 to 30
 * plus FINAL, and a matching set of 31 with the N5800_ prefix. The count is 0 and every constant
 * is -1, so the group holds no indexed entries and no name points into a range starting at 0. The
 * class has no methods or state, and callers read the values directly.
 */
package com.dralatec.bin;

public class BDialog {

	/**
	 * With a count of 0, a loop from 0 below _NumFile runs no passes. An index check of the form 0
	 * <= i < _NumFile rejects every value, including -1.
	 */
	public static final int _NumFile 							    = 0;
	
	/**
	 * All 62 values are the same -1, so these names cannot tell entries apart: comparing any two
	 * gives true. No two of them can be case labels in one switch, since Java rejects duplicate
	 * labels.
	 */
	public static final int  DLG_01_TXTF            =  -1;
	public static final int  DLG_02_TXTF            =  -1;
	public static final int  DLG_03_TXTF            =  -1;
	public static final int  DLG_04_TXTF            =  -1;
	public static final int  DLG_05_TXTF            =  -1;
	public static final int  DLG_06_TXTF            =  -1;
	public static final int  DLG_07_TXTF            =  -1;
	public static final int  DLG_08_TXTF            =  -1;
	public static final int  DLG_09_TXTF            =  -1;
	public static final int  DLG_10_TXTF            =  -1;
	public static final int  DLG_11_TXTF            =  -1;
	public static final int  DLG_12_TXTF            =  -1;
	public static final int  DLG_13_TXTF            =  -1;
	public static final int  DLG_14_TXTF            =  -1;
	public static final int  DLG_15_TXTF            =  -1;
	public static final int  DLG_16_TXTF            =  -1;
	public static final int  DLG_17_TXTF            =  -1;
	public static final int  DLG_18_TXTF            =  -1;
	public static final int  DLG_19_TXTF            =  -1;
	public static final int  DLG_20_TXTF            =  -1;
	public static final int  DLG_21_TXTF            =  -1;
	public static final int  DLG_22_TXTF            =  -1;
	public static final int  DLG_23_TXTF            =  -1;
	public static final int  DLG_24_TXTF            =  -1;
	public static final int  DLG_25_TXTF            =  -1;
	public static final int  DLG_26_TXTF            =  -1;
	public static final int  DLG_27_TXTF            =  -1;
	public static final int  DLG_28_TXTF            =  -1;
	public static final int  DLG_29_TXTF            =  -1;
	public static final int  DLG_30_TXTF            =  -1;
	public static final int  DLG_FINAL_TXTF         =  -1;
	/**
	 * The N5800_ set mirrors the DLG_ set name for name, 01 to 30 and FINAL. Giving either set
	 * real indices means numbering from 0 upward and raising _NumFile to the new count, as the
	 * populated groups in this package do.
	 */
	public static final int  N5800_DLG_01_TXTF      =  -1;
	public static final int  N5800_DLG_02_TXTF      =  -1;
	public static final int  N5800_DLG_03_TXTF      =  -1;
	public static final int  N5800_DLG_04_TXTF      =  -1;
	public static final int  N5800_DLG_05_TXTF      =  -1;
	public static final int  N5800_DLG_06_TXTF      =  -1;
	public static final int  N5800_DLG_07_TXTF      =  -1;
	public static final int  N5800_DLG_08_TXTF      =  -1;
	public static final int  N5800_DLG_09_TXTF      =  -1;
	public static final int  N5800_DLG_10_TXTF      =  -1;
	public static final int  N5800_DLG_11_TXTF      =  -1;
	public static final int  N5800_DLG_12_TXTF      =  -1;
	public static final int  N5800_DLG_13_TXTF      =  -1;
	public static final int  N5800_DLG_14_TXTF      =  -1;
	public static final int  N5800_DLG_15_TXTF      =  -1;
	public static final int  N5800_DLG_16_TXTF      =  -1;
	public static final int  N5800_DLG_17_TXTF      =  -1;
	public static final int  N5800_DLG_18_TXTF      =  -1;
	public static final int  N5800_DLG_19_TXTF      =  -1;
	public static final int  N5800_DLG_20_TXTF      =  -1;
	public static final int  N5800_DLG_21_TXTF      =  -1;
	public static final int  N5800_DLG_22_TXTF      =  -1;
	public static final int  N5800_DLG_23_TXTF      =  -1;
	public static final int  N5800_DLG_24_TXTF      =  -1;
	public static final int  N5800_DLG_25_TXTF      =  -1;
	public static final int  N5800_DLG_26_TXTF      =  -1;
	public static final int  N5800_DLG_27_TXTF      =  -1;
	public static final int  N5800_DLG_28_TXTF      =  -1;
	public static final int  N5800_DLG_29_TXTF      =  -1;
	public static final int  N5800_DLG_30_TXTF      =  -1;
	public static final int  N5800_DLG_FINAL_TXTF   =  -1;
}
