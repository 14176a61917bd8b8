package st;

import android.view.KeyEvent;

import com.dralatec.bin.Bin;
import com.dralatec.bin.PalettedParam;
import com.dralatec.functions.CPalette;
import com.dralatec.functions.Functions;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.Info;
import com.dralatec.pub.R;
import com.dralatec.pub.STA;
import com.dralatec.pub.Sound;
import com.dralatec.pub.UI;

import java.io.IOException;

import st.data.DataTool;
import st.logo.Logo;
import st.skill.CSkillT;
import st.ui.CUIAnimation;

/**
 * The game's screens: it holds the mode, applies mode requests once a frame, paints the current
 * mode and runs the threaded load steps.
 */
public class GSPlay {
	/**
	 * Stays -1 until the first _changeMode applies the splash queued by the constructor.
	 */
	public static int mode = -1;
	public static int prevmode = -1;
	/**
	 * Mode asked for by setMode, applied by _changeMode on the next frame; -1 when none.
	 */
	private static int iNextMode = -1;
	/**
	 * Mode to go back to after a mode set with setMode(m, true).
	 */
	private static int iBackMode = -1;
	/**
	 * count1 and count2 restart on every mode change. iTimeTick never restarts and drives
	 * iBtnShake.
	 */
	public static int count1, count2, iTimeTick;

	public static PalettedParam[] PalettedParams;
	/**
	 * 0 flashes white (danger, level up), 1 red (a hit).
	 */
	public static PalettedParam[] palettedInitial = { new PalettedParam(0xffffff), new PalettedParam(0xff0000) };
	public static Bin binBattle, binBust, binEnd, binItem;
	public static Custom custom;
	public static Fee fee;
	public static CFocusRect focusRect;
	public static GameMain gmain;

	public static Image imgBG2, imgLoadingIcon, imgLoadingWord, imgLoadingP;
	public static Image imgHand, imgAnyKey, imgFocus, imgPressDia;
	public static Image imgForkTip, imgBtnWordTwo, imgForbit, imgGoldOne;
	public static Image imgNumYellow, imgNumRed, imgNumBigRed;
	public static Image imgScroll_arrow, imgScroll_body, imgScroll_slider;

	public static Image imgTipAngle, imgTipSide;
	/**
	 * The left cap and the fill of the main menu buttons (BaseOption).
	 */
	public static Image imgMMBtnBG1, imgMMBtnBG2;
	/**
	 * Main menu: its pictures (aa_mm_pic, in BAa_mm_pic's order, then the quit word), its cover
	 * animation and its buttons, one for each entry of MM_ENTRIES with the word MM_WORDS.
	 */
	private static Bin binMM;
	private static SimpleSequence seqMainMenu;
	private static BaseOption[] options;
	/**
	 * MM_WORDS[i] is the word picture for MM_ENTRIES[i], so both arrays keep the same length and
	 * order.
	 */
	private static final int[] MM_ENTRIES = { C.MM_StoryMode, C.MM_Setting, C.MM_Help, C.MM_About, C.MM_QuitGame };
	private static final int[] MM_WORDS = { 2, 8, 7, 1, 10 };
	/**
	 * Picture indexes within binMM.
	 */
	private static final int MM_SOUND_ON = 9, MM_SOUND_OFF = 0, MM_COPYRIGHT = 6;
	/**
	 * paintMainMenu matches it by subtracting CmdMask_MM, like the entries' keys.
	 */
	private static final int KEY_MM_SOUND = C.CmdMask_MM + 0x40;
	/**
	 * The effects SoundPlay_Wav knows, by name, and their raw resources.
	 */
	static final String[] strWavNames = { "putdown", "attack", "jili", "skill", "magic" };
	/**
	 * Parallel to strWavNames, index for index.
	 */
	static final int[] iWavIds = { R.raw.putdown, R.raw.attack, R.raw.jili, R.raw.skill, R.raw.magic };

	private PubCode pubCode;
	private Logo logo;

	public GSPlay(GCanvas canvas) {
		pubCode = new PubCode(this);
		logo = new Logo(this);
		fee = new Fee(this);
		// one GameMain for the whole process: the units keep the first one (CRole.gm)
		if (gmain == null)
			gmain = new GameMain();
		// a new start boots again: logo, then the load steps
		PubCode.iLoading = 0;
		GameMain.gs = this;
		CLoading.gs = this;
		CLoading.gm = gmain;
		CLoading.initial();
		CLoading.clearStack();
		CLoading.iInMode = -1;
		if (Info.isShown())
			Info.clearInfo();
		ingame.showFee = false;
		imgLoadingP = loadImage("ui/loadingP.png");
		Sound.initShortSounds(iWavIds);
		focusRect = new CFocusRect(0, 0, UI.cw, UI.ch, 1);
		// Only queued; the splash begins on the first _changeMode.
		setMode(C.MODE_SPLASH);
	}

