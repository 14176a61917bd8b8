/*
 * Gives two main-menu sequence entries the codes 0 and 1, and _NumFile counts them as 2.
 */
package com.dralatec.bin;

public class BAa_mm_seq
{
	final public static int		AA_ANI_MAINMENU_GROUP_SEQS_FENGMIAN_FENGMIAN1_XMLJ			=  0;
	final public static int		AA_ANI_MAINMENU_GROUP_SEQS_FENGMIAN_FENGMIAN2_XMLJ			=  1;
	
	public static 	final int _NumFile = 2;
	
}
