/*
 * Drives two loading sequences, each advanced one step per draw call. The full-screen one, started
 * by setLoading and stepped by drawLoading, takes ten frames. Over them it stops sound, releases
 * the previous mode, sets up the next one and switches GSPlay.mode, while a gray icon fills with
 * colour. The in-game page one, started by setLoading_In and stepped by drawLoading_In, keeps open
 * pages on iInModeStack, releases the page on screen and sets up the requested one. It then grows
 * that page's box from the centre before setting iInMode. Both share iPointCur for the animated
 * dots, and the stack methods need initial() to have run first.
 */
package st;

import com.dralatec.functions.Functions;
import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.UI;

public class CLoading {

	/**
	 * Number of dots drawn after the loading word; both draw methods cycle it 0,1,2,3,4,0, so at
	 * most iPointMax dots show.
	 */
	public static int iPointCur = 0;
	public static final int iPointMax = 4;
	public static final int iWordY = 280;
	public static final int iWordW = 88;

	public static Image iIconGray;
	/**
	 * Replaced in setLoading by the value that centres the gray icon horizontally.
	 */
	static public int iIconX = 255;
	static public final int iIconY = 83;
	/**
	 * Mode entered when the full-screen load reaches step 10.
	 */
	public static int iNextMode = -1;
	/**
	 * Mode shown when the full-screen load started, released at step 3.
	 */
	public static int iPreMode = -1;
	/**
	 * Frame counter of the full-screen load, from 0 to 10; it also sets what share of the icon is
	 * drawn in colour.
	 */
	public static int iStep = 0;

	
	public static int iWordX;

	
	/**
	 * gm, gs and ig are used without null checks by the loaders and leave methods, so they must be
	 * assigned before a load reaches them.
	 */
	public static GameMain gm;
	public static GSPlay gs;
	public static ingame ig;
	public static boolean bShowLoading = false;
	
	/**
	 * Must run before drawLoading, since it loads the background, icon and word images that
	 * drawLoading draws and leaveLoading releases. Resetting iStep to 0 restarts the ten-frame
	 * sequence even if a load was already under way.
	 */
	public static void setLoading(int mode) {
		Debug.print("setLoading  ==" + mode);

		iNextMode = mode;
		// Read before GSPlay.mode is overwritten, so step 3 releases the mode the player left and
		// not the loading mode.
		iPreMode = GSPlay.mode;
		iStep = 0;
		iPointCur = 0;

		GSPlay.mode = C.MODE_GAME_LOADING;
		GSPlay.imgBG2Inital();
		GSPlay.imgLoadingIconInital();
		GSPlay.imgLoadingWordInital();
		// The gray copy is drawn under the coloured icon, and the clip in drawLoading lets the
		// coloured one show over part of it.
		iIconGray = Functions.grayRGB(GSPlay.imgLoadingIcon);
		iIconX = ((UI.cw - iIconGray.getWidth()) >> 1);

		iWordX = (UI.cw - GSPlay.imgLoadingWord.getWidth()) >> 1;
	}

	/**
	 * Runs at step 10 only after GSPlay.mode has moved on, so drawLoading is no longer called to
	 * draw these released images.
	 */
	public static void leaveLoading() {

		GSPlay.imgBG2Clear();
		GSPlay.imgLoadingIconClear();
		GSPlay.imgLoadingWordClear();

		iIconGray = null;

	}

	/**
	 * Frees the resources of a full-screen mode; the loading mode has nothing to free here, and
	 * unknown modes only get a debug line.
	 */
	public static void leaveMode(int mode) {

		switch (mode) {
		case C.MODE_MAINMENU:
			GameMain.gs.leaveMainMenu();
			break;
		case C.MODE_GAME_PLAY:
			gm.leaveBattle();
			break;
		case C.MODE_GAME_MAP:
			GameMain.leaveBigMap();
			break;
		case C.MODE_SOUND:
			ingame.leaveSound();
			break;
		case C.MODE_TEACH_INTRO:
			CTeach.leaveTeachMap();
			break;
		case C.MODE_GAME_LOADING:
			break;
		default:
			Debug.print("leaveMode  未释放资源mode== " + mode);
			break;
		}

	}

