/*
 * Two names, both -1, with a count of 0, so the group has no indexed entries.
 */
package com.dralatec.bin;

public class BItem {

	public static final int _NumFile 							    = 0;
	
	public static final int  ITEM_ITEM_TXTF        =  -1;
	public static final int  ITEM_SKILLS_TXTF      =  -1;
}
