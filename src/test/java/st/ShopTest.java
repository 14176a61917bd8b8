package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The shop: items, the gamble, recruiting and the generals' preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopTest {
	/** The shop button, the shop's entries, and the recruit page's first general and its cross. */
	private static final int SHOP_X = 644, SHOP_Y = 22, RECRUIT_X = 337, RECRUIT_Y = 277, FIRST_X = 227, FIRST_Y = 292;

	/** A battle once level 4 is open, so that the shop shows. */
	private static Host shopBattle() {
		Host host = Host.fromBigMap(90, 60, 2, 2, 2, 1);
		host.tick(30);
		return host;
	}

	@Test
	public void theShopRecruitsALevelsGeneralWhoThenGoesToBattle() {
		Host host = shopBattle();
		// 350 ingots less the general's price leave the 50 asserted below, so this recruit costs
		// 300.
		GameMain.iIngot = 350;
		host.tap(SHOP_X, SHOP_Y);
		host.tick(25);
		assertEquals(C.MODE_GAME_SHOP, CLoading.iInMode);
		host.tap(RECRUIT_X, RECRUIT_Y);
		host.tick(25);
		assertEquals(C.MODE_SHAPEBUY, CLoading.iInMode);
		CHero hero = Custom.heroShapeBuy[0];
		host.tap(FIRST_X, FIRST_Y);
		host.tick(2);
		assertEquals(CHero.iShapeState_ShouFU, hero.iShapeState);
		// The price is taken when the recruit is made, before the recruit page is closed.
		assertEquals(50, GameMain.iIngot);
		host.tap(689, 122);
		host.tick(2);
		// A mode of -1 means no overlay is open, so play is back on the battle field.
		assertEquals(-1, CLoading.iInMode);
		assertEquals(3, ingame.IHeroCanBattle(hero));
		// Reloading the record store shows that the new balance was saved, not just held in
		// memory.
		GCanvas.LoadRMS();
		assertEquals(50, GCanvas.readRMSValue(RMS.KEY_YuanBao, 0));
	}

	@Test
	public void pricesArePaidOnceAndRefusedWithoutTheIngots() {
		shopBattle();
		CItem item = CItem.getItemById(2);
		item.setUnlock();
		// One ingot short of the price: the buy is refused with a message and the item stays in
		// the shop.
		GameMain.iIngot = item.ItemPrice_Props - 1;
		ingame.buyItem(item);
		assertTrue(Info.isShown());
		assertEquals(CItem.iStateShop, item.iState);
		Info.clearInfo();
		// With twice the price, two buys charge only once, leaving one price; the item is then
		// owned.
		GameMain.iIngot = item.ItemPrice_Props * 2;
		ingame.buyItem(item);
		ingame.buyItem(item);
		assertEquals(item.ItemPrice_Props, GameMain.iIngot);
		assertEquals(CItem.iStateGet, item.iState);
		CHero hero = CHero.findHero(26);
		GameMain.iIngot = hero.iIngot;
		// A second recruit of the same general takes nothing, so the balance stays at 0.
		ingame.recruit(hero);
		ingame.recruit(hero);
		assertEquals(0, GameMain.iIngot);
		// With no ingots left, the gamble is refused with a message.
		ingame.gamble(false, 0);
		assertTrue(Info.isShown());
		assertEquals(0, GameMain.iIngot);
	}

	@Test
	public void theDrawFollowsTheProbabilityColumns() {
		shopBattle();
		// the locked items come first, each as likely as its common column; then the generals
		int weight = CItem.getItemById(1).iCommonProbability[0];
		GameMain.iIngot = st.Config.ingotCommon * 2;
		// The running weights start with item 1's own weight, so draws 0 to weight - 1 land on
		// item 1; this takes the last of them.
		ingame.gamble(false, weight - 1);
		assertEquals(CItem.iStateShop, CItem.getItemById(1).iState);
		// Item 1 is no longer locked, so draw 0 now lands on item 2.
		ingame.gamble(false, 0);
		assertEquals(CItem.iStateShop, CItem.getItemById(2).iState);
		assertEquals(0, GameMain.iIngot);
		// the second draw's running weights: item 1 no more, item 2 then item 3
		int[] drawn = CItem.iCommonProbabilityAll;
		assertEquals(0, drawn[0]);
		assertEquals(CItem.getItemById(2).iCommonProbability[0], drawn[1]);
		assertEquals(drawn[1] + CItem.getItemById(3).iCommonProbability[0], drawn[2]);
	}

	@Test
	public void anItemGivenToAGeneralRaisesItsAttackAndStaysAfterARestart() {
		shopBattle();
		CHero guanyu = CHero.findHero(15);
		int attack = guanyu.setAttackPower();
		// a restart lays them out by id: the drum, for the generals on the field, before the blade
		CItem sword = CItem.getItemById(1), drum = CItem.getItemById(3), blade = CItem.getItemById(4);
		// This marks the items as owned directly, without buying them.
		sword.iState = drum.iState = blade.iState = CItem.iStateGet;
		ingame.giveItem(sword, guanyu);
		ingame.giveItem(drum, guanyu);
		ingame.giveItem(blade, guanyu);
		assertTrue(guanyu.setAttackPower() > attack);
		attack = guanyu.setAttackPower();
		Host host = Host.atMenu();
		// After the restart, the sword's state reads 15, the id of the general it was given to.
		assertEquals(15, CItem.getItemById(1).iState);
		assertEquals(attack, CHero.findHero(15).setAttackPower());
		assertEquals(C.MODE_MAINMENU, GSPlay.mode);
		host.tick(1);
	}
}
