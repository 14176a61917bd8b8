package st;

import com.dralatec.bin.BRaw;
import com.dralatec.bin.Bin;
import com.dralatec.functions.Functions;
import com.dralatec.group.map.Map;
import com.dralatec.group.role.SimpleGroup;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Info;
import com.dralatec.pub.UI;
import com.dralatec.text.TextContainer;
import com.dralatec.text.TextPainter;

import st.data.Data;
import st.skill.CSkillT;
import st.ui.CUIAnimation;

/**
 * The pages shown over a mode: sound question, pause, tips, menus and the battle's pages.
 */
public class ingame {
	/**
	 * Must be set before the general's page opens; showHeroInfo reads it without a null check.
	 */
	public static CHero heroInfoCur;
	public static boolean showFee;
	/**
	 * Map coordinates; keypressItemBox turns them into screen ones each time, as the map may have
	 * scrolled.
	 */
	public static int posBoxX, posBoxY;
	/**
	 * The list of generals (page 22): five cards a page, the card the cursor is on, the page.
	 */
	public static int iSetHeroCount = 5, iSetHeroCurPointer, iSetHeroPageCur;
	/**
	 * Screen place of the first card, set by setSetHero from the page's size.
	 */
	public static int iSetTowerFirstCardX, iSetTowerFirstCardY;
	public static int iShopTipW = 480, iPreviewTowersTipW = 640, iItemTipW = 640;
	public static int iSetHeroTipW = 640, iSetHeroTipH = 330, iGambleW = 480, iGambleH = 260, iHelpTipW = 640, iHelpTipH = 400;
	public static int iAboutTipW = 560, iAboutTipH = 320, iShapeTipW = 560, iShapeTipH = 280;
	/**
	 * The text of the help or about page, from the raw pack.
	 */
	private static TextContainer tcPage;
	private static TextPainter tpPage = new TextPainter();
	/**
	 * Key of the sound switch on the settings page.
	 */
	private static final int KEY_SOUND_SWITCH = 1301;
	public static int iItemIntroTipW = 480, iItemIntroTipH = 260, iIntroTipW = 480, iIntroTipH = 260;

	public static void setPause() {
	}

	/**
	 * The system pause screen: a dark screen with a resume button, key -6.
	 */
	public static void showPause() {
		Graphics g = GCanvas.g;
		g.setClip(0, 0, UI.cw, UI.ch);
		g.setAlpha(0x000000, 160);
		g.fillRect(0, 0, UI.cw, UI.ch);
		// Centred: on a screen 800 wide the button starts at x = 320.
		int w = 160, h = 60, x = (UI.cw - w) >> 1, y = (UI.ch - h) >> 1;
		GCanvas.AddBtn(UI.KEY_SOFTKEY1, x, y, w, h);
		g.setColor(GCanvas.iKeyDown == UI.KEY_SOFTKEY1 ? 0xc06000 : 0xe08020);
		g.fillRect(x, y, w, h);
		g.setColor(0xffffff);
		g.drawRect(x, y, w, h);
		g.drawString("继续游戏", UI.cw >> 1, UI.ch >> 1, Graphics.HCENTER | Graphics.VCENTER);
	}

	public static void leavePause() {
	}

	/**
	 * The sound question: sound is on unless the player says no (PubCode.paintSound reads the
	 * keys).
	 */
	public static void setSound() {
		// Sound is on before the question is asked, so it stays on unless the player turns it off.
		GameMain.iSound = 100;
	}

	public static void showSound() {
		Graphics g = GCanvas.g;
		GCanvas.clearScreen(0x2a1010);
		int w = 420, h = 220, x = (UI.cw - w) >> 1, y = (UI.ch - h) >> 1;
		GSPlay.drawTipBox(x, y, w, h);
		g.setColor(0xffffff);
		g.drawString("是否开启声音？", UI.cw >> 1, y + 60, Graphics.TOP | Graphics.HCENTER);
		drawButton(g, (UI.cw >> 1) - 90, y + h - 70, UI.KEY_SOFTKEY1, "开启");
		drawButton(g, (UI.cw >> 1) + 90, y + h - 70, UI.KEY_SOFTKEY2, "关闭");
	}

	/**
	 * A red button with a word, centred on x.
	 */
	private static void drawButton(Graphics g, int x, int y, int key, String word) {
		GSPlay.drawBtnRed(g, x, y + 44, 120, 44, key, null, 4, 8);
		g.setColor(0xffffff);
		g.drawString(word, x, y + 22, Graphics.HCENTER | Graphics.VCENTER);
	}

	/**
	 * The answer is kept in the save.
	 */
	public static void leaveSound() {
		GSPlay.gmain.RmsSave();
	}

	/**
	 * An Info box takes the keys: the buttons under it go.
	 */
	public static void setTip() {
		GCanvas.ClearBtn();
	}

	public static void leaveTip() {
		GCanvas.ClearBtn();
	}

	/**
	 * Dims what lies under a page.
	 */
	public static void FillRect() {
		GCanvas.g.setClip(0, 0, UI.cw, UI.ch);
		Functions.fillRect(0, 0, UI.cw, UI.ch, 0x000000, 50);
	}

