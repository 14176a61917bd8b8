package com.dralatec.bin;

/**
 * One palette change for Bin pictures: type 0 swaps one colour, 1 a list of colours, 2 tints
 * toward newColor.
 */
public class PalettedParam {
	public int type;
	public int originalColor, newColor;
	public int[] originalColors, newColors;

	/**
	 * A tint toward newColor (type 2), by the step the picture is drawn with.
	 */
	public PalettedParam(int newColor) {
		type = 2;
		this.newColor = newColor;
	}

	/**
	 * Type 1 keeps both arrays as given, not copied; originalColor and newColor stay 0.
	 */
	public PalettedParam(int[] originalColors, int[] newColors) {
		type = 1;
		this.originalColors = originalColors;
		this.newColors = newColors;
	}
}
