/*
 * Boots the game from a fresh Host and checks startup, saving and the activity's lifecycle. One
 * test records each mode the game passes through on its way to the main menu while sampling screen
 * pixels, and another checks the heroes, items and tables that the boot load builds. A third saves
 * changed state with RmsSave, destroys the activity and boots a second Host that must read the
 * state back. The last two use the back key's quit dialog and a pause and resume, checking that
 * the tick counter stands still until the game goes on.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.dralatec.pub.GCanvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BootTest {
	/**
	 * The colours expected at the sampled pixels for the loading icon and the start logo.
	 */
	private static final int ICON = 0xe08020, LOGO = 0x1f5fbf;

	@Test
	public void bootsThroughSplashLogoAndLoadingToTheMenu() {
		Host host = new Host();
		List<Integer> modes = new ArrayList<>();
		boolean logoShown = false, iconPartFilled = false;
		int ticks = 0, tick0 = GSPlay.iTimeTick, iconTop = 0;
		// Ticks at most 400 times and adds a mode only when it differs from the last one recorded,
		// so the list is the ordered sequence of screens, ending in the main menu.
		while (GSPlay.mode != C.MODE_MAINMENU && ticks < 400) {
			host.tick(1);
			ticks++;
			if (modes.isEmpty() || modes.get(modes.size() - 1) != GSPlay.mode)
				modes.add(GSPlay.mode);
			// the splash's squares cover the whole screen at first
			if (ticks == 1)
				assertEquals(0, host.pixel(853, 479));
			if (GSPlay.mode == C.MODE_START)
				logoShown |= host.pixel(427, 240) == LOGO;
			if (GSPlay.mode == C.MODE_LOADING) {
				// the icon fills from the bottom as the load steps run
				iconPartFilled |= host.pixel(427, 200) == ICON && host.pixel(427, 90) != ICON;
				iconTop = host.pixel(427, 90);
			}
		}
		assertEquals(Arrays.asList(1, 0, 5, 29, 2), modes);
		// Each host tick is one game tick: iTimeTick advanced by exactly the number of ticks
		// counted.
		assertEquals(ticks, GSPlay.iTimeTick - tick0);
		assertTrue(logoShown);
		assertTrue(iconPartFilled);
		assertEquals(ICON, iconTop);
	}

	@Test
	public void bootLoadBuildsTheGameFromTheTablesAndAFirstSave() {
		Host host = new Host();
		assertTrue(host.tickUntilMode(C.MODE_MAINMENU, 400));
		assertEquals(CHero.heroAllCount, GameMain.heroAll.length);
		// Hero 15 comes from the tables at level 1, with its attack, first skill and exp count set
		// by the first save.
		CHero guanyu = CHero.findHero(15);
		assertEquals("关羽", guanyu.strName);
		assertEquals(1, guanyu.iLevel);
		assertEquals(68, guanyu.iAttackInitial);
		assertEquals("劈斩", guanyu.skill[0].strName);
		assertEquals(1000, guanyu.iExpCount);
		assertEquals(CHero.iShapeState_ShouFU, guanyu.iShapeState);
		assertEquals(CHero.iShapeState_WeiChuXian, CHero.findHero(16).iShapeState);
		assertEquals(4, CItem.items.length);
		assertEquals(CItem.iStateLock, CItem.getItemById(4).iState);
		assertEquals(12, GSPlay.PalettedParams.length);
		assertEquals(0x431010, GSPlay.PalettedParams[2].newColors[0]);
		assertEquals(101, CEnemy.Skill_BID_Boss_Skills[0]);
		assertEquals(100, st.skill.CSkillT.iMorale[0]);
		assertEquals(5000, st.Config.feeIngot);
		// After a first save, the first level's state is 1 and the second's is 0.
		assertEquals(1, GameMain.iBigMapCampState[0]);
		assertEquals(0, GameMain.iBigMapCampState[1]);
	}

	@Test
	public void aSecondStartReadsWhatTheFirstSaved() {
		Host host = new Host();
		assertTrue(host.tickUntilMode(C.MODE_MAINMENU, 400));
		GameMain.iSound = 0;
		GameMain.iIngot = 1234;
		GameMain.iBigMapCampState[1] = 1;
		CItem.getItemById(2).iState = CItem.iStateShop;
		CHero.findHero(15).iExpCount = 15320;
		// The save happens before iSound and iIngot are changed again, so the second boot must
		// show the saved values rather than the later ones.
		GSPlay.gmain.RmsSave();
		GameMain.iSound = 100;
		GameMain.iIngot = 0;
		// Pausing, stopping and destroying ends the first activity before a new Host boots.
		host.controller.pause().stop().destroy();

		host = new Host();
		assertTrue(host.tickUntilMode(C.MODE_MAINMENU, 400));
		assertEquals(0, GameMain.iSound);
		// The loaded sound setting also sets the canvas's sound gain.
		assertEquals(0, GCanvas.soundGain);
		assertEquals(1234, GameMain.iIngot);
		assertEquals(1, GameMain.iBigMapCampState[1]);
		assertEquals(CItem.iStateShop, CItem.getItemById(2).iState);
		// Only the exp count was changed before saving, so level 15 is worked out from 15320 when
		// the save is loaded.
		assertEquals(15, CHero.findHero(15).iLevel);
	}

	@Test
	public void backKeyAsksBeforeQuitting() {
		Host host = new Host();
		assertTrue(host.tickUntilMode(C.MODE_LOADING, 200));
		host.key(KeyEvent.KEYCODE_BACK);
		assertNotNull(Host.dialog());
		// Answering no closes the dialog, and the next three ticks still run in the loading mode
		// without finishing the activity.
		assertTrue(host.answer(false));
		assertNull(Host.dialog());
		int tick = GSPlay.iTimeTick;
		host.tick(3);
		assertEquals(C.MODE_LOADING, GSPlay.mode);
		assertEquals(tick + 3, GSPlay.iTimeTick);
		assertFalse(host.activity().isFinishing());

		host.key(KeyEvent.KEYCODE_BACK);
		// Answering yes to the same question finishes the activity.
		assertTrue(host.answer(true));
		assertTrue(host.activity().isFinishing());
	}

	@Test
	public void pauseHoldsTheGameUntilResumeIsTapped() {
		Host host = new Host();
		assertTrue(host.tickUntilMode(C.MODE_LOADING, 200));
		host.controller.pause();
		// After a pause and resume the game stays held: three ticks leave iTimeTick unchanged, and
		// the screen centre shows a nonzero pixel.
		host.controller.resume();
		int tick = GSPlay.iTimeTick;
		host.tick(3);
		assertEquals(tick, GSPlay.iTimeTick);
		assertNotEquals(0, host.pixel(427, 240));
		// A tap away from the centre leaves bPause set; only the tap at the centre resumes, and of
		// the two ticks after it just one advances the time.
		host.tap(100, 100);
		host.tick(1);
		assertTrue(GCanvas.bPause);
		host.tap(427, 240);
		host.tick(2);
		assertFalse(GCanvas.bPause);
		assertEquals(tick + 1, GSPlay.iTimeTick);
	}
}
