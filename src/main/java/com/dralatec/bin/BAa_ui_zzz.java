/*
 * Names one entry at index 0, with _NumFile 1 as the group's count.
 */
package com.dralatec.bin;

public class BAa_ui_zzz {

	public static final int _NumFile 							    = 1;
	
	public static final int  AA_GROUP_UI_PIC_ZZZ_01_PNG            =  0;
}
