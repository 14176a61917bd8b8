/*
 * Hosts a game as an Android View and drives it with a Handler tick: each message calls run(),
 * which re-arms the next tick after Config.TimerTick ms (or finishes the activity once Quit was
 * called), and then invalidates so onDraw paints a frame through GSPlay or the system pause
 * screen. Touch and key events are scaled into an 854x480 logical space and stored as static input
 * state: key codes, key bit masks, drag offsets and hits against a 40-slot table of button
 * rectangles that game code fills through the AddBtn methods. _paint latches the release captured
 * since the previous frame so the game sees it for that one frame. Saved data is a 256-byte array
 * kept in SharedPreferences as a comma-separated string and addressed by keys that pack an offset
 * and a field width. It also offers image scaling, random numbers, menu cursor stepping and a
 * fixed-point integer square root.
 */
package com.dralatec.pub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import st.C;
import st.Config;
import st.GSPlay;
import st.GameMain;
import st.PubCode;
import st.ingame;

public class GCanvas extends View {
	
	//按钮信息
	public static int[] btnID;
	/**
	 * With btnID these parallel arrays describe each button slot; a slot is free when its btnID is
	 * UI.KEY_NONE, and hit-tests treat the rectangle as inclusive on every edge.
	 */
	public static short[] btnX;
	public static short[] btnY;
	public static short[] btnW;
	public static short[] btnH;
	/**
	 * Size of every button array; the AddBtn variants only place buttons in slots 1 to 39.
	 */
	private static final int MaxNumberButton = 40;
	//触摸状态
	public static int downX, downY, moveX, moveY, upX, upY;
	/**
	 * After each handled touch event exactly one of these flags is true, matching the last down,
	 * move or up.
	 */
	public static boolean actionMove, actionDown, actionUp;	
	
	public static SoundPlayer curPlayer;
	public static final String phoneType = "GPhone";
	public static final String phoneBrand = "Google";
	/**
	 * Set by hideNotify and cleared by continueGame; while it and bSysPause are both true, _paint
	 * draws the pause screen instead of the game.
	 */
	public static boolean bPause;
	private static boolean bSelfPause;
	private static boolean bSysPause;
	
	/**
	 * Once Quit sets this, the next run() finishes the activity instead of scheduling another
	 * tick.
	 */
	private static boolean bQuit;
	private static boolean bLoop;
	
	/**
	 * Allocated by LoadRMS; the read and write helpers index it directly, so LoadRMS must have run
	 * before them.
	 */
	private static byte[] rms; 
	private static Activity activity; 
	private static SharedPreferences recordstore;
	/**
	 * True whenever a non-empty saved string exists, even if its field count did not match.
	 */
	public static boolean haveRMS; 
	
	public static GSPlay gs;

	public static Font font = new Font(20);
	public static final int LineHeight = 24;	
	public static Canvas ca = new Canvas();
	public static boolean  ispointer=false;
	private static int icountDragged = 0;
	private static final int iMinDragged = 10;
	/**
	 * A release only counts as a button press when it lies within 50 logical pixels of the press
	 * point on both axes.
	 */
	private static final int iMinLong = 50;
	/**
	 * Accumulated drag offsets; they grow when the finger moves left or up, because each step adds
	 * start minus end.
	 */
	public static int dragX = 0;
	public static int dragY = 0;
	
	public static int dragHeroX = 0;
	public static int dragHeroY = 0;

	private static Random rand;
	private static int cntGC;
	private static Matrix matrixScale = new Matrix();
	private static Matrix matrix;
	public static int iKeyList = 0;
	/**
	 * Bit n stands for key id n from gs.getKeyID; keyDown sets KeyList and KeyDownList, keyRelease
	 * sets KeyUpList.
	 */
	public static int KeyList, KeyDownList, KeyUpList, KeyPressedList;
	private static int cmdKey = UI.KEY_NONE;
	public static int iKeyMove, iKeyRepeat, iKeyDown, iKeyUp, iKeyUpTmp, iKeyPress;
	private static int iKey;
	public static int iKeyDownX, iKeyDownY, iKeyUpX, iKeyUpY;
	/**
	 * Position of the latest release, reset by _paint each frame to 0x0fffffff, a value far
	 * outside any button rectangle.
	 */
	public static int pointerUpXTmp, pointerUpYTmp;
	public static int moveXP, moveYP, moveXL, moveYL;
	
