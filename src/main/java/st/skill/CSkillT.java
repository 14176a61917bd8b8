/*
 * Plays the full-screen formation skills, ids 0 to 5, one at a time and decides whether each may
 * start. Per-skill tables such as iMorale, bLock, iCustomId and iHeroID are static arrays indexed
 * by skill id and must be set before the checks run. A cast calls skillTInitial, then skillTDrawBG
 * each frame until the dimmed background ends and sets bBGEnd, then skillTDraw. skillTDraw plays
 * the main sequence, returning 1 while it runs and 2 on the frame it ends and is cleared.
 * canSkillStart and getFaileInfo test locks, morale and the BaGua charge count, and setSkillTLock
 * recomputes the locks from stage progress and recruited heroes.
 */
package st.skill;

import com.dralatec.functions.Functions;
import com.dralatec.group.map.Map;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.Info;
import com.dralatec.pub.UI;

import st.CHero;
import st.GSPlay;
import st.GameMain;

public class CSkillT extends CSkillAni {

	/** 技能 ID*/
	public static final int idWuhu = 0 , idPanLong = 1 ,idDuYun = 2 , idHuoHai = 3 ,idBaGua = 4,idHHEffect = 5;
	public static final int iFillAlpha = 80;
	
	/**
	 * state holds the last result of skillTDraw; index holds the id given to skillTInitial and
	 * chooses the draw path.
	 */
	public static int state = 0,index;
	/** 花费士气　*/
	public static int[] iMorale;
	/** 是否锁住 */
	public static boolean[] bLock;
	/** 出现第几关 */
	public static int[] iCustomId;
	/** 出现后　谁可用 */
	public static int iHeroID[][];
	/** 技能 名称 */
	public static String strName[];
	/** 技能 可用次数 */
	public static int[] iTimes;
	
	/** 当前动画 */
	public static CSkillT skillT;
	
	/** 动画对象 */
	private SimpleSequence seq ,seqBG;
	/**
	 * Frame seen on the previous draw, so the frame-7 sound and shake fire once on entering that
	 * frame rather than on every call while it lasts.
	 */
	private int iPrevframes = 0;
	
	/** 背景是否结束 */
	public static boolean bBGEnd ;
	
	
	private CSkillT(int id){
		// Ids 0 to 4 pair their own sequence with the shared background sequence 19. Id 5 has no
		// background, so skillTDrawBG ends the background phase at once.
		switch( id ){
		case 0 :	
			seq = getSeqSkillT(18);
			seqBG = getSeqSkillT(19);
			break;
		case 1 :	
			seq = getSeqSkillT(17);
			seqBG = getSeqSkillT(19);
			break;
		case 2 :	
			seq = getSeqSkillT(15);
			seqBG = getSeqSkillT(19);
			break;
		case 3 :	
			seq = getSeqSkillT(16);
			seqBG = getSeqSkillT(19);
			break;
		case 4 :	
			seq = getSeqSkillT(14);
			seqBG = getSeqSkillT(19);
			break;
		case 5 :	
			seq = getSeqSkillT(13);
			seqBG = null;
			break;
		}
	}
	public int getY(){
		return posY;
	}
	
	public void  drawBG(){
		if( seqBG != null ){
			// Dims the screen more as the background plays: alpha 80>>2 = 20 for frames 0 to 2, 50
			// for frames 3 to 6, and 70 from frame 7 on.
			if( seqBG.getFrams() < 3 ){
				Functions.fillRect(0, 0, UI.cw, UI.ch, 0, (iFillAlpha>>2));
			}else if( seqBG.getFrams() < 7 ){
				Functions.fillRect(0, 0, UI.cw, UI.ch, 0, 50);
			}else{
				Functions.fillRect(0, 0, UI.cw, UI.ch, 0, 70);
			}
			seqBG.draw(UI.cw >> 1 , UI.ch >> 1 , 0 , 0, -1, 100);
		}
	}
	
	public void  draw(){
		if( index == idHHEffect ){
			GSPlay.gmain.setMapShake();
			// The effect is drawn at each helper cell, horizontally centred and on the cell's
			// bottom pixel row, offset by (-40, -15). The frame counter is stepped back one after
			// each draw and forward one after the loop, so with three helpers these explicit steps
			// total -2.
			for( int i = 0 ; i < GSPlay.custom.SceneID_Helper.length ; i++ ){
				seq.draw(Map.MapXtoDrawX(GSPlay.custom.iHeroHelpX[i]*GameMain.map.group.CellW+( GameMain.map.group.CellW/2)) -40 , Map.MapYtoDrawY(GSPlay.custom.iHeroHelpY[i]*GameMain.map.group.CellH+GameMain.map.group.CellH-1) -15, 0 , 0, -1, 100);
				seq.setFrams(seq.getFrams()-1);
			}
			seq.setFrams(seq.getFrams()+1);
		}else{
			// Frames 6, 8 and 10 do nothing extra. Of frames 7, 9 and 11, only frame 7 acts, and
			// only when the previous draw was not on frame 7.
			if( seq.getFrams() == 6 || seq.getFrams() == 8 || seq.getFrams() == 10 );  else if( seq.getFrams() == 7 || seq.getFrams() == 9 || seq.getFrams() == 11 ) if( seq.getFrams() == 7 && iPrevframes != 7 )  {
				GSPlay.SoundPlay_Wav("skill");
				GSPlay.gmain.setMapShake();
			}
			iPrevframes = seq.getFrams();
			seq.draw(UI.cw >> 1 , UI.ch >> 1 , 0 , 0, -1, 100);
		}
	}

