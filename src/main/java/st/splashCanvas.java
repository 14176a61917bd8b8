/*
 * Shows the startup splash: a game logo, a sound on/off prompt, an animated logo sequence and a
 * pause screen, chosen in paint by static flags. The constructor loads images, builds the offset
 * and frame tables and makes a CW by CH offscreen image. paint draws the current state into that
 * image, and drawBuffer copies it, centered, onto the screen. Key and touch handlers change the
 * shared static flags for pause, the sound prompt and sound enable, which paint reads on the next
 * repaint, and they pass the chosen sound gain to GCanvas.
 */
package st;

import android.graphics.Canvas;

import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.SoundPlayer;
import com.dralatec.pub.UI;

public class splashCanvas extends Canvas implements Runnable {

	public static final boolean N97 = true;
	public static String orientation;
	private static int scrW;
	private static int scrH;
	
	private static final int N97_LOGO_WIDTH = 240;
	private static final int N97_LOGO_HEIGHT = 320;
	
	private static final int soundDelay = 0;
	
	/**
	 * Logical splash size in pixels, set once by the static block below.
	 */
	private static final int CW;
	private static final int CH;

	static {
		int w,h;
		// switch(0) matches neither case 1 nor case 4, so the default branch runs and the size is
		// 240 by 320; the other branch would swap the two values.
		switch(0) 
		{
		case 1:
		case 4:
			w = N97_LOGO_HEIGHT;
			h = N97_LOGO_WIDTH;
			break;
		default:
			w = N97_LOGO_WIDTH;
			h = N97_LOGO_HEIGHT;
			break;
		}
		CW = w;
		CH = h;
	}

	private Image imgBuffer;
	private Graphics gBuffer;
	private Graphics gTmp;
	private Image soundask;
	public static boolean enableSoundEffect = false;
	private static boolean showSoundAsk = true;

	
	/**
	 * Evaluated once at class load, while showSoundAsk is still true and CW is 240, so it is true;
	 * later changes to showSoundAsk do not alter it. It gates both loading and playing snd.
	 */
	private static final boolean useSound = showSoundAsk && CW>128;

	Image[] logo;
	SoundPlayer snd;
	int leftKey = UI.KEY_SOFTKEY1;
	int rightKey = UI.KEY_SOFTKEY2;
	long lastTime = 0;
	Image bg = null;

	public static boolean showLogoEffect = true;

	public static boolean showGameLogo = true;
	public static int sleeptime = 70;

	private volatile Thread sendThread;

	/**
	 * Row of logoInfo that drawLogo shows; it is static and shared by all instances, and nothing
	 * in this class moves it from 0.
	 */
	public static int index = 0;
	int widoff[] ;
	int heioff0[] ;
	int heioff2[];
	int heioff1[] ;
	int hei5;
	int[][] logoInfo;

	// ---------------------logo 播放控制变量-----------

	private static boolean bSplashPause = false;
	private STA theMidlet;

