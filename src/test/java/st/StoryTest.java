package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralatec.pub.GCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The levels' stories, the first level's tutorial, the reward box and the item intro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoryTest {
	/** Where the dialog box takes taps, and the first level's tutorial cell (5, 5). */
	private static final int DIALOG_X = 427, DIALOG_Y = 420, TEACH_X = 220, TEACH_Y = 220;

	/** Taps the open story through to its end. */
	private static void readStory(Host host) {
		// The twelve taps bound the loop, so a story that never ends fails the test instead of
		// hanging it.
		for (int i = 0; i < 12 && CLoading.iInMode == C.MODE_STORY; i++) {
			host.tap(DIALOG_X, DIALOG_Y);
			host.tick(3);
		}
		assertTrue(CLoading.iInMode != C.MODE_STORY);
	}

	@Test
	public void theFirstBattleTellsItsStoryAndTeachesTheFirstGeneral() {
		Host host = Host.inFirstBattle();
		host.tick(40);
		assertEquals(C.MODE_STORY, CLoading.iInMode);
		String first = CStory.tcStory.getString(0);
		// Two taps move the dialog past its first line.
		host.tap(DIALOG_X, DIALOG_Y);
		host.tick(3);
		host.tap(DIALOG_X, DIALOG_Y);
		host.tick(3);
		assertFalse(first.equals(CStory.tcStory.getString(0)));
		readStory(host);
		host.tick(30);
		// the help page, then the tutorial points at a cell and waits for it
		assertEquals(C.MODE_HELP, CLoading.iInMode);
		host.tap(725, 62);
		host.tick(10);
		assertEquals(CTeach.iTeachPointMap, CTeach.iShowTeachId);
		// A tap off the taught cell is ignored, and the wave does not advance while the tutorial
		// waits.
		int tick = GSPlay.gmain.iWaveTick;
		host.tap(500, 300);
		host.tick(5);
		assertEquals(CTeach.iTeachPointMap, CTeach.iShowTeachId);
		assertEquals(tick, GSPlay.gmain.iWaveTick);
		host.tap(TEACH_X, TEACH_Y);
		host.tick(30);
		assertEquals(C.MODE_GAME_SET, CLoading.iInMode);
		// The tap at 307 selects nothing; only the taught general at 187 starts setting.
		host.tap(307, 200);
		host.tick(3);
		assertFalse(GameMain.bSetting);
		host.tap(187, 200);
		host.tick(5);
		assertTrue(GameMain.bSetting);
		assertEquals(CTeach.iTeachSetHero, CTeach.iShowTeachId);
		// the map dragged a little before the tap: the general still stands on its cell
		host.drag(427, 400, 427, 370);
		host.tap(TEACH_X, TEACH_Y);
		host.tick(3);
		assertNotNull(GameMain.hs[0]);
		assertEquals(-1, CTeach.iShowTeachId);
		// there it borders the road: a kill in the first wave pays gold
		int gold = GSPlay.custom.iGold;
		// The loop runs up to 1000 ticks for a kill, reading any story that opens in between.
		for (int i = 0; i < 1000 && GSPlay.custom.iGold == gold; i++) {
			if (CLoading.iInMode == C.MODE_STORY)
				readStory(host);
			host.tick(1);
		}
		assertTrue(GSPlay.custom.iGold > gold);
		// The wave is still 0, so the gold came from the first wave.
		assertEquals(0, GSPlay.gmain.wave);
	}

	@Test
	public void aFirstWinEndsWithItsStoryAndARewardBoxThatUnlocksItsItem() {
		Host host = Host.inFirstBattle();
		host.tick(40);
		readStory(host);
		host.tick(30);
		host.tap(725, 62);
		host.tick(5);
		// The tutorial flags are cleared so it cannot hold the level; setting the wave to the
		// count ends the battle.
		CTeach.bNeedTeachPointMap = CTeach.bNeedTeachSelectHero = CTeach.bNeedTeachSetHero = false;
		GSPlay.gmain.wave = GSPlay.custom.iWaveCount;
		host.tick(30);
		assertEquals(C.MODE_STORY, CLoading.iInMode);
		readStory(host);
		host.tick(3);
		assertEquals(11, GameMain.iBattleStep);
		CItem item = CItem.getItemById(1);
		assertEquals(CItem.iStateLock, item.iState);
		host.tap(427, 280);
		host.tick(40);
		assertEquals(C.MODE_ITEMBOX, CLoading.iInMode);
		assertEquals(CItem.iStateShop, item.iState);
		GCanvas.LoadRMS();
		// The item's new state is saved as well.
		assertEquals(CItem.iStateShop, GCanvas.readRMSValue(1217, 0));
		host.tap(427, 420);
		host.tick(25);
		assertEquals(C.MODE_ITEMINTRO, CLoading.iInMode);
		host.tap(650, 130);
		host.tick(30);
		assertTrue(CLoading.iInMode == C.MODE_GAME_WIN || CLoading.iInMode == C.MODE_GAME_PERFECT);
		assertNull(GameMain.itembox);
		// the level's items are all out: no box the next time
		assertFalse(CItemBox.bSetItemUnlock(0));
	}

	@Test
	public void aClearedLevelHasNoStoryNorTutorial() {
		Host host = Host.fromBigMap(90, 60, 2, 1);
		host.tick(60);
		assertEquals(-1, CLoading.iInMode);
		assertEquals(-1, CTeach.iShowTeachId);
		assertFalse(CTeach.bNeedTeachCurCustom(GSPlay.custom));
		// Enemies have already come on, with no story or tutorial shown first.
		assertTrue(GameMain.getEnemyCount() > 0);
	}

	@Test
	public void storiesAreFoundByEnemyAndLevelAndToldOnce() {
		Host.atMenu();
		GameMain.iBigMapCampState[1] = 1;
		GameMain.setCustom(1);
		CStory story = GSPlay.custom.story;
		story.loadStory();
		// Stories are keyed by enemy id: enemy 8 and enemyIDStart have one, enemy 1 has none.
		assertTrue(story.haveStory(8));
		assertFalse(story.haveStory(1));
		assertTrue(story.haveStory(CStory.enemyIDStart));
		GSPlay.binBustInitial();
		// the start's first line, told by 关羽, is marked told
		story.setDialog();
		assertTrue(story.bUse[0]);
		assertEquals(CStory.iTypeHero, story.iType);
		// the tutorial is for levels 1 to 3 on their first play
		GameMain.iBigMapCampState[3] = 1;
		// Level 1 on its first play needs the tutorial; after the switch to level 3, none is
		// needed.
		assertTrue(CTeach.bNeedTeachCurCustom(GSPlay.custom));
		GameMain.setCustom(3);
		assertFalse(CTeach.bNeedTeachCurCustom(GSPlay.custom));
	}
}
