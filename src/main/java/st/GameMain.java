package st;

import com.dralatec.bin.Bin;
import com.dralatec.functions.flyText;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.Info;
import com.dralatec.pub.UI;

import st.data.Data;
import st.ui.CUIAnimation;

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

	/**
	 * The big map's animation; its pictures (UI pack 1) are the map, the marks of the level states
	 * 0..3 and the back button.
	 */
	private static SimpleSequence seqBigMap;
	private static final int KEY_LEVEL = 3200, KEY_BIGMAP_BACK = 3299, PIC_STATE = 1, PIC_BACK = 5;

	public static void setBigMap() {
		seqBigMap = CUIAnimation.getSeq(CUIAnimation.idBigMap);
	}

	public static void leaveBigMap() {
		seqBigMap = null;
		CUIAnimation.clearBigMap();
	}

	/**
	 * The map with a mark for each level at its place, by its state; a tap on an open level loads
	 * its battle, one on a locked level is refused.
	 */
	public static void showBigMap(Graphics g) {
		seqBigMap.draw(0, 0, Graphics.TOP | Graphics.LEFT, 0, -1, 100);
		Bin pics = CUIAnimation.aniUI.getBin(3, 1);
		boolean bKeys = CLoading.iInMode == -1 && !Info.isShown();
		g.setColor(0xffffff);
		for (int i = 0; i < Data.SceneID_Cross.length; i++) {
			Image mark = pics.loadRawTemp(PIC_STATE + iBigMapCampState[i]);
			int w = mark.getWidth(), h = mark.getHeight(), x = Data.Scenex[i], y = Data.Sceney[i];
			g.drawImage(mark, x, y, Graphics.HCENTER | Graphics.VCENTER);
			g.drawString(String.valueOf(i + 1), x, y, Graphics.HCENTER | Graphics.VCENTER);
			if (bKeys)
				GCanvas.AddBtnAndRemoveOld(KEY_LEVEL + i, x - w / 2, y - h / 2, w, h);
		}
		Image back = pics.loadRawTemp(PIC_BACK);
		int bx = UI.cw - back.getWidth() - 10, by = UI.ch - back.getHeight() - 10;
		g.drawImage(back, bx, by, Graphics.TOP | Graphics.LEFT);
		if (!bKeys)
			return;
		GCanvas.AddBtnAndRemoveOld(KEY_BIGMAP_BACK, bx, by, back.getWidth(), back.getHeight());
		int level = GCanvas.iKeyUp - KEY_LEVEL;
		if (GCanvas.iKeyUp == KEY_BIGMAP_BACK)
			CLoading.setLoading(C.MODE_MAINMENU);
		else if (level >= 0 && level < Data.SceneID_Cross.length) {
			if (iBigMapCampState[level] == 0)
				Info.setInfo("该关卡尚未开启，请先通过前面的关卡。", 20);
			else {
				setCustom(level);
				CLoading.setLoading(C.MODE_GAME_PLAY);
			}
		}
	}

	/**
	 * The level (its index) as its Scene row gives it; the map's loaders follow in setBattle.
	 */
	public static void setCustom(int level) {
		gLevel = level;
		Custom c = new Custom(GSPlay.gmain, Data.SceneID_Cross[level], Data.SceneName_Cross[level],
				Data.SceneID_Scene[level], Data.SceneName_Scene[level], Data.SceneID_Weathers[level]);
		c.loadOpen(Data.SceneSkill_Open[level], Data.SceneID_RI[level], Data.SceneID_OP[level], Data.SceneID_Helper[level],
				Data.SceneX_Coordinate_Helper[level], Data.SceneY_Coordinate_Helper[level], Data.SceneLV_Helper[level]);
		c.loadEndInfo(Data.SceneIngot_Win[level], Data.SceneIngot_Perfect[level]);
		GSPlay.custom = c;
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
