/*
 * Models one combat unit on a cell grid and also holds the shared static state for the unit roster
 * and the on-map unit menu. Experience gives the level and the turn tier (setHeroLevelParam), and
 * items, skills and buffs then give attack power, attack interval and attack range
 * (setHeroItemParam); range in turn rebuilds the attackCells mask that decides which cells count
 * as in view. Each tick heroRun sends the unit into the near, far or origin state machine by
 * profession, and those machines pick a target, move, attack or fire CArrow projectiles. The
 * static part fills roster arrays from GameMain.heroAll, drives the three-button radial menu
 * through setMenu, HeroMenuLogic, drawMenu and keyPressMenu, and saves experience and shape state
 * to GCanvas RMS slots indexed by position in GameMain.heroAll.
 */
package st;

import com.dralatec.functions.Functions;
import com.dralatec.functions.flyText;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Info;
import com.dralatec.pub.UI;

import st.data.DataTool;
import st.skill.CSkillGAni;

/**
 * Instance fields describe one unit; the static fields (menu, roster arrays, view list,
 * countdowns) are shared by all units. Position, facing, profession, current sequence and the buff
 * counters such as iYuZhi, iGeWu or iSkillBXuanYun are inherited from CRole and read here as they
 * stand.
 */
public class CHero extends CRole
{

	public static final boolean	bRMSSSS			= false;
	public static final boolean	bUseFillRect		= true;

	public static final int		heroAllCount		= 30;
	/**
	 * Experience points per level: setLevel divides iExpCount by this, so iExpCount 15250 gives
	 * iLevel 15 with 250 carried in iExpCur; RmsInital seeds iExpCount as iInitial_Level times
	 * this.
	 */
	public static final int		iExpLevel			= 1000;
	public static final int		iLevelMax			= 60;

	/**
	 * Shape states, read by the roster filters: setHeroShouFu keeps only state 0, while
	 * setHeroChuXian and getHerosByItem keep state 0 or 1, so state 2 units are left out of both.
	 */
	public static final int		iShapeState_ShouFU	= 0;
	public static final int		iShapeState_ChuXian	= 1;
	public static final int		iShapeState_WeiChuXian	= 2;

	/**
	 * Shape types decide the starting shape state in RmsInital and RmsReset: types 1 and 2 start
	 * at iShapeState_WeiChuXian, type 10 at iShapeState_ShouFU, and any other type keeps its
	 * current state.
	 */
	public static final int		iShape_typeGuanKaShouFu	= 1;
	public static final int		iShape_typeYuanBaoShouFu	= 2;
	public static final int		iShape_typeBaiSong	= 10;

	public int					iShapeState;
	public int					iShape_ID;
	public int					iShape_type;
	public final static int		showViewHerosLength	= 30;
	/**
	 * Units whose attack area is shown; pushShowViewHeros puts a unit in the first null slot and
	 * popShowViewHeros clears its slot.
	 */
	public static CHero[]		showViewHeros;

	/**
	 * Rebuilt from GameMain.heroAll by setHeroChuXian and setHeroShouFu each time they run, in
	 * heroAll order.
	 */
	public static CHero[]		heroChuXian;
	public static CHero[]		heroShouFu;

	public static final int		iTypeArrow			= 0;
	public static final int		iTypeStone			= 1;

	public static final int		iQualityCommon		= 0;
	public static final int		iQualityHigh		= 1;

	public static final int		iSpaceArr_Ene		= 15;

	/**
	 * Battle type: ChuZhan_Help makes setAttackPower use iLevelHelp instead of iLevel, WeiChuZhan
	 * makes setHeroItemParam skip the mask rebuild, and ChuZhan makes canShowView accept any cell.
	 */
	public static final int		iBattleType_WeiChuZhan	= 0;
	public static final int		iBattleType_ChuZhan	= 1;
	public static final int		iBattleType_ChuZhan_Help	= 2;

	/**
	 * Profession ids 1 to 7 pick the behaviour: 1 and 2 use the near machine, 3 to 5 the far
	 * machine and 6 and 7 the origin machine, while 4 alone uses the fixed 12 by 11 attack mask.
	 */
	public final static int		iProfession_Infantry	= 1;
	public final static int		iProfession_Rider	= 2;
	public final static int		iProfession_Archer	= 3;
	public final static int		iProfession_Catapult	= 4;
	public final static int		iProfession_Mage	= 5;
	public final static int		iProfession_Dancer	= 6;
	public final static int		iProfession_Carrier	= 7;
	public final static int		iProfession_Count	= 7;

	/**
	 * Chooses the colour set drawName(int, int) uses; values other than the two constants draw no
	 * name.
	 */
	public int					iQuality			= iQualityCommon;
	/**
	 * Level used for attack power only when iBattleType is iBattleType_ChuZhan_Help.
	 */
	public int					iLevelHelp;
	public int					iLevel;
	public int					iExpCur;
	public int					iExpCount;
	public int					iInitial_Level;
	public int					iMemu;
	/**
	 * getHeroNum treats iSkill2 and iSkill3 as present when they are nonzero.
	 */
	public int[]				iSkill1;
	public int					iSkill2;
	public int					iSkill3;
	/**
	 * Three skill slots; bSkillGOpen opens slot 0 at any level, slot 1 from level 15 and slot 2
	 * from level 30.
	 */
	public CSkillG[]			skill				= new CSkillG[3];
	/**
	 * Three item slots, summed into the item ratios by setItemRatio.
	 */
	public CItem[]				items				= new CItem[3];
	/**
	 * Profession of the active appearance, set by initAppearance; bCanSet places units by this
	 * value while the run and draw dispatch use the inherited iProfession.
	 */
	public int					iProfessionCur;
	/**
	 * One of iStateStand, iStateMove, iStateAttack or iStateSkill; the run machines also pick the
	 * animation when they change it.
	 */
	public int					iState;
	public int					iAppearanceId		= 1;

	/**
	 * Touch ids of the three menu buttons, 2300 to 2302; keyPressMenu maps them to iMenuSel 0, 1
	 * and 2.
	 */
	public static final int		ikMenu				= 2300;
	public static final int		iMenuBtnW			= 55;
	public static final int		iMenuBtnH			= 55;

	/**
	 * Set by closeMenu; while true HeroMenuLogic counts iMenuStep down instead of up.
	 */
	public static boolean		bClosing			= false;
	public static int			iMenuLastMin		= 0;
	/**
	 * Tick countdown; -1 means idle, inBattle starts it at 5 and setView_YuZhi rebuilds the masks
	 * of units with iYuZhi when it reaches zero.
	 */
	public static int			iTimeSetHeroView	= -1;
	public final static int		iStateStand			= 0;
	public final static int		iStateMove			= 1;
	public final static int		iStateAttack		= 2;
	public final static int		iStateSkill			= 3;

	/**
	 * Sequences of the active appearance, copied by initAppearance from the base or the second
	 * set; bei, zheng and ce variants are chosen by dir 0, 1 and 2 or 3.
	 */
	public SimpleSequence		zhengzhanliCur;
	public SimpleSequence		beizhanliCur;
	public SimpleSequence		cezhanliCur;
	public SimpleSequence		zhengxingzouCur;
	public SimpleSequence		beixingzouCur;
	public SimpleSequence		cexingzouCur;
	public SimpleSequence		zhenggongjiCur;
	public SimpleSequence		beigongjiCur;
	public SimpleSequence		cegongjiCur;
	public SimpleSequence		zhenglianciCur;
	public SimpleSequence		beilianciCur;
	public SimpleSequence		celianciCur;
	public SimpleSequence		zhenggaohuCur;
	public SimpleSequence		beigaohuCur;
	public SimpleSequence		cegaohuCur;

	public SimpleSequence		arrowLCur;
	public SimpleSequence		arrowUCur;

	public int					iReuseSeqCur;
	public int					iSeqCountCur;
	public int					iSeqFirstCur;
	/**
	 * Hurt frame of the attack animation, compared against getFrams() + 1, so it counts from 1.
	 */
	public int					iHurtFramCur;
	public int					iOrderInBinCur;

	public int					iCenterCellX;								// 所在格子的X
	public int					iCenterCellY;								// 所在格子的Y
	/**
	 * The home position: inBattle sets it, near units walk back to it when they have no target,
	 * and the masks and menu are centred on it rather than on posX and posY.
	 */
	public int					iCenterX;									// 物理所在X
	public int					iCenterY;									// 物理所在Y
	public int					iGroup_inju;
	public int					iBattleType;

	/**
	 * Base ranges for the three turn tiers; setHeroLevelParam copies one of them into
	 * iRangeAttackBase.
	 */
	public int					iRangeAttackBase;
	public int					iRangeAttack1;
	public int					iRangeAttack2;
	public int					iRangeAttack3;

	/**
	 * Range in cells after items and buffs; it sets the mask size, so every change must be
	 * followed by initAttackCells.
	 */
	public int					iRangeAttackCur;
	public int					iRangeAttackItem;
	/**
	 * Pixel distance on each axis within which a near unit can strike its target (bInRangeAttack).
	 */
	public final static int		iRangeNearAttack	= 10;
	/**
	 * Row-major in-view mask holding 1 for in-range cells; its side is iRangeAttackCur * 2 + 1, or
	 * 12 wide by 11 tall for the catapult.
	 */
	private int[]				attackCells;
	/**
	 * Cell coordinates of the mask's top-left corner, set by initAttackCells: home cell minus
	 * iRangeAttackCur, or minus 5 for the catapult.
	 */
	public int					ca;
	public int					cb;
	/**
	 * Draw flag passed to the sequence; the setSeq methods set it to 2 for direction 3, which
	 * reuses the side sequence, and 0 otherwise.
	 */
	private int					iDrawRf;
	/**
	 * When set, heroRun skips the machines and forces the stand state.
	 */
	public static boolean		bPause				= false;

	public int					iAttackPower;
	public int					iAttackInitial;
	public int					iAttackInterval;

	/**
	 * Percent bonuses stacked by setAttackPower; attackEnd zeroes the skill part after each
	 * attack.
	 */
	public int					iAttackRatioSkill;
	public int					iAttackRatioItem;
	public int					iAttackRatioExceting;

	/**
	 * Ticks that must pass between attacks: iWaitCount is compared against it, so a smaller value
	 * attacks more often.
	 */
	public int					iAttackSpeed;
	public int					iAttackSpeedInital;
	public int					iAttackSpeedRatioSkill;
	public int					iAttackSpeedRatioItem;

	public int					iSpeed_Move;
	public int					iGr_Attack;

	/**
	 * Level thresholds of the turn tiers: below 15 is turn 0, 15 to 29 is turn 1, and 30 or above
	 * is turn 2.
	 */
	public final static int		iTurnOne			= 15;
	public final static int		iTurnTwo			= 30;
	public int					iTurn;

	/**
	 * Set by setHeroLevelParam to the base attack power and by iSetGoldInBattle to 80 percent of
	 * it; the menu prices come from it.
	 */
	public int					iIngot;
	public int					iPrice;
	public int					iRangeAttackLimit;
	public int					iRangeAttackLimitS;

	/**
	 * Map coordinates of the menu centre, 30 pixels above the unit's home point.
	 */
	public static int			iMenuOriginX;
	public static int			iMenuOriginY;
	public static CHero			heroMenu;

	public static int[]			iCommonProbabilityAll;
	public static int[]			iAdvanceProbabilityAll;
	public int[]				iCommonProbability	= null;
	public int[]				iAdvanceProbability	= null;
	/**
	 * Ticks since the last attack, raised by timer and zeroed by attackEnd.
	 */
	public int					iWaitCount;
	public static final int		iArrowSpeed			= 15;
	public static final int		iArrowMax			= 5;
	public static final int		iArrowStontSmall	= 30;
	/**
	 * Projectiles in flight; addArrow fills the first null slot, arrowRun moves arrivals into
	 * arrowsClear.
	 */
	public CArrow[]				arrows				= new CArrow[iArrowMax];
	public CArrow[]				arrowsClear			= new CArrow[iArrowMax];
	/**
	 * Enemy chosen by checkEnemyInView(CEnemy[]); null means no enemy is in the mask.
	 */
	public CEnemy				target;
	/**
	 * Direction of the middle menu button in degrees; drawMenu turns it by iMenuAngleStep until
	 * the three buttons fit on screen.
	 */
	public static int			iMenuAngle			= 180;
	public static int			iMenuAngleStep		= 30;