	public static String getAssetsPrefix() {
		return "";
	}

	/**
	 * Reads a picture under the assets prefix; a missing one is logged and gives null.
	 */
	private static Image loadImage(String name) {
		try {
			return Image.createImage(getAssetsPrefix() + name);
		} catch (IOException e) {
			Debug.print("image " + name, e.getMessage());
			return null;
		}
	}

	public static void setMode(int m) {
		// A later call in the same frame replaces an earlier one; only the last takes effect.
		iNextMode = m;
	}

	/**
	 * With bBack the mode is set at once, over the current one, which is neither left nor entered
	 * again: the game goes back to it on the next frame. The quit question (124) is asked by the
	 * Android dialog, so the screen under it stays as it was.
	 */
	public static void setMode(int m, boolean bBack) {
		if (bBack) {
			// The check keeps a repeated call from making m its own back mode.
			if (mode != m)
				iBackMode = mode;
			mode = m;
		} else
			setMode(m);
	}

	public void _changeMode() {
		// The back mode is restored first, so a queued change leaves from it and prevmode records
		// it.
		if (iBackMode >= 0) {
			mode = iBackMode;
			iBackMode = -1;
		}
		if (iNextMode < 0)
			return;
		prevmode = mode;
		mode = iNextMode;
		iNextMode = -1;
		count1 = count2 = 0;
		// The main menu's pictures are freed before pubCode enters the new mode.
		if (prevmode == C.MODE_MAINMENU)
			leaveMainMenu();
		pubCode._leaveMode();
		pubCode._changeMode();
		if (mode == C.MODE_START)
			logo.changeMode();
	}

	public void _paint(Graphics g) {
		// These advance every frame, even in modes that paint nothing.
		iTimeTick++;
		count1++;
		switch (mode) {
		case C.MODE_START:
			logo.paint(g);
			break;
		case C.MODE_SPLASH:
		case C.MODE_SOUND:
		case C.MODE_LOADING:
			pubCode._paint();
			break;
		case C.MODE_GAME_LOADING:
			CLoading.drawLoading();
			break;
		case C.MODE_MAINMENU:
			paintMainMenu(g);
			break;
		case C.MODE_TEACH_INTRO:
			CTeach.showTeachIntroBG();
			CTeach.showTeachIntroFG();
			break;
		case C.MODE_GAME_MAP:
			GameMain.showBigMap(g);
			break;
		case C.MODE_GAME_PLAY:
			gmain.paintBattle(g);
			break;
		}
		// a box over the page takes the keys, as GameMain's handlers leave them to it
		int key = GCanvas.iKeyUp, page = CLoading.iInMode;
		if (Info.isShown())
			GCanvas.iKeyUp = UI.KEY_NONE;
		paintInsertPage();
		GCanvas.iKeyUp = key;
		// a page closed by its cross drew on: the buttons it added after closing go with it
		if (page != -1 && CLoading.iInMode == -1)
			GCanvas.ClearBtn();
		// Drawn last so the box stays above the page and the mode.
		if (Info.isShown())
			Info.paint(g);
	}

	/**
	 * The page open over the mode (CLoading.iInMode), one frame of it.
	 */
	private static void paintInsertPage() {
		switch (CLoading.iInMode) {
		case C.MODE_GAME_LOADING_IN:
			CLoading.drawLoading_In();
			break;
		case C.MODE_HELP:
		case C.MODE_ABOUT:
			ingame.showTextPage();
			break;
		case C.MODE_SETTING:
			ingame.showSetting();
			break;
		case C.MODE_GAME_INTRO:
			ingame.showIntro();
			break;
		case C.MODE_GAME_LOSE:
		case C.MODE_GAME_WIN:
		case C.MODE_GAME_PERFECT:
			ingame.showWin();
			break;
		case C.MODE_GAME_SET:
			ingame.showSetHero();
			break;
		case C.MODE_GAMEMENU:
			ingame.showGameMenu();
			break;
		case C.MODE_EXCHANGE:
			ingame.showExchange();
			break;
		case C.MODE_GAME_HEROINFO:
			ingame.showHeroInfo();
			break;
		case C.MODE_STORY:
			ingame.showStory();
			break;
		case C.MODE_ITEMBOX:
			ingame.showItemBox();
			break;
		case C.MODE_ITEMINTRO:
			ingame.showItemIntro();
			break;
		case C.MODE_GAME_SHOP:
			ingame.showShop();
			break;
		case C.MODE_GAME_ITEMS:
			ingame.showItem();
			break;
		case C.MODE_Gamble:
			ingame.showGamble();
			break;
		case C.MODE_SHAPEBUY:
			ingame.showShapeBuy();
			break;
		case C.MODE_GAME_PriviewTowers:
			ingame.showPreviewTowers();
			break;
		}
	}