	public splashCanvas(STA midlet) {
		// x centers of the left, middle and right slots, chosen by width; with CW 240 they are 69,
		// 121 (240/2+1) and 173.
		widoff = new int[]{
				(CW==176)?35:(CW==240)?69:(CW==208)?52:(CW==320)?109:35,
				(CW/2)+((CW==240||CW==320)?1:0),
				(CW==176)?140:(CW==240)?173:(CW==208)?CW-52:(CW==320)?213:140,
			};		
		
		// Height values that logoInfo refers to; drawLogo compares them against heioff1 entries
		// only to pick transition images, and takes y positions from fixed expressions.
		heioff0 = new int[]{16,14,5,1,-3,-2,2};
		heioff2 = new int[]{16,12,2,-8,-12};
		heioff1 = new int[] {18,15,-2,0};
		hei5 =72;
		// Each row is one frame: three pairs (image code, height value) for the left, middle and
		// right slots, then a delay of 500, sleeptime or 1000; some rows carry an eighth value. A
		// code of -1 hides the slot, 3 and 4 move it to the left or right x, and 5 selects a
		// transition image by its height value.
		logoInfo = new int[][]
		                     {
                               {2,heioff0[6],0,heioff0[6],1,heioff0[6],500},
                               {2,heioff0[2],0,heioff0[2],1,heioff0[2],sleeptime},
                               {2,heioff0[1],0,heioff0[1],1,heioff0[1],sleeptime},
                               {2,heioff0[0],0,heioff0[0],1,heioff0[0],sleeptime,2},                              
                               {-1,heioff1[0],-1,heioff1[0],-1,heioff1[0],sleeptime},
                               {-1,heioff1[0],5,heioff1[0],-1,heioff1[0],sleeptime},
                               {-1,heioff1[0],5,heioff1[1],-1,heioff1[0],sleeptime},
                               {-1,heioff1[0],5,heioff1[2],-1,heioff1[0],sleeptime},
                               {-1,heioff1[0],5,heioff1[3],-1,heioff1[0],sleeptime},
                               {-1,heioff1[0],5,heioff1[0],-1,heioff1[0],sleeptime},
                               {-1,heioff1[0],5,heioff1[1],5,heioff1[0],sleeptime,1},
                               {-1,heioff1[0],5,heioff1[2],5,heioff1[1],sleeptime},
                               {5,heioff1[0],5,heioff1[3],5,heioff1[2],sleeptime},
                               {5,heioff1[1],5,heioff1[0],5,heioff1[3],sleeptime},
                               
                               {5,heioff1[2],5,heioff1[1],5,heioff1[0],sleeptime},
                               {5,heioff1[3],5,heioff1[2],5,heioff1[1],sleeptime},
                               {5,heioff1[0],5,heioff1[3],5,heioff1[2],sleeptime},
                               {5,heioff1[1],5,heioff1[0],5,heioff1[3],sleeptime},
                               {5,heioff1[2],2,heioff0[0],5,heioff1[0],sleeptime},
                               {5,heioff1[3],2,heioff0[1],5,heioff1[1],sleeptime},
                               {5,heioff1[0],2,heioff0[2],5,heioff1[2],sleeptime},
                               {5,heioff1[1],2,heioff0[3],5,heioff1[3],sleeptime},
                               {5,heioff1[2],2,heioff0[4],5,heioff1[0],sleeptime},
                               {5,heioff1[3],2,heioff0[5],5,heioff1[1],sleeptime},
                               {3,heioff0[0],2,heioff0[6],5,heioff1[2],sleeptime},
                               {3,heioff0[1],2,heioff0[6],5,heioff1[3],sleeptime},
                               {3,heioff0[2],2,heioff0[6],5,heioff1[0],sleeptime},
                               {3,heioff0[3],2,heioff0[6],5,heioff1[1],sleeptime},
                               {3,heioff0[4],2,heioff0[6],5,heioff1[2],sleeptime},
                               {3,heioff0[5],2,heioff0[6],5,heioff1[3],sleeptime},
                               {4,heioff0[0],2,heioff0[6],3,heioff0[6],sleeptime},
                               {4,heioff0[1],2,heioff0[6],3,heioff0[6],sleeptime},
                               {4,heioff0[2],2,heioff0[6],3,heioff0[6],sleeptime},
                               {4,heioff0[6],2,heioff0[6],3,heioff0[6],1000}

		};

		theMidlet = midlet;
		this.init();
		this.initSound();
		// run has an empty body, so this thread finishes as soon as it starts.
		sendThread = new Thread(this);
		sendThread.start();
		scrW = CW;
		scrH = CH;
		Debug.print("orientation = "+orientation);
		imgBuffer = Image.createImage(this.CW, this.CH);
		gBuffer = imgBuffer.getGraphics();
		scrW = this.getWidth();
		scrH = this.getHeight();
		Debug.print("screenW = "+scrW);
		Debug.print("screenH = "+scrH);
		// The buffer is created a second time at the same size; gBuffer ends up as the graphics of
		// this second image, which paint draws into.
		imgBuffer = Image.createImage(this.CW, this.CH);
		gBuffer = imgBuffer.getGraphics();
		// Of the three assignments to scrW and scrH, only this one lasts; drawBuffer uses it to
		// clear the screen and center the buffer.
		scrW = UI.cw;
		scrH = UI.ch;
	}

