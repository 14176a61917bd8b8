/*
 * Callbacks for drawing a scroll bar's parts; Info.setScrollBar stores one implementation.
 */
package com.dralatec.pub;

public interface ScrollBar
{

	void drawScroll(int x, int y, int w, int h, int i, int k, int j);

	void drawScrollBG(int i, int j, int k, int l);

	void drawScrollBlock(int i, int j, int k, int l);

	void drawScrollHead(int i, int j);

	void drawScrollTail(int i, int j);

}
