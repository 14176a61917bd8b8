package com.dralatec.group.base;

import com.dralatec.pub.Graphics;

/**
 * What a tile back-buffer asks of its group.
 */
public interface GroupBuffer {
	/**
	 * Draws the cell under map pixel x,y of the group at offsetX,offsetY of g.
	 */
	public void drawCell(Graphics g, int offsetX, int offsetY, int x, int y);

	/**
	 * bgColor, CellW, CellH, CellRows, CellCols.
	 */
	public int[] getGroupParams();

	/**
	 * Buffer clamps a negative value to 0 before it picks the first cell.
	 */
	public int getScreenX();

	public int getScreenY();
}
