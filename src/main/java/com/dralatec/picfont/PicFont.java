/*
 * Renders text from a bitmap font held in a binary blob of header, per-character widths, sorted
 * character codes and 1-bit glyph rows. load parses the blob into arrays and sets _loaded only if
 * parsing completes. drawChar finds the glyph by binary search and expands its bits into the
 * reused ARGB buffer m_fontImgBuf. It then optionally passes the buffer through GradualEffect and
 * ShadowEffect and hands the result to drawRGB. drawString and StrWidth position and measure text
 * by summing the per-character widths.
 */
package com.dralatec.picfont;

import com.dralatec.pub.Graphics;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PicFont {
	static final boolean DEBUG_LOAD = false;

	static final int BF_FIXED_WIDTH = 0x01;
	boolean _loaded = false;
	byte m_version;
	byte m_flag;
	boolean m_bFixedWidth;
	int m_fontSize;
	byte m_fixedWidth;
	short[] m_widths;
	char[] m_chars;
	byte[][] m_fontMapByte;
	int[] m_fontImgBuf;

	public PicFont() {
	}

	public int fontSize() {
		return m_fontSize;
	}

	/**
	 * Relies on available() reporting the whole stream.
	 */
	public void load(InputStream is) throws IOException {
		byte[] buf = new byte[is.available()];
		new DataInputStream(is).readFully(buf);
		load(buf);
	}

	/**
	 * Layout: version byte, flag byte with bit 0 meaning fixed width, fontSize int, fixed width
	 * byte, charCount int, then widths if not fixed, charCount chars and the glyph bitmap; any
	 * exception leaves _loaded false, so nothing is drawn.
	 */
	public void load(byte[] data) {
		int i;
		DataReader reader = null;
		try {
			reader = new DataReader(data);
			m_version = (byte) reader.read();
			byte flag = (byte) reader.read();
			m_bFixedWidth = (flag & BF_FIXED_WIDTH) != 0;
			m_fontSize = reader.readInt();
			m_fixedWidth = (byte) reader.read();
			int charCount = reader.readInt();
			if (!m_bFixedWidth) {
				m_widths = new short[charCount];
				for (i = 0; i < charCount; i++) {
					// Widths are one signed byte when fontSize is below 128, otherwise two bytes.
					m_widths[i] = (m_fontSize < 128) ? (short) ((byte) reader
							.read()) : (short) reader.readChar();
				}

			}
			// These codes must be in ascending order because charIndex finds them by binary
			// search.
			m_chars = new char[charCount];
			for (i = 0; i < charCount; i++) {
				m_chars[i] = reader.readChar();
			}

			// Each glyph has fontSize rows, each rounded up to whole bytes: fontSize 12 gives 2
			// bytes per row, and glyph i starts at row i*12.
			int fontMapRow = charCount * m_fontSize;
			int fontMapCol = (m_fontSize / 8) + (((m_fontSize % 8) > 0) ? 1 : 0);
			m_fontMapByte = new byte[fontMapRow][fontMapCol];
			for (i = 0; i < fontMapRow; i++) {
				for (int j = 0; j < fontMapCol; j++) {
					m_fontMapByte[i][j] = (byte) reader.read();
				}
			}
			m_fontImgBuf = new int[m_fontSize * m_fontSize];
			_loaded = true;
		} catch (Exception e) {
		} finally {
			reader.free();
		}
	}

	private void drawCharImg(Graphics g, int start, int x, int y,
			int gradualType, int shadowType) {
		// Forcing full alpha lets the gradient and shadow passes tell set pixels from empty ones
		// by alpha.
		int color = 0xff000000 | g.getColor();
		int line = 0;
		for (int row = start; row < start + m_fontSize; row++) {
			for (int bit = 0; bit < m_fontSize; bit++) {
				// Bits are read most significant first: pixel 0 uses mask 0x80 of byte 0, and
				// pixel 9 uses mask 0x40 of byte 1.
				m_fontImgBuf[line + bit] = (m_fontMapByte[row][bit / 8] & (1 << (8 - (bit % 8) - 1))) != 0 ? color
							: 0;
			}
			line += m_fontSize;
		}
		int[] drawBuff = m_fontImgBuf;
		int drawSize = m_fontSize;
		if (gradualType > GradualEffect.GRADUAL_NONE) {
			GradualEffect.gradualEffect(m_fontImgBuf, m_fontSize, m_fontSize, color,
					gradualType);
		}
		// The shadow output is two pixels larger with the glyph inset by one, so a shadowed glyph
		// lands one pixel right and down compared with a plain one at the same x and y.
		if (shadowType > ShadowEffect.SHADOW_NONE) {
			ShadowEffect.shadow(m_fontImgBuf, m_fontSize, shadowType);
			drawSize = ShadowEffect._shadowBufferSize;
			drawBuff = ShadowEffect._shadowBuf;
		}
		g.drawRGB(drawBuff, 0, drawSize, x, y, drawSize, drawSize, true);
	}

	/**
	 * Returns the index, or -(insertion point + 1) when absent, which is always negative: in
	 * {'A','C'}, searching for 'B' ends with low 1 and returns -2.
	 */
	static int binarySearch(char[] arr, char key) {
		int low = 0;
		for (int high = arr.length - 1; low <= high;) {
			// Shift binds looser than +, so this is (low+high)>>1.
			int mid = low + high >> 1;
			char el = arr[mid];
			if (el < key)
				low = mid + 1;
			else if (el > key)
				high = mid - 1;
			else
				return mid;
		}

		return -(low + 1);
	}

	/**
	 * Remembers the last lookup, so charWidth and drawChar asking about the same character in a
	 * row avoid repeating the search.
	 */
	int charIndex(char c) {
		int v = (c == _lastChar) ? _lastIndex : binarySearch(m_chars, c);
		_lastChar = c;
		_lastIndex = v;
		return v;
	}

	char _lastChar;

	int _lastIndex;

	/**
	 * Fixed-width fonts report m_fixedWidth for every character, even ones not in the font;
	 * otherwise an absent character has width 0.
	 */
	public int charWidth(char c) {
		return m_bFixedWidth ? m_fixedWidth : (charIndex(c) < 0) ? 0
				: m_widths[charIndex(c)];
	}

	public int StrWidth(String str) {
		int width = 0;
		for (int i = 0; i < str.length(); i++) {
			width += charWidth(str.charAt(i));
		}
		return width;
	}

	public void drawChar(Graphics g, char c, int x, int y, int gradualType,
			int shadowType) {
		if (_loaded) {
			int i = charIndex(c);
			if (i < 0)
				return;
			// Any exception while rendering is swallowed, so that character is simply not drawn.
			int start = i * m_fontSize;
			try {
				drawCharImg(g, start, x, y, gradualType, shadowType);
			} catch (Exception e) {
			}
		}
	}

	public void drawChar(Graphics g, char c, int x, int y) {
		drawChar(g, c, x, y, GradualEffect.GRADUAL_NONE,
				ShadowEffect.SHADOW_NONE);
	}

	public void drawString(Graphics g, String s, int x, int y) {
		drawString(g, s, x, y, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Measures the whole string first to shift the start point: RIGHT subtracts the full width and
	 * HCENTER half of it, so width 30 centred at x 100 starts at 85; BOTTOM and VCENTER use
	 * fontSize the same way.
	 */
	public void drawString(Graphics g, String s, int x, int y, int anchor) {
		if (s == null) {
			return;
		} else {
			char c[] = s.toCharArray();
			int totalW = 0;
			int i = 0;
			for (i = 0; i < c.length; i++)
				totalW += charWidth(c[i]);
			if ((anchor & Graphics.RIGHT) > 0)
				x -= totalW;
			else if ((anchor & Graphics.HCENTER) > 0)
				x -= (totalW >> 1);
			if ((anchor & Graphics.BOTTOM) > 0)
				y -= m_fontSize;
			else if ((anchor & Graphics.VCENTER) > 0)
				y -= (m_fontSize >> 1);
			int offX = 0;
			for (i = 0; i < c.length; i++) {
				drawChar(g, c[i], x + offX, y);
				offX += charWidth(c[i]);
			}

			return;
		}
	}

}
