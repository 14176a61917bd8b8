/*
 * Drives level 1's battle through a Host started in battle, ticking the game loop and tapping
 * screen points, then checks the static state that GameMain, GSPlay and CLoading expose. The tests
 * read map cells both by cell and by pixel, walk one enemy along the road to the camp, and time a
 * wave's arrivals against the level's spacing table. They also play a loss through the big map
 * back into a fresh battle. The state is static and shared, so each test first calls
 * Host.inBattle().
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dralatec.pub.GCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The battle: the map, the waves on the road, the camp and losing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BattleTest {
	/** Level 1's map: the start cell at the left of row 3, the road's corners, the camp. */
	private static final int START_X = 0, START_Y = 3, CORNER_X = 18, CAMP_X = 3, CAMP_Y = 9;


	@Test
	public void aBattleIsLostWhenTheCampFallsAndTheNextStartsClean() {
		Host host = Host.inBattle();
		// Thirty ticks are enough for the battle to move from step 0 to step 1.
		host.tick(30);
		assertEquals(1, GameMain.iBattleStep);
		// With the camp left at 5 HP, the running waves bring it down within the 1500-tick guard,
		// and the loop stops as soon as the lose mode is entered.
		GSPlay.custom.iCampHp = 5;
		for (int i = 0; i < 1500 && CLoading.iInMode != C.MODE_GAME_LOSE; i++)
			host.tick(1);
		assertEquals(C.MODE_GAME_LOSE, CLoading.iInMode);
		// The camp's HP ends at zero, not below it.
		assertEquals(0, GSPlay.custom.iCampHp);
		host.tick(3);
		// the lose page's button leaves for the big map; the level keeps its state
		host.tap(427, 330);
		assertTrue(host.tickUntilMode(C.MODE_GAME_MAP, 20));
		assertEquals(2, GameMain.iBigMapCampState[0]);
		host.tick(1);
		// Tapping the first level's spot restarts it; the checks that follow show the camp back at
		// 500 HP, no enemies, wave 0 and battle step 0.
		host.tap(90, 60);
		assertTrue(host.tickUntilMode(C.MODE_GAME_PLAY, 20));
		assertEquals(500, GSPlay.custom.iCampHp);
		assertEquals(0, GameMain.getEnemyCount());
		assertEquals(0, GSPlay.gmain.wave);
		assertEquals(0, GameMain.iBattleStep);
	}

	@Test
	public void cellsAreReadByPixelAndByCellAndOutsideIsBlocked() {
		Host.inBattle();
		// Cell width and height turn cell coordinates into the pixel positions that checkAttByPos
		// takes.
		int w = GameMain.map.group.CellW, h = GameMain.map.group.CellH;
		assertEquals(E.MapEnemyStart0L, GameMain.checkAttByCell(START_X, START_Y));
		assertEquals(E.MapRoadPub, GameMain.checkAttByCell(START_X + 1, START_Y));
		assertEquals(E.MapCamp, GameMain.checkAttByCell(CAMP_X, CAMP_Y));
		assertEquals(E.MapSpace, GameMain.checkAttByCell(0, 0));
		// x = 2w-1 is the last pixel of column 1 and y = START_Y*h+1 lies just inside row 3, so it
		// reads the road next to the start; START_Y*h-1 is the last pixel of row 2, which is
		// space.
		assertEquals(E.MapRoadPub, GameMain.checkAttByPos(w + w - 1, START_Y * h + 1));
		assertEquals(E.MapSpace, GameMain.checkAttByPos(w + w - 1, START_Y * h - 1));
		// The four cells just outside the grid (column -1, row -1, column CellCols, row CellRows)
		// all read as blocked.
		for (int[] out : new int[][] { { -1, 0 }, { 0, -1 }, { GameMain.map.group.CellCols, 0 }, { 0, GameMain.map.group.CellRows } })
			assertEquals(E.MapBlock, GameMain.checkAttByCell(out[0], out[1]));
		assertEquals(E.MapBlock, GameMain.checkAttByPos(-1, 0));
		// x = getWidth() lies past the map's right edge and reads as blocked, like a negative x.
		assertEquals(E.MapBlock, GameMain.checkAttByPos(GameMain.map.group.getWidth(), 0));
	}

	@Test
	public void anEnemyFollowsTheRoadToTheCamp() {
		Host.inBattle();
		// A lone enemy is built by hand rather than taken from a wave, given 100 HP and placed at
		// the centre of start point 1's cell, facing that point's direction.
		CEnemy e = new CEnemy(1, GSPlay.gmain);
		e.setRoleInfo();
		e.hp = e.hpMax = 100;
		Custom.CEnemyStartPoint sp = GSPlay.custom.enemyStartPoint1;
		int w = GameMain.map.group.CellW, h = GameMain.map.group.CellH;
		e.dir = sp.direct;
		e.setXY(sp.x * w + w / 2, sp.y * h + h / 2);
		int hp = GSPlay.custom.iCampHp, ticks = 0;
		boolean corner = false;
		// The loop ends when the enemy's HP falls to zero, which the checks below show happens at
		// the camp, or after 2000 ticks as a guard.
		while (e.hp > 0 && ticks++ < 2000) {
			e.enemyRun();
			// corner records whether the enemy ever stood in column CORNER_X, showing that it
			// followed the road round its corner.
			corner |= e.iCellX == CORNER_X;
			// it stays on the road until it steps into the camp
			assertTrue(e.hp <= 0 || e.canPass(GameMain.checkAttByPos(e.posX, e.posY)));
		}
		assertTrue(corner);
		assertEquals(CEnemy.CampDie, e.iDeadType);
		// Reaching the camp costs the camp 5 HP and leaves the enemy one column right of CAMP_X.
		assertEquals(hp - 5, GSPlay.custom.iCampHp);
		assertEquals(CAMP_X + 1, e.iCellX);
		// the road is as long as the walk: 2 pixels a tick
		assertEquals(GSPlay.custom.iRoad1Start1, ticks * 2, 8);
	}

	@Test
	public void theWaveComesInAtItsSpacing() {
		Host host = Host.inBattle();
		// Ticks until the battle leaves step 0, at most 100, so the wave has begun before its
		// table is read.
		for (int i = 0; i < 100 && GameMain.iBattleStep == 0; i++)
			host.tick(1);
		Custom c = GSPlay.custom;
		int[] space = c.iEnemySpace.clone();
		assertEquals(c.iEnemyData[0].length, space.length);
		for (int i = 0; i < space.length; i++) {
			// iEnemySpace holds arrival ticks counted from the wave's start, one for each enemy in
			// the first wave, so each gap is space[i] minus space[i-1]; for example, 15, 33, 50
			// gives gaps of 15, 18 and 17, all within 14..21.
			int step = space[i] - (i > 0 ? space[i - 1] : 0);
			assertTrue(step >= 14 && step <= 21);
		}
		// the enemies come in one at each of those ticks
		int[] in = new int[3];
		for (int t = 1; t < 200 && GSPlay.gmain.firstIndex < 3; t++) {
			int before = GSPlay.gmain.firstIndex;
			host.tick(1);
			// firstIndex counts the enemies brought in so far; when it rises during a tick, that
			// tick's number is stored for the enemy just released, and only the gaps between
			// arrivals are compared.
			if (GSPlay.gmain.firstIndex > before)
				in[before] = t;
		}
		assertEquals(space[1] - space[0], in[1] - in[0]);
		assertEquals(space[2] - space[1], in[2] - in[1]);
		assertEquals(3, GameMain.getEnemyCount());
		assertNotNull(GameMain.es[0]);
		// The first enemy carries the level's starting HP as its maximum.
		assertEquals(c.iEnemyBloodInitial, GameMain.es[0].hpMax);
	}
}
