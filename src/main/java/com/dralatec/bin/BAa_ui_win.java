/*
 * Numbers ten entries of one group from 0 to 9, with _NumFile as their count, so a loop from 0
 * below _NumFile visits each constant once.
 */
package com.dralatec.bin;

public class BAa_ui_win {

	/**
	 * Must equal the number of indexed constants below; a new entry would take index 10 and raise
	 * this to 11.
	 */
	public static final int _NumFile 							    = 10;
	
	public static final int  AA_GROUP_UI_PIC_PUB_90_PNG            =  0;
	public static final int  AA_GROUP_UI_PIC_PUB_91_PNG            =  1;
	public static final int  AA_GROUP_UI_PIC_PUB_92_PNG            =  2;
	public static final int  AA_GROUP_UI_PIC_PUB_93_PNG            =  3;
	public static final int  AA_GROUP_UI_PIC_PUB_94_PNG            =  4;
	public static final int  AA_GROUP_UI_PIC_PUB_95_PNG            =  5;
	public static final int  AA_GROUP_UI_PIC_PUB_96_PNG            =  6;
	public static final int  AA_GROUP_UI_PIC_PUB_CAMPICON_PNG      =  7;
	public static final int  AA_GROUP_UI_PIC_PUB_GOLDTWO_PNG       =  8;
	public static final int  AA_GROUP_UI_PIC_PUB_INGOT_PNG         =  9;
}
