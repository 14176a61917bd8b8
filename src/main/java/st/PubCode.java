/*
 * Runs the screens outside normal play: splash, sound choice, logo sequence and loading. The
 * _changeMode, _paint and _leaveMode methods each switch on the GSPlay mode. Loading is driven by
 * _loading, which paintLoad calls once per frame. It advances cntLoading and starts a Load thread
 * for each even value; loadByThread then runs gs._loading with that id, and stopLoadByThread marks
 * it finished so progress resumes. All of this state is static, so a PubCode must be constructed
 * first to set gs. setLoading must also run before drawLoading, and leaveLoading frees what it
 * built.
 */
package st;

import android.graphics.BitmapFactory;

import com.dralatec.bin.Bin;
import com.dralatec.functions.Functions;
import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.Load;
import com.dralatec.pub.STA;
import com.dralatec.pub.UI;

import java.io.IOException;
import java.io.InputStream;

public class PubCode {
	public static final int LoadingStep = 3;
	public static final String PATH = "moregame/";
	private static GSPlay gs;
	private static  Image iIconGray;
	private static final int iPercentMax = 100;
	private static final int loadingW = 124;
	private static final int loadingH = 124;
	
	/**
	 * Fixed when the class initialises, so UI.cw must already hold the screen width by then; it is
	 * -2 only for a width of exactly 128.
	 */
	public static final int ImageOffset = ( UI.cw == 128 )? -2: 0;
	
	public static int iLoading = 0;
	public static String content = "";
	
	private static int loadByThread_FuncID = 0;
	/**
	 * Volatile because the paint thread reads it in _loading while startLoadByThread and
	 * stopLoadByThread change it.
	 */
	private static volatile boolean loadByThread_beEnd = true;
	private static int cntLoading = 0;
	
	private static Load loadfunc;
	
	private static int logoCount = 0;
	
	
	private int count1 = 0;
	private int count2 = 0;
	private int[] loading_axis_0 = {
			5898289, 2293861, 1835040, 4259920
	};
	private int[] loading_axis_1 = {
			5374004, 2424927, 2293796, 4259913
	};
	private int[] loading_ctrl = {
			360449, 360451, 372755, 340019, 
			340023, 340031, 602367, 1048575
	};
	private int[] loading_other = {
			3801145, 3932220, 5111869, 2752585, 2490440
	};
	private int loading_Color = 12816;

	
	public PubCode(GSPlay gsPlay) {
		gs = gsPlay;
	}
	
	
	public void _changeMode(){
		switch (GSPlay.mode) {
			
		case C.MODE_SOUND:
			ingame.setSound();
			break;
		case C.MODE_LOADING:
			Debug.print("Change to loading.", (byte) 1);
			count1 = 0;
			count2 = 1;
			setLoading();
			// Screens wider than 128 get two blank frames in paintLoad before the progress
			// display, since count1 counts up from -2 to 0; count2 is already 1, so the bar
			// follows directly.
			count1 = UI.cw > 128 ? -2: 22;
			
			// Starting at -1 makes the first _loading step odd, so it adds 5 without starting a
			// thread; threads then start at 4, 14, 24 and so on.
			cntLoading = -1;
			
			break;
		}
	}
	
	public void _paint(){
		
		switch (GSPlay.mode) {
		case C.MODE_SPLASH:
			paintSplash();
			break;
		case C.MODE_SOUND:
			paintSound(GCanvas.g);
			break;
		case C.MODE_LOADING:
			paintLoad(GCanvas.g);
			break;
		}
	}
	public void _leaveMode(){
		// Switches on prevmode, so it cleans up the mode being left rather than the new one.
		switch(GSPlay.prevmode){
		case C.MODE_LOADING:
			leaveLoading();
			break;
		case C.MODE_SOUND:
			ingame.leaveSound();
			break;
		}
	}
	
