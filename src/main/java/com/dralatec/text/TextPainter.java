/*
 * Draws the lines of a TextContainer onto the shared GCanvas graphics, with horizontal alignment,
 * optional inline color markers, three scrolling modes and a typewriter reveal that can run
 * horizontally or in vertical columns. Each overload family fills in defaults and funnels into one
 * full drawText or drawDynamicText, and drawDynamicText hands off to drawTypewrite. The container
 * carries state across frames: top line index, pixel scroll offset, current reveal line and
 * character, a frame counter and the current color. The painters both read and change that state,
 * so they are meant to be called once per frame. drawText also reads GCanvas key state after
 * painting and moves the scroll position, so the effect shows on the next frame.
 */
package com.dralatec.text;

import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.UI;

/**
 * Has no fields; all drawing state lives in the TextContainer passed in, so one painter can serve
 * any number of containers.
 */
public class TextPainter {
	
	/** Draw text at specified position.*/
	public void drawText(TextContainer text, int x, int y) {
		drawText(text, x, y, Graphics.TOP | Graphics.LEFT);
	}
	
	/** Draw text at specified position and anchor.*/
	public void drawText(TextContainer text, int x, int y, int anchor) {
		drawText(text, x, y, anchor, false);
	}
	
	/** Draw text at specified position, anchor and with possible color-controlled.*/
	public void drawText(TextContainer text, int x, int y, int anchor, boolean enableChangeColor) {
		drawText(text, x, y, anchor, true, enableChangeColor);
	}
	
	/**
	 * Short overloads default to anchor TOP | LEFT, no color change, absolute Y, no scrolling,
	 * system font, and a line margin of 5.
	 */
	public void drawText(TextContainer text, int x, int y, int anchor, boolean absoluteY, boolean enableChangeColor) {
		drawText(text, x, y, anchor, absoluteY, enableChangeColor, TextUtil.SCROLL_DISABLE);
	}
	
	/** Draw text at specified position, anchor and with possible color-controlled, also need scroll-type.*/
	public void drawText(TextContainer text, int x, int y, int anchor, boolean absoluteY, boolean enableChangeColor, int scrollType) {
		drawText(text, x, y, anchor, false, 5, absoluteY, enableChangeColor, scrollType);
	}
	
	/**
	 * Passes no ScrollBar, so the full drawText falls back to TextUtil.drawScrollBar whenever a
	 * scroll bar is due.
	 */
	public void drawText(TextContainer text, int x, int y, int anchor, boolean useGraphicalFont, int lineMargin, boolean absoluteY, boolean enableChangeColor, int scrollType) {
		drawText(text, x, y, anchor, useGraphicalFont, lineMargin, absoluteY, enableChangeColor, scrollType, null);
	}
	
