/*
 * Scans the current map's picture attributes and records a position for each fire-bearing tile, in
 * one of seven kinds of fixed-size slot arrays, each with a random starting frame. If any fire was
 * found, it then loads the fire image bank. paint runs on each frame: it draws every recorded fire
 * from binFire and moves each fire's frame on by one. clear drops all the slots and disposes the
 * bank. loadGFirePos must run before paint, because the draw helpers read binFire; all state is
 * static and shared.
 */
package st;

import com.dralatec.bin.Bin;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;

public class CCustomEffect {

	private static Bin binFire;

	/**
	 * Set by loadGFirePos when it finds a fire attribute; clear reads it to decide whether to
	 * dispose binFire.
	 */
	public static boolean bNeedFire = false;

	/**
	 * Slot capacity per fire kind. A further point of a kind whose 50 slots are all full finds no
	 * null slot and is dropped.
	 */
	public static int iFireCount = 50;

	/**
	 * These ids are compared against map.group.picAttr. The value -1 is skipped silently, and any
	 * other value outside 0 to 6, including idHide, reaches the error print.
	 */
	public static final int idTFire = 0;
	public static final int idGFire = 1;
	public static final int idDFire = 2;
	public static final int idTrFire = 3;
	public static final int idWFire = 4;
	public static final int idLFire = 5;
	public static final int idRFire = 6;
	public static final int idHide = 7;

	/**
	 * One position array per kind; a null slot is empty, and slots fill from index 0.
	 */
	public static CPoint[] TFire, GFire, DFire, TrFire, WFire, LFire, RFire;

	/**
	 * Current animation frame per slot, matched to the position arrays by index.
	 */
	public static int[] TFireFrames, GFireFrames, DFireFrames, TrFireFrames, WFireFrames, LFireFrames,
			RFireFrames;

	/**
	 * Big fires cycle through images 5 to 7. Small fires cycle through images 0 to 3 over a fixed
	 * base, image 4.
	 */
	private final static int iBigFireFrames = 3;
	private final static int iSmallFireFrames = 4;

