/*
 * Keeps one battle role's map position, passability rule, animation sequences and timed status
 * counters, and draws that role's status overlays. A role is built with its id and zeroed
 * counters. setRoleInfo then fills figure and sequence indices through DataTool, loads the shared
 * static resources and builds each SimpleSequence from the shared sequence bin. Each tick,
 * stateTimeTick counts the timers down, and drawStateBG and drawStateFG draw CRoleState overlays
 * from the seqRS slots. Static state is shared by every role: the picture bin cache, the 32
 * SimpleGroups, the sequence bin and the 30-slot gold animation pool.
 */
package st;

import com.dralatec.bin.Bin;
import com.dralatec.group.base.GroupBin;
import com.dralatec.group.base.ISort;
import com.dralatec.group.role.SimpleGroups;
import com.dralatec.group.role.SimpleSequence;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;

import st.data.DataTool;
import st.skill.CRoleState;
import st.skill.CSkillT;

public class CRole implements GroupBin, ISort {

	/**
	 * Static cache of picture bins indexed by role id; initalMemberSeq allocates 50 slots and
	 * getBin fills each one on first request.
	 */
	public static Bin[] binNPCPic;
	public static final int iHeroHeadFlyText = -50;
	public static final int iRoadPub = 0;
	public static final int iRoadSpecial1 = 1;
	public static final int iRoadSpecial2 = 2;
	public int iTall;
	/**
	 * Fixed pool of gold animations in which a null slot is free; initialGoldAni must allocate it
	 * before addGoldAni, drawGoldAni or clearGoldAni run.
	 */
	public static CSeqGold[] seqGold;
	/**
	 * Shared groups built once by the first role that needs them; slot i holds group id i+1, so
	 * the ids run from 1 to 32.
	 */
	public static SimpleGroups[] simplesArray;
	public int iSkill[];
	/**
	 * simple is taken from simplesArray[iReuseSeq - 1]; simple2 is set only when iReuseSeq2 is not
	 * 0.
	 */
	public SimpleGroups simple = null;
	public SimpleGroups simple2 = null;
	public int dir = 0;
	/**
	 * A sequence is null when its matching index field is 0; the fields ending in 2 belong to the
	 * second figure and are loaded against simple2.
	 */
	public SimpleSequence
	zhengxingzou, zhenggongji, zhenggaohu, zhengtiaowu, zhenglianci, zhengzhanli,
			beixingzou, beigongji, beigaohu, beilianci, beizhanli
			, cexingzou, cegongji, cegaohu, celianci, cezhanli
			, beixingzou2, beigongji2, beigaohu2, beilianci2, beizhanli2
			, cexingzou2, cegongji2, cegaohu2, celianci2, cezhanli2;
	public SimpleSequence
	zhengxingzou2, zhenggongji2, zhenggaohu2, zhengtiaowu2, zhenglianci2,
			zhengzhanli2, arrowU, arrowL, arrowL2, arrowU2;

	public SimpleSequence seqCurSequence;
	/** 通行类型：iRoadPub、iRoadSpecial1、iRoadSpecial2 */
	public int iRoad = iRoadSpecial1;
	public String strName;
	public int iSeqCount;
	/**
	 * Base entry of this role's sequence block in binSeqData; a sequence index n maps to entry
	 * iSeqFirst + n - 1, e.g. 100 + 3 - 1 = 102.
	 */
	public int iSeqFirst;
	public int iOrderInBin;

	public int iSeqCount2;
	/**
	 * Same base for the second figure, used only when iReuseSeq2 is not 0.
	 */
	public int iSeqFirst2;
	public int iOrderInBin2;

	/**
	 * Palette index and step handed to drawing; drawStateBG restores -1 and 100 every frame before
	 * any override.
	 */
	public int iPltIndex = -1;
	public int iPltStep = 100;

	/**
	 * Counters zeroed by initialState; the ones listed in stateTimeTick lose one per tick and stop
	 * at 0.
	 */
	public int iExciting = 0;
	public int iYinLv = 0;
	public int iGeWu = 0;
	public int iFenLiangTimes = 0;
	public int iBuJi = 0;
	public int iBaoZhaSpace = 0;
	public int iYuZhi = 0;
	public boolean bYuZhi = false;
	public int iLianCi = 0;
	public int iWuhuCount = 0;
	public int iPanLongCount = 0;
	public int iBaGuaCount = 0;
	public int iDuYunCount = 0;
	public int iHuoHaiCount = 0;

	public int iSkillBXueRuo = 0;
	public int iSkillBXuanYun = 0;
	public int iSkillBRaoLuan = 0;
	public int iSkillBSuiXin = 0;

