package st;

import com.dralatec.functions.flyText;

/**
 * The game's state across screens: the generals, the level states and the battle.
 */
public class GameMain {
	public static GSPlay gs;
	public static Map map;
	public static CHero[] heroAll, hs;
	public static CEnemy[] es;
	public static CHero heroSetting;
	public static CItemBox itembox;
	public static int[] iBigMapCampState;
	public static boolean bPause, bSetting, bDragHero;
	public static int selCellX, selCellY, gLevel, iBattleStep;
	public static int iCampLv = 1, iCampHpFlicker, iIngot, iMorale, iBaGuaCount;
	public static int iShiwan, i5Morale, iHeroMove;
	public static int iSound = 100;
	public static int iWaveX, iCampHpX, iGoldPosX, iPauseBtnX, iPauseBtnY, iSkillGY;
	public boolean bRedBase;
	public int iHeroCount, wave, firstIndex;

	public static int checkAttByCell(int cx, int cy) {
		return 0;
	}

	public static int checkAttByPos(int px, int py) {
		return 0;
	}

	public int getAttByCell(int cx, int cy) {
		return 0;
	}

	public static void inFT(flyText ft) {
	}

	public static int ShakeValue(int amp, int tick) {
		return 0;
	}

	public static void pointerDown_DragHero(int px, int py) {
	}

	public static void pointerRelease_DragHero(int px, int py) {
	}

	public static void setBigMap() {
	}

	public static void leaveBigMap() {
	}

	public void setBattle() {
	}

	public void leaveBattle() {
	}

	public void setMapShake() {
	}

	public void drawRole() {
	}

	public void moveSelCell(int dir) {
	}

	public void inSettingHero(CHero hero, int type) {
	}

	public void settingHeroInbattle() {
	}

	public void heroHelpInbattle(Custom c) {
	}

	public void skillTStart(int id) {
	}

	public void RmsSave() {
	}
}
