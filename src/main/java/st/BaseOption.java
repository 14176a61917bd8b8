/*
 * A menu button that draws a left cap image, then repeated fill tiles out to the screen's right
 * edge, then a label image. setState picks the state that draw reads on each frame. States 1 and 3
 * only move to 2 and 4 on the next draw, without painting. State 2 paints at x and registers the
 * tap area with GCanvas. State 4 paints 20 pixels further right and registers nothing.
 */
package st;

import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Image;
import com.dralatec.pub.UI;

class BaseOption {
	Image imgBG1, imgBG2;
	private int iEvent;
	Image  imgWord;
	private int iBtnState;
	private int iCartoonCount, iCartoonMax;
	private int x, y, w, h;

	public BaseOption(GSPlay gs, int mx, int my, Image word, int key) {
		
		iEvent = key;
		imgWord = word;
		iBtnState = 0;

		iCartoonCount = 0;
		iCartoonMax = 10;

		// Both background images come from GSPlay static fields, so they must be loaded before any
		// button is built, or the getHeight call below throws.
		imgBG1 = GSPlay.imgMMBtnBG1;
		imgBG2 = GSPlay.imgMMBtnBG2;
		x = mx;
		y = my;
		// The tap width runs from the button's left edge to the right edge of the screen.
		w = UI.cw - mx;
		h = imgBG1.getHeight();

	}
	
	public void setState(int state) {
		iBtnState = state;
		iCartoonCount = 0;
	}

	public void draw() {
		switch (iBtnState) {
		case 0:
			break;
		case 1:
			iBtnState = 2;
			break;
		case 2:
			try {
				GCanvas.g.drawImage(imgBG1, x, y, 0);

				int iTile = 0;
				// Tiles are added while each tile's start is left of UI.cw; with x=100, cap 40
				// wide, tile 30 wide and cw=240, tiles start at 140, 170, 200 and 230, and the
				// loop stops at 260.
				while (true) {
					if (x + imgBG1.getWidth() + imgBG2.getWidth() * iTile < UI.cw) {
						GCanvas.g.drawImage(imgBG2, x + imgBG1.getWidth()
								+ imgBG2.getWidth() * iTile, y, 0);
						iTile++;
					} else
						break;
				}
				GCanvas.g.drawImage(imgWord, x + 15, y + 5, 0);
			} catch (Exception e) {
				System.out.println("动画按钮图片不存在");
			}
			// This call sits outside the try, so the tap area is registered even when drawing
			// throws.
			GCanvas.AddBtnAndRemoveOld(iEvent, x, y, w, h);
			break;
		case 3:
			iBtnState = 4;
			break;
		case 4:
			try {
				GCanvas.g.drawImage(imgBG1, x + 20, y, 0);

				int iTile = 0;
				while (true) {
					// Same tiling as state 2, with every x shifted 20 pixels right.
					if (x + 20 + imgBG1.getWidth() + imgBG2.getWidth() * iTile < UI.cw) {
						GCanvas.g
								.drawImage(imgBG2, x + 20 + imgBG1.getWidth()
										+ imgBG2.getWidth() * iTile, y, 0);
						iTile++;
					} else
						break;
				}
				GCanvas.g.drawImage(imgWord, x + 5 + 20, y + 5, 0);
			} catch (Exception e) {
				System.out.println("动画按钮图片不存在");
			}

			break;

		default:
			break;
		}
	}
}
