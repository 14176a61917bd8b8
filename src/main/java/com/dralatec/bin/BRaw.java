/*
 * Names two text entries by index, 0 and 1, which match the count of 2.
 */
package com.dralatec.bin;

public class BRaw {

	//数量
	public static final int _NumFile=2;

	public static final int TXT_ABOUT_TXTF = 0;
	public static final int TXT_HELP_TXTF = 1;
}