	/**
	 * Called once per frame while GSPlay.mode is the loading mode; each call is one step. Sound
	 * stops on the first call and the previous mode is released on the third. The target mode is
	 * set up on the eighth, because loaders see iStep 7 before the increment, and the mode
	 * switches on the tenth.
	 */
	public static void drawLoading() {



		GCanvas.g.drawImage(GSPlay.imgBG2, (UI.cw >> 1), (UI.ch >> 1), Graphics.HCENTER | Graphics.VCENTER);

		GCanvas.g.drawImage(iIconGray, iIconX, iIconY, 0);
		// reveal the colored icon from the bottom up as loading progresses
		GCanvas.g.setClip(iIconX, iIconY + (10 - iStep)
				* iIconGray.getHeight() / 10, UI.cw, iStep
				* iIconGray.getHeight() / 10);
		// The clip above uses iStep before this frame's increment. For an icon 50 high at iStep 4
		// it starts (10-4)*50/10 = 30 down and is 20 high, so the bottom 20 pixels show in colour.
		GCanvas.g.drawImage(GSPlay.imgLoadingIcon, iIconX, iIconY, 0);
		// Restores the full-screen clip so later drawing is not cut to the icon area.
		GCanvas.g.setClip(0, 0, UI.cw, UI.ch);

		GCanvas.g.drawImage(GSPlay.imgLoadingWord, iWordX, iWordY, 0);
		for (int i = 0; i < iPointCur; i++) {
			// Dots start right after the word, which is iWordW wide, and sit 30 pixels apart.
			GCanvas.g.drawImage(GSPlay.imgLoadingP, iWordX + iWordW + i * 30,
					iWordY, 0);
		}

		// The count is advanced after drawing, so the next frame shows one more dot, wrapping from
		// iPointMax back to none.
		if (iPointCur >= iPointMax) {
			iPointCur = 0;
		} else
			iPointCur++;

		// Runs before the increment, so each loader's case 7 fires in the call where iStep goes
		// from 7 to 8; modes with no case here only get the step effects below.
		switch (iNextMode) {
		case C.MODE_GAME_PLAY:
			loadPlay();
			break;
		case C.MODE_MAINMENU:
			loadMainMenu();
			break;
		case C.MODE_TEACH_INTRO:
			loadTeachMap();
			break;
		case C.MODE_GAME_MAP:
			loadMap();
			break;
		}

		iStep++;
		if (iStep == 1) {
			GSPlay.SoundStop();
		} else

		if (iStep == 3) {
			leaveMode(iPreMode);
		}

		// Switching GSPlay.mode here ends the calls to drawLoading, so no further steps run; the
		// images are released and sound resumes for the new mode.
		if (iStep == 10) {
			GCanvas.ClearBtn();
			GSPlay.mode = iNextMode;
			leaveLoading();
			GSPlay.SoundLoop();
		}

	}

	private static void loadMainMenu() {
		switch (iStep) {

		case 7:
			gs.setMainMenu();
			break;
		}
	}

	private static void loadTeachMap() {
		switch (iStep) {

		case 7:
			CTeach.setTeachMap();
			break;
		}
	}

	private static void loadMap() {
		switch (iStep) {

		case 7:
			GameMain.setBigMap();
			break;
		}
	}

	private static void loadPlay() {
		switch (iStep) {

		case 7:
			gm.setBattle();
			break;
		}
	}

	/**
	 * Fixed-size stack of open page modes. Entries fill from index 0, -1 marks empty slots, and
	 * the top is the entry just before the first -1. initial() must allocate it before the other
	 * stack methods run, since only getTop checks for null.
	 */
	public static int[] iInModeStack = null;

	public static boolean haveInMode(int mode) {
		for (int i = 0; i < iInModeStack.length; i++) {
			if (iInModeStack[i] == mode) {
				return true;
			}
		}
		return false;

	}

	/**
	 * Writes into the first empty slot; when all slots are in use the stack stays unchanged.
	 */
	public static void pushInMode(int mode) {
		for (int i = 0; i < iInModeStack.length; i++) {
			if (iInModeStack[i] == -1) {
				iInModeStack[i] = mode;
				return;
			}
		}
	}

	/**
	 * Clears the entry just below the first empty slot, which is the top.
	 */
	public static void popInMode() {
		for (int i = 0; i < iInModeStack.length; i++) {
			if (iInModeStack[i] == -1) {
				if (i > 0) {
					iInModeStack[i - 1] = -1;
					return;
				}
				Debug.print("本来就是空栈");
			}
		}
		return;
	}

