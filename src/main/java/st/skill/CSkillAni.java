/*
 * Base class for the skill animations, owning the static SimpleGroups, an eight-slot image bin
 * array and the sequence data bin that CSkillGAni and CSkillT use. The first constructor call
 * creates these. The four protected factories each build a SimpleSequence from an id in binSeqData
 * and differ only in the start frame they pass. getBin loads skill images on demand, and
 * clearCSkillAni releases them.
 */
package st.skill;

import com.dralatec.bin.Bin;
import com.dralatec.group.base.GroupBin;
import com.dralatec.group.base.ISort;
import com.dralatec.group.role.SimpleGroups;
import com.dralatec.group.role.SimpleSequence;

import st.GSPlay;

public class CSkillAni implements GroupBin, ISort{
	
	/** 技能 绑定 Simple*/
	public static SimpleGroups simple;
	/** Bin 主控*/
	public static Bin binSkillPic[];	
	
	/** Bin 数据 */
	public static Bin binSeqData = null;	
	
	public int id;
	public int posX,posY;

	
	/**
	 * Each static is created only while still null. If opening aa_skill_seq fails, the error is
	 * printed and binSeqData stays null.
	 */
	public CSkillAni(){
		if( simple == null ) simple = new SimpleGroups( this,"aa_skill_data",15);
		if( binSkillPic == null ) binSkillPic = new Bin[8];
		if( binSeqData == null ){
			try {
				binSeqData = new Bin( "aa_skill_seq" );
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/** 大技能 释放阵型 ID 起始 */
	protected SimpleSequence getSeqCamp( int id ){
		SimpleSequence tmp = new SimpleSequence(simple , id,0);
		tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(id));
		return tmp;
	}
	
	/** 技能G 技能释放 技能起始ID */
	protected SimpleSequence getSeqSkillG( int id ){
		SimpleSequence tmp = new SimpleSequence(simple , id,36);
		tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(id));
		return tmp;
	}
	
	/** 技能T 技能释放  */
	protected SimpleSequence getSeqSkillT( int id ){
		SimpleSequence tmp = new SimpleSequence(simple , id,148);
		tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(id));
		return tmp;
	}
	
	/** 技能T 释放  特效 */
	protected SimpleSequence getSeqSkillTEffect( int id ){
		SimpleSequence tmp = new SimpleSequence(simple ,id,18);
		tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(id));
		return tmp;
	}
	
	public Bin getBin(int iType,int iBin){
		Bin bin = null;
		// Only iType 3 is served; every other type returns null. The image bin for iBin is opened
		// under the name GSPlay.getBinNameSkill gives, closed after opening and kept in its slot
		// for later calls. On failure the slot stays null and null is returned.
		switch( iType ){
		case 3 :
			if( binSkillPic[iBin] == null ) for(;;){
				try {
					binSkillPic[iBin] = new Bin(GSPlay.getBinNameSkill(iBin),true);
					binSkillPic[iBin].close();
				} catch (Exception e) {
					System.out.println("create bin npc pic : "+iBin);
					e.printStackTrace();
					break;
				}
				break;
			}
			bin = binSkillPic[iBin];
			break;
		}
		return bin;
	}
	
	/** 清理 */
	public static void clearCSkillAni(){
		// Disposes and nulls each loaded slot so that getBin reopens it on the next request.
		for( int i = 0 ; i < binSkillPic.length ; i++ ){
			if( binSkillPic[i] != null ){
				binSkillPic[i].dispose();
				binSkillPic[i] = null;
			}
		}
	    
	}

	/**
	 * Base defaults: getY gives 0 and draw does nothing; CSkillGAni and CSkillT override both.
	 */
	public int getY() {
		return 0;
	}

	public void draw(){
	}




}
