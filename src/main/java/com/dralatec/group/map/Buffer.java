package com.dralatec.group.map;

import com.dralatec.group.base.GroupBuffer;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;

/**
 * Off-screen picture of the map cells around the view, redrawn when the view moves to other cells.
 */
public class Buffer {
	private GroupBuffer group;
	private Image img;
	private int rows, cols, cellW, cellH;
	private int firstCol, firstRow;

	public Buffer(GroupBuffer g) {
		group = g;
	}

	public void Buffer_Init(int rows, int cols) {
		int[] p = group.getGroupParams();
		this.rows = rows;
		this.cols = cols;
		// p[1] and p[2] are the cell width and height, in the order getGroupParams lists them.
		cellW = p[1];
		cellH = p[2];
		// Holds exactly cols by rows cells. Image.createImage makes it at least 1 by 1.
		img = Image.createImage(cols * cellW, rows * cellH);
	}

	public void Buffer_Refresh() {
		// A view left of or above the map starts at cell 0, never at a negative cell.
		firstCol = Math.max(group.getScreenX(), 0) / cellW;
		firstRow = Math.max(group.getScreenY(), 0) / cellH;
		Graphics g = img.getGraphics();
		// The background alpha is dropped, so the fill is opaque.
		g.setColor(group.getGroupParams()[0] & 0xffffff);
		g.fillRect(0, 0, img.getWidth(), img.getHeight());
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < cols; c++)
				group.drawCell(g, c * cellW, r * cellH, (firstCol + c) * cellW, (firstRow + r) * cellH);
	}

	public void Buffer_RefreshX(int dx) {
		// Redraws only when the view crosses into another column; moves within a cell cost
		// nothing.
		if (Math.max(group.getScreenX(), 0) / cellW != firstCol)
			Buffer_Refresh();
	}

	public void Buffer_RefreshY(int dy) {
		if (Math.max(group.getScreenY(), 0) / cellH != firstRow)
			Buffer_Refresh();
	}

	/**
	 * Draws the buffer where its cells lie on screen for a group placed at offX,offY of the map.
	 */
	public void Buffer_Draw(Graphics g, int offX, int offY) {
		// For example, firstCol 3, cellW 32 and screen x 100 place the buffer 4 pixels left of
		// offX.
		g.drawImage(img, offX + firstCol * cellW - group.getScreenX(), offY + firstRow * cellH - group.getScreenY(), Graphics.TOP | Graphics.LEFT);
	}

	public void DisposeBuffer() {
		img = null;
	}
}