	public static Image createImage(String name){
		Image image = null;
		// The file is looked up under the moregame/ prefix with .png appended, e.g. "a" becomes
		// "moregame/a.png". Try-with-resources closes the stream, and on an IOException the method
		// returns null.
		try (InputStream in = STA.getAm().open(PATH + name + ".png" )) {
			image = Image.createImage(
					BitmapFactory.decodeStream( in ));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}    
	private void paintLoadByPS(Graphics g) {
		
		if( count1 < 0 ) 
			count1 = 0;
		if( count2 == 0 ) {
			GCanvas.clearScreen( 0 );
			
			g.setColor( 0xffffff );
			g.drawString( "绘制其他信息或者图片", UI.cw >> 1, UI.ch/2 - 12, 
					Graphics.TOP | Graphics.HCENTER);
			
			
			count1++;
			
			if( count1 >= 20 ) {
				count2 = 1;
				return;
			}
		}
		if( count2 == 1 ) {
			GCanvas.clearScreen( 0 );
			
			int parts = 100;
			int y = (UI.ch>>1) - 16 - 62;
			
			y += 134;
			
			if( UI.ch <= 160 ) {
				if( UI.ch == 149 ) {
					y = UI.ch - 40;
				}
				else if( UI.ch == 160 ) {
					y = UI.ch - 40;
				}
				else {
					y = UI.ch - 30;
				}
			}
			
			GCanvas.g.setColor( 598825 );
			GCanvas.g.fillRect( (UI.cw - parts) >> 1, y, parts, 4 );
			
			GCanvas.g.setColor( 281460 );
			GCanvas.g.drawRect( ((UI.cw - parts) >> 1) - 1, y-1, parts + 2, 6 );
			
			
			GCanvas.g.setColor( 3066306 );
			int length = cntLoading;
			if ( length <= 0 ) length  = 1;
			if ( length > iPercentMax ) length = iPercentMax;
			
			GCanvas.g.fillRect( (UI.cw - parts) >> 1, y, parts * length / iPercentMax, 5 );
			
			GCanvas.g.setColor( 1278093 );
			GCanvas.g.fillRect( (UI.cw - parts) >> 1, y + 3, parts * length / iPercentMax, 2 );
			
			
			
			_loading();
		}
	}
	private void paintLoad(Graphics g) {

		int x = UI.cw - loadingW >> 1;
		int y = (UI.ch>>1) - 16 - 62;
		
		int step = LoadingStep;
		// While count1 is negative, each frame only clears the screen and counts up toward 0.
		if( count1 < 0 ) {
			GCanvas.clearScreen( 0 );
			
			
		if( count1 < 0 )
			count1 ++;
		}
		else if( count2 == 0 ) {
			GCanvas.clearScreen( 0 );
			
				if( count1 < 22 ) {
					if( UI.cw > 128 ) {
					for( int loop = 0; loop < 4; loop++ ) {
						if( (loading_ctrl[ count1 / step ] & (0x01 << loop)) != 0 ) {
							if( (loading_ctrl[ count1 / step ] & (0x01 << (loop + 8))) == 0 ) {
								int axis = loading_axis_0[loop];
							}
							else {
								int axis = loading_axis_1[loop];
							}
							
							
						}
					}
					}
				}
				else {
					if( count1 <= 22 ) {
						GCanvas.clearScreen( 0xffffff );
					}
					
					if( count1 > 22 ) {
						if( (count1 / step ) % 2 == 0 ) {
						}
					}
				}
			count1++;
			if( count1 > 36) {
				count1 = 0;
				count2 = 1;
			}
		}
		else {
			GCanvas.clearScreen(0);
			
			y += 134;
			
			if( UI.ch <= 160 ) {
				if( UI.ch == 149 ) {
					y = UI.ch - 40;
				}
				else if( UI.ch == 160 ) {
					y = UI.ch - 40;
				}
				else {
					y = UI.ch - 30;
				}
			}
			
			// cntLoading runs from -1 to past 120, so it is clamped to 1..100 before being used as
			// a percentage.
			int length = cntLoading;
			if ( length <= 0 ) length  = 1;
			if ( length > iPercentMax ) length = iPercentMax;
			
			

			
			
			drawLoading(length);
			_loading();
		}
		
		
	}
	public static void paintSysPause() {
		ingame.showPause();
	}
	
	private void paintSplash()
	{
		GCanvas.clearScreen( 0xffffff );
		GCanvas.g.setColor( 0x000000 );
		boolean bend = true;
		// Each cell is a square that shrinks as count2 grows. Its size is Splash_W + c + r -
		// count2 + 3, capped at Splash_W, so cells with a higher c + r vanish later and the shrink
		// sweeps diagonally. For example, with Splash_W 10 at cell 0,0 and count2 8, w is 5, and x
		// is offset by (10-5)>>1 = 2 to keep it centred.
		for( int c = 0; c < UI.Splash_Cols; c++ )
		{
			for( int r = 0; r < UI.Splash_Rows; r++ )
			{
				int w = UI.Splash_W  + c + r - count2 + 3;
				int h = UI.Splash_H + c + r - count2 + 3;
				if( w < 0 || h < 0 )
					continue;
				if( w > UI.Splash_W )
					w = UI.Splash_W;
				if( h > UI.Splash_H )
					h = UI.Splash_H;
				
				int x = c * UI.Splash_W + ( UI.Splash_W-w>>1 );
				int y = r * UI.Splash_H + ( UI.Splash_H-h>>1 );
				GCanvas.g.fillRect( x, y, w, h );
				
				bend = false;
			}
		}
		count2++;
		
		// bend stays true only when every cell was skipped, i.e. all squares have shrunk below
		// zero, which ends the splash.
		if( bend )
			gs.setMode( C.MODE_START );
	}

	private void paintSound(Graphics g)
	{
		switch( GCanvas.iKeyUp )
		{
		// KEY_SOFTKEY2 mutes sound, then falls through to apply the gain and start loading like the
		// other accept keys.
		case UI.KEY_SOFTKEY2:
			GameMain.iSound = 0;
		case UI.KEY_SOFTKEY1:	
		case UI.KEY_SOFTKEY3:
		case UI.KEY_NUM5:
			GSPlay.setSoundGain( GameMain.iSound );
			CLoading.setLoading(C.MODE_MAINMENU);
			break;
		}
		// Runs on every frame, whether or not a key was handled.
		ingame.showSound();
	}
	
	public static synchronized void startLoadByThread( int funcID )
	{
		loadByThread_FuncID = funcID;
		// beEnd is cleared before the thread starts, so _loading sees the load as running even if
		// the thread has not begun yet.
		loadByThread_beEnd = false;
		loadfunc = new Load();
		(new Thread(loadfunc)).start();
	}
	
	public static synchronized void stopLoadByThread()
	{
		// Setting beEnd lets _loading resume increasing cntLoading on its next odd step; the id is
		// passed to endThread before being reset to -1.
		loadByThread_beEnd = true;
		gs.endThread( loadByThread_FuncID );
		loadByThread_FuncID = -1;
		loadfunc = null;
	}
	public static boolean getBeEnd(){
		return loadByThread_beEnd;
	}
	
	/**
	 * This shares the class lock with startLoadByThread and stopLoadByThread, so the function id
	 * cannot change during the call. Once _loading has set iLoading to -100, calls go to
	 * GSPlay.runThread instead of gs._loading. Load errors are logged and not rethrown.
	 */
	public static final synchronized void loadByThread()
	{
		if( iLoading >= -1 )
			try
			{
				gs._loading( loadByThread_FuncID );
			}
			catch( Exception err )
			{
				err.printStackTrace();
				Debug.print( "loading err in loadByThread!!!"+err.getMessage(), (byte) 3 );
			}
		else
			GSPlay.runThread( loadByThread_FuncID );
	}
	
	private static void _loading()
	{
		if(GSPlay.count1 % 2 == 0)
		{
			try {
				// On an even step a new thread is started with cntLoading as its id. On an odd
				// step the method returns early while that thread is still running, so cntLoading
				// does not move until stopLoadByThread runs.
				if(cntLoading % 2 == 0){
					startLoadByThread( cntLoading );
					
				}
	            else if( !loadByThread_beEnd ){
					return;
	            }
			} catch (Exception e) {
				Debug.print("loading err:",e.getMessage(),(byte) 3);
			}
		}
		
		// cntLoading grows by 5 every other frame, so 120 is reached after 25 increments; then
		// gain is set, loading is handed to CLoading, and iLoading becomes -100.
		if( cntLoading >= 120 )
		{
			GSPlay.setSoundGain( GameMain.iSound );
			CLoading.setLoading(C.MODE_MAINMENU);
			iLoading = -100;
		}
		
		if(GSPlay.count1%2 == 0)
			cntLoading += 5;
	}
	
	public static void drawLogo() {
		try {
			
			
			drawLogo_CUTC_QQ();
			
		} catch ( Exception ex ) {
			Debug.print("Loading Err @ " + iLoading, (byte) 3);
			Debug.print(ex,(byte) 3);
		}
	}
	
	private static Image imgLogo1;
	private static Image imgLogo2;
	
	private static void drawLogo_CUTC_QQ() 
	throws Exception {
		if (imgLogo1 == null) {
			Bin binLogo = new Bin("logoQQ", 0, 0);
			imgLogo1 = binLogo.loadImageFromStream();
			imgLogo2 = binLogo.loadImageFromStream();
			binLogo.dispose();
			binLogo.close();
		}
		GCanvas.g.setClip( 0, 0, UI.cw, UI.ch );
		GCanvas.clearScreen( 16748800 );
		GCanvas.g.drawImage( imgLogo1, UI.cw >> 1, UI.ch >> 1, Graphics.HCENTER | Graphics.VCENTER );
		// iLoading is a phase counter: 0 goes to 10 with count1 25. Phase 10 counts count1 down
		// for 26 calls, then sets count1 to 5 and moves to phase 1. Phase 1 shows the second image
		// for 6 more calls and moves to 20, which moves to 2. Phase 2 counts count2 up; at exactly
		// 10 it drops both images, switches to MODE_LOADING and sets iLoading to -1, so count2
		// must start below 10.
		switch( iLoading ) {
		case 0:
			iLoading = 10;
			GSPlay.count1 = 25;
			break;
		case 1:
			GCanvas.clearScreen( 0xffffff );
			
			GCanvas.g.drawImage( imgLogo2, UI.cw >> 1, UI.ch >> 1, Graphics.HCENTER | Graphics.VCENTER );
			GSPlay.count1 --;
			if (GSPlay.count1 < 0) {
				iLoading = 20;
			}
			break;
		case 2:
			GCanvas.clearScreen( 0xffffff );

			GCanvas.g.drawImage( imgLogo2, UI.cw >> 1, UI.ch >> 1, Graphics.HCENTER | Graphics.VCENTER);
			GSPlay.count2 ++;
			
			if (GSPlay.count2 == 10) {
			
				imgLogo1 = null;
				imgLogo2 = null;
				System.gc();	
				
				gs.setMode( C.MODE_LOADING );
				iLoading = -1;
			}
			break;
		case 10:
			GSPlay.count1 --;
			if( GSPlay.count1 < 0 ) {
				GSPlay.count1 = 5;
				iLoading = 1;
			}
			break;
		case 20:
			GCanvas.clearScreen( 0xffffff );

			GCanvas.g.drawImage( imgLogo2, UI.cw >> 1, UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
			iLoading = 2;
			break;
		}
	}
	
	
	private static void drawLogo_CMCC_MOSUN() 
	throws Exception {
		if (imgLogo1 == null) {
			Bin binLogo = new Bin("logo", 0, 0);
			imgLogo1 = binLogo.loadImageFromStream();
			imgLogo2 = binLogo.loadImageFromStream();
			binLogo.close();
		}

		GCanvas.clearScreen( 0xffffff );

		
		GCanvas.drawPartImage(imgLogo1, UI.LOGO1_X, UI.LOGO1_Y, 
				0, 0, UI.LOGO1_W, UI.LOGO12_H );
		GCanvas.drawPartImage(imgLogo1, UI.LOGO2_X, UI.LOGO2_Y, 
				UI.LOGO1_W, 0, UI.LOGO2_W, UI.LOGO12_H );
		switch( iLoading ) {
		case 0:
			iLoading = 10;
			break;
		case 1:
			GCanvas.g.drawImage( imgLogo2, 
					UI.LOGO3_X + GSPlay.count1 * UI.LOGO_StepX, 
					UI.LOGO3_Y, 
					Graphics.TOP | Graphics.LEFT);
			GSPlay.count1 --;
			if (GSPlay.count1 < 0) {    
				iLoading = 20;
			}
			break;
		case 2:
			GCanvas.g.drawImage( imgLogo2, UI.LOGO3_X, UI.LOGO3_Y, 
					Graphics.TOP | Graphics.LEFT );
			GSPlay.count2 ++;
			
			if (GSPlay.count2 == 10) {
			
				imgLogo1 = null;
				imgLogo2 = null;
				System.gc();	
				
				gs.setMode( C.MODE_LOADING );
				iLoading = -1;
			}
			break;
		case 10:
			GSPlay.count1 = 5;
			iLoading = 1;
			break;
		case 20:
			GCanvas.g.drawImage( imgLogo2, UI.LOGO3_X, UI.LOGO3_Y, 
					Graphics.TOP | Graphics.LEFT );
			iLoading = 2;
			break;
		}
	}
	
	private static void drawLogo_CUTC_MOSUN() 
	throws Exception {
		if (imgLogo1 == null) {
			Bin binLogo = new Bin("logo", 0, 0);
			imgLogo1 = binLogo.loadImageFromStream();
			imgLogo2 = binLogo.loadImageFromStream();
			binLogo.close();
		}

		GCanvas.clearScreen( 0xffffff );

		if( iLoading < 10 ) {
			GCanvas.g.drawImage( imgLogo1, UI.cw >> 1, UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
		}
		else if( iLoading < 15 ) 
		{
			GCanvas.g.drawImage( imgLogo2, 
					(UI.cw/2) + GSPlay.count1 * (UI.cw /2) / 5,  
					 UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
			GSPlay.count1 --;
		}
		else if( iLoading < 20 ) {
			GCanvas.g.drawImage( imgLogo2, UI.cw >> 1, UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
		}
		else {
			GCanvas.g.drawImage( imgLogo2, UI.cw >> 1, UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
			GSPlay.count2 ++;
			
			if (GSPlay.count2 == 10) {
			
				imgLogo1 = null;
				imgLogo2 = null;
				System.gc();	
				
				gs.setMode( C.MODE_LOADING );
				iLoading = -1;
			}
		}
		iLoading ++;

		if( iLoading == 4 ) {
			GSPlay.count1 = 5;
		}
	}
	
	private static void drawLogo_CMCC_FLD() 
	throws Exception {
		if (imgLogo1 == null) {
			Bin binLogo = new Bin("logo", 0, 0);
			imgLogo1 = binLogo.loadImageFromStream();
			imgLogo2 = binLogo.loadImageFromStream();
			binLogo.close();
		}

		GCanvas.clearScreen( 0xffffff );
		
		GCanvas.drawPartImage(imgLogo1, UI.LOGO1_X, UI.LOGO1_Y, 
				0, 0, UI.LOGO1_W, UI.LOGO12_H );
		
		GCanvas.drawPartImage(imgLogo1, UI.LOGO2_X, UI.LOGO2_Y, 
				UI.LOGO1_W, 0, UI.LOGO2_W, UI.LOGO12_H );
		
		switch( iLoading ) {
		case 0:
			iLoading = 10;
			break;
		case 1:
			if( ( GSPlay.count1 & 0x00000001 ) == 0x00000000 )
				GCanvas.g.drawImage( imgLogo2, UI.LOGO3_X, UI.LOGO3_Y, 
						Graphics.TOP | Graphics.LEFT );
			GSPlay.count1 --;
			if (GSPlay.count1 < 0) {
				iLoading = 20;
			}
			break;
		case 2:
			GCanvas.g.drawImage( imgLogo2, UI.LOGO3_X, UI.LOGO3_Y, 
					Graphics.TOP | Graphics.LEFT );
			GSPlay.count2 ++;
			
			if (GSPlay.count2 == 10) {
			
				imgLogo1 = null;
				imgLogo2 = null;
				System.gc();	
				
				gs.setMode( C.MODE_LOADING );
				iLoading = -1;
			}
			break;
		case 10:
			GSPlay.count1 = 5;
			iLoading = 1;
			break;
		case 20:
			GCanvas.g.drawImage( imgLogo2, UI.LOGO3_X, UI.LOGO3_Y, 
					Graphics.TOP | Graphics.LEFT );
			iLoading = 2;
			break;
		}
	}
	
	private static void drawLogo_CUTC_FLD() 
	throws Exception {
		if (imgLogo1 == null) {
			Bin binLogo = new Bin("logo", 0, 0);
			imgLogo1 = binLogo.loadImageFromStream();
			imgLogo2 = binLogo.loadImageFromStream();
			binLogo.close();
		}

		GCanvas.clearScreen( 0xffffff );
		
		if( iLoading < 10 ) {
			GCanvas.g.drawImage( imgLogo1, UI.cw >> 1, UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
		}
		else if( iLoading < 15 ) 
		{
			if( ( GSPlay.count1 % 2 ) == 0 )
				GCanvas.g.drawImage( imgLogo2, 
						UI.cw / 2,  
						 UI.ch >> 1, 
						Graphics.HCENTER | Graphics.VCENTER );
			GSPlay.count1 --;
		}
		else if( iLoading < 20 ) {
			GCanvas.g.drawImage( imgLogo2, UI.cw >> 1, UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
		}
		else {
			GCanvas.g.drawImage( imgLogo2, UI.cw >> 1, UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
			GSPlay.count2 ++;
			
			if (GSPlay.count2 == 10) {
			
				imgLogo1 = null;
				imgLogo2 = null;
				System.gc();
				
				gs.setMode( C.MODE_LOADING );
				iLoading = -1;
			}
		}
		iLoading ++;

		if( iLoading == 4 ) {
			GSPlay.count1 = 5;
		}
	}
	private static void drawLogo_SamSung() 
	throws Exception {
		if (imgLogo2 == null) {
			Bin binLogo = new Bin("logo", 0, 0);
			imgLogo1 = binLogo.loadImageFromStream();
			imgLogo2 = binLogo.loadImageFromStream();
			imgLogo1 = null;
			binLogo.close();
		}

		GCanvas.clearScreen( 0xffffff );

		switch( iLoading ) {
		case 0:
			iLoading = 10;
			break;
		case 1:
			GCanvas.g.drawImage( imgLogo2, 
					(UI.cw/2) + GSPlay.count1 * (UI.cw /2) / 5,  
					 UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
			GSPlay.count1 --;
			if (GSPlay.count1 < 0) {    
				iLoading = 20;
			}
			break;
		case 2:
			GCanvas.g.drawImage( imgLogo2, UI.cw >> 1, UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
			GSPlay.count2 ++;
			
			if (GSPlay.count2 == 10) {
			
				imgLogo1 = null;
				imgLogo2 = null;
				System.gc();	
				
				gs.setMode( C.MODE_LOADING );
				iLoading = -1;
			}
			break;
		case 10:
			GSPlay.count1 = 5;
			iLoading = 1;
			break;
		case 20:
			GCanvas.g.drawImage( imgLogo2, UI.cw >> 1, UI.ch >> 1, 
					Graphics.HCENTER | Graphics.VCENTER );
			iLoading = 2;
			break;
		}
	}
	 
	/**
	 * Resets the dot count and loads the background, icon and word images. It builds the grey copy
	 * of the icon that drawLoading draws first, then centres the icon and the word horizontally.
	 * For example, a screen 480 wide and an icon 124 wide give iIconX = (480-124)>>1 = 178.
	 */
	public static void setLoading(){
	    CLoading.iPointCur = 0;
	    GSPlay.imgBG2Inital();
	    GSPlay.imgLoadingIconInital();
	    GSPlay.imgLoadingWordInital();
	    iIconGray = Functions.grayRGB(GSPlay.imgLoadingIcon);
	    CLoading.iIconX = (UI.cw - iIconGray.getWidth()) >> 1;
	    CLoading.iWordX = (UI.cw - GSPlay.imgLoadingWord.getWidth()) >> 1;
	}
	public static void leaveLoading(){
	    GSPlay.imgBG2Clear();
	    GSPlay.imgLoadingIconClear();
	    GSPlay.imgLoadingWordClear();
	    // After this call drawLoading must not run until setLoading has rebuilt iIconGray.
	    iIconGray = null;
	}
	public static void drawLoading(int iPercent){
	    GCanvas.g.drawImage(GSPlay.imgBG2,
	    		UI.cw >> 1,
	    		UI.ch >> 1,
	            Graphics.HCENTER | Graphics.VCENTER);
	    GCanvas.g.drawImage(iIconGray, CLoading.iIconX,
	                    83,
	                    0); 
	    // reveal the coloured icon from the bottom up according to the percentage
	    GCanvas.g.setClip(CLoading.iIconX,
	                     (iPercentMax - iPercent) * iIconGray.getHeight() / iPercentMax + 83,
	                     UI.cw,
	                     iIconGray.getHeight() * iPercent / iPercentMax);
	    GCanvas.g.drawImage(GSPlay.imgLoadingIcon, CLoading.iIconX,
	                    83,
	                    0);
	    // The clip is restored to the full screen before the word and dots are drawn.
	    GCanvas.g.setClip(0, 0, UI.cw, UI.ch);
	    GCanvas.g.drawImage(GSPlay.imgLoadingWord, CLoading.iWordX,
	                    280,
	                    0);
	    // Draws iPointCur dots, spaced 30 apart, after the word. The count then cycles 0, 1, 2, 3,
	    // 4 and back to 0 on each call.
	    for(int i = 0; i < CLoading.iPointCur; i++){
	    	GCanvas.g.drawImage(GSPlay.imgLoadingP, CLoading.iWordX + 88  + i * 30,
		                    280,
		                    0);
	    }	    
	    if(CLoading.iPointCur >= 4){
	    	CLoading.iPointCur = 0;
	    }
	    else{
	    	CLoading.iPointCur ++;
	    }
	}
}