	public int iGuanHuan = 0;
	/**
	 * Fields ending in One are frame counters for one-shot effects: 0 is idle, 1 starts the
	 * effect, and drawStateOne raises the value each frame until the animation reports done.
	 */
	public int iXuanYun = 0;
	public int iXuanYunOne = 0;
	public int iShaoShang = 0;
	public int iShaoShangOne = 0;
	public int iZhongDu = 0;
	public int iZhongDuOne = 0;
	public int iLiuXie = 0;
	public int iJianSu = 0;
	public int iJianGong = 0;
	public int iJianShi = 0;
	public int iJiangDiOne = 0;
	public int iShengJiOne = 0;
	public int iLuoXiaOne = 0;
	public int iYiChuOne = 0;
	public int iDajiOne = 0;
	public int iBloodOne = 0;
	public int iHurtFram;
	public int iHurtFram2;
	/**
	 * One-based position of each sequence inside the role's block; 0 means the role has no such
	 * sequence.
	 */
	public int ibeixingzou, ibeigongji, ibeigaohu, ibeilianci, ibeizhanli, icexingzou, icegongji,
	icegaohu, icelianci, icezhanli,

	izhengxingzou, izhenggongji, izhenggaohu, izhengtiaowu, izhenglianci, izhengzhanli,

	iArrowU, iArrowL,

	ibeixingzou2, ibeigongji2, ibeigaohu2, ibeilianci2, ibeizhanli2, icexingzou2, icegongji2,
	icegaohu2, icelianci2, icezhanli2,

	iArrowU2, iArrowL2,

	izhengxingzou2, izhenggongji2, izhenggaohu2, izhengtiaowu2, izhenglianci2, izhengzhanli2;