	public static boolean canSkillStart(int id){
		// Id 5 always starts. Id 4 needs its unlock and at least one BaGua charge, and with no
		// charges it opens fee offer 1. Other ids need the unlock and enough morale. A locked
		// skill shows the heroes it needs; too little morale opens fee offer 3 unless that offer
		// is already active, and otherwise shows a morale message. Only a true result means the
		// skill may start.
		if( id == 5 ) return true; /** 破阵 */
		if( id == 4 ){
			if( bLock[id] == true ){
				Info.setInfo("八卦阵 尚未解锁", -1);
			}else if( GameMain.iBaGuaCount <= 0 ){
				GSPlay.startFee(1);
			}else{
				return true;
			}
			return false;
		}
		if( bLock[id] == true ){
			String strInfo = "需要";
			for( int i = 0 ;i  < iHeroID[id].length ; i++ ){
				strInfo += CHero.findHero(iHeroID[id][i]).strName +" ";
			}
			Info.setInfo(strInfo +"同时收服，方能使用该阵法！", -1);
		}else{
			if( GameMain.iMorale >= iMorale[id] ){
				return true;
			}
			if( !GSPlay.fee.isActived(3) ){GSPlay.startFee(3); } else Info.setInfo("士气不足",-1);
		}
		return false;
	}
	
	/** 是否开, 获取提示 */
	public static String getFaileInfo(int index){
		// Returns an empty string when nothing blocks the skill. iCustomId is 1-based, hence the
		// -1 when reading stage progress: a skill that appears in stage 3 reads
		// iBigMapCampState[2].
		String str = "";
		if( bLock[index] == true ) {
			if( GameMain.iBigMapCampState[iCustomId[index]-1] != 0 ){
				if( iHeroID != null ) {
					str = "需要 ";
					for( int i = 0 ; i < iHeroID[index].length ; i++ ){
						// Only heroes not yet in the ShouFU shape state are listed.
						if( CHero.findHero(iHeroID[index][i]).iShapeState != CHero.iShapeState_ShouFU ) str +=  CHero.findHero(iHeroID[index][i]).strName +" ";
					}
					str += "几位英雄";
				}else{
					str = "已经解锁了啊";
				}
			} else {
				str = "第"+iCustomId[index]+"关后方能解锁";
			}
		} else {
			if( index == 4 ){
				if( GameMain.iBaGuaCount <= 0 ) str = "八卦符咒已用完，速去商店购买吧";
			} else {
				if( GameMain.iMorale < iMorale[index] ) str = "士气不足";
			}
		}
		return str;
	}
	
	
	/** 加入技能 */
	public static  void skillTInitial(int id){
		CSkillT.index = id;
		skillT = new CSkillT(id);
		bBGEnd = false;
	}
	public static void skillTDrawBG(){
		if( skillT != null ){
			// With no background (id 5), the main animation may start at once.
			if( skillT.seqBG == null ){
				bBGEnd = true;
				return ;
			}else{
				if( bBGEnd != true ){
					skillT.drawBG();
					if( skillT.seqBG.isEnd() ){
						bBGEnd = true;
					}
				}
			}
		}
	}
	
	/** 技能绘制 */
	public static int skillTDraw(){
		// While the background is still playing, state keeps whatever value it last held.
		if( skillT == null ) {
			state = 0;
		}else{
			if( bBGEnd == true ){
				skillT.draw();
				if( skillT.seq.isEnd() ){
					skillTClear();
					state = 2;
				}else{
					state = 1;
				}
			}
		}
		return state;
	}
	
	
	

	/** 清理 */
	private static void skillTClear(){
		/** 清理 */
		if( binSkillPic[0] != null ) binSkillPic[0].clearCache();
		// Along with slot 0 above, the caches of slots 2, 3, 5, 6 and 7 are cleared, while slots 1
		// and 4 keep theirs. Nulling skillT makes the next skillTDraw return 0.
		if( binSkillPic[2] != null ) binSkillPic[2].clearCache();
		if( binSkillPic[3] != null ) binSkillPic[3].clearCache();
		if( binSkillPic[5] != null ) binSkillPic[5].clearCache();
		if( binSkillPic[6] != null ) binSkillPic[6].clearCache();
		if( binSkillPic[7] != null ) binSkillPic[7].clearCache();
		skillT.seq = null;
		skillT.seqBG = null;
		skillT = null;
	}
	
	/** 设定状态切换时的锁 */
	public static void setSkillTLock(){
		// Only skills whose stage progress entry is non-zero have their lock changed; the rest
		// keep their current value. Skill 4 unlocks outright. Skills 0 to 3 unlock only if every
		// hero in iHeroID[i] is ShouFU: if heroes A and B are needed and B is not yet ShouFU,
		// bLock[i] ends up true.
		for( int i = 0 ; i < 5 ; i++ ){
			if( GameMain.iBigMapCampState[iCustomId[i] -1] != 0 ){
				if( i == 4 || i ==  5 ){ /** 八卦阵 */
					if( i == 4 ){
						bLock[i] = false;
					}else if( i == 5 ){
						bLock[i] = false;
					}
					continue ;
				}
				bLock[i] = false;
				for( int k = 0 ; k < iHeroID[i].length ; k++ ){
					if( CHero.findHero(iHeroID[i][k]).iShapeState != CHero.iShapeState_ShouFU ) bLock[i] = true;
				}
			}
		}
	}
	
	
}
