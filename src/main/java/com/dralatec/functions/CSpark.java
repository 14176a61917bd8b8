/*
 * A rising spark particle whose type sets its upward speed, sideways drift and lifetime range.
 * Each draw call counts life down, steps the animation frame, and moves the spark. It then draws
 * one third of a shared strip image and returns the remaining life, so the owner can drop the
 * spark below zero. The first constructor loads the strip into a static field and later ones reuse
 * it.
 */
package com.dralatec.functions;

import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;

import java.io.IOException;

import st.GSPlay;

/**上升的火花小光珠
 * 
 *
 */
public class CSpark {

	public static final int iSpeed1 = 2;
	public static final int iSpeed2 = 4;
	public static final int iSpeed3 = 6;

	public static final int iSpeedRandom1 = 3;
	public static final int iSpeedRandom2 = 2;
	public static final int iSpeedRandom3 = 1;

	public static Image imgSpark;

	private static final int iBaseLifeTime = 20;

	private boolean bGrow = false;
	public int iType;
	private int iState; // 当前显示的状态
	private int iPosX;
	private int iPosY;

	private int iSpeedY;
	private int iSpeedX;

	private int iLifeTime;

	public CSpark(int type, int posx, int posy) {
		iType = type;
		// iState bounces between 0 and iType during draw. Type 0 stays on frame 0, while type 2
		// runs 1,0,0,1,2,2,1 and so on.
		iState = type;
		iPosX = posx;
		iPosY = posy;

		if (imgSpark == null)
			try {
				imgSpark = Image.createImage(GSPlay.getAssetsPrefix() + "spark.png"); // 素材图片
			} catch (IOException ex) {
				ex.printStackTrace();
			}

		switch (iType) {
		case 0:
			iSpeedY = iSpeed3;
			// Type 0 drifts left by 0 or 1 pixel per frame, as NextInt(1) yields 0 or 1; it rises
			// fastest and lives longest, from 20 frames up.
			iSpeedX = 0 - GCanvas.NextInt(iSpeedRandom3);
			iLifeTime = GCanvas.NextInt(2 * iBaseLifeTime) + iBaseLifeTime;
			break;
		case 1:
			iSpeedY = iSpeed2;
			// Type 1 drifts by -1, 0 or 1 pixel per frame, as NextInt(2) yields 0, 1 or 2.
			iSpeedX = 1 - GCanvas.NextInt(iSpeedRandom2);
			iLifeTime = GCanvas.NextInt(28) + iBaseLifeTime;
			break;
		case 2:
			iSpeedY = iSpeed1;
			iSpeedX = 1 - GCanvas.NextInt(iSpeedRandom1);
			// iBaseLifeTime / 2 is 10, so type 2 lives 20 plus NextInt(10) frames.
			iLifeTime = GCanvas.NextInt(iBaseLifeTime / 2) + iBaseLifeTime;
			break;
		default:
			System.out.println("CSpark（）没有这种类型");
		}
	}

	/**画一个爆花小光珠，并返回该小光珠的剩余生命值，小于0为到生命终点
	 */
	public int draw(Graphics g) {
		// Life drops before drawing, so a lifetime of 20 is drawn 21 times and the last call
		// returns -1.
		iLifeTime--;
		if (bGrow) {
			iState++;
			if (iState > iType) {
				iState -= 1;
				bGrow = (bGrow ? false : true);
			}
		} else {
			iState--;
			if (iState < 0) {
				iState++;
				bGrow = (bGrow ? false : true);
			}
		}
		iPosX += iSpeedX;
		iPosY -= iSpeedY;
		// The source column is 2 - iState thirds of the width: iState 0 takes the right third and
		// iState 2 the left.
		Functions.drawPartImage(imgSpark, iPosX, iPosY, (2 - iState) * imgSpark.getWidth() / 3, 0, imgSpark.getWidth() / 3, imgSpark.getHeight(), Graphics.HCENTER | Graphics.VCENTER);

		return iLifeTime;
	}

}
