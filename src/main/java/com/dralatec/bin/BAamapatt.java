/*
 * Holds one index, 0, with _NumFile of 1 giving the group's entry count.
 */
package com.dralatec.bin;

public class BAamapatt {

	public static final int _NumFile 							    = 1;
	
	public static final int  AA_MAP_SGTD2N97MAP_GROUP_ATTR__MAP_006_ATTR_XMLJ=  0;
}