	/** Draw text at specified position, anchor and with possible color-controlled, also need specified scroll-bar.*/
	public void drawText(TextContainer text, int x, int y, int anchor, boolean useGraphicalFont, int lineMargin, boolean absoluteY, boolean enableChangeColor, int scrollType, ScrollBar bar) {
		// scrollType: 0 none, 1 pixel scroll, 2 line by line, 3 page by page
		int lineHeight = TextUtil.lineHeight(useGraphicalFont, lineMargin);
		// Integer division floors. A rect 100 high with lineHeight 18 gives 5 lines and 10 pixels
		// left over.
		int linesInRect = text.getRectHeight() / lineHeight;
		int topY = 0;
		if (!absoluteY) {
			// Splits the leftover evenly above and below the text block: (100 - 90) >> 1 = 5. With
			// absoluteY, topY stays 0 and text starts at the rect top.
			topY = (text.getRectHeight() - lineHeight * linesInRect) >> 1;
		}
		// In SCROLL_DISABLE, offY keeps this value, so line i lands at y + topY + lineHeight * i.
		// The scroll branches overwrite it per line.
		int offY = topY;
		if (scrollType == TextUtil.SCROLL_BY_PIXEL) {
			// Clips to the full canvas width and to the rect height minus topY at both ends, so
			// lines scrolled partly out are cut at the band edges.
			TextUtil.setClip(GCanvas.g, 0, y + topY, UI.cw, text.getRectHeight() - topY * 2);
		}
		int offX;
		// Color markers change the container's color, and that color carries from one line into
		// the next. It must be reset each frame, or the first line would start in the last color
		// of the previous frame.
		text.resetColor();
		int lineW;
		for (int i = 0; i < text.getLines(); i++) {
			offX = 0;
			// Color markers are processed for every line, even lines that are not drawn. Visible
			// lines therefore pick up the color set by markers in earlier hidden lines.
			if (text.getColorSepar() != null) {
				boolean needDraw = false;
				if (scrollType == TextUtil.SCROLL_DISABLE) {
					// Only lines past the visible count from topLineIndex are dropped. Lines
					// before topLineIndex are still drawn, and no offset is applied.
					if (i < (text.getTopLineIndex() + linesInRect)) {
						needDraw = true;
					}
				} else if (scrollType == TextUtil.SCROLL_BY_PIXEL) {
					if (y + topY + text.getScrollTextOffsetY() + lineHeight * i < (text.getRectHeight() + y - topY) &&  (text.getScrollTextOffsetY() + lineHeight * i + lineHeight - lineMargin) > 0) {
						needDraw = true;
						offY = topY + text.getScrollTextOffsetY();
					}
				} else if (scrollType == TextUtil.SCROLL_BY_LINE) {
					if (i >= text.getTopLineIndex() && i < text.getTopLineIndex() + linesInRect) {
						needDraw = true;
						// Shifts the block up so that line topLineIndex lands at topY. Line i is
						// then drawn at y + topY + (i - topLineIndex) * lineHeight.
						offY = topY - text.getTopLineIndex() * lineHeight;
					}
				} else if (scrollType == TextUtil.SCROLL_BY_PAGE) {
					if (i >= text.getTopLineIndex() && i < text.getTopLineIndex() + linesInRect) {
						needDraw = true;
						offY = topY - text.getTopLineIndex() * lineHeight;
					}	
				}
				
				if (needDraw) {
					// Measures the whole line once. The anchor offset then positions the first
					// segment, and later segments follow from offX.
					lineW = TextUtil.getRealStringWidth(text.getString(i), text.getColorSepar(), text.isUsePalette(), useGraphicalFont, enableChangeColor);
					// TOP | HCENTER centers the line on x, TOP | RIGHT right-aligns it, and any other
					// value is left-aligned.
					if (anchor == (Graphics.TOP | Graphics.HCENTER)) {
						offX = -(lineW >> 1);
					} else if (anchor == (Graphics.TOP | Graphics.RIGHT)) {
						offX = -lineW;
					} else { //left
						offX = 0;
					}
				}
				// Walks the line segment by segment. Each pass looks for the next marker from
				// subStrStart, and a missing marker makes the segment run to the end, which ends
				// the loop. For an empty line totalLength is 0, so nothing is drawn or recolored.
				int totalLength = text.getString(i).length();
				int colorSeparLength = TextUtil.getColorSeparLength(text.getColorSepar(), text.isUsePalette());
				int subStrStart = 0;
				int colorSeparIndex = 0;
				// Traced with separator "|" and a marker length of 2 on "ab|Rcd": the first pass
				// finds index 2, draws "ab" and sets subStrStart to 4. The second finds no marker,
				// draws "cd" and stops.
				while (colorSeparIndex < totalLength) {
					colorSeparIndex = text.getString(i).indexOf(text.getColorSepar(), subStrStart);
					if (colorSeparIndex == -1) {
						colorSeparIndex = totalLength;
					}
					if (needDraw) {
							// Each segment is drawn with TOP | LEFT, because offX already applies
							// the alignment.
							TextUtil.drawString(text.getString(i).substring(subStrStart, colorSeparIndex), x + offX, y + offY + lineHeight * i, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
					}
					if (colorSeparIndex < totalLength) {
						if (needDraw) {
							// Moves the pen past the drawn segment only. The marker characters are
							// skipped and never measured or drawn.
							offX += TextUtil.stringWidth(text.getString(i).substring(subStrStart, colorSeparIndex), useGraphicalFont);
						}
						// Passes the whole marker, from the separator to its end, to getColor.
						// This runs for hidden lines too, keeping color state in step.
						subStrStart = colorSeparIndex + colorSeparLength;
						if (enableChangeColor) {
							text.changeColor(TextUtil.getColor(text.getString(i).substring(colorSeparIndex, subStrStart), text.getColorSepar(), text.isUsePalette()));
						}
					}
				}
			} else {
				//first determine whether to paint this line
				if (scrollType == TextUtil.SCROLL_DISABLE) {
					if (i >= (text.getTopLineIndex() + linesInRect)) {
						continue;
					}
				} else if (scrollType == TextUtil.SCROLL_BY_PIXEL) {
					if (y + topY + text.getScrollTextOffsetY() + lineHeight * i >= (text.getRectHeight() + y - topY) ||  (text.getScrollTextOffsetY() + lineHeight * i + lineHeight - lineMargin) <= 0) {
						continue;
					} else {
						offY = topY + text.getScrollTextOffsetY();
					}
				} else if (scrollType == TextUtil.SCROLL_BY_LINE) {
					if (i < text.getTopLineIndex() || i >= text.getTopLineIndex() + linesInRect) {
						continue;
					} else {
						offY = topY - text.getTopLineIndex() * lineHeight;
					}
				} else if (scrollType == TextUtil.SCROLL_BY_PAGE) {
					if (i < text.getTopLineIndex() || i >= text.getTopLineIndex() + linesInRect) {
						continue;
					} else {
						offY = topY - text.getTopLineIndex() * lineHeight;
					}	
				} 
				lineW = TextUtil.getRealStringWidth(text.getString(i), text.getColorSepar(), text.isUsePalette(), useGraphicalFont, enableChangeColor);
				if (anchor == (Graphics.TOP | Graphics.HCENTER)) {
					offX = -(lineW >> 1);
				} else if (anchor == (Graphics.TOP | Graphics.RIGHT)) {
					offX = -lineW;
				} else { //left
					offX = 0;
				}
				// With no markers, the whole line is drawn in one call at the aligned x.
				TextUtil.drawString(text.getString(i), x + offX, y + offY + lineHeight * i, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
			}
		}
		if (scrollType == TextUtil.SCROLL_BY_PIXEL) {
			// Restores the clip before the scroll bar is drawn, so the bar is not cut by the text
			// band.
			TextUtil.resumeClip(GCanvas.g);
		}
		// Scroll bar drawing and key handling happen only when the lines overflow the rect and
		// scrolling is on. Otherwise, up and down keys leave the container untouched.
		if (text.getLines() > linesInRect && scrollType != TextUtil.SCROLL_DISABLE) {
			if (bar == null) {
				if (scrollType == TextUtil.SCROLL_BY_PIXEL) {
					// The bar's x is the rect's right edge under each anchor: x + width/2 for
					// HCENTER, x for RIGHT, x + width for left. In pixel mode it gets the offset's
					// magnitude, the visible band height and the total height lines * lineHeight.
					TextUtil.drawScrollBar(((anchor==(Graphics.TOP | Graphics.HCENTER)) ? -(text.getRectWidth() >> 1) : (anchor==(Graphics.TOP | Graphics.RIGHT) ? -(text.getRectWidth()) : 0)) + x+ text.getRectWidth(), y + topY, text.getScrollWidth(), text.getRectHeight() - topY * 2, Math.abs(text.getScrollTextOffsetY()), text.getRectHeight() - topY * 2, text.getLines() * lineHeight, text.getColorNormal());
				} else if (scrollType == TextUtil.SCROLL_BY_LINE) {
					// Line mode sizes the bar in lines: the top index, the lines visible and the
					// total line count.
					TextUtil.drawScrollBar(((anchor==(Graphics.TOP | Graphics.HCENTER)) ? -(text.getRectWidth() >> 1) : (anchor==(Graphics.TOP | Graphics.RIGHT) ? -(text.getRectWidth()) : 0)) + x+ text.getRectWidth(), y + topY, text.getScrollWidth(), text.getRectHeight() - topY * 2, text.getTopLineIndex(), linesInRect, text.getLines(), text.getColorNormal());
				} else if(scrollType == TextUtil.SCROLL_BY_PAGE){
					// Page mode rounds the total up to whole pages, so the last page counts as
					// full. With 11 lines and 5 per page, (2 + 1) * 5 = 15.
					TextUtil.drawScrollBar(((anchor==(Graphics.TOP | Graphics.HCENTER)) ? -(text.getRectWidth() >> 1) : (anchor==(Graphics.TOP | Graphics.RIGHT) ? -(text.getRectWidth()) : 0)) + x+ text.getRectWidth(), y + topY, text.getScrollWidth(), text.getRectHeight() - topY * 2, text.getTopLineIndex(), linesInRect, ((text.getLines()/linesInRect)+((text.getLines()%linesInRect)>0?1:0))*linesInRect, text.getColorNormal());
				} 
			} else {
				if (scrollType == TextUtil.SCROLL_BY_PIXEL) {
					// A custom bar gets its position on a 0 to 1000 scale: the offset over the
					// maximum scroll distance. With 20 lines of 18 and a 90 band, offset -135
					// gives 1000 * 135 / 270 = 500.
					bar.drawScroll(((anchor==(Graphics.TOP | Graphics.HCENTER)) ? -(text.getRectWidth() >> 1) : (anchor==(Graphics.TOP | Graphics.RIGHT) ? -(text.getRectWidth()) : 0)) + x+ text.getRectWidth(), y + topY, 1000 * Math.abs(text.getScrollTextOffsetY()) / (text.getLines() * lineHeight - (text.getRectHeight() - topY * 2)));
				} else if (scrollType == TextUtil.SCROLL_BY_LINE) {
					// Scale is top index over the largest top index. With 11 lines and 5 visible,
					// top 3 gives 1000 * 3 / 6 = 500.
					bar.drawScroll(((anchor==(Graphics.TOP | Graphics.HCENTER)) ? -(text.getRectWidth() >> 1) : (anchor==(Graphics.TOP | Graphics.RIGHT) ? -(text.getRectWidth()) : 0)) + x+ text.getRectWidth(), y + topY, 1000 * text.getTopLineIndex() / (text.getLines() - linesInRect));
				} else if(scrollType == TextUtil.SCROLL_BY_PAGE){
					// The largest top is the padded total minus one page: 11 lines gives 15 - 5 =
					// 10, so top 5 maps to 500.
					bar.drawScroll(((anchor==(Graphics.TOP | Graphics.HCENTER)) ? -(text.getRectWidth() >> 1) : (anchor==(Graphics.TOP | Graphics.RIGHT) ? -(text.getRectWidth()) : 0))+x+text.getRectWidth(), y + topY, 1000*text.getTopLineIndex() / (((text.getLines()/linesInRect)+((text.getLines()%linesInRect)>0?1:0))*linesInRect-linesInRect));
				} 
			} 
			//handle key of text
			int iKeyNow;
			// Past 5 repeats, the held-key state replaces the single-press state, so holding a key
			// keeps scrolling on every frame.
			if (GCanvas.iKeyRepeat > 5) {
				iKeyNow = GCanvas.iKeyDown;
			} else {
				iKeyNow = GCanvas.iKeyPress;
			}
			switch (iKeyNow) {
				case UI.KEY_DOWN_ARROW:
				case UI.KEY_NUM8:
					if (scrollType == TextUtil.SCROLL_BY_PIXEL) {
						// Clamps at the most negative offset, band height minus total height,
						// where the last line's bottom meets the band bottom. For example, 90 -
						// 360 = -270.
						text.adjustScrollTextOffsetY(-5);
						if (text.getScrollTextOffsetY() < text.getRectHeight() - topY * 2 - text.getLines() * lineHeight) {
							text.setScrollTextOffsetY(text.getRectHeight() - topY * 2 - text.getLines() * lineHeight);
						}
					} else if (scrollType == TextUtil.SCROLL_BY_LINE) {
						// Clamps so the last lines fill the rect: 11 lines with 5 visible stop at
						// top 6.
						text.adjustTopLineIndex(1);
						if (text.getTopLineIndex() + linesInRect >=  text.getLines()) {
							text.setTopLineIndex(text.getLines() - linesInRect);
						}
					} else if (scrollType == TextUtil.SCROLL_BY_PAGE) {
						// Jumps a page and undoes the jump only if it lands past the last line.
						// With 11 lines, top goes 0, 5, 10, and 15 is undone. The last page may
						// therefore show a single line.
						text.adjustTopLineIndex(linesInRect);
						if (text.getTopLineIndex() >= text.getLines()) {
							text.adjustTopLineIndex(-linesInRect);
						}
					} 
				break;
				
				case UI.KEY_UP_ARROW:
				case UI.KEY_NUM2:
					
					if (scrollType == TextUtil.SCROLL_BY_PIXEL) {
						// Positive offsets would push the first line below the band top, so 0 is
						// the upper limit.
						text.adjustScrollTextOffsetY(5);
						if (text.getScrollTextOffsetY() > 0) {
							text.setScrollTextOffsetY(0);
						}
					} else if (scrollType == TextUtil.SCROLL_BY_LINE) {
						text.adjustTopLineIndex(-1);
						if (text.getTopLineIndex() < 0) {
							text.setTopLineIndex(0);
						}
					} else if (scrollType == TextUtil.SCROLL_BY_PAGE) {
						// A page up from a partial last page, such as top 3 with 5 per page,
						// clamps to 0.
						text.adjustTopLineIndex(-linesInRect);
						if (text.getTopLineIndex() < 0) {
							text.setTopLineIndex(0);
						}
						
					} 
				break;
			}
		}
	}

	/** Draw dynamic text at specified position.*/
	public void drawDynamicText(TextContainer text, int x, int y, boolean enableDynamic) {
		drawDynamicText(text, x, y, Graphics.TOP | Graphics.LEFT, enableDynamic);
	}
	
	/** Draw dynamic text at specified position and anchor.*/
	public void drawDynamicText(TextContainer text, int x, int y, int anchor, boolean enableDynamic) {
		drawDynamicText(text, x, y, anchor, false, enableDynamic);
	}
	
	/** Draw dynamic text at specified position, anchor and with possible color-controlled.*/
	public void drawDynamicText(TextContainer text, int x, int y, int anchor, boolean enableChangeColor, boolean enableDynamic) {
		drawDynamicText(text, x, y, anchor, true, enableChangeColor, enableDynamic);
	}
	
	/**
	 * Passes absoluteY and enableChangeColor through, with the system font and a line margin of 5.
	 */
	public void drawDynamicText(TextContainer text, int x, int y, int anchor, boolean absoluteY, boolean enableChangeColor, boolean enableDynamic) {
		drawDynamicText(text, x, y, anchor, false, 5, absoluteY, enableChangeColor, enableDynamic);
	}
	
	/** Draw dynamic text at specified position, anchor and with possible color-controlled, using the typewriter type.*/
	public void drawDynamicText(TextContainer text, int x, int y, int anchor, boolean useGraphicalFont, int lineMargin, boolean absoluteY, boolean enableChangeColor, boolean enableDynamic) {
		drawDynamicText(text, x, y, anchor, useGraphicalFont, lineMargin, absoluteY, enableChangeColor, enableDynamic, TextUtil.DYNAMIC_TYPEWRITE);
	}
	
	/** Draws dynamic text at specified position, anchor and, with possible color-controlled, also need dynamic type.*/
	public void drawDynamicText(TextContainer text, int x, int y, int anchor, boolean useGraphicalFont, int lineMargin, boolean absoluteY, boolean enableChangeColor, boolean enableDynamic, int dynamicType) {
		// Only DYNAMIC_TYPEWRITE is handled; any other value draws nothing and leaves the reveal
		// state unchanged.
		switch (dynamicType) {
			case TextUtil.DYNAMIC_TYPEWRITE:
				drawTypewrite(text, x, y, anchor, useGraphicalFont, lineMargin, absoluteY, enableChangeColor, enableDynamic);
				break;
		}
	}
	
	/** Draws text at specified position and anchor, revealing it character by character when dynamic is enabled.*/
	public void drawTypewrite(TextContainer text, int x, int y, int anchor, boolean useGraphicalFont, int lineMargin, boolean absoluteY, boolean enableChangeColor, boolean enableDynamic) {
		int lineHeight = TextUtil.lineHeight(useGraphicalFont, lineMargin);
		int linesInRect; 
		// A positive linesPerPage from the container overrides the count derived from the rect
		// height.
		if (text.getLinesPerPage() > 0) {
			linesInRect = text.getLinesPerPage();
		} else {
			linesInRect = text.getRectHeight() / lineHeight;
		}
		int topY = 0;
		if (!absoluteY) {
			topY = (text.getRectHeight() - lineHeight * linesInRect) >> 1;
		}
		int offX;
		int offY;
		//draw text
		text.resetColor();
		int lineW;
		for (int i = 0; i < text.getLines(); i++) {
			offX = 0;
			if (text.getColorSepar() != null) {
				boolean needDraw = false;
				// The typewriter always windows lines as in line mode, from topLineIndex for
				// linesInRect lines.
				if (i >= text.getTopLineIndex() && i < text.getTopLineIndex() + linesInRect) {
					needDraw = true;
					lineW = TextUtil.getRealStringWidth(text.getString(i), text.getColorSepar(), text.isUsePalette(), useGraphicalFont, enableChangeColor);
					if (anchor == (Graphics.TOP | Graphics.HCENTER)) {
						offX = -(lineW >> 1);
					} else if (anchor == (Graphics.TOP | Graphics.RIGHT)) {
						offX = -lineW;
					} else { //left
						offX = 0;
					}
				}
				int totalLength = text.getString(i).length();
				int colorSeparLength = TextUtil.getColorSeparLength(text.getColorSepar(), text.isUsePalette());
				int subStrStart = 0;
				int colorSeparIndex = 0;
				while (colorSeparIndex < totalLength) {
					colorSeparIndex = text.getString(i).indexOf(text.getColorSepar(), subStrStart);
					if (colorSeparIndex == -1) {
						colorSeparIndex = totalLength;
					}
					if (needDraw) {
						offY = topY - text.getTopLineIndex() * lineHeight;
						if (enableDynamic) {
							// Lines before curLineIndex are complete, the current line shows up to
							// curCharIndex, and later lines show nothing. curCharIndex counts raw
							// characters, markers included, so a segment appears once the index
							// reaches its start and is cut at the index inside it.
							if (i < text.getCurLineIndex()) {
								TextUtil.drawString(text.getString(i).substring(subStrStart, colorSeparIndex), x + offX, y + offY + lineHeight * i, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
							} else if (i == text.getCurLineIndex() && text.getCurCharIndex() >= subStrStart) {
								if (text.getCurCharIndex() >= colorSeparIndex) {
									TextUtil.drawString(text.getString(i).substring(subStrStart, colorSeparIndex), x + offX, y + offY + lineHeight * i, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
								} else {
									TextUtil.drawString(text.getString(i).substring(subStrStart, text.getCurCharIndex()), x + offX, y + offY + lineHeight * i, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
								}
							}
						} else {
							TextUtil.drawString(text.getString(i).substring(subStrStart, colorSeparIndex), x + offX, y + offY + lineHeight * i, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
						}
					}
					if (colorSeparIndex < totalLength) {
						if (needDraw) {
							// The pen advances even over unrevealed segments, so revealed text
							// already sits where the finished line puts it.
							offX += TextUtil.stringWidth(text.getString(i).substring(subStrStart, colorSeparIndex), useGraphicalFont);
						}
						subStrStart = colorSeparIndex + colorSeparLength;
						if (enableChangeColor) {
							text.changeColor(TextUtil.getColor(text.getString(i).substring(colorSeparIndex, subStrStart), text.getColorSepar(), text.isUsePalette()));
						}
					}
				}
			} else {
				if (i >= text.getTopLineIndex() && i < text.getTopLineIndex() + linesInRect) {
					offY = topY - text.getTopLineIndex() * lineHeight;
					lineW = TextUtil.getRealStringWidth(text.getString(i), text.getColorSepar(), text.isUsePalette(), useGraphicalFont, enableChangeColor);
					if (anchor == (Graphics.TOP | Graphics.HCENTER)) {
						offX = -(lineW >> 1);
					} else if (anchor == (Graphics.TOP | Graphics.RIGHT)) {
						offX = -lineW;
					} else { //left
						offX = 0;
					}
					if (enableDynamic) {
						if (i < text.getCurLineIndex()) {
							TextUtil.drawString(text.getString(i), x + offX, y + offY + lineHeight * i, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
						} else if (i == text.getCurLineIndex()) {
							// Plain lines are revealed from character 0 up to, not including,
							// curCharIndex.
							TextUtil.drawString(text.getString(i).substring(0, text.getCurCharIndex()), x + offX, y + offY + lineHeight * i, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
						} 
					} else {
						TextUtil.drawString(text.getString(i), x + offX, y + offY + lineHeight * i, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
					}
				}
			}
		}
		// The counter rises once per frame, and the index steps once the counter exceeds
		// charDelay. A charDelay of 2 therefore reveals one character every 3 frames.
		if (enableDynamic) {
			text.adjustCharCount(1);
			if (text.getCharCount() > text.getCharDelay()) {
				text.adjustCurCharIndex(1);
				text.setCharCount(0);
			}
		} else {
			// Without the effect, the reveal line is pushed past the window, so every visible line
			// draws in full and the step below is skipped.
			text.setCurLineIndex(text.getTopLineIndex() + linesInRect);
		}
		// The reveal advances only inside the visible window. Once it reaches the page end, it
		// waits until topLineIndex moves.
		if (text.getCurLineIndex() < text.getTopLineIndex() + linesInRect) {
			int totalLength = text.getString(text.getCurLineIndex()).length();
			if (text.getColorSepar() != null) {
				int colorSeparLength = TextUtil.getColorSeparLength(text.getColorSepar(), text.isUsePalette());
				int subStrStart = 0;
				int colorSeparIndex = 0;
				while (colorSeparIndex < totalLength) {
					colorSeparIndex = text.getString(text.getCurLineIndex()).indexOf(text.getColorSepar(), subStrStart);
					if (colorSeparIndex == -1) {
						colorSeparIndex = totalLength;
					}
					if (colorSeparIndex < totalLength) {
						subStrStart = colorSeparIndex + colorSeparLength;
					}
					// When the index lands on a marker's start it jumps past the marker, so
					// markers never cost reveal frames or show partly. In "ab|Rcd" with marker
					// length 2, index 2 becomes 4.
					if (text.getCurCharIndex() == colorSeparIndex) {
						text.adjustCurCharIndex(colorSeparLength);
					}
				}
			}
			
			// A finished line starts the next one at character 0. An empty line finishes in the
			// frame it is reached.
			if (text.getCurCharIndex() >= totalLength) {
				text.setCurCharIndex(0);
				text.adjustCurLineIndex(1);
			}
		}
	}
	
	
	/**
	 * Runs the same reveal logic as drawTypewrite, but draws each line as a vertical column with
	 * drawStringVertical. Line i's column sits lineHeight * i to the left of x, so successive
	 * lines run right to left, and offY sets the vertical start.
	 */
	public void drawTypewriteVertical(TextContainer text, int x, int y, int anchor, boolean useGraphicalFont, int lineMargin, boolean absoluteY, boolean enableChangeColor, boolean enableDynamic) {
		
		int lineHeight = TextUtil.lineHeight(useGraphicalFont, lineMargin);
		int linesInRect; 
		if (text.getLinesPerPage() > 0) {
			linesInRect = text.getLinesPerPage();
		} else {
			linesInRect = text.getRectHeight() / lineHeight;
			
		}
		int topY = 0;
		if (!absoluteY) {
			topY = (text.getRectHeight() - lineHeight * linesInRect) >> 1;
		}
		int offX;
		int offY;
		//draw text
		text.resetColor();
		int lineW;
		for (int i = 0; i < text.getLines(); i++) {
			offX = 0;
			if (text.getColorSepar() != null) {
				boolean needDraw = false;
				if (i >= text.getTopLineIndex() && i < text.getTopLineIndex() + linesInRect) {
					needDraw = true;
					lineW = TextUtil.getRealStringWidth(text.getString(i), text.getColorSepar(), text.isUsePalette(), useGraphicalFont, enableChangeColor);
					if (anchor == (Graphics.TOP | Graphics.HCENTER)) {
						offX = -(lineW >> 1);
					} else if (anchor == (Graphics.TOP | Graphics.RIGHT)) {
						offX = -lineW;
					} else { //left
						offX = 0;
					}
				}
				int totalLength = text.getString(i).length();
				int colorSeparLength = TextUtil.getColorSeparLength(text.getColorSepar(), text.isUsePalette());
				int subStrStart = 0;
				int colorSeparIndex = 0;
				while (colorSeparIndex < totalLength) {
					colorSeparIndex = text.getString(i).indexOf(text.getColorSepar(), subStrStart);
					if (colorSeparIndex == -1) {
						colorSeparIndex = totalLength;
					}
					if (needDraw) {
						offY = topY - text.getTopLineIndex() * lineHeight;
						if (enableDynamic) {
							if (i < text.getCurLineIndex()) {
								// The column x subtracts both the anchor offset and the widths of
								// the preceding segments, while y stays at the block top for every
								// segment.
								TextUtil.drawStringVertical(text.getString(i).substring(subStrStart, colorSeparIndex), x - offX - lineHeight * i, y + offY, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
							} else if((i == text.getCurLineIndex() && text.getCurCharIndex() >= subStrStart)) {
								if (text.getCurCharIndex() >= colorSeparIndex) {
									TextUtil.drawStringVertical(text.getString(i).substring(subStrStart, colorSeparIndex), x - offX - lineHeight * i, y + offY, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
								} else {
									TextUtil.drawStringVertical(text.getString(i).substring(subStrStart, text.getCurCharIndex()), x - offX - lineHeight * i, y + offY, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
								}
							}
						} else {
							TextUtil.drawStringVertical(text.getString(i).substring(subStrStart, colorSeparIndex), x - offX - lineHeight * i, y + offY, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
						}
					}
					if (colorSeparIndex < totalLength) {
						if (needDraw) {
							offX += TextUtil.stringWidth(text.getString(i).substring(subStrStart, colorSeparIndex), useGraphicalFont);
						}
						subStrStart = colorSeparIndex + colorSeparLength;
						if (enableChangeColor) {
							text.changeColor(TextUtil.getColor(text.getString(i).substring(colorSeparIndex, subStrStart), text.getColorSepar(), text.isUsePalette()));
						}
					}
				}
			} else {
				if (i >= text.getTopLineIndex() && i < text.getTopLineIndex() + linesInRect) {
					offY = topY - text.getTopLineIndex() * lineHeight;
					lineW = TextUtil.getRealStringWidth(text.getString(i), text.getColorSepar(), text.isUsePalette(), useGraphicalFont, enableChangeColor);
					if (anchor == (Graphics.TOP | Graphics.HCENTER)) {
						offX = -(lineW >> 1);
					} else if (anchor == (Graphics.TOP | Graphics.RIGHT)) {
						offX = -lineW;
					} else { //left
						offX = 0;
					}
					if (enableDynamic) {
						if (i < text.getCurLineIndex()) {
							TextUtil.drawStringVertical(text.getString(i), x - offX - lineHeight * i, y + offY, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
						} else if (i == text.getCurLineIndex()) {
							// As with horizontal lines, only the characters before curCharIndex of
							// the current line are drawn.
							TextUtil.drawStringVertical(text.getString(i).substring(0, text.getCurCharIndex()), x - offX - lineHeight * i, y + offY, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
						} 
					} else {
						TextUtil.drawStringVertical(text.getString(i), x - offX - lineHeight * i, y + offY, Graphics.TOP | Graphics.LEFT, useGraphicalFont);
					}
				}
			}
		}
		// Uses the same frame-counter timing as drawTypewrite, so both orientations reveal at the
		// same rate.
		if (enableDynamic) {
			text.adjustCharCount(1);
			if (text.getCharCount() > text.getCharDelay()) {
				text.adjustCurCharIndex(1);
				text.setCharCount(0);
			}
		} else {
			text.setCurLineIndex(text.getTopLineIndex() + linesInRect);
		}
		if (text.getCurLineIndex() < text.getTopLineIndex() + linesInRect) {
			int totalLength = text.getString(text.getCurLineIndex()).length();
			if (text.getColorSepar() != null) {
				int colorSeparLength = TextUtil.getColorSeparLength(text.getColorSepar(), text.isUsePalette());
				int subStrStart = 0;
				int colorSeparIndex = 0;
				while (colorSeparIndex < totalLength) {
					colorSeparIndex = text.getString(text.getCurLineIndex()).indexOf(text.getColorSepar(), subStrStart);
					if (colorSeparIndex == -1) {
						colorSeparIndex = totalLength;
					}
					if (colorSeparIndex < totalLength) {
						subStrStart = colorSeparIndex + colorSeparLength;
					}
					// Skips markers in the vertical reveal just as drawTypewrite does, so reveal
					// pacing matches between orientations.
					if (text.getCurCharIndex() == colorSeparIndex) {
						text.adjustCurCharIndex(colorSeparLength);
					}
				}
			}
			
			// Moves the reveal to the next column once the current line is exhausted.
			if (text.getCurCharIndex() >= totalLength) {
				text.setCurCharIndex(0);
				text.adjustCurLineIndex(1);
			}
		}
	
	}
}
