package com.dralatec.text;

/**
 * Callback that draws a scroll indicator at x, y for a position from 0 to 1000 across the
 * scrollable range.
 */
public interface ScrollBar {
	public void drawScroll(int x, int y, int position);
}