	/**
	 * Opening progress from 0 to iMenuStepMax; button distance from the origin is iMenuStep *
	 * iMenuR / 2, so 0, 37 and then 75 pixels.
	 */
	public static int			iMenuStep;
	public static final int		iMenuStepMax		= 2;
	public int					iHeroMenuAngle		= 180;
	// 菜单选项
	public static int			iMenuSel;
	public static final int		iMenuR				= 75;
	public int					showCellClipTimer	= 0;
	CSkillGAni					skillMouShi			= null;
	public static final int		iMenuSH1			= 40;
	public static final int		iMenuSH2			= 50;
	/**
	 * Per-axis step written by Functions.computeMoveXY in heroMove.
	 */
	private int[]				speedXY				= new int[2];
	/**
	 * Menu prices, fixed by setMenu when the menu opens.
	 */
	public static int			goldExciting;
	public static int			goldHome;
	public static int			goldMove;
	public static int			iHeroMove;
	/**
	 * Number of equal-height rows in the menu label image; drawMenu cuts row n at height * n / 8.
	 */
	public static int			iImgAA_PIC_BATTLE_WORD2_PNG_NUM	= 8;

	/**
	 * Skill slot index is gated by level: level 20 opens slots 0 and 1, and a null slot is never
	 * open.
	 */
	public boolean bSkillGOpen(int index){
		boolean bRe = false;
		if(skill[index] != null){
			if(index == 0){
				bRe = true;
			}else if(index == 1){
				if(this.iLevel >= iTurnOne)
				bRe = true;
			}else if(index == 2){
				if(this.iLevel >= iTurnTwo)
				bRe = true;
			}
		}
		return bRe;
	}

	CHero( int id,GameMain gm )
	{
		super( id, gm );
	}

	/**
	 * Per-tick counters: iWaitCount grows toward iAttackSpeed, and infantry and riders count
	 * iLianCi down, which nearProfessionRun reads to choose plain attack over the skill state.
	 */
	public void timer()
	{
		super.stateTimeTick();
		iWaitCount++;
		switch ( iProfession )
		{
			case CHero.iProfession_Infantry:
			case CHero.iProfession_Rider:
				iLianCi--;
				break;
		}
	}

	/**
	 * Drops projectiles and clears each non-null skill at battle end.
	 */
	public void clearBattle()
	{
		clearArrow();
		for( int i = 0; i < skill.length; i++ )
		{
			if ( skill[i] != null )
			{
				skill[i].clear();
			}
		}
	}

	/**
	 * Clears both projectile arrays so no arrow still holds its enemy or owner.
	 */
	public void clearArrow()
	{
		for( int i = 0; i < iArrowMax; i++ )
		{
			if ( arrows != null && arrows[i] != null )
			{
				arrows[i].clear();
				arrows[i] = null;
			}
			if ( arrowsClear != null && arrowsClear[i] != null )
			{
				arrowsClear[i].clear();
				arrowsClear[i] = null;
			}
		}
	}

	/**
	 * Returns the unit to the not-deployed battle type and zeroes the skill, item and morale
	 * attack bonuses.
	 */
	public void initState()
	{
		iBattleType = iBattleType_WeiChuZhan;
		initialState();
		iAttackRatioSkill = 0;
		iAttackRatioItem = 0;
		iAttackRatioExceting = 0;
	}

	/**
	 * Loads the unit and skill data, then starts with appearance 1 so the Cur fields are filled
	 * before power, range and interval are copied from the initial values.
	 */
	@Override
	public void setRoleInfo()
	{
		super.setRoleInfo();
		DataTool.setGenerals( this );
		DataTool.setSkillG( this );
		iAppearanceId = 1;
		initAppearance( iAppearanceId );
		iAttackPower = iAttackInitial;
		iRangeAttackCur = iRangeAttack1;
		iAttackSpeed = iAttackSpeedInital;

		switch ( iProfession )
		{
			case iProfession_Dancer:
				iGuanHuan = 1;
				break;
		}
		// Faces direction 1, which selects the zheng sequences.
		dir = 1;
	}

	/**
	 * Experience of 3999 gives level 3 with 999 toward the next level; negative experience would
	 * give a negative level.
	 */
	private void setLevel()
	{
		iLevel = iExpCount / iExpLevel;
		iExpCur = iExpCount % iExpLevel;
	}

	/**
	 * Level 14 gives turn 0, level 15 turn 1, level 30 turn 2.
	 */
	private void setTurn()
	{
		setLevel();
		if ( iLevel < iTurnOne )
		{
			iTurn = 0;
		}
		else if ( iLevel < iTurnTwo )
		{
			iTurn = 1;
		}
		else
		{
			iTurn = 2;
		}
	}

	/**
	 * The item ratios must be summed first because power, interval and range all read them, and
	 * range must come before the mask rebuild.
	 */
	public void setHeroItemParam()
	{
		setItemRatio();
		setAttackPower();
		setAttackSpeed();
		setRangeAttack();
		if ( iBattleType != iBattleType_WeiChuZhan )
		{
			initAttackCells();
		}
	}

	/**
	 * Needs iExpCount set; it derives level and turn, and the chosen base range is only applied
	 * when setRangeAttack runs.
	 */
	public void setHeroLevelParam()
	{
		iPrice = setBaseAttackPower();
		setTurn();
		switch ( iTurn )
		{
			case 0:
				iRangeAttackBase = iRangeAttack1;
				break;
			case 1:
				iRangeAttackBase = iRangeAttack2;
				break;
			case 2:
				iRangeAttackBase = iRangeAttack3;
				break;

		}
	}

	/**
	 * Zeroes this unit's totals, then adds each item by its effect range; since only this unit's
	 * totals are zeroed, bonuses added to other units stay until those units recompute their own
	 * ratios.
	 */
	private void setItemRatio()
	{
		iRangeAttackItem = 0;
		iAttackSpeedRatioItem = 0;
		iAttackRatioItem = 0;
		for( int i = 0; i < 3; i++ )
		{
			if ( items[i] != null )
			{
				if ( items[i].ItemEffectRange == CItem.ItemEffectRangeSelf )
				{
					iAttackRatioItem += items[i].ItemAttackRatio;
					iAttackSpeedRatioItem += items[i].ItemattackSpeed;
					iRangeAttackItem += items[i].ItemViewRange;
				}
				else if ( items[i].ItemEffectRange == CItem.ItemEffectRangeAll )
				{
					// Effect range All adds to every non-null unit in gm.hs, this one included,
					// only in C.MODE_GAME_PLAY.
					if ( gm.hs != null && GSPlay.mode == C.MODE_GAME_PLAY )
					{
						for( int k = 0; k < gm.hs.length; k++ )
						{
							if ( gm.hs[k] != null )
							{
								gm.hs[k].iAttackRatioItem += items[i].ItemAttackRatio;
								gm.hs[k].iAttackSpeedRatioItem += items[i].ItemattackSpeed;
								gm.hs[k].iRangeAttackItem += items[i].ItemViewRange;
							}
						}
					}
					else
					{
						// A range-2 or range-1 item outside its mode adds nothing; the later slots
						// still count.
						continue;
					}
				}
				else if ( items[i].ItemEffectRange == CItem.ItemEffectRangeView )
				{
					// Effect range View adds only to units whose own home cell falls inside their
					// own mask, and only in C.MODE_PLAY.
					if ( gm.hs != null && GSPlay.mode == C.MODE_PLAY )
					{
						for( int k = 0; k < gm.hs.length; k++ )
						{
							if ( gm.hs[k] != null )
							{
								if ( gm.hs[k].checkEnemyInView( gm.hs[k].iCenterCellX, gm.hs[k].iCenterCellY ) )
								{
									gm.hs[k].iAttackRatioItem += items[i].ItemAttackRatio;
									gm.hs[k].iAttackSpeedRatioItem += items[i].ItemattackSpeed;
									gm.hs[k].iRangeAttackItem += items[i].ItemViewRange;
								}
							}
						}
					}
					else
					{
						continue;
					}
				}
			}
		}
	}

	/**
	 * Base power grows linearly with level: initial 100, level 20 and growth 5 give 200.
	 */
	public int setBaseAttackPower()
	{
		return iAttackInitial + iLevel * iGr_Attack;
	}

	/**
	 * Each percent bonus is applied in turn with integer division: base 200 with skill 50, item 20
	 * and morale 50 gives 300, then 360, then 540. iGeWu adds 30 percent (702), iBaGuaCount adds
	 * the level base again (902, always from iLevel) and iSkillBXueRuo halves the result (451).
	 */
	public int setAttackPower()
	{
		if ( iBattleType == iBattleType_ChuZhan_Help )
		{
			iAttackPower = ( ( iAttackInitial + iLevelHelp * iGr_Attack ) * ( 100 + iAttackRatioSkill ) / 100
					* ( 100 + iAttackRatioItem ) / 100 * ( 100 + iAttackRatioExceting ) / 100 );
		}
		else
		{
			iAttackPower = ( ( iAttackInitial + iLevel * iGr_Attack ) * ( 100 + iAttackRatioSkill ) / 100
					* ( 100 + iAttackRatioItem ) / 100 * ( 100 + iAttackRatioExceting ) / 100 );
		}
		if ( iGeWu > 0 )
		{
			iAttackPower += iAttackPower * 30 / 100;
		}
		if ( iBaGuaCount > 0 )
		{
			iAttackPower += iAttackInitial + iLevel * iGr_Attack;
		}
		if ( iSkillBXueRuo > 0 )
		{
			iAttackPower = iAttackPower >> 1;
		}
		return iAttackPower;
	}

	/**
	 * Skill and item percents shorten the interval: 30 ticks with 20 and 10 gives 24 and then 21.
	 * iYinLv cuts another 30 percent (21 becomes 15) and iSkillBRaoLuan doubles it (30).
	 */
	private void setAttackSpeed()
	{
		iAttackSpeed = iAttackSpeedInital * ( 100 - iAttackSpeedRatioSkill ) / 100 * ( 100 - iAttackSpeedRatioItem )
				/ 100;
		if ( iYinLv > 0 )
		{
			iAttackSpeed = iAttackSpeed - ( iAttackSpeed * 30 / 100 );
		}
		if ( iSkillBRaoLuan > 0 )
		{
			iAttackSpeed = iAttackSpeed << 1;
		}
	}

	/**
	 * Base 3 with item 1, iYuZhi active (+3) and a iYingYan skill (+2) gives 9; iSkillBSuiXin
	 * drops it back to the base 3. bYuZhi records the iYuZhi state this range was built with.
	 */
	public void setRangeAttack()
	{

		iRangeAttackCur = iRangeAttackBase + iRangeAttackItem;
		if ( iYuZhi > 0 )
		{
			iRangeAttackCur += 3;
		}
		bYuZhi = iYuZhi > 0;
		for( int i = 0; i < 3; i++ )
		{
			if ( skill[i] != null )
			{
				if ( skill[i].id == CSkillG.iYingYan )
				{
					iRangeAttackCur += 2;
				}
				if ( skill[i].id == CSkillG.iJiZhong )
				{
					iRangeAttackCur += 1;
				}
			}
		}
		if ( iSkillBSuiXin > 0 )
		{
			iRangeAttackCur = iRangeAttackBase;
		}
	}

	/**
	 * Rebuilds range and mask only when iYuZhi has started or ended since the last setRangeAttack,
	 * so the mask is not rebuilt every tick.
	 */
	private void computeRangeAttackByYuzhi()
	{
		if ( bYuZhi )
		{
			if ( iYuZhi <= 0 )
			{
				setRangeAttack();
				initAttackCells();
			}
		}
		else
		{
			if ( iYuZhi > 0 )
			{
				setRangeAttack();
				initAttackCells();
			}
		}
	}

	/**
	 * Skill data must be opened and loaded before setSkillG and released after it, in this order.
	 */
	public void setSkill()
	{
		DataTool.openData();
		DataTool.loadSkillG();
		DataTool.setSkillG( this );
		DataTool.clearSkillG();
		DataTool.closeData();
	}