	public static int lx;
	public static int ly;
	public static int iPUX, iPUY;
	public static int pTime;

	private static BitmapDrawable drawable = null;

	public static int soundGain = 100;

	public static String sbtnOK;
	public static String sbtnBack;
	public static String str = "";
	public static Graphics g = null;
	public static Paint p = null;

	public static long time1 = 0L;
	public static long time2 = 0L;
	public static long time = 2L;

	//绘制部分
	float fZoomX, fZoomY;
	private int w = 0;
	private int h = 0;
	/**
	 * Off-screen 854x480 frame used when the canvas is wider than 854; the frame is painted here
	 * and then stretched to fit.
	 */
	Image imgtmp = Image.createImage(854, 480);
	private Bitmap newBitmapScale = Bitmap.createBitmap(800, 480, Bitmap.Config.ALPHA_8);
	private Image image = null;
	
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		this.w = w;
		this.h = h;
	}

	public void init() {

	}

	public GCanvas(Context context, AttributeSet attrs) {

		super(context, attrs);

		// Every construction reruns initGCanvas, which rebuilds the shared static state such as gs
		// and the button table.
		initGCanvas();
	}

	public GCanvas(Context context, AttributeSet attrs, int defStyle) {

		super(context, attrs, defStyle);

		initGCanvas();
		
	}
	
	/**
	 * The activity is needed by SaveRMS, LoadRMS and the quit path in run, so it must be set
	 * before any of them runs.
	 */
	public void setActivity(Activity _a){
		activity = _a;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Canvases up to 854 wide are painted 1:1 by pointing g at the real canvas for this frame
		// and detaching it afterwards.
		if(canvas.getWidth()<=854)
		{
			fZoomX = 1.0f;
			fZoomY = 1.0f;
			g.setCanvas(canvas);
			_paint();
			g.setCanvas(null);
		}
		else
		{
			UI.cw = 854;
			UI.ch = 480;
			// For example a 1708x960 canvas gives a zoom of 2.0 on each axis; onTouchEvent divides
			// touch points by the same factors.
			fZoomX = canvas.getWidth() / 854f;
			fZoomY = canvas.getHeight() / 480f;
			g = imgtmp.getGraphics();
			_paint();
			
			Matrix matrixScale = new Matrix();
			// 放大到全屏
			matrixScale.postScale(fZoomX, fZoomY);
			canvas.drawBitmap(imgtmp.getBitMap(), matrixScale, null);
		}

	}
	public static Image imgScale(Image img, float scaleX, float scaleY, int x,
			int y) {
		// This sets the shared static matrix to this call's scale, so no scale of an earlier call
		// stays on it. imgScaleALL uses a fresh matrix instead.
		matrixScale.setScale(scaleX, scaleY);
		Bitmap newBitmap = Bitmap.createBitmap(img.getBitMap(), 0, 0, img
				.getWidth(), img.getHeight(), matrixScale, true);
		return new Image(newBitmap);
	}
	public static Image imgScaleALL(Image img, float scaleX, float scaleY, int x,
			int y) {
		Matrix matrix = new Matrix();
		matrix.postScale(scaleX, scaleY);
		Bitmap newBitmap = Bitmap.createBitmap(img.getBitMap(), 0, 0, img
				.getWidth(), img.getHeight(), matrix, true);
		
		return new Image(newBitmap);
	}
	protected void dialog() {
		// The mode switch happens before the dialog appears and whatever the user answers.
		GSPlay.setMode(C.MODE_QUIT_TO_MOREGAME, true);
		AlertDialog.Builder builder = new AlertDialog.Builder(STA.sta);
		builder.setMessage("确定退出游戏吗?");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				STA.sta.finish();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed here to open the exit prompt, so it never reaches keyDown or the game's
		// key handlers.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dialog();
			return true;
		}

		else {
			keyDown(keyCode);
			return super.onKeyDown(keyCode, event);
		}

	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		keyRelease(keyCode);

		return super.onKeyUp(keyCode, event);
	}
	public void onWindowFocusChanged (boolean hasWindowFocus) {
		// Losing focus pauses the game; regaining it does not resume, which happens through
		// continueGame, e.g. SOFTKEY1 on the pause screen.
		if(!hasWindowFocus)
			hideNotify();
		System.out.println("onWindowFocusChanged :::: "+hasWindowFocus);
		super.onWindowFocusChanged(hasWindowFocus);
	}
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = true;
		int x, y;
		x = (int) event.getX();
		y = (int) event.getY();

	
		  // Maps screen pixels into logical space; with zoom 2.0 a touch at (600,300) becomes
		  // (300,150).
		  x = (int)(x/fZoomX) ;
		  y = (int)(y/fZoomY) ;
		  
		 
		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			pointerPressed(x, y);
			actionUp = false;
			actionMove = false;
			downX = x;
			downY = y;
			actionDown = true;

		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

			pointerDragged(x, y);
			actionMove = true;
			actionDown = false;
			moveX = x;
			moveY = y;

		} else if (event.getAction() == MotionEvent.ACTION_UP ||event.getAction() ==MotionEvent.ACTION_CANCEL) {

			pointerReleased(x, y);
			upX = x;
			upY = y;
			actionDown = false;
			actionMove = false;
			actionUp = true;
		}
		else
		{
			// Any other action, such as an extra pointer going down, goes to the default View
			// handling.
			result = super.onTouchEvent(event);
		}

		return result;
	}
	private void keyDown(int keyCode) {
		iKey = keyCode;
		iKeyDown = keyCode;
		iKeyRepeat = 0;
		gs._keyPressed(keyCode);
		int key=gs.getKeyID(keyCode);
		// getKeyID returns -1 for unmapped codes; a key id of 3 sets bit 8 (1 << 3).
		if(key>-1)
		{
			KeyList |= (1 << key);
			KeyDownList |= (1 << key);
		}
	}
	private void keyRelease(int keyCode) {
		iKeyUpTmp = keyCode;
		iKey = keyCode;
		gs._keyReleased(keyCode);
		int key=gs.getKeyID(keyCode);
		if(key>-1)
		{
			KeyUpList |= (1 << key);
		}
		
		// UI.KEY_NONE is the "no key / empty slot" sentinel used throughout the key and button
		// state.
		iKeyDown =UI.KEY_NONE;
	}

	/**
	 * 清空屏幕上所有可点击的按钮
	 * 
	 */
	public static void ClearBtn() {
		// Empties all 40 slots and resets held and pressed keys and the down and pressed masks, so
		// no removed button stays active.
		for (int i = 0; i < MaxNumberButton; i++) {
			btnID[i] = UI.KEY_NONE;
		}
		iKeyDown = UI.KEY_NONE;
		iKeyPress = UI.KEY_NONE;
		System.out.println("ClearBtnClearBtnClearBtnClearBtnClearBtnClearBtn");
		KeyDownList = 0;
		KeyPressedList = 0;
	}

	public static void ClearBtn(int id) {
		// Removes only the first slot holding this id.
		for (int i = 0; i < MaxNumberButton; i++) {
			if (btnID[i] == id) {
				btnID[i] = UI.KEY_NONE;
				break;
			}
		}
	}
	private int iStartPX,iStartPY;
	private int iEndPX,iEndPY;
	protected void pointerPressed(int px, int py) {
		gs._pointerPressed(px,py);
		iKeyDownX=px;
		iKeyDownY=py;
		// When rectangles overlap, the lowest slot index wins; the held id then blocks dragging
		// until release.
		for (int i = 0; i < MaxNumberButton; i++) {
			if (btnID[i] != UI.KEY_NONE) {
				if (px >= btnX[i] && py >= btnY[i] && px <= btnX[i] + btnW[i]
						&& py <= btnY[i] + btnH[i]) {
					iKey = btnID[i];
					iKeyDown = btnID[i];
					
					iKeyDownX=px;
					iKeyDownY=py;
					
					break;
				}
			}
		}
		iKeyRepeat = 0;
		
		//拖拽相关
		iStartPX = px;
		iStartPY = py;
		GameMain.pointerDown_DragHero(px,py);
	}

	protected void pointerDragged(int px, int py) {
		// While a button is held, drags are ignored so pressing a button does not also scroll.
		if (iKeyDown!=UI.KEY_NONE)
			return ;
		
		//拖拽相关
		iEndPX = px;
		iEndPY = py;
		// The delta is measured from the previous move event, because the start point is reset
		// below; a move from x 100 to 90 adds 10.
		lx = iStartPX - iEndPX;
		ly = iStartPY - iEndPY;
		// GameMain.bDragHero decides whether this step moves the hero offsets or the general drag
		// offsets.
		if(GameMain.bDragHero)
		{
			dragHeroX +=lx;
			dragHeroY +=ly;
		}
		else
		{
			dragX +=lx;
			dragY +=ly;
		}
		iStartPX = px;
		iStartPY = py;
		
	}

	protected void pointerReleased(int px, int py) {
		lx=0;
		ly=0;
		pointerUpXTmp = px;
		iKeyUpX=px;
		pointerUpYTmp = py;
		iKeyUpY=py;
		gs._pointerReleased(px,py);
		for (int i = 0; i < MaxNumberButton; i++) {
			if (btnID[i] != UI.KEY_NONE) {
				if (px >= btnX[i] && py >= btnY[i] && px <= btnX[i] + btnW[i]
						&& py <= btnY[i] + btnH[i]) {
					
					// Press at (100,100) and release at (140,120) gives differences 40 and 20,
					// both under 50, so the press counts; a release at (160,100) differs by 60 and
					// does not.
					if(Math.abs(iKeyDownX-px) < iMinLong && Math.abs(iKeyDownY-py) < iMinLong )
					{
						iKey = btnID[i];
						iKeyUpTmp = btnID[i];
					}
					break;
				}
			}
		}
		// iKeyUpTmp can also hold a raw key code set by keyRelease, so the position is recorded
		// for either kind of release.
		if(iKeyUpTmp!=UI.KEY_NONE)
		{
			pointerUpXTmp = px;
			pointerUpYTmp = py;
		}
		// Clearing the held id re-enables dragging for the next gesture.
		iKeyDown =UI.KEY_NONE;
	
		// Hero drag offsets restart at each release, while dragX and dragY keep accumulating.
		dragHeroX = 0;
		dragHeroY = 0;
		GameMain.pointerRelease_DragHero(px,py);
	}

	public static int AddBtnAndRemoveOld(int index,int id, int x, int y, int w, int h) {
		// 去除以前的
		for (int i = 1; i < MaxNumberButton; i++) {
			if (btnID[i] == id) {
				btnX[i] = (short) x;
				btnY[i] = (short) y;
				btnW[i] = (short) w;
				btnH[i] = (short) h;
				if(i==index)
					return index;
				btnID[i] = UI.KEY_NONE;
				btnID[index] = id;
				btnX[index] = (short) x;
				btnY[index] = (short) y;
				btnW[index] = (short) w;
				btnH[index] = (short) h;
				return index;
			}
		}
		btnID[index] = id;
		btnX[index] = (short) x;
		btnY[index] = (short) y;
		btnW[index] = (short) w;
		btnH[index] = (short) h;
		return index;
	}

	public static int AddBtnAndRemoveOld(int id, int x, int y, int w, int h) {
		// 去除以前的
		for (int i = 1; i < MaxNumberButton; i++) {
			if (btnID[i] == id) {
				btnX[i] = (short) x;
				btnY[i] = (short) y;
				btnW[i] = (short) w;
				btnH[i] = (short) h;
				return i;
			}
		}
		//追加在第一个可用
		for (int j = 1; j < MaxNumberButton; j++) {
			if (btnID[j] == UI.KEY_NONE) {
				btnID[j] = id;
				btnX[j] = (short) x;
				btnY[j] = (short) y;
				btnW[j] = (short) w;
				btnH[j] = (short) h;
				return j;
			}
		}
		Debug.print("Warning","\ufffd\ufffd\u0165\ufffd\ufffd\ufffd\ufffd\ufffd\u047e\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		// -2 tells the caller that all 39 usable slots are taken.
		return -2;
	}

	public static int AddBtn(int index, int id, int x, int y, int w, int h) {
		int i = index;
		// Out-of-range indexes return -2 without writing; a valid index overwrites whatever button
		// it held.
		if (i < 1 || i >= MaxNumberButton)
			i = -2;
		else {
			btnID[i] = id;
			btnX[i] = (short) x;
			btnY[i] = (short) y;
			btnW[i] = (short) w;
			btnH[i] = (short) h;
		}
		return i;
	}

	public static int AddBtn(int id, int x, int y, int w, int h) {
		// Unlike AddBtnAndRemoveOld, an existing id returns -1 and its rectangle is left
		// unchanged.
		for (int i = 1; i < MaxNumberButton; i++) {
			if (btnID[i] == id) {
				return -1;
			}
		}
		for (int i = 1; i < MaxNumberButton; i++) {
			if (btnID[i] == UI.KEY_NONE) {
				btnID[i] = id;
				btnX[i] = (short) x;
				btnY[i] = (short) y;
				btnW[i] = (short) w;
				btnH[i] = (short) h;
				return i;
			}
		}
		Debug.print("Warning","\ufffd\ufffd\u0165\ufffd\ufffd\ufffd\ufffd\ufffd\u047e\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
		return -2;
	}

	public static void ClearCommand() {

	}

	public static void drawPartImage(Image img, int posx, int posy, int srcx,
			int srcy, int srcw, int srch) {
		// Clips to the destination rectangle and offsets the image so the source region lands
		// there: srcx 32 and posx 100 draw the image at x 68; the clip is then reset to full
		// screen.
		g.setClip1(posx, posy, srcw, srch);
		g.drawImage(img, posx - srcx, posy - srcy, Graphics.TOP | Graphics.LEFT);
		g.setClip1(0, 0, UI.cw, UI.ch);
	}

	public static void clearScreen(int bgcolor) {
		g.setColor(bgcolor);
		g.fillRect(0, 0, UI.cw, UI.ch);
	}

	public static void drawRoteFlip(Image img, int x, int y,int anchor, int rf) {
		g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), rf, x, y,anchor);
	}

	public static void drawRoteFlip(Image img, int x, int y, int rf) {
		drawRoteFlip(img, x, y, Graphics.TOP | Graphics.LEFT, rf);
	}

	public static void drawFlipHORIZONTAL(Image img, int x, int y, int anchor) {
		drawRoteFlip(img, x, y, anchor, 2);
	}
	public static void drawFlipVERTICAL(Image img, int x, int y, int anchor) {
		drawRoteFlip(img, x, y, anchor, 1);//绕水平轴垂直翻转
	}

	public static void SoundLoop(SoundPlayer snd) {

	}

	private static void SoundReLoop() {
		// Looping resumes only with sound on, a current player and looping enabled.
		if (soundGain == 0 || curPlayer == null || !bLoop)
			return;
		SoundLoop(curPlayer);
	}

	public static void SoundPlay(SoundPlayer snd, boolean waitForOtherSnd) {
	}
	public static boolean isSoundPlaying() {
		if(curPlayer==null)
			return false;
		return curPlayer.isPlaying();
	}
	public static void SoundStop() {
		if (curPlayer != null) {
			// Errors from stop are ignored so the player is always dropped and looping cleared.
			try{
				System.out.println("GCanvas.SoundStop()!");
				curPlayer.stop();
				
			}catch(Exception e){}
			curPlayer = null;
		}
		bLoop = false;
	}

	public static void SoundSwitch(SoundPlayer sndon, boolean waitforothersnd) {
		// Toggles the gain between 0 and 100; switching on plays sndon, switching off stops the
		// current sound.
		soundGain = soundGain != 0 ? 0 : 100;
		if (soundGain != 0) {
			if (sndon != null)
				SoundPlay(sndon, waitforothersnd);
		} else
			SoundStop();
	}
	/***
	 * 返回随机数
	 * 
	 * @param min
	 * @param max
	 * @return
	 */
	public static int NextInt(int min, int max) {
		// Range is inclusive: min 3 and max 7 take a remainder mod 5, giving 0 to 4, then add 3.
		return Math.abs(rand.nextInt()) % (max - min + 1) + min;
	}
	public static int NextInt() {
		return Math.abs(rand.nextInt());
	}
	/***
	 * 返回随机数
	 * 
	 * @param cnt
	 * @return 0~cnt
	 */
	public static int NextInt(int cnt) {
		// Each of 0..cnt is equally likely.
		return rand.nextInt(cnt + 1);
	}
	public static int nextOption(int cursel, int numopt, boolean bloop) {
		int i;
		// With 5 options and cursel 4, looping wraps to 0, otherwise the cursor stays at 4.
		if ((cursel + 1) >= numopt) {
			if (bloop)
				i = 0;
			else
				i = numopt - 1;
		} else
			i = cursel + 1;
		return i;
	}

	public static int prevOption(int cursel, int numopt, boolean bloop) {
		int i;
		// From cursel 0, looping wraps to the last option, otherwise the cursor stays at 0.
		if ((cursel - 1) < 0) {
			if (bloop)
				i = numopt - 1;
			else
				i = 0;
		} else
			i = cursel - 1;
		return i;
	}

	private void initGCanvas() {
		setFocusable(true);
		{
			// image, g and p are static and created only when missing, so later views reuse them.
			if (image == null) {
				image = Image.createImage(UI.cw, UI.ch);
			}
			if (g == null) {
				g = image.getGraphics();
			}
			if (p == null) {
				p = new Paint();
				p.setTextSize(font.getHeight());
			}
		}
		res = getResources();
		
		gs = new GSPlay(this);

		iKeyPress=iKeyDown=iKeyUp=iKey=UI.KEY_NONE;
		moveXL=moveYL=iKeyRepeat=0;
		KeyPressedList = KeyDownList = KeyList =KeyUpList = 0;
		bQuit=false;
		
		// The arrays must exist before ClearBtn, which writes into every slot.
		btnID = new int[MaxNumberButton];
		btnX = new short[MaxNumberButton];
		btnY = new short[MaxNumberButton];
		btnW = new short[MaxNumberButton];
		btnH = new short[MaxNumberButton];
		ClearBtn();
		rand = new Random(System.currentTimeMillis());
		// Turns on the system pause screen and, through enableSysPause, also ends any pause in
		// progress.
		enableSysPause(true);
		
	}

	public static void Quit() {
		bQuit = true;
	}

	public static void continueGame() {

		// Sound is looped again only when the game was actually paused.
		if (bPause) {
			SoundReLoop();
		}
		bPause = false;
		ingame.leavePause();
		if (gs != null)
			gs.showNotify();
	}

	public static void enableSysPause(boolean value) {
		bSysPause = value;
		// Setting the flag either way ends a running pause.
		if (bPause)
			continueGame();
	}

	public static void enableSelfPause(boolean value) {
		bSelfPause = value;
	}

	public void hideNotify() {
		{
			// The guard makes pausing happen once until continueGame clears bPause.
			if (!bPause) {
				bPause = true;
				ingame.setPause();
				if (gs != null)
					gs.hideNotify();
				Debug.print("hideNotify");
			}
		}
	}

	private static long mLastMove;

	public void run() {
		long now = System.currentTimeMillis();
		if (now - mLastMove > Config.TimerTick) {
			mLastMove = now;
		}
		// sleep first removes any pending message, so at most one tick is queued.
		if(!bQuit)
			mRedrawHandler.sleep(Config.TimerTick);
		else
		{
			activity.finish();
		}
	}

	/**
	 * An IOException is only printed, and a stream is still returned.
	 */
	public DataInputStream getDataInputStream(String assetName) {
		InputStream disInputStream = null;
		try {
			disInputStream = getResources().getAssets().open(assetName);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new DataInputStream(disInputStream);
	}

	private RefreshHandler mRedrawHandler = new RefreshHandler();

	// 定时驱动重绘
	class RefreshHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			// run schedules the next tick before this frame is invalidated.
			GCanvas.this.run();

			GCanvas.this.invalidate();
		}

		public void sleep(long delayMillis) {
			this.removeMessages(0);
			sendMessageDelayed(obtainMessage(0), delayMillis);
		}
	}

	boolean bEnableMove = false;

	private void _paint() {
		int k = iKeyUp;
		// A release seen since the last frame becomes this frame's iKeyUp and iKeyPress; clearing
		// the temporary means the game sees it for a single frame.
		iKeyPress = iKeyUp = iKeyUpTmp;
		iPUX=pointerUpXTmp;
		iPUY=pointerUpYTmp;
		iKeyUpTmp = UI.KEY_NONE;
		if (k != iKeyUp) {
			Debug.print("转为正式  key up ==" + iKeyPress+" 清空临时");
		}
		// The sentinel keeps a stale release position from matching any button in the next frame.
		pointerUpXTmp=0x0fffffff;
		pointerUpYTmp=0x0fffffff;
		// Counts frames since the last key or pointer press, which reset it to 0.
		iKeyRepeat++;
		g.setFont(font);
		
		if (bPause && bSysPause) {
			ClearBtn();
			PubCode.paintSysPause();

			if (iKey == UI.KEY_SOFTKEY1) {
				ClearBtn();
				continueGame();
			}
			// Input taken on the pause screen is discarded so it cannot reach the game after
			// resuming.
			iKey = iKeyUp = iKeyDown = UI.KEY_NONE;

		} 
		else {
			// Mode changes are applied before painting, so the frame shows the new mode.
			gs._changeMode();
			gs._paint(g);
			moveYL=moveXL=0;
		}
	
	}

	public static Bitmap getPicFromRes(int id) {
		// res is set in initGCanvas, so a GCanvas must have been built first.
		return BitmapFactory.decodeResource(res, id);
	}

	public static DataInputStream getDataInputStream(int id) {
		return new DataInputStream(res.openRawResource(id));
	}

	public static void CloseRMS(boolean bsave) {
		if (bsave)
			SaveRMS();
		// After closing, the read and write helpers need LoadRMS again.
		rms = null;
	}
	private static Resources res;
	public static void SaveRMS(){
		try {
			recordstore=activity.getSharedPreferences("SanGuoTD_v5_v10_v10_v10", 0);
			// Each byte is written as a signed decimal and joined by commas: bytes 5, -1 and 0
			// give "5,-1,0"; errors are only logged.
			String v = "";
			for (int i = 0;i < rms.length;i++)
			v += (rms[i]+",");
			if (v.endsWith(","))
				v = v.substring(0, v.length() - 1);
			SharedPreferences.Editor editor=recordstore.edit();
			editor.putString("v", v);
			editor.commit();
		} catch (Exception err) {
			Debug.print("save record error."+err);
		}
	}

	public static void LoadRMS() {
			try {
				recordstore=activity.getSharedPreferences("SanGuoTD_v5_v10_v10_v10", 0);
				rms = null;
				// The buffer restarts as 256 zeros, which stay when no save exists or it has the
				// wrong field count.
				rms = new byte[256];
				String[] t=null;
				
				String v=recordstore.getString("v", "");
				if(v.equals("")) 
				{
					Debug.print("RMS ---- LoadData: FirstRun");
					haveRMS=false;
					t=null;
				}
				else{
					t=v.split(",");
					haveRMS=true;
					if (t.length != 256) {
						Debug.print("RMS ---- LoadData: not compatible");
						t=null;
					}
				}
				if(t!=null)
				{
					Debug.print("begin to analyze data...");
					for(int i=0;i<t.length;i++)
					{
						// A field that fails to parse ends the loop through the catch, leaving
						// earlier bytes loaded and later ones zero.
						rms[i] = Byte.parseByte(t[i]);
					}
					Debug.print("analyze data end.");
				}

			} catch (Exception err) {
				Debug.print("get record error. "+err);
			}

	}

	public static byte readRMSByte(int key) {
		// The bits above the lowest 4 give the byte offset; the width in the low 4 bits is ignored
		// here.
		int off = key >> 4;
		return off < 256 ? rms[off] : 0;
	}

	public static int readRMSValue(int key, int index) {
		int v = 0;
		// Key 0x123 means offset 18 and width 3; index 2 moves to offset 24, and bytes 24 to 26
		// are combined low byte first.
		int len = key & 0x0f;
		int off = key >> 4;
		off += index * len;
		if (off >= 256)
			v = 0;
		else {
			for (int b = off, cnt = 0; b < 256 && cnt < len; cnt++, b++) {
				// Masking with 0xff stops negative bytes from sign-extending into higher bits.
				v |= ((rms[b] & 0xff) << (cnt << 3));
			}
		}
		return v;
	}

	public static void writeRMSByte(byte value, int key) {
		int off = key >> 4;
		if (off < 256)
			rms[off] = value;
	}

	public static void writeRMSValue(int value, int key, int index) {
		int len = key & 0x0f;
		int off = key >> 4;
		off += index * len;
		if (off < 256) {
			// Stores low byte first, the inverse of readRMSValue; width 2 with value 0x1234 writes
			// 0x34 then 0x12, and higher bytes are dropped.
			for (int b = off, cnt = 0; b < 256 && cnt < len; cnt++, b++) {
				rms[b] = (byte) (value & 0xff);
				value >>= 8;
			}
		}
	}

	/**
	 * 先左移20位再开平方
	 * 
	 * @param value
	 *            待解的数
	 * @return 解
	 */
	public static final long sqrtI(long value) {
		// Shifting by 20 scales the root by 1024, giving 10 fractional bits: value 4 yields 2048,
		// that is 2.0.
		return sqrtL(value << 20);
	}

	/**
	 * 逐位求整数平方根，结果截断为int
	 */
	public static final long sqrtL(long value) {
		long rem = 0;
		long root = 0;
		// Each of 32 rounds brings the top two bits of value into rem and tries setting the next
		// root bit; 2*root+1 is the step from root squared to (root+1) squared. Value 10 ends with
		// root 3 and rem 1.
		for (int i = 32; i != 0; --i) {
			root <<= 1;
			rem = ((rem << 2) + (value >>> 62));
			value <<= 2;
			long divisor = (root << 1) + 1;
			if (divisor <= rem) {
				rem -= divisor;
				root += 1;
			}
		}
		return (int) root;
	}
}