	/**
	 * The box of the open page, its size as CLoading opened it, with the close button (-7) at its
	 * top right; -7 closes the page.
	 */
	private static int[] showPageBox() {
		// The size is CLoading's, not the page's own width fields; those only size the text
		// inside.
		int w = CLoading.iTipW, h = CLoading.iTipH, x = (UI.cw - w) >> 1, y = (UI.ch - h) >> 1;
		FillRect();
		GSPlay.drawTipBox(x, y, w, h);
		Graphics g = GCanvas.g;
		g.setClip(0, 0, UI.cw, UI.ch);
		int fx = x + w - GSPlay.imgForkTip.getWidth() - 8;
		g.drawImage(GSPlay.imgForkTip, fx, y + 8, Graphics.TOP | Graphics.LEFT);
		// The hit area is 10 px wider on each side and 20 px taller than the cross, and replaces
		// the last one with this key.
		GCanvas.AddBtnAndRemoveOld(UI.KEY_SOFTKEY2, fx - 10, y, GSPlay.imgForkTip.getWidth() + 20,
				GSPlay.imgForkTip.getHeight() + 20);
		// The page closes when the key is let go, not when it is pressed.
		if (GCanvas.iKeyUp == UI.KEY_SOFTKEY2)
			CLoading.setLoading_In(-1);
		return new int[] { x, y, w, h };
	}

	private static void setTextPage(int entry, int w, int h) {
		try {
			// The raw pack is opened for this text alone and let go at once. If setText throws,
			// the page has a new container with no text; if the pack cannot be opened, the old
			// text stays.
			Bin raw = new Bin("raw", 0, 0);
			tcPage = new TextContainer();
			tcPage.setText(raw.open(entry));
			raw.close();
			raw.dispose();
			tcPage.setColor(0xffffff);
			// The text is wrapped to the box less its margins: the help page's 640 x 400 gives 540
			// x 320.
			tcPage.splitByRect(w - 100, h - 80);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The help or about text, a line at a time: the arrows at its right (keys -1, -2) scroll it.
	 */
	public static void showTextPage() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		int ax = box[0] + box[2] - 44, top = box[1] + 50, bottom = box[1] + box[3] - 40;
		tpPage.drawText(tcPage, box[0] + 30, box[1] + 40, Graphics.TOP | Graphics.LEFT, false, 5, true, true, 2);
		g.setClip(0, 0, UI.cw, UI.ch);
		// Each arrow is drawn brighter while its key is held.
		g.setColor(GCanvas.iKeyDown == UI.KEY_UP_ARROW ? 0xffd040 : 0xe0c080);
		g.fillTriangle(ax, top + 24, ax + 28, top + 24, ax + 14, top);
		g.setColor(GCanvas.iKeyDown == UI.KEY_DOWN_ARROW ? 0xffd040 : 0xe0c080);
		g.fillTriangle(ax, bottom - 24, ax + 28, bottom - 24, ax + 14, bottom);
		GCanvas.AddBtnAndRemoveOld(UI.KEY_UP_ARROW, ax - 6, top - 6, 40, 36);
		GCanvas.AddBtnAndRemoveOld(UI.KEY_DOWN_ARROW, ax - 6, bottom - 30, 40, 36);
	}

	/**
	 * Settings: the sound switch, applied and saved at once.
	 */
	public static void showSetting() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		g.setColor(0xffffff);
		g.drawString("设置", UI.cw >> 1, box[1] + 24, Graphics.TOP | Graphics.HCENTER);
		g.drawString("声音", box[0] + 80, box[1] + 120, Graphics.TOP | Graphics.LEFT);
		drawButton(g, box[0] + box[2] - 140, box[1] + 108, KEY_SOUND_SWITCH, GameMain.iSound > 0 ? "开" : "关");
		if (GCanvas.iKeyUp == KEY_SOUND_SWITCH) {
			// Any value above 0 counts as on; the switch only ever writes 0 or 100.
			GameMain.iSound = GameMain.iSound > 0 ? 0 : 100;
			GSPlay.setSoundGain(GameMain.iSound);
			GSPlay.gmain.RmsSave();
		}
	}

	/**
	 * 1: the general has appeared but is not won yet; 2: it is on the field already; 3: it can go.
	 */
	public static int IHeroCanBattle(CHero hero) {
		// A general not yet won answers 1 even when it is on the field.
		if (hero.iShapeState != CHero.iShapeState_ShouFU)
			return 1;
		for (int i = 0; i < GameMain.hs.length; i++)
			if (GameMain.hs[i] == hero)
				return 2;
		// The general being placed counts as on the field too.
		return hero == GameMain.heroSetting ? 2 : 3;
	}

	private static final int KEY_CARD = 1000, KEY_PAGE_PREV = 1100, KEY_PAGE_NEXT = 1101, CARD_W = 110, CARD_H = 130;