	/**
	 * Places the unit at the horizontal centre and bottom pixel row of the cell: with 40-pixel
	 * cells, cell (3, 2) gives (140, 119). The range and mask are rebuilt here because they are
	 * centred on the new home cell.
	 */
	public void inBattle( int x, int y )
	{
		iCenterCellX = x;
		iCenterCellY = y;
		iCenterX = posX = x * gm.map.group.CellW + gm.map.group.CellW / 2;
		iCenterY = posY = y * gm.map.group.CellH + gm.map.group.CellH - 1;
		iState = iStateStand;
		iAttackRatioExceting = 0;
		setSeqStand( 1 );
		setRangeAttack();
		initAttackCells();
		iTimeSetHeroView = 5;
		GSPlay.SoundPlay_Wav( "putdown" );
		iHeroMenuAngle = 180;
		CTeach.setPerfectPointPosition( this );
	}

	public void drawRoleFace( int x, int y, int anchor, int rf, int gry )
	{
		super.drawRoleFace( x, y, iAppearanceId, anchor, rf, gry, 100 );
	}

	/**
	 * Draws the name at a given screen point in the colours of iQuality.
	 */
	public void drawName( int x, int y )
	{
		if ( iQuality == iQualityCommon )
		{
			Functions.drawSpecialText( strName, x, y, 0xffffff, 0xFFEF99, 0xFFE139, 0xFFD800, 0x612200, Graphics.TOP | Graphics.HCENTER );
		}
		else if ( iQuality == iQualityHigh )
		{
			Functions.drawSpecialText( strName, x, y, 0xffffff, 0xE9A4E9, 0xEC5BEC, 0xEE1EEE, 0x1D2088, Graphics.TOP | Graphics.HCENTER );
		}
	}

	public void drawRoleFaceAni( int x, int y, int anchor, int rf, int gry )
	{
		super.drawRoleFaceAni( x, y, iAppearanceId, anchor, rf, gry, 100 );
	}

	/**
	 * Background state effects, then the body by profession, then foreground effects, name and
	 * placement marker, so the name sits over the body.
	 */
	@Override
	public void draw()
	{
		drawStateBG();
		switch ( iProfession )
		{
			case iProfession_Infantry:
				drawNearProfession();
				break;
			case iProfession_Rider:
				drawNearProfession();
				break;
			case iProfession_Archer:
				drawFarProfession();
				break;
			case iProfession_Catapult:
				drawFarProfession();
				break;
			case iProfession_Mage:
				drawFarProfession();
				break;
			case iProfession_Dancer:
				drawOriginProfession();
				break;
			case iProfession_Carrier:
				drawOriginProfession();
				break;
		}
		drawStateFG();
		drawName();
		drawForbit();
	}

	private void drawNearProfession()
	{
		seqCurSequence.draw( gm.map.mapXtoDrawX( posX ), gm.map.mapYtoDrawY( posY ), 0, iDrawRf, iPltIndex, iPltStep );
	}

	/**
	 * Also draws this unit's projectiles, which only the far professions create.
	 */
	private void drawFarProfession()
	{
		seqCurSequence.draw( gm.map.mapXtoDrawX( posX ), gm.map.mapYtoDrawY( posY ), 0, iDrawRf, iPltIndex, iPltStep );
		arrowDraw( GCanvas.g );
	}

	/**
	 * Shows only the front stand or front attack sequence whatever the direction; iStateSkill is
	 * printed as an error and keeps the previous sequence.
	 */
	private void drawOriginProfession()
	{
		iDrawRf = 0;
		switch ( iState )
		{
			case CHero.iStateStand:
			case CHero.iStateMove:
				seqCurSequence = zhengzhanliCur;
				break;
			case CHero.iStateAttack:
				seqCurSequence = zhenggongjiCur;
				break;
			default:
				System.out.println( "error draw(): iState ==" + iState );
				break;
		}
		seqCurSequence.draw( gm.map.mapXtoDrawX( posX ), gm.map.mapYtoDrawY( posY ), 0, iDrawRf, iPltIndex, iPltStep );
	}

	/**
	 * Directions 0 and 1 pick the back and front stand sequences and 2 and 3 the side one, with 3
	 * also setting iDrawRf to 2; another value keeps the current sequence, and playback restarts
	 * at frame 0.
	 */
	private void setSeqStand( int dir )
	{
		iDrawRf = 0;
		switch ( dir )
		{
			case 0:
				seqCurSequence = beizhanliCur;
				break;
			case 1:
				seqCurSequence = zhengzhanliCur;
				break;
			case 2:
				seqCurSequence = cezhanliCur;
				break;
			case 3:
				seqCurSequence = cezhanliCur;
				iDrawRf = 2;
				break;
		}
		seqCurSequence.setFrams( 0 );
	}

	private void setSeqMove( int dir )
	{
		iDrawRf = 0;
		switch ( dir )
		{
			case 0:
				seqCurSequence = beixingzouCur;
				break;
			case 1:
				seqCurSequence = zhengxingzouCur;
				break;
			case 2:
				seqCurSequence = cexingzouCur;
				break;
			case 3:
				seqCurSequence = cexingzouCur;
				iDrawRf = 2;
				break;
		}
		seqCurSequence.setFrams( 0 );
	}

	private void setSeqAttack( int dir )
	{
		iDrawRf = 0;
		switch ( dir )
		{
			case 0:
				seqCurSequence = beigongjiCur;
				break;
			case 1:
				seqCurSequence = zhenggongjiCur;
				break;
			case 2:
				seqCurSequence = cegongjiCur;
				break;
			case 3:
				seqCurSequence = cegongjiCur;
				iDrawRf = 2;
				break;
		}
		seqCurSequence.setFrams( 0 );
	}

	/**
	 * Chooses the sequence by the unit's dir field.
	 */
	private void setSeqSkill( int dir )
	{
		iDrawRf = 0;
		switch ( this.dir )
		{
			case 0:
				seqCurSequence = beilianciCur;
				break;
			case 1:
				seqCurSequence = zhenglianciCur;
				break;
			case 2:
				seqCurSequence = celianciCur;
				break;
			case 3:
				seqCurSequence = celianciCur;
				iDrawRf = 2;
				break;
		}
		seqCurSequence.setFrams( 0 );
	}

