package com.dorlarix.interfaces;

import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;

/**
 * A picture held as ARGB pixels, row by row with its width as the stride.
 */
public interface AbstractImage {
	int getWidth();

	int getHeight();

	/**
	 * Pixel x,y sits at x + y * getWidth(), so the array holds at least getWidth() * getHeight()
	 * entries.
	 */
	int[] getRGBData();

	Image getNativeImageObject();

	boolean drawOnGraphics(Graphics g, int x, int y, int anchor, boolean transparence);

	boolean drawOnGraphics(Graphics g, int x, int y, int anchor);

	boolean drawOnAbstractImage(AbstractImage abstractImage, int x, int y, int anchor);

	AbstractImage getClip(int x, int y, int w, int h);

	AbstractImage clone();

	boolean requestRefresh();

	int getImageType();

	void destroy();
}
