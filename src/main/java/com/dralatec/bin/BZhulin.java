/*
 * Declares only a count, _NumFile, set to 0, and no named entries.
 */
package com.dralatec.bin;

public class BZhulin
{
	//数量
	public static final int _NumFile = 0;
}