	/**
	 * Near units keep a target that is still inside the mask and has hp above zero; every other
	 * profession drops its target each call and searches again. The search keeps the in-mask enemy
	 * with the smallest iRoadLong, and on a tie the lower index wins.
	 */
	private void checkEnemyInView( CEnemy[] es )
	{
		if ( iProfession == iProfession_Rider || iProfession == iProfession_Infantry )
		{
			if ( target != null )
			{
				if ( checkEnemyInView( target.getCellX(), target.getCellY() ) )
				{
					if ( target.hp <= 0 )
					{
						target = null;
					}
				}
				else
				{
					target = null;
				}
			}
			else
			{
				target = null;
			}
		}
		else
		{
			target = null;
		}
		if ( target == null && es != null )
		{
			for( int i = 0; i < es.length; i++ )
			{
				if ( es[i] != null )
				{
					if ( checkEnemyInView( gm.es[i].getCellX(), gm.es[i].getCellY() ) )
					{
						if ( this.target == null )
						{
							this.target = gm.es[i];
						}
						else
						{
							if ( this.target.iRoadLong > gm.es[i].iRoadLong )
							{
								this.target = gm.es[i];
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Maps the cell into the mask: with range 2 the side is 5, and a cell 1 right and 2 up from
	 * home gives tmpX 3, tmpY 0, index 3, which is outside the diamond because row 0 holds only
	 * column 2.
	 */
	public boolean checkEnemyInView( int iCellX, int iCellY )
	{
		int tmpX = iCellX - ca;
		int tmpY = iCellY - cb;

		switch ( iProfession )
		{
			case CHero.iProfession_Infantry:
			case CHero.iProfession_Rider:
			case CHero.iProfession_Archer:
			case CHero.iProfession_Mage:
			case CHero.iProfession_Dancer:
			case CHero.iProfession_Carrier:
				if ( tmpX < 0 || tmpX >= iRangeAttackCur * 2 + 1 || tmpY < 0 || tmpY >= iRangeAttackCur * 2 + 1 )
				{
					return false;
				}
				if ( ( iRangeAttackCur * 2 + 1 ) * tmpY + tmpX >= attackCells.length )
				{
					System.out.println( "checkEnemyInView  出现异常  " );
					System.out.println( "tmpX ==" + tmpX + "tmpY ==" + tmpY + "ca ==" + ca + "cb =="
							+ cb + "iCellX ==" + iCellX + " iCellY ==" + iCellY );
					System.out.println( "name ==" + strName + "iRangeAttackCur ==" + iRangeAttackCur + "length =="
							+ attackCells.length );
				}
				if ( attackCells[( iRangeAttackCur * 2 + 1 ) * tmpY + tmpX] == 1 )
				{
					return true;
				}
				break;
			// The catapult mask is a fixed 12 by 11 grid whose corner is 5 cells left and up of
			// home.
			case CHero.iProfession_Catapult:
				if ( tmpX < 0 || tmpX >= 12 || tmpY < 0 || tmpY >= 11 )
				{
					return false;
				}
				if ( attackCells[tmpY * 12 + tmpX] == 1 )
				{
					return true;
				}
				break;
		}
		return false;
	}

	/**
	 * Restarts the stand animation only when the state actually changes, so repeated calls during
	 * a pause do not reset it.
	 */
	public void setStand()
	{
		if ( iState != iStateStand )
		{
			iState = iStateStand;
			setSeqStand( dir );
		}
	}

	/**
	 * Called once per tick; the machine runs first, then the counters and the iYuZhi range check.
	 * When paused or while CLoading.iInMode is not -1 the unit only stands.
	 */
	public void heroRun( CEnemy[] es )
	{
		if ( !bPause && CLoading.iInMode == -1 )
		{
			switch ( iProfession )
			{
				case CHero.iProfession_Infantry:
					nearProfessionRun( es );
					break;
				case CHero.iProfession_Rider:
					nearProfessionRun( es );
					break;
				case CHero.iProfession_Archer:
					farProfessionAttackRun( es );
					break;
				case CHero.iProfession_Catapult:
					farProfessionAttackRun( es );
					break;
				case CHero.iProfession_Mage:
					farProfessionAttackRun( es );
					break;
				case CHero.iProfession_Dancer:
					originProfessionRun( es );
					break;
				case CHero.iProfession_Carrier:
					originProfessionRun( es );
					break;
			}
			timer();
			computeRangeAttackByYuzhi();
		}
		else
		{
			setStand();
		}
	}

	/**
	 * Stand looks for a target and, unless iSkillBXuanYun is active, starts moving toward it; with
	 * no target and off its home point it switches to Move to walk back. Move attacks when
	 * canAttack_Near allows, otherwise chases the target or returns home.
	 */
	public void nearProfessionRun( CEnemy[] es )
	{
		switch ( iState )
		{

			case CHero.iStateStand:
				checkEnemyInView( es );
				if ( target != null )
				{
					if ( iSkillBXuanYun <= 0 )
					{
						iState = CHero.iStateMove;
						dir = nearProfessionMoveDirect();
						setSeqMove( dir );
					}
				}
				else
				{
					if ( iCenterX != posX || iCenterY != posY )
					{
						iState = CHero.iStateMove;
						setSeqStand( dir );
						dir = 1;
					}
				}
				break;
			case CHero.iStateMove:
				checkEnemyInView( es );
				if ( target != null )
				{
					if ( canAttack_Near() )
					{
						// judgeSkill may change iLianCi, so it must run before the attack or skill
						// state is chosen.
						judgeSkill();

						if ( iLianCi <= 0 )
						{
							iState = CHero.iStateAttack;
							setSeqAttack( dir );
						}
						else
						{
							iState = CHero.iStateSkill;
							setSeqSkill( dir );
						}
					}
					else
					{
						if ( iSkillBXuanYun <= 0 )
						{
							heroMove( target.posX, target.posY );
						}
					}
				}
				else
				{
					if ( iCenterX == posX && iCenterY == posY )
					{
						iState = CHero.iStateStand;
						setSeqStand( dir );
						dir = 1;
					}
					else
					{
						heroMove( iCenterX, iCenterY );
					}
				}
				break;
			case CHero.iStateAttack:
				// The hurt frame is 1-based against getFrams. Damage lands on it, and the hit
				// reaction fires a frame earlier.
				if ( seqCurSequence.getFrams() + 1 == iHurtFramCur )
				{
					GSPlay.SoundPlay_Wav( "attack" );
					hurtEnemyNear();
				}
				else if ( seqCurSequence.getFrams() + 1 == iHurtFramCur - 1 )
				{
					target.setDaji();
				}
				if ( seqCurSequence.isEnd() )
				{
					iState = CHero.iStateMove;
					setSeqMove( dir );
					attackEnd();
				}
				break;
			case CHero.iStateSkill:
				// Skill damage is applied on each tick while the frame is within iHurtFramCur to
				// iHurtFramCur + 2: with hurt frame 4 that is getFrams() 3 to 5, so one skill can
				// hit several times.
				if ( seqCurSequence.getFrams() + 1 >= iHurtFramCur && seqCurSequence.getFrams() + 1 <= iHurtFramCur + 2 )
				{
					hurtEnemyNear();
				}
				if ( seqCurSequence.isEnd() )
				{
					iState = CHero.iStateMove;
					setSeqMove( dir );
					attackEnd();
				}
				break;
			default:
				System.out.println( "error infuntryRun(): iState ==" + iState );
				break;
		}
	}

	/**
	 * In-flight arrows are advanced and arrivals applied first, so damage lands even when the unit
	 * has no target. In the attack state the projectile is made at the hurt frame with the attack
	 * power of that moment; a mage makes none there, but the cooldown is still reset.
	 */
	public void farProfessionAttackRun( CEnemy[] es )
	{
		hurtEnemyArrow( arrowRun() );
		switch ( iState )
		{
			case CHero.iStateStand:
				checkEnemyInView( es );
				if ( target != null )
				{
					iState = CHero.iStateMove;
					setSeqStand( dir );
				}
				break;
			case CHero.iStateMove:
				checkEnemyInView( es );
				if ( target != null )
				{
					dir = iOrientation( posX, posY, target.posX, target.posY );
					if ( canAttack_Far() )
					{
						iState = CHero.iStateAttack;
						setSeqAttack( dir );
					}
				}
				else
				{
					iState = CHero.iStateStand;
					setSeqStand( dir );
				}
				break;
			case CHero.iStateAttack:
				dir = iOrientation( posX, posY, target.posX, target.posY );
				if ( seqCurSequence.getFrams() + 1 == iHurtFramCur )
				{
					judgeSkill();
					if ( iProfession == CHero.iProfession_Archer )
					{
						CArrow tmp = new CArrow( CHero.this, target, arrowLCur, arrowUCur, CHero.iTypeArrow );
						tmp.setArrow( setAttackPower(), iShaoShang, iZhongDu, iXuanYun );
						addArrow( tmp );
					}
					else if ( iProfession == CHero.iProfession_Catapult )
					{
						CArrow tmp = new CArrow( CHero.this, target, arrowLCur, arrowUCur, CHero.iTypeStone );
						tmp.setArrow( setAttackPower(), iShaoShang, iZhongDu, iXuanYun );
						addArrow( tmp );
					}
					attackEnd();
				}
				if ( seqCurSequence.isEnd() )
				{
					iState = CHero.iStateMove;
					// Back in Move with the stand animation; the next shot waits for iAttackSpeed
					// ticks.
					setSeqStand( dir );
				}
				break;
			default:
				System.out.println( "error infuntryRun(): iState ==" + iState );
				break;
		}
	}

	/**
	 * Dancers and carriers deal no damage here; the state only follows whether a target exists,
	 * while judgeSkill runs every tick in every state.
	 */
	public void originProfessionRun( CEnemy[] es )
	{
		checkEnemyInView( es );
		judgeSkill();
		switch ( iState )
		{

			case CHero.iStateStand:
			case CHero.iStateMove:
				if ( target != null )
				{
					iState = CHero.iStateAttack;
				}
				else
				{
					iState = CHero.iStateStand;
				}
				break;
			case CHero.iStateAttack:
				if ( target != null )
				{
					iState = CHero.iStateAttack;
				}
				else
				{
					iState = CHero.iStateStand;
				}
				break;
			default:
				System.out.println( "error draw(): iState ==" + iState );
				break;
		}
	}

	/**
	 * Facing from the dominant axis, with ties going to the vertical: from (100, 100) toward (40,
	 * 90) the x gap of 60 wins, and posX is greater, so 2.
	 */
	private int iOrientation( int posX, int posY, int centerX, int centerY )
	{
		int dir;
		if ( Math.abs( posX - centerX ) > Math.abs( posY - centerY ) )
		{
			if ( posX > centerX )
			{
				dir = 2;
			}
			else
			{
				dir = 3;
			}
		}
		else
		{
			if ( posY > centerY )
			{
				dir = 0;
			}
			else
			{
				dir = 1;
			}
		}
		return dir;
	}

	/**
	 * Applies each arrived arrow from arrowRun: hp is reduced and the three status values
	 * overwrite the enemy's, zeros included. Floating text shows only when a status value is set,
	 * and clear() then drops the arrow's references.
	 */
	private void hurtEnemyArrow( CArrow[] arrow )
	{
		for( int i = 0; i < iArrowMax; i++ )
		{
			if ( arrow[i] != null )
			{
				arrow[i].enemy.hp -= arrow[i].iAttack;
				arrow[i].enemy.iShaoShang = arrow[i].iShaoShang;
				arrow[i].enemy.iZhongDu = arrow[i].iZhongDu;
				arrow[i].enemy.iXuanYun = arrow[i].iXuanYun;

				if ( arrow[i].iShaoShang > 0 || arrow[i].iZhongDu > 0 || arrow[i].iXuanYun > 0 )
				{
					gm.inFT( new flyText( arrow[i].iAttack, arrow[i].enemy.posX, arrow[i].enemy.posY - 40, 5, 0, 0, true ) );
				}
				arrow[i].clear();
			}
		}
	}

	/**
	 * Checks slots from 2 down to 0; skills with iAlone 0 are always checked, while the others
	 * stop being checked once one returns true, so higher slots take priority.
	 */
	private void judgeSkill()
	{
		boolean bSkill = false;
		int index = 2;
		for( ; index >= 0; index-- )
		{
			if ( bSkillGOpen( index ) )
			{
				if ( skill[index] != null )
				{
					if ( skill[index].iAlone == 0 )
					{
						skill[index].checkSkillG( skill[index], CHero.this, gm.hs, gm.iHeroCount, gm.es, 1 );
					}
					else
					{
						if ( !bSkill )
						{
							bSkill = skill[index].checkSkillG( skill[index], CHero.this, gm.hs, gm.iHeroCount, gm.es, 1 );
						}
					}
				}
			}
		}
	}

	/**
	 * Recomputes power first, so the skill bonus set by judgeSkill counts in this hit; the number
	 * floats only when such a bonus is active.
	 */
	private int hurtEnemyNear()
	{
		setAttackPower();
		target.hp -= iAttackPower;
		if ( iAttackRatioSkill > 0 )
		{
			gm.inFT( new flyText( iAttackPower, target.posX, target.posY - 40, 5, 0, 0, true ) );
		}
		return iAttackPower;
	}

	/**
	 * Restarts the cooldown and removes skill bonuses, so a skill bonus lasts one attack.
	 */
	private void attackEnd()
	{
		iWaitCount = 0;
		iAttackRatioSkill = 0;
		iAttackSpeedRatioSkill = 0;
	}

	private int nearProfessionMoveDirect()
	{
		int dir;
		if ( target == null )
		{
			dir = heroDirect( iCenterX, iCenterY );
		}
		else
		{
			dir = heroDirect( target.posX, target.posY );
		}
		System.out.println( "nearProfessionMoveDirect ==" + dir );
		return dir;
	}

	/**
	 * Same four directions as iOrientation, but ties go horizontal: an offset of x 30 and y -30
	 * gives 2.
	 */
	private int heroDirect( int goalX, int goalY )
	{
		int x = posX - goalX;
		int y = posY - goalY;
		int dir;
		if ( Math.abs( y ) > Math.abs( x ) )
			dir = ( y > 0 ) ? 0 : 1;
		else dir = ( x > 0 ) ? 2 : 3;
		return dir;
	}

	/**
	 * Moves each axis by the computed step and clamps it so the goal is never passed. Facing turns
	 * to the axis with the larger remaining gap: from (100, 100) to (130, 60) the y gap of 40
	 * beats 30, giving dir 0. Equal gaps keep the current facing.
	 */
	private void heroMove( int goalX, int goalY )
	{
		Functions.computeMoveXY( posX, posY, goalX, goalY, iSpeed_Move, speedXY );
		int disx = 0;
		int disy = 0;
		int dirx = 0;
		int diry = 0;
		// primary x
		if ( posX > goalX )
		{
			disx = posX - goalX;
			posX += speedXY[0];
			dirx = 2;
			if ( posX < goalX )
			{
				posX = goalX;
			}
		}
		else if ( posX < goalX )
		{
			disx = goalX - posX;
			posX += speedXY[0];
			dirx = 3;
			if ( posX > goalX )
			{
				posX = goalX;
			}
		}
		// then y
		if ( posY > goalY )
		{
			disy = posY - goalY;
			posY += speedXY[1];
			diry = 0;
			if ( posY < goalY )
			{
				posY = goalY;
			}
		}
		else if ( posY < goalY )
		{
			disy = goalY - posY;
			posY += speedXY[1];
			diry = 1;
			if ( posY > goalY )
			{
				posY = goalY;
			}
		}
		if ( disx > disy && dir != dirx )
		{
			if ( dir != dirx )
			{
				dir = dirx;
				setSeqMove( dir );
			}
		}
		else if ( disx < disy && dir != diry )
		{
			if ( dir != diry )
			{
				dir = diry;
				setSeqMove( dir );
			}
		}
	}

	/**
	 * Refreshes the interval, so buff changes apply at once; attacking waits for the global pause
	 * to end and iSkillBXuanYun to expire.
	 */
	private boolean canAttack_Far()
	{
		if ( !GameMain.bPause )
		{
			setAttackSpeed();
			if ( iWaitCount >= iAttackSpeed && iSkillBXuanYun <= 0 )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Like canAttack_Far, but the target must also be within 10 pixels on both axes.
	 */
	private boolean canAttack_Near()
	{
		if ( !GameMain.bPause )
		{
			setAttackSpeed();
			if ( iWaitCount >= iAttackSpeed && bInRangeAttack() && iSkillBXuanYun <= 0 )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Target at (110, 95) from (100, 100) is in range; at (111, 100) it is not.
	 */
	private boolean bInRangeAttack()
	{
		return target == null ? false : ( Math.abs( target.posX - posX ) <= CHero.iRangeNearAttack && Math
				.abs( target.posY - posY ) <= CHero.iRangeNearAttack );
	}

	/**
	 * Carriers need one free cell whose attribute is one of the three road values; catapults need
	 * cells x and x + 1 both free and of E.MapSpace; everyone else needs one free E.MapSpace cell.
	 */
	public boolean bCanSet( int x, int y )
	{
		boolean result = false;
		if ( iProfessionCur == CHero.iProfession_Carrier )
		{
			if ( ( GameMain.checkAttByCell( x, y ) == E.MapRoadPub || GameMain.checkAttByCell( x, y ) == E.MapRoad1 || GameMain
					.checkAttByCell( x, y ) == E.MapRoad2 )
					&& iHaveHero( x, y ) == -1 )
			{
				result = true;
			}
		}
		else if ( iProfessionCur == CHero.iProfession_Catapult )
		{
			// 投车
			if ( GameMain.checkAttByCell( x, y ) == E.MapSpace && GameMain.checkAttByCell( x + 1, y ) == E.MapSpace
					&& iHaveHero( x, y ) == -1 && iHaveHero( x + 1, y ) == -1 )
			{
				result = true;
			}
		}
		else
		{
			// 其他兵
			if ( GameMain.checkAttByCell( x, y ) == E.MapSpace && iHaveHero( x, y ) == -1 )
			{
				result = true;
			}
		}
		return result;
	}

	/**
	 * Returns the index in gm.hs of the last unit covering the cell, or -1; a catapult covers its
	 * home cell and the next one to the right.
	 */
	public static int iHaveHero( int cellx, int celly )
	{
		int RS = -1;
		for( int i = 0; i < gm.hs.length; i++ )
		{
			if ( gm.hs[i] != null )
			{
				switch ( gm.hs[i].iProfession )
				{
					case CHero.iProfession_Catapult:
						if ( ( gm.hs[i].iCenterCellX == cellx && gm.hs[i].iCenterCellY == celly )
								|| ( gm.hs[i].iCenterCellX + 1 == cellx && gm.hs[i].iCenterCellY == celly ) )
						{
							RS = i;
						}
						break;
					default:
						if ( gm.hs[i].iCenterCellX == cellx && gm.hs[i].iCenterCellY == celly )
						{
							RS = i;
						}
						break;
				}
			}
		}
		return RS;
	}

	/**
	 * Name colour above the head follows iExciting 0 to 4; any other value draws nothing.
	 */
	private void drawName()
	{
		switch ( iExciting )
		{
			case 0:
				Functions.drawStringWithColorfulBorder( GCanvas.g, strName, Map.MapXtoDrawX( posX ), Map
						.MapYtoDrawY( posY )
						- iTall - 15, Graphics.TOP | Graphics.HCENTER, 0xffffff, 0x000000 );
				break;
			case 1:
				Functions.drawSpecialText( strName, Map.MapXtoDrawX( posX ), Map.MapYtoDrawY( posY ) - iTall - 15,
						0xffffff, 0x63FF68, 0x3BFF3B, 0xFF00, 0x3819, Graphics.TOP | Graphics.HCENTER );
				break;
			case 2:
				Functions.drawSpecialText( strName, Map.MapXtoDrawX( posX ), Map.MapYtoDrawY( posY ) - iTall - 15,
						0xffffff, 0xC7FFFF, 0x39FFFF, 0xFFFF, 0x1D2088, Graphics.TOP | Graphics.HCENTER );
				break;
			case 3:
				Functions.drawSpecialText( strName, Map.MapXtoDrawX( posX ), Map.MapYtoDrawY( posY ) - iTall - 15,
						0xffffff, 0xE9A4E9, 0xEC5BEC, 0xEE1EEE, 0x1D2088, Graphics.TOP | Graphics.HCENTER );
				break;
			case 4:
				Functions.drawSpecialText( strName, Map.MapXtoDrawX( posX ), Map.MapYtoDrawY( posY ) - iTall - 15,
						0xffffff, 0xFF6060, 0xFF3030, 0xFF0000, 0x670000, Graphics.TOP | Graphics.HCENTER );
				break;
		}
	}

	/**
	 * Opens the menu for the unit and fixes its prices: with iPrice 301 sending home refunds 150
	 * and moving costs 301. The last angle that fitted is reused, and pushShowViewHeros shows the
	 * unit's range while the menu is open.
	 */
	public static void setMenu( CHero hero )
	{
		heroMenu = hero;
		iMenuStep = 0;
		iMenuSel = 1;
		bClosing = false;
		pushShowViewHeros( heroMenu );
		goldExciting = heroMenu.getExcitingGold();
		goldHome = heroMenu.iPrice >> 1;
		goldMove = heroMenu.iPrice;
		iMenuOriginX = hero.iCenterX;
		iMenuOriginY = hero.iCenterY - 30;
		iMenuAngle = hero.iHeroMenuAngle;
	}

	/**
	 * Only sets bClosing; HeroMenuLogic winds iMenuStep down and calls leavemenu at zero.
	 */
	public static void closeMenu( CHero hero )
	{
		bClosing = true;
	}

	/**
	 * Hides the range, removes the three button areas and clears heroMenu; does nothing if no menu
	 * is open.
	 */
	public static void leavemenu()
	{
		if ( heroMenu != null )
		{
			popShowViewHeros( heroMenu );
			GCanvas.ClearBtn( CHero.ikMenu );
			GCanvas.ClearBtn( CHero.ikMenu + 1 );
			GCanvas.ClearBtn( CHero.ikMenu + 2 );
			heroMenu = null;
		}
	}

	/**
	 * Tested only when fully open; the screen points are button centres. Too high means the
	 * topmost centre less half a button height is above -10. The later left and right checks
	 * overwrite res, so at angle 90 a left overflow or at 270 a right overflow also clears a top
	 * overflow.
	 */
	public static boolean bMenuNeedRotate( int x1, int y1, int x2, int y2, int x3, int y3, int iMenuBtnW, int iMenuBtnH )
	{
		boolean res = false;
		if ( iMenuStep != iMenuStepMax )
		{
			res = false;
		}
		else
		{
			int yMin = Math.min( y1, y2 );
			yMin = Math.min( yMin, y3 );
			if ( yMin - ( iMenuBtnH / 2 ) < -10 )
			{
				System.out.println( "上面 在50像素不能显示 ==" + ( yMin - ( iMenuBtnH / 2 ) ) );
				res = true;
			}
			int xMin = Math.min( x1, x2 );
			xMin = Math.min( xMin, x3 );
			if ( xMin - ( iMenuBtnW / 3 ) < 0 )
			{
				System.out.println( "左边 ==" + ( xMin - ( iMenuBtnW / 2 ) ) );
				if ( iMenuAngle == 90 )
				{
					res = false;
				}
				else res = true;
			}
			int xMax = Math.max( x1, x2 );
			xMax = Math.max( xMax, x3 );
			if ( iMenuBtnW / 3 + xMax > gm.map.group.width - 30 )
			{
				System.out.println( "右边 不合适 ==" + ( ( iMenuBtnW / 2 ) + xMax ) );
				if ( iMenuAngle == 270 )
				{
					res = false;
				}
				else res = true;
			}
		}
		return res;
	}

	/**
	 * Places the middle button at iMenuAngle and the others at plus and minus 90 degrees. If they
	 * do not fit, the angle turns 30 degrees a frame (added in the map's right half, subtracted in
	 * the left); once they fit it is saved on the unit for next time.
	 */
	public static void drawMenu( Graphics g )
	{
		iMenuAngle = iMenuAngle % 360;
		CPoint pnt = Functions.getRightAngleSide( iMenuAngle, iMenuStep * iMenuR / 2 );
		int x2 = pnt.x;
		int y2 = pnt.y;
		pnt = Functions.getRightAngleSide( iMenuAngle + 90, iMenuStep * iMenuR / 2 );
		int x1 = pnt.x;
		int y1 = pnt.y;
		pnt = Functions.getRightAngleSide( iMenuAngle - 90, iMenuStep * iMenuR / 2 );
		int x3 = pnt.x;
		int y3 = pnt.y;
		if ( bMenuNeedRotate( iMenuOriginX + x1, iMenuOriginY + y1, iMenuOriginX + x2, iMenuOriginY + y2, iMenuOriginX
				+ x3, iMenuOriginY + y3, iMenuBtnW, iMenuBtnH ) )
		{
			if ( iMenuOriginX > gm.map.group.width >> 1 )
			{
				iMenuAngle = iMenuAngle + iMenuAngleStep;
			}
			else
			{
				iMenuAngle = iMenuAngle - iMenuAngleStep;
			}
		}
		else
		{
			heroMenu.iHeroMenuAngle = iMenuAngle;
		}

		// Background image in three bands: the left button uses the middle band, the right button
		// the bottom band and the middle button the top band.
		GSPlay.binBattle.loadRawTemp( 3 );
		Functions.drawPartImage( GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX( iMenuOriginX + x1 ), Map
				.MapYtoDrawY( iMenuOriginY + y1 ), 0, GSPlay.binBattle.imgImageTemp.getHeight() * 1 / 3,
				GSPlay.binBattle.imgImageTemp.getWidth(), GSPlay.binBattle.imgImageTemp.getHeight() / 3, Graphics.HCENTER | Graphics.VCENTER );
		Functions.drawPartImage( GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX( iMenuOriginX + x3 ), Map
				.MapYtoDrawY( iMenuOriginY + y3 ), 0, GSPlay.binBattle.imgImageTemp.getHeight() * 2 / 3,
				GSPlay.binBattle.imgImageTemp.getWidth(), GSPlay.binBattle.imgImageTemp.getHeight() / 3, Graphics.HCENTER | Graphics.VCENTER );
		Functions.drawPartImage( GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX( iMenuOriginX + x2 ), Map
				.MapYtoDrawY( iMenuOriginY + y2 ), 0, GSPlay.binBattle.imgImageTemp.getHeight() * 0 / 3,
				GSPlay.binBattle.imgImageTemp.getWidth(), GSPlay.binBattle.imgImageTemp.getHeight() / 3, Graphics.HCENTER | Graphics.VCENTER );

		// Label rows from the 8-row image: row 3 or 6 for the first button depending on
		// gm.iHeroMove, 4 for the second and 5 for the third; the move and morale buttons also
		// show their gold cost.
		GSPlay.binBattle.loadRawTemp( 31 );
		int h = 15;
		if ( gm.iHeroMove == 0 )
		{
			Functions.drawPartImage( GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX( iMenuOriginX + x1 ), Map
					.MapYtoDrawY( iMenuOriginY + y1 ), 0,
					GSPlay.binBattle.imgImageTemp.getHeight() * 3 / iImgAA_PIC_BATTLE_WORD2_PNG_NUM,
					GSPlay.binBattle.imgImageTemp.getWidth(),
					GSPlay.binBattle.imgImageTemp.getHeight() / iImgAA_PIC_BATTLE_WORD2_PNG_NUM, Graphics.HCENTER | Graphics.VCENTER );
		}
		else
		{
			Functions.drawPartImage( GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX( iMenuOriginX + x1 ), Map
					.MapYtoDrawY( iMenuOriginY + y1 ), 0,
					GSPlay.binBattle.imgImageTemp.getHeight() * 6 / iImgAA_PIC_BATTLE_WORD2_PNG_NUM,
					GSPlay.binBattle.imgImageTemp.getWidth(),
					GSPlay.binBattle.imgImageTemp.getHeight() / iImgAA_PIC_BATTLE_WORD2_PNG_NUM, Graphics.HCENTER | Graphics.VCENTER );
			GCanvas.g.drawImage( GSPlay.imgGoldOne, Map.MapXtoDrawX( iMenuOriginX + x1 ) - 7, Map
					.MapYtoDrawY( iMenuOriginY + y1 )
					+ h - 6, Graphics.TOP | Graphics.LEFT );
			Functions.drawNum( goldMove, GSPlay.imgNumYellow, Map.MapXtoDrawX( iMenuOriginX + x1 ) - 6, Map
					.MapYtoDrawY( iMenuOriginY + y1 )
					+ h, Graphics.TOP | Graphics.LEFT );

		}
		Functions.drawPartImage( GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX( iMenuOriginX + x3 ), Map
				.MapYtoDrawY( iMenuOriginY + y3 ), 0,
				GSPlay.binBattle.imgImageTemp.getHeight() * 4 / iImgAA_PIC_BATTLE_WORD2_PNG_NUM,
				GSPlay.binBattle.imgImageTemp.getWidth(),
				GSPlay.binBattle.imgImageTemp.getHeight() / iImgAA_PIC_BATTLE_WORD2_PNG_NUM, Graphics.HCENTER | Graphics.VCENTER );
		Functions.drawPartImage( GSPlay.binBattle.imgImageTemp, Map.MapXtoDrawX( iMenuOriginX + x2 ), Map
				.MapYtoDrawY( iMenuOriginY + y2 ), 0,
				GSPlay.binBattle.imgImageTemp.getHeight() * 5 / iImgAA_PIC_BATTLE_WORD2_PNG_NUM,
				GSPlay.binBattle.imgImageTemp.getWidth(),
				GSPlay.binBattle.imgImageTemp.getHeight() / iImgAA_PIC_BATTLE_WORD2_PNG_NUM, Graphics.HCENTER | Graphics.VCENTER );

		GCanvas.g
				.drawImage( GSPlay.imgGoldOne, Map.MapXtoDrawX( iMenuOriginX + x2 ) - 7,
						Map.MapYtoDrawY( iMenuOriginY + y2 ) + h - 6, Graphics.TOP | Graphics.LEFT );
		Functions.drawNum( goldExciting, GSPlay.imgNumRed, Map.MapXtoDrawX( iMenuOriginX + x2 ) - 7, Map
				.MapYtoDrawY( iMenuOriginY + y2 )
				+ h, Graphics.TOP | Graphics.LEFT );

		// Touch areas are registered only while no info box, fee screen or loading is active.
		if ( !Info.isShown() && !ingame.showFee && CLoading.iInMode == -1 )
		{
			GCanvas.AddBtnAndRemoveOld( CHero.ikMenu, Map.MapXtoDrawX( iMenuOriginX + x1 - ( CHero.iMenuBtnW / 2 ) ),
					Map.MapYtoDrawY( iMenuOriginY + y1 - ( CHero.iMenuBtnW / 2 ) ), CHero.iMenuBtnW, CHero.iMenuBtnH );
			GCanvas.AddBtnAndRemoveOld( CHero.ikMenu + 1, Map.MapXtoDrawX( iMenuOriginX + x3 - ( CHero.iMenuBtnW / 2 ) ),
					Map.MapYtoDrawY( iMenuOriginY + y3 - ( CHero.iMenuBtnW / 2 ) ), CHero.iMenuBtnW, CHero.iMenuBtnH );
			GCanvas.AddBtnAndRemoveOld( CHero.ikMenu + 2, Map.MapXtoDrawX( iMenuOriginX + x2 - ( CHero.iMenuBtnW / 2 ) ),
					Map.MapYtoDrawY( iMenuOriginY + y2 - ( CHero.iMenuBtnW / 2 ) ), CHero.iMenuBtnW, CHero.iMenuBtnH );
		}
	}

	/**
	 * Advances the open or close animation by one step per call.
	 */
	public static void HeroMenuLogic()
	{
		if ( bClosing )
		{
			iMenuStep--;
			if ( iMenuStep == 0 )
			{
				bClosing = false;
				leavemenu();
			}
		}
		else
		{
			if ( iMenuStep < iMenuStepMax )
			{
				iMenuStep++;
			}
		}

	}

	/**
	 * Accepts input only while the menu is fully open and turns a touch on button 2300 to 2302
	 * into the selection.
	 */
	public static void keyPressMenu()
	{
		if ( heroMenu != null && iMenuStep == iMenuStepMax )
		{
			if ( GCanvas.iKeyUp < ( CHero.ikMenu + 3 ) && GCanvas.iKeyUp >= CHero.ikMenu )
			{
				switch ( GCanvas.iKeyUp )
				{
					case CHero.ikMenu:
						System.out.println( " 响应触点  0" );
						iMenuSel = 0;
						// KEY_NUM5 stands in for a confirm key so the switch below handles touch and
						// KEY_SOFTKEY3 the same way.
						GCanvas.iKeyUp = UI.KEY_NUM5;
						break;
					case CHero.ikMenu + 1:
						iMenuSel = 1;
						GCanvas.iKeyUp = UI.KEY_NUM5;
						break;
					case CHero.ikMenu + 2:
						iMenuSel = 2;
						GCanvas.iKeyUp = UI.KEY_NUM5;
						break;
				}
			}

			switch ( GCanvas.iKeyUp )
			{
				case UI.KEY_SOFTKEY3:
				case UI.KEY_NUM5:
					// Selection 0 either removes the unit with a half-price refund (gm.iHeroMove
					// 0) or moves it, which requires gold strictly above the cost, so equal gold
					// shows the info box.
					if ( iMenuSel == 0 )
					{
						if ( gm.iHeroMove == 0 )
						{
							heroMenu.initState();
							heroMenu.setYiChu();
							GSPlay.custom.iGold += ( goldHome );
						}
						else
						{
							if ( GSPlay.custom.iGold > goldMove )
							{
								GSPlay.gmain.inSettingHero( heroMenu, 1 );
								GSPlay.custom.iGold -= ( goldMove );
								iHeroMove = 1;
							}
							else
							{
								Info.setInfo( 6, "金钱不足，是否使用元宝兑换?", "是", "否" );
							}
						}
						closeMenu( heroMenu );
						GCanvas.ClearBtn();
					}
					else if ( iMenuSel == 1 )
					{
						ingame.heroInfoCur = heroMenu;
						CLoading.setLoading_In( C.MODE_GAME_HEROINFO );
						closeMenu( heroMenu );
						GCanvas.ClearBtn();
					}
					else if ( iMenuSel == 2 )
					{
						// 激励
						if ( goldExciting > GSPlay.custom.iGold )
						{
							CLoading.setLoading_In( C.MODE_EXCHANGE );
						}
						else
						{
							heroMenu.excetingHero();
						}
						closeMenu( heroMenu );
						GCanvas.ClearBtn();
					}
					break;
			}
		}
	}

	/**
	 * Levels 1 to 3 rise freely and levels 4 and 5 only when GameMain.i5Morale is 1; otherwise the
	 * fee screen opens. The sound, ratio refresh and gold deduction run after every branch.
	 */
	public void excetingHero()
	{
		if ( iExciting < 3 )
		{
			iExciting++;
			iShengJiOne = 1;
			setExcitingFlyText( iExciting );
		}
		else if ( GameMain.i5Morale == 1 )
		{
			if ( iExciting < 5 )
			{
				iExciting++;
				setExcitingFlyText( iExciting );
				iShengJiOne = 1;
			}
			else
			{
				Info.setInfo( "激励已达上限", -1 );
			}
		}
		else
		{
			GSPlay.startFee( 3 );
		}
		GSPlay.SoundPlay_Wav( "jili" );
		setExcetingRatio();
		GSPlay.custom.iGold -= goldExciting;

	}

	/**
	 * Combat professions show the new attack percent from getExcetingRatio; dancers and carriers
	 * show a fixed text.
	 */
	private void setExcitingFlyText( int excitingLevel )
	{
		switch ( iProfession )
		{
			case CHero.iProfession_Infantry:
			case CHero.iProfession_Rider:
			case CHero.iProfession_Archer:
			case CHero.iProfession_Catapult:
			case CHero.iProfession_Mage:
				GCanvas.g.setFontSize( 45 );
				flyText tmp = new flyText( "攻击力增加" + getExcetingRatio( excitingLevel ) + "%", posX, posY - iTall, 2, true,
						0xffffff, 0xFF6060, 0xFF3030, 0xFF0000, 0x670000 );
				tmp.setFontSize( 30 );
				gm.inFT( tmp );
				break;
			case CHero.iProfession_Dancer:
			case CHero.iProfession_Carrier:
				gm.inFT( new flyText( "视野增加 1", posX, posY - iTall, 2, true, 0xffffff, 0xFF6060, 0xFF3030,
						0xFF0000, 0x670000 ) );
				break;
		}

	}

	/**
	 * The next level costs iPrice times that level up to 3: iPrice 200 at morale 1 costs 400.
	 * Levels 4 and 5 cost iPrice * 4 with GameMain.i5Morale set, otherwise 0.
	 */
	private int getExcitingGold()
	{
		int gold = 0;
		if ( ( iExciting + 1 ) <= 3 )
		{
			gold = iPrice * ( iExciting + 1 );
		}
		else if ( ( GameMain.i5Morale == 1 ) && ( iExciting + 1 ) <= 5 )
		{
			gold = iPrice * 4;
		}
		return gold;
	}

	/**
	 * Same percent table as setExcetingRatio; the two must be kept in step or the floating text
	 * will disagree with the real bonus.
	 */
	private int getExcetingRatio( int excitingLV )
	{
		int k = 0;
		switch ( excitingLV )
		{
			case 1:
				k = 50;
				break;
			case 2:
				k = 120;
				break;
			case 3:
				k = 300;
				break;
			case 4:
				k = 400;
				break;
			case 5:
				k = 500;
				break;
		}
		return k;
	}

	/**
	 * Morale 3 gives +300, which setAttackPower turns into a multiplier of 4; morale 0 leaves the
	 * last value in place.
	 */
	private void setExcetingRatio()
	{
		switch ( iExciting )
		{
			case 1:
				iAttackRatioExceting = 50;
				break;
			case 2:
				iAttackRatioExceting = 120;
				break;
			case 3:
				iAttackRatioExceting = 300;
				break;
			case 4:
				iAttackRatioExceting = 400;
				break;
			case 5:
				iAttackRatioExceting = 500;
				break;
		}
	}

	/**
	 * Base power 200 gives a price of 160.
	 */
	public int iSetGoldInBattle()
	{
		iPrice = setBaseAttackPower() * 8 / 10;
		return iPrice;
	}

	/**
	 * Builds a diamond of cells within Manhattan distance iRangeAttackCur of home: range 1 gives a
	 * 3 by 3 mask with 5 cells set and range 2 a 5 by 5 mask with 13, that is 2R² + 2R + 1.
	 * Catapults refresh their turn and use the fixed pattern.
	 */
	private void initAttackCells()
	{
		switch ( iProfession )
		{
			case CHero.iProfession_Infantry:
			case CHero.iProfession_Rider:
			case CHero.iProfession_Archer:
			case CHero.iProfession_Mage:
			case CHero.iProfession_Dancer:
			case CHero.iProfession_Carrier:
				ca = iCenterX / gm.map.group.CellW - iRangeAttackCur;
				cb = iCenterY / gm.map.group.CellH - iRangeAttackCur;
				attackCells = new int[( iRangeAttackCur * 2 + 1 ) * ( iRangeAttackCur * 2 + 1 )];
				for( int i = 0; i < iRangeAttackCur * 2 + 1; i++ )
				{
					for( int j = 0; j < iRangeAttackCur * 2 + 1; j++ )
					{
						attackCells[( iRangeAttackCur * 2 + 1 ) * i + j] = 0;
						if ( i < iRangeAttackCur )
						{
							if ( j <= iRangeAttackCur + i && j >= iRangeAttackCur - i )
							{
								attackCells[( iRangeAttackCur * 2 + 1 ) * i + j] = 1;
							}
						}
						else if ( i > iRangeAttackCur )
						{
							if ( j <= ( iRangeAttackCur + ( iRangeAttackCur * 2 - i ) )
									&& j >= ( iRangeAttackCur - ( iRangeAttackCur * 2 - i ) ) )
							{
								attackCells[( iRangeAttackCur * 2 + 1 ) * i + j] = 1;
							}
						}
						else
						{
							attackCells[( iRangeAttackCur * 2 + 1 ) * i + j] = 1;
						}
					}
				}
				break;
			case CHero.iProfession_Catapult:
				setHeroLevelParam();
				initAttackCellsCata();
				break;
		}
	}

	/**
	 * Cases fall through, so turn 0 sets 8 cells, turn 1 sets 16 and turn 2 all 24; index is row *
	 * 12 + column, so 41 is row 3, column 5, the home column.
	 */
	private void initAttackCellsCata()
	{
		ca = iCenterX / gm.map.group.CellW - 5;
		cb = iCenterY / gm.map.group.CellH - 5;
		// 12 x 11 格子
		attackCells = new int[12 * 11];
		switch ( iTurn )
		{
			case 2:
				attackCells[17] = 1;
				attackCells[18] = 1;
				attackCells[74] = 1;
				attackCells[75] = 1;
				attackCells[80] = 1;
				attackCells[81] = 1;
				attackCells[113] = 1;
				attackCells[114] = 1;
			case 1:
				attackCells[29] = 1;
				attackCells[30] = 1;
				attackCells[50] = 1;
				attackCells[51] = 1;
				attackCells[56] = 1;
				attackCells[57] = 1;
				attackCells[101] = 1;
				attackCells[102] = 1;
			case 0:
				attackCells[41] = 1;
				attackCells[42] = 1;
				attackCells[62] = 1;
				attackCells[63] = 1;
				attackCells[68] = 1;
				attackCells[69] = 1;
				attackCells[89] = 1;
				attackCells[90] = 1;
				break;
		}
	}

	/**
	 * While placing, the mask is drawn around the dragged position, otherwise around home; green
	 * or red follows canShowView at that cell. The mask contents are not rebuilt here, only
	 * shifted.
	 */
	public void showAttackCells( Graphics g )
	{

		int ca;
		int cb;
		int posX;
		int posY;
		if ( GameMain.bSetting )
		{
			posX = this.posX;
			posY = this.posY;
			ca = posX / gm.map.group.CellW - iRangeAttackCur;
			cb = posY / gm.map.group.CellH - iRangeAttackCur;
		}
		else
		{
			posX = iCenterX;
			posY = iCenterY;
			ca = posX / gm.map.group.CellW - iRangeAttackCur;
			cb = posY / gm.map.group.CellH - iRangeAttackCur;
		}
		int color;
		if ( canShowView( posX / gm.map.group.CellW, posY / gm.map.group.CellH ) )
		{
			color = 0x00ff00;
		}
		else color = 0xff0000;
		switch ( iProfession )
		{
			case CHero.iProfession_Infantry:
			case CHero.iProfession_Rider:
			case CHero.iProfession_Archer:
			case CHero.iProfession_Mage:
			case CHero.iProfession_Dancer:
			case CHero.iProfession_Carrier:
				int h = iRangeAttackCur * 2 + 1;
				for( int i1 = 0; i1 < h; i1++ )
				{
					for( int j = 0; j < h; j++ )
					{
						if ( attackCells[i1 * h + j] == 1 )
						{
							Functions.fillRect( gm.map.MapXtoDrawX( ( ca + j ) * gm.map.group.CellW ), gm.map
									.MapYtoDrawY( ( cb + i1 ) * gm.map.group.CellH ),
									gm.map.group.CellW, gm.map.group.CellH, color, 40 );
						}
					}
				}
				break;
			case CHero.iProfession_Catapult:
				ca = posX / gm.map.group.CellW - 5;
				cb = posY / gm.map.group.CellH - 5;
				int w = 12;
				h = 11;
				for( int i1 = 0; i1 < h; i1++ )
				{
					for( int j = 0; j < w; j++ )
					{
						if ( attackCells[i1 * w + j] == 1 )
						{
							Functions.fillRect( gm.map.MapXtoDrawX( ( ca + j ) * gm.map.group.CellW ), gm.map
									.MapYtoDrawY( ( cb + i1 ) * gm.map.group.CellH ),
									gm.map.group.CellW, gm.map.group.CellH, color, 40 );
						}
					}
				}
				break;
		}
	}

	/**
	 * Deployed units always show green; otherwise the colour depends on whether the cell can take
	 * the unit.
	 */
	public boolean canShowView( int cellx, int celly )
	{
		boolean RS = false;
		if ( iBattleType == CHero.iBattleType_ChuZhan )
		{
			RS = true;
		}
		else RS = bCanSet( cellx, celly );
		return RS;
	}

	/**
	 * Draws the forbidden marker above the unit being placed when its current cell cannot take it.
	 */
	public void drawForbit()
	{
		if ( GameMain.bSetting )
		{
			if ( GameMain.heroSetting == this )
			{
				if ( !canShowView( posX / gm.map.group.CellW, posY / gm.map.group.CellH ) )
				{
					GCanvas.g.drawImage( GSPlay.imgForbit, Map.MapXtoDrawX( posX ), Map
							.MapYtoDrawY( posY - 10 ), Graphics.BOTTOM | Graphics.HCENTER );
				}
			}
		}
	}

	/**
	 * Rebuilds the unit's range and mask before adding it, even when it is already listed; with no
	 * free slot it is not added.
	 */
	public static void pushShowViewHeros( CHero hero )
	{
		hero.setRangeAttack();
		hero.initAttackCells();
		for( int i = 0; i < showViewHeros.length; i++ )
		{
			if ( showViewHeros[i] == hero )
			{
				return;
			}
		}
		for( int i = 0; i < showViewHeros.length; i++ )
		{
			if ( showViewHeros[i] == null )
			{
				showViewHeros[i] = hero; return;
			}
		}
	}

	public static void popShowViewHeros( CHero hero )
	{
		if ( hero != null )
		{
			for( int i = 0; i < showViewHeros.length; i++ )
			{
				if ( showViewHeros[i] == hero )
				{
					showViewHeros[i] = null;
					return;
				}
			}
		}

	}

	public static void drawStage()
	{
		for( int i = 0; i < gm.hs.length; i++ )
		{
			if ( gm.hs[i] != null )
			{
				if ( gm.hs[i].iProfession == iProfession_Infantry || gm.hs[i].iProfession == iProfession_Rider )
				{
					if ( Math.abs( gm.hs[i].iCenterX - gm.hs[i].posX ) > gm.map.group.CellW
							|| Math.abs( gm.hs[i].iCenterY - gm.hs[i].posY ) > gm.map.group.CellH )
					{
						GCanvas.g.setColor( 0x000000 );
						GCanvas.g.drawRect( gm.map.MapXtoDrawX( gm.hs[i].iCenterCellX * gm.map.group.CellW ), gm.map
								.MapYtoDrawY( gm.hs[i].iCenterCellY * gm.map.group.CellH ), gm.map.group.CellW,
								gm.map.group.CellH );
						Functions.drawStringWithColorfulBorder( GCanvas.g, gm.hs[i].strName, gm.map
								.MapXtoDrawX( gm.hs[i].iCenterCellX * gm.map.group.CellW
										+ ( gm.map.group.CellW >> 1 ) ), gm.map.MapYtoDrawY( gm.hs[i].iCenterCellY
								* gm.map.group.CellH + ( gm.map.group.CellH >> 1 ) ), Graphics.TOP | Graphics.HCENTER, 0x000000, 0xffffff );
					}
				}
			}
		}
	}

	public void addArrow( CArrow arrow )
	{
		int slot = -1;
		for( int i = 0; i < iArrowMax; i++ )
		{
			if ( arrows[i] == null )
			{
				slot = i;
				break;
			}
		}
		if ( slot != -1 )
		{
			arrows[slot] = arrow;
		}
		else
		{
			System.out.println( "error ！！！！！！！！！！ 飞行中的箭  已满" );
		}
	}

	/**
	 * Arrivals move into arrowsClear and leave arrows; an arrow whose enemy is null is dropped.
	 * arrowsClear is cleared at the start of each call, so its contents must be used before the
	 * next one.
	 */
	public CArrow[] arrowRun()
	{
		int count = 0;
		for( int i = 0; i < iArrowMax; i++ )
		{
			arrowsClear[i] = null;
			if ( arrows[i] != null )
			{
				if ( arrows[i].arrowMove() )
				{
					arrowsClear[i] = arrows[i];
					arrows[i] = null;
					count++;
				}
				else if ( arrows[i].enemy == null )
				{
					arrows[i] = null;
				}
			}
		}
		return arrowsClear;
	}

	public void arrowDraw( Graphics g )
	{
		for( int i = 0; i < iArrowMax; i++ )
		{
			if ( arrows[i] != null )
			{
				arrows[i].draw( g );
			}
		}
	}

	/**
	 * Counts first and then fills, so the array has exactly the matching units in heroAll order
	 * and can be empty.
	 */
	public static void setHeroShouFu()
	{
		int k = 0;
		for( int i = 0; i < GameMain.heroAll.length; i++ )
		{
			if ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU )
			{
				k++;
			}
		}
		System.out.println( "当前已收服 武将 数==" + k );
		heroShouFu = new CHero[k];
		k = 0;
		for( int i = 0; i < GameMain.heroAll.length; i++ )
		{
			if ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU )
			{
				heroShouFu[k] = GameMain.heroAll[i]; k++;
			}
		}
	}

	public static CHero[] setHeroChuXian()
	{
		int k = 0;
		for( int i = 0; i < GameMain.heroAll.length; i++ )
		{
			if ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU
					|| GameMain.heroAll[i].iShapeState == CHero.iShapeState_ChuXian )
			{
				k++;
			}
		}
		heroChuXian = new CHero[k];
		k = 0;
		for( int i = 0; i < GameMain.heroAll.length; i++ )
		{
			if ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU
					|| GameMain.heroAll[i].iShapeState == CHero.iShapeState_ChuXian )
			{
				heroChuXian[k] = GameMain.heroAll[i]; k++;
			}
		}
		return heroChuXian;
	}

	/**
	 * Common items list every unit in state ShouFU or ChuXian, hero items only those whose iRoleID
	 * equals ItemHeroID, and other items those whose iProfessionCur equals ItemProfessionID; the
	 * result may be empty.
	 */
	public static CHero[] getHerosByItem( CItem item )
	{
		CHero[] heros = null;
		int k = 0;
		if ( item.ItemProfessionID == CItem.iProfessionPub )
		{
			for( int i = 0; i < GameMain.heroAll.length; i++ )
			{
				if ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU
						|| GameMain.heroAll[i].iShapeState == CHero.iShapeState_ChuXian )
				{
					k++;
				}
			}
			heros = new CHero[k];
			k = 0;
			for( int i = 0; i < GameMain.heroAll.length; i++ )
			{
				if ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU
						|| GameMain.heroAll[i].iShapeState == CHero.iShapeState_ChuXian )
				{
					heros[k] = GameMain.heroAll[i]; k++;
				}
			}
			return heros;
		}
		else if ( item.ItemProfessionID == CItem.iProfessionHero )
		{
			Debug.print( "专属武将 可用 系武将可用" );
			for( int i = 0; i < GameMain.heroAll.length; i++ )
			{
				if ( ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU || GameMain.heroAll[i].iShapeState == CHero.iShapeState_ChuXian )
						&& GameMain.heroAll[i].iRoleID == item.ItemHeroID )
				{
					k++;
				}
			}
			Debug.print( "可用该武器的武将个数 + " + k );
			heros = new CHero[k];
			k = 0;
			for( int i = 0; i < GameMain.heroAll.length; i++ )
			{
				if ( ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU || GameMain.heroAll[i].iShapeState == CHero.iShapeState_ChuXian )
						&& GameMain.heroAll[i].iRoleID == item.ItemHeroID )
				{
					heros[k] = GameMain.heroAll[i]; k++;
				}
			}
			return heros;
		}
		else
		{
			for( int i = 0; i < GameMain.heroAll.length; i++ )
			{
				if ( ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU || GameMain.heroAll[i].iShapeState == CHero.iShapeState_ChuXian )
						&& GameMain.heroAll[i].iProfessionCur == item.ItemProfessionID )
				{
					k++;
				}
			}
			heros = new CHero[k];
			k = 0;
			for( int i = 0; i < GameMain.heroAll.length; i++ )
			{
				if ( ( GameMain.heroAll[i].iShapeState == CHero.iShapeState_ShouFU || GameMain.heroAll[i].iShapeState == CHero.iShapeState_ChuXian )
						&& GameMain.heroAll[i].iProfessionCur == item.ItemProfessionID )
				{
					heros[k] = GameMain.heroAll[i]; k++;
				}
			}
			return heros;
		}
	}

	/**
	 * First unit with the id, or null.
	 */
	public static CHero findHero( int id )
	{
		for( int i = 0; i < GameMain.heroAll.length; i++ )
		{
			if ( GameMain.heroAll[i].iRoleID == id )
			{
				return GameMain.heroAll[i];
			}
		}
		return null;
	}

	/**
	 * Called per tick; five ticks after inBattle, every unit with iYuZhi active gets its range and
	 * mask rebuilt.
	 */
	public static void setView_YuZhi()
	{
		if ( iTimeSetHeroView != -1 )
		{
			iTimeSetHeroView--;
			if ( iTimeSetHeroView == 0 )
			{
				iTimeSetHeroView = -1;
				for( int i = 0; i < GameMain.heroAll.length; i++ )
				{
					if ( (GameMain.heroAll[i]).iYuZhi > 0 )
					{
						(GameMain.heroAll[i]).setRangeAttack();
						(GameMain.heroAll[i]).initAttackCells();
					}
				}
			}
		}
	}

	/**
	 * Writes each unit's experience and shape state under the two keys that RmsRead uses, indexed
	 * by the unit's position, so heroAll order must stay stable between saves.
	 */
	public static void RmsSave()
	{
		for( int r = 0; r < GameMain.heroAll.length; r++ )
		{
			if ( GameMain.heroAll == null )
			{
				System.out.println( "error :: hero rmsSave is null r =" + r );
			}
			else
			{
				GCanvas.writeRMSValue( GameMain.heroAll[r].iExpCount, 82, r );
				GCanvas.writeRMSValue( GameMain.heroAll[r].iShapeState, 3441, r );
			}
		}
		GCanvas.SaveRMS();
	}

	/**
	 * Resets memory and storage: initial level 5 gives 5000 experience and level 5, and the shape
	 * state follows the shape type.
	 */
	public static void RmsInital()
	{
		for( int r = 0; r < GameMain.heroAll.length; r++ )
		{
			GameMain.heroAll[r].iExpCount = GameMain.heroAll[r].iInitial_Level * iExpLevel;
			GameMain.heroAll[r].iLevel = GameMain.heroAll[r].iInitial_Level;
			GCanvas.writeRMSValue( GameMain.heroAll[r].iExpCount, 82, r );

			switch ( GameMain.heroAll[r].iShape_type )
			{
				case iShape_typeGuanKaShouFu:
				case iShape_typeYuanBaoShouFu:
					GameMain.heroAll[r].iShapeState = iShapeState_WeiChuXian;
					GCanvas.writeRMSValue( GameMain.heroAll[r].iShapeState, 3441, r );
					break;

				case iShape_typeBaiSong:
					GameMain.heroAll[r].iShapeState = iShapeState_ShouFU;
					GCanvas.writeRMSValue( GameMain.heroAll[r].iShapeState, 3441, r );
					break;
			}

		}
		GCanvas.SaveRMS();
	}

	/**
	 * Writes the initial experience to storage only; in-memory experience and level stay as they
	 * are, while shape states are reset in both.
	 */
	public static void RmsReset()
	{
		for( int r = 0; r < GameMain.heroAll.length; r++ )
		{
			GCanvas.writeRMSValue( GameMain.heroAll[r].iInitial_Level * iExpLevel, 82, r );

			switch ( GameMain.heroAll[r].iShape_type )
			{
				case iShape_typeGuanKaShouFu:
				case iShape_typeYuanBaoShouFu:
					GameMain.heroAll[r].iShapeState = iShapeState_WeiChuXian;
					GCanvas.writeRMSValue( GameMain.heroAll[r].iShapeState, 3441, r );
					break;

				case iShape_typeBaiSong:
					GameMain.heroAll[r].iShapeState = iShapeState_ShouFU;
					GCanvas.writeRMSValue( GameMain.heroAll[r].iShapeState, 3441, r );
					break;
			}
		}
		GCanvas.SaveRMS();
	}

	/**
	 * Loads experience and shape state only; level, turn and stats stay stale until
	 * setHeroAfterRms runs.
	 */
	public static void RmsRead()
	{
		GCanvas.LoadRMS();
		for( int r = 0; r < GameMain.heroAll.length; r++ )
		{
			GameMain.heroAll[r].iExpCount = GCanvas.readRMSValue( 82, r );
			GameMain.heroAll[r].iShapeState = GCanvas.readRMSValue( 3441, r );
		}
	}

	/**
	 * Opens skill data once for all units; level parameters come before item parameters because
	 * setRangeAttack needs the base range.
	 */
	public static void setHeroAfterRms()
	{
		DataTool.openData();
		DataTool.loadSkillG();
		for( int r = 0; r < GameMain.heroAll.length; r++ )
		{
			if ( GameMain.heroAll[r] != null )
			{
				GameMain.heroAll[r].setHeroLevelParam();
				DataTool.setSkillG( GameMain.heroAll[r] );
				GameMain.heroAll[r].setHeroItemParam();
			}
		}
		DataTool.clearSkillG();
		DataTool.closeData();
	}

	/**
	 * Index 2 is ignored when the unit has no second sequence set (iReuseSeq2 0), and indices
	 * other than 1 and 2 change nothing.
	 */
	public void initAppearance( int index )
	{
		if ( iReuseSeq2 == 0 && index == 2 )
		{
			return;
		}
		switch ( index )
		{
			case 1:
				iReuseSeqCur = iReuseSeq;
				iProfessionCur = iProfession;
				iSeqCountCur = iSeqCount;
				iOrderInBinCur = iOrderInBin;
				iHurtFramCur = iHurtFram;
				iSeqFirstCur = iSeqFirst;
				beigaohuCur = beigaohu;
				beigongjiCur = beigongji;
				beixingzouCur = beixingzou;
				beizhanliCur = beizhanli;
				beilianciCur = beilianci;
				cegaohuCur = cegaohu;
				cegongjiCur = cegongji;
				cexingzouCur = cexingzou;
				cezhanliCur = cezhanli;
				celianciCur = celianci;
				zhenggaohuCur = zhenggaohu;
				zhenggongjiCur = zhenggongji;
				zhengxingzouCur = zhengxingzou;
				zhengzhanliCur = zhengzhanli;
				zhenglianciCur = zhenglianci;
				arrowLCur = arrowL;
				arrowUCur = arrowU;

				break;
			case 2:
				iReuseSeqCur = iReuseSeq2;
				iProfessionCur = iProfession2;
				iSeqCountCur = iSeqCount2;
				iOrderInBinCur = iOrderInBin2;
				iHurtFramCur = iHurtFram2;
				iSeqFirstCur = iSeqFirst2;
				beigaohuCur = beigaohu2;
				beigongjiCur = beigongji2;
				beixingzouCur = beixingzou2;
				beizhanliCur = beizhanli2;
				beilianciCur = beilianci2;
				cegaohuCur = cegaohu2;
				cegongjiCur = cegongji2;
				cexingzouCur = cexingzou2;
				cezhanliCur = cezhanli2;
				celianciCur = celianci2;
				zhenggaohuCur = zhenggaohu2;
				zhenggongjiCur = zhenggongji2;
				zhengxingzouCur = zhengxingzou2;
				zhengzhanliCur = zhengzhanli2;
				zhenglianciCur = zhenglianci2;
				arrowLCur = arrowL2;
				arrowUCur = arrowU2;
				break;
		}
	}

	public static String getProfessionName( CHero hero )
	{
		return getProfessionName( hero.iProfession );
	}

	/**
	 * Unknown ids return null.
	 */
	public static String getProfessionName( int id )
	{
		String s = null;
		switch ( id )
		{
			case CHero.iProfession_Infantry:
				s = "步兵";
				break;
			case CHero.iProfession_Rider:
				s = "骑兵";
				break;
			case CHero.iProfession_Archer:
				s = "弓兵";
				break;
			case CHero.iProfession_Catapult:
				s = "投石车";
				break;
			case CHero.iProfession_Mage:
				s = "谋士";
				break;
			case CHero.iProfession_Dancer:
				s = "歌姬";
				break;
			case CHero.iProfession_Carrier:
				s = "辎重";
				break;
		}
		return s;
	}

	/**
	 * Level 10 gives 1; level 20 gives 2 only with a nonzero iSkill2; level 35 gives 3 only with a
	 * nonzero iSkill3, otherwise 1.
	 */
	public static int getHeroNum( CHero hero )
	{
		int ii = 1;

		if ( hero.iLevel < iTurnOne )
		{
			ii = 1;
		}
		else if ( hero.iLevel < iTurnTwo )
		{
			if ( hero.iSkill2 != 0 )
			{
				ii = 2;
			}
		}
		else
		{
			if ( hero.iSkill3 != 0 )
			{
				ii = 3;
			}
		}
		return ii;
	}

	/**
	 * Projectile of one shot; as an inner class it reads the owner's iProfession and gm when
	 * moving and drawing.
	 */
	class CArrow
	{
		public int			iAttack;
		public int			iShaoShang;
		public int			iXuanYun;
		public int			iZhongDu;
		public int[]		moveXY;
		CHero				hero;
		CEnemy				enemy;
		public int			iType;
		public int			x, y, dir;
		public SimpleSequence	seqL;
		public SimpleSequence	seqU;
		public SimpleSequence	seqCur;

		CArrow(){}

		public void clear()
		{
			seqCur = null;
			seqL = null;
			seqU = null;
			hero = null;
			enemy = null;
			moveXY = null;
		}

		/**
		 * Starts at the owner's position shifted by its facing: 62 pixels up for dir 0, 20 down
		 * for dir 1, and 32 to the side and 25 up for dirs 2 and 3.
		 */
		CArrow(CHero hero2, CEnemy enemy, SimpleSequence seql, SimpleSequence sequ, int type)
		{
			moveXY = new int[2];
			this.hero = hero2;
			this.enemy = enemy;
			this.iType = type;
			this.x = hero2.posX;
			this.y = hero2.posY;
			switch ( hero2.dir )
			{
				case 0:
					y -= 62;
					break;
				case 1:
					y += 20;
					break;
				case 2:
					x -= 32;
					y -= 25;
					break;
				case 3:
					x += 32;
					y -= 25;
					break;
			}
			this.seqL = seql;
			this.seqU = sequ;
			seqCur = seqL;
			this.dir = judgeDir();
		}

		/**
		 * The second argument goes to iShaoShang and the third to iZhongDu.
		 */
		public void setArrow(int att, int huo, int du, int yun)
		{
			iAttack = att;
			iZhongDu = du;
			iShaoShang = huo;
			iXuanYun = yun;
		}

		/**
		 * Directions 1 and 3 draw with flag 3.
		 */
		public void draw( Graphics g )
		{

			int rf = 0;
			switch ( this.dir )
			{
				case 0:
					rf = 0;
					break;
				case 1:
					rf = 3;
					break;
				case 2:
					rf = 0;
					break;
				case 3:
					rf = 3;
					break;
			}
			seqCur.draw( gm.map.mapXtoDrawX( x ), gm.map.mapYtoDrawY( y ), 0, rf, -1, 100 );
		}

		/**
		 * @return true 表示已到达目标
		 */
		public boolean arrowMove()
		{

			// Only the sequence switch matters here. The aim point is 15 pixels above the enemy,
			// and the arrow has arrived once both gaps are under 15; otherwise it steps 15 pixels
			// toward it, snapping to the target on an axis whose gap is smaller than the step.
			judgeDir();
			int iTargetX = enemy.posX;
			int iTargetY = enemy.posY - 15;
			boolean arrive = false;
			int xx = Math.abs( iTargetX - x );
			int yy = Math.abs( iTargetY - y );
			if ( xx < CHero.iSpaceArr_Ene && yy < CHero.iSpaceArr_Ene )
			{
				arrive = true;
			}
			else
			{
				Functions.computeMoveXY( x, y, iTargetX, iTargetY, CHero.iArrowSpeed, moveXY );
				if ( Math.abs( x - iTargetX ) < moveXY[0] )
				{
					x = iTargetX;
				}
				else if ( x > iTargetX )
				{
					x += moveXY[0];

				}
				else x += moveXY[0];
				if ( Math.abs( y - iTargetY ) < moveXY[1] )
				{
					y = iTargetY;
				}
				else if ( y > iTargetY )
				{
					y += moveXY[1];
				}
				else y += moveXY[1];
			}
			return arrive;
		}

		/**
		 * Measures from the arrow to a point 15 pixels above its owner. Archers use the side
		 * sequence when the horizontal gap dominates and the up sequence otherwise; catapults use
		 * the side sequence within 30 pixels of that point or the owner and otherwise the up one,
		 * returning 0.
		 */
		public int judgeDir()
		{

			int dd = 0;
			int iTargetX = hero.posX;
			int iTargetY = hero.posY - 15;
			switch ( iProfession )
			{
				case CHero.iProfession_Archer:
					if ( Math.abs( iTargetX - x ) > Math.abs( iTargetY - y ) )
					{
						if ( iTargetX - x > 0 )
						{
							dd = 2;
						}
						else
						{
							dd = 3;
						}
						seqCur = seqL;
					}
					else
					{
						if ( iTargetY - y > 0 )
						{
							dd = 0;
						}
						else
						{
							dd = 1;
						}
						seqCur = seqU;
					}
					break;
				case CHero.iProfession_Catapult:
					if ( ( Math.abs( iTargetX - x ) < 30 && Math.abs( iTargetY - y ) < 30 )
							|| ( Math.abs( hero.posX - x ) < 30 && Math.abs( hero.posY - y ) < 30 ) )
					{
						seqCur = seqL;
					}
					else
					{
						seqCur = seqU;
					}
					break;
				default:
					System.out.println( "无此类型" );
					break;
			}
			return dd;
		}
	}

}