	/**
	 * Lazily creates the shared statics, then picks this role's groups. iReuseSeq must be between
	 * 1 and 32, because 0 would index -1. simple is kept once set, while simple2 is replaced on
	 * every call.
	 */
	private void initalMemberSeq() {
		if (simplesArray == null) {
			initialSimplesArray();
		}
		if (simple == null) {
			simple = simplesArray[iReuseSeq - 1];
		}
		if (iReuseSeq2 != 0) {
			simple2 = simplesArray[iReuseSeq2 - 1];
		}
		if (binNPCPic == null) {
			// getBin indexes this array by role id, so role ids must stay below 50.
			binNPCPic = new Bin[50];
		}
		if (binSeqData == null) {//序列包
			// The Bin is closed straight after construction yet kept, and getSeq later reads from
			// it. On failure the trace is printed and binSeqData stays null, so the next call
			// tries again.
			try {
				binSeqData = new Bin("aa_npcdataseq");
				binSeqData.close();
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Writes the static array from an instance method, passing this role as the bin provider of
	 * all 32 groups.
	 */
	public void initialSimplesArray() {
			simplesArray = new SimpleGroups[32];
			for (int i = 0; i < simplesArray.length; i++) {
				// i+1 because the name lookup starts at case 1.
				simplesArray[i] = new SimpleGroups(this, getBinName_NPCSimpleGroupData(i+1), 40);
			}
	}

	@Override
	public int getY() {
		return posY;
	}

	@Override
	public void draw() {
	}

	/**
	 * Map coordinates; drawing converts them with Map.MapXtoDrawX and MapYtoDrawY.
	 */
	public int posX, posY;

	public void setRoleInfo() {
		// The order is required: the DataTool calls set iReuseSeq and the index fields,
		// initalMemberSeq needs iReuseSeq, initAllSequence needs simple and binSeqData, and the
		// draw methods need the seqRS array that initalRS allocates.
		DataTool.setFigure(this);
		DataTool.setSeqIndex(this);
		initalMemberSeq();
		initAllSequence();
		initalRS();
	}

	/**
	 * 
	 * @param figure
	 *            ：1 第一形象 2 第二形象
	 */
	public void drawRoleFace(int x, int y, int figure, int anchor, int rf, int grayIndex, int pltStep) {
		//需要检测是否存在改形象
		switch (figure) {
		// Figure 1 uses the draw overload with an extra 0 argument on cezhanli; figure 2 does the
		// same on cezhanli2; any other value only prints a message.
		case 1:
			if (cezhanli != null) {
				cezhanli.draw(x, y, 0, anchor, rf, grayIndex, pltStep);
			}
			else {
				System.out.println("无此形象face  姓名" + strName + "第一形象");
			}
			break;
		case 2:
			if (cezhanli2 != null) {
				cezhanli2.draw(x, y, 0, anchor, rf, grayIndex, pltStep);
			}
			else {
				System.out.println("无此形象face  姓名" + strName + "第二形象");
			}
			break;
		default:
			System.out.println("只有 第一二形象 ");
		}
	}

	/**
	 * Tries celianci, then cegongji, then cezhanli (or their 2 versions) and breaks after drawing
	 * the first one that exists.
	 */
	public void drawRoleFaceAni(int x, int y, int figure, int anchor, int rf, int grayIndex,
			int pltStep) {
		//需要检测是否存在改形象
		switch (figure) {
		case 1:
			if (celianci != null) {
				celianci.draw(x, y, anchor, rf, grayIndex, pltStep);
				break;
			}

			if (cegongji != null) {
				cegongji.draw(x, y, anchor, rf, grayIndex, pltStep);
				break;
			}
			if (cezhanli != null) {
				cezhanli.draw(x, y, anchor, rf, grayIndex, pltStep);
				break;
			}
			System.out.println("无此形象face  姓名" + strName + "第一形象");
			break;
		case 2:
			if (celianci2 != null) {
				celianci2.draw(x, y, anchor, rf, grayIndex, pltStep);
				break;
			}
			if (cegongji2 != null) {
				cegongji2.draw(x, y, anchor, rf, grayIndex, pltStep);
				break;
			}
			if (cezhanli2 != null) {
				cezhanli2.draw(x, y, anchor, rf, grayIndex, pltStep);
				break;
			}
			System.out.println("无此形象face  姓名" + strName + "第一形象");
			break;
		default:
			System.out.println("只有 第一二形象 ");
		}
	}

	/**
	 * Only the GameMain passed to the first constructor call is kept.
	 */
	public static GameMain gm = null;

	/**
	 * Stores the id and zeroes the counters; sequences stay unloaded until setRoleInfo runs.
	 */
	public CRole(int name, GameMain m) {
		if (gm == null) {
			gm = m;
		}
		iRoleID = name;
		initialState();
	}

	/**
	 * Leaves every field at its default; seqRS is null until initalRS runs.
	 */
	public CRole() {
	}

	@Override
	public Bin getBin(int type, int RoleID) {
		Bin bin = null;
		switch (type) {
		case 3:
			if (binNPCPic[RoleID] == null) {
				try {
					binNPCPic[RoleID] = new Bin(GSPlay.getBinName(RoleID), true);
					binNPCPic[RoleID].close();
				}
				catch (Exception err) {
					System.out.println("create bin npc pic : " + RoleID);
					err.printStackTrace();
				}
			}
			bin = binNPCPic[RoleID];
			break;
		default:
			break;
		}
		return bin;
	}

	/**
	 * Keeps every cached bin but clears its cache; does nothing if the cache was never allocated.
	 */
	static public void clearCachePic() {
		if (binNPCPic != null) {
			for (int i = 0; i < binNPCPic.length; i++) {
				if (binNPCPic[i] != null) {
					binNPCPic[i].clearCache();
				}
			}
		}
	}

	/**
	 * Disposes and forgets every cached bin; binNPCPic must already be allocated.
	 */
	static public void clearAllRolePicBin() {
		for (int i = 0; i < binNPCPic.length; i++) {
			if (binNPCPic[i] != null) {
				binNPCPic[i].dispose();
				binNPCPic[i] = null;
			}
		}
	}

	/**
	 * Builds the sequence for entry kk with column base colIndex and loads that entry's bytes from
	 * the shared binSeqData.
	 */
	private SimpleSequence getSeq(int kk, int colIndex, SimpleGroups npc) {
		SimpleSequence tmp = new SimpleSequence(npc, kk, colIndex);
		tmp.load(binSeqData.getBinaryArray(), binSeqData.loadBinaryData(kk));
		return tmp;
	}

	public void initAllSequence() {
		// The same rule holds for every sequence: an index of 0 gives null, otherwise entry
		// iSeqFirst + index - 1 is loaded with the column base of group iReuseSeq.
		if (izhengxingzou == 0) {
			zhengxingzou = null;
		}
		else {
			zhengxingzou = getSeq(iSeqFirst + izhengxingzou - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (izhenggongji == 0) {
			zhenggongji = null;
		}
		else {
			zhenggongji = getSeq(iSeqFirst + izhenggongji - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (izhengtiaowu == 0) {
			zhengtiaowu = null;
		}
		else {
			zhengtiaowu = getSeq(iSeqFirst + izhengtiaowu - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (izhenggaohu == 0) {
			zhenggaohu = null;
		}
		else {
			zhenggaohu = getSeq(iSeqFirst + izhenggaohu - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (izhenglianci == 0) {
			zhenglianci = null;
		}
		else {
			zhenglianci = getSeq(iSeqFirst + izhenglianci - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (izhengzhanli == 0) {
			zhengzhanli = null;
		}
		else {
			zhengzhanli = getSeq(iSeqFirst + izhengzhanli - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}

		if (ibeixingzou == 0) {
			beixingzou = null;
		}
		else {
			beixingzou = getSeq(iSeqFirst + ibeixingzou - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (ibeigongji == 0) {
			beigongji = null;
		}
		else {
			beigongji = getSeq(iSeqFirst + ibeigongji - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (ibeigaohu == 0) {
			beigaohu = null;
		}
		else {
			beigaohu = getSeq(iSeqFirst + ibeigaohu - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (ibeilianci == 0) {
			beilianci = null;
		}
		else {
			beilianci = getSeq(iSeqFirst + ibeilianci - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (ibeizhanli == 0) {
			beizhanli = null;
		}
		else {
			beizhanli = getSeq(iSeqFirst + ibeizhanli - 1,
					DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}

		if (icexingzou == 0) {
			cexingzou = null;
		}
		else {
			cexingzou = getSeq(iSeqFirst + icexingzou - 1, DataTool.iIdToSeqFirst(iReuseSeq),
					simple);
		}
		if (icegongji == 0) {
			cegongji = null;
		}
		else {
			cegongji = getSeq(iSeqFirst + icegongji - 1, DataTool.iIdToSeqFirst(iReuseSeq),
					simple);
		}
		if (icegaohu == 0) {
			cegaohu = null;
		}
		else {
			cegaohu = getSeq(iSeqFirst + icegaohu - 1, DataTool.iIdToSeqFirst(iReuseSeq),
					simple);
		}
		if (icelianci == 0) {
			celianci = null;
		}
		else {
			celianci = getSeq(iSeqFirst + icelianci - 1, DataTool.iIdToSeqFirst(iReuseSeq),
					simple);
		}
		if (icezhanli == 0) {
			cezhanli = null;
		}
		else {
			cezhanli = getSeq(iSeqFirst + icezhanli - 1, DataTool.iIdToSeqFirst(iReuseSeq),
					simple);
		}

		if (iArrowU == 0) {
			arrowU = null;
		}
		else {
			arrowU = getSeq(iSeqFirst + iArrowU - 1, DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}
		if (iArrowL == 0) {
			arrowL = null;
		}
		else {
			arrowL = getSeq(iSeqFirst + iArrowL - 1, DataTool.iIdToSeqFirst(iReuseSeq), simple);
		}

		// 第二形象
		if (iReuseSeq2 == 0) return;

		if (izhengxingzou2 == 0) {
			zhengxingzou2 = null;
		}
		else {
			zhengxingzou2 = getSeq(iSeqFirst2 + izhengxingzou2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (izhenggongji2 == 0) {
			zhenggongji2 = null;
		}
		else {
			zhenggongji2 = getSeq(iSeqFirst2 + izhenggongji2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (izhengtiaowu2 == 0) {
			zhengtiaowu2 = null;
		}
		else {
			zhengtiaowu2 = getSeq(iSeqFirst2 + izhengtiaowu2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (izhenggaohu2 == 0) {
			zhenggaohu2 = null;
		}
		else {
			zhenggaohu2 = getSeq(iSeqFirst2 + izhenggaohu2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (izhenglianci2 == 0) {
			zhenglianci2 = null;
		}
		else {
			zhenglianci2 = getSeq(iSeqFirst2 + izhenglianci2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (izhengzhanli2 == 0) {
			zhengzhanli2 = null;
		}
		else {
			zhengzhanli2 = getSeq(iSeqFirst2 + izhengzhanli2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}

		if (iArrowU2 == 0) {
			arrowU2 = null;
		}
		else {
			arrowU2 = getSeq(iSeqFirst2 + iArrowU2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (iArrowL2 == 0) {
			arrowL2 = null;
		}
		else {
			arrowL2 = getSeq(iSeqFirst2 + iArrowL2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}

		if (ibeigaohu2 == 0) {
			beigaohu2 = null;
		}
		else {
			beigaohu2 = getSeq(iSeqFirst2 + ibeigaohu2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}

		if (ibeigongji2 == 0) {
			beigongji2 = null;
		}
		else {
			beigongji2 = getSeq(iSeqFirst2 + ibeigongji2 - 1,
					DataTool.iIdToSeqFirst(iReuseSeq2), simple2);
		}

		if (ibeixingzou2 == 0) {
			beixingzou2 = null;
		}
		else {
			beixingzou2 = getSeq(iSeqFirst2 + ibeixingzou2 - 1,
					DataTool.iIdToSeqFirst(iReuseSeq2), simple2);
		}
		if (ibeilianci2 == 0) {
			beilianci2 = null;
		}
		else {
			beilianci2 = getSeq(iSeqFirst2 + ibeilianci2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}

		if (ibeizhanli2 == 0) {
			beizhanli2 = null;
		}
		else {
			beizhanli2 = getSeq(iSeqFirst2 + ibeizhanli2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}

		if (icegaohu2 == 0) {
			cegaohu2 = null;
		}
		else {
			cegaohu2 = getSeq(iSeqFirst2 + icegaohu2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (icegongji2 == 0) {
			cegongji2 = null;
		}
		else {
			cegongji2 = getSeq(iSeqFirst2 + icegongji2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (icexingzou2 == 0) {
			cexingzou2 = null;
		}
		else {
			cexingzou2 = getSeq(iSeqFirst2 + icexingzou2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (icezhanli2 == 0) {
			cezhanli2 = null;
		}
		else {
			cezhanli2 = getSeq(iSeqFirst2 + icezhanli2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
		if (icelianci2 == 0) {
			celianci2 = null;
		}
		else {
			celianci2 = getSeq(iSeqFirst2 + icelianci2 - 1, DataTool.iIdToSeqFirst(iReuseSeq2),
					simple2);
		}
	}

	/**
	 * Set from the constructor's name parameter.
	 */
	public int iRoleID;

	public int iProfession, iProfession2;

	private int checkAtt(int x, int y) {
		// Coordinates outside the map give attribute 0. Otherwise the cell is column x/CellW plus
		// row y/CellH times CellCols; e.g. CellW 16, CellH 16, CellCols 40, x 35, y 20 gives 2 +
		// 1*40 = 42.
		if (x >= 0 && y >= 0 && x <= GameMain.map.group.getWidth()
				&& y <= GameMain.map.group.getHeight()) {
			return GameMain.map.group.CellAttr[x / GameMain.map.group.CellW + y
					/ GameMain.map.group.CellH * GameMain.map.group.CellCols];
		}
		return 0;
	}

	public void setXY(int x, int y) {
		posX = x;
		posY = y;
	}

	/** 得到cellX */
	public int getCellX() {
		// Integer division truncates; posX 35 with CellW 16 gives cell 2.
		return posX / GameMain.map.group.CellW;
	}

	/**
	 * Same truncation on the vertical axis, using CellH.
	 */
	public int getCellY() {
		return posY / GameMain.map.group.CellH;
	}

	/**
	 * 是否可通行
	 */
	public boolean canPass(int att) {
		// Checks against this role's iRoad, which starts as iRoadSpecial1.
		return canPass(att, this.iRoad);
	}

	/**
	 * Attributes 40 to 59 and E.MapRoadPub pass for all three road kinds; E.MapRoad1 passes only
	 * for iRoadSpecial1 and E.MapRoad2 only for iRoadSpecial2; an unknown road kind always gives
	 * false.
	 */
	public static boolean canPass(int att, int RoadKind) {
		boolean canPass = false;
		switch (RoadKind) {
		case iRoadPub:
			if (att == E.MapRoadPub || (att >= 40 && att < 60)) {
				canPass = true;
			}
			break;

		case iRoadSpecial1:
			if (att == E.MapRoadPub || att == E.MapRoad1 || (att >= 40 && att < 60)) {
				canPass = true;
			}
			break;
		case iRoadSpecial2:
			if (att == E.MapRoadPub || att == E.MapRoad2 || (att >= 40 && att < 60)) {
				canPass = true;
			}
			break;
		default:
			break;
		}
		return canPass;
	}

	/**
	 * Zeroes all timers, flags and iShake, but leaves bYuZhi, position and sequences as they are.
	 */
	public void initialState() {
		iExciting = 0;
		iYinLv = 0;
		iGeWu = 0;
		iFenLiangTimes = 0;
		iBuJi = 0;
		iBaoZhaSpace = 0;
		iYuZhi = 0;
		iLianCi = 0;
		iShangHun = 0;
		iWuhuCount = 0;
		iPanLongCount = 0;
		iBaGuaCount = 0;
		iDuYunCount = 0;
		iHuoHaiCount = 0;
		iSkillBXueRuo = 0;
		iSkillBXuanYun = 0;
		iSkillBRaoLuan = 0;
		iSkillBSuiXin = 0;
		iGuanHuan = 0;
		iXuanYun = 0;
		iXuanYunOne = 0;
		iShaoShang = 0;
		iShaoShangOne = 0;
		iZhongDu = 0;
		iZhongDuOne = 0;
		iLiuXie = 0;
		iJianSu = 0;
		iJianGong = 0;
		iJianShi = 0;
		iJiangDiOne = 0;
		iShengJiOne = 0;
		iLuoXiaOne = 0;
		iYiChuOne = 0;
		iDajiOne = 0;
		iBloodOne = 0;
		iShake = 0;
	}

	/**
	 * Each skill setter stores a duration, either from CSkillT.iTimes or from the argument, and
	 * most also start a one-shot effect by setting its counter to 1.
	 */
	public void setWuHu() {
		iJiangDiOne = 1;
		iWuhuCount = CSkillT.iTimes[CSkillT.idWuhu];
	}

	public void setPanLong() {
		iPanLongCount = CSkillT.iTimes[CSkillT.idPanLong];
		iJiangDiOne = 1;
	}

	public void setBaGua() {
		iJiangDiOne = 1;
		// stateTimeTick never counts iBaGuaCount down, so it stays 1 until initialState.
		iBaGuaCount = 1;
	}

	public void setDuYun() {
		iDuYunCount = CSkillT.iTimes[CSkillT.idDuYun];
		iXuanYunOne = 1;
	}

	public void setXuanYun(int time) {
		iXuanYun = time;
		iXuanYunOne = 1;
	}

	public void setShaoShang(int time) {
		iShaoShang = time;
		iShaoShangOne = 1;
	}

	public void setZhongDu(int time) {
		iZhongDu = time;
		iZhongDuOne = 1;
	}

	public void setLiuXie(int time) {
		iLiuXie = time;
	}

	public void setJianSu(int x) {
		iJianSu = x;
		iJiangDiOne = 1;
	}

	public void setJianGong(int x) {
		iJianGong = x;
		iJiangDiOne = 1;
	}

	public void setJianShi(int x) {
		iJianShi = x;
		iJiangDiOne = 1;
	}

	public void setYiChu() {
		iYiChuOne = 1;
	}

	/**
	 * Prints on every call. When effect 17 finishes, the flag is cleared and every GameMain.hs
	 * slot that refers to this role is set to null; until then the flag keeps rising.
	 */
	public void drawYiChu() {
		System.out.println("未进入 判断 " + strName + "iYiChuOne ==" + iYiChuOne);
		if (iYiChuOne > 0) {
			index = 17;
			if (seqRS[index] == null) {
				seqRS[index] = new CRoleState(index);
			}
			if (seqRS[index].draw(Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY))) {
				iYiChuOne = 0;
				for (int i = 0; i < GameMain.hs.length; i++) {
					if (GameMain.hs[i] == this) {
						GameMain.hs[i] = null;
					}
				}
			}
			else {
				iYiChuOne++;
			}
		}
	}

	/**
	 * Starts two one-shot effects and sets iShake to 3, which stateTimeTick brings back to 0 after
	 * three ticks.
	 */
	public void setDaji() {
		iDajiOne = 1;
		iBloodOne = 1;
		iShake = 3;
	}

	/**
	 * Only drawYiChu uses this field.
	 */
	private int index = 0;

	/**
	 * Draws a looping overlay for state slot index, creating its CRoleState on first use; count
	 * and the draw result are ignored.
	 */
	public void drawState(int index, int count) {
		if (seqRS[index] == null) {
			seqRS[index] = new CRoleState(index);
		}
		seqRS[index].draw(Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY));
	}

	/**
	 * Returns the counter the caller must store: 0 stays 0 with nothing drawn; otherwise 1 becomes
	 * 2 while the animation runs and becomes 0 once draw returns true.
	 */
	public int drawStateOne(int index, int count) {
		if (count > 0) {
			if (seqRS[index] == null) {
				seqRS[index] = new CRoleState(index);
			}
			if (seqRS[index].draw(Map.MapXtoDrawX(posX), Map.MapYtoDrawY(posY))) {
				count = 0;
			}
			else {
				count++;
			}
		}
		return count;
	}

	/**
	 * Slots 0 to 21 are used as state ids by the draw methods; clearRS leaves the array null, so
	 * initalRS must run again before any drawing.
	 */
	CRoleState[] seqRS;

	public void initalRS() {
		seqRS = new CRoleState[22];
	}

	public void clearRS() {
		for (int i = 0; i < seqRS.length; i++) {
			seqRS[i] = null;
		}
		seqRS = null;
	}

	/**
	 * For iShengJiOne 2 to 6, palette 0 is used with steps 70, 80, 100, 80 and 70; the step is
	 * chosen from the value before drawStateOne advances it, and 1 or values above 6 keep -1 and
	 * 100.
	 */
	public void drawStateBG() {
		iPltIndex = -1;
		iPltStep = 100;
		if (iShengJiOne > 0) {
			switch (iShengJiOne) {
			case 2:
				iPltIndex = 0;
				iPltStep = 70;
				break;

			case 3:
				iPltIndex = 0;
				iPltStep = 80;
				break;
			case 4:
				iPltIndex = 0;
				iPltStep = 100;
				break;
			case 5:
				iPltIndex = 0;
				iPltStep = 80;
				break;
			case 6:
				iPltIndex = 0;
				iPltStep = 70;
				break;
			}
		}
		if (iShengJiOne > 0) {
			iShengJiOne = drawStateOne(10, iShengJiOne);
		}
		if (iGuanHuan > 0) {
			drawState(3, iGuanHuan);
		}
	}

	/**
	 * Draw order sets the layering. Slot 13 takes priority over 12 through the else-if, while 14
	 * can draw alongside either.
	 */
	public void drawStateFG() {
		// 各种显示
		{
			if (iYiChuOne > 0) {
				drawYiChu();
			}

			if (iLuoXiaOne > 0) {
				iLuoXiaOne = drawStateOne(8, iLuoXiaOne);
			}

			if (iJianShi > 0 || iSkillBSuiXin > 0) {
				drawState(15, iJianShi);
			}

			if (iWuhuCount > 0 || iBaGuaCount > 0) {
				drawState(13, iJianSu);
			}
			else if (iJianGong > 0 || iSkillBXueRuo > 0) {
				drawState(12, iJianGong);
			}

			if (iJianSu > 0 || iPanLongCount > 0 || iSkillBRaoLuan > 0) {
				drawState(14, iJianSu);
			}

			if (iLiuXie > 0) {
				drawState(7, iLiuXie);
			}

			if (iZhongDu > 0) {
				drawState(21, iZhongDu);
			}

			if (iShaoShang > 0) {
				drawState(5, iShaoShang);
			}

			if (iXuanYun > 0 || iDuYunCount > 0 || iSkillBXuanYun > 0) {
				drawState(19, iXuanYun);
			}

			if (iExciting > 0) {

				GSPlay.binBattle.loadRawTemp(30);
				// Centres iExciting copies of image 30 on posX: with width 10 and iExciting 3, ox
				// = 30 >> 1 = 15 and the images start at posX-15, posX-5 and posX+5, raised by
				// iTall + 20.
				int ox = (iExciting * (GSPlay.binBattle.imgImageTemp.getWidth())) >> 1;
				for (int i = 0; i < iExciting; i++) {
					GCanvas.g.drawImage(
							GSPlay.binBattle.imgImageTemp,
							Map.MapXtoDrawX(posX - ox
									+ GSPlay.binBattle.imgImageTemp.getWidth() * i),
							Map.MapYtoDrawY(posY - iTall - 20), Graphics.BOTTOM | Graphics.LEFT);
				}
			}

			if (iJiangDiOne > 0) {
				iJiangDiOne = drawStateOne(16, iJiangDiOne);
			}

			if (iXuanYunOne > 0) {
				iXuanYunOne = drawStateOne(18, iXuanYunOne);
			}

			if (iShaoShangOne > 0) {
				iShaoShangOne = drawStateOne(4, iShaoShangOne);
			}

			if (iZhongDuOne > 0) {
				iZhongDuOne = drawStateOne(20, iZhongDuOne);
			}

			if (iDajiOne > 0) {
				iDajiOne = drawStateOne(2, iDajiOne);
			}

			if (iBloodOne > 0) {
				iBloodOne = drawStateOne(0, iBloodOne);
			}
		}
	}

	public int iShangHun = 0;

	/**
	 * 各状态计时递减
	 */
	public void stateTimeTick() {
		// Every positive timer drops by one and none goes below 0; the One counters, iBaGuaCount,
		// iExciting, iLianCi, iFenLiangTimes and iBaoZhaSpace are not changed here.
		if (iWuhuCount > 0) {
			iWuhuCount = iWuhuCount - 1;
		}

		if (iPanLongCount > 0) {
			iPanLongCount = iPanLongCount - 1;
		}

		if (iDuYunCount > 0) {
			iDuYunCount = iDuYunCount - 1;
		}

		if (iXuanYun > 0) {
			iXuanYun = iXuanYun - 1;
		}

		if (iLiuXie > 0) {
			iLiuXie = iLiuXie - 1;
		}

		if (iShaoShang > 0) {
			iShaoShang = iShaoShang - 1;
		}

		if (iZhongDu > 0) {
			iZhongDu = iZhongDu - 1;
		}

		if (iJianSu > 0) {
			iJianSu = iJianSu - 1;
		}

		if (iJianGong > 0) {
			iJianGong = iJianGong - 1;
		}

		if (iJianShi > 0) {
			iJianShi = iJianShi - 1;
		}

		if (iYinLv > 0) {
			iYinLv = iYinLv - 1;
		}

		if (iGeWu > 0) {
			iGeWu = iGeWu - 1;
		}

		if (iShangHun > 0) {
			iShangHun = iShangHun - 1;
		}

		if (iYuZhi > 0) {
			iYuZhi = iYuZhi - 1;
		}

		if (iBuJi > 0) {
			iBuJi = iBuJi - 1;
		}

		if (iSkillBXueRuo > 0) {
			iSkillBXueRuo = iSkillBXueRuo - 1;
		}

		if (iSkillBXuanYun > 0) {
			iSkillBXuanYun = iSkillBXuanYun - 1;
		}

		if (iSkillBRaoLuan > 0) {
			iSkillBRaoLuan = iSkillBRaoLuan - 1;
		}

		if (iSkillBSuiXin > 0) {
			iSkillBSuiXin = iSkillBSuiXin - 1;
		}

		if (iShake > 0) {
			iShake = iShake - 1;
		}
	}

	public int iShake = 0;

	/**
	 * Allocating again drops every pending animation.
	 */
	public static void initialGoldAni() {
		seqGold = new CSeqGold[30];
	}

	/**
	 * Group ids 1 to 32 index simplesArray; 0 in iReuseSeq2 means the role has no second figure.
	 */
	public int iReuseSeq, iReuseSeq2 = 0;

	/**
	 * Maps group ids 1 to 32 to bin names; any other id returns null.
	 */
	public static String getBinName_NPCSimpleGroupData(int RoleID) {
		String binName = null;
		switch (RoleID) {
		case 1:
			binName = "aa_npcdata_duanbing";
			break;
		case 2:
			binName = "aa_npcdata_qingqibing";
			break;
		case 3:
			binName = "aa_npcdata_gongbing";
			break;

		case 4:
			binName = "aa_npcdata_toushiche";
			break;
		case 5:
			binName = "aa_npcdata_moushi";
			break;
		case 6:
			binName = "aa_npcdata_wuniang";
			break;
		case 7:
			binName = "aa_npcdata_zizhong";
			break;
		case 8:
			binName = "aa_npcdata_changqiangbing";
			break;
		case 9:
			binName = "aa_npcdata_hubaoqi";
			break;
		case 10:
			binName = "aa_npcdata_liannubing";
			break;
		case 11:
			binName = "aa_npcdata_jushiche";
			break;
		case 12:
			binName = "aa_npcdata_junshi";
			break;
		case 13:
			binName = "aa_npcdata_geji";
			break;
		case 14:
			binName = "aa_npcdata_ranshaoche";
			break;
		case 15:
			binName = "aa_npcdata_guanyu";
			break;
		case 16:
			binName = "aa_npcdata_zhangfei";
			break;
		case 17:
			binName = "aa_npcdata_zhaoyun";
			break;
		case 18:
			binName = "aa_npcdata_zhugeliang";
			break;
		case 19:
			binName = "aa_npcdata_huangyueying";
			break;
		case 20:
			binName = "aa_npcdata_zhouyu";
			break;
		case 21:
			binName = "aa_npcdata_huangzhong";
			break;
		case 22:
			binName = "aa_npcdata_machao";
			break;
		case 23:
			binName = "aa_npcdata_xiahouyuan";
			break;
		case 24:
			binName = "aa_npcdata_yujin";
			break;
		case 25:
			binName = "aa_npcdata_zhurongfuren";
			break;
		case 26:
			binName = "aa_npcdata_muludawang";
			break;
		case 27:
			binName = "aa_npcdata_menghuo";
			break;

		case 28:
			binName = "aa_npcdata_jiangwei";
			break;
		case 29:
			binName = "aa_npcdata_luxun";
			break;
		case 30:
			binName = "aa_npcdata_xiahoudun";
			break;
		case 31:
			binName = "aa_npcdata_caocao";
			break;
		case 32:
			binName = "aa_npcdata_simayi";
			break;
		}

		return binName;
	}

	public static void addGoldAni(CSeqGold gold) {
		// Uses the first free slot; when all 30 are taken, the animation is dropped without
		// notice.
		for (int i = 0; i < seqGold.length; i++) {
			if (seqGold[i] == null) {
				seqGold[i] = gold;
				break;
			}
		}

	}

	public static void drawGoldAni() {
		// Frees a slot once its draw call returns true.
		for (int i = 0; i < seqGold.length; i++) {
			if (seqGold[i] != null) {
				if (seqGold[i].draw()) {
					seqGold[i] = null;
				}
			}
		}
	}

	/**
	 * Empties every slot without reallocating the pool.
	 */
	public static void clearGoldAni() {
		for (int i = 0; i < seqGold.length; i++) {
			if (seqGold[i] != null) {
				seqGold[i] = null;
			}
		}
	}

	/**
	 * Shared by every role and loaded once by initalMemberSeq; getSeq reads all sequence bytes
	 * from it.
	 */
	public static Bin binSeqData = null;

}
