/*
 * Keeps static canvas and instance references; startApp calls the empty startGCanvas, and pauseApp
 * forwards to the canvas's hideNotify when a canvas is set.
 */
package st;

import com.dralatec.pub.GCanvas;

public class STA {
	public static GCanvas canvas;
	public static STA midlet;
	splashCanvas sc;

	public void startGCanvas() {
	}
	
	public void startApp() {
		startGCanvas();
	}
	
	public static void VistWeb(String URL,boolean isMainMenu)
	{
	}

	public void pauseApp() {
		if (canvas != null) {
			canvas.hideNotify();
		}
	}

	public void destroyApp(boolean unconditional) {
	}
}
