/*
 * Drives the main menu through Host as a player would: each test starts from a new menu, taps or
 * presses keys at fixed screen points, ticks frames, and then checks the mode in GSPlay, the
 * insert page in CLoading, the sound level and its saved value, Android dialogs and drawn pixels.
 * The game's state lives in static fields that carry from one test to the next. Host.atMenu sets
 * the sound back to 100 before each test plays on, so a test that needs another level sets it
 * itself.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main menu, its pages and the sound question, played by taps as a player would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
	/** Where the menu puts its entries: start, settings, help, about, quit; and the sound switch. */
	private static final int X = 700, START = 124, SETTING = 188, HELP = 252, ABOUT = 316, QUIT = 380;


	@Test
	public void theSoundQuestionSetsAndKeepsTheSound() {
		Host host = Host.atMenu();
		// The switch at the top right opens the sound question, and three ticks are enough to
		// reach its mode.
		host.tap(805, 48);
		assertTrue(host.tickUntilMode(C.MODE_SOUND, 3));
		// This point answers with the sound off, and the asserts find 0 in the game, in the canvas
		// gain and in the save store as LoadRMS reads it back.
		host.tap(517, 302);
		assertTrue(host.tickUntilMode(C.MODE_MAINMENU, 20));
		assertEquals(0, GameMain.iSound);
		assertEquals(0, GCanvas.soundGain);
		GCanvas.LoadRMS();
		assertEquals(0, GCanvas.readRMSValue(RMS.KEY_sound, 0));
	}

	@Test
	public void theSoundQuestionTakesItsKeys() {
		Host host = Host.atMenu();
		// Starting from 0 makes the key answer visible: the up key only moves the choice, so the
		// mode is still the question two ticks later, and the center key confirms the sound back
		// to 100.
		GameMain.iSound = 0;
		host.tap(805, 48);
		assertTrue(host.tickUntilMode(C.MODE_SOUND, 3));
		host.key(KeyEvent.KEYCODE_DPAD_UP);
		host.tick(2);
		assertEquals(C.MODE_SOUND, GSPlay.mode);
		host.key(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(host.tickUntilMode(C.MODE_MAINMENU, 20));
		host.tick(2);
		assertEquals(100, GameMain.iSound);
	}

	@Test
	public void helpAboutAndSettingsOpenOverTheMenuAndClose() {
		Host host = Host.atMenu();
		// Each row holds the menu entry's y, the page mode it opens, and the x and y of that
		// page's close point.
		int[][] pages = { { HELP, C.MODE_HELP, 725, 62 }, { ABOUT, C.MODE_ABOUT, 685, 102 }, { SETTING, C.MODE_SETTING, 615, 137 } };
		for (int[] page : pages) {
			host.tap(X, page[0]);
			host.tick(25);
			assertEquals(page[1], CLoading.iInMode);
			// the entries under the page do not answer
			host.tap(X, QUIT);
			host.tick(2);
			// No dialog shows that the quit entry under the page took no tap.
			assertEquals(null, Host.dialog());
			if (page[1] == C.MODE_HELP)
				// the first letter of the help text
				assertTrue((host.pixel(150, 93) & 0xc0c0c0) == 0xc0c0c0);
			if (page[1] == C.MODE_SETTING) {
				// On the settings page this point turns the sound off from the 100 that atMenu
				// set, and the change is already in the save store.
				host.tap(497, 245);
				host.tick(2);
				assertEquals(0, GameMain.iSound);
				GCanvas.LoadRMS();
				assertEquals(0, GCanvas.readRMSValue(RMS.KEY_sound, 0));
			}
			host.tap(page[2], page[3]);
			host.tick(2);
			// A value of -1 means no insert page is open, so the next row starts from the bare
			// menu.
			assertEquals(-1, CLoading.iInMode);
		}
	}

	@Test
	public void theQuitEntryAsksBeforeQuitting() {
		Host host = Host.atMenu();
		host.tap(X, QUIT);
		host.tick(1);
		assertNotNull(Host.dialog());
		assertTrue(host.answer(true));
		assertTrue(host.activity().isFinishing());
	}

	@Test
	public void anInfoBoxTakesTheKeysWhileShown() {
		Host host = Host.atMenu();
		Info.setInfo("确定吗？", "是", "否");
		host.tick(10);
		// While the box is shown, a tap on the start entry must leave the mode at the main menu,
		// and the tap at (427, 300) then closes the box with a yes.
		host.tap(X, START);
		host.tick(2);
		assertEquals(C.MODE_MAINMENU, GSPlay.mode);
		assertTrue(Info.isShown());
		host.tap(427, 300);
		host.tick(2);
		assertFalse(Info.isShown());
		assertTrue(Info.isKeyYes());
	}

	@Test
	public void anOptionBoxShowsItsTitleAboveItsOptions() {
		Host host = Host.atMenu();
		Info.setInfo("选择", new String[] { "甲", "乙" });
		host.tick(10);
		boolean white = false;
		// Looks for any pure white pixel in the strip at the top centre, above the options.
		for (int x = 400; x < 455; x++)
			for (int y = 3; y < 27; y++)
				white |= host.pixel(x, y) == 0xffffff;
		assertTrue(white);
	}

	@Test
	public void insertPagesStackAndUnstack() {
		// The Host only sets up the activity here, and no frame is ticked.
		new Host();
		CLoading.setLoading_In(C.MODE_HELP);
		CLoading.setLoading_In(C.MODE_ABOUT);
		assertEquals(C.MODE_ABOUT, CLoading.getTop());
		assertEquals(C.MODE_HELP, CLoading.getPreInMode());
		// Pushing a page that is already on the stack makes it the top again and takes away the
		// pages above it, as ABOUT's absence shows.
		CLoading.setLoading_In(C.MODE_HELP);
		assertEquals(C.MODE_HELP, CLoading.getTop());
		assertFalse(CLoading.haveInMode(C.MODE_ABOUT));
		// ten slots: a push past them is dropped, and a full stack has no top
		for (int i = 0; i < 10; i++)
			CLoading.setLoading_In(60 + i);
		// With HELP in the first slot, 60 to 68 fill the other nine slots and 69 is dropped.
		assertTrue(CLoading.haveInMode(68));
		assertFalse(CLoading.haveInMode(69));
		assertEquals(-1, CLoading.getTop());
		// The test expects a push of -1 to leave both getTop and iInMode at -1.
		CLoading.setLoading_In(-1);
		assertEquals(-1, CLoading.getTop());
		assertEquals(-1, CLoading.iInMode);
	}
}