	public static void loadGFirePos(Map map) {

		// Index i into picAttr also indexes X, Y and picAttrValue, so those arrays must be at
		// least as long as picAttr.
		for (int i = 0; i < map.group.picAttr.length; i++) {
			if (map.group.picAttr[i] == idGFire) {
				bNeedFire = true;
				// Arrays are created only on first use, so calling this again before clear appends
				// to the slots already filled.
				if (GFire == null) {
					GFire = new CPoint[iFireCount];
					GFireFrames = new int[iFireCount];
				}
				for (int j = 0; j < GFire.length; j++) {
					if (GFire[j] == null) {
						// The y position is shifted by picAttrValue; for example, X=64, Y=128 and
						// value 16 store the point (64, 144).
						GFire[j] = new CPoint(map.group.X[i], map.group.Y[i]
								+ map.group.picAttrValue[i]);
						// The remainder keeps a non-negative draw below iSmallFireFrames, giving a
						// start frame of 0 to 3, so fires of one kind start at different phases.
						GFireFrames[j] = GCanvas.NextInt(10) % iSmallFireFrames;
						break;
					}
				}
			} else if (map.group.picAttr[i] == idTFire) {
				bNeedFire = true;
				if (TFire == null) {
					TFire = new CPoint[iFireCount];
					TFireFrames = new int[iFireCount];
				}
				for (int j = 0; j < TFire.length; j++) {
					if (TFire[j] == null) {
						TFire[j] = new CPoint(map.group.X[i], map.group.Y[i]
								+ map.group.picAttrValue[i]);
						TFireFrames[j] = GCanvas.NextInt(10) % iSmallFireFrames;
						break;
					}
				}
			} else if (map.group.picAttr[i] == idDFire) {
				System.out.println("idDFire x==" + map.group.X[i] + " y ==" + map.group.Y[i]
						+ " value " + map.group.picAttrValue[i]);
				bNeedFire = true;
				if (DFire == null) {
					DFire = new CPoint[iFireCount];
					DFireFrames = new int[iFireCount];
				}
				for (int j = 0; j < DFire.length; j++) {
					if (DFire[j] == null) {
						DFire[j] = new CPoint(map.group.X[i], map.group.Y[i]
								+ map.group.picAttrValue[i]);
						DFireFrames[j] = GCanvas.NextInt(10) % iSmallFireFrames;
						break;
					}
				}
			} else if (map.group.picAttr[i] == idTrFire) {
				System.out.println("idTrFire x==" + map.group.X[i] + " y ==" + map.group.Y[i]
						+ " value " + map.group.picAttrValue[i]);
				bNeedFire = true;
				if (TrFire == null) {
					TrFire = new CPoint[iFireCount];
					TrFireFrames = new int[iFireCount];
				}
				for (int j = 0; j < TrFire.length; j++) {
					if (TrFire[j] == null) {
						TrFire[j] = new CPoint(map.group.X[i], map.group.Y[i]
								+ map.group.picAttrValue[i]);
						// Big fire kinds take the start frame modulo iBigFireFrames instead,
						// giving 0 to 2.
						TrFireFrames[j] = GCanvas.NextInt(10) % iBigFireFrames;
						break;
					}
				}
			} else if (map.group.picAttr[i] == idWFire) {
				System.out.println("idWFire x==" + map.group.X[i] + " y ==" + map.group.Y[i]
						+ " value " + map.group.picAttrValue[i]);
				bNeedFire = true;
				if (WFire == null) {
					WFire = new CPoint[iFireCount];
					WFireFrames = new int[iFireCount];
				}
				for (int j = 0; j < WFire.length; j++) {
					if (WFire[j] == null) {
						WFire[j] = new CPoint(map.group.X[i], map.group.Y[i]
								+ map.group.picAttrValue[i]);
						WFireFrames[j] = GCanvas.NextInt(10) % iBigFireFrames;
						break;
					}
				}
			} else if (map.group.picAttr[i] == idLFire) {
				System.out.println("idLFire");
				System.out.println("idLFire x==" + map.group.X[i] + " y ==" + map.group.Y[i]
						+ " value " + map.group.picAttrValue[i]);
				bNeedFire = true;
				if (LFire == null) {
					LFire = new CPoint[iFireCount];
					LFireFrames = new int[iFireCount];
				}
				for (int j = 0; j < LFire.length; j++) {
					if (LFire[j] == null) {
						LFire[j] = new CPoint(map.group.X[i], map.group.Y[i]
								+ map.group.picAttrValue[i]);
						LFireFrames[j] = GCanvas.NextInt(10) % iBigFireFrames;
						break;
					}
				}
			} else if (map.group.picAttr[i] == idRFire) {
				System.out.println("idRFire x==" + map.group.X[i] + " y ==" + map.group.Y[i]
						+ " value " + map.group.picAttrValue[i]);
				bNeedFire = true;
				if (RFire == null) {
					RFire = new CPoint[iFireCount];
					RFireFrames = new int[iFireCount];
				}
				for (int j = 0; j < RFire.length; j++) {
					if (RFire[j] == null) {
						RFire[j] = new CPoint(map.group.X[i], map.group.Y[i]
								+ map.group.picAttrValue[i]);
						RFireFrames[j] = GCanvas.NextInt(10) % iBigFireFrames;
						break;
					}
				}
			} else if (map.group.picAttr[i] != -1) {
				System.out.println(" error loadGFirePos  attr is  error ==" +
						map.group.picAttr[i]);
			}
		}


		// The bank is loaded only if at least one fire was recorded. A failure is printed and not
		// rethrown.
		if (bNeedFire) {
			try {
				binFire = new Bin("aa_pic_fire", 8, 8);
				binFire.close();
				binFire.loadAll();
				binFire.clearData();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	public static void clear() {
		// The slot loop uses TFire.length. Every array is created with iFireCount slots, so the
		// index fits the others too, but the loop is skipped when TFire is null.
		if (TFire != null)
			for (int j = 0; j < TFire.length; j++) {
				if (TFire != null)
					TFire[j] = null;
				if (DFire != null)
					DFire[j] = null;
				if (WFire != null)
					WFire[j] = null;

				if (TrFire != null)
					TrFire[j] = null;

				if (LFire != null)
					LFire[j] = null;

				if (RFire != null)
					RFire[j] = null;

				if (GFire != null)
					GFire[j] = null;
			}
		TFire = null;
		DFire = null;
		WFire = null;

		TrFire = null;
		LFire = null;
		RFire = null;

		GFire = null;

		TFireFrames = null;
		GFireFrames = null;

		DFireFrames = null;
		TrFireFrames = null;

		WFireFrames = null;
		LFireFrames = null;

		RFireFrames = null;

		// Disposes the bank only if loadGFirePos found a fire.
		if (bNeedFire)
			binFire.dispose();
	}

	/**
	 * Converts each stored map point to screen coordinates through GameMain.map, draws one small
	 * fire 12 pixels right, then advances the frame and wraps it at 4.
	 */
	private static void drawTFire(Graphics g) {

		int offsetX = 12;
		int offsetY = 0;
		if (TFire != null)
			for (int i = 0; i < TFire.length; i++) {
				if (TFire[i] != null) {
					drawSmallFire(g,
							GameMain.map.mapXtoDrawX(TFire[i].x) + offsetX,
							GameMain.map.mapYtoDrawY(TFire[i].y) + offsetY, TFireFrames[i]);
					TFireFrames[i]++;
					if (TFireFrames[i] >= iSmallFireFrames) {
						TFireFrames[i] = 0;
					}
				}
			}
	}

	private static void drawGFire(Graphics g) {

		int offsetX = 12;
		int offsetY = -11;
		if (GFire != null)
			for (int i = 0; i < GFire.length; i++) {
				if (GFire[i] != null) {
					drawSmallFire(g,
							GameMain.map.mapXtoDrawX(GFire[i].x) + offsetX,
							GameMain.map.mapYtoDrawY(GFire[i].y) + offsetY, GFireFrames[i]);
					// Draws a second small fire 17 pixels right and 19 pixels lower than the
					// first, with the same frame.
					drawSmallFire(g,
							GameMain.map.mapXtoDrawX(GFire[i].x) + offsetX + 17,
							GameMain.map.mapYtoDrawY(GFire[i].y) + offsetY + 17 + 2, GFireFrames[i]);
					GFireFrames[i]++;
					if (GFireFrames[i] >= iSmallFireFrames) {
						GFireFrames[i] = 0;
					}
				}
			}
	}

	private static void drawDFire(Graphics g) {

		int offsetX = 12;
		int offsetY = -11;
		if (DFire != null)
			for (int i = 0; i < DFire.length; i++) {
				if (DFire[i] != null) {
					drawSmallFire(g,
							GameMain.map.mapXtoDrawX(DFire[i].x) + offsetX,
							GameMain.map.mapYtoDrawY(DFire[i].y) + offsetY, DFireFrames[i]);
					// The second fire sits 11 pixels right and 22 pixels lower than the first.
					drawSmallFire(g,
							GameMain.map.mapXtoDrawX(DFire[i].x) + offsetX + 11,
							GameMain.map.mapYtoDrawY(DFire[i].y) + offsetY + 11 + 11, DFireFrames[i]);
					DFireFrames[i]++;
					if (DFireFrames[i] >= iSmallFireFrames) {
						DFireFrames[i] = 0;
					}
				}
			}
	}

	/**
	 * Draws three big fires, sharing one frame, at offsets (12,-11), (30,2) and (61,20) from the
	 * converted point.
	 */
	private static void drawTrFire(Graphics g) {

		int offsetX = 12;
		int offsetY = -11;
		if (TrFire != null)
			for (int i = 0; i < TrFire.length; i++) {
				if (TrFire[i] != null) {
					drawBigFire(g,
							GameMain.map.mapXtoDrawX(TrFire[i].x) + offsetX,
							GameMain.map.mapYtoDrawY(TrFire[i].y) + offsetY, TrFireFrames[i]);
					drawBigFire(g,
							GameMain.map.mapXtoDrawX(TrFire[i].x) + offsetX + 18,
							GameMain.map.mapYtoDrawY(TrFire[i].y) + offsetY + 13, TrFireFrames[i]);
					drawBigFire(g,
							GameMain.map.mapXtoDrawX(TrFire[i].x) + offsetX + 49,
							GameMain.map.mapYtoDrawY(TrFire[i].y) + offsetY + 31, TrFireFrames[i]);
					TrFireFrames[i]++;
					if (TrFireFrames[i] >= iBigFireFrames) {
						TrFireFrames[i] = 0;
					}
				}
			}
	}

	private static void drawWFire(Graphics g) {

		int offsetX = 12;
		int offsetY = 0;
		if (WFire != null)
			for (int i = 0; i < WFire.length; i++) {
				if (WFire[i] != null) {
					drawBigFire(g,
							GameMain.map.mapXtoDrawX(WFire[i].x) + offsetX,
							GameMain.map.mapYtoDrawY(WFire[i].y) + offsetY, WFireFrames[i]);
					// The second fire sits 20 pixels left and 20 pixels lower than the first, at
					// offset (-8, 20).
					drawBigFire(g,
							GameMain.map.mapXtoDrawX(WFire[i].x) + offsetX - 20,
							GameMain.map.mapYtoDrawY(WFire[i].y) + offsetY + 20, WFireFrames[i]);
					WFireFrames[i]++;
					if (WFireFrames[i] >= iBigFireFrames) {
						WFireFrames[i] = 0;
					}
				}
			}
	}

	/**
	 * Draws a single big fire at the fixed offset (62, 27).
	 */
	private static void drawLFire(Graphics g) {

		int offsetX = 62;
		int offsetY = 27;
		if (LFire != null)
			for (int i = 0; i < LFire.length; i++) {
				if (LFire[i] != null) {
					drawBigFire(g,
							GameMain.map.mapXtoDrawX(LFire[i].x) + offsetX,
							GameMain.map.mapYtoDrawY(LFire[i].y) + offsetY, LFireFrames[i]);
					LFireFrames[i]++;
					if (LFireFrames[i] >= iBigFireFrames) {
						LFireFrames[i] = 0;
					}
				}
			}
	}

	/**
	 * Draws a single big fire at the fixed offset (59, 23).
	 */
	private static void drawRFire(Graphics g) {

		int offsetX = 59;
		int offsetY = 23;
		if (RFire != null)
			for (int i = 0; i < RFire.length; i++) {
				if (RFire[i] != null) {
					drawBigFire(g,
							GameMain.map.mapXtoDrawX(RFire[i].x) + offsetX,
							GameMain.map.mapYtoDrawY(RFire[i].y) + offsetY, RFireFrames[i]);
					RFireFrames[i]++;
					if (RFireFrames[i] >= iBigFireFrames) {
						RFireFrames[i] = 0;
					}
				}
			}
	}

	/**
	 * Kinds are drawn in this fixed order, so later kinds cover earlier ones where they overlap.
	 * Each call moves every fire on one frame, so the animation speed follows the paint rate.
	 */
	public static void paint(Graphics g) {

		drawTFire(g);
		drawGFire(g);
		drawDFire(g);
		drawTrFire(g);
		drawWFire(g);
		drawLFire(g);
		drawRFire(g);
	}

	/**
	 * Image 4 is a fixed base drawn anchored at its bottom centre, then animated frame 0 to 3 drawn
	 * anchored at its bottom left at an offset of minus 10 and minus 9.
	 */
	private static void drawSmallFire(Graphics g, int x, int y, int frames) {
		g.drawImage(binFire.loadRawTemp(4, (byte) -1, (byte) 100, 100), x, y, Graphics.BOTTOM | Graphics.HCENTER);
		g.drawImage(binFire.loadRawTemp(frames + 0, (byte) -1, (byte) 100, 100), x - 10, y - 9, Graphics.BOTTOM | Graphics.LEFT);

	}

	/**
	 * Adding 5 maps big frames 0 to 2 onto images 5 to 7, anchored bottom centre at (x, y), with
	 * no base image.
	 */
	private static void drawBigFire(Graphics g, int x, int y, int frames) {
		g.drawImage(binFire.loadRawTemp(frames + 5, (byte) -1, (byte) 100, 100), x, y, Graphics.BOTTOM | Graphics.HCENTER);
	}

}
