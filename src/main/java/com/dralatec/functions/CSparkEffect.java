package com.dralatec.functions;

import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;

/**火花特效，管理一组火花
 * 
 *
 */
public class CSparkEffect {

	public CSpark[] sparkPool;

	public int iStartX;
	public int iStartY;
	public int iSparkW;

	public CSparkEffect(int x, int y, int w) {
		sparkPool = new CSpark[25];
		iStartX = x;
		iStartY = y;
		iSparkW = w;
	}

	/**
	 * The pool is set to null, so draw must not be called after clear; the shared spark image is
	 * released too and is reloaded by the next spark.
	 */
	public void clear() {
		for (int i = 0; i < sparkPool.length; i++) {
			sparkPool[i] = null;
		}
		sparkPool = null;
		CSpark.imgSpark = null;
	}

	/**画爆花
	 */
	public void draw(Graphics g) {
		// With 2 chances in 6, every empty slot is refilled at once. NextInt(2) yields types 0, 1
		// and 2.
		if (GCanvas.NextInt(5) < 2) { // 添加新的爆花
			for (int i = 0; i < sparkPool.length; i++) {
				if (sparkPool[i] == null) {
					sparkPool[i] = new CSpark(GCanvas.NextInt(2), iStartX + GCanvas.NextInt(iSparkW), iStartY);
				}
			}
		}
		for (int i = 0; i < sparkPool.length; i++) { // 循环画持续的爆花
			if (sparkPool[i] != null) {
				// A spark is drawn once more on the frame its life reaches 0 and is removed when
				// its life drops below 0.
				int iLifetime = sparkPool[i].draw(g); // draw 中的生命值减少，并得前一个是否到终点
				if (iLifetime < 0) { // 小于0则终点
					sparkPool[i] = null;
				}
			}
		}
	}
}
