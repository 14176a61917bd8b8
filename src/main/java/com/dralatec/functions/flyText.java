/*
 * Moving on-screen labels such as score popups. Each holds text or a number, a position in map or
 * screen coordinates, a direction and a per-frame step h. Each paint draws the label where it is,
 * then moves it by h and increments count. Word style uses one color with a border, or five colors
 * when built by the ten-argument constructor. Picture style draws the number with the big red
 * number images.
 */
package com.dralatec.functions;

import com.dralatec.group.map.Map;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;

import st.GSPlay;

/**屏幕上飞动的文字：如飞动的得分等
 * 
 *
 */
public class flyText {
	public static final int iStyleWord = 0;
	public static final int iStylePic = 1;
	/**
	 * paint sets this size and restores 20 at its end, so setFontSize changes only this label.
	 */
	private int iFontSize=20;
	private boolean bMapPos = true;
	public int iStyle = 0;
	public boolean bSpecialColor = false;

	private String str;
	private int num;
	private int x;
	private int y;
	private int h;
	private int color;
	public int count;
	private int iDirection;

	public int color1;
	public int color2;
	public int color3;
	public int color4;
	public int colorSide;

	/**
	 * This form shows num with number images. It moves in direction, 0 up, 1 down, 2
	 * left, 3 right; str keeps its own default value.
	 */
	public flyText(int num, int x, int y, int h, int color, int direction, boolean bMapPos) {
		this.num = num;
		this.x = x;
		this.y = y;
		this.h = h;
		this.color = color;
		this.count = 0;
		this.iDirection = direction;
		this.bMapPos = bMapPos;
		this.iStyle = iStylePic;
	}

	/**
	 * This form always moves up and uses map coordinates.
	 */
	public flyText(String str, int x, int y, int h, int color) {
		this.str = str;
		this.x = x;
		this.y = y;
		this.h = h;
		this.color = color;
		this.count = 0;
		this.iDirection = 0;
		this.bMapPos = true;
		this.iStyle = iStyleWord;

	}

	public flyText(String str, int x, int y, int h, int color, int direction, boolean bMapPos) {
		this.str = str;
		this.x = x;
		this.y = y;
		this.h = h;
		this.color = color;
		this.count = 0;
		this.iDirection = direction;
		this.bMapPos = bMapPos;
		this.iStyle = iStyleWord;
	}

	public flyText(String str, int x, int y, int h, boolean map, int c1, int c2, int c3, int c4, int cS) {
		this.str = str;
		this.x = x;
		this.y = y;
		this.h = h;
		this.color1 = c1;
		this.color2 = c2;
		this.color3 = c3;
		this.color4 = c4;
		this.colorSide = cS;
		this.count = 0;
		this.iDirection = 0;
		this.bMapPos = map;
		this.iStyle = iStyleWord;
		bSpecialColor = true;
	}
	
	public void setFontSize(int size){
		this.iFontSize=size;
	}

	public void paint() {
		// color is also set for special-color and picture labels; after the ten-argument
		// constructor it stays 0.
		GCanvas.g.setColor(color);
		GCanvas.g.setFontSize(iFontSize);
		
		if (iStyle == iStyleWord) {
			if (bSpecialColor) {
				// Map positions go through MapXtoDrawX and MapYtoDrawY on each paint; screen
				// positions are drawn as stored.
				if (bMapPos) {
					Functions.drawSpecialText(str, Map.MapXtoDrawX(x), Map.MapYtoDrawY(y), color1, color2, color3, color4, colorSide, Graphics.TOP | Graphics.HCENTER);
				} else {
					Functions.drawSpecialText(str, x, y, color1, color2, color3, color4, colorSide, Graphics.TOP | Graphics.HCENTER);
				}
			} else {
				if (bMapPos) {
					Functions.drawStringWithColorfulBorder(GCanvas.g, str, Map.MapXtoDrawX(x), Map.MapYtoDrawY(y), Graphics.TOP | Graphics.HCENTER,
							color, 0);
				} else {
					Functions.drawStringWithColorfulBorder(GCanvas.g, str, x, y, Graphics.TOP | Graphics.HCENTER, color, 0);
				}
			}
		} else if (iStyle == iStylePic) {
			if (bMapPos) {
				Functions.drawNum(num, GSPlay.imgNumBigRed, (Map.MapXtoDrawX(x)),(Map.MapYtoDrawY(y)), Graphics.HCENTER | Graphics.VCENTER);
			} else {
				Functions.drawNum(num, GSPlay.imgNumBigRed, x,y, Graphics.HCENTER | Graphics.VCENTER);
			}
		}
		// Moving after drawing shows the start position first: with h 2 and direction 0 the label
		// is 20 pixels higher after ten paints. Other direction values never move.
		switch (iDirection) {
		case 0:
			y -= h;
			break;
		case 1:
			y += h;
			break;
		case 2:
			x -= h;
			break;
		case 3:
			x += h;
			break;
		}

		count++;
		// Restores size 20 on the shared Graphics, so this label's size does not carry over to
		// other drawing.
		GCanvas.g.setFontSize(20);
	}
}
