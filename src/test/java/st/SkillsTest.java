/*
 * Exercises the formation skills in CSkillT, their morale and charm costs, the generals' own
 * skills, a boss skill, helper placement and the fee question, all in a game run under Robolectric
 * and driven through Host by taps and ticks. Most tests start from clearedBattle and put generals
 * on the field with place. Game state lives in statics such as GameMain, GSPlay and CSkillT, so
 * tests set morale, locks and counters directly before acting. SmsBilling's paid flag is also
 * static, so each test that sets it puts it back in a finally block.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.carrier.sms.SmsBilling;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import st.skill.CSkillGAni;
import st.skill.CSkillT;

/**
 * Formation skills, morale, the generals' magic, helpers and the fee question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkillsTest {
	/** The skill buttons along the bottom: DuYun and bagua. */
	private static final int DUYUN_X = 275, BAGUA_X = 427, SKILL_Y = 430;

	/**
	 * A battle of level 1 once the first levels are cleared: the skill buttons show.
	 */
	private static Host clearedBattle() {
		Host host = Host.fromBigMap(90, 60, 2, 2, 2);
		// The 80 ticks let the battle open to the point where the skill buttons show, so the later
		// taps at SKILL_Y land on them.
		host.tick(80);
		return host;
	}

	/** The general id, placed by the road on cell (5, 4). */
	static CHero place(int id) {
		CHero hero = CHero.findHero(id);
		// The cell goes through GameMain's selected cell, so it must be set before inSettingHero
		// and settingHeroInbattle, which take no cell.
		GameMain.selCellX = 5;
		GameMain.selCellY = 4;
		GSPlay.gmain.inSettingHero(hero, 0);
		GSPlay.gmain.settingHeroInbattle();
		return hero;
	}

	private static void answer(Host host, boolean yes) {
		// The 10 ticks let the question open first; (427, 300) answers yes and (696, 180) answers
		// no.
		host.tick(10);
		host.tap(yes ? 427 : 696, yes ? 300 : 180);
		host.tick(2);
	}

	/** Bagua with no charm asks to buy them; yes, with the billing answering paid, brings them. */
	private static void buyCharms(Host host) {
		host.tap(BAGUA_X, SKILL_Y);
		host.tick(1);
		// This checks that the bagua fee question opened, so the answer below goes to that
		// question and not another.
		assertEquals(GSPlay.FEE_INFO + 1, Info.id);
		// The finally block puts the static flag back even if the answer fails; otherwise every
		// later purchase in the run would be answered paid.
		SmsBilling.setAnswerPaid(true);
		try {
			answer(host, true);
		} finally {
			SmsBilling.setAnswerPaid(false);
		}
		assertEquals(st.Config.feeBaguaCount, GameMain.iBaGuaCount);
		// the purchase leaves the game in the system pause
		host.tick(1);
		// (427, 240) is the system pause's resume button.
		host.tap(427, 240);
		host.tick(2);
	}

	@Test
	public void aSkillStartsOnceMoraleSufficesAndStopsTheEnemies() {
		Host host = clearedBattle();
		CEnemy e = GameMain.es[0];
		assertNotNull(e);
		// Morale of 90 leaves 10 once DuYun starts, so DuYun costs 80.
		GameMain.iMorale = 90;
		host.tap(DUYUN_X, SKILL_Y);
		host.tick(1);
		assertEquals(10, GameMain.iMorale);
		assertTrue(e.iDuYunCount > 0);
		// The position is read after the start; it is unchanged 10 ticks later because the enemies
		// are held.
		int x = e.posX;
		host.tick(10);
		assertEquals(x, e.posX);
		// drawn over the field until it ends
		assertNotNull(CSkillT.skillT);
		host.tick(30);
		assertNull(CSkillT.skillT);
		assertFalse(Info.isShown());
	}

	@Test
	public void skillsAreRefusedWhenLockedShortOfMoraleOrCharms() {
		Host host = clearedBattle();
		// 79 is one below the 80 that DuYun costs.
		GameMain.iMorale = 79;
		assertFalse(CSkillT.canSkillStart(CSkillT.idDuYun));
		assertTrue(ingame.showFee);
		assertEquals(GSPlay.FEE_INFO + 3, Info.id);
		answer(host, false);
		assertFalse(ingame.showFee);
		assertTrue(CSkillT.bLock[CSkillT.idWuhu]);
		// Wuhu needs all of its generals: the last one won alone does not open it
		CHero.findHero(17).iShapeState = CHero.iShapeState_ShouFU;
		// setSkillTLock recomputes the locks, so it runs after the state change for the check
		// below to mean anything.
		CSkillT.setSkillTLock();
		assertTrue(CSkillT.bLock[CSkillT.idWuhu]);
		assertFalse(CSkillT.canSkillStart(CSkillT.idWuhu));
		assertTrue(Info.isShown());
		Info.clearInfo();
		host.tick(1);
		// with no charm the fee question opens; bought, bagua costs a charm, once
		buyCharms(host);
		host.tap(BAGUA_X, SKILL_Y);
		host.tick(1);
		assertEquals(st.Config.feeBaguaCount - 1, GameMain.iBaGuaCount);
		// The second tap comes one tick later, while the first bagua still runs, so the count
		// stays at feeBaguaCount - 1.
		host.tap(BAGUA_X, SKILL_Y);
		host.tick(1);
		assertEquals(st.Config.feeBaguaCount - 1, GameMain.iBaGuaCount);
	}

	@Test
	public void eachFormationLeavesItsStateOnTheField() {
		// Charms are bought first so that BaGua has one to spend inside the loop.
		buyCharms(clearedBattle());
		CHero guanyu = place(15);
		CEnemy e = GameMain.es[0];
		int[][] expect = { { CSkillT.idPanLong }, { CSkillT.idDuYun }, { CSkillT.idHuoHai }, { CSkillT.idWuhu }, { CSkillT.idBaGua } };
		for (int[] skill : expect) {
			// Each pass clears the lock, the running skill and the enemy's lost hp, and gives 200
			// morale, so no earlier formation's cost or effect can block or hide the next.
			CSkillT.bLock[skill[0]] = false;
			GameMain.iMorale = 200;
			CSkillT.skillT = null;
			e.hp = e.hpMax;
			GSPlay.gmain.skillTStart(skill[0]);
			switch (skill[0]) {
			case CSkillT.idPanLong:
				assertEquals(CSkillT.iTimes[skill[0]], e.iPanLongCount);
				break;
			case CSkillT.idDuYun:
				assertTrue(e.iDuYunCount > 0 && e.iZhongDu > 0);
				break;
			case CSkillT.idHuoHai:
				assertTrue(e.iShaoShang > 0);
				break;
			case CSkillT.idWuhu:
				int attack = guanyu.setAttackPower();
				assertTrue(guanyu.iWuhuCount > 0);
				// With iGeWu zeroed the attack falls, so Wuhu's raise is the only difference
				// between the two readings.
				guanyu.iGeWu = 0;
				assertTrue(attack > guanyu.setAttackPower());
				break;
			case CSkillT.idBaGua:
				assertEquals(1, guanyu.iBaGuaCount);
				break;
			}
		}
	}

	@Test
	public void aMageHurtsWithItsMagicAndKillsBringMorale() {
		Host host = clearedBattle();
		CHero mage = place(5);
		boolean magic = false;
		// The loop stops at the first morale gain or after 200 ticks; skillGs is scanned on every
		// tick because an animation can end between ticks.
		for (int i = 0; i < 200 && GameMain.iMorale == 0; i++) {
			host.tick(1);
			for (CSkillGAni a : CSkillGAni.skillGs)
				magic |= a != null && a.hero == mage;
		}
		assertTrue(magic);
		assertTrue(GameMain.iMorale > 0);
	}

	@Test
	public void fenLiangBurnsInTheUpperHalfOfEachHundredCounts() {
		clearedBattle();
		CHero hero = place(25);
		CSkillG s = hero.skill[1];
		CEnemy e = new CEnemy(1, GSPlay.gmain);
		e.setXY(hero.posX, hero.posY);
		CEnemy[] es = { e };
		// The 100 calls run the count through a whole hundred; the burn is cleared before the next
		// call, which falls in the lower half of the next hundred and must leave it at zero.
		GSPlay.iTimeTick = 0;
		for (int i = 0; i < 100; i++)
			s.fenliang(s, hero, GameMain.hs, 1, es, 1);
		e.iShaoShang = 0;
		s.fenliang(s, hero, GameMain.hs, 1, es, 1);
		assertEquals(0, e.iShaoShang);
	}

	@Test
	public void aBossWeakenedEnoughUsesItsSkillOnTheGenerals() {
		clearedBattle();
		CHero guanyu = place(15);
		CEnemy boss = new CEnemy(30, GSPlay.gmain);
		boss.setRoleInfo();
		// hp and hpMax are set after setRoleInfo so the trace uses 100: at 100 the skill stays
		// unused, and at 50, half, it fires.
		boss.hp = boss.hpMax = 100;
		boss.setXY(60, 140);
		boss.enemyRun();
		assertEquals(0, guanyu.iSkillBXueRuo);
		// skill 101 fires at half its hp, once
		boss.hp = 50;
		boss.enemyRun();
		assertTrue(guanyu.iSkillBXueRuo > 0);
		// A zero here shows the skill is spent, so it fires once.
		assertEquals(0, boss.iEnemySkill[0]);
	}

	@Test
	public void helpersStandOnTheirCells() {
		clearedBattle();
		Custom c = GSPlay.custom;
		// As the asserts read back, this layout puts general 17 on cell 6 as a helper of level 5.
		c.loadOpen(0, "{0}", "{0}", "{17}", "{6}", "{6}", "{5}");
		GSPlay.gmain.heroHelpInbattle(c);
		CHero zhaoyun = CHero.findHero(17);
		assertEquals(zhaoyun, GameMain.hs[0]);
		assertEquals(CHero.iBattleType_ChuZhan_Help, zhaoyun.iBattleType);
		assertEquals(6, zhaoyun.iCenterCellX);
		assertEquals(5, zhaoyun.iLevelHelp);
	}

	@Test
	public void theBillingStandInAnswersUnpaidUnlessATestSaysPaid() {
		Host host = clearedBattle();
		int ingots = GameMain.iIngot;
		GSPlay.startFee(2);
		// SmsBilling.pay returns its static flag, false here, so a yes leaves the game paused with
		// no ingots, ShiWan or morale given and the fee not activated.
		answer(host, true);
		assertTrue(GCanvas.bPause);
		assertEquals(ingots, GameMain.iIngot);
		assertEquals(0, GameMain.iShiwan);
		assertEquals(0, GameMain.i5Morale);
		assertFalse(GSPlay.fee.isActived(0));
		SmsBilling.setAnswerPaid(true);
		try {
			// Sent again with the flag on, the same fee adds feeIngot.
			com.dralatec.pub.STA.sta.sendSMS(2);
			assertEquals(ingots + st.Config.feeIngot, GameMain.iIngot);
		} finally {
			SmsBilling.setAnswerPaid(false);
		}
	}

}
