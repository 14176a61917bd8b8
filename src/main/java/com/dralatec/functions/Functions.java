/*
 * Static drawing and data helpers for a game screen, most of which draw through the shared
 * GCanvas.g graphics object. Some image routines crop with a temporary clip and then restore the
 * caller's clip. Others reset the clip to the full UI.cw by UI.ch screen when they finish.
 * Translucent fills use a ten-slot cache of 40x40 tiles that initAlpha must allocate before
 * fillRect runs, and the fire effect needs loadColorTable before drawFire. Flip codes 0 to 7 are
 * combined by AddRF and used to reposition the tiles of a flipped group; the rest covers masked
 * stream reads, brace-list parsing, quicksort, digit strips, boxes, grayscale copies and scroll
 * bars.
 */
package com.dralatec.functions;

import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.UI;
import com.dralatec.text.TextUtil;

import java.io.DataInputStream;

import st.CPoint;
import st.GSPlay;

public class Functions {

	/**
	 * Side length in pixels of each cached alpha tile; fillRect covers a rectangle by repeating
	 * tiles of this size.
	 */
	public final static int iImgAlphaW = 40;
	public final static int iImgAlphaH = 40;

	/**
	 * Cache slot i holds the tile built for fillColor[i] and fillAlpha[i]; all three arrays have
	 * ten slots and initAlpha creates them together.
	 */
	private static Image imgAlpha[] = null;
	/**
	 * Pixel buffer of iImgAlphaW*iImgAlphaH entries that createImage refills before building each
	 * tile.
	 */
	private static int rgbArray[] = null;
	
	private static int fillColor[] = null;
	