	/**
	 * Returns -1 when the array is unallocated, when slot 0 is empty, or when no slot holds -1.
	 */
	public static int getTop() {
		int i = -1;
		if (iInModeStack != null) {
			for (int j = 0; j < iInModeStack.length; j++) {
				if (iInModeStack[j] == -1) {
					if (j > 0)
						i = iInModeStack[j - 1];
					return i;
				}
			}
			return i;
		}
		return i;
	}

	/**
	 * Returns the entry under the top, two below the first empty slot; for [A,B,-1,...] that is A.
	 * With fewer than two entries it returns -1.
	 */
	public static int getPreInMode() {
		int res = -1;
		for (int i = 0; i < iInModeStack.length; i++) {
			Debug.print("getPreInMode（） 第" + i + " 个 ==" + iInModeStack[i]);
			if (iInModeStack[i] == -1) {
				if (i > 1)
					res = iInModeStack[i - 2];
				else
					Debug.print("无上一项");
				break;
			}

		}
		Debug.print(" getPreInMode ==" + res);
		return res;
	}

	public static void clearStack() {
		for (int i = 0; i < iInModeStack.length; i++) {
			iInModeStack[i] = -1;
		}
	}

	/**
	 * Allocating only when null lets repeat calls keep the current stack.
	 */
	public static void initial() {
		if (iInModeStack == null) {
			iInModeStack = new int[10];
			for (int i = 0; i < iInModeStack.length; i++) {
				iInModeStack[i] = -1;
			}
		} else
			return;
	}
	
	
	/**
	 * Frame counter of the page load; loaders move it to 8, and it then settles at 10 while the
	 * box grows.
	 */
	public static int iStepIn = 0;
	/**
	 * iTipW and iTipH hold the target box size set by a loader; iTipStep counts growth steps done;
	 * iTipDW and iTipDH hold the growth per side for each step.
	 */
	public static int iTipH = 0;
	public static int iTipW = 0;
	public static int iTipStep = 0;
	public static int iTipDW = 0;
	public static int iTipDH = 0;

	public static int iInTipW = 181;
	public static int iInTipH = 80;
	/**
	 * Computed once when the class is initialised, from UI.cw and UI.ch as they are at that
	 * moment.
	 */
	public static int iInTipX = (UI.cw - iInTipW) >> 1;
	public static int iInTipY = (UI.ch - iInTipH) >> 1;

	/**
	 * The page now shown, -1 when none, or the loading-in mode while a page loads.
	 */
	public static int iInMode = -1;
	public static int iNextInMode;
	/**
	 * The page shown when the one now loading was asked for; its loader leaves it.
	 */
	private static int iLeaveInMode = -1;

	/**
	 * Passing -1 closes the top page and empties the stack instead of loading. Otherwise the
	 * requested page ends up on top of the stack. Saving iInMode into iLeaveInMode before setting
	 * the loading mode lets leaveMode_In release the page that was on screen.
	 */
	public static void setLoading_In(int mode) {

		
		if(mode==-1){
			closeMode_In(getTop());
			return;
		}
		
		iNextInMode = mode;
		if (CLoading.haveInMode(iNextInMode))// 栈中有
		{
			// Bounded by the array length, so there are at most ten pops. For [A,B,C], asking for
			// B pops C once and stops with B on top, without pushing B again.
			for (int i = 0; i < iInModeStack.length
					&& CLoading.getTop() != iNextInMode; i++) {
				CLoading.popInMode();
			}
		} else {
			CLoading.pushInMode(iNextInMode);
		}

		iStepIn = 0;
		iTipH = 0;
		iTipW = 0;
		iPointCur = 0;
		iLeaveInMode = iInMode;
		iInMode = C.MODE_GAME_LOADING_IN;
		GSPlay.imgLoadingWordInital();
	}

	public static void leaveLoading_in() {

		GSPlay.imgLoadingWordClear();

	}

