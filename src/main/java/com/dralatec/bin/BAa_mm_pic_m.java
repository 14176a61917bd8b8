/*
 * Declares no codes, and a _NumFile of 0 marks an empty group.
 */
package com.dralatec.bin;

public class BAa_mm_pic_m
{
	public static 	final int _NumFile = 0;
	
}
