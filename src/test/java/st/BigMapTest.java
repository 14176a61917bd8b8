package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralatec.pub.Info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start entry, the first level's story intro and the big map, played by taps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigMapTest {

	@Test
	public void aNewPlayerSeesTheStoryIntroThenTheFirstBattle() {
		Host host = Host.atMenu();
		// The main menu's start entry.
		host.tap(700, 124);
		assertTrue(host.tickUntilMode(C.MODE_TEACH_INTRO, 20));
		assertEquals(1, GSPlay.custom.ID);
		host.tick(30);
		assertEquals(C.MODE_GAME_INTRO, CLoading.iInMode);
		// the intro's cross closes it as its button does, and the intro goes on to the battle
		host.tap(645, 132);
		host.tick(1);
		assertEquals(16, CTeach.iTeachMapTick);
		assertTrue(host.tickUntilMode(C.MODE_GAME_PLAY, 20));
		assertEquals(0, GameMain.gLevel);
	}

	/**
	 * State 2 and state 1 open levels 1 and 2; level 3, still at 0, only shows a message.
	 */
	@Test
	public void theBigMapOpensOnlyTheOpenLevels() {
		Host host = Host.atMenu();
		GameMain.iBigMapCampState[0] = 2;
		GameMain.iBigMapCampState[1] = 1;
		host.tap(700, 124);
		assertTrue(host.tickUntilMode(C.MODE_GAME_MAP, 20));
		host.tick(1);
		// level 3 is locked: a message, and the map stays
		host.tap(358, 60);
		host.tick(15);
		assertTrue(Info.isShown());
		assertEquals(C.MODE_GAME_MAP, GSPlay.mode);
		// The message's button.
		host.tap(427, 300);
		host.tick(8);
		assertTrue(!Info.isShown());
		host.tap(224, 60);
		assertTrue(host.tickUntilMode(C.MODE_GAME_PLAY, 20));
		// gLevel counts from 0, while custom.ID counts from 1.
		assertEquals(1, GameMain.gLevel);
		assertEquals(2, GSPlay.custom.ID);
	}
}