	/**
	 * Releases by iInMode, the page now shown (while one loads, the page shown before it), not by
	 * the mode argument.
	 */
	public static  void leaveMode_In(int mode) {
		// Buttons are cleared in every case, including when there is no page to release.
		GCanvas.ClearBtn();
		switch (iInMode == C.MODE_GAME_LOADING_IN ? iLeaveInMode : iInMode) {
		case C.MODE_GAMEMENU:
			ig.clearGameMenu();
			break;
		case C.MODE_ITEMINTRO:
			ingame.clearItemIntro();
			break;
		case C.MODE_GAME_INTRO:
			ig.leaveIntro();
			break;
		case C.MODE_Gamble:
			ingame.leaveGamble();
			break;
		case C.MODE_STORY:  //剧情模式
			ingame.clearStory();
			break;
		case C.MODE_SHAPEBUY:
			ig.clearShapeBuy();
			break;
		case -1:
			Debug.print("无上一个insert page");
			break;
		case C.MODE_ITEMBOX:
			ingame.clearItemBox();
			break;
		case C.MODE_GAME_WIN:
		case C.MODE_GAME_PERFECT:
		case C.MODE_GAME_LOSE:
			ig.leaveWin();
			break;
		case C.MODE_GAME_SHOP:
			ig.clearShop();
			break;
		case C.MODE_EXCHANGE:
			ig.clearExchange();
			break;
		case C.MODE_GAME_PriviewTowers:
			ig.leavePreviewTowers();
			break;
		case C.MODE_GAME_SET:
			ig.leaveSetHero();
			break;
		case C.MODE_GAME_HEROINFO:
			ig.leaveHeroInfo();
			break;
		case C.MODE_GAME_ITEMS:
			ig.leaveItem();
			break;

		case C.MODE_GAME_LOADING_IN:
			break;
		default:
			Debug.print("error  该插入界面 没有 leave 函数 " + iInMode);
			break;
		}

	}

	/**
	 * leaveMode_In must run before iInMode is reset to -1, because it picks the page to release
	 * from iInMode.
	 */
	public static void closeMode_In(int mode) {
		CLoading.clearStack();
		leaveMode_In(mode);
		iInMode = -1;
		GSPlay.SoundLoop();

	}
	public static int iTipChangeTimes = 2;
	
	/**
	 * Called each frame while iInMode is the loading-in mode. On the first call the matching
	 * loader sets the box size, releases the old page, sets up the new one and moves iStepIn to 8,
	 * which the increment makes 9. At 9 the word image is released and growth rates are set. The
	 * next call only reaches 10, and from then on each call grows the box one step until iInMode
	 * takes the new page.
	 */
	public static void drawLoading_In() {

		Debug.print("iTipStep ==" + iTipStep + " iStepIn ==" + iStepIn);
		Debug.print("iNextInMode = " + iNextInMode);
		switch (iNextInMode) {
		case C.MODE_GAME_ITEMS:
			loadItems();
			break;
		case C.MODE_EXCHANGE:
			loadExchange();
			break;
		case C.MODE_GAME_WIN:
		case C.MODE_GAME_PERFECT:
		case C.MODE_GAME_LOSE:

			loadWin();
			break;
		case C.MODE_GAMEMENU:
			loadGameMenu();
			break;
		case C.MODE_GAME_INTRO:
			loadIntro();
			break;
		case C.MODE_ITEMINTRO:
			loadItemIntro();
			break;
		case C.MODE_SETTING:
			loadSetting();
			break;

		case C.MODE_Gamble:
			loadGamble();
			break;
		case C.MODE_STORY:
			loadStory();
			break;
		case C.MODE_ABOUT:
			loadAbout();
			break;
		case C.MODE_SHAPEBUY:
			loadShapeBuy();
			break;
		case C.MODE_ITEMBOX:
			loadItemBox();
			break;
		case C.MODE_GAME_PriviewTowers:
			loadPreviewHero();
			break;
		case C.MODE_GAME_SHOP:
			loadShop();
			break;
		case C.MODE_GAME_HEROINFO:
			loadHeroInfo();
			break;
		case C.MODE_GAME_SET:
			loadSetHero();
			break;
		case C.MODE_HELP:
			loadHelp();
			break;
		default:
			// Modes with no loader still release the old page; with iTipStep already at
			// iTipChangeTimes and a zero box, the mode is set on the first growth frame.
			if (iStepIn < 8) {
				iTipW = 0;
				iTipH = 0;
				iTipStep = iTipChangeTimes;
				leaveMode_In(CLoading.getTop());
				iStepIn = 8;
			}

			break;

		}

		iStepIn++;

		// Loading box with dots 10 pixels apart, drawn only while iStepIn is still below 9 after
		// the increment.
		if (iStepIn < 9) {
			GSPlay.drawTipBox(iInTipX,iInTipY,iInTipW,iInTipH);
			GCanvas.g.drawImage(GSPlay.imgLoadingWord, iInTipX + 18,
					iInTipY + 25, 0);
			for (int i = 0; i < iPointCur; i++) {
				GCanvas.g.drawImage(GSPlay.imgLoadingP, iInTipX + 18
						+ iWordW + i * 10, iInTipY + 25, 0);
			}
			if (iPointCur >= iPointMax) {
				iPointCur = 0;
			} else
				iPointCur++;
		}

		if (iStepIn == 9) {
			leaveLoading_in();
			// The box grows in iTipChangeTimes steps from the centre; each step adds iTipDW on each
			// side, so with width 400 and 2 steps iTipDW is 100 and the box is 200 wide, then 400.
			iTipDW = iTipW / iTipChangeTimes / 2;
			iTipDH = iTipH / iTipChangeTimes / 2;
			GSPlay.SoundLoop();
		} else if (iStepIn > 10) {

			GCanvas.ClearBtn();

			// Holding iStepIn keeps this branch running each frame until iTipStep reaches
			// iTipChangeTimes and the page is shown.
			iStepIn--;
			iTipStep++;
			drawTip();
			if (iTipStep >= iTipChangeTimes) {
				iInMode = iNextInMode;
			}
		}

	}

