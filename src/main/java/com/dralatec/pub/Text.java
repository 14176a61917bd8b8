/*
 * Lays out and draws multi-line text on the shared GCanvas graphics, either as a scrollable box or
 * as a dialog page that reveals one character at a time. Text arrives through setText, as one
 * string or as a stream of length-prefixed UTF-8 lines. splitByRect then rewraps it, strips the
 * colour marker characters and records their positions in location. drawString reads location to
 * switch between the normal and special colour. drawText moves topLineIndex with the held up/down
 * key each frame, while the dialog draws advance curLineIndexDlg/curCharIndexDlg every frame and
 * keyPressDlg reveals the page at once or turns it. The static helpers split strings by width,
 * separator or font measure.
 */
package com.dralatec.pub;

import com.dralatec.text.TextUtil;

import java.io.DataInputStream;
import java.util.Vector;


public class Text {
	private int rectWidth;
	private int rectHeight;
	/**
	 * Pixel width handed to drawScroll or to a ScrollBar; the bar is drawn just right of
	 * rectWidth.
	 */
	private int scrollWidth = 8;
	public int maxLength;
	private String[] strs;
	/**
	 * Kept equal to strs.length by setText, load and splitByWidth, and used as the line bound by
	 * the draw and key code.
	 */
	public int lines;
	/**
	 * First visible line; line j is drawn at row (j - topLineIndex) below the top.
	 */
	public int topLineIndex;
	private int colorNormal;
	private int colorSpecial;
	private char colorChar;
	/**
	 * Positions of the removed colour markers, counted in the concatenation of all strs without
	 * separators; each one toggles the drawing colour.
	 */
	private int[] location;
	/**
	 * Side result of getColorCharLocation: its input with every marker removed.
	 */
	private String strWithoutColorChar;
	/**
	 * Selects which colour the next changeColor applies; 0 means colorNormal.
	 */
	private int colorID = 0;
	/**
	 * Line and character the dialog reveal has reached; characters up to curCharIndexDlg on that
	 * line are drawn.
	 */
	private int curLineIndexDlg;
	private int curCharIndexDlg;
	private int linesPerPageDlg;
	/**
	 * Extra frames between revealed characters; delayCount counts them.
	 */
	private int delay;
	private int delayCount;
		
	/**
	 * Stores the whole string as one line; wrapping and marker removal only happen in splitByRect.
	 */
	public void setText(String txt){
		lines = 1;
		strs = new String[lines];
		strs[0] = txt;
		
		topLineIndex = 0;
		curLineIndexDlg = 0;
		curCharIndexDlg = 0;
		delayCount = 0;
	}
	
	/**
	 * A failure is only logged, so lines and strs keep whatever load had set before the exception.
	 */
	public void setText(DataInputStream dis){
		topLineIndex = 0;
		curLineIndexDlg = 0;
		curCharIndexDlg = 0;
		delayCount = 0;
		try {
			load(dis);
		} catch (Exception ex) {
			Debug.print("setText", "setText error!");
			ex.printStackTrace();
		}
	}
	
	//设置颜色
	public void setColor(int colorNormal){
		this.colorNormal = colorNormal;
	}
	
	//colorNormal is the first color, colorSpecial is the 2nd color.
	public void setColor(int colorNormal, int colorSpecial){
		this.colorNormal = colorNormal;
		this.colorSpecial = colorSpecial;
	}
	
	//定义颜色分隔符
	public void setColorChar(char c){
		// Must be set before splitByRect, because the marker scan reads colorChar.
		colorChar = c;
	}
	
	//定义滚动条宽度
	public void setScrollW(int w){
		this.scrollWidth = w;
	}
	
	//定义行宽 w 及换行符
	public void splitByRect(int w, int h){
		splitByRect(w, h, '\n');
	}
	
	//定义行宽 w 及其他换行符 c
	public void splitByRect(int w, int h, char c){
		// Clears the static marker index that splitString(String[], char) fills and
		// isUseSpecialColor reads.
		index = null;
		splitByWidth(w, c);
		rectWidth = w;
		rectHeight = h;
	}
		
