/*
 * Text enters through either setText overload, which resets every position counter, and is then
 * rewrapped by a splitByRect or splitByWidth overload; each of those overloads funnels into the
 * six-argument splitByWidth. Key presses move typewriter pages through keyPressDynamicText, and
 * isDynamicTextOver and isScrollOver report when the reader has reached the end. The protected
 * accessors expose the counters and colours to subclasses or same-package drawing code. Splitting
 * should happen before paging, because topLineIndex and curLineIndex index into the wrapped strs
 * array.
 */
package com.dralatec.text;

import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.UI;

import java.io.DataInputStream;

import st.ConfigText;

/**
 * Holds text as an array of wrapped lines plus paging, scrolling and typewriter state; drawing is
 * left to TextPainter.
 */
public class TextContainer {

	private int scrollWidth = 10;
	private int colorNormal;
	private String colorSepar;
	private boolean usePalette;
	private String[] strs;
	private int rectWidth;
	private int rectHeight;
	/**
	 * Index of the first line shown; line and page scrolling move it.
	 */
	private int topLineIndex;
	private int curColor;
	private int oldColor;

	/**
	 * Pixel offset for pixel scrolling; it falls below zero as the text moves up, which
	 * isScrollOver checks against.
	 */
	private int scrollTextOffsetY;
	/**
	 * Line the typewriter has reached; reaching getLines() means the typewriter is done.
	 */
	private int curLineIndex;	
	
	private int curCharIndex;
	private int charDelay = 0;
	private int linesPerPage = 2;
	private int charCount;

	
	/**
	 * The raw text becomes a single unwrapped line. linesPerPage is zeroed as well, so
	 * setLinesPerPage must be called again or page advances move by zero lines.
	 */
	public void setText(String txt) {
		strs = new String[1];
		strs[0] = txt;

		topLineIndex = 0;
		scrollTextOffsetY = 0;
		rectWidth = 0;
		rectHeight = 0;
		
		curCharIndex = 0;
		curLineIndex = 0;
		charCount = 0;
		linesPerPage = 0;
	}
			
	public void setText(DataInputStream dis) {
		try {
			strs = TextUtil.load(dis);
		}
		catch (Exception ex) {
			Debug.print("setText", "setText error!");
			ex.printStackTrace();
		}

		topLineIndex = 0;
		scrollTextOffsetY = 0;
		rectWidth = 0;
		rectHeight = 0;
		
		curCharIndex = 0;
		curLineIndex = 0;
		charCount = 0;
		linesPerPage = 0;
	}
	
	public void splitByRect(int width, int height) {
		splitByRect(width, height, "\\n");
	}
	
	public void splitByRect(int width, int height, String separ) {
		splitByRect(width, height, separ, ConfigText.DEFAULT_COLOR_SEPAR, false);
	}

	public void splitByRect(int width, int height, String separ, String colorSepar, boolean usePalette) {
		splitByRect(width, height, false, separ, colorSepar, usePalette, true);
	}

	public void splitByRect(int width, int height, boolean useGraphicalFont, String separ, String colorSepar, boolean usePalette, boolean keepStructure) {
		rectWidth = width;
		rectHeight = height;
		
		splitByWidth(width, useGraphicalFont, separ, colorSepar, usePalette, keepStructure);
	}
	
	public void splitByWidth(int width) {
		splitByWidth(width, "\\n");
	}

	public void splitByWidth(int width, String separ) {
		splitByWidth(width, separ, ConfigText.DEFAULT_COLOR_SEPAR, false);
	}

	public void splitByWidth(int width, String separ, String colorSepar, boolean usePalette) {
		splitByWidth(width, false, separ, colorSepar, usePalette, true);
	}

	/**
	 * Existing lines are first joined back into one string, then re-split at the new width. With
	 * lines "ab" and "cd" and keepStructure true, the joined text is "ab", separ, "cd"; with
	 * keepStructure false it is "abcd", so old breaks are lost.
	 */
	public void splitByWidth(int width, boolean useGraphicalFont, String separ, String colorSepar, boolean usePalette, boolean keepStructure) {
		String str = "";
		int i = 0;
		
		for (i=0; i<getLines(); i++) {
			str += strs[i];
			if (keepStructure && (i!=getLines()-1)) {
				str += separ;
			}
		}
		
		// Old lines are dropped before splitting; with no text yet there are none, and an empty
		// text is split.
		for (i=0; i<getLines(); i++) {
			strs[i] = null;
		}
		strs = null;
		
		setColorSepar(colorSepar, usePalette);

		// A null colorSepar selects the plain split; otherwise the colour markers are kept with
		// the lines.
		if (colorSepar == null) {
			strs = TextUtil.splitString(str, separ, width, useGraphicalFont);
		}
		else {
			strs = TextUtil.splitStringIncludeColorInfo(str, separ, colorSepar, usePalette, width, useGraphicalFont);
		}
	}
	

	public String getString(int s) {
		// An out-of-range index yields an empty string instead of throwing.
		return (s >= 0 && s < getLines()) ? strs[s] : "";
	}


	public int getLines() {
		return (strs == null ? 0 : strs.length);
	}


	private void setColorSepar(String colorSepar, boolean usePalette) {
		this.colorSepar = colorSepar;
		this.usePalette = usePalette;
	}

		
	public void setRect(int rectWidth, int rectHeight) {
		this.rectWidth = rectWidth;
		this.rectHeight = rectHeight;
	}


	/**
	 * Acts as a toggle with one level of memory. From colour A, changeColor(B) leaves cur B and
	 * old A; a second changeColor(B) returns cur to A.
	 */
	protected void changeColor(int newColor) {
		if (curColor == newColor) {
			curColor = oldColor;
		}
		else {
			oldColor = curColor;
			curColor = newColor;
		}
		
		GCanvas.g.setColor(curColor);
	}