	/**
	 * Draws the box centred on screen, reaching iTipStep times the per-step growth on each side.
	 * For the win, perfect and lose results, a banner from GSPlay.binEnd is drawn centred while
	 * iTipStep is at most 2. Past that, its top sits 15 pixels below the box's top edge.
	 */
	private static void drawTip() {
		ingame.FillRect();

		GSPlay.drawTipBox(((UI.cw) >> 1) - iTipStep * iTipDW, ((UI.ch) >> 1)
				- iTipStep * iTipDH, iTipStep * iTipDW * 2, iTipStep * iTipDH
				* 2);

		switch (iNextInMode) {
		case C.MODE_GAME_WIN:
			switch (iTipStep) {
			case 0:
			case 1:
				GCanvas.g.drawImage(GSPlay.binEnd.loadRawTemp(7), (UI.cw) >> 1,
						(UI.ch) >> 1, Graphics.HCENTER | Graphics.VCENTER);
				break;
			case 2:
				GCanvas.g.drawImage(GSPlay.binEnd.loadRawTemp(8), (UI.cw) >> 1,
						(UI.ch) >> 1, Graphics.HCENTER | Graphics.VCENTER);
				break;
			default:
				GCanvas.g.drawImage(GSPlay.binEnd.loadRawTemp(8), (UI.cw) >> 1,
						((UI.ch) >> 1) - iTipStep * iTipDH + 15, Graphics.TOP | Graphics.HCENTER);
				break;
			}

			break;

		case C.MODE_GAME_PERFECT:
			switch (iTipStep) {
			case 0:
			case 1:
				GCanvas.g.drawImage(GSPlay.binEnd.loadRawTemp(6), (UI.cw) >> 1,
						(UI.ch) >> 1, Graphics.HCENTER | Graphics.VCENTER);
				break;
			case 2:
				GCanvas.g.drawImage(GSPlay.binEnd.loadRawTemp(1), (UI.cw) >> 1,
						(UI.ch) >> 1, Graphics.HCENTER | Graphics.VCENTER);
				break;
			default:
				GCanvas.g.drawImage(GSPlay.binEnd.loadRawTemp(1), (UI.cw) >> 1,
						((UI.ch) >> 1) - iTipStep * iTipDH + 15, Graphics.TOP | Graphics.HCENTER);
				break;
			}
			break;
		case C.MODE_GAME_LOSE:
			switch (iTipStep) {
			case 0:
			case 1:
				GCanvas.g.drawImage(GSPlay.binEnd.loadRawTemp(5), (UI.cw) >> 1,
						(UI.ch) >> 1, Graphics.HCENTER | Graphics.VCENTER);
				break;
			case 2:
				GCanvas.g.drawImage(GSPlay.binEnd.loadRawTemp(5), (UI.cw) >> 1,
						(UI.ch) >> 1, Graphics.HCENTER | Graphics.VCENTER);
				break;
			default:
				GCanvas.g.drawImage(GSPlay.binEnd.loadRawTemp(5), (UI.cw) >> 1,
						((UI.ch) >> 1) - iTipStep * iTipDH + 15, Graphics.TOP | Graphics.HCENTER);
				break;
			}
			break;
		}
	}

