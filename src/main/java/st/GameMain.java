package st;

import com.dralatec.functions.flyText;
import com.dralatec.pub.GCanvas;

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

	/**
	 * Writes the game's state into the save: its own values, then the generals and the items.
	 */
	public void RmsSave() {
		GCanvas.writeRMSValue(i5Morale, RMS.KEY_Active1, 0);
		GCanvas.writeRMSValue(iHeroMove, RMS.KEY_Active2, 0);
		GCanvas.writeRMSValue(iBaGuaCount, RMS.KEY_Active3, 0);
		GCanvas.writeRMSValue(iCampLv, RMS.KEY_baseLvl, 0);
		GCanvas.writeRMSValue(1, RMS.KEY_firstrun, 0);
		for (int i = 0; i < RMS.REP_perfect; i++)
			GCanvas.writeRMSValue(iBigMapCampState[i], RMS.KEY_perfect, i);
		GCanvas.writeRMSValue(iSound, RMS.KEY_sound, 0);
		GCanvas.writeRMSValue(iIngot, RMS.KEY_YuanBao, 0);
		GCanvas.writeRMSValue(iShiwan, RMS.KEY_shiwuan, 0);
		CHero.RmsSave();
		CItem.RmsSave();
	}

	public static void RmsRead() {
		i5Morale = GCanvas.readRMSValue(RMS.KEY_Active1, 0);
		iHeroMove = GCanvas.readRMSValue(RMS.KEY_Active2, 0);
		iBaGuaCount = GCanvas.readRMSValue(RMS.KEY_Active3, 0);
		iCampLv = GCanvas.readRMSValue(RMS.KEY_baseLvl, 0);
		iBigMapCampState = new int[RMS.REP_perfect];
		for (int i = 0; i < iBigMapCampState.length; i++)
			iBigMapCampState[i] = GCanvas.readRMSValue(RMS.KEY_perfect, i);
		iSound = GCanvas.readRMSValue(RMS.KEY_sound, 0);
		iIngot = GCanvas.readRMSValue(RMS.KEY_YuanBao, 0);
		iShiwan = GCanvas.readRMSValue(RMS.KEY_shiwuan, 0);
	}

	/**
	 * The state of a first run, saved at once: level 1 open, every general and item as the data
	 * gives them.
	 */
	public static void RmsInital() {
		iBigMapCampState = new int[RMS.REP_perfect];
		iBigMapCampState[0] = 1;
		CHero.RmsInital();
		CItem.RmsInital();
		GSPlay.gmain.RmsSave();
	}
}
