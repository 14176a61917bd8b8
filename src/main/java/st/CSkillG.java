/*
 * Applies hero special skills. checkSkillG picks a handler by the id of the skill it is passed.
 * Each handler changes state on the hero, its target, the heroes or enemies in the arrays, or the
 * shared gold, then reports whether the skill took effect. Several handlers are gated by the
 * GSPlay tick or by GCanvas.NextInt rolls. The area handlers measure Manhattan distance from the
 * hero's target against this instance's iRange. A true result makes checkSkillG show this
 * instance's name as red fly text above the hero when iAlone is 1, and the animation handlers keep
 * the CSkillGAni they create in skillAni, which clear() releases.
 */
package st;

import com.dralatec.functions.flyText;
import com.dralatec.pub.GCanvas;

import st.skill.CSkillGAni;

/**
 * 英雄特技<br>
 */

public class CSkillG {

	/**
	 * Equals the id that checkSkillG routes to jizhong; iYingYan below likewise matches the
	 * yingyan case, and both handlers return false with no effect.
	 */
	public static final int iJiZhong = 15;
	public static final int iYingYan = 16;//待实现

	/**
	 * checkSkillG switches on the id of its skill argument, not on this field.
	 */
	public int id;
	public String strIntro;// 技能说明
	public String strName;// 技能名称
	public int iZhiShen = 1;// 置身状体

	public int iPicRow;// 在图片中的行索引
	public int iPicCol;// 在图片中的列索引

	/**
	 * When 1, a successful checkSkillG shows strName as fly text above the hero; any other value
	 * hides the text but leaves the effect applied.
	 */
	public int iAlone;		
	public int iJianSu; //降低移动速
	public int iXuanYun; // 眩晕
	public int iShaoShang; // 烧伤
	

	/**
	 * Largest Manhattan cell distance from the hero's target at which huoshi, lieshi, huohong,
	 * liehong and juhong reach an enemy; 0 limits them to enemies on the target's own cell.
	 */
	public int iRange;

	/**
	 * Holds only the animation from the most recent animation handler call, because each such call
	 * assigns a new object here.
	 */
	public CSkillGAni skillAni;
	
	public void clear() {
		// skillAni stays null until an animation handler runs, so this check lets clear() be
		// called on any skill.
		if (skillAni != null) {
			skillAni.clearSkillGAni();
		}
	}

