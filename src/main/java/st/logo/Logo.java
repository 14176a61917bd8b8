/*
 * Shows three centered splash images on a white screen and then switches the game into loading
 * mode. init, also reached through changeMode, loads the images and resets the counter. Each paint
 * call advances the counter, so the splash length is counted in paint calls.
 */
package st.logo;

import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.UI;

import java.io.IOException;

import st.C;
import st.GSPlay;

public class Logo {
	
	/**
	 * 判断是否使用logo
	 */
	public static final int USE_LOGO = 60;
	public static final int LOGO_1 = 30;
	public static final int LOGO_2 = 60;
	public static final int LOGO_3 = 90;
	/**
	 * Counts paint calls since init; it picks the image to draw and ends the splash at LOGO_2.
	 */
	private int iLoading;

	/**
	 * logo 资源的物理路径
	 */
	public static final String PATH = GSPlay.getAssetsPrefix()+"logores/";

	private Image imgLogo1;
	private Image imgLogo2;
	private Image imgLogo3;

	private GSPlay gs;

	public Logo(GSPlay gs){
		this.gs=gs;
	}

	public void init() {
		// animation
		iLoading = 0;

		initQQ();
	}

	/**
	 * 加载图片，失败时返回 null
	 */
	public static Image createImage(String name) {
		Debug.print("加载图片 " + name);
		Image image = null;
		try {
			// For example, the name "0" reads PATH followed by "0.png".
			image = Image.createImage( PATH + name + ".png");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return image;
	}

	public void changeMode() {
		init();
	}

	public void paint(Graphics g) {
		//执行渲染
		paint_QQ(g);
	}
	
	private int spBackColor;
	
	private void initQQ() {
		Debug.print("获得 qq logo 图片 ");
	
		imgLogo1 = createImage( "0");
		imgLogo2 = createImage( "1");
		imgLogo3 = createImage( "2");
		spBackColor = (new int[1])[0]&0x00ffffff;
		System.out.println("spBackColor = "+spBackColor);
	}

	private void paint_QQ(Graphics g) {
		// The Graphics argument is replaced by the shared canvas graphics.
		g = GCanvas.g;
		g.setClip(0, 0, UI.cw, UI.ch);
		if (iLoading <= LOGO_1) {
			GCanvas.clearScreen(0xffffff);
			g.drawImage(imgLogo1, UI.cw>>1, (UI.ch) >> 1, Graphics.HCENTER | Graphics.VCENTER);
		} else if (iLoading <= LOGO_2) {
			g.setClip(0, 0, UI.cw, UI.ch);
			GCanvas.clearScreen(0xffffff);
			g.drawImage(imgLogo2, UI.cw>>1, (UI.ch) >> 1, Graphics.HCENTER | Graphics.VCENTER);
		} else {
			GCanvas.clearScreen(0xffffff);
			g.setClip(0, 0, UI.cw, UI.ch);
			g.drawImage(imgLogo3, UI.cw>>1, (UI.ch) >> 1, Graphics.HCENTER | Graphics.VCENTER);
		}
		// iLoading values 0 to 30 draw the first image, which is 31 calls, and 31 to 59 draw the
		// second. The call that raises it to 60 releases all three images, asks for garbage
		// collection and enters loading mode.
		iLoading++;
		if (iLoading >= LOGO_2) {
			imgLogo1=null;
			imgLogo2=null;
			imgLogo3=null;
			System.gc();
			gs.setMode(C.MODE_LOADING);
		}
	}
}