	//重新定义窗口大小
	public void setRect(int w, int h){
		rectWidth = w;
		rectHeight = h;
		// Lines are joined without separators and never rewrapped, so a new width changes only the
		// scroll bar position, not the line breaks.
		String t = "";
		for (int i = 0; i < lines; i++)
			t += strs[i];
		// Lines split before have lost their markers, and keep the locations found then.
		if (t.indexOf(colorChar) >= 0) {
			location = getColorCharLocation(t, colorChar);
			strs = splitString(strs, colorChar);
		}
	}
	
	//设置对话框每页行数
	public void setLinesPerPageDlg(int linesPerPageDlg) {
		// Clamped to the whole rows that fit in rectHeight, so the rect must be set first; with
		// rectHeight 100 and LineHeight 16 the maximum is 6.
		this.linesPerPageDlg = linesPerPageDlg;
		if (this.linesPerPageDlg < 0)
			this.linesPerPageDlg = 0;
		if (this.linesPerPageDlg > rectHeight/GCanvas.LineHeight)
			this.linesPerPageDlg = rectHeight/GCanvas.LineHeight;
	}
	
	//在坐标 X, Y 位置绘制文本
	public void drawText(int x, int y, ScrollBar bar) {
		drawText(x, y, bar, colorNormal);
	}
	
	//在坐标 X, Y 位置绘制文本
	//用常规色，滚动条根据传入的指定
	public void drawText(int x, int y, ScrollBar bar, int scrollColor) {
		drawText(x, y, bar, scrollColor, Graphics.TOP | Graphics.LEFT);
	}
	
	//在坐标 X, Y 位置绘制文本
	//用常规色，滚动条根据传入的指定
	public void drawText(int x, int y, ScrollBar bar, int scrollColor, int anchor) {
		int linesPerPage = rectHeight/GCanvas.LineHeight;
		// Shift binds looser than minus, so this is half the leftover height: (100 - 6*16) >> 1 =
		// 2 pixels, which centres the rows vertically.
		int offset = rectHeight - linesPerPage*GCanvas.LineHeight >> 1;
		GCanvas.g.setFont(GCanvas.font);
		drawString(strs, location, x, y + offset, GCanvas.LineHeight, false, anchor);
		if (lines > linesPerPage) {
			if (bar == null) {
				GCanvas.g.setColor(scrollColor);
				// The built-in bar is fitted to the centred rows, while a custom bar gets the raw
				// y and rectHeight.
				drawScroll(rectWidth+x, y + offset, topLineIndex, linesPerPage, lines, scrollWidth, rectHeight - offset*2);
			}
			else
				bar.drawScroll(rectWidth+x, y, topLineIndex, linesPerPage, lines, scrollWidth, rectHeight);
			// The 2 or up key scrolls up and the 8 or down key scrolls down, one line per frame
			// while the key is held.
			// topLineIndex is clamped to [0, lines - linesPerPage].
			switch (GCanvas.iKeyDown) {
			case UI.KEY_NUM2: case UI.KEY_UP_ARROW:
				topLineIndex--;
				if (topLineIndex < 0)
					topLineIndex = 0;
				break;
			case UI.KEY_NUM8: case UI.KEY_DOWN_ARROW:
				topLineIndex++;
				if (topLineIndex + linesPerPage >= lines)
					topLineIndex = lines - linesPerPage;
				break;
			}
		}
	}
	
	//对话框文字展示
	//在坐标 X, Y 位置绘制文本，左上对齐
	public void drawDialog(int x, int y) {
		drawDialog(x, y, Graphics.TOP | Graphics.LEFT);
	}
	
	//对话框文字展示
	//在坐标 X, Y 位置绘制文本，如果当前行行号超过 topLineIndex + linesPerPageDlg
	//就自动向上移动一行
	public void drawDialog1(int x, int y) {
		// Centres linesPerPageDlg rows rather than every row that would fit.
		int offset = rectHeight - linesPerPageDlg*GCanvas.LineHeight >> 1;
		GCanvas.g.setFont(GCanvas.font);
		drawString1(strs, location, x, y + offset, GCanvas.LineHeight, true, Graphics.TOP | Graphics.LEFT);
	}
	
	//对话框文字展示
	//根据 anchor 指定的位置绘制文本
	public void drawDialog(int x, int y, int anchor) {
		int offset = rectHeight - linesPerPageDlg*GCanvas.LineHeight >> 1;
		GCanvas.g.setFont(GCanvas.font);
		drawString(strs, location, x, y + offset, GCanvas.LineHeight, true, anchor);
	}
		