	/**
	 * Runs the handler for skill.id with the same arguments and returns its result; an id outside
	 * 1 to 37 reaches default and returns false with no effect. Handlers that use hero.target read
	 * it without a null check, so callers need a target set for those ids.
	 */
	public boolean checkSkillG(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;
		switch (skill.id) {
			case 1:
				bFlag = meiho(
						skill,
						hero,
						heroAll,
						heroCount,
						enemyAll,
						enemyCount);
				break;
			case 2:
				bFlag = yinlu(
						skill,
						hero,
						heroAll,
						heroCount,
						enemyAll,
						enemyCount);
				break;
			case 3:
				bFlag = gewu(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 4:
				bFlag = fenliang(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 5:
				bFlag = buji(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 6:
				bFlag = baozha(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 7:
				bFlag = yuzhi(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 8:
				bFlag = pizhan(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 9:
				bFlag = luejie(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 10:
				bFlag = fenzhan(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 11:
				bFlag = nianya(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 12:
				bFlag = qiangji(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 13:
				bFlag = dujian(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 14:
				bFlag = huojian(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 15:
				bFlag = jizhong(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 16:
				bFlag = yingyan(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 17:
				bFlag = jianyu(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 18:
				bFlag = huoshi(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 19:
				bFlag = lieshi(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 20:
				bFlag = huohong(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 21:
				bFlag = liehong(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 22:
				bFlag = juhong(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 23:
				bFlag = zhongJi(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 24:
				bFlag = tieti(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 25:
				bFlag = chuanci(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 26:
				bFlag = lianci(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 27:
				bFlag = huoji(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 28:
				bFlag = shuiji(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 29:
				bFlag = zhidu(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 30:
				bFlag = yehuo(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 31:
				bFlag = xuanwo(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 32:
				bFlag = dubao(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 33:
				bFlag = huolong(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 34:
				bFlag = shuilong(skill, hero, heroAll, heroCount, enemyAll, enemyCount);
				break;
			case 35:
				bFlag = dulong(
						skill,
						hero,
						heroAll,
						heroCount,
						enemyAll,
						enemyCount);
				break;
			case 36:
				bFlag = shanghun(
						skill,
						hero,
						heroAll,
						heroCount,
						enemyAll,
						enemyCount);
				break;
			case 37:
				bFlag = shenzhi(
						skill,
						hero,
						heroAll,
						heroCount,
						enemyAll,
						enemyCount);
				break;
			default:
				break;
		}

		// Reads iAlone and strName from this instance. jizhong, yingyan, yuzhi, tieti, shanghun
		// and shenzhi always return false, so they never show the text even when they change
		// state.
		if (bFlag && iAlone == 1) {
			GameMain.inFT(
					new flyText(
							strName,
							hero.posX,
							hero.posY - 40,
							3,
							0xFF0000));
		}

		return bFlag;
	}
	
	/**
	 * 美色：视野内的怪物减速<br>
	 */
	public boolean meiho(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;
		int i = 0;
		// Scans every slot up to enemyAll.length and skips nulls; enemyCount and heroCount are not
		// used by this or any other loop here.
		for (i = 0; i < enemyAll.length; i++) {
			if (enemyAll[i] == null) {
				continue;
			}

			if (hero.checkEnemyInView(
					enemyAll[i].getCellX(),
					enemyAll[i].getCellY())) {
				// Assigns 5 rather than adding, so a repeated trigger resets the slow counter to 5
				// instead of stacking it.
				enemyAll[i].iJianSu = 5;
				bFlag = true;
			}
		}
		return bFlag;
	}

	/**
	 * 音律：视野内的英雄获得音律效果<br>
	 */
	public boolean yinlu(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;
		int i = 0;
		for (i = 0; i < heroAll.length; i++) {
			if (heroAll[i] == null) {
				continue;
			}

			// Allies are tested by iCenterCellX and iCenterCellY, while the enemy loops pass
			// getCellX and getCellY to the same view check.
			if (hero.checkEnemyInView(
					heroAll[i].iCenterCellX,
					heroAll[i].iCenterCellY)) {
				heroAll[i].iYinLv = 5;
				bFlag = true;
			}
		}
		return bFlag;
	}

	/**
	 * 歌舞：视野内的英雄获得歌舞效果<br>
	 */
	public boolean gewu(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;
		int i = 0;
		for (i = 0; i < heroAll.length; i++) {
			if (heroAll[i] == null) {
				continue;
			}

			if (hero.checkEnemyInView(
					heroAll[i].iCenterCellX,
					heroAll[i].iCenterCellY)) {
				heroAll[i].iGeWu = 5;
				bFlag = true;
			}
		}
		return bFlag;
	}

	/**
	 * 分粮：按计数对视野内的怪物造成烧伤<br>
	 */
	public boolean fenliang(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		// Active only while iTimeTick % 400 is 0 to 100. At tick 850 the remainder is 50 and the
		// method runs; at tick 950 it is 150 and the method returns false at once.
		if (!(GSPlay.iTimeTick % 400 <= 100)) {
			return false;
		}

		int i = 0;
		for (i = 0; i < enemyAll.length; i++) {
			if (enemyAll[i] == null) {
				continue;
			}

			if (hero.checkEnemyInView(
					enemyAll[i].getCellX(),
					enemyAll[i].getCellY())) {

				// The count rises once for each enemy in view on each active tick and wraps at
				// 100. Burning is applied while it is past 50.
				hero.iFenLiangTimes = (hero.iFenLiangTimes + 1) % 100;

				// With the count at 50, the next enemy in view makes it 51 and is burned; at 99 it
				// wraps to 0, and burning stops until the count passes 50 again.
				if (hero.iFenLiangTimes > 50) {
					enemyAll[i].iShaoShang = 2;
				}

				bFlag = true;
			}
		}
		return bFlag;
	}

	/**
	 * 步击：视野内的英雄获得步击效果<br>
	 */
	public boolean buji(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;
		int i = 0;
		for (i = 0; i < heroAll.length; i++) {
			if (heroAll[i] == null) {
				continue;
			}

			if (hero.checkEnemyInView(
					heroAll[i].iCenterCellX,
					heroAll[i].iCenterCellY)) {
				heroAll[i].iBuJi = 2;
				bFlag = true;
			}
		}
		return bFlag;
	}

	/**
	 * 爆炸：定时按几率对视野内的怪物造成最大生命一半的伤害<br>
	 */
	public boolean baozha(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		// Fires only on ticks where iTimeTick % 300 equals 100, such as 100, 400 and 700, and then
		// only when the roll below gives an even number.
		if (!(GSPlay.iTimeTick % 300 == 100)) {
			return false;
		}

		//随机数
		if (GCanvas.NextInt(1, 10) % 2 == 1) {
			return false;
		}

		int i = 0;
		for (i = 0; i < enemyAll.length; i++) {
			if (enemyAll[i] == null) {
				continue;
			}

			if (hero.checkEnemyInView(
					enemyAll[i].getCellX(),
					enemyAll[i].getCellY())) {

				//造成一半伤害
				enemyAll[i].hp -= enemyAll[i].hpMax / 2;

				// The fly text recomputes hpMax / 2, so it shows the damage just dealt; integer
				// division means an hpMax of 101 deals 50.
				GameMain.inFT(
						new flyText(
								enemyAll[i].hpMax / 2,
								enemyAll[i].posX,
								enemyAll[i].posY - 40,
								5,
								0,
								0, true));

				bFlag = true;
				// Set for each enemy hit; later hits in the same pass write the same value.
				hero.iShaoShangOne = 1;
			}
		}
		return bFlag;
	}

	/**
	 * 预知：视野内的英雄获得预知效果，不触发提示<br>
	 */
	public boolean yuzhi(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;
		int i = 0;
		for (i = 0; i < heroAll.length; i++) {
			if (heroAll[i] == null) {
				continue;
			}

			// Unlike yinlu and gewu, this uses getCellX and getCellY. bFlag is never set, so the
			// method returns false whatever it changes.
			if (hero.checkEnemyInView(
					heroAll[i].getCellX(),
					heroAll[i].getCellY())) {
				heroAll[i].iYuZhi = 2;

			}
		}
		return bFlag;
	}

	/**
	 * 劈斩：目标职业为3时攻击加成20<br>
	 */
	public boolean pizhan(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		// Compares the target's profession with E.kindArcher. Each successful call adds another 20
		// to iAttackRatioSkill.
		if (hero.target.iProfession == E.kindArcher) {
			//20%
			hero.iAttackRatioSkill += 20;
			bFlag = true;
		}

		return bFlag;
	}

	/**
	 * 掠劫：增加2黄金<br>
	 */
	public boolean luejie(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		//一直生效

		GSPlay.custom.iGold += 2;

		return true;
	}

	/**
	 * 分斩：有几率攻击加成200<br>
	 */
	public boolean fenzhan(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;
		// Triggers only when NextInt(9) yields 1; the other random handlers use the same test,
		// except chuanci, which tests for 0.
		if (GCanvas.NextInt(9) == 1) {
			//200%
			hero.iAttackRatioSkill += 200;
			bFlag = true;
		}

		return bFlag;
	}

	/**
	 * 碾压：有几率使目标眩晕<br>
	 */
	public boolean nianya(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;
		if (GCanvas.NextInt(9) == 1) {
			//眩晕
			hero.target.setXuanYun(30);
			bFlag = true;
		}

		return bFlag;

	}

	/**
	 * 枪击：有几率使目标烧伤<br>
	 */
	public boolean qiangji(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		if (GCanvas.NextInt(9) == 1) {
			//烧伤
			hero.target.iShaoShang = 50;

			bFlag = true;
		}

		return bFlag;

	}

	/**
	 * 毒箭：有几率使目标中毒并减速<br>
	 */
	public boolean dujian(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		if (GCanvas.NextInt(9) == 1) {
			//中毒
			hero.target.iZhongDu = 50;

			//减速
			hero.target.iJianSu = 50;

			bFlag = true;
		}

		return bFlag;

	}

	/**
	 * 火箭：有几率使目标烧伤<br>
	 */
	public boolean huojian(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		if (GCanvas.NextInt(9) == 1) {
			//烧伤
			hero.target.iShaoShang = 50;

			bFlag = true;
		}

		return bFlag;

	}

	/**
	 * 急中：无效果<br>
	 */
	public boolean jizhong(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		// Returns false at once with no effect; its case number is iJiZhong.
		return false;
	}

	/**
	 * 鹰眼：无效果<br>
	 */
	public boolean yingyan(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		return false;
	}

	/**
	 * 箭雨：有几率攻击加成20<br>
	 */
	public boolean jianyu(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		// Starts true, so the call reports success, and can show fly text, even when the roll
		// misses and no bonus is added.
		boolean bFlag = true;
		if (GCanvas.NextInt(4) == 1) {
			hero.iAttackRatioSkill += 20;
		}
		return bFlag;
	}

	/**
	 * 火石：目标范围内的怪物有几率被烧伤<br>
	 */
	public boolean huoshi(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		// Each non-null enemy gets its own roll before the range check, so out-of-range enemies
		// still use up rolls, and in-range enemies whose roll fails are skipped. Returns true even
		// if no enemy is burned.
		for (int i = 0; i < enemyAll.length; i++) {
			if (enemyAll[i] == null) {
				continue;
			}

			//几率
			if (GCanvas.NextInt(9) != 1) {
				continue;
			}

			// Measures from the target's cell, not the hero's. With the target at (3,4), an enemy
			// at (5,1) is 2 + 3 = 5 away and is burned when iRange is 5 or more.
			if (computerDistance(
					hero.target.iCellX,
					hero.target.iCellY,
					enemyAll[i].iCellX,
					enemyAll[i].iCellY) <= iRange) {
				enemyAll[i].iShaoShang = 30;
			}
		}

		return bFlag;
	}

	/**
	 * 裂石：目标范围内的怪物有几率被眩晕<br>
	 */
	public boolean lieshi(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		// Same pattern as huoshi with a stun of 30 in place of the burn; true is returned whether
		// or not any enemy was stunned.
		boolean bFlag = true;

		for (int i = 0; i < enemyAll.length; i++) {
			if (enemyAll[i] == null) {
				continue;
			}

			//几率
			if (GCanvas.NextInt(9) != 1) {
				continue;
			}

			if (computerDistance(
					hero.target.iCellX,
					hero.target.iCellY,
					enemyAll[i].iCellX,
					enemyAll[i].iCellY) <= iRange) {
				enemyAll[i].setXuanYun(30);
			}
		}

		return bFlag;
	}

	/**
	 * 火轰：目标范围内的怪物有几率被烧伤<br>
	 */
	public boolean huohong(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		// Same as huoshi except the burn value is 50 instead of 30.
		boolean bFlag = true;

		for (int i = 0; i < enemyAll.length; i++) {
			if (enemyAll[i] == null) {
				continue;
			}

			//几率
			if (GCanvas.NextInt(9) != 1) {
				continue;
			}

			if (computerDistance(
					hero.target.iCellX,
					hero.target.iCellY,
					enemyAll[i].iCellX,
					enemyAll[i].iCellY) <= iRange) {
				enemyAll[i].iShaoShang = 50;
			}
		}

		return bFlag;
	}

	/**
	 * 裂轰：目标范围内的怪物有几率被眩晕<br>
	 */
	public boolean liehong(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		// Same effect as lieshi: in-range enemies that pass their roll are stunned for 30.
		boolean bFlag = true;

		for (int i = 0; i < enemyAll.length; i++) {
			if (enemyAll[i] == null) {
				continue;
			}

			//几率
			if (GCanvas.NextInt(9) != 1) {
				continue;
			}

			if (computerDistance(
					hero.target.iCellX,
					hero.target.iCellY,
					enemyAll[i].iCellX,
					enemyAll[i].iCellY) <= iRange) {
				enemyAll[i].setXuanYun(30);
			}
		}

		return bFlag;
	}

	/**
	 * 巨轰：攻击加成20，目标范围内的怪物有几率被眩晕<br>
	 */
	public boolean juhong(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		// The 20 bonus is added on every call before any roll, so only the stun part is random.
		hero.iAttackRatioSkill += 20;

		for (int i = 0; i < enemyAll.length; i++) {
			if (enemyAll[i] == null) {
				continue;
			}

			//几率
			if (GCanvas.NextInt(9) != 1) {
				continue;
			}

			if (computerDistance(
					hero.target.iCellX,
					hero.target.iCellY,
					enemyAll[i].iCellX,
					enemyAll[i].iCellY) <= iRange) {
				enemyAll[i].setXuanYun(50);
			}
		}

		return bFlag;
	}

	/**
	 * 重击：有几率使目标眩晕<br>
	 */
	public boolean zhongJi(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		if (GCanvas.NextInt(9) == 1) {
			//眩晕
			hero.target.setXuanYun(40);

			bFlag = true;
		}

		return bFlag;

	}

	/**
	 * 铁蹄：目标职业为1时攻击加成20，不触发提示<br>
	 */
	public boolean tieti(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		// Each call against a target of profession E.kindFootMan adds 20, but bFlag stays false,
		// so no fly text appears.
		if (hero.target.iProfession == E.kindFootMan) {
			hero.iAttackRatioSkill += 20;
		}

		return bFlag;

	}

	/**
	 * 穿刺：有几率使目标流血<br>
	 */
	public boolean chuanci(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		// Tests for 0 where the other random handlers test for 1.
		if (GCanvas.NextInt(9) == 0) {
			//触发“流血”状态
			hero.target.iLiuXie = 50;

			bFlag = true;
		}

		return bFlag;
	}

	/**
	 * 连刺：有几率触发连刺<br>
	 */
	public boolean lianci(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = false;

		if (GCanvas.NextInt(9) == 1) {
			//连刺
			hero.iLianCi = 1;

			bFlag = true;
		}

		return bFlag;
	}

	/**
	 * 火祭：播放特技动画<br>
	 */
	public boolean huoji(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		//特技动画
		skillAni = new CSkillGAni(skill.id);
		CSkillGAni.addSkillG(
				skillAni,
				hero,
				hero.target,
				GameMain.es,
				skill);

		return bFlag;
	}

	/**
	 * 水祭：播放特技动画<br>
	 */
	public boolean shuiji(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		//特技动画
		skillAni = new CSkillGAni(skill.id);
		CSkillGAni.addSkillG(
				skillAni,
				hero,
				hero.target,
				GameMain.es,
				skill);

		return bFlag;
	}

	/**
	 * 致毒：播放特技动画<br>
	 */
	public boolean zhidu(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		//特技动画
		skillAni = new CSkillGAni(skill.id);
		CSkillGAni.addSkillG(
				skillAni,
				hero,
				hero.target,
				GameMain.es,
				skill);

		return bFlag;
	}

	/**
	 * 野火：播放特技动画<br>
	 */
	public boolean yehuo(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		//特技动画
		skillAni = new CSkillGAni(skill.id);
		CSkillGAni.addSkillG(
				skillAni,
				hero,
				hero.target,
				GameMain.es,
				skill);

		return bFlag;
	}

	/**
	 * 漩涡：播放特技动画<br>
	 */
	public boolean xuanwo(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		//特技动画
		skillAni = new CSkillGAni(skill.id);
		CSkillGAni.addSkillG(
				skillAni,
				hero,
				hero.target,
				GameMain.es,
				skill);

		return bFlag;
	}

	/**
	 * 毒爆：播放特技动画<br>
	 */
	public boolean dubao(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		//特技动画
		skillAni = new CSkillGAni(skill.id);
		CSkillGAni.addSkillG(
				skillAni,
				hero,
				hero.target,
				GameMain.es,
				skill);

		return bFlag;
	}

	/**
	 * 火龙：播放特技动画<br>
	 */
	public boolean huolong(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		//特技动画
		skillAni = new CSkillGAni(skill.id);
		CSkillGAni.addSkillG(
				skillAni,
				hero,
				hero.target,
				GameMain.es,
				skill);

		return bFlag;
	}

	/**
	 * 水龙：播放特技动画<br>
	 */
	public boolean shuilong(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		//特技动画
		skillAni = new CSkillGAni(skill.id);
		CSkillGAni.addSkillG(
				skillAni,
				hero,
				hero.target,
				GameMain.es,
				skill);

		return bFlag;
	}

	/**
	 * 毒龙：播放特技动画<br>
	 */
	public boolean dulong(
			CSkillG skill,
			CHero hero,
			CHero[] heroAll,
			int heroCount,
			CEnemy[] enemyAll,
			int enemyCount) {
		boolean bFlag = true;

		//特技动画
		skillAni = new CSkillGAni(skill.id);
		CSkillGAni.addSkillG(
				skillAni,
				hero,
				hero.target,
				GameMain.es,
				skill);

		return bFlag;
	}

    /**
     * 伤魂：目标获得伤魂效果，不触发提示<br>
     */
    public boolean shanghun(CSkillG skill, CHero hero, CHero[] heroAll,
            int heroCount, CEnemy[] enemyAll, int enemyCount) {
        boolean bFlag = false;

        // Sets the target's iShangHun to 1 on every call and returns false, so no fly text is
        // shown.
        hero.target.iShangHun = 1;

        return bFlag;
    }

    /**
     * 神智：攻击加成30，不触发提示<br>
     */
    public boolean shenzhi(CSkillG skill, CHero hero, CHero[] heroAll,
            int heroCount, CEnemy[] enemyAll, int enemyCount) {
        boolean bFlag = false;

        // Adds 30 to iAttackRatioSkill on every call with no condition, so each call stacks
        // another 30.
        hero.iAttackRatioSkill += 30;

        return bFlag;
    }

	/**
	 * 计算距离
	 */
	public static int computerDistance(
			int srcX,
			int srcY,
			int tarX,
			int tarY) {
		// Manhattan distance in cells: (1,1) to (4,3) gives 3 + 2 = 5. A diagonal step counts as
		// two.
		return (Math.abs(srcX - tarX) + Math.abs(srcY - tarY));
	}

}