	/**
	 * The cards of the generals that have appeared, a page at a time: face, name, and the price of
	 * one that can go. A tap on a card, or the fire key on the cursor's, sends that general.
	 */
	public static void showSetHero() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		CHero[] list = CHero.heroChuXian;
		// Rounded up: 7 generals at 5 a page make 2 pages.
		int pages = (list.length + iSetHeroCount - 1) / iSetHeroCount;
		g.setColor(0xffffff);
		g.drawString("选择武将", UI.cw >> 1, box[1] + 20, Graphics.TOP | Graphics.HCENTER);
		for (int i = 0; i < iSetHeroCount; i++) {
			int n = iSetHeroPageCur * iSetHeroCount + i;
			if (n >= list.length)
				break;
			CHero hero = list[n];
			int can = IHeroCanBattle(hero), x = iSetTowerFirstCardX + i * (CARD_W + 10), y = iSetTowerFirstCardY;
			g.setColor(i == iSetHeroCurPointer ? 0x8a6a3a : 0x5a4020);
			g.fillRect(x, y, CARD_W, CARD_H);
			hero.drawRoleFace(x + CARD_W / 2, y + 70, 0, 0, can == 3 ? -1 : 100);
			g.setClip(0, 0, UI.cw, UI.ch);
			hero.drawName(x + CARD_W / 2, y + 78);
			if (can == 3) {
				g.drawImage(GSPlay.imgGoldOne, x + 30, y + 106, Graphics.TOP | Graphics.LEFT);
				Functions.drawNum(hero.iSetGoldInBattle(), GSPlay.imgNumYellow, x + 50, y + 106, Graphics.TOP | Graphics.LEFT);
			} else {
				g.setColor(0xc0c0c0);
				g.drawString(can == 1 ? "未收服" : "已出战", x + CARD_W / 2, y + 104, Graphics.TOP | Graphics.HCENTER);
			}
			// The key is that of the slot on the page, not of the general, so the same keys serve
			// every page.
			GCanvas.AddBtnAndRemoveOld(KEY_CARD + i, x, y, CARD_W, CARD_H);
		}
		if (pages > 1) {
			int y = box[1] + box[3] - 60;
			drawButton(g, box[0] + 90, y, KEY_PAGE_PREV, "上页");
			drawButton(g, box[0] + box[2] - 90, y, KEY_PAGE_NEXT, "下页");
			g.setColor(0xffffff);
			g.drawString((iSetHeroPageCur + 1) + "/" + pages, UI.cw >> 1, y + 10, Graphics.TOP | Graphics.HCENTER);
		}
		// the first level's tutorial points at the first card and takes the keys
		if (CTeach.bNeedTeachCurCustom(GSPlay.custom) && CTeach.isNeedTeach(GSPlay.custom, CTeach.iTeachSelectHero, 0, 0, 0)) {
			CTeach.paint(g);
			CTeach.keyPress(GCanvas.iKeyUp);
			return;
		}
		int key = GCanvas.iKeyUp;
		// A tap on a card moves the cursor there and then acts as the fire key.
		if (key >= KEY_CARD && key < KEY_CARD + iSetHeroCount) {
			iSetHeroCurPointer = key - KEY_CARD;
			key = UI.KEY_SOFTKEY3;
		}
		// Adding pages - 1 steps back with a wrap: from page 0 of 3 it goes to page 2. The cursor
		// always wraps over five slots, so on a short last page it can stand on an empty one; the
		// fire key is then ignored.
		if (key == KEY_PAGE_PREV || key == KEY_PAGE_NEXT) {
			iSetHeroPageCur = (iSetHeroPageCur + (key == KEY_PAGE_NEXT ? 1 : pages - 1)) % pages;
			iSetHeroCurPointer = 0;
		} else if (key == UI.KEY_LEFT_ARROW || key == UI.KEY_RIGHT_ARROW)
			iSetHeroCurPointer = (iSetHeroCurPointer + (key == UI.KEY_RIGHT_ARROW ? 1 : iSetHeroCount - 1)) % iSetHeroCount;
		else if ((key == UI.KEY_SOFTKEY3 || key == UI.KEY_NUM5) && iSetHeroPageCur * iSetHeroCount + iSetHeroCurPointer < list.length)
			sendHero(list[iSetHeroPageCur * iSetHeroCount + iSetHeroCurPointer]);
	}

	/**
	 * A general that can go, and whose price the gold pays, is placed on the map; else it is
	 * refused with a message.
	 */
	private static void sendHero(CHero hero) {
		switch (IHeroCanBattle(hero)) {
		case 1:
			Info.setInfo(hero.strName + "尚未收服", 20);
			break;
		case 2:
			Info.setInfo(hero.strName + "已经出战", 20);
			break;
		default:
			// Only checked here: the gold is not taken on this page.
			if (GSPlay.custom.iGold < hero.iSetGoldInBattle())
				Info.setInfo(6, "金钱不足，是否使用元宝兑换?", "是", "否");
			else {
				GSPlay.gmain.inSettingHero(hero, 0);
				CLoading.setLoading_In(-1);
			}
		}
	}

	/**
	 * The reward box: on the field (step 0) a tap on it, or the fire key, opens it (page 53).
	 */
	public static void keypressItemBox() {
		CItemBox box = GameMain.itembox;
		// Only step 0 answers, so more taps while the box opens do nothing.
		if (box.iStep != 0)
			return;
		int x = Map.MapXtoDrawX(posBoxX), y = Map.MapYtoDrawY(posBoxY);
		// A tap counts anywhere in the 100 x 100 square around the box.
		if (GCanvas.iKeyUp == UI.KEY_NUM5 || GCanvas.iKeyUp == UI.KEY_SOFTKEY3
				|| Math.abs(GCanvas.iPUX - x) < 50 && Math.abs(GCanvas.iPUY - y) < 50) {
			box.iStep = 1;
			CLoading.setLoading_In(C.MODE_ITEMBOX);
		}
	}

	/**
	 * The end of the lines of enemyId: the page closes and the battle goes on; after the start's
	 * lines the first level's help follows, after the end's the rest of the result.
	 */
	public static void endStory(int enemyId) {
		// The page is closed before what follows is started.
		CLoading.setLoading_In(-1);
		if (enemyId == CStory.enemyIDStart)
			GameMain.showHelp();
		else if (enemyId == CStory.enemyIDEnd)
			GSPlay.gmain.nextResult();
	}

	/**
	 * The dialog of the story, a line at a time.
	 */
	public static void showStory() {
		GSPlay.custom.story.drawDialog();
		GSPlay.custom.story.keyPressDlg();
	}

	/**
	 * The numbers of the win animation: 3 the ingots won, 4 the ingots in all, 5 each general's
	 * experience.
	 */
	public static void drawWinGold(int attr, int x, int y, int rot, int value) {
		// iWin1 shows the ingots won, iWin2 the ingots in all, and any other part the experience.
		int n = attr == SimpleGroup.iWin1 ? GameMain.iWinIngot : attr == SimpleGroup.iWin2 ? GameMain.iIngot : GameMain.WIN_EXP;
		Functions.drawNum(n, GSPlay.imgNumYellow, x, y, Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Item pictures: picture id n is entry n-1 of the item pack, a strip of four icons.
	 */
	public static int getItemBinIndexByPicId(int picId) {
		// Picture 1 is entry 0; picture 0 would give -1.
		return picId - 1;
	}

	private static final int KEY_RESUME = 701, KEY_MENU_SETTING = 702, KEY_LEAVE = 703;

	/**
	 * The pause menu: nothing in the battle moves while it is open.
	 */
	public static void setGameMenu() {
		GameMain.bPause = true;
	}

	public static void clearGameMenu() {
		GameMain.bPause = false;
	}

	/**
	 * Resume, the settings page, or leaving the battle for the big map without a result.
	 */
	public static void showGameMenu() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		g.setColor(0xffffff);
		g.drawString("暂停", UI.cw >> 1, box[1] + 20, Graphics.TOP | Graphics.HCENTER);
		int y = box[1] + box[3] - 90;
		drawButton(g, (UI.cw >> 1) - 140, y, KEY_RESUME, "继续");
		drawButton(g, UI.cw >> 1, y, KEY_MENU_SETTING, "设置");
		drawButton(g, (UI.cw >> 1) + 140, y, KEY_LEAVE, "离开战斗");
		switch (GCanvas.iKeyUp) {
		case KEY_RESUME:
			CLoading.setLoading_In(-1);
			break;
		case KEY_MENU_SETTING:
			// the settings page keeps the battle still by itself, and closing it goes back to it
			GameMain.bPause = false;
			CLoading.setLoading_In(C.MODE_SETTING);
			break;
		case KEY_LEAVE:
			// The page is closed before the map is loaded; the battle ends with no result.
			CLoading.setLoading_In(-1);
			CLoading.setLoading(C.MODE_GAME_MAP);
			break;
		}
	}

	/**
	 * The level's intro: its line of the CustomIntro table.
	 */
	public static void setIntro() {
		tcPage = new TextContainer();
		// With no row for the level, no text is set and the page shows only its name.
		for (int i = 0; i < Data.CustomIntroid.length; i++)
			if (Data.CustomIntroid[i] == GSPlay.custom.ID)
				tcPage.setText(Data.CustomIntrointro[i]);
		tcPage.setColor(0xffffff);
		// The 480 x 260 intro box leaves 400 x 120 for the text.
		tcPage.splitByRect(iIntroTipW - 80, iIntroTipH - 140);
	}

	/**
	 * Closing the intro lets the story intro (mode 25) go on to the battle.
	 */
	public static void leaveIntro() {
		CTeach.iTeachMapTick = 16;
	}

	/**
	 * The level's name and intro, with a button (-5) that closes it as the cross does.
	 */
	public static void showIntro() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		g.setColor(0xffe080);
		g.drawString(GSPlay.custom.name, UI.cw >> 1, box[1] + 24, Graphics.TOP | Graphics.HCENTER);
		tpPage.drawText(tcPage, box[0] + 40, box[1] + 70, Graphics.TOP | Graphics.LEFT);
		drawButton(g, UI.cw >> 1, box[1] + box[3] - 64, UI.KEY_SOFTKEY3, "出征");
		if (GCanvas.iKeyUp == UI.KEY_SOFTKEY3)
			CLoading.setLoading_In(-1);
	}

	private static final int KEY_GAMBLE = 3801;

	public static void setGamble() {
	}

	public static void leaveGamble() {
	}

	/**
	 * Two draws: the common one for Config.ingotCommon ingots, the better one for
	 * Config.ingotAdvance; each wins an item or a general still to be had.
	 */
	public static void showGamble() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		g.setColor(0xffffff);
		g.drawString("抽奖  (元宝: " + GameMain.iIngot + ")", UI.cw >> 1, box[1] + 20, Graphics.TOP | Graphics.HCENTER);
		// Read on every frame, so prices taken from the data by setGameConfig show at once.
		int[] price = { Config.ingotCommon, Config.ingotAdvance };
		for (int i = 0; i < price.length; i++) {
			drawButton(g, UI.cw / 2 + (i == 0 ? -100 : 100), box[1] + 120, KEY_GAMBLE + i, (i == 0 ? "普通" : "高级") + price[i]);
			// One roll per press.
			if (GCanvas.iKeyUp == KEY_GAMBLE + i)
				gamble(i == 1, GCanvas.NextInt(0, Integer.MAX_VALUE - 1));
		}
	}

	/**
	 * A draw paid in ingots: among the items still locked and the generals not yet won, each as
	 * likely as its probability column (common or advanced) says; roll picks one. The item is
	 * unlocked for the shop, the general won, and it is saved; too few ingots is refused.
	 */
	public static void gamble(boolean advance, int roll) {
		int price = advance ? Config.ingotAdvance : Config.ingotCommon;
		if (GameMain.iIngot < price) {
			Info.setInfo("元宝不足", 20);
			return;
		}
		// One slot for each item, then one for each general; the array holds running totals for
		// both kinds of draw.
		int n = CItem.items.length + GameMain.heroAll.length, total = 0;
		CItem.iCommonProbabilityAll = new int[n];
		// Only locked items and generals not yet won count; the rest weigh 0.
		for (int i = 0; i < n; i++) {
			int[] p = null;
			if (i < CItem.items.length && CItem.items[i].iState == CItem.iStateLock)
				p = advance ? CItem.items[i].iAdvanceProbability : CItem.items[i].iCommonProbability;
			else if (i >= CItem.items.length && GameMain.heroAll[i - CItem.items.length].iShapeState != CHero.iShapeState_ShouFU)
				p = advance ? GameMain.heroAll[i - CItem.items.length].iAdvanceProbability
						: GameMain.heroAll[i - CItem.items.length].iCommonProbability;
			// An item weighs the first number of its probability list. Weights 0, 3, 0, 5 give
			// totals 0, 3, 3, 8.
			total += p == null ? 0 : p[0];
			CItem.iCommonProbabilityAll[i] = total;
		}
		// Nothing is left to win, so nothing is paid.
		if (total == 0) {
			Info.setInfo("已经没有可抽的了", 20);
			return;
		}
		// The price is paid only once a prize is sure.
		GameMain.iIngot -= price;
		int i = 0;
		// The first slot whose total is above roll % total: with totals 0, 3, 3, 8, 4 picks slot 3
		// and 2 picks slot 1. Slots of weight 0 share the total before them and are never picked.
		// The loop always ends, as the last total is above any remainder; roll must not be
		// negative, or the remainder is too and slot 0 is picked.
		while (CItem.iCommonProbabilityAll[i] <= roll % total)
			i++;
		if (i < CItem.items.length) {
			CItem.items[i].setUnlock();
			Info.setInfo("抽中宝物：" + CItem.items[i].ItemName_Props, 20);
		} else {
			CHero hero = GameMain.heroAll[i - CItem.items.length];
			hero.iShapeState = CHero.iShapeState_ShouFU;
			Info.setInfo("抽中武将：" + hero.strName, 20);
		}
		GSPlay.gmain.RmsSave();
	}

	public static void setStory() {
		GSPlay.binBustInitial();
		GSPlay.custom.story.setDialog();
	}

	public static void clearStory() {
	}

	private static final int KEY_RECRUIT = 5201;

	public static void setShapeBuy() {
	}

	public static void clearShapeBuy() {
	}

	/**
	 * The level's generals to recruit: each not yet won is won for its price in ingots, and can go
	 * to battle at once.
	 */
	public static void showShapeBuy() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		g.setColor(0xffffff);
		g.drawString("招募武将  (元宝: " + GameMain.iIngot + ")", UI.cw >> 1, box[1] + 20, Graphics.TOP | Graphics.HCENTER);
		CHero[] list = Custom.heroShapeBuy;
		for (int i = 0; list != null && i < list.length; i++) {
			CHero hero = list[i];
			// The generals stand 160 px apart in one row.
			int x = box[0] + 80 + i * 160, y = box[1] + 130;
			hero.drawRoleFace(x, y, 0, 0, -1);
			g.setClip(0, 0, UI.cw, UI.ch);
			hero.drawName(x, y + 8);
			// A general already won shows a label and no button.
			if (hero.iShapeState == CHero.iShapeState_ShouFU) {
				g.setColor(0xc0c0c0);
				g.drawString("已收服", x, y + 50, Graphics.TOP | Graphics.HCENTER);
				continue;
			}
			drawButton(g, x, y + 40, KEY_RECRUIT + i, hero.iIngot + "元宝");
			if (GCanvas.iKeyUp == KEY_RECRUIT + i)
				recruit(hero);
		}
	}

	/**
	 * The general is won for its price in ingots, once; too few ingots is refused.
	 */
	public static void recruit(CHero hero) {
		// A second press cannot charge twice.
		if (hero.iShapeState == CHero.iShapeState_ShouFU)
			return;
		if (GameMain.iIngot < hero.iIngot) {
			Info.setInfo("元宝不足", 20);
			return;
		}
		GameMain.iIngot -= hero.iIngot;
		hero.iShapeState = CHero.iShapeState_ShouFU;
		CHero.setHeroShouFu();
		CSkillT.setSkillTLock();
		// Saved last, so the ingots and the general's state are stored together.
		GSPlay.gmain.RmsSave();
	}

	private static final int KEY_ITEM_INTRO = 5301;
	/**
	 * The item of the reward box that the intro page shows.
	 */
	private static int iItemIntro;

	public static void setItemBox() {
	}

	public static void clearItemBox() {
	}

	/**
	 * The box opens (step 1); then its items are unlocked and saved (step 2) and a button shows
	 * the first one's intro.
	 */
	public static void showItemBox() {
		Graphics g = GCanvas.g;
		CItemBox box = GameMain.itembox;
		FillRect();
		box.draw(g);
		// Step 2 is reached only when the box's animation has ended, and only once, so the
		// unlocking runs once.
		if (box.iStep == 1 && box.endDraw()) {
			box.iStep = 2;
			// Items already in the shop or owned keep their state.
			for (int i = 0; i < GSPlay.custom.itemBox.length; i++)
				if (GSPlay.custom.itemBox[i].iState == CItem.iStateLock)
					GSPlay.custom.itemBox[i].setUnlock();
			// Only the items are saved here.
			CItem.RmsSave();
		}
		if (box.iStep == 2) {
			drawButton(g, UI.cw >> 1, UI.ch - 80, KEY_ITEM_INTRO, "宝物介绍");
			if (GCanvas.iKeyUp == KEY_ITEM_INTRO) {
				// The intro always begins at the box's first item.
				iItemIntro = 0;
				CLoading.setLoading_In(C.MODE_ITEMINTRO);
			}
		}
	}

	public static void setItemIntro() {
		GSPlay.binItemInitial();
	}

	/**
	 * Closing the intro ends the reward box; the battle then goes on to the win page.
	 */
	public static void clearItemIntro() {
		// leaveItem reads itembox being null to decide whether the item pictures may be let go.
		if (GameMain.itembox != null) {
			GameMain.itembox.clear();
			GameMain.itembox = null;
		}
	}

	/**
	 * An item of the reward box: its picture, name, text, and the generals it fits.
	 */
	public static void showItemIntro() {
		int[] box = showPageBox();
		// Once the box is gone only the empty frame is drawn.
		if (GameMain.itembox == null)
			return;
		Graphics g = GCanvas.g;
		CItem item = GSPlay.custom.itemBox[iItemIntro];
		item.drawIcon(g, box[0] + 50, box[1] + 60, Graphics.HCENTER | Graphics.VCENTER);
		g.setClip(0, 0, UI.cw, UI.ch);
		item.drawName(UI.cw >> 1, box[1] + 20);
		g.setColor(0xffffff);
		g.drawString(CItem.getStateName(item), box[0] + 90, box[1] + 50, Graphics.TOP | Graphics.LEFT);
		g.drawString(item.ItemDescription_Props, box[0] + 30, box[1] + 100, Graphics.TOP | Graphics.LEFT);
		StringBuilder heroes = new StringBuilder("适用: ");
		CHero[] fit = CHero.getHerosByItem(item);
		for (int i = 0; fit != null && i < fit.length; i++)
			heroes.append(fit[i].strName).append(' ');
		g.drawString(heroes.toString(), box[0] + 30, box[1] + 140, Graphics.TOP | Graphics.LEFT);
	}

	private static final int KEY_RESULT_MAP = 3501;

	/**
	 * The win animation (its numbers drawn by drawWinGold); none on the lose page.
	 */
	private static SimpleSequence seqWin;

	public static void setWin() {
		// With no animation on the lose page, showWin draws the lose line instead.
		if (CLoading.iNextInMode != C.MODE_GAME_LOSE)
			seqWin = CUIAnimation.getSeq(CUIAnimation.idWin);
	}

	public static void leaveWin() {
		// The button is cleared by its key, and the animation only if one was made.
		GCanvas.ClearBtn(KEY_RESULT_MAP);
		if (seqWin != null) {
			seqWin = null;
			CUIAnimation.clearWin();
		}
	}

	/**
	 * The result page: the banner of the result, the win animation or the lose line, and a button
	 * that leaves for the big map.
	 */
	public static void showWin() {
		int w = CLoading.iTipW, h = CLoading.iTipH, x = (UI.cw - w) >> 1, y = (UI.ch - h) >> 1;
		int mode = CLoading.iInMode;
		Graphics g = GCanvas.g;
		FillRect();
		GSPlay.drawTipBox(x, y, w, h);
		g.setClip(0, 0, UI.cw, UI.ch);
		// The banner entry by mode: 8 for a win, 1 for a perfect win, 5 otherwise.
		g.drawImage(GSPlay.binEnd.loadRawTemp(mode == C.MODE_GAME_WIN ? 8 : mode == C.MODE_GAME_PERFECT ? 1 : 5), UI.cw >> 1,
				y + 20, Graphics.TOP | Graphics.HCENTER);
		g.setColor(0xffffff);
		if (seqWin != null)
			seqWin.draw(UI.cw >> 1, y + 100, Graphics.TOP | Graphics.LEFT, 0, -1, 100);
		else
			g.drawString("大本营被攻破，战斗失败！", UI.cw >> 1, y + 120, Graphics.TOP | Graphics.HCENTER);
		drawButton(g, UI.cw >> 1, y + h - 70, KEY_RESULT_MAP, "返回地图");
		if (GCanvas.iKeyUp == KEY_RESULT_MAP) {
			CLoading.setLoading_In(-1);
			CLoading.setLoading(C.MODE_GAME_MAP);
		}
	}

	private static final int KEY_SHOP = 2401;
	private static final int[] SHOP_PAGES = { C.MODE_GAME_ITEMS, C.MODE_Gamble, C.MODE_SHAPEBUY, C.MODE_GAME_PriviewTowers };
	private static final String[] SHOP_WORDS = { "宝物", "抽奖", "招募", "武将一览" };

	public static void setShop() {
	}

	public static void clearShop() {
	}

	/**
	 * The shop: its entries open the items, the gamble, the recruiting and the generals' preview.
	 */
	public static void showShop() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		g.setColor(0xffffff);
		g.drawString("商店  (元宝: " + GameMain.iIngot + ")", UI.cw >> 1, box[1] + 20, Graphics.TOP | Graphics.HCENTER);
		for (int i = 0; i < SHOP_PAGES.length; i++) {
			// Two columns and a row for each pair: entry 2 goes on the left of the second row.
			drawButton(g, UI.cw / 2 + (i % 2 == 0 ? -90 : 90), box[1] + 90 + i / 2 * 80, KEY_SHOP + i, SHOP_WORDS[i]);
			if (GCanvas.iKeyUp == KEY_SHOP + i)
				CLoading.setLoading_In(SHOP_PAGES[i]);
		}
	}

	/**
	 * The gold one ingot buys in the exchange.
	 */
	public static final int GOLD_PER_INGOT = 5;
	private static final int KEY_EXCHANGE = 5001;

	public static void setExchange() {
	}

	public static void clearExchange() {
	}

	/**
	 * The exchange: each row of the Yuanbao table sells its ingots' worth of gold, when the ingots
	 * are there.
	 */
	public static void showExchange() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		g.setColor(0xffffff);
		g.drawString("元宝兑换金钱  (元宝: " + GameMain.iIngot + ")", UI.cw >> 1, box[1] + 20, Graphics.TOP | Graphics.HCENTER);
		for (int i = 0; i < Data.Yuanbaoyb.length; i++) {
			// Each row sells its ingots for five times as much gold: 10 ingots buy 50.
			int y = box[1] + 64 + i * 52, ingots = Data.Yuanbaoyb[i];
			g.setColor(0xffe080);
			g.drawString(ingots + "元宝→" + ingots * GOLD_PER_INGOT + "金钱", box[0] + 20, y + 10, Graphics.TOP | Graphics.LEFT);
			drawButton(g, box[0] + box[2] - 74, y, KEY_EXCHANGE + i, "兑换");
			if (GCanvas.iKeyUp == KEY_EXCHANGE + i) {
				// Nothing is taken or saved when the ingots are too few.
				if (GameMain.iIngot < ingots)
					Info.setInfo("元宝不足", 20);
				else {
					GameMain.iIngot -= ingots;
					GSPlay.custom.iGold += ingots * GOLD_PER_INGOT;
					GSPlay.gmain.RmsSave();
				}
			}
		}
	}

	private static final int KEY_PREVIEW_PREV = 3001, KEY_PREVIEW_NEXT = 3002, PREVIEW_COUNT = 5;
	private static int iPreviewPage;

	public static void setPreviewTowers() {
		iPreviewPage = 0;
	}

	public static void leavePreviewTowers() {
	}

	/**
	 * Every general, a page at a time: figure, name, range and price in battle.
	 */
	public static void showPreviewTowers() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		CHero[] all = GameMain.heroAll;
		int pages = (all.length + PREVIEW_COUNT - 1) / PREVIEW_COUNT;
		for (int i = 0; i < PREVIEW_COUNT && iPreviewPage * PREVIEW_COUNT + i < all.length; i++) {
			CHero hero = all[iPreviewPage * PREVIEW_COUNT + i];
			int x = box[0] + 80 + i * 120, y = box[1] + 110;
			hero.drawRoleFace(x, y, 0, 0, -1);
			g.setClip(0, 0, UI.cw, UI.ch);
			hero.drawName(x, y + 8);
			g.setColor(0xffffff);
			g.drawString(CHero.getProfessionName(hero), x, y + 34, Graphics.TOP | Graphics.HCENTER);
			g.drawString("范围 " + hero.iRangeAttackCur, x, y + 58, Graphics.TOP | Graphics.HCENTER);
			g.drawString("金钱 " + hero.iSetGoldInBattle(), x, y + 82, Graphics.TOP | Graphics.HCENTER);
		}
		int y = box[1] + box[3] - 60;
		drawButton(g, box[0] + 90, y, KEY_PREVIEW_PREV, "上页");
		drawButton(g, box[0] + box[2] - 90, y, KEY_PREVIEW_NEXT, "下页");
		g.setColor(0xffffff);
		g.drawString((iPreviewPage + 1) + "/" + pages, UI.cw >> 1, y + 10, Graphics.TOP | Graphics.HCENTER);
		// Previous steps back with a wrap, as on the generals' page.
		if (GCanvas.iKeyUp == KEY_PREVIEW_PREV || GCanvas.iKeyUp == KEY_PREVIEW_NEXT)
			iPreviewPage = (iPreviewPage + (GCanvas.iKeyUp == KEY_PREVIEW_NEXT ? 1 : pages - 1)) % pages;
	}

	public static void setSetHero() {
		// The list is made again each time the page opens, and the cursor and page go back to the
		// start.
		CHero.setHeroChuXian();
		iSetHeroCurPointer = iSetHeroPageCur = 0;
		// Centres the row of cards in the box: five cards of 110 px with 10 px between take 590
		// px, so in a 640 box they start 25 px in; on a screen 800 wide, at x = 80 + 25 = 105.
		iSetTowerFirstCardX = ((UI.cw - iSetHeroTipW) >> 1) + (iSetHeroTipW - iSetHeroCount * (CARD_W + 10) + 10) / 2;
		iSetTowerFirstCardY = ((UI.ch - iSetHeroTipH) >> 1) + 60;
	}

	public static void leaveSetHero() {
	}

	public static void setHeroInfo() {
	}

	public static void leaveHeroInfo() {
	}

	/**
	 * The general of heroInfoCur: face, name, level, attack, range, its skills and its items.
	 */
	public static void showHeroInfo() {
		int[] box = showPageBox();
		Graphics g = GCanvas.g;
		CHero hero = heroInfoCur;
		int x = box[0] + 30, y = box[1] + 30;
		hero.drawRoleFace(x + 30, y + 60, 0, 0, -1);
		g.setClip(0, 0, UI.cw, UI.ch);
		hero.drawName(x + 150, y);
		g.setColor(0xffffff);
		String[] lines = { "等级 " + hero.iLevel + "  " + CHero.getProfessionName(hero), "攻击 " + hero.setAttackPower(),
				"范围 " + hero.iRangeAttackCur };
		for (int i = 0; i < lines.length; i++)
			g.drawString(lines[i], x + 90, y + 30 + i * 26, Graphics.TOP | Graphics.LEFT);
		StringBuilder skills = new StringBuilder("技能:"), items = new StringBuilder("道具:");
		for (int i = 0; i < hero.skill.length; i++)
			if (hero.skill[i] != null)
				skills.append(' ').append(hero.skill[i].strName).append(hero.bSkillGOpen(i) ? "" : "(未开)");
		for (int i = 0; i < hero.items.length; i++)
			if (hero.items[i] != null)
				items.append(' ').append(hero.items[i].ItemName_Props);
		g.drawString(skills.toString(), x, y + 120, Graphics.TOP | Graphics.LEFT);
		g.drawString(items.toString(), x, y + 150, Graphics.TOP | Graphics.LEFT);
	}

	private static final int KEY_ITEM = 3701, KEY_ITEM_BUY = 3710, KEY_ITEM_GIVE = 3720;
	/**
	 * The item the items page shows.
	 */
	private static int iItemCur;

	public static void setItem() {
		GSPlay.binItemInitial();
		iItemCur = 0;
	}

	public static void leaveItem() {
		if (GameMain.itembox == null)
			GSPlay.binItemClear();
	}

	/**
	 * The items with their state; the chosen one's text, and: buy it for its price in ingots (when
	 * it is in the shop), or give it to a general it fits (when it is owned, or worn).
	 */
	public static void showItem() {
		int[] box = showPageBox();
		// Nothing more is drawn unless the items page is the open mode.
		if (CLoading.iInMode != C.MODE_GAME_ITEMS)
			return;
		Graphics g = GCanvas.g;
		for (int i = 0; i < CItem.items.length; i++) {
			CItem item = CItem.items[i];
			// One row of 56 px for each item.
			int y = box[1] + 40 + i * 56;
			g.setColor(i == iItemCur ? 0x8a6a3a : 0x5a4020);
			g.fillRect(box[0] + 20, y, 220, 50);
			item.drawIcon(g, box[0] + 40, y + 25, Graphics.HCENTER | Graphics.VCENTER);
			g.setClip(0, 0, UI.cw, UI.ch);
			item.drawName(box[0] + 130, y + 4);
			g.setColor(0xc0c0c0);
			g.drawString(CItem.getStateName(item), box[0] + 130, y + 26, Graphics.TOP | Graphics.HCENTER);
			GCanvas.AddBtnAndRemoveOld(KEY_ITEM + i, box[0] + 20, y, 220, 50);
			if (GCanvas.iKeyUp == KEY_ITEM + i)
				iItemCur = i;
		}
		CItem item = CItem.items[iItemCur];
		int x = box[0] + 270, y = box[1] + 40;
		g.setColor(0xffffff);
		g.drawString(item.ItemDescription_Props, x, y, Graphics.TOP | Graphics.LEFT);
		// An item in the shop can be bought; any other state but locked can be given to a general.
		if (item.iState == CItem.iStateShop) {
			drawButton(g, x + 100, y + 40, KEY_ITEM_BUY, "购买" + item.ItemPrice_Props + "元宝");
			if (GCanvas.iKeyUp == KEY_ITEM_BUY)
				buyItem(item);
		} else if (item.iState != CItem.iStateLock) {
			g.drawString("装备给:", x, y + 40, Graphics.TOP | Graphics.LEFT);
			CHero[] fit = CHero.getHerosByItem(item);
			// At most six generals are shown, two to a row.
			for (int i = 0; fit != null && i < fit.length && i < 6; i++) {
				drawButton(g, x + 70 + i % 2 * 140, y + 70 + i / 2 * 52, KEY_ITEM_GIVE + i, fit[i].strName);
				if (GCanvas.iKeyUp == KEY_ITEM_GIVE + i)
					giveItem(item, fit[i]);
			}
		}
	}

	/**
	 * An item of the shop bought for its price in ingots, once; too few ingots is refused.
	 */
	public static void buyItem(CItem item) {
		// An item no longer in the shop cannot be bought twice.
		if (item.iState != CItem.iStateShop)
			return;
		if (GameMain.iIngot < item.ItemPrice_Props) {
			Info.setInfo("元宝不足", 20);
			return;
		}
		GameMain.iIngot -= item.ItemPrice_Props;
		// Owned but worn by nobody.
		item.iState = CItem.iStateGet;
		GSPlay.gmain.RmsSave();
	}

	/**
	 * The item goes to the general, from whoever wore it; a general wears three at most. Both
	 * generals' attack is counted again, and it is saved.
	 */
	public static void giveItem(CItem item, CHero hero) {
		int free = -1;
		// Walking down leaves free at the lowest slot that is empty or already holds this item, so
		// giving an item back to its wearer keeps its slot.
		for (int k = hero.items.length - 1; k >= 0; k--)
			if (hero.items[k] == null || hero.items[k] == item)
				free = k;
		// The message says three, but the limit is the length of the hero's item array.
		if (free < 0) {
			Info.setInfo(hero.strName + "已装备三件宝物", 20);
			return;
		}
		// A state from 1 up to iStateShop - 1 is the wearer's role id, as set below, so role ids
		// must be in that range; other states have no wearer.
		CHero owner = item.iState > 0 && item.iState < CItem.iStateShop ? CHero.findHero(item.iState) : null;
		// When the wearer is this same general, the item is taken off and put back in the free
		// slot.
		for (int k = 0; owner != null && k < owner.items.length; k++)
			if (owner.items[k] == item)
				owner.items[k] = null;
		hero.items[free] = item;
		item.iState = hero.iRoleID;
		// Both generals' numbers are counted again, the old wearer's without the item.
		if (owner != null)
			owner.setHeroItemParam();
		hero.setHeroItemParam();
		// Only the items are saved.
		CItem.RmsSave();
	}

	public static void setSetting() {
	}

	public static void setAbout() {
		setTextPage(BRaw.TXT_ABOUT_TXTF, iAboutTipW, iAboutTipH);
	}

	public static void setHelp() {
		setTextPage(BRaw.TXT_HELP_TXTF, iHelpTipW, iHelpTipH);
	}
}
