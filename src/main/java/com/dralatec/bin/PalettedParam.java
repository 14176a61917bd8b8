package com.dralatec.bin;

/**
 * One palette change for Bin pictures: type 0 swaps one colour, 1 a list of colours, 2 tints
 * toward newColor.
 */
public class PalettedParam {
	public int type;
	public int originalColor, newColor;
	public int[] originalColors, newColors;

	public PalettedParam(int[] originalColors, int[] newColors) {
		type = 1;
		this.originalColors = originalColors;
		this.newColors = newColors;
	}
}