	/**
	 * Draws an up arrow, a track and a thumb sized and placed by the visible fraction; the divisor
	 * alllines - linesperpage is nonzero only when there are more lines than fit, which drawText
	 * checks first.
	 */
	public static void drawScroll(int x, int y, int startline, int linesperpage, int alllines, int scrollW, int scrollH) {
		// Arrow height is scrollW/2 rounded up, e.g. 8 gives 4 rows.
		int dim = scrollW/2 + scrollW%2;
		int rw = scrollH - dim*2 - 2;
		// With scrollH 100, scrollW 8, 5 of 20 lines: rw = 100 - 8 - 2 = 90 and rh = 86*5/20 = 21.
		int rh = (rw - 4)*linesperpage/alllines;
		// Continuing that example with startline 3: rxy = (86 - 21)*3/15 = 13 pixels down the
		// track.
		int rxy = (rw - 4 - rh)*startline/(alllines - linesperpage);
		// Each row i narrows by one pixel at both ends, so the top arrow is widest at its bottom
		// and the bottom arrow is widest at its top.
		for (int i = 0; i < dim; i++) {
			GCanvas.g.drawLine(x + i,         y + dim - 1 - i, x + scrollW - 1 - i, y + dim - 1 - i);
			GCanvas.g.drawLine(x + i, y + scrollH - dim + i, x + scrollW - 1 - i, y + scrollH - dim + i);
		}
		GCanvas.g.drawRect(x, y + dim + 1, scrollW - 1, rw - 1);
		GCanvas.g.fillRect(x + 2, y + dim + 1 + 2 + rxy, scrollW - 4, rh);
	}

	//对话文本的按键处理
	//本页未显示完时按任意键：直接显示本页全部
	//本页显示完后按确认键或 5：翻到下一页
	//全部显示完毕时返回 true
	public boolean keyPressDlg(int key) {
		// Finished once the last page is showing and the reveal has passed the final line or
		// reached its last character; callers use true to close the dialog.
		if (topLineIndex < lines && 
			(topLineIndex + linesPerPageDlg >= lines) && 
			(curLineIndexDlg >= lines || curLineIndexDlg == lines - 1 && curCharIndexDlg == strs[curLineIndexDlg].length() - 1))
			return true;
		// A key pressed while the page is still being revealed shows the whole page at once.
		// KEY_NONE marks "no key", and writing it into GCanvas consumes the press so it does not
		// also turn the page.
		if (curLineIndexDlg < linesPerPageDlg + topLineIndex) {
			if (key != UI.KEY_NONE) {
			curLineIndexDlg = linesPerPageDlg + topLineIndex;
			GCanvas.iKeyDown = GCanvas.iKeyPress = UI.KEY_NONE;
			}
		}
		else
			if (key == UI.KEY_SOFTKEY3 || key == UI.KEY_NUM5) {
				topLineIndex += linesPerPageDlg;
			curLineIndexDlg = topLineIndex;
			curCharIndexDlg = 0;
			delayCount = 0;
			GCanvas.iKeyDown = GCanvas.iKeyPress = UI.KEY_NONE;
			}
		return false;
	}
	
	//回传一数组，存贮字符串 str 中每一个用颜色表示的字符在去掉颜色字符后的下标
	//同时这个程式会把去掉颜色字符的字符串存到 strWithoutColorChar 这个全局变量里
	//这个反函式为 recoverString
	private int[] getColorCharLocation(String str, char c) {
		// Example with c '#': "ab#cd#e" yields strWithoutColorChar "abcde" and raw indices {2, 5}.
		Vector lo = new Vector();
		StringBuffer buffer = new StringBuffer();
		int i, s = -1, e = str.indexOf(c, 0);
		while (e >= 0) {
			buffer.append(str.substring(s + 1, e));
			s = e;
			e = str.indexOf(c, e + 1);
			lo.addElement(s + "");
		}
		if (s < str.length()) {
			buffer.append(str.substring(s + 1, str.length()));
		}
		int[] t = new int[lo.size()];
		for (i = 0; i < t.length; i++)
			t[i] = Integer.parseInt((String) lo.elementAt(i));
		lo.removeAllElements();
		strWithoutColorChar = buffer.toString();
		lo = null;
		buffer = null;
		System.gc();
		// Each earlier marker removed shifts later ones left by one, so {2, 5} becomes {2, 4}: 'c'
		// and 'd' fall between the two markers.
		for (i = 0; i < t.length; i++)
			t[i] -= i;
		return t;
	}
	
