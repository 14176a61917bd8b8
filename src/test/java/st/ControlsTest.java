/*
 * Plays the battle's controls by tapping screen points on a Host started in battle, then checks
 * gold, ingots and modes. placeArcher places an archer through the list, so the general's-menu
 * tests have a general in hs[0] to work on. Other tests call campRepair, campUpLevel and
 * excetingHero directly and open the exchange through CLoading. The pause menu and the speed-up
 * are opened by taps near the top right.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.carrier.sms.SmsBilling;
import com.dralatec.pub.Info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import st.skill.CCamp;

/**
 * The battle's controls: the general's and the camp's menus, the exchange, the pause menu and the
 * speed-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlsTest {
	/** The archer's cell and, with the menu open there, its entries: withdraw, info, excite. */
	static final int HERO_X = 220, HERO_Y = 180, WITHDRAW_X = 145, INFO_X = 295, MENU_Y = 169, EXCITE_Y = 95;

	/**
	 * Taps the archer's cell to open the list, picks the card at (307,200) and taps the cell again
	 * to place it there; the general returned is the one in hs[0].
	 */
	static CHero placeArcher(Host host) {
		host.tick(25);
		host.tap(HERO_X, HERO_Y);
		host.tick(25);
		host.tap(307, 200);
		host.tick(2);
		host.tap(HERO_X, HERO_Y);
		host.tick(2);
		return GameMain.hs[0];
	}

	@Test
	public void aGeneralsMenuShowsItsInfoExcitesAndWithdrawsIt() {
		Host host = Host.inBattle();
		CHero archer = placeArcher(host);
		Custom c = GSPlay.custom;
		host.tap(HERO_X, HERO_Y);
		host.tick(4);
		assertEquals(archer, CHero.heroMenu);
		host.tap(INFO_X, MENU_Y);
		host.tick(25);
		assertEquals(C.MODE_GAME_HEROINFO, CLoading.iInMode);
		assertEquals(archer, ingame.heroInfoCur);
		host.tap(585, 112);
		host.tick(3);
		host.tap(HERO_X, HERO_Y);
		host.tick(4);
		int gold = c.iGold, cost = CHero.goldExciting;
		// One excite raises iExciting to 1 and costs goldExciting.
		host.tap(HERO_X, EXCITE_Y);
		host.tick(2);
		assertEquals(1, archer.iExciting);
		assertEquals(gold - cost, c.iGold);
		host.tick(4);
		host.tap(HERO_X, HERO_Y);
		host.tick(4);
		gold = c.iGold;
		host.tap(WITHDRAW_X, MENU_Y);
		host.tick(1);
		// Withdrawing refunds half the general's price by integer division; for example, a price
		// of 75 returns 37.
		assertEquals(gold + archer.iPrice / 2, c.iGold);
		// The general leaves hs within 30 ticks, not at once.
		for (int i = 0; i < 30 && GameMain.hs[0] != null; i++)
			host.tick(1);
		assertNull(GameMain.hs[0]);
		// Dividing the pixel position by 40 gives the cell, so the archer stood at (5,4), and -1
		// means no general is there.
		assertEquals(-1, CHero.iHaveHero(HERO_X / 40, HERO_Y / 40));
		// a tap elsewhere closes a menu
		host.tap(180, 420);
		host.tick(4);
		// The tap at (180,420) opened the camp's menu, and the next tap away closes it.
		assertTrue(CCamp.bMenu);
		host.tap(500, 300);
		host.tick(2);
		assertFalse(CCamp.bMenu);
	}

	@Test
	public void excitingStopsAtThreeWithoutTheFifthLevelPurchase() {
		Host host = Host.inBattle();
		CHero archer = placeArcher(host);
		GSPlay.custom.iGold = 10000;
		// With plenty of gold, four tries give three excites; the fourth, lacking the fifth-level
		// purchase, stops at three and asks to buy it.
		for (int i = 0; i < 4; i++) {
			CHero.setMenu(archer);
			archer.excetingHero();
		}
		assertEquals(3, archer.iExciting);
		// the fourth asked to buy the fifth level: yes, with the billing answering paid, buys it
		assertEquals(GSPlay.FEE_INFO + 3, Info.id);
		SmsBilling.setAnswerPaid(true);
		try {
			host.tick(10);
			host.tap(427, 300);
			host.tick(2);
		} finally {
			SmsBilling.setAnswerPaid(false);
		}
		CHero.setMenu(archer);
		archer.excetingHero();
		assertEquals(4, archer.iExciting);
	}

	@Test
	public void theCampIsRepairedForGoldAndRaisedForIngots() {
		Host host = Host.inBattle();
		host.tick(25);
		Custom c = GSPlay.custom;
		c.iCampHp = 100;
		// Gold set one below iCampHpMax*50 makes the repair refuse and open the exchange; one more
		// gold repairs to full and spends all of it.
		c.iGold = c.iCampHpMax * 50 - 1;
		c.camp.campRepair();
		host.tick(25);
		assertEquals(C.MODE_EXCHANGE, CLoading.iInMode);
		assertEquals(100, c.iCampHp);
		c.iGold++;
		c.camp.campRepair();
		assertEquals(c.iCampHpMax, c.iCampHp);
		assertEquals(0, c.iGold);
		// Raising the camp needs 400 ingots here: 399 leaves it at level 1, while 400 raises it to
		// 2 and spends them all.
		GameMain.iIngot = 399;
		c.camp.campUpLevel();
		assertEquals(1, GameMain.iCampLv);
		GameMain.iIngot = 400;
		c.camp.campUpLevel();
		assertEquals(2, GameMain.iCampLv);
		assertEquals(0, GameMain.iIngot);
	}

	@Test
	public void theExchangeSellsGoldOnlyForTheIngotsThere() {
		Host host = Host.inBattle();
		host.tick(25);
		CLoading.setLoading_In(C.MODE_EXCHANGE);
		host.tick(25);
		int gold = GSPlay.custom.iGold;
		GameMain.iIngot = 99;
		// The button at (533,202) needs 100 ingots: with 99 only a message shows, and with 150 it
		// takes 100 and adds 100*GOLD_PER_INGOT gold.
		host.tap(533, 202);
		host.tick(15);
		assertTrue(Info.isShown());
		assertEquals(99, GameMain.iIngot);
		assertEquals(gold, GSPlay.custom.iGold);
		host.tap(427, 300);
		host.tick(8);
		assertFalse(Info.isShown());
		GameMain.iIngot = 150;
		host.tap(533, 202);
		host.tick(1);
		assertEquals(50, GameMain.iIngot);
		assertEquals(gold + 100 * ingame.GOLD_PER_INGOT, GSPlay.custom.iGold);
	}

	@Test
	public void nothingMovesWhilePausedAndTheSpeedUpDoublesTheSteps() {
		Host host = Host.inBattle();
		host.tick(60);
		assertNotNull(GameMain.es[0]);
		host.tap(804, 22);
		host.tick(25);
		assertEquals(C.MODE_GAMEMENU, CLoading.iInMode);
		assertTrue(GameMain.bPause);
		// While the pause menu is open, neither the enemy's position nor the wave timer changes
		// over 20 ticks.
		int x = GameMain.es[0].posX, tick = GSPlay.gmain.iWaveTick;
		host.tick(20);
		assertEquals(x, GameMain.es[0].posX);
		assertEquals(tick, GSPlay.gmain.iWaveTick);
		host.tap(287, 277);
		host.tick(2);
		assertFalse(GameMain.bPause);
		// After resuming, the speed-up at (724,22) makes ten ticks move the wave timer by 20, two
		// steps a tick.
		host.tap(724, 22);
		host.tick(1);
		tick = GSPlay.gmain.iWaveTick;
		host.tick(10);
		assertEquals(tick + 20, GSPlay.gmain.iWaveTick);
	}
}