	public void setMainMenu() {
		// loadBin gives null when the pack is missing, and the calls below would then fail.
		binMM = loadBin("aa_mm_pic");
		imgMMBtnBG1 = binMM.loadRawTemp(4);
		imgMMBtnBG2 = binMM.loadRawTemp(5);
		options = new BaseOption[MM_ENTRIES.length];
		for (int i = 0; i < options.length; i++) {
			// The buttons stand at x 560 from y 100, 64 px apart. The fifth entry is at y 356.
			options[i] = new BaseOption(this, 560, 100 + i * 64, binMM.loadRawTemp(MM_WORDS[i]), C.CmdMask_MM + MM_ENTRIES[i]);
			options[i].setState(1);
		}
		seqMainMenu = CUIAnimation.getSeq(CUIAnimation.idMainMenu);
	}

	public void leaveMainMenu() {
		// Only _changeMode calls this, on leaving the main menu. binMM is null afterwards, so
		// paintMainMenu must not run until setMainMenu again.
		CUIAnimation.clearMMenu();
		seqMainMenu = null;
		options = null;
		binMM.dispose();
		binMM = null;
		imgMMBtnBG1 = imgMMBtnBG2 = null;
	}

	/**
	 * The cover, the entries and the sound switch; while a page or a box is open over the menu,
	 * only the cover.
	 */
	private static void paintMainMenu(Graphics g) {
		seqMainMenu.draw(0, 0, Graphics.TOP | Graphics.LEFT, 0, -1, 100);
		g.drawImage(binMM.loadRawTemp(MM_COPYRIGHT), 20, UI.ch - 34, Graphics.TOP | Graphics.LEFT);
		if (CLoading.iInMode != -1 || Info.isShown())
			return;
		for (int i = 0; i < options.length; i++)
			options[i].draw();
		// Any iSound above 0 counts as on.
		Image sound = binMM.loadRawTemp(GameMain.iSound > 0 ? MM_SOUND_ON : MM_SOUND_OFF);
		g.drawImage(sound, UI.cw - 76, 20, Graphics.TOP | Graphics.LEFT);
		GCanvas.AddBtnAndRemoveOld(KEY_MM_SOUND, UI.cw - 76, 20, sound.getWidth(), sound.getHeight());
		// The key loses the command mask, so the cases match MM_ENTRIES and the sound key's
		// offset.
		switch (GCanvas.iKeyUp - C.CmdMask_MM) {
		case C.MM_StoryMode:
			// a new player sees the first level's story intro before the big map
			if (CTeach.bGoTeachIntro()) {
				GameMain.setCustom(0);
				CLoading.setLoading(C.MODE_TEACH_INTRO);
			} else
				CLoading.setLoading(C.MODE_GAME_MAP);
			break;
		case C.MM_Setting:
			CLoading.setLoading_In(C.MODE_SETTING);
			break;
		case C.MM_Help:
			CLoading.setLoading_In(C.MODE_HELP);
			break;
		case C.MM_About:
			CLoading.setLoading_In(C.MODE_ABOUT);
			break;
		case C.MM_QuitGame:
			// the same question as the Back key
			STA.canvas.onKeyDown(KeyEvent.KEYCODE_BACK, null);
			break;
		case KEY_MM_SOUND - C.CmdMask_MM:
			// The sound screen is a mode of its own, entered on the next frame.
			setMode(C.MODE_SOUND);
			break;
		}
	}