	private static int fillAlpha[] = null;
	/**
	 * Draws the srcw by srch region at (srcx,srcy) of img so that the region's anchor point falls
	 * on (posx,posy). The whole image is drawn shifted by -srcx,-srcy under a clip equal to the
	 * target box, so only the region shows. The caller's clip is saved first and restored after.
	 * Example: srcx 20, srcw 10 and anchor RIGHT at posx 100 give a box starting at x 90, with the
	 * image drawn at x 70.
	 */
	public static void drawPartImage(Image img, int posx, int posy, int srcx,int srcy, int srcw, int srch,int anchor) {
		int x = posx;
		int y = posy;

		if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
			x -= srcw;
		}
		if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
			y -= srch;
		}
		if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
			x -= srcw >> 1;
		}
		if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
			y -= srch >> 1;
		}

		int tmpx = GCanvas.g.getClipX();
		int tmpy = GCanvas.g.getClipY();
		int tmpw = GCanvas.g.getClipWidth();
		int tmph = GCanvas.g.getClipHeight();

		GCanvas.g.setClip(x, y, srcw, srch);
		GCanvas.g.drawImage(img, x - srcx, y - srcy, Graphics.TOP | Graphics.LEFT);
		GCanvas.g.setClip(tmpx, tmpy, tmpw, tmph);
	}
	
	/**
	 * Same as drawPartImage, except the target box is intersected with the caller's clip so
	 * drawing never leaves it. Example: a box spanning x 0..50 under a clip spanning x 30..100
	 * gives clip x 30 and width 20. When the two do not overlap, the computed width or height is
	 * zero or negative.
	 */
	public static void drawPartImage_getCurClip(Image img, int posx, int posy, int srcx,int srcy, int srcw, int srch,int anchor) {
		int x = posx;
		int y = posy;

		if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
			x -= srcw;
		}
		if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
			y -= srch;
		}
		if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
			x -= srcw >> 1;
		}
		if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
			y -= srch >> 1;
		}

		int tmpx = GCanvas.g.getClipX();
		int tmpy = GCanvas.g.getClipY();
		int tmpw = GCanvas.g.getClipWidth();
		int tmph = GCanvas.g.getClipHeight();

		GCanvas.g.setClip(x, y, srcw, srch);
		// The overlap takes the larger of the two left and top edges and the smaller of the two
		// right and bottom edges.
		int i = Math.max(x, tmpx);
		int j = Math.max(y, tmpy);
		int k = Math.min(x + srcw, tmpx + tmpw);
		int l = Math.min(y + srch, tmpy + tmph);

		GCanvas.g.setClip(i, j, k-i, l-j);
		GCanvas.g.drawImage(img, x - srcx, y - srcy, Graphics.TOP | Graphics.LEFT);
		GCanvas.g.setClip(tmpx, tmpy, tmpw, tmph);
	}
	
	/**
	 * Draws a srcW by srcH region of img, transformed by flip code rf, so that it appears at
	 * (x,y). X and Y are where the whole image must be placed for the region to land there. For
	 * codes 1 to 3 the offsets are mirrored against the image size; for codes 4 to 7 the source
	 * axes swap, so the box on screen is srcH wide and srcW tall. Example: rf 2 with image width
	 * 100, srcX 10 and srcW 20 at x 50 puts the image at X = 50+20+10-100 = -20.
	 */
	public static void drawPartImageRotate(Image img, int x, int y,int srcX, int srcY , int srcW, int srcH, int rf) {
		int tmpx = GCanvas.g.getClipX();
		int tmpy = GCanvas.g.getClipY();
		int tmpw = GCanvas.g.getClipWidth();
		int tmph = GCanvas.g.getClipHeight();
		int X = x - srcX;
		int Y = y - srcY;
		int W = img.getWidth();
		int H = img.getHeight();
		boolean changeWH = false;
		switch (rf) {
		case 1:
			Y = y + srcH + srcY - H;
			break;
		case 2:
			X = x + srcW + srcX - W;
			break;
		case 3:
			X = x + srcW + srcX - W;
			Y = y + srcH + srcY - H;
			break;
		case 4:
			X = x - srcY;
			Y = y - srcX;
			changeWH = true;
			break;
		case 5:
			X = x + srcH + srcY - H;
			Y = y - srcX;
			changeWH = true;
			break;
		case 6:
			X = x - srcY;
			Y = y + srcX + srcW - W;
			changeWH = true;
			break;
		case 7:
			X = x + srcH + srcY - H;
			Y = y + srcW + srcX - W;
			changeWH = true;
			break;
		}
		// Without an axis swap the box is trimmed at the screen's right and bottom edges. The call
		// returns before any clip change if the box starts right of or below the screen.
		if(!changeWH){
			if(x + srcW > UI.cw){
				srcW = UI.cw - x;
			}
			if(x > UI.cw){
				return;
			}
			if(y + srcH > UI.ch){
				srcH = UI.ch - y;
			}
			if(y > UI.ch){
				return;
			}
			GCanvas.g.setClip(x , y , srcW , srcH );
		}else{
			GCanvas.g.setClip(x , y , srcH , srcW );
		}
		// The transformed image is drawn under the box clip, and then the caller's clip is
		// restored.
		GCanvas.drawRoteFlip(img, X, Y, rf);
		GCanvas.g.setClip(tmpx, tmpy, tmpw, tmph);
	}
	/****************************************************************************************
	 * 组内图块在整组按 new_rf 翻转后重新计算位置，并按组合后的 rf 绘制
	 ****************************************************************************************/
	public static void drawGroupRotate(Image img, int xi, int yi, int X, int Y,
			int W, int H, int old_rf, int new_rf) {
		// Places one tile of a W by H group after the whole group is flipped by new_rf. The tile's
		// offset (xi,yi) is mirrored, or its axes are swapped, and the tile itself is drawn with
		// old_rf combined with new_rf through AddRF. Example for code 2: in a group with W 100, a
		// tile 20 wide at xi 10 lands at X+70, its mirror position.
		int x = X + xi;
		int y = Y + yi;
		int w = img.getWidth();
		int h = img.getHeight();
		// Codes 4 to 7 swap the tile's axes, so its drawn footprint is h wide and w tall.
		switch (old_rf) {
		case 4:
		case 5:
		case 6:
		case 7:
			int tmp = w;
			w = h;
			h = tmp;
			break;
		}
		int rf = AddRF(old_rf, new_rf);
		// Codes 4 to 7 take x from yi and y from xi; codes 5 to 7 also mirror against H or W.
		switch (new_rf) {
		case 1:
			y = Y + H - yi - h;
			break;
		case 2:
			x = X + W - xi - w;
			break;
		case 3:
			x = X + W - xi - w;
			y = Y + H - yi - h;
			break;
		case 4:
			x = X + yi;
			y = Y + xi;
			break;
		case 5:
			x = X + H - yi - h;
			y = Y + xi;
			break;
		case 6:
			x = X + yi;
			y = Y + W - w - xi;
			break;
		case 7:
			x = X + H - yi - h;
			y = Y + W - xi - w;
			break;
		}
		GCanvas.drawRoteFlip(img, x, y, rf);
	}

	/********************************************************
	 * 此处代码用于计算两个 rf 组合后的新的 rf
	 ********************************************************/
	public static int AddRF(int f0, int f1) {
		// Code 0 acts as identity on either side: AddRF(0,5) is 5 and AddRF(5,0) is 5. When both
		// codes are in 1 to 7, the nested table gives the answer. Example: AddRF(1,2) is 3 and
		// AddRF(4,5) is 2. Codes 1 to 4 and 7 combined with themselves give 0, while 5 with 5 and
		// 6 with 6 give 3.
		if (f0 != 0) {
			if (f1 == 0) {
				f1 = f0;
			} else {
				switch (f0) {
				case 1:
					switch (f1) {
					case 1:
						return 0;
					case 2:
						return 3;
					case 3:
						return 2;
					case 4:
						return 5;
					case 5:
						return 4;
					case 6:
						return 7;
					case 7:
						return 6;
					}
					break;
				case 2:
					switch (f1) {
					case 1:
						return 3;
					case 2:
						return 0;
					case 3:
						return 1;
					case 4:
						return 6;
					case 5:
						return 7;
					case 6:
						return 4;
					case 7:
						return 5;
					}
					break;
				case 3:
					switch (f1) {
					case 1:
						return 2;
					case 2:
						return 1;
					case 3:
						return 0;
					case 4:
						return 7;
					case 5:
						return 6;
					case 6:
						return 5;
					case 7:
						return 4;
					}
					break;
				case 4:
					switch (f1) {
					case 1:
						return 6;
					case 2:
						return 5;
					case 3:
						return 7;
					case 4:
						return 0;
					case 5:
						return 2;
					case 6:
						return 1;
					case 7:
						return 3;
					}
					break;
				case 5:
					switch (f1) {
					case 1:
						return 7;
					case 2:
						return 4;
					case 3:
						return 6;
					case 4:
						return 1;
					case 5:
						return 3;
					case 6:
						return 0;
					case 7:
						return 2;
					}
					break;
				case 6:
					switch (f1) {
					case 1:
						return 4;
					case 2:
						return 7;
					case 3:
						return 5;
					case 4:
						return 2;
					case 5:
						return 0;
					case 6:
						return 3;
					case 7:
						return 1;
					}
					break;
				case 7:
					switch (f1) {
					case 1:
						return 5;
					case 2:
						return 6;
					case 3:
						return 4;
					case 4:
						return 3;
					case 5:
						return 1;
					case 6:
						return 2;
					case 7:
						return 0;
					}
					break;
				}
				// Reached only when f0 or f1 is outside 1 to 7, since each inner switch returns
				// for every f1 from 1 to 7.
				f1 += f0;
			}
		}
		return f1;
	}

	/********************************************************
	 * 图形旋转
	 ********************************************************/
	public static void drawRotateImage(Image img, int x, int y, int rf) {
		// Code 0 is a plain top-left drawImage; every other code goes through drawRoteFlip.
		if (rf == 0) {
			GCanvas.g.drawImage(img, x, y, Graphics.TOP | Graphics.LEFT);
		} else {
			GCanvas.drawRoteFlip(img, x, y, rf);
		}
	}

	// 简化数据读取
	public static int readInt(DataInputStream in, byte rand) throws Exception {
		// Each stored byte is XORed with 0x3a, then rand is subtracted and the result is truncated
		// to 8 bits. The four bytes form a big-endian int. Example: bytes that come out of that
		// step as 0x00, 0x00, 0x01, 0x02 give 258.
		byte a1 = (byte) ((in.readByte() ^ 0x3a) - rand);
		byte a2 = (byte) ((in.readByte() ^ 0x3a) - rand);
		byte a3 = (byte) ((in.readByte() ^ 0x3a) - rand);
		byte a4 = (byte) ((in.readByte() ^ 0x3a) - rand);
		return (a1 & 0xff) << 24 | (a2 & 0xff) << 16 | (a3 & 0xff) << 8 | (a4 & 0xff) << 0;
	}

	public static short readShort(DataInputStream in, byte rand) throws Exception {
		byte a1 = (byte) ((in.readByte() ^ 0x3a) - rand);
		byte a2 = (byte) ((in.readByte() ^ 0x3a) - rand);

		// The cast to short makes results from 0x8000 upward negative, while readUnsignedShort
		// keeps them as 0 to 65535.
		return (short) ((a1 & 0xff) << 8 | (a2 & 0xff) << 0);
	}

	public static int readUnsignedShort(DataInputStream in, byte rand) throws Exception {
		byte a1 = (byte) ((in.readByte() ^ 0x3a) - rand);
		byte a2 = (byte) ((in.readByte() ^ 0x3a) - rand);

		return ((a1 & 0xff) << 8 | (a2 & 0xff) << 0)&0xffff;
	}

	// 简化数据读取
	public static byte readByte(DataInputStream in, byte rand) throws Exception {
		return (byte) ((in.readByte() ^ 0x3a) - rand);
	}

	public static int readUnsignedByte(DataInputStream in, byte rand)
			throws Exception {

		// Masks the result to 0 to 255, so a step result of -1 becomes 255.
		return ((in.readByte() ^ 0x3a) - rand) & 0xff;
	}

	public static byte readByte(DataInputStream in) throws Exception {
	      // Applies only the XOR mask, without the rand subtraction that the two-argument overload
	      // makes.
	      return (byte)(in.readByte() ^ 0x3a);
	   }

	public static final boolean bDebug = false;

	/*******************************************************************************************************************************************************************************************
	 * 取透明的Image
	 *******************************************************************************************************************************************************************************************/
	public static Image getAlphaImage(Image img, int alpha) {
		// Returns a copy of img whose alpha is scaled to alpha percent, with alpha clamped to
		// 0..100. A null img gives null, and any exception is logged and also gives null.
		if (img == null)
			return null;
		if (alpha < 0)
			alpha = 0;

		try {
			if (alpha > 100)
				alpha = 100;

			int w = img.getWidth();
			int h = img.getHeight();
			int rgb[] = new int[w * h];
			img.getRGB(rgb, 0, w, 0, 0, w, h);
			for (int i = 0; i < rgb.length; i++) {
				// Fully transparent pixels are skipped; every other pixel gets alpha a*alpha/100
				// and keeps its RGB bits. Example: a pixel with alpha 200 at 50 percent becomes
				// alpha 100.
				if (((rgb[i] >> 24) & 0xff) != 0) {
					int a = (rgb[i] >> 24) & 0xff;
					rgb[i] &= 0xFFFFFF;
					rgb[i] |= ((a * alpha / 100) << 24);
				}
			}

			return Image.createRGBImage(rgb, w, h, true);
		} catch (Exception err) {
			Debug.print("create rgb img error : " + err.getMessage(), (byte) 3);
		}

		return null;
	}

	public static void initAlpha() {
		// Allocates only the arrays that are still null, so repeated calls keep the existing
		// tiles; this must run before fillRect.
		if (rgbArray == null)
			rgbArray = new int[iImgAlphaW * iImgAlphaH];
			if(imgAlpha == null){
				imgAlpha = new Image[10];
				fillColor = new int[10];
				fillAlpha = new int[10];
			}
	}

	/**
	 * Frees every filled slot and marks its color and alpha as -1, which is the free mark
	 * SearchCache looks for.
	 */
	public static void clearAlpha() {
		if (imgAlpha != null) {
			for (int i = 0; i < imgAlpha.length; i++) {
				if (imgAlpha[i] != null) {
					imgAlpha[i] = null;
					rgbArray[i] = -1;
					fillColor[i] = -1;
					fillAlpha[i] = -1;
				}
			}
		}
	}

	/**
	 * alphaIndex and colorIndex always hold the same slot, the last one SearchCache picked.
	 * newestIndex is the next slot to overwrite when no slot is free, cycling from 0 to 9.
	 */
	private static int alphaIndex = -1;
	private static int colorIndex = -1;
	private static int newestIndex = 0;

	/**
	 * Points colorIndex at a slot holding a tile for this color and alpha, building one if needed.
	 * It checks the current slot first, then any matching slot, then the first slot marked -1 by
	 * clearAlpha, and otherwise takes the round-robin slot newestIndex.
	 */
	private static void SearchCache(int color, int alpha) {
		// The current slot already holds this color and alpha; otherwise the lookup below runs.
		if(colorIndex >= 0 && color == fillColor[colorIndex] && alpha == fillAlpha[alphaIndex]){
			
		}else{
			for(int i = 0;i < 10;i++){
				if(fillColor[i] == color && fillAlpha[i] == alpha){
					colorIndex = i;
					alphaIndex = i;
					return;
				}
			}
			for(int i = 0;i < 10;i++){
				if(fillColor[i] == -1){
					fillAlpha[i] = alpha;
					fillColor[i] = color;
					colorIndex = i;
					alphaIndex = i;
					createImage();
					return;
				}
			}
			// Eviction example: with every slot taken and newestIndex at 9, slot 9 is replaced and
			// newestIndex wraps to 0.
			fillAlpha[newestIndex] = alpha;
			fillColor[newestIndex] = color;
			
			colorIndex = newestIndex;
			alphaIndex = newestIndex;
			createImage();
			newestIndex++;
			newestIndex%=10;
		}
	}

	/**
	 * Fills the shared buffer with the slot's color and puts the alpha percent, converted to
	 * 0..255, in the top byte; it then builds the slot's tile from that buffer. Example: alpha 50
	 * gives 50*255/100 = 127, so 0x7F. Any top-byte bits already in the color are ORed together
	 * with this value.
	 */
	private static void createImage() {
		System.out.println("create Image....");
		for (int i = 0; i < rgbArray.length; i++) {
			rgbArray[i] = fillColor[colorIndex] | ((fillAlpha[colorIndex] * 255 / 100) << 24);
		}
		Debug.print("create alpha image color==" + fillColor[colorIndex] + " alpha ==" + fillAlpha[colorIndex], (byte) 1);
		try {
			imgAlpha[colorIndex] = Image.createRGBImage(rgbArray, iImgAlphaW, iImgAlphaH, true);
		} catch (Exception err) {
			Debug.print("create rgb img error : " + err.getMessage(), (byte) 3);
		}
	}

	/**
	 * Fills a rectangle with color at alpha percent. Alpha 0 draws nothing and 100 draws a solid
	 * rectangle; any other value tiles the cached translucent 40x40 image across the rectangle.
	 */
	public static void fillRect(int x, int y, int w, int h, int color, int alpha) {
		if (alpha == 0)
			return;
		if (alpha == 100) {
			GCanvas.g.setColor(color);
			GCanvas.g.fillRect(x, y, w, h);
			return;
		}

		SearchCache(color, alpha);
		int tx = GCanvas.g.getClipX();
		int ty = GCanvas.g.getClipY();
		int tw = GCanvas.g.getClipWidth();
		int th = GCanvas.g.getClipHeight();

		// The clip trims tiles that overhang the rectangle, and the caller's clip is restored at
		// the end.
		GCanvas.g.setClip(x, y, w, h);
		int i = w / iImgAlphaW;
		if (i % iImgAlphaW != 0)
			i++;
		int i1 = h / iImgAlphaH;
		if (i1 % iImgAlphaH != 0)
			i1++;

		// At least one tile is drawn in each direction, so a rectangle narrower or shorter than 40
		// is still covered.
		if (i <= 0) {
			i = 1;
		}
		if (i1 <= 0) {
			i1 = 1;
		}
		for (int i2 = 0; i2 < i; i2++) {
			for (int j = 0; j < i1; j++) {
				GCanvas.g.drawImage(imgAlpha[alphaIndex], i2 * iImgAlphaW + x, j * iImgAlphaH
						+ y, Graphics.TOP | Graphics.LEFT);
			}
		}
		GCanvas.g.setClip(tx, ty, tw, th);
	}
	
	/**
	 * Fills a parallelogram with two triangles: the top edge runs from (0,0) to (w,0) and the
	 * bottom edge from (offx,h) to (offx+w,h).
	 */
	public static void fillQuad(Graphics g, int offx, int w, int h, int color){
		g.setColor(color);
		g.fillTriangle(0, 0, offx, h, w, 0);
		g.fillTriangle(offx, h, w, 0, offx+w, h);
	}
	
	/**
	 * Builds an image w+80 wide and h tall filled with color. Its alpha fades in over the first 40
	 * columns, stays at 0x78 in the middle and fades out over the last 40. Pixels whose RGB reads
	 * back as 0 keep alpha 0, so a black color gives a fully transparent image.
	 */
	public static Image getRectImage(int w, int h, int color){
		int i = w + 40+40;
		Image img = Image.createImage(i,h);
		Graphics g = img.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, i, h);
		int[] rgb = new int[i * h];
		img.getRGB(rgb, 0, i, 0, 0, i, h);
		for (int i1 = 0; i1 < h; i1++) {
			for (int j = 0; j < i; j++) {
				rgb[i1 * i + j] &= 0xffffff;
				if ((rgb[i1 * i + j] & 0xffffff) != 0) {
					if (j < 40) {
						// Example: column 10 gets alpha 20 and column 39 gets alpha 78.
						rgb[i1 * i + j] |= (j*2<< 24);
					}else if (j > i - 40) {
						// The right ramp mirrors the left one: the last column, j = i-1, gets
						// 80-39*2 = 2.
						rgb[i1 * i + j] |= ((80 - (j - (i - 40))*2) << 24);
					}else{
						rgb[i1 * i + j] |= 0x78<< 24;
					}
				}
			}
		}
		return Image.createRGBImage(rgb, i, h, true);
	}
	
	/**
	 * Paints a parallelogram of color on black in an image w+offX wide. It then sets alpha along
	 * each row using tx, a count of the non-black pixels seen so far in that row. Black background
	 * pixels end fully transparent.
	 */
	public static Image getQuadImage(int offX, int w , int  h, int color, int w_jianbian, int color_o){
		int W = w_jianbian;
		int i = w + offX ;
		Image img = Image.createImage(i,h);
		Graphics g = img.getGraphics();
		g.setColor(0);
		g.fillRect(0, 0, i, h);
		fillQuad(g, offX, i-offX, h, color);
		int[] rgb = new int[i * h];
		img.getRGB(rgb, 0, i, 0, 0, i, h);
		for (int i1 = 0; i1 < h; i1++) {
			int tx = 0;
			for (int j = 0; j < i; j++) {
				rgb[i1 * i + j] &= 0xffffff;
				
				if ((rgb[i1 * i + j] & 0xffffff) != 0) {
					// The first W/2 painted pixels ramp up as 0, 2, 4 and so on, and pixels past
					// i-offX-W/2 ramp back down. A 9-pixel band just after W/2+10 gets 0x50, and
					// the rest get color_o, with a negative color_o treated as 0.
					if (tx < W/2) {
						rgb[i1 * i + j] |= (tx*2<< 24);
					}else if (tx > i - offX - W/2) {
						rgb[i1 * i + j] |= (((i - offX - tx)*2) << 24);
					}else if(tx > W/2+10 && tx < W/2+10+10){
						rgb[i1 * i + j] |= 0x50<< 24;
					}else{
						rgb[i1 * i + j] |= ((color_o>0?color_o:0)<< 24);
					}
					tx++;
				}
			}
		}
		return Image.createRGBImage(rgb, i, h, true);
	}

	public final static int DONT_BURN = 0x01;
	public final static int BURN_FADE = 0x02;
	public final static int FIRE_HEIGHT = 70;
	public final static int FIRE_HEIGHT_OFFSET = -5;
	private static int cheekWidth;
	private static byte[] splashRGB;
	private static int[] color;
	private static int[] colorTable;
	private static boolean firsttime = true;
	
	/**
	 * Advances the fire by one step on the heat buffer splashRGB, which is width by FIRE_HEIGHT
	 * bytes. It then maps each byte through colorTable into color for drawing. The width is
	 * 240-(cheekWidth-cheekWidth/4), and both buffers are allocated once, on the first call.
	 */
	private static void permuteFireRGB() {
		int color_rgb = 0;
		int width = 240 - (cheekWidth - (cheekWidth >> 2));
		int height = FIRE_HEIGHT;
		int heightDiv4 = height >> 2;

		if (splashRGB == null) {
			splashRGB = new byte[width * height];
			color = new int[width * height];
		}

		// firsttime flips on each call, so the bottom row 69 is reseeded on every other call. Each
		// random int supplies four bytes, low byte first, and row 68 gets the same heat minus 4,
		// floored at 0.
		if (firsttime) {
			for (int x = 0; x < width; x++) {
				if ((x & 3) == 0)
					color_rgb = GCanvas.NextInt();
				else
					color_rgb >>= 8;

				splashRGB[width * 69 + x] = (byte) (color_rgb & 0xFF);
				splashRGB[width * 68 + x] = (byte) Math
						.max(0, (splashRGB[width * 69 + x] & 0xFF) - 4);

				firsttime = false;
			}
		} else {
			firsttime = true;
		}

		int y;
		y = 1;
		// Each row from 1 to 68 writes into the row above it the average of itself and the row
		// below, minus 2 and floored at 0, so heat fades as it rises. Rows past heightDiv4 (17)
		// also add their left and right neighbours and divide by 4. Example: values 100 and 80 in
		// rows 1 to 17 give (180>>1)-2 = 88.
		while (y < 69) {
			int line = y * width;
			for (int x = 0; x < width; x++) {
				int currentline = x + line;

				int data = ((splashRGB[currentline] & 0xFF) + (splashRGB[currentline
						+ width] & 0xFF));

				if (y > heightDiv4) {
					data = (data + (splashRGB[currentline + 1] & 0xFF) + (splashRGB[currentline
							- 1] & 0xFF)) >> 2;
				} else {
					data >>= 1;
				}

				data -= 2;
				if (data < 0)
					data = 0;

				splashRGB[currentline - width] = (byte) (data);
			}
			y++;
		}
		int i = 0;
		for (y = 0; y < height; y++)
			for (int x = 0; x < width; x++) {
				// Heat bytes 0..255 index colorTable directly, so loadColorTable must have run
				// before the first call.
				int j = Math.max(splashRGB[i] & 0xFF, 0);
				color[i] = colorTable[j];
				i++;
			}
	}

	/**
	 * Steps the fire and draws the color buffer at y 255, at x 0 or 95 depending on left. The scan
	 * length equals the buffer width, and the drawn width is one less than that.
	 */
	public static void drawFire(Graphics g, boolean left) {
		permuteFireRGB();
		int xPos;
		if (left)
			xPos = 0;
		else
			xPos = 95;
		int yPos = 255;
		if (left)
			graphicsDrawRGB(g, color, 0, 240 - (cheekWidth - (cheekWidth >> 2)), xPos, yPos,
					240 - (cheekWidth - (cheekWidth >> 2) + 1),
					FIRE_HEIGHT, false);

		else
			graphicsDrawRGB(g, color, 0, 240 - (cheekWidth - (cheekWidth >> 2)), xPos, yPos,
					240 - (cheekWidth - (cheekWidth >> 2) + 1),
					FIRE_HEIGHT, false);

	}

	/**
	 * Passes its arguments unchanged to graphicsDrawRGBStatic, which calls Graphics.drawRGB.
	 */
	private static void graphicsDrawRGB(Graphics g, int rgbData[], int offset, int scanlength,
			int x, int y, int width, int height, boolean processAlpha) {
		graphicsDrawRGBStatic(g, rgbData, offset, scanlength, x, y, width, height, processAlpha);
	}

	private static void graphicsDrawRGBStatic(Graphics g, int rgbData[], int offset, int scanlength,
			int x, int y, int width, int height, boolean processAlpha) {
		g.drawRGB(rgbData, offset, scanlength, x, y, width, height, processAlpha);
	}
	
	/**
	 * Flat list of RGB triples that loadColorTable reads three at a time; its length must stay a
	 * multiple of three.
	 */
	private static byte[] colorTabletemp = {
		(byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x1, (byte) 0x0, (byte) 0x1, (byte) 0x2, (byte) 0x0, (byte) 0x1,
		(byte) 0x2, (byte) 0x0, (byte) 0x2, (byte) 0x3, (byte) 0x0, (byte) 0x2, (byte) 0x4, (byte) 0x1, (byte) 0x3, (byte) 0x5, (byte) 0x1, (byte) 0x4,
		(byte) 0x5, (byte) 0x1, (byte) 0x4, (byte) 0x6, (byte) 0x1, (byte) 0x5, (byte) 0x7, (byte) 0x1, (byte) 0x5, (byte) 0x8, (byte) 0x2, (byte) 0x6,
		(byte) 0x8, (byte) 0x2, (byte) 0x7, (byte) 0x9, (byte) 0x2, (byte) 0x7, (byte) 0xA, (byte) 0x2, (byte) 0x8, (byte) 0xB, (byte) 0x3, (byte) 0x9,
		(byte) 0xC, (byte) 0x3, (byte) 0x9, (byte) 0xC, (byte) 0x4, (byte) 0x8, (byte) 0xD, (byte) 0x4, (byte) 0x8, (byte) 0xE, (byte) 0x4, (byte) 0x8,
		(byte) 0xF, (byte) 0x4, (byte) 0x8, (byte) 0x10, (byte) 0x5, (byte) 0x8, (byte) 0x10, (byte) 0x5, (byte) 0x8, (byte) 0x11, (byte) 0x5, (byte) 0x8,
		(byte) 0x12, (byte) 0x5, (byte) 0x8, (byte) 0x13, (byte) 0x6, (byte) 0x7, (byte) 0x14, (byte) 0x6, (byte) 0x7, (byte) 0x14, (byte) 0x6, (byte) 0x7,
		(byte) 0x15, (byte) 0x6, (byte) 0x7, (byte) 0x16, (byte) 0x7, (byte) 0x7, (byte) 0x17, (byte) 0x7, (byte) 0x7, (byte) 0x18, (byte) 0x7, (byte) 0x7,
		(byte) 0x19, (byte) 0x7, (byte) 0x7, (byte) 0x19, (byte) 0x8, (byte) 0x6, (byte) 0x1A, (byte) 0x8, (byte) 0x6, (byte) 0x1B, (byte) 0x8, (byte) 0x6,
		(byte) 0x1C, (byte) 0x8, (byte) 0x6, (byte) 0x1D, (byte) 0x9, (byte) 0x6, (byte) 0x1D, (byte) 0x9, (byte) 0x6, (byte) 0x1E, (byte) 0x9, (byte) 0x6,
		(byte) 0x1F, (byte) 0x9, (byte) 0x6, (byte) 0x20, (byte) 0xA, (byte) 0x5, (byte) 0x21, (byte) 0xA, (byte) 0x5, (byte) 0x21, (byte) 0xA, (byte) 0x5,
		(byte) 0x22, (byte) 0xB, (byte) 0x5, (byte) 0x23, (byte) 0xB, (byte) 0x5, (byte) 0x24, (byte) 0xB, (byte) 0x5, (byte) 0x25, (byte) 0xB, (byte) 0x5,
		(byte) 0x25, (byte) 0xC, (byte) 0x5, (byte) 0x26, (byte) 0xC, (byte) 0x4, (byte) 0x27, (byte) 0xC, (byte) 0x4, (byte) 0x28, (byte) 0xC, (byte) 0x4,
		(byte) 0x29, (byte) 0xD, (byte) 0x4, (byte) 0x29, (byte) 0xD, (byte) 0x4, (byte) 0x2A, (byte) 0xD, (byte) 0x4, (byte) 0x2B, (byte) 0xD, (byte) 0x4,
		(byte) 0x2C, (byte) 0xE, (byte) 0x4, (byte) 0x2D, (byte) 0xE, (byte) 0x3, (byte) 0x2D, (byte) 0xE, (byte) 0x3, (byte) 0x2E, (byte) 0xE, (byte) 0x3,
		(byte) 0x2F, (byte) 0xF, (byte) 0x3, (byte) 0x30, (byte) 0xF, (byte) 0x3, (byte) 0x31, (byte) 0xF, (byte) 0x3, (byte) 0x32, (byte) 0xF, (byte) 0x3,
		(byte) 0x32, (byte) 0x10, (byte) 0x3, (byte) 0x33, (byte) 0x10, (byte) 0x2, (byte) 0x34, (byte) 0x10, (byte) 0x2, (byte) 0x35, (byte) 0x10, (byte) 0x2,
		(byte) 0x36, (byte) 0x11, (byte) 0x2, (byte) 0x36, (byte) 0x11, (byte) 0x2, (byte) 0x37, (byte) 0x11, (byte) 0x2, (byte) 0x38, (byte) 0x11, (byte) 0x2,
		(byte) 0x39, (byte) 0x12, (byte) 0x1, (byte) 0x3A, (byte) 0x12, (byte) 0x1, (byte) 0x3A, (byte) 0x12, (byte) 0x1, (byte) 0x3B, (byte) 0x12, (byte) 0x1,
		(byte) 0x3C, (byte) 0x13, (byte) 0x1, (byte) 0x3D, (byte) 0x13, (byte) 0x1, (byte) 0x3E, (byte) 0x13, (byte) 0x1, (byte) 0x3F, (byte) 0x14, (byte) 0x0,
		(byte) 0x3F, (byte) 0x15, (byte) 0x0, (byte) 0x3F, (byte) 0x15, (byte) 0x0, (byte) 0x3F, (byte) 0x16, (byte) 0x0, (byte) 0x3F, (byte) 0x16, (byte) 0x0,
		(byte) 0x3F, (byte) 0x17, (byte) 0x0, (byte) 0x3F, (byte) 0x18, (byte) 0x0, (byte) 0x3F, (byte) 0x18, (byte) 0x0, (byte) 0x3F, (byte) 0x19, (byte) 0x0,
		(byte) 0x3F, (byte) 0x19, (byte) 0x0, (byte) 0x3F, (byte) 0x1A, (byte) 0x0, (byte) 0x3F, (byte) 0x1A, (byte) 0x0, (byte) 0x3F, (byte) 0x1B, (byte) 0x0,
		(byte) 0x3F, (byte) 0x1B, (byte) 0x0, (byte) 0x3F, (byte) 0x1C, (byte) 0x0, (byte) 0x3F, (byte) 0x1C, (byte) 0x0, (byte) 0x3F, (byte) 0x1D, (byte) 0x0,
		(byte) 0x3F, (byte) 0x1D, (byte) 0x0, (byte) 0x3F, (byte) 0x1E, (byte) 0x0, (byte) 0x3F, (byte) 0x1E, (byte) 0x0, (byte) 0x3F, (byte) 0x1F, (byte) 0x0,
		(byte) 0x3F, (byte) 0x1F, (byte) 0x0, (byte) 0x3F, (byte) 0x20, (byte) 0x0, (byte) 0x3F, (byte) 0x20, (byte) 0x0, (byte) 0x3F, (byte) 0x21, (byte) 0x0,
		(byte) 0x3F, (byte) 0x21, (byte) 0x0, (byte) 0x3F, (byte) 0x22, (byte) 0x0, (byte) 0x3F, (byte) 0x22, (byte) 0x0, (byte) 0x3F, (byte) 0x23, (byte) 0x0,
		(byte) 0x3F, (byte) 0x23, (byte) 0x0, (byte) 0x3F, (byte) 0x24, (byte) 0x0, (byte) 0x3F, (byte) 0x24, (byte) 0x0, (byte) 0x3F, (byte) 0x25, (byte) 0x0,
		(byte) 0x3F, (byte) 0x26, (byte) 0x0, (byte) 0x3F, (byte) 0x26, (byte) 0x0, (byte) 0x3F, (byte) 0x27, (byte) 0x0, (byte) 0x3F, (byte) 0x27, (byte) 0x0,
		(byte) 0x3F, (byte) 0x28, (byte) 0x0, (byte) 0x3F, (byte) 0x28, (byte) 0x0, (byte) 0x3F, (byte) 0x29, (byte) 0x0, (byte) 0x3F, (byte) 0x29, (byte) 0x0,
		(byte) 0x3F, (byte) 0x2A, (byte) 0x0, (byte) 0x3F, (byte) 0x2A, (byte) 0x0, (byte) 0x3F, (byte) 0x2B, (byte) 0x0, (byte) 0x3F, (byte) 0x2B, (byte) 0x0,
		(byte) 0x3F, (byte) 0x2C, (byte) 0x0, (byte) 0x3F, (byte) 0x2C, (byte) 0x0, (byte) 0x3F, (byte) 0x2D, (byte) 0x0, (byte) 0x3F, (byte) 0x2D, (byte) 0x0,
		(byte) 0x3F, (byte) 0x2E, (byte) 0x0, (byte) 0x3F, (byte) 0x2E, (byte) 0x0, (byte) 0x3F, (byte) 0x2F, (byte) 0x0, (byte) 0x3F, (byte) 0x2F, (byte) 0x0,
		(byte) 0x3F, (byte) 0x30, (byte) 0x0, (byte) 0x3F, (byte) 0x30, (byte) 0x0, (byte) 0x3F, (byte) 0x31, (byte) 0x0, (byte) 0x3F, (byte) 0x31, (byte) 0x0,
		(byte) 0x3F, (byte) 0x32, (byte) 0x0, (byte) 0x3F, (byte) 0x32, (byte) 0x0, (byte) 0x3F, (byte) 0x33, (byte) 0x0, (byte) 0x3F, (byte) 0x34, (byte) 0x0,
		(byte) 0x3F, (byte) 0x34, (byte) 0x0, (byte) 0x3F, (byte) 0x34, (byte) 0x0, (byte) 0x3F, (byte) 0x34, (byte) 0x0, (byte) 0x3F, (byte) 0x34, (byte) 0x0,
		(byte) 0x3F, (byte) 0x35, (byte) 0x0, (byte) 0x3F, (byte) 0x35, (byte) 0x0, (byte) 0x3F, (byte) 0x35, (byte) 0x0, (byte) 0x3F, (byte) 0x35, (byte) 0x0,
		(byte) 0x3F, (byte) 0x36, (byte) 0x0, (byte) 0x3F, (byte) 0x36, (byte) 0x0, (byte) 0x3F, (byte) 0x36, (byte) 0x0, (byte) 0x3F, (byte) 0x36, (byte) 0x0,
		(byte) 0x3F, (byte) 0x36, (byte) 0x0, (byte) 0x3F, (byte) 0x37, (byte) 0x0, (byte) 0x3F, (byte) 0x37, (byte) 0x0, (byte) 0x3F, (byte) 0x37, (byte) 0x0,
		(byte) 0x3F, (byte) 0x37, (byte) 0x0, (byte) 0x3F, (byte) 0x38, (byte) 0x0, (byte) 0x3F, (byte) 0x38, (byte) 0x0, (byte) 0x3F, (byte) 0x38, (byte) 0x0,
		(byte) 0x3F, (byte) 0x38, (byte) 0x0, (byte) 0x3F, (byte) 0x39, (byte) 0x0, (byte) 0x3F, (byte) 0x39, (byte) 0x0, (byte) 0x3F, (byte) 0x39, (byte) 0x0,
		(byte) 0x3F, (byte) 0x39, (byte) 0x0, (byte) 0x3F, (byte) 0x39, (byte) 0x0, (byte) 0x3F, (byte) 0x3A, (byte) 0x0, (byte) 0x3F, (byte) 0x3A, (byte) 0x0,
		(byte) 0x3F, (byte) 0x3A, (byte) 0x0, (byte) 0x3F, (byte) 0x3A, (byte) 0x0, (byte) 0x3F, (byte) 0x3B, (byte) 0x0, (byte) 0x3F, (byte) 0x3B, (byte) 0x0,
		(byte) 0x3F, (byte) 0x3B, (byte) 0x0, (byte) 0x3F, (byte) 0x3B, (byte) 0x0, (byte) 0x3F, (byte) 0x3C, (byte) 0x0, (byte) 0x3F, (byte) 0x3C, (byte) 0x0,
		(byte) 0x3F, (byte) 0x3C, (byte) 0x0, (byte) 0x3F, (byte) 0x3C, (byte) 0x0, (byte) 0x3F, (byte) 0x3C, (byte) 0x0, (byte) 0x3F, (byte) 0x3D, (byte) 0x0,
		(byte) 0x3F, (byte) 0x3D, (byte) 0x0, (byte) 0x3F, (byte) 0x3D, (byte) 0x0, (byte) 0x3F, (byte) 0x3D, (byte) 0x0, (byte) 0x3F, (byte) 0x3E, (byte) 0x0,
		(byte) 0x3F, (byte) 0x3E, (byte) 0x0, (byte) 0x3F, (byte) 0x3E, (byte) 0x0, (byte) 0x3F, (byte) 0x3E, (byte) 0x0, (byte) 0x3F, (byte) 0x3F, (byte) 0x0,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x1, (byte) 0x3F, (byte) 0x3F, (byte) 0x2, (byte) 0x3F, (byte) 0x3F, (byte) 0x3, (byte) 0x3F, (byte) 0x3F, (byte) 0x4,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x5, (byte) 0x3F, (byte) 0x3F, (byte) 0x6, (byte) 0x3F, (byte) 0x3F, (byte) 0x7, (byte) 0x3F, (byte) 0x3F, (byte) 0x8,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x9, (byte) 0x3F, (byte) 0x3F, (byte) 0xA, (byte) 0x3F, (byte) 0x3F, (byte) 0xA, (byte) 0x3F, (byte) 0x3F, (byte) 0xB,
		(byte) 0x3F, (byte) 0x3F, (byte) 0xC, (byte) 0x3F, (byte) 0x3F, (byte) 0xD, (byte) 0x3F, (byte) 0x3F, (byte) 0xE, (byte) 0x3F, (byte) 0x3F, (byte) 0xF,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x10, (byte) 0x3F, (byte) 0x3F, (byte) 0x11, (byte) 0x3F, (byte) 0x3F, (byte) 0x12, (byte) 0x3F, (byte) 0x3F, (byte) 0x13,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x14, (byte) 0x3F, (byte) 0x3F, (byte) 0x15, (byte) 0x3F, (byte) 0x3F, (byte) 0x15, (byte) 0x3F, (byte) 0x3F, (byte) 0x16,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x17, (byte) 0x3F, (byte) 0x3F, (byte) 0x18, (byte) 0x3F, (byte) 0x3F, (byte) 0x19, (byte) 0x3F, (byte) 0x3F, (byte) 0x1A,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x1B, (byte) 0x3F, (byte) 0x3F, (byte) 0x1C, (byte) 0x3F, (byte) 0x3F, (byte) 0x1D, (byte) 0x3F, (byte) 0x3F, (byte) 0x1E,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x1F, (byte) 0x3F, (byte) 0x3F, (byte) 0x1F, (byte) 0x3F, (byte) 0x3F, (byte) 0x20, (byte) 0x3F, (byte) 0x3F, (byte) 0x21,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x22, (byte) 0x3F, (byte) 0x3F, (byte) 0x23, (byte) 0x3F, (byte) 0x3F, (byte) 0x24, (byte) 0x3F, (byte) 0x3F, (byte) 0x25,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x26, (byte) 0x3F, (byte) 0x3F, (byte) 0x27, (byte) 0x3F, (byte) 0x3F, (byte) 0x28, (byte) 0x3F, (byte) 0x3F, (byte) 0x29,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x2A, (byte) 0x3F, (byte) 0x3F, (byte) 0x2A, (byte) 0x3F, (byte) 0x3F, (byte) 0x2B, (byte) 0x3F, (byte) 0x3F, (byte) 0x2C,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x2D, (byte) 0x3F, (byte) 0x3F, (byte) 0x2E, (byte) 0x3F, (byte) 0x3F, (byte) 0x2F, (byte) 0x3F, (byte) 0x3F, (byte) 0x30,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x31, (byte) 0x3F, (byte) 0x3F, (byte) 0x32, (byte) 0x3F, (byte) 0x3F, (byte) 0x33, (byte) 0x3F, (byte) 0x3F, (byte) 0x34,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x34, (byte) 0x3F, (byte) 0x3F, (byte) 0x35, (byte) 0x3F, (byte) 0x3F, (byte) 0x36, (byte) 0x3F, (byte) 0x3F, (byte) 0x37,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x38, (byte) 0x3F, (byte) 0x3F, (byte) 0x39, (byte) 0x3F, (byte) 0x3F, (byte) 0x3A, (byte) 0x3F, (byte) 0x3F, (byte) 0x3B,
		(byte) 0x3F, (byte) 0x3F, (byte) 0x3C, (byte) 0x3F, (byte) 0x3F, (byte) 0x3D, (byte) 0x3F, (byte) 0x3F, (byte) 0x3E, (byte) 0x3F, (byte) 0x3F, (byte) 0x3F, };
	
	/**
	 * Packs each triple into one int, shifting the components by 18, 10 and 2, so values 0..0x3F
	 * fill the top six bits of each 8-bit channel. Example: 0x3F, 0x3F, 0x3F becomes 0xFCFCFC.
	 */
	public static void loadColorTable() {
		colorTable = new int[colorTabletemp.length / 3];
		for (int i = 0, j = 0; i < colorTabletemp.length; i += 3, j++) {
			colorTable[j] = (colorTabletemp[i] << 18)
					| (colorTabletemp[i + 1] << 10) | (colorTabletemp[i + 2] << 2);
		}
	}

	/**
	 * Repeats img side by side from x until width is covered, under a clip that is width wide and
	 * as tall as the image. Afterwards it resets the clip to the full screen, not to the caller's
	 * clip.
	 */
	public static void drawImageByScroll(Image img, int x,int y,int width){
		int w = img.getWidth();
		int h = img.getHeight();
		GCanvas.g.setClip(x, y, width, h);
		for(int i = x;i < x + width;i+=w){
			GCanvas.g.drawImage(img, i, y, Graphics.TOP | Graphics.LEFT);
		}
		GCanvas.g.setClip(0, 0, UI.cw, UI.ch);
	}
	/**
	 * Draws the text at the eight neighbouring one-pixel offsets in bgColor, then once in
	 * foreColor on top, giving a one-pixel outline. The foreground draw must come last so it sits
	 * over the border.
	 */
	public static void drawStringWithColorfulBorder(Graphics g, String txt,
			int x, int y, int anchor, int foreColor, int bgColor) {
		g.setColor(bgColor);
		TextUtil.drawString(txt, x + 1, y + 1, anchor);
		g.setColor(bgColor);
		TextUtil.drawString(txt, x - 1, y + 1, anchor);
		g.setColor(bgColor);
		TextUtil.drawString(txt, x + 1, y - 1, anchor);
		g.setColor(bgColor);
		TextUtil.drawString(txt, x - 1, y - 1, anchor);
		g.setColor(bgColor);
		TextUtil.drawString(txt, x, y + 1, anchor);
		g.setColor(bgColor);
		TextUtil.drawString(txt, x, y - 1, anchor);
		g.setColor(bgColor);
		TextUtil.drawString(txt, x + 1, y, anchor);
		g.setColor(bgColor);
		TextUtil.drawString(txt, x - 1, y, anchor);
		g.setColor(foreColor);
		TextUtil.drawString(txt, x, y, anchor);
	}
	/**
	 * Parses a decimal string; any text that is not a number throws NumberFormatException.
	 */
	public static int stringToInt(String intstr) {
        return Integer.valueOf(intstr).intValue();
    }

    /**
     * Parses a list such as {1,2,3} into ints. Any text containing "null" returns null. Otherwise
     * only the part between the first { and the first } is used, the entry count is the number of
     * commas plus one, and each entry keeps only its digits. Empty entries stay 0, so "{1,,23}"
     * gives [1,0,23].
     */
    public static int[] StringToIntArray(String str)
    {
        int[] array = null;
        int i = 0;

        if (str.indexOf("null") > -1) {
            return array;                                    // 字段中类似setteddata={null,null}
        }

        i = str.length();
        if (str.indexOf("{") <= -1 || str.indexOf("}") <= -1) {
            System.out.println("waring  string is error str==" + str);
        }

        for (i = 0; i < str.length(); i++) {
            // Removes each character that is not a digit, a comma, or at or above '{' in char
            // order; so spaces and letters are removed and braces are kept.
            if (!((str.charAt(i) >= '0' && str.charAt(i) <= '9') || str.charAt(i) == ',' || (str.charAt(i) >= '{') || (str.charAt(i) >= '}'))) {
                System.out.println("warring here is extern param \uff1a\uff1aStringToIntArray\uff08\uff09 == str ==" + str);
                // Removing a character shifts the next one into index i, which is looked at next.
                str = str.substring(0, i).concat(str.substring(i + 1));
                i--;
            }

        }

        String contain = str.substring(str.indexOf("{") + 1, str.indexOf("}"));  //分格得到数字     a,b,c……

        int iNum = 1;

        for (i = 0; i < contain.length(); i++) {
            if (contain.charAt(i) == ',') {
                iNum++;
            }
        }                   //计算数字的个数

        String[] strNum = new String[iNum];
        array = new int[iNum];

        for (i = 0; i < iNum; i++) {
            strNum[i] = "";
        }
        int k = 0;

        for (i = 0; i < contain.length(); i++) {
            if (contain.charAt(i) >= '0' && contain.charAt(i) <= '9') {
                strNum[k] = strNum[k].concat((contain.charAt(i)) + "");
            } else if (contain.charAt(i) == ',') {
                k++;
            }
        }                               // 得到 一个个数字的字符串

        for (k = 0; k < iNum; k++) {
            if (strNum[k].equals("")) {
                System.out.println("here is null ,cant String to int ");
            } else {
                array[k] = stringToInt(strNum[k]);
            }
        } // 将数字字符串转换成整数

        return array;

    }

    /**
     * Splits the text into brace groups with StringToStringArrays and parses each group; a group
     * containing "null" gives a null row.
     */
    public static int[][] StringToIntArrays(String str) {
        String strArray[] = StringToStringArrays(str);
        int iArray[][] = new int[strArray.length][];
        for (int i = 0; i < strArray.length; i++) {
            iArray[i] = StringToIntArray(strArray[i]);
        }
        return iArray;
    }

    /* 得到  一组对象集合 {}{}{} */
    public static String[] StringToStringArrays(String str) {
        // Returns one string per { counted, each holding the text from the next { through the }
        // that follows it. Example: "{1,2}{3}" gives "{1,2}" and "{3}". Unbalanced braces only
        // print a message.
        int leftNum = 0;
        int rightNum = 0;
        for (int i = 0; i < str.length(); i++) {
            if(str.charAt(i)=='{'){
            	leftNum++;
            }else if(str.charAt(i)=='}'){
            	rightNum++;
            }
        }
        if(leftNum!=rightNum){
        	System.out.println("error str");
        }
        int iNum = leftNum;
        String[] strArr = new String[iNum];
        for (int i = 0; i < iNum; i++) {
            strArr[i] = "";
        }
        int k = 0;
        // Each pass cuts the text off after the } it consumed, so the next indexOf finds the
        // following group.
        while (str.indexOf("}") > -1 && k < iNum) {
            strArr[k] = str.substring(str.indexOf("{"), str.indexOf("}") + 1);
            str = str.substring(str.indexOf("}") + 1);
            
            k++;
        }
        return strArr;
    }

    /**
     * The pivot and the swap temporary are static fields shared by Partition and quickSort;
     * Partition resets both to 0 before returning.
     */
    private static int sorttempint = 0;
    private static int sortpivotint = 0;
    /**
     * 描述：快速排序中的切分方法
     */
    private static int Partition(int[] a, int left, int right) {
        // Takes a[left] as the pivot and moves inward from both ends with inclusive bounds. Swaps
        // leave smaller values to the left and larger values to the right. The pivot is written
        // into its final index, which is returned.
        sortpivotint = a[left];
        while (left < right) {
            while (left < right && a[right] >= sortpivotint) {
                right--;
            }
            sorttempint = a[right];
            a[right] = a[left];
            a[left] = sorttempint;
            while (left < right && a[left] <= sortpivotint) {
                left++;
            }
            sorttempint = a[right];
            a[right] = a[left];
            a[left] = sorttempint;
        }
        a[left] = sortpivotint; //把基准重新放回a[left]中，这样形成了以值为sortpivot的基准为分界点左右两组记录序列
        sorttempint = 0;
        sortpivotint = 0;
        return left;                 //返回基准的位置
    }
    /**
     * 描述：快速排序算法
     */

    public static void quickSort(int[] a, int left, int right) {
        // Sorts a[left..right] inclusive, so a whole array is sorted with quickSort(a, 0,
        // a.length-1). A range of one element or fewer is left alone, and two elements get a
        // single compare and swap. Larger ranges are partitioned, and the method recurses on each
        // side of the pivot.
        if(left >= right - 1){
        	// 要么是1个元素，要么是2个元素
        	if(left == right - 1){
        		// 在有两个元素的情况下，比较一下
        		if(a[left] > a[right]){
                    sorttempint = a[left];
                    a[left] = a[right];
                    a[right] = sorttempint;
        		}
        	}
        }else{
            int pivot = Partition(a, left, right);
            quickSort(a, left, pivot - 1);
            quickSort(a, pivot + 1, right);
        }

    }

    
    
    /**
     * Draws n from a strip image of ten equal cells, using cell d for digit d; a negative n is
     * drawn as 0. The anchor applies to the box around the whole number.
     */
    public static void drawNum(int n, Image img, int posx, int posy, int anchor) {
		int x = posx, y = posy;

		if(n < 0) n = 0;
		int w = img.getWidth()/10;
		int srch = img.getHeight();

		int count = 0;// 几个数字
		int itmp = n;
		// The do-while counts one digit even when n is 0.
		do{
			itmp /= 10;
			count++;
		}while(itmp != 0);
		int srcw = w * count;
		
		if ((anchor & Graphics.RIGHT) == Graphics.RIGHT){
			x -= srcw;
		}
		if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM)
			y -= srch;
		if ((anchor & Graphics.HCENTER) == Graphics.HCENTER)
			x -= (srcw >> 1);
		if ((anchor & Graphics.VCENTER) == Graphics.VCENTER)
			y -= (srch >> 1);

		// Digit k from the left is n/10^(count-k-1)%10. Example: 305 gives count 3 and digits
		// 305/100 = 3, 305/10%10 = 0 and 305%10 = 5.
		int t = 1;
		for(int k = 0 ;k < count ;k++){
			//单单最右一位
			if(count - k - 1 != 0){
				t=1;
				for(int ii = 0;ii<count-k-1;ii++){
					t*=10;
				}
				itmp = n/t%10;				
			}else{
				itmp = n%10;
			}
			drawPartImage(img, x + k * w, y, itmp * w, 0, w, srch, 0);
		}
	}
    
    /**
     * Draws str with a one-pixel outline in sideColor, then fills it in four horizontal bands.
     * Each band is clipped to a quarter of the text height plus one and coloured color1 to color4
     * from top to bottom. The text is drawn 5 pixels above y, while the bands start at y. The clip
     * is reset to the full screen at the end.
     */
    public static void drawSpecialText(String str, int posx, int posy,
    		int color1, int color2, int color3, int color4, int sideColor,
    		int anchor) {
    	int x = posx;
    	int y = posy;
    	int srcw = TextUtil.getRealStringWidth(str, "", false, false, false);
    	int srch = GCanvas.g.getTextHeight();
    	
    	if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
    		x -= srcw;
    	}
    	if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
    		y -= srch;
    	}
    	if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
    		x -= srcw >> 1;
    	}
    	if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
    		y -= srch >> 1;
    	}
    	int textLift = 5;
    	GCanvas.g.setClip(0, 0, UI.cw, UI.ch);
    	GCanvas.g.setColor(sideColor);
    	TextUtil.drawString(str, x-1, y-textLift, Graphics.TOP | Graphics.LEFT);
    	TextUtil.drawString(str, x+1, y-textLift, Graphics.TOP | Graphics.LEFT);
    	TextUtil.drawString(str, x, y+1-textLift, Graphics.TOP | Graphics.LEFT);
    	TextUtil.drawString(str, x, y-1-textLift, Graphics.TOP | Graphics.LEFT);
    	
    	// Example: a text height of 16 gives bands 5 pixels tall at y, y+5, y+10 and y+15.
    	srch = srch / 4 + 1;
    	GCanvas.g.setClip(0, srch * 0 + y, UI.cw, srch);
    	GCanvas.g.setColor(color1);
    	TextUtil.drawString(str, x, y-textLift, Graphics.TOP | Graphics.LEFT);
    	GCanvas.g.setClip(0, srch * 1 + y, UI.cw, srch);
    	GCanvas.g.setColor(color2);
    	TextUtil.drawString(str, x, y-textLift, Graphics.TOP | Graphics.LEFT);
    	GCanvas.g.setClip(0, srch * 2 + y, UI.cw, srch);
    	GCanvas.g.setColor(color3);
    	TextUtil.drawString(str, x, y-textLift, Graphics.TOP | Graphics.LEFT);
    	GCanvas.g.setClip(0, srch * 3 + y, UI.cw, srch);
    	GCanvas.g.setColor(color4);
    	TextUtil.drawString(str, x, y-textLift, Graphics.TOP | Graphics.LEFT);
    	GCanvas.g.setClip(0, 0, UI.cw, UI.ch);
    }

 
    /**
     * Draws a horizontal box srcw wide and as tall as the corner image. The side image is tiled
     * across the middle under a clip that excludes both corners. angle is then drawn at the left
     * end and again with flip code 2 at the right end. The clip ends at the full screen.
     */
    public static void drawBox(Graphics g, Image angle, Image side, int posx, 
    		int posy, int srcw, int anchor) {
    	int srch = angle.getHeight();
    	int x = posx;
    	int y = posy;
    	if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
    		x -= srcw;
    	}
    	if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
    		y -= srch;
    	}
    	if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
    		x -= (srcw >> 1);
    	}
    	if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
    		y -= (srch >> 1);
    	}

    	int w = angle.getWidth();
    	g.setClip(x + w, y, srcw - w - w, srch);
    	// Tiling starts at x under the middle clip, so the corner's width of the first tile is
    	// hidden.
    	for (int l = x; l < x + (srcw ); l += side.getWidth()) {
    		g.drawImage(side, l, y, 0);
    	}
    	g.setClip(x, y, srcw, srch);
    	g.drawImage(angle, x, y, 0);
    	Functions.drawRotateImage(angle, x + (srcw) - angle.getWidth(), y, 2);
    	g.setClip(0, 0, UI.cw, UI.ch);
    } 
    
    
    
    /**
     * Works like drawBox, but each side tile is also drawn with flip code 1, aligned to the bottom
     * of the corner height, which gives both a top and a bottom edge.
     */
    public static void drawBoxTwoSide(Graphics g, Image angle, Image side, int posx, 
    		int posy, int srcw, int anchor) {
    	int srch = angle.getHeight();
    	int x = posx;
    	int y = posy;
    	if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
    		x -= srcw;
    	}
    	if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
    		y -= srch;
    	}
    	if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
    		x -= (srcw >> 1);
    	}
    	if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
    		y -= (srch >> 1);
    	}

    	int w = angle.getWidth();
    	g.setClip(x + w, y, srcw - w - w, srch);
    	int h = angle.getHeight();
    	for (int l = x; l < x + (srcw ); l += side.getWidth()) {
    		g.drawImage(side, l, y, 0);
    		Functions.drawRotateImage(side, l, y + h - side.getHeight(), 1);
    	}
    	g.setClip(x, y, srcw, srch);
    	g.drawImage(angle, x, y, 0);
    	Functions.drawRotateImage(angle, x + (srcw) - angle.getWidth(), y, 2);
    	g.setClip(0, 0, UI.cw, UI.ch);
    }
 
    /**
     * Vertical counterpart of drawBox. The width comes from angle, side is tiled between the top
     * and bottom corners, and angle is drawn at the top and again with flip code 1 at the bottom.
     */
    public static void drawBoxVertical(Graphics g, Image angle, Image side, int posx, 
    		int posy, int srch, int anchor) {
    	int srcw = angle.getWidth();
    	int x = posx;
    	int y = posy;
    	if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
    		x -= srcw;
    	}
    	if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
    		y -= srch;
    	}
    	if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
    		x -= (srcw >> 1);
    	}
    	if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
    		y -= (srch >> 1);
    	}

    	int h = angle.getHeight();
    	g.setClip(x, y + h, srcw, srch - h - h);
    	for (int l = y; l < y + (srch - h); l += side.getHeight()) {
    		g.drawImage(side, x, l, 0);
    	}
    	g.setClip(x, y, srcw, srch);
    	g.drawImage(angle, x, y, 0);
    	Functions.drawRotateImage(angle,  x ,  y + (srch) - h, 1);
    	g.setClip(0, 0, UI.cw, UI.ch);
    }
	/**
	 * 灰度处理图像
	 * @param image 原图像
	 * @return 处理后的图像
	 */
	public static Image grayRGB(Image image) {
		// Returns a grayscale copy using gray = (30R+59G+11B)/100 and keeping each pixel's alpha.
		// Example: R 200, G 100, B 50 gives (6000+5900+550)/100 = 124. A caught Error or exception
		// is printed, and the original image is returned.
		int[] raw = null;
		int width = image.getWidth();
		int height = image.getHeight();
		try {
			raw = new int[width * height];
			image.getRGB(raw, 0, width, 0, 0, width, height);
			int len = raw.length;
			for (int i = 0; i < len; i++) {
				int color = raw[i];
				// The signed shift makes alpha negative for values from 0x80 upward, but alpha<<24
				// restores the same top byte.
				int alpha = (color & 0xFF000000) >> 24;
				int red = (color & 0x00FF0000) >> 16;
				int green = (color & 0x0000FF00) >> 8;
				int blue = (color & 0x000000FF);

				int gray = (red * 30 + green * 59 + blue * 11) / 100;// 灰度转化公式

				red = gray;
				green = gray;
				blue = gray;
				color = (alpha << 24) + (red << 16) + (green << 8) + blue;
				raw[i] = color;
			}

			image = Image.createRGBImage(raw, width, height, true);
		} catch (Error e) {
			System.out.println("图像尺寸太大,不能完成此操作.");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			raw = null;
		}
		return image;
	}
	
	/**
	 * Works like grayRGB, but gray is the largest of R, G and B, and alpha is forced to opaque.
	 * Example: R 10, G 40, B 30 gives 40.
	 */
	public static Image grayRGB2(Image image) {
		int[] raw = null;
		int width = image.getWidth();
		int height = image.getHeight();
		try {
			raw = new int[width * height];
			image.getRGB(raw, 0, width, 0, 0, width, height);
			int len = raw.length;
			for (int i = 0; i < len; i++) {
				int color = raw[i];
				int red = (color & 0x00FF0000) >> 16;
				int green = (color & 0x0000FF00) >> 8;
				int blue = (color & 0x000000FF);

				// 取三个分量中的最大值作为灰度
				int gray = 0;
				
				if (red > green) {
					gray = red;
				} else {
					gray = green;
				}
				if (gray <= blue) {
					gray = blue;
				}
				red = gray;
				green = gray;
				blue = gray;
				color = (0xFF000000) + (red << 16) + (green << 8) + blue;
				raw[i] = color;
			}

			image = Image.createRGBImage(raw, width, height, true);
		} catch (Error e) {
			System.out.println("图像尺寸太大,不能完成此操作.");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			raw = null;
		}
		return image;
	}
	
	/**
	 * Outlines in magenta, 0xFF00FF, every button rectangle in GCanvas's btn arrays whose id is
	 * not UI.KEY_NONE.
	 */
	public static void drawBtnRect() {
		for (int i = 0; i < GCanvas.btnID.length; i++) {
			if (GCanvas.btnID[i] != UI.KEY_NONE) {
				GCanvas.g.setColor(0x00FF00FF);
				GCanvas.g.drawRect(GCanvas.btnX[i], GCanvas.btnY[i], GCanvas.btnW[i],
						GCanvas.btnH[i]);
			}
		}
	}
	
	/**
	 * Writes into moveXY a step of about length speed from (x,y) toward (gx,gy), scaling the
	 * offset by speed over the distance that GCanvas.sqrtL returns. Example: (0,0) to (30,40) with
	 * speed 10 and a distance of 50 gives (6,8). Equal points give (0,0), which avoids dividing by
	 * zero.
	 */
	public static void computeMoveXY (int x, int y, int gx, int gy, int speed,int[] moveXY){
		if(moveXY==null){
			moveXY = new int[2];
		}
		int dx = Math.abs(x-gx);
		int dy = Math.abs(y-gy);
		int l = (int)GCanvas.sqrtL((x-gx)*(x-gx)+(y-gy)*(y-gy));
		if(l==0){
			moveXY[0] = 0;
			moveXY[1] = 0;
		}else{
			moveXY[0] = (gx-x)*speed/l;
			moveXY[1] = (gy-y)*speed/l;
		}
		
	}
	
	// 按角度和斜边长求直角三角形两条直角边，符号随象限变化
	public static CPoint getRightAngleSide(int angle, int l) {
		// x is sin*l/100000, using getSin, and y comes from sqrtL(l*l-x*x). getSin never returns a
		// negative value, so the signs depend only on the quadrant: 90 to 179 negates y, 180 to
		// 269 negates both, and 270 to 359 negates x. Example: angle 30 and l 100 give x 50 and y
		// from sqrtL(7500).
		long tmp = getSin(angle)*l/100000L;
		int x = (int)tmp;
		int y = (int)GCanvas.sqrtL(l*l-tmp*tmp);
		int i = angle%360;
		if(i<0){
			i = 360+i;
		}
		if(i<90){
			//nothing
		}else if(i<180){
			y = -y;
		}else if(i<270){
			x = -x;
			y = -y;
		}else if(i<360){
			x = -x;
		}else{
			System.out.println("error");
		}
		return new CPoint(x, y);
	}
	
	// 查表返回 sin(angle) * 100000，精度为 5 度
	public static int getSin(int angle){
		// Wraps the angle into 0..359, reflects it into 0..90 by quadrant, then drops it to a
		// multiple of 5. The result is never negative, for any angle. Example: 200 reflects to 20
		// and gives 34202; 47 drops to 45 and gives 70710.
		int i = 0;
		int i1 = angle%360;
		if(i1<0){
			i1 = 360+i1;
		}

		int angle90 = 0;
		if(i1<90){
			angle90 = i1;
		}else if(i1<180){
			angle90 = 180 - i1;
		}else if(i1<270){
			angle90 = 360 - i1;
			angle90 = 180 - angle90;
		}else if(i1<360){
			angle90 = 360 - i1;
		}else{
			System.out.println("error");
		}
		
		int i2 = angle90 - angle90%5;

		switch (i2) {
		case 0:
			i = 0;
			break;
		case 5:
			i = 8715;
			break;
		case 10:
			i = 17364;
			break;
		case 15:
			i = 25881;
			break;
		case 20:
			i = 34202;
			break;
		case 25:
			i = 42261;
			break;
		case 30:
			i = 50000;
			break;
		case 35:
			i = 57357;
			break;
		case 40:
			i = 64278;
			break;
		case 45:
			i = 70710;
			break;
		case 50:
			i = 76604;
			break;
		case 55:
			i = 81915;
			break;
		case 60:
			i = 86602;
			break;
		case 65:
			i = 90630;
			break;
		case 70:
			i = 93969;
			break;
		case 75:
			i = 96592;
			break;
		case 80:
			i = 98480;
			break;
		case 85:
			i = 99619;
			break;
		case 90:
			i = 100000;
			break;
		default:
			System.out.println("error getSin angle=="+i2);
			break;
		}
		return i;
	}
	
	/**
	 * Computes the same placement as drawGroupRotate but returns {x, y, rf} instead of drawing, so
	 * callers get the position and the combined flip code.
	 */
	public static int[] getPosGroupRotate(Image img, int xi, int yi, int X, int Y,
			int W, int H, int old_rf, int new_rf) {
		int x = X + xi;
		int y = Y + yi;
		int w = img.getWidth();
		int h = img.getHeight();
		switch (old_rf) {
		case 4:
		case 5:
		case 6:
		case 7:
			int tmp = w;
			w = h;
			h = tmp;
			break;
		}
		int rf = AddRF(old_rf, new_rf);
		switch (new_rf) {
		case 1:
			y = Y + H - yi - h;
			break;
		case 2:
			x = X + W - xi - w;
			break;
		case 3:
			x = X + W - xi - w;
			y = Y + H - yi - h;
			break;
		case 4:
			x = X + yi;
			y = Y + xi;
			break;
		case 5:
			x = X + H - yi - h;
			y = Y + xi;
			break;
		case 6:
			x = X + yi;
			y = Y + W - w - xi;
			break;
		case 7:
			x = X + H - yi - h;
			y = Y + W - xi - w;
			break;
		}
		return new int[] {x, y , rf};
	}
	
	
	
	/**
	 * 绘制滚动条 此函数只提供绘制功能，不提供修改功能，所有绘制用到的数据均带入到方法中
	 * @param g 画笔
	 * @param step 表示当前滚动到什么位置 互动条所在位置的百分比，0 到 100
	 * @param viewL 表示当前的可见范围，例如有的设定每页显示多少行 就可写上相应的值
	 * @param maxL 表示最大的范围，和viewL结合使用，来改变滑块的大小和滚动步骤。 如果滚动列表只有一列，则可以用说有的记录来比较
	 * @param color 表示滚动条的颜色
	 * @param w 滚动条的宽度
	 * @param h 滚动条的高度
	 */
	public static void drawScroll(Graphics g, int step, int viewL, int maxL, int color, int xx, int yy, int w,
			int h, int anchor) {
		// Draws the scroll bar with the GSPlay arrow, body and slider images.
		drawScroll_Pic(g, step, viewL, maxL, color, xx, yy, w, h, anchor, GSPlay.imgScroll_arrow, GSPlay.imgScroll_body, GSPlay.imgScroll_slider);
	}
	
	/**
	 * Anchors horizontally by the arrow width and vertically by h. Body tiles fill the space
	 * between the arrows, each cropped to the remaining height so the last tile stops where the
	 * bottom arrow begins. The top arrow is drawn unflipped and the bottom one with code 3. The
	 * slider's top is at body_y+(body_h-slider height)*step/100; example: body_h 100, slider 20
	 * and step 50 put it 40 below body_y.
	 */
	private static void drawScroll_Pic(Graphics g, int step, int viewL, int maxL, int color, int xx, int yy, int w,
			int h, int anchor, Image imgArrow, Image imgBody, Image imgSlider) {
		int width = imgArrow.getWidth();
		int x = xx;
		int y = yy;
		if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
			x = xx - width / 2;
		} else if ((anchor & Graphics.LEFT) == Graphics.LEFT) {
			x = xx;
		} else if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
			x = xx - width;
		}
		if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
			y = yy - h / 2;
		} else if ((anchor & Graphics.TOP) == Graphics.TOP) {
			y = yy;
		} else if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
			y = yy - h;
		}
		
		// body
		int body_y = y + imgArrow.getHeight(); // body y point
		int body_h = h - imgArrow.getHeight() * 2;
		for (int ii = body_y; ii < body_y + body_h; ii += imgBody.getHeight()) {
			Functions.drawPartImage(imgBody, x + (imgArrow.getWidth() - imgBody.getWidth()) / 2, ii, 0, 0,
					imgBody.getWidth(), body_y + body_h -ii, Graphics.TOP | Graphics.LEFT);
		}
		// arrow
		Functions.drawRotateImage(imgArrow, x, y, 0);
		Functions.drawRotateImage(imgArrow, x, y + h - imgArrow.getHeight(), 3);
		// slider
		g.drawImage(imgSlider, (imgArrow.getWidth() - imgSlider.getWidth()) / 2 + x, (body_h - imgSlider.getHeight())
				* step / 100 + body_y, Graphics.TOP | Graphics.LEFT);
	}
	
	/**
	 * Draws two filled triangles 6 pixels tall at the ends of the box in the current color. It
	 * then draws the framed body through drawScroll_No_Arrow with h reduced by 24. For TOP and
	 * BOTTOM anchors yy is shifted 12 down or up so the body sits between the arrows; VCENTER
	 * needs no shift.
	 */
	private static void drawScroll_line(Graphics g, int step, int viewL, int maxL, int color, int xx, int yy, int w,
			int h, int anchor) {
		int x = xx;
		int y = yy;

		if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
			x = xx - w / 2;
		} else if ((anchor & Graphics.LEFT) == Graphics.LEFT) {
			x = xx;
		} else if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
			x = xx - w;
		}
		if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
			y = yy - h / 2;
		} else if ((anchor & Graphics.TOP) == Graphics.TOP) {
			y = yy;
		} else if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
			y = yy - h;
		}
		System.out.println(" x ==" + x + "y = " + y);
		int arrowH = 6; // 箭头高度

		g.fillTriangle(x + w/2, y, x, y + arrowH, x + w, y + arrowH);
		g.fillTriangle(x + w/2, y + h, x, y + h - arrowH, x + w, y + h - arrowH);
		
		int offsetY = 0;
		if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
			offsetY = 0;
		} else if ((anchor & Graphics.TOP) == Graphics.TOP) {
			offsetY = arrowH * 2;
		} else if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
			offsetY = 0 - 12;
		}
		drawScroll_No_Arrow(g, step, viewL, maxL, color, xx, yy + offsetY, w
				, h - 24, anchor);

	}
	
	/**
	 * 绘制滚动条 除了箭头以外的部分
	 * 此方法主要用来完成滚动条效果
	 */
	public static void drawScroll_No_Arrow(Graphics g, int step, int viewL, int maxL, int color, int xx, int yy, int w,
			int h, int anchor) {
		// Draws a double frame and a bar (h-6)*viewL/maxL tall, placed step percent of the way
		// down the remaining travel; maxL must not be zero. Example: h 106, viewL 5 and maxL 20
		// give a bar of 25 and travel of 75, and step 40 puts the bar at y+3+30.
		int x = xx;
		int y = yy;

		if ((anchor & Graphics.HCENTER) == Graphics.HCENTER) {
			x = xx - w / 2;
		} else if ((anchor & Graphics.LEFT) == Graphics.LEFT) {
			x = xx;
		} else if ((anchor & Graphics.RIGHT) == Graphics.RIGHT) {
			x = xx - w;
		}
		if ((anchor & Graphics.VCENTER) == Graphics.VCENTER) {
			y = yy - h / 2;
		} else if ((anchor & Graphics.TOP) == Graphics.TOP) {
			y = yy;
		} else if ((anchor & Graphics.BOTTOM) == Graphics.BOTTOM) {
			y = yy - h;
		}
		g.setColor(color);
		g.drawRect(x, y, w, h);
		g.drawRect(x + 1, y + 1, w - 2, h - 2);

		int barH = (h - 6) * viewL / maxL;
		int actL = (h - 6) - barH;
		g.fillRect(x + 3, y + 3 + actL * step / 100, w - 6, barH);
	}
}
