/*
 * Draws a moving diagonal band of white lines, clipped to a rectangle. Each drawCC call moves the
 * band 6 pixels, and the band wraps back to the start after passing the rectangle's far corner.
 */
package st;

import com.dralatec.pub.Graphics;
import com.dralatec.pub.UI;

public class CCCScanLight {
	public static final int iCCLightMax = 10;
	public static final int iCCBigLight = 5;
	public static final int iCCSmallLight = 2;
	public static final int iCCStep = 6;
	int x = 0;
	int y = 0;
	int w = 0;
	int h = 0;
	int iCurL;

	public CCCScanLight(int xx, int yy, int ww, int hh) {
		super();
		x = xx;
		y = yy;
		w = ww;
		h = hh;
		iCurL = 0;
	}

	public void setCC(int xx, int yy, int ww, int hh) {
		x = xx;
		y = yy;
		w = ww;
		h = hh;
	}

	public void drawCC(Graphics g) {
		g.setClip(x, y, w, h);
		g.setColor(0xffffff);
		int i = 0;
		for (i = 0; i < iCCBigLight; i++) {
			// Each line runs from the top edge to the left edge at 45 degrees; i=0 to 4 draws 5
			// lines, and i=5 and 6 are skipped, leaving a gap.
			g.drawLine(x + iCurL - i, y, x, y + iCurL - i);
		}
		for (i = iCCBigLight + iCCSmallLight; i < iCCLightMax; i++) {
			g.drawLine(x + iCurL - i, y, x, y + iCurL - i);
		}

		iCurL += iCCStep;
		// The band restarts only once it is past both 2*w and 2*h; with w=40 and h=30 that happens
		// when iCurL first exceeds 70, at 72.
		if (iCurL + iCCLightMax > 2 * w && iCurL + iCCLightMax > 2 * h)
			iCurL = 0;
		// Resets the clip to the full screen so later drawing is not cut to this rectangle.
		g.setClip(0, 0, UI.cw, UI.ch);
	}
}
