package com.dralatec.text;

/**
 * Callback that draws a scroll indicator for a list showing displayNum of totalNum lines from
 * currentIndex.
 */
public interface ScrollBar {
	public void drawScroll(int currentIndex, int displayNum, int totalNum);
}