	/**
	 * Android keys as the game's keys: arrows -1..-4, centre -5, menu -6, digits 50..59.
	 */
	private static int getGameKey(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return UI.KEY_UP_ARROW;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return UI.KEY_DOWN_ARROW;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return UI.KEY_LEFT_ARROW;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return UI.KEY_RIGHT_ARROW;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return UI.KEY_SOFTKEY3;
		case KeyEvent.KEYCODE_MENU:
			return UI.KEY_SOFTKEY1;
		}
		// For example, KEYCODE_5 becomes KEY_NUM5.
		if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9)
			return UI.KEY_NUM0 + keyCode - KeyEvent.KEYCODE_0;
		// Any other key passes through unchanged as its Android code.
		return keyCode;
	}

	public void _keyPressed(int keyCode) {
		GCanvas.iKeyDown = getGameKey(keyCode);
	}

	public void _keyReleased(int keyCode) {
		// A release goes to iKeyUpTmp, not straight to iKeyUp.
		GCanvas.iKeyUpTmp = getGameKey(keyCode);
	}

	/**
	 * Bit of a key in GCanvas.KeyList: up, down, left, right, fire; -1 for other keys.
	 */
	public int getKeyID(int keyCode) {
		switch (getGameKey(keyCode)) {
		case UI.KEY_UP_ARROW:
			return 0;
		case UI.KEY_DOWN_ARROW:
			return 1;
		case UI.KEY_LEFT_ARROW:
			return 2;
		case UI.KEY_RIGHT_ARROW:
			return 3;
		case UI.KEY_SOFTKEY3:
			return 4;
		}
		// Keys outside the five have no bit in KeyList.
		return -1;
	}

	public void _pointerPressed(int x, int y) {
	}

	public void _pointerReleased(int x, int y) {
	}

	public void hideNotify() {
		Sound.hideNotify();
	}

	public void showNotify() {
		Sound.showNotify();
	}

	/**
	 * One boot load step, run on a worker thread; the ids are 4, 14, ... 114.
	 */
	public void _loading(int funcID) throws Exception {
		Debug.print("load step " + funcID);
		switch (funcID) {
		case 4:
			// Step 54 reads values from the save, so this runs before it.
			GCanvas.LoadRMS();
			break;
		case 14:
			Info.Init();
			// the yes/no labels of a question in white on the box's black
			Info.setColor(0, 0xff0000, 0xffffff, 0xff, 0xff0000, '|');
			Functions.initAlpha();
			imgTipAngle = loadImage("boxA.png");
			imgTipSide = loadImage("boxS.png");
			imgForkTip = loadImage("ui/forkTip.png");
			imgBtnWordTwo = loadImage("ui/btnWordTwo.png");
			imgNumYellow = loadImage("ui/numYellow.png");
			imgNumRed = loadImage("ui/numRed.png");
			imgNumBigRed = loadImage("ui/numBigRed.png");
			imgGoldOne = loadImage("ui/goldOne.png");
			imgForbit = loadImage("ui/forbit.png");
			break;
		case 24:
			// The data file is opened and closed within the step.
			DataTool.openData();
			DataTool.loadResident();
			DataTool.setGameConfig();
			DataTool.setSkillT();
			DataTool.closeData();
			break;
		case 34:
			// Sized before step 54, whose CHero.RmsRead fills the generals. Hero ids start at 1,
			// hence i + 1.
			GameMain.heroAll = new CHero[CHero.heroAllCount];
			DataTool.openData();
			DataTool.loadSkillG();
			for (int i = 0; i < GameMain.heroAll.length; i++) {
				GameMain.heroAll[i] = new CHero(i + 1, gmain);
				GameMain.heroAll[i].setRoleInfo();
			}
			// The skill groups are needed only while the generals are built.
			DataTool.clearSkillG();
			DataTool.closeData();
			break;
		case 44:
			CItem.initalItem();
			break;
		case 54:
			// RmsSave always writes 1 here, so any saved game reads back its own state. Otherwise
			// RmsInital builds a first run and saves it.
			if (GCanvas.readRMSValue(RMS.KEY_firstrun, 0) == 1) {
				GameMain.RmsRead();
				CHero.RmsRead();
				CItem.RmsLoad();
			} else
				GameMain.RmsInital();
			// These run after both paths, so a fresh and a saved game are set up alike.
			CHero.setHeroAfterRms();
			CSkillT.setSkillTLock();
			break;
		case 64:
			CPalette.initPalette();
			CPalette.getEnemyPalette("aa_data_color_black");
			break;
		case 74:
			Map.initMapBin();
			CRole.initialGoldAni();
			CEnemy.initalSkillB();
			break;
		}
	}

	public void endThread(int funcID) {
		Debug.print("load step " + funcID + " done");
	}

	public static void runThread(int funcID) {
	}

	public static void setSoundGain(int gain) {
		GCanvas.soundGain = gain;
		Sound.setSoundGain(gain, gain);
		SoundLoop();
	}

	/**
	 * The loading screen and the story intro share the background: it is freed when the last of
	 * them clears it.
	 */
	private static int iBG2Users;

	public static void imgBG2Inital() {
		// Each Inital must be matched by one Clear, or the picture is never freed.
		iBG2Users++;
		if (imgBG2 == null)
			imgBG2 = loadImage("ui/bg2.png");
	}

	public static void imgBG2Clear() {
		// Clamped at 0, so an extra Clear does not make the next Inital count from below 1.
		if (--iBG2Users <= 0) {
			iBG2Users = 0;
			imgBG2 = null;
		}
	}

	public static void imgLoadingIconInital() {
		// Not counted: one Clear frees it for every user.
		if (imgLoadingIcon == null)
			imgLoadingIcon = loadImage("ui/loadingIcon.png");
	}

	public static void imgLoadingIconClear() {
		imgLoadingIcon = null;
	}

	public static void imgLoadingWordInital() {
		if (imgLoadingWord == null)
			imgLoadingWord = loadImage("ui/loadingWord.png");
	}

	public static void imgLoadingWordClear() {
		imgLoadingWord = null;
	}

	public static void imgFocusInital() {
		if (imgFocus == null)
			imgFocus = loadImage("ui/focus.png");
	}

	public static void imgFocusClear() {
		imgFocus = null;
	}

	/**
	 * The battle (for the camp's repair hint) and the tutorial's steps share the hand: it is freed
	 * when the last of them clears it.
	 */
	private static int iHandUsers;

	public static void imgHandInital() {
		iHandUsers++;
		if (imgHand == null)
			imgHand = loadImage("ui/hand.png");
	}

	public static void imgHandClear() {
		if (--iHandUsers <= 0) {
			iHandUsers = 0;
			imgHand = null;
		}
	}

	public static void imgAnyKeyInitial() {
		if (imgAnyKey == null)
			imgAnyKey = loadImage("ui/anyKey.png");
	}

	public static void imgAnyKeyClear() {
		imgAnyKey = null;
	}

	public static void imgPressDiaInital() {
		if (imgPressDia == null)
			imgPressDia = loadImage("ui/pressDia.png");
	}

	public static void imgPressDiaClear() {
		imgPressDia = null;
	}

	/**
	 * The speakers' portraits of the story dialogs.
	 */
	public static void binBustInitial() {
		if (binBust == null)
			binBust = loadBin("aa_pic_bust");
	}

	/**
	 * The items' icons.
	 */
	public static void binItemInitial() {
		if (binItem == null)
			binItem = loadBin("aa_pic_item");
	}

	public static void binItemClear() {
		// May be called when nothing was loaded.
		if (binItem != null)
			binItem.dispose();
		binItem = null;
	}

	/**
	 * A picture pack, its pictures read when drawn; a missing one is logged and gives null.
	 */
	private static Bin loadBin(String name) {
		try {
			Bin bin = new Bin(name, true);
			// Only the reader is closed; the Bin stays usable, its pictures read when drawn.
			bin.close();
			return bin;
		} catch (Exception e) {
			Debug.print("pack " + name, e.getMessage());
			return null;
		}
	}

	/**
	 * The battle's pictures and its result banners.
	 */
	public static void binBattleInitial() {
		binBattle = loadBin("aa_pic_battle");
		binEnd = loadBin("aa_pic_end");
	}

	public static void binBattleClear() {
		// Pairs with binBattleInitial; both packs are freed together.
		binBattle.dispose();
		binBattle = null;
		binEnd.dispose();
		binEnd = null;
	}

	/**
	 * The units' pictures: one pack holds them all.
	 */
	public static String getBinName(int i) {
		// Every i gives the same pack.
		return "aa_npc_pic";
	}

	public static String getBinNameSkill(int i) {
		return "aa_skill_pic";
	}

	/**
	 * The picture packs of the UI animations: 0 main menu, 1 big map, 2 win, 3 battle start.
	 */
	public static String getBinNameUI(int i) {
		// A new array on each call. An i outside 0..3 throws ArrayIndexOutOfBoundsException.
		return new String[] { "aa_ui_mm", "aa_ui_map", "aa_ui_win", "aa_ui_start" }[i];
	}

	public static int getScreenSize() {
		return 1;
	}

	public static void drawTipBox(int x, int y, int w, int h) {
		Info.drawTipBox(GCanvas.g, imgTipAngle, imgTipSide, 0x3c2410, 100, x, y, w, h);
	}

	/**
	 * A red button centred on x, its bottom at y (as Info's OK button stands in the hit box that
	 * Info gives it), that answers as keyId; a and b round its corners. Darker while held.
	 */
	public static void drawBtnRed(Graphics g, int x, int y, int w, int h, int keyId, Image word, int a, int b) {
		// Callers may leave a clip set, so the full screen is restored before drawing.
		g.setClip(0, 0, UI.cw, UI.ch);
		g.setColor(GCanvas.iKeyDown == keyId ? 0x801818 : 0xc83030);
		// For example, x 200, y 300, w 120 and h 40 give the rectangle 140, 260, 120, 40.
		g.fillRoundRect(x - (w >> 1), y - h, w, h, a * 2, b * 2);
		GCanvas.AddBtnAndRemoveOld(keyId, x - (w >> 1), y - h, w, h);
		if (word != null)
			g.drawImage(word, x, y - (h >> 1), Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * A small bounce of a button that waits for the player; 0 once stopped.
	 */
	public static int iBtnShake(int keyId, boolean stop) {
		// Alternates between 0 and 3 every 4 frames. keyId plays no part.
		return stop ? 0 : (iTimeTick >> 2) % 2 * 3;
	}

	/**
	 * The fee question is Info id FEE_INFO + the fee id; what each fee id would give.
	 */
	public static final int FEE_INFO = 100;

	/**
	 * Asks whether to buy what fee id gives: 1 bagua charms, 2 ingots, 3 the fifth excite level; a
	 * yes goes to the carrier's billing (Fee.startCheckFee).
	 */
	public static void startFee(int id) {
		// what is indexed by id 0..4: 0 the full version and 4 moving generals, besides the three
		// listed above. Any other id throws.
		String[] what = { "完整版", "八卦符咒" + Config.feeBaguaCount + "个", Config.feeIngot + "元宝", "五级激励", "武将移动" };
		ingame.showFee = true;
		// answerInfo recognises the question by an Info id of at least FEE_INFO and passes id back
		// to Fee.
		Info.setInfo(FEE_INFO + id, "是否购买" + what[id] + "？", "是", "否");
	}

	/**
	 * A purchase the billing answered paid: what its fee id gives, saved.
	 */
	public static void feePaid(int id) {
		switch (id) {
		case 0:
			// The full version sets iShiwan to 2.
			GameMain.iShiwan = 2;
			break;
		case 1:
			GameMain.iBaGuaCount += Config.feeBaguaCount;
			break;
		case 2:
			GameMain.iIngot += Config.feeIngot;
			break;
		case 3:
			GameMain.i5Morale = 1;
			break;
		case 4:
			GameMain.iHeroMove = 1;
			break;
		}
		// Saved at once, so a granted purchase survives quitting.
		gmain.RmsSave();
	}

	/**
	 * Loops the current screen's music (none but on the menu, the story intro, the big map and in
	 * battle); Sound plays nothing while the gain is 0. The helpers' music lasts for their battle.
	 */
	public static void SoundLoop() {
		if (mode != C.MODE_GAME_PLAY)
			CTeach.bHelpMusic = false;
		switch (mode) {
		case C.MODE_MAINMENU:
		case C.MODE_TEACH_INTRO:
			Sound.loopMusic(R.raw.music_menu);
			break;
		case C.MODE_GAME_MAP:
			Sound.loopMusic(R.raw.music_map);
			break;
		case C.MODE_GAME_PLAY:
			// Danger music wins over the helpers' music, which wins over the plain battle music.
			Sound.loopMusic(custom.bCampDangerous ? R.raw.music_danger : CTeach.bHelpMusic ? R.raw.music_help : R.raw.music_battle);
			break;
		default:
			SoundStop();
		}
	}

	public static void SoundStop() {
		Sound.stopMusic();
	}

	public static void SoundPlay_Wav(String name) {
		for (int i = 0; i < strWavNames.length; i++)
			if (strWavNames[i].equals(name))
				Sound.playShortSound(iWavIds[i]);
	}

}
