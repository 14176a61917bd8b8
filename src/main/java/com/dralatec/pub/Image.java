/*
 * Wraps an Android Bitmap with MIDP-style factories and accessors. The byte, stream and bitmap
 * factories give null when decoding fails, while the asset-path factory turns that into an
 * IOException and closes its stream either way. getGraphics swaps in a mutable ARGB_8888 copy when
 * the bitmap is immutable, so later getBitMap calls return that copy.
 */
package com.dralatec.pub;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * MIDP-style image over an Android Bitmap; getGraphics draws into the same bitmap that getBitMap
 * returns.
 */
public class Image {
	private Bitmap bitmap;

	public Image(Bitmap b) {
		bitmap = b;
	}

	public static Image createImage(Bitmap b) {
		return b == null ? null : new Image(b);
	}

	public static Image createImage(int w, int h) {
		// Sizes below 1 are raised to 1, since Bitmap.createBitmap rejects zero or negative sizes;
		// a 0 by 5 request gives 1 by 5.
		return new Image(Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888));
	}

	public static Image createImage(byte[] data, int off, int len) {
		return createImage(BitmapFactory.decodeByteArray(data, off, len));
	}

	/**
	 * Reads a picture from the assets folder; a missing or unreadable file throws IOException.
	 */
	public static Image createImage(String path) throws IOException {
		InputStream is = STA.getAm().open(path);
		try {
			Image img = createImage(is);
			if (img == null)
				throw new IOException("not an image: " + path);
			return img;
		} finally {
			is.close();
		}
	}

	public static Image createImage(InputStream is) {
		return createImage(BitmapFactory.decodeStream(is));
	}

	public static Image createRGBImage(int[] argb, int w, int h, boolean alpha) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// argb is read row by row with stride w from offset 0, so it needs at least w*h entries.
		b.setPixels(argb, 0, w, 0, 0, w, h);
		return new Image(b);
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public void getRGB(int[] rgb, int off, int scan, int x, int y, int w, int h) {
		bitmap.getPixels(rgb, off, scan, x, y, w, h);
	}

	public Graphics getGraphics() {
		if (!bitmap.isMutable())
			bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		return new Graphics(new Canvas(bitmap));
	}

	public Bitmap getBitMap() {
		return bitmap;
	}

	public BitmapDrawable getDrawable() {
		BitmapDrawable d = new BitmapDrawable(bitmap);
		// Matching the drawable's target density to the bitmap's keeps it from being rescaled when
		// shown.
		d.setTargetDensity(bitmap.getDensity());
		return d;
	}
}
