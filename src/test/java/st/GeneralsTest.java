package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Generals in battle: choosing and placing them, their fight, the gold for kills, and winning.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeneralsTest {
	/** Level 1's map: a buildable cell under the road, a road cell; the list's second card (the archer). */
	private static final int CELL_X = 5, CELL_Y = 4, ROAD_X = 5, ROAD_Y = 3, ARCHER_CARD_X = 307, CARD_Y = 200;


	/**
	 * Cells are 40 pixels, and the tap lands at the cell's centre: cell (5, 4) is (220, 180).
	 */
	private static void tapCell(Host host, int cx, int cy) {
		host.tap(cx * 40 + 20, cy * 40 + 20);
		host.tick(1);
	}

	@Test
	public void aGeneralPlacedOnTheRoadsSideWinsTheLevel() {
		Host host = Host.inBattle();
		host.tick(25);
		Custom c = GSPlay.custom;
		// A single wave, so the win comes within the tick cap.
		c.iWaveCount = 1;
		// the level's reward is out already: no reward box before the win page
		CItem.getItemById(1).setUnlock();
		tapCell(host, CELL_X, CELL_Y);
		host.tick(25);
		assertEquals(C.MODE_GAME_SET, CLoading.iInMode);
		host.tap(ARCHER_CARD_X, CARD_Y);
		host.tick(1);
		CHero archer = GameMain.heroSetting;
		assertEquals(CHero.iProfession_Archer, archer.iProfession);
		int price = archer.iSetGoldInBattle();
		// placing: the general follows the taps, and a tap on its cell puts it there
		tapCell(host, CELL_X + 1, CELL_Y);
		assertEquals(CELL_X + 1, GameMain.selCellX);
		tapCell(host, CELL_X + 1, CELL_Y);
		assertFalse(GameMain.bSetting);
		assertEquals(archer, GameMain.hs[0]);
		// The level starts with 100 gold.
		assertEquals(100 - price, c.iGold);
		// a camp that lost HP makes it a win, not a perfect one
		c.iCampHp--;
		for (int i = 0; i < 2000 && GameMain.iBattleStep != 10; i++)
			host.tick(1);
		assertTrue(c.iGold > 100 - price);
		host.tick(30);
		assertEquals(C.MODE_GAME_WIN, CLoading.iInMode);
		assertEquals(2, GameMain.iBigMapCampState[0]);
		assertEquals(1, GameMain.iBigMapCampState[1]);
		assertEquals(c.iWinIngot, GameMain.iIngot);
		// The archer starts at 1000 experience.
		assertEquals(1000 + GameMain.WIN_EXP, archer.iExpCount);
		host.tap(427, 330);
		assertTrue(host.tickUntilMode(C.MODE_GAME_MAP, 20));
	}

	@Test
	public void aRangeThatGrowsInBattleReachesItsNewCells() {
		Host host = Host.inBattle();
		host.tick(25);
		CHero archer = SkillsTest.place(3);
		int r = archer.iRangeAttackCur;
		assertFalse(archer.checkEnemyInView(CELL_X, CELL_Y + r + 1));
		// YuZhi's buff widens it while it lasts
		archer.iYuZhi = 2;
		host.tick(1);
		assertTrue(archer.checkEnemyInView(CELL_X, CELL_Y + r + 1));
		host.tick(1);
		assertFalse(archer.checkEnemyInView(CELL_X, CELL_Y + r + 1));
		// and so does a bow given to it
		CItem bow = CItem.getItemById(2);
		// The bow must be in the got state before it can be given.
		bow.iState = CItem.iStateGet;
		ingame.giveItem(bow, archer);
		assertTrue(archer.checkEnemyInView(CELL_X, CELL_Y + r + 1));
	}

	/**
	 * This leaves a battle with an arrow in flight, comes back to the same level and places an
	 * archer again. The test passes if the ticks that follow run without error.
	 */
	@Test
	public void arrowsInFlightWhenABattleIsLeftAreGoneInTheNext() {
		Host host = Host.fromBigMap(90, 60, 2, 1);
		host.tick(25);
		CHero archer = SkillsTest.place(3);
		for (int i = 0; i < 600 && archer.arrows[0] == null; i++)
			host.tick(1);
		assertTrue(archer.arrows[0] != null);
		host.tap(804, 22);
		host.tick(25);
		// The pause menu's entry back to the big map.
		host.tap(567, 277);
		assertTrue(host.tickUntilMode(C.MODE_GAME_MAP, 40));
		host.tick(1);
		host.tap(90, 60);
		assertTrue(host.tickUntilMode(C.MODE_GAME_PLAY, 20));
		host.tick(25);
		SkillsTest.place(3);
		host.tick(5);
	}

	@Test
	public void theListClosesByItsCrossAndABoxOverItTakesItsButton() {
		Host host = Host.inBattle();
		host.tick(25);
		tapCell(host, CELL_X, CELL_Y);
		host.tick(25);
		// The list's cross.
		host.tap(725, 97);
		host.tick(2);
		// -1 means no page is in front.
		assertEquals(-1, CLoading.iInMode);
		// the cell under where the first card stood opens the list again
		tapCell(host, CELL_X, CELL_Y);
		host.tick(25);
		assertEquals(C.MODE_GAME_SET, CLoading.iInMode);
		// No gold, so choosing the first card brings up the gold question.
		GSPlay.custom.iGold = 0;
		host.tap(187, CARD_Y);
		host.tick(20);
		// Info 6 is the not-enough-gold question, the same one that a placement without gold
		// shows.
		assertEquals(6, Info.id);
		// yes to the gold question opens the exchange over the list
		host.tap(427, 288);
		host.tick(25);
		assertFalse(Info.isShown());
		assertEquals(C.MODE_EXCHANGE, CLoading.iInMode);
	}

	@Test
	public void generalsStandOnlyOnFreeBuildableCells() {
		Host.inBattle().tick(25);
		CHero soldier = CHero.findHero(1), catapult = CHero.findHero(4);
		assertTrue(soldier.bCanSet(CELL_X, CELL_Y));
		assertFalse(soldier.bCanSet(ROAD_X, ROAD_Y));
		assertFalse(soldier.bCanSet(-1, 0));
		GameMain.selCellX = CELL_X;
		GameMain.selCellY = CELL_Y;
		// The soldier now stands on (5, 4), so that cell is taken for the checks that follow.
		GSPlay.gmain.inSettingHero(soldier, 0);
		GSPlay.gmain.settingHeroInbattle();
		assertFalse(CHero.findHero(3).bCanSet(CELL_X, CELL_Y));
		// a catapult needs the cell at its right free too
		assertFalse(catapult.bCanSet(CELL_X - 1, CELL_Y));
		assertTrue(catapult.bCanSet(CELL_X + 1, CELL_Y));
	}

	@Test
	public void aGeneralIsPaidOnceAndOnlyWithGoldEnough() {
		Host.inBattle().tick(25);
		Custom c = GSPlay.custom;
		CHero guanyu = CHero.findHero(15);
		int price = guanyu.iSetGoldInBattle();
		GameMain.selCellX = CELL_X;
		GameMain.selCellY = CELL_Y;
		// One gold short of the price.
		c.iGold = price - 1;
		GSPlay.gmain.inSettingHero(guanyu, 0);
		GSPlay.gmain.settingHeroInbattle();
		assertTrue(GameMain.bSetting);
		assertTrue(Info.isShown());
		assertEquals(6, Info.id);
		Info.clearInfo();
		c.iGold = price;
		GSPlay.gmain.settingHeroInbattle();
		assertEquals(0, c.iGold);
		assertEquals(1, GSPlay.gmain.iHeroCount);
		// moved to another cell, it is not paid again
		GSPlay.gmain.inSettingHero(guanyu, 1);
		assertNull(GameMain.hs[0]);
		// 3 moves the selection one cell right, to column 6.
		GSPlay.gmain.moveSelCell(3);
		GSPlay.gmain.settingHeroInbattle();
		assertEquals(0, c.iGold);
		assertEquals(CELL_X + 1, guanyu.iCenterCellX);
		assertEquals(1, GSPlay.gmain.iHeroCount);
	}

	@Test
	public void onlyAKillByAGeneralPaysGold() {
		Host host = Host.inBattle();
		host.tick(25);
		Custom c = GSPlay.custom;
		int gold = c.iGold;
		// Killed by the camp first, then by a general; only the second pays.
		for (int type : new int[] { CEnemy.CampDie, CEnemy.HeroDie }) {
			CEnemy e = new CEnemy(1, GSPlay.gmain);
			e.setRoleInfo();
			// A maximum HP of 80 pays 8 gold.
			e.hpMax = 80;
			e.iDeadType = type;
			e.setXY(400, 140);
			// The last slot, so that the wave's own enemies are not in its way.
			GameMain.es[GameMain.es.length - 1] = e;
			host.tick(1);
			assertNull(GameMain.es[GameMain.es.length - 1]);
		}
		assertEquals(gold + 8, c.iGold);
	}

	@Test
	public void aWinRaisesTheLevelsStatesAndNeverLowersThem() {
		Host host = Host.inBattle();
		host.tick(25);
		GameMain.iBigMapCampState[0] = 3;
		GameMain.iBigMapCampState[1] = 2;
		CItem.getItemById(1).setUnlock();
		GSPlay.custom.iCampHp--;
		// The wave is set to the count, so the next tick ends the battle at step 10.
		GSPlay.gmain.wave = GSPlay.custom.iWaveCount;
		host.tick(1);
		assertEquals(10, GameMain.iBattleStep);
		assertEquals(3, GameMain.iBigMapCampState[0]);
		assertEquals(2, GameMain.iBigMapCampState[1]);
		assertEquals(GSPlay.custom.iWinIngot, GameMain.iIngot);
		host.tick(30);
		assertEquals(C.MODE_GAME_WIN, CLoading.iInMode);
		// Reading storage back shows that the level states were saved, not only changed in memory.
		GCanvas.LoadRMS();
		assertEquals(3, GCanvas.readRMSValue(RMS.KEY_perfect, 0));
		assertEquals(2, GCanvas.readRMSValue(RMS.KEY_perfect, 1));
	}
}
