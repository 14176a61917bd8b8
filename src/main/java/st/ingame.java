package st;

import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.UI;

/**
 * The pages shown over a mode: sound question, pause, tips, menus and the battle's pages.
 */
public class ingame {
	public static CHero heroInfoCur;
	public static boolean showFee;
	public static int posBoxX, posBoxY;
	public static int iSetHeroCount, iSetHeroCurPointer, iSetHeroPageCur;
	public static int iSetTowerFirstCardX, iSetTowerFirstCardY;
	public static int iShopTipW, iPreviewTowersTipW, iItemTipW;
	public static int iSetHeroTipW, iSetHeroTipH, iGambleW, iGambleH, iHelpTipW, iHelpTipH;
	public static int iAboutTipW, iAboutTipH, iShapeTipW, iShapeTipH;
	public static int iItemIntroTipW, iItemIntroTipH, iIntroTipW, iIntroTipH;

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

	public static void setSound() {
	}

	public static void showSound() {
	}

	public static void leaveSound() {
	}

	public static void setTip() {
	}

	public static void leaveTip() {
	}

	public static void FillRect() {
	}

	public static int IHeroCanBattle(CHero hero) {
		return 0;
	}

	public static void keypressItemBox() {
	}

	public static void endStory(int enemyId) {
	}

	public static void drawWinGold(int attr, int x, int y, int rot, int value) {
	}

	public static int getItemBinIndexByPicId(int picId) {
		return 0;
	}

	public static void setGameMenu() {
	}

	public static void clearGameMenu() {
	}

	public static void setIntro() {
	}

	public static void leaveIntro() {
	}

	public static void setGamble() {
	}

	public static void leaveGamble() {
	}

	public static void setStory() {
	}

	public static void clearStory() {
	}

	public static void setShapeBuy() {
	}

	public static void clearShapeBuy() {
	}

	public static void setItemBox() {
	}

	public static void clearItemBox() {
	}

	public static void setItemIntro() {
	}

	public static void clearItemIntro() {
	}

	public static void setWin() {
	}

	public static void leaveWin() {
	}

	public static void setShop() {
	}

	public static void clearShop() {
	}

	public static void setExchange() {
	}

	public static void clearExchange() {
	}

	public static void setPreviewTowers() {
	}

	public static void leavePreviewTowers() {
	}

	public static void setSetHero() {
	}

	public static void leaveSetHero() {
	}

	public static void setHeroInfo() {
	}

	public static void leaveHeroInfo() {
	}

	public static void setItem() {
	}

	public static void leaveItem() {
	}

	public static void setSetting() {
	}

	public static void setAbout() {
	}

	public static void setHelp() throws Exception {
	}
}
