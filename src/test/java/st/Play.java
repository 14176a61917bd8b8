/*
 * Reads a script from a system property and replays it step by step on one Host, so a run can be
 * driven from the command line without writing a test. Each step is split on whitespace and chosen
 * by its first word. Steps that report print to the real standard output, which is saved first,
 * while the game's own printing is thrown away unless the verbose property is set. A restart takes
 * the activity down and builds a new Host, and later steps act on that one.
 */
package st;

import com.dralatec.pub.Info;

import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: launches the app and plays the script in the system property "script", steps
 * split by ';': wait N, tap X Y, drag X1 Y1 X2 Y2, key CODE, dialog yes|no, pause, restart,
 * state, level N S (sets level N's state and saves it), shot NAME (with the music playing and the
 * effects played since the last shot).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		// The real stream is kept so that reports still reach the console after System.out is
		// silenced, and it is put back at the end.
		PrintStream out = System.out;
		if (!Boolean.getBoolean("verbose"))
			System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		Host host = new Host();
		String script = System.getProperty("script", "");
		// An empty script splits into one empty step, which the empty case below skips, as it does
		// any step between two ';'.
		for (String step : script.split(";")) {
			// Arguments are not checked: a missing one throws ArrayIndexOutOfBoundsException and a
			// non-number throws NumberFormatException, which ends the run.
			String[] a = step.trim().split("\\s+");
			switch (a[0]) {
			case "wait":
				host.tick(Integer.parseInt(a[1]));
				break;
			case "tap":
				host.tap(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
				break;
			case "drag":
				host.drag(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]));
				break;
			case "key":
				host.key(Integer.parseInt(a[1]));
				break;
			case "dialog":
				out.println("dialog " + a[1] + ": " + (host.answer(a[1].equals("yes")) ? "answered" : "none open"));
				break;
			case "pause":
				// Pause then resume runs the activity's lifecycle callbacks once, while the same
				// Host and screen stay in use.
				host.controller.pause();
				host.controller.resume();
				break;
			case "restart":
				// The old activity goes through pause, stop and destroy before a new Host builds a
				// fresh one, and static game fields keep whatever the old run and the new start
				// leave.
				host.controller.pause().stop().destroy();
				host = new Host();
				break;
			case "state":
				out.println("state: " + GameMain.heroAll.length + " generals, " + CItem.items.length + " items, levels "
						+ java.util.Arrays.toString(GameMain.iBigMapCampState) + ", sound " + GameMain.iSound
						+ ", item 1 state " + CItem.items[0].iState + ", ingots " + GameMain.iIngot + ", gLevel "
						+ GameMain.gLevel + (GSPlay.custom != null ? ", custom " + GSPlay.custom.ID : ""));
				StringBuilder kit = new StringBuilder("items");
				for (CItem item : CItem.items)
					kit.append(' ').append(item.ItemName_Props).append(':').append(CItem.getStateName(item));
				for (CHero hero : GameMain.heroAll)
					if (hero.items[0] != null || hero.items[1] != null || hero.items[2] != null)
						kit.append(", ").append(hero.strName).append(" attack ").append(hero.setAttackPower());
				out.println(kit + ", generals won " + CHero.setHeroChuXian().length);
				// Battle details print only in battle mode with an enemy array, and Math.min caps
				// the wave number shown: wave index 5 of 5 waves prints 5/5, not 6/5.
				if (GSPlay.mode == C.MODE_GAME_PLAY && GameMain.es != null)
					out.println("battle: wave " + Math.min(GSPlay.gmain.wave + 1, GSPlay.custom.iWaveCount) + "/" + GSPlay.custom.iWaveCount + ", enemies "
							+ GameMain.getEnemyCount() + ", camp " + GSPlay.custom.iCampHp + "/" + GSPlay.custom.iCampHpMax
							+ ", gold " + GSPlay.custom.iGold + ", step " + GameMain.iBattleStep + ", wave tick "
							+ GSPlay.gmain.iWaveTick + (GameMain.bSpeedUp ? " (double speed)" : "") + ", morale " + GameMain.iMorale
							+ ", bagua charms " + GameMain.iBaGuaCount + (CTeach.iShowTeachId != -1 ? ", tutorial step " + CTeach.iShowTeachId : "") + (GameMain.es[0] != null ? ", first enemy at "
							+ GameMain.es[0].posX + "," + GameMain.es[0].posY + " hp " + GameMain.es[0].hp : ""));
				break;
			case "level":
				// Levels are numbered from 1 in the script, so "level 1 2" writes index 0, and
				// RmsSave then stores it.
				GameMain.iBigMapCampState[Integer.parseInt(a[1]) - 1] = Integer.parseInt(a[2]);
				GSPlay.gmain.RmsSave();
				break;
			case "shot":
				host.save(a[1]);
				String played = "";
				// For each effect, counts the playbacks the shadow pool recorded since the last
				// clear, and adds its name with xN when it played more than once.
				for (int i = 0; i < GSPlay.iWavIds.length; i++) {
					int n = Host.effects().getResourcePlaybacks(GSPlay.iWavIds[i]).size();
					if (n > 0)
						played += " " + GSPlay.strWavNames[i] + (n > 1 ? " x" + n : "");
				}
				// Clearing here makes the next shot report only what played between the two shots.
				Host.effects().clearPlayed();
				out.println("shot " + a[1] + ": mode " + GSPlay.mode + ", insert page " + CLoading.iInMode
						+ (Info.isShown() ? ", info open" : "") + (Host.dialog() != null ? ", dialog open" : "")
						+ (host.activity().isFinishing() ? ", finished" : "") + ", music " + host.music() + ", effects"
						+ (played.isEmpty() ? " none" : played));
				break;
			case "":
				break;
			default:
				// An unknown step is reported and skipped, and the run goes on.
				out.println("unknown step: " + step);
			}
		}
		System.setOut(out);
	}
}
