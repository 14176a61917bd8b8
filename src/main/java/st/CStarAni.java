/*
 * Draws a blinking star by cycling through six frames made from two star images and their copies
 * at alpha 50. The four images are static and shared by all instances through a count: each
 * constructor call raises the count and loads the images if they are not yet loaded. Each clear()
 * lowers the count, and the images are dropped when it reaches zero.
 */
package st;

import com.dralatec.functions.Functions;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;

import java.io.IOException;

/**
 * 星星闪烁动画<br>
 */

class CStarAni {
	public static final int iFramesTimeDefault = 1;
	
	private static Image imgStar1;
	private static Image imgStar2;
	private static Image imgStar1Alpha;
	private static Image imgStar2Alpha;
	/**
	 * Number of instances using the shared images; it is raised even when loading fails.
	 */
	private static int iImgStarCount;
	
	private int iTime = 0;
	private int iFramesTime;
	private int iStep;
	
	private static void imgStarInitial(){
		iImgStarCount++;
		// Loads only when the images are absent. If createImage throws, the stack trace is printed
		// and the images not yet assigned stay null.
		if(imgStar1 == null){
			try {
				imgStar1 = Image.createImage(GSPlay.getAssetsPrefix() + "star1.png");
				imgStar2 = Image.createImage(GSPlay.getAssetsPrefix() + "star2.png");

				imgStar1Alpha = Functions.getAlphaImage(imgStar1, 50);
				imgStar2Alpha = Functions.getAlphaImage(imgStar2, 50);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	private static void imgStarClear(){
		iImgStarCount--;
		if(iImgStarCount == 0){
			imgStar1 = null;
			imgStar2 = null;	
			imgStar1Alpha = null;
			imgStar2Alpha = null;
		}
	}
	public CStarAni(int framesTime) {
		this.iFramesTime = framesTime;
		this.iStep = 0;
		
		imgStarInitial();
	}

	public void clear() {
		imgStarClear();
	}

	/**
	 * Every image is drawn centred on (x, y). Each draw also advances the animation, so
	 * drawing an instance twice in one frame makes it run twice as fast.
	 */
	public void draw(Graphics g, int x,int y) {
		if(iStep == 0){
			g.drawImage(imgStar2Alpha, x, y, Graphics.HCENTER | Graphics.VCENTER);
		}else if(iStep == 1){
			g.drawImage(imgStar2, x, y, Graphics.HCENTER | Graphics.VCENTER);
		}else if(iStep == 2){
			g.drawImage(imgStar1Alpha, x, y, Graphics.HCENTER | Graphics.VCENTER);
		}else if(iStep == 3){
			g.drawImage(imgStar1, x, y, Graphics.HCENTER | Graphics.VCENTER);
		}else if(iStep == 4){
			g.drawImage(imgStar1Alpha, x, y, Graphics.HCENTER | Graphics.VCENTER);
		}else if(iStep == 5){
			g.drawImage(imgStar2, x, y, Graphics.HCENTER | Graphics.VCENTER);	
		}
		
		nextFrames();
	}

	private void nextFrames() {
		iTime++;
		// Moves to the next frame every iFramesTime draws and wraps after frame 5. With framesTime
		// 3, each frame shows for 3 draws and a full blink takes 18; a framesTime of 0 or 1
		// advances on every draw.
		if (iTime >= iFramesTime) {
			iStep++;
			iTime = 0;
			iStep %= 6;
		}
	}

}
