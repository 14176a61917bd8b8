/*
 * Holds a single sequence entry with code 0, and _NumFile is 1.
 */
package com.dralatec.bin;

public class BAa_itembox_seq
{
	final public static int		AA_GROUP_ITEMBOX_GROUP_SEQS_BX_SEQITEMBOX_XMLJ			=  0;
	
	public static 	final int _NumFile = 1;
}