	//回合 getColorCharLocation 中计算得到的新字符串 str 和颜色字符（分隔符）存贮下标集 t
	//转回一个可控制颜色的字符串
	private String recoverString(String str, int[] t, char c) {
		// Inserts c before index t[i] in array order, each insertion working on the string already
		// lengthened by the earlier ones.
		int i;
		for (i = 0; i < t.length; i++)
			str = str.substring(0, t[i]) + String.valueOf(c) + str.substring(t[i], str.length());
		return str;
	}
	
	/**
	 * l is the running start offset of line j in the joined text, so a marker is inserted into the
	 * line whose span holds it; the array is changed in place and returned.
	 */
	private String[] recoverString(String[] str, int[] t, char c) {
		int l = 0, i, j;
		for (j = 0; j < str.length; j++) {
			for (i = 0; i < t.length; i++) {
				if (str[j].length() + l > t[i] && l <= t[i])
					str[j] = str[j].substring(0, t[i] - l) + String.valueOf(c) + str[j].substring(t[i] - l, str[j].length());
			}
			l += str[j].length();
		}
		return str;
	}
	
	/**
	 * Walks every line, cutting it at each marker that falls inside it, drawing each piece in the
	 * current colour and toggling the colour after it; pieces outside the visible page, or not yet
	 * revealed in dialog mode, are skipped but still measured.
	 */
	private void drawString(String[] str, int[] t, int X, int Y, int height, boolean isDlg, int anchor) {
		int s, l0, l1, x, y, i, j, count;
		count = l1 = 0;
		colorID = 0;
		changeColor();
		y = Y;
		for (j = 0; j < str.length; j++) {
			s = 0;
			l0 = GCanvas.font.stringWidth(str[j]);
			// Only the horizontal part of anchor is used; each piece is drawn with TOP|LEFT from
			// the computed x.
			if (anchor == (Graphics.HCENTER | Graphics.TOP))
				x = -(l0>>1);
			else if (anchor == (Graphics.RIGHT | Graphics.TOP))
				x = -(l0);
			else if (anchor == (Graphics.LEFT | Graphics.TOP))
				x = 0;
			else //默认左对齐
				x = 0;
			x += X;
			for (i = count; i < t.length; i++) {
				// Goes on only while the last marker is not before this line's start offset l1.
				if (t[t.length - 1] >= l1) {
					// Marker lies inside line j; t[i] - l1 converts it to an index within the
					// line.
					if (t[i] < str[j].length() + l1) {
					if (isDlg) {
						if (j >= topLineIndex && j < topLineIndex + linesPerPageDlg && j <= curLineIndexDlg)
							if (j == curLineIndexDlg) {
								if (curCharIndexDlg >= s)
									if (curCharIndexDlg < t[i] - l1)
										TextUtil.drawString(str[j].substring(s, curCharIndexDlg + 1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
									else
										TextUtil.drawString(str[j].substring(s, t[i] - l1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
							}
							else
								TextUtil.drawString(str[j].substring(s, t[i] - l1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
					}
					else
					if (j >= topLineIndex && j < topLineIndex + rectHeight/GCanvas.LineHeight)
						TextUtil.drawString(str[j].substring(s, t[i] - l1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
					// x advances even for pieces that were not drawn, so later pieces on the line
					// keep their position.
					x += GCanvas.font.stringWidth(str[j].substring(s, t[i] - l1));
					s = t[i] - l1;
					changeColor();
					}
					else {
						// Marker lies on a later line, so count remembers it as the place to
						// resume on the next line.
						count = i;
						if (isDlg) {
							if (j >= topLineIndex && j < topLineIndex + linesPerPageDlg && j <= curLineIndexDlg)
								if (j == curLineIndexDlg) {
									if (curCharIndexDlg >= s)
										if (curCharIndexDlg < str[j].length())
											TextUtil.drawString(str[j].substring(s, curCharIndexDlg + 1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
										else
											TextUtil.drawString(str[j].substring(s, str[j].length()), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
								}
								else
									TextUtil.drawString(str[j].substring(s, str[j].length()), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
						}
						else
						if (j >= topLineIndex && j < topLineIndex + rectHeight/GCanvas.LineHeight)
							TextUtil.drawString(str[j].substring(s, str[j].length()), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
						break;
					}
				}
				else {
					count = i;
					break;
				}
			}
			// Draws the rest of the line after the last marker; in dialog mode the current line is
			// cut after curCharIndexDlg.
			if (isDlg) {
				if (j >= topLineIndex && j < topLineIndex + linesPerPageDlg && j <= curLineIndexDlg)
					if (j == curLineIndexDlg) {
						if (curCharIndexDlg >= s)
							if (curCharIndexDlg < str[j].length())
								TextUtil.drawString(str[j].substring(s, curCharIndexDlg + 1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
							else
								TextUtil.drawString(str[j].substring(s), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
					}
					else
						TextUtil.drawString(str[j].substring(s), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
			}
			else
			if (j >= topLineIndex && j < topLineIndex + rectHeight/GCanvas.LineHeight)
				TextUtil.drawString(str[j].substring(s), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
			l1 += str[j].length();
		}
		// Reveal stops at the page end here; with delay 2, delayCount goes 0, 1, 2 and then
		// resets, so one character appears every 3 frames.
		if (isDlg && curLineIndexDlg < topLineIndex + linesPerPageDlg && curLineIndexDlg < lines) {
			if (delayCount >= delay) {
				delayCount = 0;
				curCharIndexDlg++;
			}
			else
				delayCount++;
			// Past the end of a line the reveal moves to the next line's first character.
			if (curCharIndexDlg >= str[curLineIndexDlg].length()) {
				curCharIndexDlg = 0;
				curLineIndexDlg++;
			}
		}
	}
	
	/**
	 * Same drawing as drawString, but a marker exactly at a line end still counts for that line,
	 * and count moves past each used marker.
	 */
	private void drawString1(String[] str, int[] t, int X, int Y, int height, boolean isDlg, int anchor) {
		int s, l0, l1, x, y, i, j, count;
		count = l1 = 0;
		colorID = 0;
		changeColor();
		y = Y;
		for (j = 0; j < str.length; j++) {
			s = 0;
			l0 = GCanvas.font.stringWidth(str[j]);
			if (anchor == (Graphics.HCENTER | Graphics.TOP))
				x = -(l0>>1);
			else if (anchor == (Graphics.RIGHT | Graphics.TOP))
				x = -l0;
			else if (anchor == (Graphics.LEFT | Graphics.TOP))
				x = 0;
			else //默认左对齐
				x = 0;
			x += X;
			for (i = count; i < t.length; i++) {
				if (t[t.length - 1] >= l1) {
					if (t[i] <= str[j].length() + l1) {
					if (isDlg) {
						if (j >= topLineIndex && j < topLineIndex + linesPerPageDlg && j <= curLineIndexDlg)
							if (j == curLineIndexDlg) {
								if (curCharIndexDlg >= s)
									if (curCharIndexDlg < t[i] - l1)
										TextUtil.drawString(str[j].substring(s, curCharIndexDlg + 1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
									else
										TextUtil.drawString(str[j].substring(s, t[i] - l1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
							}
							else
								TextUtil.drawString(str[j].substring(s, t[i] - l1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
					}
					else
					if (j >= topLineIndex && j < topLineIndex + rectHeight/GCanvas.LineHeight)
						TextUtil.drawString(str[j].substring(s, t[i] - l1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
					x += GCanvas.font.stringWidth(str[j].substring(s, t[i] - l1));
					s = t[i] - l1;
					changeColor();
					count = i + 1;
					}
					else {
						count = i;
						if (isDlg) {
							if (j >= topLineIndex && j < topLineIndex + linesPerPageDlg && j <= curLineIndexDlg)
								if (j == curLineIndexDlg) {
									if (curCharIndexDlg >= s)
										if (curCharIndexDlg < str[j].length())
											TextUtil.drawString(str[j].substring(s, curCharIndexDlg + 1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
										else
											TextUtil.drawString(str[j].substring(s, str[j].length()), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
								}
								else
									TextUtil.drawString(str[j].substring(s, str[j].length()), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
						}
						else
						if (j >= topLineIndex && j < topLineIndex + rectHeight/GCanvas.LineHeight)
							TextUtil.drawString(str[j].substring(s, str[j].length()), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
						break;
					}
				}
				else {
					count = i;
					break;
				}
			}
			if (isDlg) {
				if (j >= topLineIndex && j < topLineIndex + linesPerPageDlg && j <= curLineIndexDlg)
					if (j == curLineIndexDlg) {
						if (curCharIndexDlg >= s)
							if (curCharIndexDlg < str[j].length())
								TextUtil.drawString(str[j].substring(s, curCharIndexDlg + 1), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
							else
								TextUtil.drawString(str[j].substring(s), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
					}
					else
						TextUtil.drawString(str[j].substring(s), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
			}
			else
			if (j >= topLineIndex && j < topLineIndex + rectHeight/GCanvas.LineHeight)
				TextUtil.drawString(str[j].substring(s), x, (j - topLineIndex)*height + y, Graphics.TOP | Graphics.LEFT);
			l1 += str[j].length();
		}
		// Unlike drawString, the reveal is not held at the page end; it runs to the last line.
		if (isDlg && curLineIndexDlg < lines) {
			// Once the reveal passes the page bottom, the view scrolls up one line per frame.
			if (curLineIndexDlg >= topLineIndex + linesPerPageDlg)
				topLineIndex++;
			if (delayCount >= delay) {
				delayCount = 0;
				curCharIndexDlg++;
			}
			else
				delayCount++;
			if (curCharIndexDlg >= str[curLineIndexDlg].length()) {
				curCharIndexDlg = 0;
				curLineIndexDlg++;
			}
		}
	}
	
	/**
	 * Applies the colour for colorID and flips it, so successive calls alternate; drawString
	 * resets colorID to 0 first, so each frame starts with colorNormal.
	 */
	private void changeColor() {
		GCanvas.g.setColor(colorID == 0 ? colorNormal : colorSpecial);
		colorID = colorID == 0 ? 1 : 0;
	}
	
	//从数据流读入字符串：行数、各行长度、UTF-8 文本
	private void load(DataInputStream dis) throws Exception {
		// Stream layout: unsigned short line count, one unsigned short length per line, an int
		// byte count, then that many UTF-8 bytes.
		int i;
		lines = dis.readUnsignedShort();
		Debug.print("lines", lines);
		// offset[i] is the running total of the first i line lengths, so line i is
		// strbuf[offset[i], offset[i+1]).
		int[] offset = new int[lines + 1];
		for (i = 1; i <= lines; i++) {
			offset[i] = dis.readUnsignedShort() + offset[i - 1];
		}
		
		int bytes = dis.readInt();
		byte[] strbytes = new byte[bytes];
		dis.readFully(strbytes, 0, bytes);
		
		// Line lengths are measured in decoded chars, not bytes, since they index the decoded
		// string; lengths 3 and 5 give offsets {0, 3, 8}.
		String strbuf = new String(strbytes, 0, bytes, "UTF-8");
		
		strs = new String[lines];
		for (i = 0; i < lines; i++) {
			strs[i] = strbuf.substring(offset[i], offset[i + 1]);
		}
		
		offset = null;
		strbytes = null;
		
		Debug.print("Load", "Text File End, Lines = " + lines);
	}

	//按显示区宽度 w 和换行符 c 分行
	//这个处理也会从整个 Text 中找到并记下所有的颜色分隔符
	//以便用于显示时和显示完毕后校正
	public void splitByWidth(int w, char c){
		int i;
		// Joins all lines into one string; a separator goes between lines only for '\n', so other
		// separators do not keep the old breaks.
		String t = "";
		for (i = 0; i < lines; i++) {
			t += strs[i];
			if (c == '\n' && i != lines - 1)
				t += c;
		}
		for (i = 0; i < strs.length; i++)
			strs[i] = null;
		strs = null;
		location = getColorCharLocation(t, colorChar);
		// The split drops its separators, so each marker moves back by those before it.
		for (i = location.length - 1; i >= 0; i--)
			for (int k = location[i] - 1; k >= 0; k--)
				if (strWithoutColorChar.charAt(k) == c || strWithoutColorChar.charAt(k) == '\n')
					location[i]--;
		// The separators are dropped in the split, matching the location shift above: in "ab\ncd"
		// a marker at 4 becomes 3, which is 'd' in "ab"+"cd".
		strs = splitString(strWithoutColorChar, c, w);
		lines = strs.length;
	}
		
	//回收资源，给外部程序调用
	public void dispose(){
		// Afterwards strs is null, so setText must run again before drawing or getString.
		int i;
		for (i = 0; i < lines; i++)
			strs[i] = null;
		strs = null;
	}
	
	/**
	 * Out-of-range lines give "" instead of an exception.
	 */
	public String getString(int line) {
		if (line >= 0 && line < lines)
			return strs[line];
		return "";
	}
	public void setString(int line, String newstr) {
		if (line >= 0 && line < lines)
			strs[line] = newstr;
	}
	
	/**
	 * Returns counts in a byte array: [0] is the number of lines and [k] the chars on line k. Each
	 * line starts at minCharsPerLine and grows while one more char still fits. Example: 10 chars
	 * of width 10, min 3, width 45 gives {3, 4, 4, 2}.
	 */
	public static byte[] splitLines(String str, int LinesWidth, int minCharsPerLine) {
		int tl = str.length();
		int nc = minCharsPerLine, sc = 0, lines = 0;
		// Sized assuming every line but the last holds at least minCharsPerLine chars.
		byte[] charsperline = new byte[tl/minCharsPerLine + 2];
		while (tl > sc + nc) {
			if (GCanvas.font.substringWidth(str, sc, nc + 1) > LinesWidth) {
				lines++;
				charsperline[lines] = (byte)nc;
				sc += nc;
				nc = minCharsPerLine;
				continue;
			}
			nc++;
		}
		lines++;
		charsperline[lines] = (byte)(tl - sc);
		charsperline[0] = (byte)lines;
		return charsperline;
	}
	
	public static Vector	v = null;
	/**
	 * Width is estimated at 10 units per char, not measured; with width 100 each line holds 10
	 * chars. A separator or '\n' ends a line and is dropped. The shared static Vector is rebuilt
	 * on each call.
	 */
	public static String[] splitString(String str, char separ, int width) {
		int n = 0, m = str.length(), cur = 0, pre = 0;
		if(v == null) {
			v = new Vector();
		}
		v.removeAllElements();
		char str_n;
		while (n < m) {
			str_n = str.charAt(n);
			cur += 10;
			if (str_n == separ || str_n == '\n') {
				v.addElement(str.substring(pre, n));
				cur = 0;
				n++;
				pre = n;
			} else {
				if (cur > width) {
					v.addElement(str.substring(pre, n));
					// The char that overflowed starts the next line counted as 1, so later lines
					// also fit 10 chars: 1 + 10*10 = 101 exceeds 100.
					cur = 1;
					pre = n++;
					continue;
				}
				n++;
			}
		}
		// The last piece is always added, so text ending with a separator yields a trailing empty
		// line.
		v.addElement(str.substring(pre, n));
		
		m = v.size();
		String[] divStr = new String[m];
		for(n=0; n<m; n++) {
			divStr[n] = (String) v.elementAt(n);
		}
		
		v.removeAllElements();
		v = null;
		return divStr;
	}
	
	static private boolean hasSepar;
	static private int[] index;
	/**
	 * Strips separ from each line in place and records each removed position in the joined text,
	 * shifted left for earlier removals, into the static index; hasSepar tells whether any were
	 * found.
	 */
	static public String[] splitString(String[] str, char separ) {
		int len = str.length, num = 0, n = 0, j = 0, i, m;
		for (i = 0; i < len; i++) {
			m = str[i].length();
			Debug.print(str[i]);
			for (j = 0; j < m; j++)
				if (str[i].charAt(j) == separ)
					num++;
		}
			
		if (num > 0) {
			hasSepar = true;
			index = new int[num];
			int count = 0;
			
			for (i = 0; i < len; i++) {
				m = str[i].length();
				for (int k = 0; k < m; k++) {
					if (str[i].charAt(k) == separ) {
						// n is the total length of earlier lines, reset after each marker, so
						// index holds positions in the concatenation.
						for (j = 0; j < i; j++)
							n += str[j].length();
						index[count] = k + n;
						count++;
						n = 0;
					}
				}
			}
			
			for(i = 0; i < index.length; i++) {
				index[i] -= i;
			}
			
			for (i = 0; i < len; i++) {
				m = str[i].length();
				j = str[i].indexOf(separ);
				while(j >= 0) {
					str[i] = str[i].substring(0, j) + str[i].substring(j + 1, str[i].length());
					j = str[i].indexOf(separ);
				}
				m = str[i].length();
			}
			return str;
		}
		hasSepar = false;
		return str;
	}
	
	/**
	 * Treats index entries as pairs [start, end): a char between the 1st and 2nd marker, 3rd and
	 * 4th, and so on, is special. An unpaired last marker gives an empty range. index must be set
	 * first.
	 */
	private boolean isUseSpecialColor(int charIndex) {
		int len = index.length, i;
		if (len%2 != 0)
			Debug.print("颜色分隔符成单数，有1个未匹配！");
		for (i = 0; i < len; i++)
			if (i%2 == 0)
				if (charIndex >= index[i] && charIndex < index[Math.min(i+1, len-1)])
					return true;
		return false;
	}
		
	/**
	 * 标点符号，换行时避免标点符号出现在行首
	 * **/	
	private static String strBiaoDian=".,;。，；？！?!、)]}>）'`”"; 
	/**
	 * Same as splitLines, except that a punctuation char from strBiaoDian that would start the
	 * next line is pulled onto the current one even though it overflows, and no empty last line is
	 * counted.
	 */
	public static byte[] splitLinesBD(String str, int LinesWidth, int minCharsPerLine) {
		int tl = str.length();
		int nc = minCharsPerLine, sc = 0, lines = 0;
		byte[] charsperline = new byte[tl/minCharsPerLine + 2];
		while (tl > sc + nc) {
			if (GCanvas.font.substringWidth(str, sc, nc + 1) > LinesWidth) {
				if((sc+nc< tl) && (strBiaoDian.indexOf(str.charAt(sc + nc))>=0)){
					nc++;				
				}
				lines++;
				charsperline[lines] = (byte)nc;
				sc += nc;
				nc = minCharsPerLine;
				continue;
			}
			nc++;
		}
		if((tl-sc)!=0){
			lines++;
			charsperline[lines] = (byte)(tl - sc);
		}
		charsperline[0] = (byte)lines;
		return charsperline;
	}
	
	/**
	 * Decodes UTF-8 bytes; any exception yields "".
	 */
	public static String  ByteToString(byte[] src,int off, int len)
	{
		String str="";
		try{
			str=new String(src,off, len, "UTF-8") ;
		}
		catch(Exception e)	
		{}	
		return str;
	}
	
	public static String  ByteToString(byte[] src)
	{
		String str="";
		try{
			str=new String(src,0, src.length, "UTF-8") ;
		}
		catch(Exception e)	
		{}	
		return str;
	}
	
	/**
	 * Splits on a whole substring and drops empty pieces: "a,,b," with "," gives {"a", "b"}.
	 */
	public static String[] splitString(String str, String c) {
		Vector lo = new Vector();
		lo.removeAllElements();
		int s = 0, e = str.indexOf(c);
		while (e >= 0) {
			lo.addElement(str.substring(s, e));
			s = e + c.length();
			e = str.indexOf(c, s);
		}
		if (s < str.length()) {
			lo.addElement(str.substring(s, str.length()));
		}
		int i;
		for(i=lo.size() - 1; i >= 0; i--){
			if(((String) (lo.elementAt(i))).equals(""))
				lo.removeElementAt(i);
		}
		String[] t = new String[lo.size()];
		for (i = 0; i < t.length; i++)
			t[i] = (String) lo.elementAt(i);
		return t;
	}
		
	/**
	 * 0 reveals one character per frame; n waits n extra frames per character.
	 */
	public void setDelay(int i) {
		this.delay = i;
	}
	
	/**
	 * True when the text fits the rect or the last line is already visible after scrolling.
	 */
	public boolean bDrawAllContent() {
		int linesPerPage = rectHeight/GCanvas.LineHeight;
		if (lines > linesPerPage)
			return topLineIndex + linesPerPage >= lines;
		return true;
	}
}