	protected void resetColor() {
		curColor = colorNormal;
		GCanvas.g.setColor(curColor);
	}

	
	public void keyPressDynamicText(boolean enableDynamic, int dynamicType) {
		switch (dynamicType) {
			case TextUtil.DYNAMIC_TYPEWRITE:
				keyPressTypewrite(enableDynamic);
				break;
		}
	}	
	
	
	/**
	 * With dynamic text on, the first press finishes the current page by moving curLineIndex to
	 * its end. The next press turns the page and restarts character counting. A page that would
	 * start past the last line is undone, so the view stays on the final page. For example, with 5
	 * lines and 2 per page, top goes 0, 2, 4, then 6 is reset to 4.
	 */
	private void keyPressTypewrite(boolean enableDynamic) {
		int linesInRect = linesPerPage;
		
		switch (GCanvas.iKeyPress) {
			// KEY_SOFTKEY3 and KEY_NUM5 both advance the page; other keys are ignored.
			case UI.KEY_SOFTKEY3: 
			case UI.KEY_NUM5: {
				if (enableDynamic) {
					if (curLineIndex < topLineIndex + linesInRect) {
						curLineIndex = topLineIndex + linesInRect;
					}
					else {
						curCharIndex = 0;
						charCount = 0;
						topLineIndex += linesInRect;
						if (topLineIndex >= getLines()) {
							topLineIndex -= linesInRect;
						}
					}
				}
				else {
					topLineIndex += linesInRect;
					if (topLineIndex >= getLines()) {
						topLineIndex -= linesInRect;
					}
				}
				break;
			}
		}
	}

	
	public boolean isDynamicTextOver() {
		return (curLineIndex >= getLines());
	}


	/**
	 * Whole lines that fit the rect define linesInRect, and topY centres the leftover pixels
	 * unless absoluteY is set. Example: rectHeight 100 and lineHeight 15 give 6 lines with 10
	 * spare pixels and topY 5. With 10 lines, the pixel mode ends once the offset is at most 100 -
	 * 10 - 150 = -60. Line and page modes end when the last line is visible, and an unknown type
	 * returns false.
	 */
	public boolean isScrollOver(boolean useGraphicalFont, int lineMargin, boolean absoluteY, int scrollType) {
		int lineHeight = TextUtil.lineHeight(useGraphicalFont, lineMargin);
		int linesInRect = rectHeight / lineHeight;
		int topY = absoluteY ? 0 : ((rectHeight - lineHeight * linesInRect) >> 1);
		
		return (scrollType == TextUtil.SCROLL_BY_PIXEL ? (scrollTextOffsetY <= rectHeight - (topY << 1) - getLines() * lineHeight) 
			: (scrollType == TextUtil.SCROLL_BY_LINE 	? (topLineIndex + linesInRect >= getLines())
			: (scrollType == TextUtil.SCROLL_BY_PAGE 		? (topLineIndex + linesInRect >= getLines()) 
			: false)));
	}


	public void setColor(int colorNormal) {
		this.colorNormal = colorNormal;		
	}


	protected int getCharDelay() {
		return charDelay;
	}


	public void setCharDelay(int charDelay) {
		this.charDelay = charDelay;
	}


	public void setLinesPerPage(int linesPerPage) {
		this.linesPerPage = linesPerPage;
	}


	protected int getScrollWidth() {
		return scrollWidth;
	}
	
	public void setScrollWidth(int scrollWidth) {
		this.scrollWidth = scrollWidth;
	}


	protected int getRectWidth() {
		return rectWidth;
	}


	protected int getRectHeight() {
		return rectHeight;
	}


	protected String getColorSepar() {
		return colorSepar;
	}


	protected boolean isUsePalette() {
		return usePalette;
	}


	protected int getTopLineIndex() {
		return topLineIndex;
	}


	protected void setTopLineIndex(int topLineIndex) {
		this.topLineIndex = topLineIndex;
	}


	/**
	 * Adjusters add a signed delta with no clamping, so callers keep the values in range.
	 */
	protected void adjustTopLineIndex(int d) {
		setTopLineIndex(getTopLineIndex() + d);
	}


	protected int getScrollTextOffsetY() {
		return scrollTextOffsetY;
	}


	protected void setScrollTextOffsetY(int scrollTextOffsetY) {
		this.scrollTextOffsetY = scrollTextOffsetY;
	}


	protected void adjustScrollTextOffsetY(int d) {
		setScrollTextOffsetY(getScrollTextOffsetY() + d);
	}


	protected int getColorNormal() {
		return colorNormal;
	}


	protected int getLinesPerPage() {
		return linesPerPage;
	}


	protected int getCurLineIndex() {
		return curLineIndex;
	}


	protected void setCurLineIndex(int curLineIndex) {
		this.curLineIndex = curLineIndex;
	}


	protected void adjustCurLineIndex(int d) {
		setCurLineIndex(getCurLineIndex() + d);
	}


	protected int getCurCharIndex() {
		return curCharIndex;
	}


	protected void setCurCharIndex(int curCharIndex) {
		this.curCharIndex = curCharIndex;
	}


	protected void adjustCurCharIndex(int d) {
		setCurCharIndex(getCurCharIndex() + d);
	}


	protected int getCharCount() {
		return charCount;
	}


	protected void setCharCount(int charCount) {
		this.charCount = charCount;
	}


	protected void adjustCharCount(int d) {
		setCharCount(getCharCount() + d);
	}
	
}
