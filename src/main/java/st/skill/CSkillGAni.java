/*
 * Runs the mage's area skill animations, skill ids 27 to 35, in a static pool of 30 slots.
 * initalSkillG creates the pool and must run before addSkillG, skillGRun, Draw or clearSkillG.
 * addSkillG stores a new animation together with its hero, target, enemy list and skill, placed on
 * the target. On each call, skillGRun deals damage when an animation's frame is 2 and frees the
 * slot of one that has ended. Draw paints every occupied slot on the map.
 */
package st.skill;

import com.dralatec.functions.flyText;
import com.dralatec.group.map.Map;
import com.dralatec.group.role.SimpleSequence;

import st.CEnemy;
import st.CHero;
import st.CSkillG;
import st.GSPlay;
import st.GameMain;

public class CSkillGAni extends CSkillAni {
	
	/** 技能G 动画 */

	/** 主角 */
	public CHero hero;
	/** 目标 */
	public CEnemy target;
	/** 群体目标 */
	public CEnemy[] es;
	/** 技能对象 */
	public CSkillG skillG;
	/** 动画对象 */
	SimpleSequence seq ;

	/** 技能G 释放 攻击  ID 开始*/
	/** 火计 */
	public static final int iSkillHuoJi = 27;
	/** 水计 */
	public static final int iSkillShuiJi = 28;
	/** 置毒 */
	public static final int iSkillZhiDu = 29;
	/** 业火 */
	public static final int iSkillYeHuo = 30;
	/** 眩卧 */
	public static final int iSkillXuanWo = 31;
	/** 毒雾 */
	public static final int iSkillDuBao = 32;
	/** 火龙 */
	public static final int iSkillHuoLong = 33;
	/** 水龙 */
	public static final int iSkillShuiLong = 34;
	/** 毒龙 */
	public static final int iSkillDuLong = 35;
	
	
	public static CSkillGAni skillGs[];

	public CSkillGAni(){
		
		
	}
	
	public void clearSkillGAni(){
		hero = null;target = null;es = null;skillG = null;
		seq = null;
	}

	/**
	 * Maps each skill id to its entry in the skill sequence data; an id outside 27 to 35 leaves
	 * seq null.
	 */
	public CSkillGAni(int id){
		this.id = id;
		switch( id ){

		case iSkillHuoJi :	
			seq = getSeqSkillG(6);
			break;
		case iSkillShuiJi :	
			seq = getSeqSkillG(8);
			break;
		case iSkillZhiDu :	
			seq = getSeqSkillG(12);
			break;
		case iSkillYeHuo :	
			seq = getSeqSkillG(11);
			break;
		case iSkillXuanWo :	
			seq = getSeqSkillG(10);
			break;
		case iSkillDuBao :	
			seq = getSeqSkillG(4);
			break;
		case iSkillHuoLong:	
			seq = getSeqSkillG(7);
			break;
		case iSkillShuiLong :	
			seq = getSeqSkillG(9);
			break;
		case iSkillDuLong:	
			seq = getSeqSkillG(5);
			break;
		}
	}
	public int getY(){
		return posY;
	}
	
	
	public void  draw(){
		// posX and posY are map coordinates and are converted to screen coordinates before
		// drawing.
		seq.draw(Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY), 0 , 0 , -1, 100);
	}

	
	
	
	
	/** 初始化 */
	public static void initalSkillG(){
		skillGs = new CSkillGAni[30];
	}
	
	/** 强制清理 */
	public static void clearSkillG(){
		for( int i = 0 ;i < skillGs.length ; i++ ){
			if( skillGs[i] != null ){
				skillGs[i].clearSkillGAni();
			}
		}
	}
	
	
	/** 添加一个技能G 动画 */
	public static int addSkillG(CSkillGAni skillGAni,CHero hero,CEnemy target,CEnemy[] es,CSkillG skill){
		// judgeSkillG must pass first. The animation then goes into the lowest free slot and takes
		// its position from the target, with posY 5 greater. Returns the slot index, or -1 when
		// the cast is rejected or all 30 slots are taken.
		if( judgeSkillG(skillGAni, hero, target, es, skill) == true ) for( int i = 0 ; i < skillGs.length ; i++ ){
			if( skillGs[i] == null ){
				skillGs[i] = skillGAni;
				skillGs[i].hero = hero;
				skillGs[i].target = target;
				skillGs[i].es = es;
				skillGs[i].skillG = skill;
				skillGs[i].posX = target.posX;
				skillGs[i].posY = target.posY+5;
				return i;
			}
		}else{
			return -1;
		}
		System.out.println("error  技能 队列已满");
		return -1;
	}
	
	/** 判定是否可以添加 */
	public static  boolean judgeSkillG(CSkillGAni skillGAni,CHero hero,CEnemy target,CEnemy[] es,CSkillG skill){
		// Only a mage hero with a non-null target may cast; anything else returns false.
		if( hero.iProfession == CHero.iProfession_Mage ){
			if( target == null ){ System.out.println("error  target == null");return false;}
			return true;
		}
		return false;
	}
	
	/** 技能G run */
	public static int skillGRun(){
		for( int i = 0 ;i < skillGs.length ; i++ ){
			if( skillGs[i] != null ){
				// Damage is dealt on any call where the sequence frame is 2.
				if( skillGs[i].seq.getFrams() == 2 ){
					hurt( skillGs[i].hero,skillGs[i].target,skillGs[i].es,skillGs[i].skillG);
				}
				// The loop returns at the first ended animation, so at most one slot is freed per
				// call and later slots are not checked in that call. -1 means none ended.
				if( skillGs[i].seq.isEnd() ){
					skillGs[i] = null;
					return i;
				}
			}
		}
		return -1;
	}
	
	/** 技能G 绘制 */
	public static void Draw(){
		for( int i = 0 ;i < skillGs.length ; i++ ){
			if( skillGs[i] != null ){
				skillGs[i].draw();
			}
		}
	}
	

	
	
	
	/** 技能杀伤 */
	private static void hurt(CHero hero,CEnemy target,CEnemy[] es,CSkillG skill){
		GSPlay.SoundPlay_Wav("magic");  
		// An enemy is hit when its Manhattan cell distance from the target is at most
		// skill.iRange. A target at cell (3,4) and an enemy at (5,5) give 2+1=3, a hit when iRange
		// is 3 or more. setAttackPower is called once for each enemy hit.
		for( int i = 0 ; i < es.length ; i++ ){
			if( es[i] == null ) continue;
			int iDis = ( Math.abs(target.iCellX - es[i].iCellX ) +  Math.abs(target.iCellY - es[i].iCellY ));
			if( iDis <= skill.iRange ){
				int hpTmp = hero.setAttackPower();
				es[i].hp -= hpTmp;
				GameMain.inFT( new flyText(hpTmp, es[i].posX , es[i].posY - 40 , 5 , 0 , 0, true) );
				// A status effect applies only when its skill value is positive. Stun goes through
				// setXuanYun, while burn and slow overwrite the enemy's fields.
				if( skill.iXuanYun > 0 ) es[i].setXuanYun(skill.iXuanYun);
				if( skill.iShaoShang > 0 ) es[i].iShaoShang = skill.iShaoShang;
				if( skill.iJianSu > 0 ) es[i].iJianSu = skill.iJianSu;
			}
		}
	}
	

	

}
