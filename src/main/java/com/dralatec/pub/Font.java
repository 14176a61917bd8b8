package com.dralatec.pub;

import android.graphics.Paint;

/**
 * MIDP-style font of one pixel size; widths are measured with the same text size that Graphics
 * draws with.
 */
public class Font {
	private int size;
	private Paint paint = new Paint();

	public Font(int size) {
		this.size = size;
		paint.setTextSize(size);
	}

	public int getHeight() {
		// This is the pixel size given, not a height measured from the font.
		return size;
	}

	public int charWidth(char c) {
		// Widths are truncated to whole pixels, so summed char widths can fall short of
		// stringWidth.
		return (int) paint.measureText(String.valueOf(c));
	}

	public int stringWidth(String s) {
		return (int) paint.measureText(s);
	}

	public int substringWidth(String s, int off, int len) {
		return (int) paint.measureText(s, off, off + len);
	}
}
