package com.dralatec.functions;

import com.dralatec.pub.Image;

import java.util.zip.CRC32;

/**
 * Recolours indexed PNG pictures by editing their PLTE chunk, then decodes them.
 */
public class PalettedImage {

	/**
	 * Finds the PLTE chunk: p[0] is the offset of its first RGB triple, p[1] the offset of its CRC
	 * and p[2] the number of entries. Without a palette p[2] stays 0.
	 */
	protected static void analyze(byte[] png, int[] p) {
		// Chunks start after the 8-byte PNG signature.
		int off = 8;
		p[2] = 0;
		// Needs 8 bytes for the length and type fields. Data running off the end stops the search
		// with p[2] still 0.
		while (off + 8 <= png.length) {
			int len = ((png[off] & 0xff) << 24) | ((png[off + 1] & 0xff) << 16)
					| ((png[off + 2] & 0xff) << 8) | (png[off + 3] & 0xff);
			// The type is matched byte for byte, so only an exact PLTE chunk counts.
			if (png[off + 4] == 'P' && png[off + 5] == 'L' && png[off + 6] == 'T' && png[off + 7] == 'E') {
				p[0] = off + 8;
				p[1] = off + 8 + len;
				// Each entry is one RGB triple. For example, a chunk length of 48 gives 16
				// entries, with the CRC at p[0] + 48.
				p[2] = len / 3;
				return;
			}
			// Moves past the 4-byte length, the 4-byte type, the data and the 4-byte CRC.
			off += len + 12;
		}
	}

	/**
	 * Writes the CRC of the PLTE chunk after its palette was edited.
	 */
	protected static void fillData(byte[] png, int[] p) {
		if (p[2] == 0)
			return;
		CRC32 crc = new CRC32();
		// The PNG CRC covers the chunk type and its data, so it starts 4 bytes before the palette.
		crc.update(png, p[0] - 4, p[1] - p[0] + 4);
		long v = crc.getValue();
		// Written big-endian, most significant byte first.
		for (int i = 0; i < 4; i++)
			png[p[1] + i] = (byte) (v >> (24 - 8 * i));
	}

	private static int getColor(byte[] png, int off) {
		return ((png[off] & 0xff) << 16) | ((png[off + 1] & 0xff) << 8) | (png[off + 2] & 0xff);
	}

	private static void setColor(byte[] png, int off, int color) {
		png[off] = (byte) (color >> 16);
		png[off + 1] = (byte) (color >> 8);
		png[off + 2] = (byte) color;
	}

	public static Image getGrayImage(byte[] png) {
		int[] p = new int[3];
		// Edits the caller's array in place; the bytes stay recoloured after the call.
		analyze(png, p);
		for (int i = 0, off = p[0]; i < p[2]; i++, off += 3) {
			int c = getColor(png, off);
			// The weights sum to 100, so gray stays within 0..255. White stays 255.
			int gray = (((c >> 16) & 0xff) * 30 + ((c >> 8) & 0xff) * 59 + (c & 0xff) * 11) / 100;
			setColor(png, off, (gray << 16) | (gray << 8) | gray);
		}
		// A decoder may reject a chunk whose CRC does not match, so the CRC is redone after
		// editing.
		fillData(png, p);
		return Image.createImage(png, 0, png.length);
	}

	public static Image getPalettedImage(byte[] png, int oldColor, int newColor) {
		return getPalettedImage(png, new int[] { oldColor }, new int[] { newColor });
	}

	/**
	 * Every palette entry equal to oldColors[k] becomes newColors[k].
	 */
	public static Image getPalettedImage(byte[] png, int[] oldColors, int[] newColors) {
		int[] p = new int[3];
		analyze(png, p);
		for (int i = 0, off = p[0]; i < p[2]; i++, off += 3) {
			int c = getColor(png, off);
			for (int k = 0; k < oldColors.length; k++) {
				// The alpha of oldColors is masked off, since palette entries hold RGB only.
				if ((oldColors[k] & 0xffffff) == c) {
					setColor(png, off, newColors[k]);
					// The first matching k wins, so duplicates later in oldColors never apply.
					break;
				}
			}
		}
		fillData(png, p);
		return Image.createImage(png, 0, png.length);
	}
}
