package st;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dralatec.pub.STA;
import com.dralatec.pub.Sound;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Runs the app under Robolectric the way Android would: one 70 ms tick of the main looper, then one
 * draw of the game view into the screen bitmap, which is one game frame.
 */
public class Host {
	public final ActivityController<STA> controller;
	/**
	 * Sized to the tests' w854dp-h480dp mdpi qualifiers: at mdpi one dp is one pixel, so tap
	 * coordinates and pixel reads share one grid.
	 */
	public final Bitmap screen = Bitmap.createBitmap(854, 480, Bitmap.Config.ARGB_8888);

	public Host() {
		// Robolectric's player reads no file: every source it is given plays as an hour of sound
		// (its looping posts each loop's playback event twice, so short tracks soon flood the looper)
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		// setup creates, starts and resumes the activity. The media info provider above must
		// already be set, so that any player made during setup gets the hour-long info.
		controller = Robolectric.buildActivity(STA.class).setup();
	}

	/**
	 * A new start, played on to the main menu.
	 */
	public static Host atMenu() {
		Host host = new Host();
		// a new start has the sound on, whatever a test before left (set once STA has sized UI.cw,
		// which GameMain's fields read)
		GameMain.iSound = 100;
		// 400 ticks of 70 ms allow at most 28 s of play time for boot and loading to reach the
		// menu.
		org.junit.Assert.assertTrue(host.tickUntilMode(C.MODE_MAINMENU, 400));
		// tickUntilMode returns on the first tick in the new mode; these two frames run the menu
		// past that switch.
		host.tick(2);
		return host;
	}

	/**
	 * A new start, through the menu and the story intro into the first level's battle, on its
	 * first play.
	 */
	public static Host inFirstBattle() {
		return throughIntro(false);
	}

	/**
	 * The same with the first level already cleared, so that its battle has no story and no
	 * tutorial: the start entry still goes through the story intro.
	 */
	public static Host inBattle() {
		return throughIntro(true);
	}

	private static Host throughIntro(boolean cleared) {
		Host host = atMenu();
		// The cleared state must be in place before the start tap, which leads into the level that
		// reads it.
		if (cleared)
			GameMain.iBigMapCampState[0] = 2;
		// (700, 124) is the menu's start entry.
		host.tap(700, 124);
		org.junit.Assert.assertTrue(host.tickUntilMode(C.MODE_TEACH_INTRO, 20));
		// 30 ticks, 2.1 s, of intro play before the tap; x 427 is the middle of the 854-pixel
		// width.
		host.tick(30);
		host.tap(427, 310);
		org.junit.Assert.assertTrue(host.tickUntilMode(C.MODE_GAME_PLAY, 30));
		return host;
	}

	/**
	 * A new start with the first levels in the given states, through the big map into the battle
	 * of the level whose mark is at (x, y).
	 */
	public static Host fromBigMap(int x, int y, int... states) {
		Host host = atMenu();
		// States fill the levels from the first one on; levels past them keep their values. More
		// states than levels throws.
		System.arraycopy(states, 0, GameMain.iBigMapCampState, 0, states.length);
		host.tap(700, 124);
		org.junit.Assert.assertTrue(host.tickUntilMode(C.MODE_GAME_MAP, 20));
		host.tick(1);
		host.tap(x, y);
		org.junit.Assert.assertTrue(host.tickUntilMode(C.MODE_GAME_PLAY, 20));
		return host;
	}

	public STA activity() {
		return controller.get();
	}

	/**
	 * Zero or fewer ticks do nothing. Logic runs before the draw, so the bitmap always shows the
	 * state after the frame's 70 ms.
	 */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));
			// the window's black background, then the game view over it
			screen.eraseColor(0xff000000);
			STA.canvas.draw(new Canvas(screen));
		}
	}

	/**
	 * Ticks at least once, then until the mode is reached, at most max ticks; true when it was.
	 */
	public boolean tickUntilMode(int mode, int max) {
		// With max 3 this gives at most 3 ticks, 210 ms.
		tick(1);
		for (int i = 1; i < max && GSPlay.mode != mode; i++)
			tick(1);
		return GSPlay.mode == mode;
	}

	private void touch(int action, int x, int y) {
		// Down and event time are both now, and the looper does not move between down and up, so a
		// tap takes no game time.
		long t = SystemClock.uptimeMillis();
		STA.canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		// Four moves at quarter steps in integer arithmetic. From 0 to 10 they land at 2, 5, 7 and
		// 10, so the last move is the end point.
		for (int i = 1; i <= 4; i++)
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public void key(int code) {
		STA.canvas.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		STA.canvas.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	public static AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog may already be dismissed. A dismissed one counts as none.
		return d != null && d.isShowing() ? d : null;
	}

	/**
	 * Answers the open Android dialog; false when none is open.
	 */
	public boolean answer(boolean yes) {
		AlertDialog d = dialog();
		if (d == null)
			return false;
		d.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs what the click posted to the main looper without moving its clock.
		shadowOf(Looper.getMainLooper()).idle();
		return true;
	}

	public void save(String name) throws Exception {
		// Relative to the working directory.
		File f = new File("target/play/" + name + ".png");
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			// PNG is lossless; the quality argument does not apply to it.
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * The music playing, by its raw resource's name, or "none".
	 */
	public String music() throws Exception {
		MediaPlayer player = (MediaPlayer) soundField("mediaPlayer");
		return player != null && player.isPlaying() ? activity().getResources().getResourceEntryName(shadowOf(player).getSourceResId()) : "none";
	}

	/**
	 * What the effects' pool played since it was made or last cleared.
	 */
	public static ShadowSoundPool effects() throws Exception {
		return shadowOf((SoundPool) soundField("soundPool"));
	}

	/**
	 * Reads a private static of Sound by name. A renamed field fails here with
	 * NoSuchFieldException.
	 */
	private static Object soundField(String name) throws Exception {
		Field f = Sound.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	public int pixel(int x, int y) {
		// Drops alpha so tests compare against 0xRRGGBB colours.
		return screen.getPixel(x, y) & 0xffffff;
	}
}