	/**
	 * Returns CW, because switch(0) takes the default branch; the case 1/4 branch would return the
	 * height for a rotated layout.
	 */
	private static int getCW() {
		int w;
		switch(0) 
		{
		case 1:
		case 4:
			w = CH;
			break;
		default:
			w = CW;
			break;
		}
		return w;
	}

	private static int getCH() {
		int h;
		switch(0) 
		{
		case 1:
		case 4:
			h = CW;
			break;
		default:
			h = CH;
			break;
		}
		return h;
	}

	public void keyPressed(int key) {
		// While paused, only the left soft key acts, and it resumes the splash. Otherwise, while
		// the prompt is up, the left key turns sound on with gain 30 and the right key turns it
		// off with gain 0; either answer hides the prompt and starts the logo animation.
		if (bSplashPause == true) {
			if (key == leftKey) {
				bSplashPause = false;
			}
		} else if (showSoundAsk)
		{
			if (key == leftKey) {
				enableSoundEffect = true;
				GCanvas.soundGain = 30;
				showLogoEffect = true;
				showSoundAsk = false;
			}
			else if (key == rightKey) {
				enableSoundEffect = false;
				GCanvas.soundGain = 0;
				showLogoEffect = true;
				showSoundAsk = false;
			}
		}
	}

	public void keyReleased(int keyCode) {		
	}

	public void pointerPressed(int x, int y) {
		// The returned values are discarded.
		getCW();
		getCH();
		int offsetX=0;
		int offsetY=0;
		// While paused, a tap in the left half resumes; because the offsets are 0, the box is x
		// 0..UI.cw/2 by y 0..UI.ch.
		if (bSplashPause == true) {
			int W,H;
			switch(0) 
			{
			case 1:
			case 4:
				W=35;
				H=80;
				break;
			default:
				W=UI.cw>>1;
				H=UI.ch;
				break;
			}
			if (x >= 0 && x <= 0 + W + offsetX && y >= 0
					&& y <= 0 + H + offsetY)
			{
				bSplashPause = false;
			}
		} else if (showSoundAsk)
		{

			int W,H;
			switch(0)
			{
			case 1:
			case 4:
				W=UI.cw>>1;
				H=UI.ch;
				break;
			default:
				W=UI.cw>>1;
				H=UI.ch;
				break;
			}
			// A left-half tap enables sound with gain 60, above the 30 that the left key sets.
			if (x >= 0 && x <= 0 + W + offsetX && y >= 0
					&& y <= 0 + H + offsetY)
			{
				enableSoundEffect = true;
				GCanvas.soundGain = 60;
				showLogoEffect = true;
				showSoundAsk    = false;
			}
			
			switch(0) 
			{
			case 1:
			case 4:
				W=UI.cw>>1;
				H=UI.ch;
				break;
			default:
				W=UI.cw>>1;
				H=UI.ch;
				break;
			}
			// A right-half tap disables sound. Both halves include x = UI.cw/2: with UI.cw 480, a
			// tap at x 240 passes both checks and sound ends up off.
			if (x >= (UI.cw>>1) + offsetX && x <= (UI.cw>>1)+W + offsetX && y >= 0
					&& y <= 0 + H + offsetY)
			{
				enableSoundEffect = false;
				GCanvas.soundGain = 0;
				showLogoEffect = true;
				showSoundAsk    = false;
			}
		}
	}

	public void pointerReleased(int x, int y) {
	}

	private void drawBuffer(Graphics g)
	{
		g.setClip(0,0,scrW,scrH);
		g.setColor(0);
		g.fillRect(0,0,scrW,scrH);
		int x,y,trans=0;
		// Centers the buffer: with scrW 480, scrH 800 and a 240 by 320 buffer, x is 120 and y is
		// 240.
		x=(scrW-getCW())/2;
		y=(scrH-getCH())/2;
		// 5 rotates the buffer by 270 degrees, 0 leaves it unchanged
		switch(0) 
		{
		case 1:
		case 4:
			trans=5;
			break;
		default:
			trans=0;
			break;
		}
		g.drawRegion(imgBuffer, 0,0,imgBuffer.getWidth(),imgBuffer.getHeight(),trans, x, y, Graphics.TOP|Graphics.LEFT);

	}
	
