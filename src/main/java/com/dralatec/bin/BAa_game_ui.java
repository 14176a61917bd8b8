/*
 * Declares no codes, and _NumFile is 0, so this group has no entries.
 */
package com.dralatec.bin;

public class BAa_game_ui
{
	public static 	final int _NumFile = 0;
}
