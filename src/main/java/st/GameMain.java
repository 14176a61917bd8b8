package st;

import com.dralatec.bin.Bin;
import com.dralatec.functions.Functions;
import com.dralatec.functions.flyText;
import com.dralatec.group.base.ISortMap;
import com.dralatec.group.map.Group;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.Info;
import com.dralatec.pub.UI;

import st.data.Data;
import st.data.DataTool;
import st.skill.CCamp;
import st.skill.CRoleState;
import st.skill.CSkillAni;
import st.skill.CSkillGAni;
import st.skill.CSkillT;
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
	/**
	 * Any iSound above 0 counts as on.
	 */
	public static int iCampLv = 1, iCampHpFlicker, iIngot, iMorale, iBaGuaCount;
	public static int iShiwan, i5Morale, iHeroMove;
	public static int iSound = 100;
	/**
	 * The HUD along the top: camp HP, wave, gold, and the pause button at the right.
	 */
	public static int iCampHpX = 60, iWaveX = 230, iGoldPosX = 400, iPauseBtnX = UI.cw - 50, iPauseBtnY = 22;
	public static int iSkillGY = UI.ch - 50;
	public boolean bRedBase;
	/**
	 * wave counts from 0. firstIndex is the next enemy of the wave to come in, and iHeroCount the
	 * generals on the field.
	 */
	public int iHeroCount, wave, firstIndex;

	/**
	 * Attribute of cell (cx, cy); a cell outside the map is blocked.
	 */
	public static int checkAttByCell(int cx, int cy) {
		Group group = map.group;
		if (cx < 0 || cy < 0 || cx >= group.CellCols || cy >= group.CellRows)
			return E.MapBlock;
		// Row-major. With 20 columns, cell (3, 2) is entry 43.
		return group.CellAttr[cx + cy * group.CellCols];
	}

	/**
	 * Attribute of the cell under the map pixel (px, py).
	 */
	public static int checkAttByPos(int px, int py) {
		// Integer division rounds toward zero, so -1 / 32 would give cell 0. Negative pixels are
		// refused first.
		if (px < 0 || py < 0)
			return E.MapBlock;
		return checkAttByCell(px / map.group.CellW, py / map.group.CellH);
	}

	public int getAttByCell(int cx, int cy) {
		return checkAttByCell(cx, cy);
	}

	/**
	 * The floating texts of the battle; each is painted for FT_FRAMES frames.
	 */
	private static flyText[] fts = new flyText[30];
	private static final int FT_FRAMES = 12;

	public static void inFT(flyText ft) {
		// When all 30 slots are taken, the text is dropped.
		for (int i = 0; i < fts.length; i++)
			if (fts[i] == null) {
				fts[i] = ft;
				return;
			}
	}

	/**
	 * A triangle wave of tick, between 0 and amp.
	 */
	public static int ShakeValue(int amp, int tick) {
		// amp must be above 0. For example, amp 4 gives 0, 1, 2, 3, 4, 3, 2, 1 over ticks 0..7. A
		// negative tick gives negative values.
		int t = tick % (amp * 2);
		return t < amp ? t : amp * 2 - t;
	}

	/**
	 * A touch on the general being placed starts dragging it.
	 */
	public static void pointerDown_DragHero(int px, int py) {
		// A drag starts only on the cell of the general being placed, and only while nothing is
		// open over the battle.
		bDragHero = GSPlay.mode == C.MODE_GAME_PLAY && bSetting && CLoading.iInMode == -1 && !Info.isShown()
				&& Map.DrawXtoMapX(px) / map.group.CellW == heroSetting.posX / map.group.CellW
				&& Map.DrawYtoMapY(py) / map.group.CellH == heroSetting.posY / map.group.CellH;
	}

	/**
	 * The dragged general lands on the cell under the finger.
	 */
	public static void pointerRelease_DragHero(int px, int py) {
		if (!bDragHero)
			return;
		bDragHero = false;
		// selectCell clamps, so a release off the map lands on the nearest edge cell.
		selectCell(Map.DrawXtoMapX(px) / map.group.CellW, Map.DrawYtoMapY(py) / map.group.CellH);
	}

	/**
	 * The map cursor on (cx, cy), kept on the map; the general being placed stands on it.
	 */
	private static void selectCell(int cx, int cy) {
		selCellX = Math.max(0, Math.min(cx, map.group.CellCols - 1));
		selCellY = Math.max(0, Math.min(cy, map.group.CellRows - 1));
		if (bSetting) {
			// The general stands at the cell's horizontal centre on its bottom pixel row. With 48
			// by 48 cells, cell (2, 3) gives 120, 191.
			heroSetting.posX = selCellX * map.group.CellW + map.group.CellW / 2;
			heroSetting.posY = selCellY * map.group.CellH + map.group.CellH - 1;
		}
	}

	/**
	 * The big map's animation; its pictures (UI pack 1) are the map, the marks of the level states
	 * 0..3 and the back button.
	 */
	private static SimpleSequence seqBigMap;
	/**
	 * Level keys run from 3200 + index, so at most 99 levels keep clear of KEY_BIGMAP_BACK. States
	 * 0..3 pick pictures 1..4.
	 */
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
		// Buttons are registered only while nothing is open over the map, so a tap cannot reach a
		// level under a box.
		boolean bKeys = CLoading.iInMode == -1 && !Info.isShown();
		g.setColor(0xffffff);
		for (int i = 0; i < Data.SceneID_Cross.length; i++) {
			Image mark = pics.loadRawTemp(PIC_STATE + iBigMapCampState[i]);
			int w = mark.getWidth(), h = mark.getHeight(), x = Data.Scenex[i], y = Data.Sceney[i];
			g.drawImage(mark, x, y, Graphics.HCENTER | Graphics.VCENTER);
			// Levels are numbered from 1 on the map.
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
		// Keys outside the level range give an index the check below refuses.
		int level = GCanvas.iKeyUp - KEY_LEVEL;
		if (GCanvas.iKeyUp == KEY_BIGMAP_BACK)
			CLoading.setLoading(C.MODE_MAINMENU);
		else if (level >= 0 && level < Data.SceneID_Cross.length) {
			// State 0 is locked. States 1..3 are open.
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

	/**
	 * Battle rules: the start gold, the room for units, the pause between waves, and the frames the
	 * camp flickers before the lose page.
	 */
	private static final int START_GOLD = 100, ENEMY_MAX = 60, HERO_MAX = 30, WAVE_PAUSE = 30, LOSE_FRAMES = 30;
	/**
	 * The experience each general on the field gains for a won level (1000 make a level).
	 */
	public static final int WIN_EXP = 500;
	public int iWaveTick;
	private int iWavePause, iEndTick, iShakeTick;
	/**
	 * How the general being placed came: 0 from the list, 1 moved from its cell.
	 */
	private int iSettingMode;
	/**
	 * The ingots the last won level paid.
	 */
	public static int iWinIngot;

	/**
	 * Builds the battle of GSPlay.custom: its map (scene s is entry 2(s-1) of mapdata for its
	 * attributes and 2(s-1)+1 for its layout), its enemies, its camp and its start gold.
	 */
	public void setBattle() {
		Custom c = GSPlay.custom;
		// Scene ids start at 1. For example, scene 3 reads layout entry 5 and attribute entry 4.
		int row = gLevel, scene = c.iScenceID - 1;
		// The map's pack is set up before the Map that reads it is built.
		Map.initMapBin();
		map = new Map(this);
		map.setViewParam(0, 0, UI.cw, UI.ch);
		map.loadMapData(scene * 2 + 1);
		map.loadMapAttr(scene * 2);
		c.loadEnemyInfo(Data.SceneST_Color[row], Data.SceneWaves[row], Data.Scenevalue_initial[row], Data.SceneSTDate[row],
				Data.SceneCoefficient[row], Data.SceneEmemy_start_point[row]);
		DataTool.setEnemySpaceParam(c);
		c.loadMapInfo();
		// The start gold is set after the camp so it is not replaced by the camp's data.
		c.loadCampInfo(iCampLv);
		c.iGold = START_GOLD;
		// A fixed room: addEnemy drops an enemy that finds no free slot.
		es = new CEnemy[ENEMY_MAX];
		hs = new CHero[HERO_MAX];
		CHero.showViewHeros = new CHero[CHero.showViewHerosLength];
		heroSetting = CHero.heroMenu = null;
		bSetting = bDragHero = bSpeedUp = CCamp.bMenu = false;
		GSPlay.binBattleInitial();
		GSPlay.imgHandInital();
		CRole.initialGoldAni();
		CEnemy.initalSkillB();
		CSkillGAni.initalSkillG();
		CSkillT.setSkillTLock();
		CSkillT.skillT = null;
		iMorale = 0;
		// Each level's items and buyable or won generals come from its own row.
		c.iItemId = Functions.StringToIntArray(Data.shapeitemID[row]);
		c.iBuyShapeHero = Functions.StringToIntArray(Data.shapebuyShape[row]);
		c.iAutoShapeHero = Functions.StringToIntArray(Data.shapeautoShape[row]);
		c.initialShapeHero(c.iBuyShapeHero, c.iAutoShapeHero);
		if (Custom.bNeedStory && c.story != null)
			c.story.loadStory();
		CHero.bPause = CEnemy.bPause = false;
		CTeach.iShowTeachId = -1;
		CTeach.binInsertInital();
		CTeach.initial();
		CTeach.setEnoughGold();
		CTeach.setSetHero2();
		CTeach.setPerfectPoint();
		CTeach.flickRed(c);
		CTeach.setShowRoad(c);
		itembox = null;
		CCustomEffect.loadGFirePos(map);
		wave = firstIndex = iHeroCount = 0;
		// Every battle counter restarts, so a replayed level starts clean.
		iWaveTick = iWavePause = iEndTick = iShakeTick = iCampHpFlicker = 0;
		iBattleStep = 0;
		bPause = false;
		// Step 0 waits until the start animation clears this flag.
		CUIAnimation.bShowBattleStart = true;
	}

	public void leaveBattle() {
		// hs must still hold the battle's generals, so this runs only after setBattle.
		for (int i = 0; i < hs.length; i++)
			if (hs[i] != null)
				hs[i].clearBattle();
		GSPlay.custom.clearCustom();
		CEnemy.clearSkillB();
		CSkillGAni.clearSkillG();
		CSkillT.skillT = null;
		CRole.clearGoldAni();
		CCustomEffect.clear();
		CRoleState.clearAllRoleState();
		CSkillAni.clearCSkillAni();
		CRole.clearCachePic();
		map.clearGroup();
		Map.clearMapPicBin();
		GSPlay.binBattleClear();
		CTeach.clear();
		GSPlay.imgHandClear();
		if (itembox != null)
			itembox.clear();
		itembox = null;
		// Leftover floating texts would otherwise show in the next battle.
		for (int i = 0; i < fts.length; i++)
			fts[i] = null;
		es = null;
		hs = null;
		heroSetting = null;
		bSetting = bDragHero = bSpeedUp = false;
		CHero.leavemenu();
		CCamp.bMenu = false;
		CUIAnimation.bShowBattleStart = false;
	}

	public void setMapShake() {
		// Eight steps of alternating offsets.
		iShakeTick = 8;
	}

	/**
	 * Every unit and the camp with the map's tall elements, by depth.
	 */
	public void drawRole() {
		for (int i = 0; i < hs.length; i++)
			ISortMap.addSort(hs[i]);
		if (bSetting)
			ISortMap.addSort(heroSetting);
		for (int i = 0; i < es.length; i++)
			ISortMap.addSort(es[i]);
		ISortMap.addSort(GSPlay.custom.camp);
		for (int i = 0; i < CSkillGAni.skillGs.length; i++)
			ISortMap.addSort(CSkillGAni.skillGs[i]);
		// Sorted together so the units, the camp and the skill effects overlap by depth.
		ISortMap.sort();
		for (int i = 0; i < ISortMap.iSortCount; i++)
			ISortMap.SortableArray[i].draw();
	}

	/**
	 * One frame of the battle: its rules while nothing is open over it, then the picture.
	 */
	public void paintBattle(Graphics g) {
		// Answers are handled only once the box is closed.
		if (!Info.isShown())
			answerInfo();
		if (CTeach.iShowTeachId != -1 && isTeachDone(CTeach.iShowTeachId))
			CTeach.iShowTeachId = -1;
		boolean bTeach = CTeach.iShowTeachId != -1, bFree = CLoading.iInMode == -1 && !Info.isShown();
		boolean bRun = bFree && !bPause && !bTeach;
		if (bRun)
			for (int i = bSpeedUp ? 2 : 1; i > 0; i--)
				runBattle();
		drawBattle(g);
		if (bFree && bTeach) {
			CTeach.paint(g);
			// a tap is the confirm the tutorial's steps wait for
			if (GCanvas.iKeyUp == UI.KEY_NONE && GCanvas.iPUX != UI.KEY_NONE)
				GCanvas.iKeyUp = UI.KEY_NUM5;
			CTeach.keyPress(GCanvas.iKeyUp);
		} else if (bRun && iBattleStep == 1) {
			keyBattle();
			// a tutorial step that comes now takes the keys from the next frame
			if (CTeach.bNeedTeachCurCustom(GSPlay.custom) && (CTeach.isNeedTeach(GSPlay.custom, CTeach.iTeachPointMap, wave, firstIndex, 0)
					|| bSetting && CTeach.isNeedTeach(GSPlay.custom, CTeach.iTeachSetHero, wave, firstIndex, 0)))
				GCanvas.ClearBtn();
		} else if (bRun && iBattleStep == 11) {
			// The box stays on the field until it is tapped; nextResult then moves on.
			if (itembox == null)
				nextResult();
			else
				ingame.keypressItemBox();
		}
	}

	/**
	 * Whether the tutorial step teachId has been done: each step clears its own flag.
	 */
	private static boolean isTeachDone(int teachId) {
		switch (teachId) {
		case CTeach.iTeachPointMap:
			return !CTeach.bNeedTeachPointMap;
		case CTeach.iTeachSelectHero:
			return !CTeach.bNeedTeachSelectHero;
		case CTeach.iTeachSetHero:
			return !CTeach.bNeedTeachSetHero;
		case CTeach.iTeachCampExciting:
			return !CTeach.bNeedTeachCamp;
		case CTeach.iTeachHelpHero:
			return !CTeach.bHelpHero;
		case CTeach.iTeachWarningAll:
			return !CTeach.bWarningAll;
		case CTeach.iTeachBagua:
			return !CTeach.bBagua;
		case CTeach.iTeachItemBox:
			return !CTeach.bNeedTeachItemBox;
		}
		// Any other id falls back to the UI intro step.
		return !CTeach.bNeedTeachUIIntro;
	}

	/**
	 * The help page that the first level's tutorial opens at its start.
	 */
	public static void showHelp() {
		if (CTeach.bNeedTeachCurCustom(GSPlay.custom))
			CTeach.isShowHelp(GSPlay.custom);
	}

	/**
	 * The story page for the lines of enemy id (1001 the battle's start, 1002 its end) on the
	 * level's first play; false when there are none.
	 */
	private static boolean openStory(int id) {
		Custom c = GSPlay.custom;
		// No story, or no lines for this id, leaves the battle running.
		if (!Custom.bNeedStory || c.story == null || !c.story.haveStory(id))
			return false;
		CLoading.setLoading_In(C.MODE_STORY);
		return true;
	}

	/**
	 * The battle's questions, once answered: 1 repairs the camp, 2 raises its level, 6 opens the
	 * exchange; "no" only closes them.
	 */
	private static void answerInfo() {
		if (!Info.isKeyYes() && !Info.isKeyNo())
			return;
		// A "no" maps to -1, which matches no case and no fee.
		int id = Info.isKeyYes() ? Info.id : -1;
		Info.clearKey();
		switch (id) {
		case 1:
			GSPlay.custom.camp.campRepair();
			break;
		case 2:
			GSPlay.custom.camp.campUpLevel();
			break;
		case 6:
			CLoading.setLoading_In(C.MODE_EXCHANGE);
			break;
		}
		// Fee questions use Info ids FEE_INFO + fee id, above the battle's own ids.
		if (id >= GSPlay.FEE_INFO)
			GSPlay.fee.startCheckFee(id - GSPlay.FEE_INFO);
		// Cleared after any answer, fee or not.
		ingame.showFee = false;
	}

	/**
	 * Step 0 shows the battle start, 1 is the fight, 9 the camp falling, 10 the end.
	 */
	private void runBattle() {
		Custom c = GSPlay.custom;
		// Returns at once, so the fight starts on the next step.
		if (iBattleStep == 0 && !CUIAnimation.bShowBattleStart) {
			iBattleStep = 1;
			startWave();
			if (!openStory(CStory.enemyIDStart))
				showHelp();
			return;
		}
		if (iBattleStep == 1) {
			runWave();
			for (int i = 0; i < es.length; i++) {
				if (es[i] == null)
					continue;
				es[i].enemyRun();
				// An enemy at 0 hp or below is removed in the same step it ran.
				if (es[i].hp <= 0)
					killEnemy(i);
			}
			for (int i = 0; i < hs.length; i++)
				if (hs[i] != null)
					hs[i].heroRun(es);
			CSkillGAni.skillGRun();
			CHero.setView_YuZhi();
			// Loss is checked before the win, so a camp falling during the last wave loses.
			if (c.iCampHp <= 0) {
				c.iCampHp = 0;
				iBattleStep = 9;
			} else if (wave >= c.iWaveCount)
				winBattle();
		} else if (iBattleStep == 9 && ++iEndTick >= LOSE_FRAMES) {
			iBattleStep = 10;
			CLoading.setLoading_In(C.MODE_GAME_LOSE);
		}
		// These count down in every step, so they run faster at double speed.
		if (iCampHpFlicker > 0)
			iCampHpFlicker--;
		if (iShakeTick > 0)
			iShakeTick--;
	}

	/**
	 * An enemy that a general killed pays a tenth of its hp in gold; one that reached the camp pays
	 * nothing.
	 */
	private void killEnemy(int i) {
		CEnemy e = es[i];
		if (e.iDeadType == CEnemy.HeroDie) {
			// A tenth of hpMax, rounded down. 250 hp pays 25 gold.
			GSPlay.custom.iGold += e.hpMax / 10;
			CRole.addGoldAni(new CSeqGold(e.posX, e.posY, e.bBoss));
			iMorale += getKillMorale();
		}
		es[i] = null;
	}

	/**
	 * The morale a kill by a general brings: one, and the morale of the items the generals on the
	 * field wear.
	 */
	private static int getKillMorale() {
		int n = 1;
		for (int i = 0; i < hs.length; i++)
			for (int k = 0; hs[i] != null && k < hs[i].items.length; k++)
				if (hs[i].items[k] != null)
					n += hs[i].items[k].ItemMorale;
		return n;
	}

	/**
	 * A won level: its state rises to 2, or 3 when the camp lost no HP, and never falls; the next
	 * level opens; the ingots of the result are paid, the generals on the field gain WIN_EXP, and
	 * all is saved.
	 */
	private void winBattle() {
		Custom c = GSPlay.custom;
		// Perfect means the camp's HP is still at its maximum.
		boolean bPerfect = c.iCampHp == c.iCampHpMax;
		iBattleStep = 10;
		// the reward box, and its tutorial while the level is still on its first play
		bBoxWin = CItemBox.bSetItemUnlock(0);
		if (bBoxWin) {
			ingame.posBoxX = Map.DrawXtoMapX(UI.cw / 2);
			ingame.posBoxY = Map.DrawYtoMapY(UI.ch / 2 + 40);
			CTeach.isNeedTeach(c, CTeach.iTeachItemBox, wave, firstIndex, 0);
		}
		// Taking the higher state means a later plain win keeps an earlier perfect 3.
		iBigMapCampState[gLevel] = Math.max(iBigMapCampState[gLevel], bPerfect ? 3 : 2);
		// The next level opens only from locked, so an already won state is kept.
		if (gLevel + 1 < iBigMapCampState.length && iBigMapCampState[gLevel + 1] == 0)
			iBigMapCampState[gLevel + 1] = 1;
		iWinIngot = bPerfect ? c.iPerfectIngot : c.iWinIngot;
		iIngot += iWinIngot;
		for (int i = 0; i < hs.length; i++)
			if (hs[i] != null && hs[i].iBattleType == CHero.iBattleType_ChuZhan) {
				hs[i].iExpCount += WIN_EXP;
				hs[i].setHeroLevelParam();
			}
		// the generals the level wins
		for (int i = 0; c.heroShapeAuto != null && i < c.heroShapeAuto.length; i++)
			c.heroShapeAuto[i].iShapeState = CHero.iShapeState_ShouFU;
		CSkillT.setSkillTLock();
		// Saved before the result pages, so quitting during them keeps the win.
		RmsSave();
		bPerfectWin = bPerfect;
		iResultStep = 0;
		nextResult();
	}

	/**
	 * After a won battle: 0 its closing story, 1 the reward box, 2 the win page.
	 */
	private int iResultStep;
	private boolean bPerfectWin, bBoxWin;

	/**
	 * The next part of a won battle's end: its closing story, then the reward box of the level's
	 * items that are still locked, standing on the field until it is tapped, then the win page.
	 */
	public void nextResult() {
		Custom c = GSPlay.custom;
		// Each step moves on before it may return, so nextResult resumes at the next part when
		// called again.
		if (iResultStep == 0) {
			iResultStep = 1;
			if (openStory(CStory.enemyIDEnd))
				return;
		}
		if (iResultStep == 1) {
			iResultStep = 2;
			if (bBoxWin) {
				c.initialItemBox(c.iItemId);
				itembox = new CItemBox();
				// Step 11 keeps the fight's keys off and hands taps to the box.
				iBattleStep = 11;
				return;
			}
		}
		iBattleStep = 10;
		CLoading.setLoading_In(bPerfectWin ? C.MODE_GAME_PERFECT : C.MODE_GAME_WIN);
	}

	private void startWave() {
		GSPlay.custom.setEnemySpace(wave);
		firstIndex = 0;
		iWaveTick = 0;
		CTeach.bNeedAddSpeed(GSPlay.custom, wave, 0);
	}

	/**
	 * The enemies of the wave come in one at each of its spacing ticks; when all are in and gone,
	 * the next wave follows after a pause.
	 */
	private void runWave() {
		Custom c = GSPlay.custom;
		if (wave >= c.iWaveCount)
			return;
		if (firstIndex < c.iEnemyData[wave].length) {
			// iWaveTick is not reset for each enemy, so iEnemySpace holds ticks counted from the
			// wave's start.
			if (iWaveTick >= c.iEnemySpace[firstIndex]) {
				int id = c.iEnemyData[wave][firstIndex];
				addEnemy(id);
				firstIndex++;
				// an enemy with lines of its own opens the story, else it may start a tutorial step
				if (!openStory(id) && (CTeach.isNeedTeach(c, CTeach.iTeachCampExciting, wave, firstIndex, id)
						|| CTeach.isNeedTeach(c, CTeach.iTeachHelpHero, wave, firstIndex, id)
						|| CTeach.isNeedTeach(c, CTeach.iTeachWarningAll, wave, firstIndex, id)
						|| CTeach.isNeedTeach(c, CTeach.iTeachBagua, wave, firstIndex, id)))
					GCanvas.ClearBtn();
			}
			iWaveTick++;
		} else if (getEnemyCount() == 0 && ++iWavePause >= WAVE_PAUSE) {
			iWavePause = 0;
			// When wave reaches iWaveCount, no wave starts and runBattle declares the win.
			if (++wave < c.iWaveCount)
				startWave();
		}
	}

	public static int getEnemyCount() {
		int n = 0;
		for (int i = 0; i < es.length; i++)
			if (es[i] != null)
				n++;
		return n;
	}

	/**
	 * An enemy at its start point. The wave's start row is iEnemyStart[wave], its enemies taking
	 * its points in turn (rows and points repeat when there are fewer). Its hp is the level's
	 * initial value times the wave's coefficient in percent, four times that for a boss.
	 */
	private void addEnemy(int id) {
		Custom c = GSPlay.custom;
		// firstIndex has not yet moved past this enemy, so it indexes this enemy's start.
		int[] starts = c.iEnemyStart[wave % c.iEnemyStart.length];
		int start = starts[firstIndex % starts.length];
		// A start of 2 uses the second point; any other value uses the first.
		Custom.CEnemyStartPoint sp = start == 2 ? c.enemyStartPoint2 : c.enemyStartPoint1;
		CEnemy e = new CEnemy(id, this);
		e.setRoleInfo();
		// Later waves reuse the last coefficient. For example, 200 at 150 percent gives 300, or
		// 1200 for a boss.
		e.hpMax = c.iEnemyBloodInitial * c.iEnemyParm[Math.min(wave, c.iEnemyParm.length - 1)] / 100;
		if (e.bBoss)
			e.hpMax *= 4;
		e.hp = e.hpMax;
		e.dir = sp.direct;
		e.setXY(sp.x * map.group.CellW + map.group.CellW / 2, sp.y * map.group.CellH + map.group.CellH / 2);
		e.setRoadLong(start, e.iRoad);
		for (int i = 0; i < es.length; i++)
			if (es[i] == null) {
				es[i] = e;
				return;
			}
	}

	private void drawBattle(Graphics g) {
		Custom c = GSPlay.custom;
		if (bDragHero) {
			heroSetting.posX -= GCanvas.dragHeroX;
			heroSetting.posY -= GCanvas.dragHeroY;
			// Drag deltas are used once and cleared, so they do not repeat on the next frame.
			GCanvas.dragHeroX = GCanvas.dragHeroY = 0;
		}
		if (GCanvas.dragX != 0 || GCanvas.dragY != 0) {
			map.scrollX(GCanvas.dragX);
			map.scrollY(GCanvas.dragY);
			GCanvas.dragX = GCanvas.dragY = 0;
		}
		// Alternates between +4 and -4 while the shake lasts.
		int shake = iShakeTick % 2 * 8 - 4;
		if (iShakeTick == 0)
			shake = 0;
		Map.screenY += shake;
		g.setClip(0, 0, UI.cw, UI.ch);
		GCanvas.clearScreen(map.group.bgColor);
		map.draw(0, 0);
		g.setClip(0, 0, UI.cw, UI.ch);
		for (int i = 0; i < CHero.showViewHeros.length; i++)
			if (CHero.showViewHeros[i] != null)
				CHero.showViewHeros[i].showAttackCells(g);
		CHero.drawStage();
		CTeach.showPerfectPoint(g);
		drawRole();
		if (itembox != null && itembox.iStep == 0)
			itembox.seq.draw(Map.MapXtoDrawX(ingame.posBoxX), Map.MapYtoDrawY(ingame.posBoxY), 0, 0, 0, -1, 100);
		CRole.drawGoldAni();
		CCustomEffect.paint(g);
		for (int i = 0; i < fts.length; i++) {
			if (fts[i] == null)
				continue;
			fts[i].paint();
			// A text is freed after it has been painted for FT_FRAMES frames.
			if (fts[i].count >= FT_FRAMES)
				fts[i] = null;
		}
		if (CHero.heroMenu != null) {
			// the menu opens and closes in every frame, as while the tutorial shows it
			CHero.HeroMenuLogic();
			if (CHero.heroMenu != null)
				CHero.drawMenu(g);
		}
		if (CCamp.bMenu)
			c.camp.drawMenu(g);
		// The shift is undone before the HUD, so the HUD does not shake and screenY does not
		// drift.
		Map.screenY -= shake;
		CSkillT.skillTDrawBG();
		CSkillT.skillTDraw();
		c.drawCampDangerous();
		if (bRedBase) {
			// The red flash lasts one frame per request.
			Functions.fillRect(0, 0, UI.cw, UI.ch, 0xff0000, 25);
			bRedBase = false;
		}
		drawHud(g);
		CTeach.showEnoughGold();
		CTeach.showSetHero2(g);
		CTeach.drawAddSpeed();
		CUIAnimation.drawBattleStart();
	}

	/**
	 * Camp HP (blinking while it was just hit), the wave, the gold and the pause button.
	 */
	private void drawHud(Graphics g) {
		Custom c = GSPlay.custom;
		Bin pics = GSPlay.binBattle;
		Functions.fillRect(0, 0, UI.cw, 44, 0x000000, 50);
		g.drawImage(pics.loadRawTemp(0), iCampHpX - 34, 10, Graphics.TOP | Graphics.LEFT);
		Functions.drawStringWithColorfulBorder(g, c.iCampHp + "/" + c.iCampHpMax, iCampHpX, 10, Graphics.TOP | Graphics.LEFT,
				iCampHpFlicker % 4 < 2 ? 0xffffff : 0xff3030, 0x000000);
		g.drawImage(pics.loadRawTemp(2), iWaveX - 34, 10, Graphics.TOP | Graphics.LEFT);
		// wave reaches iWaveCount after the last wave, so the shown number stops at the last one,
		// as in 10/10.
		Functions.drawStringWithColorfulBorder(g, "第" + Math.min(wave + 1, c.iWaveCount) + "/" + c.iWaveCount + "波", iWaveX, 10,
				Graphics.TOP | Graphics.LEFT, 0xffffff, 0x000000);
		g.drawImage(pics.loadRawTemp(1), iGoldPosX - 34, 10, Graphics.TOP | Graphics.LEFT);
		Functions.drawStringWithColorfulBorder(g, String.valueOf(c.iGold), iGoldPosX, 10, Graphics.TOP | Graphics.LEFT, 0xffe040,
				0x000000);
		g.drawImage(pics.loadRawTemp(15), iMoraleX - 34, 10, Graphics.TOP | Graphics.LEFT);
		Functions.drawStringWithColorfulBorder(g, "士气" + iMorale, iMoraleX, 10, Graphics.TOP | Graphics.LEFT, 0xffa060, 0x000000);
		for (int id = 0; id <= CSkillT.idBaGua; id++)
			if (id == CSkillT.idBaGua ? CTeach.showBagua() : CTeach.showOtherSkillTBtn())
				drawSkillButton(g, id);
		// Pictures 9 and 17 are the held looks of the pause and shop buttons.
		Image pause = pics.loadRawTemp(GCanvas.iKeyDown == KEY_PAUSE ? 9 : 8), speed = pics.loadRawTemp(bSpeedUp ? 11 : 10);
		int w = pause.getWidth(), h = pause.getHeight(), x = iPauseBtnX - w / 2, y = iPauseBtnY - h / 2;
		g.drawImage(pause, x, y, Graphics.TOP | Graphics.LEFT);
		g.drawImage(speed, x - SPEED_OFFSET, y, Graphics.TOP | Graphics.LEFT);
		boolean bShop = CTeach.showShopBtn();
		if (bShop)
			g.drawImage(pics.loadRawTemp(GCanvas.iKeyDown == KEY_SHOP ? 17 : 16), x - SPEED_OFFSET * 2, y, Graphics.TOP | Graphics.LEFT);
		// The buttons are registered only while nothing is open, so taps cannot reach them under a
		// page or a box.
		if (CLoading.iInMode == -1 && !Info.isShown()) {
			GCanvas.AddBtnAndRemoveOld(KEY_PAUSE, x, y, w, h);
			GCanvas.AddBtnAndRemoveOld(KEY_SPEED, x - SPEED_OFFSET, y, w, h);
			if (bShop)
				GCanvas.AddBtnAndRemoveOld(KEY_SHOP, x - SPEED_OFFSET * 2, y, w, h);
		}
	}

	/**
	 * The pause button opens the pause menu; the speed button, 80 px to its left, runs the battle
	 * at double speed (two steps a frame) or back.
	 */
	private static final int KEY_PAUSE = 2100, KEY_SPEED = 2101, KEY_SHOP = 2102, SPEED_OFFSET = 80;
	/**
	 * The formation skills' buttons along the bottom, bagua (key 50) in the middle and skills 0..3
	 * (keys 46..49) at its left; and where morale shows in the HUD.
	 */
	private static final int KEY_SKILL = 46, SKILL_STEP = 76;
	public static int iMoraleX = 520;

	/**
	 * A skill's button: locked, ready, or running; its name, and its cost (morale, or the charms
	 * left for bagua).
	 */
	private static void drawSkillButton(Graphics g, int id) {
		Image pic = GSPlay.binBattle.loadRawTemp(CSkillT.bLock[id] ? 12 : CSkillT.skillT != null && CSkillT.index == id ? 14 : 13);
		// Bagua sits at the centre, each lower id 76 px further left. With 854 px, id 0 is at 123
		// and bagua at 427.
		int x = UI.cw / 2 - (CSkillT.idBaGua - id) * SKILL_STEP, w = pic.getWidth(), h = pic.getHeight();
		g.drawImage(pic, x, iSkillGY, Graphics.HCENTER | Graphics.VCENTER);
		Functions.drawStringWithColorfulBorder(g, CSkillT.strName[id], x, iSkillGY - h / 2, Graphics.TOP | Graphics.HCENTER, 0xffffff,
				0x000000);
		String cost = id == CSkillT.idBaGua ? "x" + iBaGuaCount : String.valueOf(CSkillT.iMorale[id]);
		Functions.drawStringWithColorfulBorder(g, cost, x, iSkillGY, Graphics.TOP | Graphics.HCENTER, 0xffe040, 0x000000);
		if (CLoading.iInMode == -1 && !Info.isShown())
			GCanvas.AddBtnAndRemoveOld(KEY_SKILL + id, x - w / 2, iSkillGY - h / 2, w, h);
	}
	public static boolean bSpeedUp;

	/**
	 * Moves the map cursor a cell (0 up, 1 down, 2 left, 3 right) and scrolls the map to keep it in
	 * view.
	 */
	public void moveSelCell(int dir) {
		int w = map.group.CellW, h = map.group.CellH;
		selectCell(selCellX + (dir == D.Sel_Left ? -1 : dir == D.Sel_Right ? 1 : 0), selCellY + (dir == D.Sel_Up ? -1 : dir == D.Sel_Down ? 1 : 0));
		int x = Map.MapXtoDrawX(selCellX * w), y = Map.MapYtoDrawY(selCellY * h);
		// Scrolls just by the amount the cell overshoots the screen edge.
		if (x < 0 || x + w > UI.cw)
			map.scrollX(x < 0 ? x : x + w - UI.cw);
		if (y < 0 || y + h > UI.ch)
			map.scrollY(y < 0 ? y : y + h - UI.ch);
	}

	/**
	 * Starts placing hero on the map cursor: type 0 a general from the list, 1 one on the field,
	 * which leaves its cell until it is placed again. Its range shows while it is placed.
	 */
	public void inSettingHero(CHero hero, int type) {
		iSettingMode = type;
		if (type == 0)
			hero.initState();
		else {
			selCellX = hero.iCenterCellX;
			selCellY = hero.iCenterCellY;
			// Every slot holding the general is cleared, not only the first.
			for (int i = 0; i < hs.length; i++)
				if (hs[i] == hero) {
					hs[i] = null;
					iHeroCount--;
				}
			// A general being moved counts as not fighting until it is placed again.
			hero.iBattleType = CHero.iBattleType_WeiChuZhan;
		}
		hero.seqCurSequence = hero.zhengzhanliCur;
		heroSetting = hero;
		bSetting = true;
		selectCell(selCellX, selCellY);
		CHero.pushShowViewHeros(hero);
	}

	/**
	 * Places the general on its cell, paying its price when it came from the list; with too little
	 * gold it is refused with the exchange question.
	 */
	public void settingHeroInbattle() {
		CHero hero = heroSetting;
		if (iSettingMode == 0) {
			// Only a general from the list pays; a moved general costs nothing.
			if (GSPlay.custom.iGold < hero.iSetGoldInBattle()) {
				// Info id 6 is answered in answerInfo by opening the exchange.
				Info.setInfo(6, "金钱不足，是否使用元宝兑换?", "是", "否");
				return;
			}
			GSPlay.custom.iGold -= hero.iPrice;
		}
		for (int i = 0; i < hs.length; i++)
			if (hs[i] == null) {
				hs[i] = hero;
				break;
			}
		iHeroCount++;
		hero.iBattleType = CHero.iBattleType_ChuZhan;
		hero.inBattle(selCellX, selCellY);
		CHero.popShowViewHeros(hero);
		heroSetting = null;
		bSetting = false;
	}

	/**
	 * While a general's or the camp's menu is open, its buttons answer; a tap elsewhere closes it.
	 */
	private void keyMenus(int key) {
		// Each menu owns the three keys from its ikMenu.
		boolean bMenuKey = key >= CHero.ikMenu && key < CHero.ikMenu + 3 || key >= CCamp.ikMenu && key < CCamp.ikMenu + 3;
		if (CHero.heroMenu != null) {
			CHero.keyPressMenu();
			// A tap that hit no menu button closes the menu.
			if (!bMenuKey && key == UI.KEY_NONE && GCanvas.iPUX != UI.KEY_NONE && CHero.heroMenu != null)
				CHero.closeMenu(CHero.heroMenu);
		} else {
			GSPlay.custom.camp.keyPressMenu();
			if (!bMenuKey && key == UI.KEY_NONE && GCanvas.iPUX != UI.KEY_NONE)
				GSPlay.custom.camp.leavemenu();
		}
	}

	/**
	 * The player's keys and taps on the field. While a general is placed: the arrows move it, a tap
	 * moves it to a cell and a tap on its own cell (or the fire key) places it where it may stand.
	 * Otherwise a tap on an empty buildable cell opens the list of generals.
	 */
	private void keyBattle() {
		int key = GCanvas.iKeyUp;
		// Pause, shop, speed and skills are tested before the menus, so they work while a menu is
		// open.
		if (key == KEY_PAUSE) {
			CLoading.setLoading_In(C.MODE_GAMEMENU);
			return;
		}
		if (key == KEY_SHOP) {
			CLoading.setLoading_In(C.MODE_GAME_SHOP);
			return;
		}
		if (key == KEY_SPEED) {
			bSpeedUp = !bSpeedUp;
			CTeach.bBreakShowAddSpeed = true;
			return;
		}
		if (key >= KEY_SKILL && key <= KEY_SKILL + CSkillT.idBaGua) {
			skillTStart(key - KEY_SKILL);
			return;
		}
		if (CHero.heroMenu != null || CCamp.bMenu) {
			keyMenus(key);
			return;
		}
		// A tap counts only below the 44 px HUD and within 20 px of where the finger went down, so
		// a map drag is not a tap.
		boolean bTap = key == UI.KEY_NONE && GCanvas.iPUX != UI.KEY_NONE && GCanvas.iPUY > 44
				&& Math.abs(GCanvas.iPUX - GCanvas.iKeyDownX) < 20 && Math.abs(GCanvas.iPUY - GCanvas.iKeyDownY) < 20;
		int cx = Map.DrawXtoMapX(GCanvas.iPUX) / map.group.CellW, cy = Map.DrawYtoMapY(GCanvas.iPUY) / map.group.CellH;
		if (bSetting) {
			if (key >= UI.KEY_RIGHT_ARROW && key <= UI.KEY_UP_ARROW)
				moveSelCell(new int[] { D.Sel_Right, D.Sel_Left, D.Sel_Down, D.Sel_Up }[key - UI.KEY_RIGHT_ARROW]);
			else if (bTap && (cx != selCellX || cy != selCellY))
				selectCell(cx, cy);
			else if (bTap || key == UI.KEY_SOFTKEY3 || key == UI.KEY_NUM5 || key == 90) {
				if (heroSetting.bCanSet(selCellX, selCellY))
					settingHeroInbattle();
				else
					inFT(new flyText("不能在此放置", heroSetting.posX, heroSetting.posY - 50, 3, 0xff4040));
			}
		} else if (bTap) {
			int hero = CHero.iHaveHero(cx, cy);
			// Helper generals have no menu.
			if (hero >= 0 && hs[hero].iBattleType != CHero.iBattleType_ChuZhan_Help)
				CHero.setMenu(hs[hero]);
			else if (checkAttByCell(cx, cy) == E.MapCamp)
				GSPlay.custom.camp.setMenu();
			else if (checkAttByCell(cx, cy) == E.MapSpace && hero == -1) {
				selCellX = cx;
				selCellY = cy;
				CLoading.setLoading_In(C.MODE_GAME_SET);
			} else if (CHero.iHaveHero(cx, cy) == -1 && checkAttByCell(cx, cy) != E.MapCamp)
				inFT(new flyText("不能在此放置武将", Map.DrawXtoMapX(GCanvas.iPUX), Map.DrawYtoMapY(GCanvas.iPUY), 3, 0xff4040));
		}
	}

	/**
	 * The level's helper generals stand on their cells at their levels.
	 */
	public void heroHelpInbattle(Custom c) {
		for (int i = 0; c.SceneID_Helper != null && i < c.SceneID_Helper.length; i++) {
			CHero hero = CHero.findHero(c.SceneID_Helper[i]);
			hero.initState();
			hero.iLevelHelp = c.iHeroHelpLV[i];
			hero.iBattleType = CHero.iBattleType_ChuZhan_Help;
			hero.seqCurSequence = hero.zhengzhanliCur;
			for (int k = 0; k < hs.length; k++)
				if (hs[k] == null) {
					hs[k] = hero;
					break;
				}
			iHeroCount++;
			hero.inBattle(c.iHeroHelpX[i], c.iHeroHelpY[i]);
		}
	}

	/**
	 * Starts formation skill id when CSkillT allows it: it costs one bagua charm (4) or its morale
	 * (0..3), and works on the field at once. WuHu raises the generals' attack as GeWu does, for
	 * its time; BaGua adds their base attack; PanLong slows and DuYun stops and poisons the
	 * enemies; HuoHai burns them.
	 */
	public void skillTStart(int id) {
		if (CSkillT.skillT != null || !CSkillT.canSkillStart(id))
			return;
		CSkillT.skillTInitial(id);
		if (id == CSkillT.idBaGua)
			iBaGuaCount--;
		else if (id < CSkillT.idBaGua)
			iMorale -= CSkillT.iMorale[id];
		for (int i = 0; i < hs.length; i++) {
			if (hs[i] == null)
				continue;
			if (id == CSkillT.idWuhu) {
				hs[i].setWuHu();
				hs[i].iGeWu = hs[i].iWuhuCount;
			} else if (id == CSkillT.idBaGua)
				hs[i].setBaGua();
		}
		for (int i = 0; i < es.length; i++) {
			if (es[i] == null)
				continue;
			if (id == CSkillT.idPanLong)
				es[i].setPanLong();
			else if (id == CSkillT.idDuYun) {
				es[i].setDuYun();
				es[i].setZhongDu(CSkillT.iTimes[id]);
			} else if (id == CSkillT.idHuoHai)
				es[i].setShaoShang(CSkillT.iTimes[id]);
		}
	}

	/**
	 * Writes the game's state into the save: its own values, then the generals and the items.
	 */
	public void RmsSave() {
		GCanvas.writeRMSValue(i5Morale, RMS.KEY_Active1, 0);
		GCanvas.writeRMSValue(iHeroMove, RMS.KEY_Active2, 0);
		GCanvas.writeRMSValue(iBaGuaCount, RMS.KEY_Active3, 0);
		GCanvas.writeRMSValue(iCampLv, RMS.KEY_baseLvl, 0);
		// Load step 54 checks this value to tell a saved game from a first run.
		GCanvas.writeRMSValue(1, RMS.KEY_firstrun, 0);
		// Writes REP_perfect states, so iBigMapCampState must be at least that long.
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
		// Sized by REP_perfect, the same count RmsSave writes.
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
		i5Morale = iHeroMove = iBaGuaCount = iIngot = iShiwan = 0;
		iCampLv = 1;
		iBigMapCampState = new int[RMS.REP_perfect];
		iBigMapCampState[0] = 1;
		CHero.RmsInital();
		CItem.RmsInital();
		// Saved at once, so the next start reads this state instead of building it again.
		GSPlay.gmain.RmsSave();
	}
}