	public void paint(Graphics g) {	
		// Saves the screen graphics in gTmp and draws into the offscreen buffer, which each branch
		// copies out through drawBuffer. Priority runs pause, then game logo, then sound prompt,
		// then logo animation, and otherwise a black frame.
		gTmp=g;
		g = gBuffer;
		if (bSplashPause) {
			drawPause(g);
			gBuffer=g;		
			drawBuffer(gTmp);			
		} else {
			g.setClip(0, 0, CW, CH);
			if (showGameLogo) {
				g.setColor(0);
				g.fillRect(0, 0, CW, CH);
				g.drawImage(gamelogo, 0, 0, Graphics.TOP | Graphics.LEFT);
				gBuffer=g;
				drawBuffer(gTmp);

			} else if(showSoundAsk)
			{
				g.setColor(0);
				g.fillRect(0, 0, CW, CH);
				g.drawImage(gamelogo, 0, 0, Graphics.TOP | Graphics.LEFT);
				// The prompt image is anchored by its bottom-left corner to the bottom edge of the
				// buffer.
				g.drawImage(soundask, 0, CH, Graphics.BOTTOM | Graphics.LEFT);
				g.setColor(0xffffff);
				gBuffer=g;		
				drawBuffer(gTmp);
			}
			else if (showLogoEffect) {// 显示logo动画
				drawLogo(g);
				gBuffer=g;		
				drawBuffer(gTmp);
			} else {
				g.setColor(0);
				g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
				gBuffer=g;		
				drawBuffer(gTmp);
			}

		}

	}
	// -----------------------------------------------------
	// --------------------  logo 相关
	// -----------------------------------------------------
	// ---------------------logo 播放控制变量-----------
	private Image gamelogo;
	private int sIndex = 0;
	Image transImg1 = null;
	Image transImg2 = null;

	// ------------- Thread implementation ------------
	public synchronized void StopThread() {
		// Only drops the reference, under the lock; run does not read it.
		if (sendThread != null) {
			sendThread = null;
		}
	}

	public void run() {

	}

	private void init() {
		// ------------------------载入logo-----------------------
		try {
			// Any exception skips the remaining loads and only prints a message, so the images
			// after the failing one stay null.
			gamelogo = Image.createImage(GSPlay.getAssetsPrefix()
					+ "logo/gameLogo.png");
			soundask = Image.createImage(GSPlay.getAssetsPrefix()
					+ "logo/soundAsk.png");
			
			// Wide screens load a background, six frames logo0..logo5 and two transition images;
			// narrow screens load only logo2..logo4, into slots 0..2.
			if(CW>128)
			{
				bg = Image.createImage(GSPlay.getAssetsPrefix()+ "logo/bg.png");							
				logo = new Image[6];

				for (int i = 0; i < 6; i++) {
					logo[i] = Image.createImage(GSPlay.getAssetsPrefix()
							+ "logo/logo" + i + ".png");
				}
				
				transImg1 = Image.createImage(GSPlay.getAssetsPrefix() + "logo/logo51.png");
				transImg2 = Image.createImage(GSPlay.getAssetsPrefix() + "logo/logo52.png");
				
			}
			else
			{
				logo = new Image[3];
				for (int i = 0; i < 3; ++i) {
					logo[i] = Image.createImage(GSPlay.getAssetsPrefix()
							+ "logo/logo" + (i + 2) + ".png");
				}
			}

		} catch (Exception e) {
			System.out.println("load g+ image error.");

		}
	}

	public void initSound() {
		// snd stays null if useSound is false or the player fails to load.
		if (useSound) {
			try {
				snd = new SoundPlayer("sndgj");
			} catch (Exception e) {
				System.out.println("load sndgj error.");
			}
		}
	}  