	/**
	 * Each loader acts only while iStepIn is below 8, and setting it to 8 makes it run once per
	 * load. Starting iTipStep at 0 makes the box grow from nothing over iTipChangeTimes frames.
	 */
	private static void loadShop() {
		if (iStepIn < 8) {

			iTipW = ingame.iShopTipW;
			iTipH = 310;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setShop();
			iStepIn = 8;
		}
	}

	private static void loadPreviewHero() {
		if (iStepIn < 8) {

			iTipW = ingame.iPreviewTowersTipW;
			iTipH = 300;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setPreviewTowers();
			iStepIn = 8;
		}
	}

	private static void loadHeroInfo() {
		if (iStepIn < 8) {

			iTipW = 360;
			iTipH = 300;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setHeroInfo();
			iStepIn = 8;
		}
	}

	private static void loadItems() {
		if (iStepIn < 8) {

			iTipW = ingame.iItemTipW;
			iTipH = 300;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setItem();
			iStepIn = 8;
		}
	}

	private static void loadWin() {
		if (iStepIn < 8) {

			iTipW = 400;
			iTipH = 270;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setWin();
			iStepIn = 8;
		}
	}

	private static void loadSetHero() {
		if (iStepIn < 8) {

			iTipW = ingame.iSetHeroTipW;
			iTipH = ingame.iSetHeroTipH;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setSetHero();
			iStepIn = 8;
		}
	}

	private static void loadGamble() {
		if (iStepIn < 8) {

			iTipW = ingame.iGambleW;
			iTipH = ingame.iGambleH;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setGamble();
			iStepIn = 8;
		}
	}

	private static void loadExchange() {
		if (iStepIn < 8) {
			iTipW = 360;
			iTipH = 250;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setExchange();
			iStepIn = 8;
		}
	}

	private static void loadGameMenu() {
		if (iStepIn < 8) {

			iTipW = 480;
			iTipH = 210;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setGameMenu();
			iStepIn = 8;
		}
	}

	private static void loadSetting() {
		if (iStepIn < 8) {

			iTipW = 420;
			iTipH = 250;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setSetting();
			iStepIn = 8;
		}
	}

	private static void loadHelp() {
		if (iStepIn < 8) {

			iTipW = ingame.iHelpTipW;
			iTipH = ingame.iHelpTipH;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			// Exceptions from setHelp are printed and caught, so iStepIn still moves to 8 and the
			// load finishes.
			try {
				ig.setHelp();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			iStepIn = 8;
		}
	}

	private static void loadAbout() {
		if (iStepIn < 8) {

			iTipW = ingame.iAboutTipW;
			iTipH = ingame.iAboutTipH;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setAbout();

			
			iStepIn = 8;
		}
	}

	/**
	 * A zero-size box with iTipStep already at iTipChangeTimes skips visible growth, so the page
	 * mode is set on the first growth frame.
	 */
	private static void loadStory() {
		if (iStepIn < 8) {

			iTipW = 0;
			iTipH = 0;
			iTipStep = iTipChangeTimes;
			leaveMode_In(CLoading.getTop());
			ingame.setStory();
			iStepIn = 8;
		}
	}

	private static void loadShapeBuy() {
		if (iStepIn < 8) {

			iTipW = ingame.iShapeTipW;
			iTipH = ingame.iShapeTipH;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setShapeBuy();
			iStepIn = 8;
		}
	}

	private static void loadItemIntro() {
		if (iStepIn < 8) {

			iTipW = ingame.iItemIntroTipW;
			iTipH = ingame.iItemIntroTipH;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ingame.setItemIntro();
			iStepIn = 8;
		}
	}

	private static void loadIntro() {
		if (iStepIn < 8) {

			iTipW = ingame.iIntroTipW;
			iTipH = ingame.iIntroTipH;
			iTipStep = 0;
			leaveMode_In(CLoading.getTop());
			ig.setIntro();
			iStepIn = 8;
		}
	}

	/**
	 * Uses the same zero-size, no-growth setup as loadStory.
	 */
	private static void loadItemBox() {
		if (iStepIn < 8) {

			iTipW = 0;
			iTipH = 0;
			iTipStep = iTipChangeTimes;
			leaveMode_In(CLoading.getTop());
			ingame.setItemBox();
			iStepIn = 8;
		}
	}
}
