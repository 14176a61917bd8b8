/*
 * Checks music and effects through Robolectric's player and sound pool shadows: Host.music names
 * the track playing, "none" when silent, and Host.effects records the effects played. Tests reach
 * a battle by taps and ticks, reusing ControlsTest's archer placement and buttons, and set
 * iBigMapCampState[0] to 2 first so that the battle opens with no story or tutorial. The last test
 * drives a SoundPlayer directly.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.dralatec.pub.R;
import com.dralatec.pub.SoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Music and effects, as Robolectric's player and sound pool report them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {
	private static void excite(Host host, CHero hero) {
		host.tap(ControlsTest.HERO_X, ControlsTest.HERO_Y);
		// Four ticks let the general's menu open before its excite button is tapped.
		host.tick(4);
		host.tap(ControlsTest.HERO_X, ControlsTest.EXCITE_Y);
		host.tick(4);
		assertEquals(1, hero.iExciting);
	}

	@Test
	public void eachScreenLoopsItsMusicAndTheGeneralsPlayTheirEffects() throws Exception {
		Host host = Host.atMenu();
		assertEquals("music_menu", host.music());
		// a battle with no story and no tutorial
		GameMain.iBigMapCampState[0] = 2;
		host.tap(700, 124);
		host.tick(40);
		// The level screen keeps the menu track; only the battle switches it.
		assertEquals("music_menu", host.music());
		host.tap(427, 310);
		assertTrue(host.tickUntilMode(C.MODE_GAME_PLAY, 30));
		assertEquals("music_battle", host.music());
		CHero archer = ControlsTest.placeArcher(host);
		// Placing plays putdown, but jili only follows exciting, so each effect is tied to its own
		// action.
		assertTrue(Host.effects().wasResourcePlayed(R.raw.putdown));
		assertFalse(Host.effects().wasResourcePlayed(R.raw.jili));
		excite(host, archer);
		assertTrue(Host.effects().wasResourcePlayed(R.raw.jili));
	}

	@Test
	public void soundOffSilencesMusicAndEffectsUntilItIsOnAgain() throws Exception {
		Host host = Host.atMenu();
		// the sound question, answered no
		host.tap(805, 48);
		assertTrue(host.tickUntilMode(C.MODE_SOUND, 3));
		host.tap(517, 302);
		assertTrue(host.tickUntilMode(C.MODE_MAINMENU, 20));
		// Two more ticks let the menu take the answer before the music is read.
		host.tick(2);
		assertEquals("none", host.music());
		GameMain.iBigMapCampState[0] = 2;
		host.tap(700, 124);
		host.tick(40);
		host.tap(427, 310);
		assertTrue(host.tickUntilMode(C.MODE_GAME_PLAY, 30));
		assertEquals("none", host.music());
		CHero archer = ControlsTest.placeArcher(host);
		excite(host, archer);
		// The effects are silenced too, not just the music.
		assertFalse(Host.effects().wasResourcePlayed(R.raw.putdown));
		assertFalse(Host.effects().wasResourcePlayed(R.raw.jili));
		// the pause menu's settings page, its sound switch on and off again
		host.tick(25);
		host.tap(804, 22);
		host.tick(25);
		host.tap(427, 277);
		host.tick(25);
		host.tap(497, 245);
		host.tick(2);
		// The switch sets iSound to 100 and restarts the battle track; a second tap turns both
		// off.
		assertEquals(100, GameMain.iSound);
		assertEquals("music_battle", host.music());
		host.tap(497, 245);
		host.tick(2);
		assertEquals("none", host.music());
	}

	@Test
	public void theSystemPauseStopsTheMusicAndResumingStartsItAgain() throws Exception {
		Host host = Host.inBattle();
		assertEquals("music_battle", host.music());
		host.controller.pause();
		// The system resume alone leaves the music off; only the game's resume button starts it
		// again.
		assertEquals("none", host.music());
		host.controller.resume();
		host.tick(2);
		assertEquals("none", host.music());
		// the system pause's resume button
		host.tap(427, 240);
		host.tick(2);
		assertEquals("music_battle", host.music());
	}

	@Test
	public void aSoundPlayerReleasesThePlayerItReplacesOrStops() throws Exception {
		new Host();
		SoundPlayer snd = new SoundPlayer(R.raw.putdown);
		snd.play();
		MediaPlayer first = snd.player;
		// loop replaces the player, and the first one ends up released, in END.
		snd.loop();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		// a released player throws, as on a device
		shadowOf(snd.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		// stop must not call the released player, since EMULATE makes such calls throw.
		snd.stop();
		assertFalse(snd.isPlaying());
	}
}