	public void playSound() {
		if (useSound) {
			GCanvas.SoundPlay(snd, false);

		}
	}
	public void clear() {
		gamelogo = null;
		soundask = null;
		bg = null;
		// logo must be non-null here; it is set to null below, so a second call would throw a
		// NullPointerException.
		for(int i = 0;i<logo.length;i++){
			logo[i] = null;
		}
		logo = null;
		transImg1 = null;
		transImg2 = null;
		// Sound is stopped through GCanvas before snd is dropped.
		GCanvas.SoundStop();
		snd = null;
		gBuffer = null;
		gTmp = null;
		imgBuffer = null;
	}

	public void drawLogo(Graphics g) {
		
		if(CW>128)
		{
			g.setClip(0, 0, g.getClipWidth(), g.getClipHeight());
			g.setColor(0);
			g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
			g.drawImage(bg, 0, 0, 0);
			int i = 0;
			while(i < 3)
			{

				// A code of -1 leaves this slot empty for the frame.
				if(logoInfo[index][i*2] == -1)
				{
					i++;
					continue;
				}
				int drawX = widoff[i];
				// Codes 3 and 4 are drawn at the left or right x instead of their own slot's x.
				if(logoInfo[index][i*2] == 3)
					drawX = widoff[0];
				else if(logoInfo[index][i*2] == 4)
					drawX = widoff[2];
				// For code 5, a height value equal to heioff1[0], [1] or [2] draws transImg1,
				// logo[5] or transImg2; heioff1[3] (0) draws nothing. Example: row 6 draws logo[5]
				// in the middle slot at x 121, y 154 when CW is 240.
				if(logoInfo[index][i*2] == 5)
				{
					// Moves the transition images one pixel left in the middle and right slots.
					int offsetX[] = {0,-1,-1};
					if(logoInfo[index][i*2+1] == heioff1[0])
					{
						g.drawImage(transImg1, drawX+offsetX[i], (CW==176)?103:(CW==240||CW==320)?CH/2-6:CH/2-1, Graphics.HCENTER | Graphics.VCENTER);
					}
					else if(logoInfo[index][i*2+1] == heioff1[1])
					{
						g.drawImage(logo[logoInfo[index][i*2]], drawX, (CW==176)?98:(CW==240||CW==320)?CH/2-6:CH/2-6, Graphics.HCENTER | Graphics.VCENTER);
					}
					else if(logoInfo[index][i*2+1] == heioff1[2])
					{
						g.drawImage(transImg2, drawX+offsetX[i], (CW==176)?102:(CW==240||CW==320)?CH/2-5:CH/2-2, Graphics.HCENTER | Graphics.VCENTER);
					}
				}
				else
				{
					// Any other code indexes logo directly at a fixed y, 154 when CH is 320; the
					// height value is not used.
					g.drawImage(logo[logoInfo[index][i*2]], drawX, (CW==176)?98:CH/2-6, Graphics.HCENTER | Graphics.VCENTER);
				}	
				i++;
			}
		}
		else
		{
			g.setColor(0);
			g.fillRect(0, 0, CW, CH);

			// Narrow screens show one centered frame, logo[sIndex]; sIndex stays 0 in this class.
			g.drawImage(logo[sIndex], CW / 2, CH / 2, Graphics.HCENTER
					| Graphics.VCENTER);
		}
	}
	
	public void drawPause(Graphics g) {
		g.setFont(GCanvas.font);
		g.setColor(0);
		g.fillRect(0, 0, CW, CH);
		g.setColor(0xffffff);
		// A paused message is centered 10 pixels above the middle, and a resume label sits in the
		// bottom-left corner, the area that a left tap or the left key answers.
		g.drawString("游戏暂停中...", CW/ 2, CH/2 - 10 , Graphics.HCENTER | Graphics.TOP);
		g.drawString("继续游戏",  1, CH-1, Graphics.LEFT | Graphics.BOTTOM);
	}


	/**
	 * Sets the shared pause flag so that paint shows drawPause; the left soft key or a tap in the
	 * left half clears it.
	 */
	public void hideNotify() {
		// 暂停logo播放
		bSplashPause = true;
	}
}
