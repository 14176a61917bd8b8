/*
 * Runs scripted tutorial hints and the opening transition for the first three stages, using only
 * static state. isNeedTeach decides whether a hint id applies to the current stage and hero. If it
 * does, it records the id in iShowTeachId and often also places the focus rectangle or sets up a
 * dialog. paint and keyPress then dispatch on iShowTeachId each frame. Their handlers clear the
 * hint's pending flag or advance a step counter (iCampStep, iHelperStep, iBaguaStep) until the
 * check stops passing. Images come from binTeach, so drawing only works between binInsertInital
 * and binInsertClear; other helpers gate HUD buttons and standalone prompts on
 * GameMain.iBigMapCampState.
 */
package st;

import com.dralatec.bin.Bin;
import com.dralatec.functions.CSparkEffect;
import com.dralatec.functions.Functions;
import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;
import com.dralatec.pub.Info;
import com.dralatec.pub.UI;

import st.skill.CEffectAni;
import st.skill.CSkillT;

/**
 * Every member is static, so hint state is shared by all callers and lasts between stages unless
 * initial(), initAddSpeed() or a set/initial method resets it.
 */
public class CTeach {
	/**
	 * Image bank that every draw method reads through loadRawTemp without a null check. It is null
	 * before binInsertInital and after binInsertClear.
	 */
	public static Bin binTeach = null;
	//教程
	private static CSparkEffect spark = null; 
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	public static int iShowTeachId = -1;//存储哪个教程

	/**
	 * Releases the same resources that binInsertInital acquires.
	 */
	public static void clear() {
		binInsertClear();
	}

	public static void binInsertInital() {
		try {
			// The bank is closed right after opening, yet later loadRawTemp calls still read
			// images from this instance. If construction throws, the error is only printed and
			// binTeach keeps its previous value.
			binTeach = new Bin("aa_pic_teach",22,22);
			binTeach.close();
		} catch(Exception ex) {
			ex.printStackTrace();
		}

		// image++
		GSPlay.imgHandInital();
		// Hand and any-key images are loaded together with the bank; binInsertClear releases both
		// of them.
		GSPlay.imgAnyKeyInitial();
	}

	public static void binInsertClear() {
		// image--
		GSPlay.imgAnyKeyClear();

		// This guard lets binInsertClear run even when binInsertInital never succeeded. Nulling
		// the field afterwards makes a second clear do nothing.
		if (binTeach != null)
		{
			binTeach.dispose();
		}
		binTeach = null;
		GSPlay.imgHandClear();
	}

	//当前关卡是否需要教程
	public static boolean bNeedTeachCurCustom(Custom cus)
	{
		//前三章教程
		return  cus.ID - 1 < 3 && ( GameMain.iBigMapCampState[cus.ID-1] == 1 );
	}

	//是否要进入剧情1
	public static boolean bGoTeachIntro()
	{
		// Returns true while stage index 1 still has unlock state 0, whatever the other stages
		// hold.
		return GameMain.iBigMapCampState[1] == 0;	//第二关未开启
	}

	//开场过场动画
	public static int iTeachMapTick;

	/**
	 * Resets the fade counter and creates the spark effect. showTeachIntroFG draws that spark and
	 * leaveTeachMap clears it, so this must be called first.
	 */
	public static void setTeachMap() {
		iTeachMapTick = 0;
		GSPlay.imgBG2Inital();
		//spark++
		spark = new CSparkEffect(0, 370, UI.cw);
	}

	public static void leaveTeachMap() {
		GSPlay.imgBG2Clear();
		//Spark--
		spark.clear();
		spark = null;
	}

	/**
	 * Called once per frame. The counter drives both the darkening fill and the hand-off to the
	 * intro loading screen.
	 */
	public static void showTeachIntroBG() {
		GCanvas.g.drawImage(GSPlay.imgBG2, UI.cw >>1, UI.ch >>1, Graphics.VCENTER | Graphics.HCENTER);
		//透明度变化
		Functions.fillRect(0, 0,UI.cw,UI.ch,0x000000,iTeachMapTick * 3);
		// The fill's last argument is tick*3, so it rises from 0 to 30 across the first ten
		// frames. At tick 10 the else branch fires once and moves the counter to 11. After that
		// neither branch matches, so the counter stops changing here.
		if(iTeachMapTick < 10) {
			++iTeachMapTick;
		}else if(iTeachMapTick == 10) {
			// Incrementing straight after the push keeps the intro loading mode from being pushed
			// on every later frame.
			CLoading.setLoading_In(C.MODE_GAME_INTRO);
			++iTeachMapTick;
		}

		if(CLoading.getTop() == -1 && iTeachMapTick == 16) {
			CLoading.setLoading(C.MODE_GAME_PLAY);
		}
	}

	/**
	 * spark is null until setTeachMap and again after leaveTeachMap, so this may only be called
	 * between them.
	 */
	public static void showTeachIntroFG() {
		//spark--
		spark.draw(GCanvas.g);
	}
	///////////////////////////////////////////////////////////////////////////////////////////////////////

	//各关卡教程开关

	//是否需要第一关UI简介
	public static boolean bNeedTeachUIIntro = true;
	//是否需要第一关地图带你展开
	public static boolean bNeedTeachPointMap = true;
	//是否需要第一关选择武将
	public static boolean bNeedTeachSelectHero = true;
	//是否需要第一关放置武将
	public static boolean bNeedTeachSetHero = true;
	//是否够金币升级
	public static boolean bEnoughGold = false;
	//是否需要第二关教程
	public static boolean bNeedTeachCamp = true;
	//第二关步骤
	public static int iCampStep = 0;
	//是否要教第二关设置武将
	public static boolean bHaveTeachSetHero = false;
	public static boolean bEndTeachSetHero = false;
	//是否需要第二关摆阵教程
	public static boolean bHavePerfectPoint = false;
	/**
	 * Filled by setPerfectPoint with four {cellX, cellY} pairs. setPerfectPointPosition sets an
	 * entry to null once a hero stands on that cell, and null entries are skipped when drawing.
	 */
	public static int[][] iHerosPosition;
	//是否要第二关武将救援
	public static boolean bHelpHero = true;
	//是否要第三关BGM
	public static boolean bHelpMusic = false;
	//第三关全场警告
	public static boolean bWarningAll = true;
	//是否显示路径
	public static boolean bShowRoad = false;
	//是否需要第三关伏兵教程
	public static boolean bFlickRed;
	//是否需要第三关狼奔豕突八卦阵多波教程
	public static boolean bBagua = true;
	//第三关八卦阵步骤
	public static int iBaguaStep = 0;

	//地图按钮显示状态
	//0 第一关（bNeedTeachUIIntro第一场时） 
	//1 显示第一格提示
	//2 显示第二格提示
	//3 显示第三格提示
	public static int iBigMapBtnState = 0;
	/////////////////////////////////////////////////////////////////////////////////////////////
	//选择不同bin的索引
	//UI介绍
	public static final int iTeachUITeach = 10;
	//地图简介
	public static final int iTeachPointMap = 11;
	//营救连环计
	public static final int iTeachCampExciting = 12;
	//预警
	public static final int iTeachWarningBig = 14;
	
	/**
	 * Hint ids are switch labels in isNeedTeach, paint and keyPress, and they also serve as the
	 * hint's key in iShowTeachId, so each must stay distinct.
	 */
	public static final int iTeachHelpHero = 15;

	public static final int iTeachWarningAll = 16;

	public static final int iTeachBagua = 17; 
	
	public static final int iTeachSelectHero = 18; 
	
	public static final int iTeachSetHero = 19; 
	
	public static final int iTeachItemBox = 20;//第一关 宝箱教程
	
	//武将救援教程步骤
	private static final int iHelperZhangFei = 0;
	private static final int iHelpMoveCamera = 1;
	private static final int iHelpEffectEnemy = 2;
	private static final int iHelpZhuGeLiang = 3;
	private static final int iHelpMoveCameraToHelper = 4;
	private static final int iHelperWarning = 5;
	//救援武将所在格
	private static final int iHelperCellX = 2;
	/**
	 * Target cell (2,3) that step 4 of drawHelpHero walks the selection to before adding the
	 * helper hero.
	 */
	private static final int iHelperCellY = 3;
	//大本营提示格
	public static final int iCellXHDX = 0;
	public static final int iCellXHDY = 3;
	//教程武将所在格
	public static int iCellX;
	/**
	 * Set by findHeroCell and used for the camp tutorial's walk and focus rectangle.
	 * keyPressPointMap and keyPressCamp declare locals with the same names, which hide these
	 * fields.
	 */
	public static int iCellY;
	///////////////////////////////////////////////////////////////////////////////////////////////
	private static CEffectAni fubingAni;
	//选择教程
	public static boolean isNeedTeach(Custom cus,int iTeachId, int wave, int num, int heroid)
	{
		// Returns true on the first case whose check passes and records the id. Most checks also
		// have side effects, such as placing the focus rectangle, loading bust images, setting a
		// dialog or resetting counters, so calling this is not a pure query. An id without a case,
		// like iTeachWarningBig, falls through to false.
		boolean bNeedTeach = true;
		switch(iTeachId)
		{	
			case iTeachUITeach:
			{
				if( isNeedUIIntro(cus))
				{
					//初始化显示坐标位置在需要时
					iShowTeachId = iTeachUITeach;
					return bNeedTeach;
				}
			}
				break;
			case iTeachPointMap:
			{
				if( isNeedPointMap(cus))
				{
					//初始化显示坐标位置在需要时
					iShowTeachId = iTeachPointMap;
					return bNeedTeach;
				}
			}
				break;
			
			case iTeachSelectHero:
			{
				if( isNeedSelectHero(cus))
				{
					iShowTeachId = iTeachSelectHero;
					return bNeedTeach;
				}
			}
				break;

			case iTeachSetHero:
			{
				if( isNeedSetHero(cus))
				{
					//初始化显示坐标位置在需要时
					iShowTeachId = iTeachSetHero;
					return bNeedTeach;
				}
			}
				break;
			case iTeachBagua:
			{
				if( isNeedBagua(cus))
				{
					iShowTeachId = iTeachBagua;
					return bNeedTeach;
				}
				
			}
				break;
			case iTeachCampExciting:
			{
				if( isNeedCamp(cus,heroid))
				{
					iShowTeachId=iTeachCampExciting;
					return bNeedTeach;
				}
			}
				break;
			case iTeachWarningAll:
			{
				if( isNeedWarningAll(cus,heroid))
				{
					iShowTeachId = iTeachWarningAll;
					return bNeedTeach;
				}
			}
				break;
			case iTeachHelpHero:
			{
				if( isNeedHelpHero(cus,heroid) )
				{
					iShowTeachId = iTeachHelpHero;
					return bNeedTeach;
				}
			}
				break;
			case iTeachItemBox:
			{
				if(isNeedItemBox(cus))
				{
					iShowTeachId = iTeachItemBox;
					return bNeedTeach;
				}
			}
				break;
		}
		
			// Reached when the id has no case or its check failed. iShowTeachId keeps whatever
			// value it already had.
			bNeedTeach = false;
			return bNeedTeach;
		
		
	}

	/**
	 * Re-arms only the first-stage hints and the speed-up prompt. Flags such as bNeedTeachCamp,
	 * bHelpHero, bWarningAll, bBagua and bNeedTeachItemBox are left as they are.
	 */
	public static void initial()
	{
		//每次刷新显示，表示要显示
		bNeedTeachUIIntro = true;
		//每次更换关卡，地图简介 需要显示
		bNeedTeachPointMap = true;
		bNeedTeachSelectHero = true;
		bNeedTeachSetHero = true;
		//新的关卡，显示路径标识置false
		bShowRoad = false;
		
		initAddSpeed();
	}

	/**
	 * Draws only the hint recorded in iShowTeachId. Every case ends in break, so at most one draw
	 * method runs per frame.
	 */
	public static void paint(Graphics g) {
		switch(iShowTeachId)
		{	

			case iTeachUITeach:
			{
				drawUIIntro(g);
			}
				break;

			case iTeachPointMap:
			{
				drawPointMap(g);
			}
				break;
			case iTeachSelectHero:
			{
				drawSelectHero(g);
			}
				break;
			case iTeachSetHero:
			{
				drawSetHero(g);
			}
				break;
			case iTeachCampExciting:
			{
				drawCamp(g);
			}
				break;
			case iTeachWarningAll:
			{
				drawWarningAll(g);
			}
				break;
			case iTeachBagua:
			{
				drawBagua(g);
			}
				break;
			case iTeachHelpHero:
			{
				drawHelpHero(g);
	
			}
				break;
			case iTeachItemBox:
			{
				drawItemBox(g);
			}
				break;	
		}
	}

	/**
	 * Only the point-map handler uses the key argument; the other handlers read GCanvas.iKeyUp
	 * directly. The all-field warning has no key case, because drawWarningAll ends it by time.
	 */
	public static void keyPress(int key) {
		switch(iShowTeachId)
		{	
			case iTeachUITeach:
			{
				keyPressUIIntro();
			}
				break;

			case iTeachPointMap:
			{
				keyPressPointMap(key);
			}
				break;	
			case iTeachSelectHero:
			{
				keyPressSelectHero();
			}
				break;
			case iTeachSetHero:
			{
				keyPressSetHero();
			}
				break;
			case iTeachCampExciting:
			{
				keyPressCamp();
			}
				break;
			case iTeachBagua:
			{
				keyPressBagua();
			}
				break;
			case iTeachHelpHero:
			{
				keyPressHelpHero();
			}
				break;
			case iTeachItemBox:
			{
				keyPressItemBox();
			}
				break;
		}
	}
	public static void isShowHelp(Custom cus) {
		// Only stage 1 pushes the help mode; other stage ids do nothing.
		if(cus.ID==1) {
			//进开场 教程，第一关
			CLoading.setLoading_In(C.MODE_HELP);
		}
	}
	//第一场战斗教程

	//UI简介当前不显示
	private static boolean isNeedUIIntro(Custom cus) {
		// Returns false in every case, so isNeedTeach never selects the UI intro through this
		// path.
		return false;
	}

	public static void drawUIIntro(Graphics g)
	{
		int iOffX = 0,iOffY = 0,iW = 0,iH = 0;
		
		// Stage 1 and stage 3 draw different callout sets. Any other stage shows only the blinking
		// prompt and the full-screen button.
		if(GSPlay.custom.ID == 1)
		{
			iOffX = GameMain.iCampHpX;
			iOffY = 160;
			iH = 128;
			Image imgText = binTeach.loadRawTemp(3);
			// Each callout draws a vertical box of height iH at (iOffX, iOffY) framed by bank
			// images 8 and 10. With BOTTOM anchoring the box rises above iOffY, while the text
			// image hangs from iOffY+8.
			Functions.drawBoxVertical(g
					,binTeach.loadRawTemp(8),binTeach.loadRawTemp(10)
					,iOffX,iOffY,iH,Graphics.BOTTOM | Graphics.HCENTER);
			//图
			g.drawImage(imgText,iOffX, iOffY+8,Graphics.TOP | Graphics.HCENTER);
			
			
			iOffX = GameMain.iWaveX;
			iOffY = 105;
			iH = 74;
			imgText = binTeach.loadRawTemp(4);
			Functions.drawBoxVertical(g
					,binTeach.loadRawTemp(8),binTeach.loadRawTemp(10)
					,iOffX,iOffY,iH,Graphics.BOTTOM | Graphics.HCENTER);

			//图
			g.drawImage(imgText,iOffX, iOffY+8,Graphics.TOP | Graphics.HCENTER);
			
			
			iOffX = UI.cw >> 1;
			iOffY = 105;
			iH = 90;
			imgText = binTeach.loadRawTemp(5);
			Functions.drawBoxVertical(g
					,binTeach.loadRawTemp(8),binTeach.loadRawTemp(10)
					,iOffX ,iOffY ,iH,Graphics.BOTTOM | Graphics.HCENTER);

			//图
			g.drawImage(imgText,iOffX , iOffY+8,Graphics.TOP | Graphics.HCENTER);

			
			
			// The x is halfway between 200 and the screen width. For example, if UI.cw were 640, x
			// = 840>>1 = 420.
			iOffX = (200 + UI.cw)>>1;
			iOffY = 93;
			iH = 50;
			imgText = binTeach.loadRawTemp(13);
			Functions.drawBoxVertical(g
					,binTeach.loadRawTemp(8),binTeach.loadRawTemp(10)
					,iOffX ,iOffY ,iH,Graphics.BOTTOM | Graphics.HCENTER);
			
			//图
			g.drawImage(imgText,iOffX, iOffY+8,Graphics.TOP | Graphics.HCENTER);
			
			iOffX = GameMain.iGoldPosX;
			iOffY = 80;
			iH = 55;
			imgText = binTeach.loadRawTemp(7);
			Functions.drawBoxVertical(g
					,binTeach.loadRawTemp(8),binTeach.loadRawTemp(10)
					,iOffX,iOffY,iH,Graphics.BOTTOM | Graphics.HCENTER);
			
			//图
			g.drawImage(imgText,iOffX, iOffY+8,Graphics.TOP | Graphics.HCENTER);
			//进关 教程，第一关
			iOffX = 592;
			iOffY = 144;
			iH = 105;
			imgText = binTeach.loadRawTemp(0);
			Functions.drawBoxVertical(g
					,binTeach.loadRawTemp(8),binTeach.loadRawTemp(10)
					,iOffX,iOffY,iH,Graphics.BOTTOM | Graphics.HCENTER);//稍偏右
			//图
			g.drawImage(imgText,UI.cw , iOffY+8,Graphics.TOP | Graphics.RIGHT);
			
			iOffX = 24;
			iOffY = 260+8;
			iH = 60;
			imgText = binTeach.loadRawTemp(12);
			Functions.drawBoxVertical(g
					,binTeach.loadRawTemp(8),binTeach.loadRawTemp(10)
					,iOffX,iOffY,iH,Graphics.TOP | Graphics.HCENTER);
			//图
			g.drawImage(imgText,0, iOffY-8,Graphics.BOTTOM | Graphics.LEFT);			
		}else if(GSPlay.custom.ID == 3)
		{
			iOffX = 320;
			iOffY = 240+16;
			iH = 45;
			Image imgName=binTeach.loadRawTemp(18);
			Functions.drawBoxVertical(g
					,binTeach.loadRawTemp(8),binTeach.loadRawTemp(10)
					,iOffX,iOffY,iH,Graphics.TOP | Graphics.HCENTER);
			//图
			g.drawImage(imgName, iOffX , iOffY-8, Graphics.BOTTOM | Graphics.HCENTER);

			iOffX = 590+13;
			iOffY = 240+21;
			iH = 55;
			// Loads image 17 for the stage 3 callout. It is drawn right-aligned to the screen edge
			// after the tip box.
			Image imgBagua=binTeach.loadRawTemp(17);
			Functions.drawBoxVertical(g
					,binTeach.loadRawTemp(8),binTeach.loadRawTemp(10)
					,iOffX,iOffY,iH,Graphics.TOP | Graphics.HCENTER);
			//图
			 Info.drawTipBox(GCanvas.g, binTeach.loadRawTemp(9), binTeach.loadRawTemp(11)
					 ,0,0,150,300,340,55);
			 g.drawImage(imgBagua, UI.cw, iOffY-8, Graphics.BOTTOM | Graphics.RIGHT);
			
		}
		
		//闪下出现“点击任意键继续”
		if( (GSPlay.iTimeTick%7)<4 ) 
			GCanvas.g.drawImage(GSPlay.imgAnyKey, UI.cw>>1, UI.ch >>1, Graphics.VCENTER|Graphics.HCENTER);
		// Adds a button that covers the whole screen (0,0,cw,ch). keyPressUIIntro accepts any
		// released key other than KEY_NONE.
		GCanvas.AddBtnAndRemoveOld(779, 0, 0, UI.cw, UI.ch);


	}

	private static void keyPressUIIntro()
	{
		// Any key-up value other than KEY_NONE counts as a press. That value marks that no key
		// was released.
		if(GCanvas.iKeyUp != UI.KEY_NONE) {
			bNeedTeachUIIntro = false;
		}
	}

	private static boolean isNeedPointMap(Custom cus)
	{
		//第一关教程
		boolean bNeed = false;
	
		// bNeedTeachCurCustom holds only for stage ids up to 3 whose entry in
		// iBigMapCampState[ID-1] is 1. As a side effect, the focus rectangle is aimed at the
		// currently selected cell.
		if( cus.ID == 1 && bNeedTeachCurCustom(cus) )
		{
			//第一关战斗
			if( bNeedTeachPointMap)
			{
				//显示手印
				GSPlay.focusRect.setFocusRect(GameMain.selCellX * GameMain.map.group.CellW, GameMain.selCellY * GameMain.map.group.CellH , GameMain.map.group.CellW , GameMain.map.group.CellH,0);
				bNeed = true;
			}
		}
		return bNeed;
	}

	private static void drawPointMap(Graphics g)
	{
		int iOffX = 0;
		
		//游历地图，选择格移向（5，5）
		if( GameMain.selCellX > 5)
		{
			GSPlay.gmain.moveSelCell(2);
			GSPlay.focusRect.setFocusRect(GameMain.selCellX * GameMain.map.group.CellW, GameMain.selCellY * GameMain.map.group.CellH , GameMain.map.group.CellW , GameMain.map.group.CellH,0);
		}
		else if(GameMain.selCellX < 5)
		{
			GSPlay.gmain.moveSelCell(3);
			GSPlay.focusRect.setFocusRect(GameMain.selCellX * GameMain.map.group.CellW, GameMain.selCellY * GameMain.map.group.CellH , GameMain.map.group.CellW , GameMain.map.group.CellH,0);
		}

		if( GameMain.selCellY > 5)
		{
			GSPlay.gmain.moveSelCell(0);
			GSPlay.focusRect.setFocusRect(GameMain.selCellX * GameMain.map.group.CellW, GameMain.selCellY * GameMain.map.group.CellH , GameMain.map.group.CellW , GameMain.map.group.CellH,0);
		}
		else if(GameMain.selCellY < 5)
		{
			GSPlay.gmain.moveSelCell(1);
			GSPlay.focusRect.setFocusRect(GameMain.selCellX * GameMain.map.group.CellW, GameMain.selCellY * GameMain.map.group.CellH , GameMain.map.group.CellW , GameMain.map.group.CellH,0);
		}
		// Resets the clip to the full screen so the rectangle and hand are not cut off by a clip
		// left from earlier drawing.
		g.setClip(0, 0, UI.cw, UI.ch);
		GSPlay.focusRect.draw(g);
		// The hand sits one and a half cells right of the cell's left edge and bounces 5 px on the
		// three frames of every seven where tick%7 < 3. iOffX stays 0, so it gets no offset
		// otherwise. The y uses CellW/2, not CellH/2.
		g.drawImage(GSPlay.imgHand, Map.MapXtoDrawX(GameMain.selCellX * GameMain.map.group.CellW) + GameMain.map.group.CellW + GameMain.map.group.CellW /2 + (GSPlay.iTimeTick % 7 < 3 ? 5 : iOffX), Map.MapYtoDrawY(GameMain.selCellY * GameMain.map.group.CellH) + GameMain.map.group.CellW /2 , Graphics.HCENTER | Graphics.VCENTER);
		// Bank image 15 is drawn left-aligned 30 px past the hand's base x, at the same y.
		g.drawImage(binTeach.loadRawTemp(15), Map.MapXtoDrawX(GameMain.selCellX * GameMain.map.group.CellW) + GameMain.map.group.CellW + GameMain.map.group.CellW /2 + 30, Map.MapYtoDrawY(GameMain.selCellY * GameMain.map.group.CellH) + GameMain.map.group.CellW /2 , Graphics.LEFT | Graphics.VCENTER);
	}

	//点开地图游历，开始游戏
	private static void keyPressPointMap(int keypress)
	{
		// Turns the touch release point into a map cell by converting screen to map pixels and
		// dividing by the cell size. For example, map x 250 with CellW 48 gives cell 5.
		int iCellX = Map.DrawXtoMapX(GCanvas.iPUX)/ GameMain.map.group.CellW;
		int iCellY = Map.DrawYtoMapY(GCanvas.iPUY)/GameMain.map.group.CellH;
		GameMain.checkAttByCell(iCellX, iCellY);
		int index = CHero.iHaveHero(iCellX, iCellY);
		// Only a tap on an empty cell that matches the highlighted cell ends this hint. It closes
		// the current loading mode and opens the game-set mode.
		if(index == -1)
		{
			if( GameMain.selCellY == iCellY  && GameMain.selCellX ==iCellX)
			{
				//离开提示
				CLoading.closeMode_In(CLoading.getPreInMode());
				//设阵与武将简介提示进入
				CLoading.setLoading_In(C.MODE_GAME_SET);
				bNeedTeachPointMap = false;
			}
		}

		// The selection is pulled back to (5,5) after every press, so taps on other cells cannot
		// move the guided cursor.
		GameMain.selCellY = 5;
		GameMain.selCellX = 5;
	}

	private static boolean isNeedSelectHero(Custom cus)
	{
		boolean bNeed = false;

		//选择菜单走到第一关的武将列表页面
		if( cus.ID == 1 && bNeedTeachCurCustom(cus) )
		{
			// Follows the point-map hint, because it is checked only after bNeedTeachPointMap has
			// been cleared. The rectangle covers the first card at 110×130.
			if( bNeedTeachSelectHero && !bNeedTeachPointMap)
			{
				GSPlay.focusRect.setFocusRect(ingame.iSetTowerFirstCardX, ingame.iSetTowerFirstCardY, 110, 130,1);//初始化提示
				bNeed = true;
			}
		}
		return bNeed;
	}


	//选择武将
	private static void drawSelectHero(Graphics g)
	{
		// The hand sits 55 px right of the first card's x, which is half the card width used by
		// the focus rectangle. It is lifted by one hand width and bounces 5 px.
		GSPlay.focusRect.draw(g);
		//根据第一个武将来确定
		Functions.drawRotateImage(GSPlay.imgHand
				,ingame.iSetTowerFirstCardX + 55 ,ingame.iSetTowerFirstCardY - GSPlay.imgHand.getWidth() + (GSPlay.iTimeTick%7<3?5:0)
				,6);
	}

	//点开武将
	private static void keyPressSelectHero() 
	{		
		//触点选中当前武将卡片时按确定处理
		if( GCanvas.iKeyUp >= 1000 && GCanvas.iKeyUp < ingame.iSetHeroCount + 1000 )
			if(ingame.iSetHeroCurPointer == GCanvas.iKeyUp - 1000) GCanvas.iKeyUp = UI.KEY_NUM5;
		
		// Touch keys 1000 and up refer to card slots. Tapping the slot that is already selected is
		// rewritten to KEY_NUM5 so it confirms like the key. For example, with pointer 2, key 1002
		// confirms, while key 1001 matches no case.
		switch( GCanvas.iKeyUp)
		{
			case UI.KEY_SOFTKEY1:
			case UI.KEY_SOFTKEY3:
			case UI.KEY_NUM5:
				//不需要再提示
				bNeedTeachSelectHero = false;
				// The flag is cleared before this check, so the hint ends even if the index is out
				// of range. The absolute card index is page*count + pointer; for example, page 1,
				// count 4 and pointer 2 give index 6, which must be below heroChuXian.length.
				if( ingame.iSetHeroPageCur * ingame.iSetHeroCount +  ingame.iSetHeroCurPointer  < CHero.heroChuXian.length )
				{
					// The hero is only put into placement when IHeroCanBattle returns 3, after
					// which the previous loading mode is restored.
					if( ingame.IHeroCanBattle(CHero.heroChuXian[ingame.iSetHeroPageCur * ingame.iSetHeroCount +  ingame.iSetHeroCurPointer]) == 3 )
					{
						GSPlay.gmain.inSettingHero(CHero.heroChuXian[ingame.iSetHeroPageCur * ingame.iSetHeroCount +  ingame.iSetHeroCurPointer],0);
						CLoading.setLoading_In(CLoading.getPreInMode());	//回到之前loading显示
	
					}
				}
				break;
		}
		
	}

	private static boolean isNeedSetHero(Custom cus)
	{
		boolean bNeed = false;

		if( cus.ID == 1 && bNeedTeachCurCustom(cus) )
		{
			// Runs only after the hero selection hint has ended. The rectangle is offset +40 x and
			// −70 y from the placement position, matching the hand drawn in drawSetHero.
			if( bNeedTeachSetHero && !bNeedTeachSelectHero)
			{
				GSPlay.focusRect.setFocusRect( GameMain.heroSetting.posX + 40, GameMain.heroSetting.posY - 70, GameMain.map.group.CellW, GameMain.map.group.CellH,0);//初始化提示
				bNeed = true;
			}
		}
		return bNeed;
	}

	//选择教程武将设置在指定的居中位置
	private static void drawSetHero(Graphics g) {
		// Scrolls the map by −10 on each axis on every frame this hint is shown.
		GameMain.map.scrollX(-10);
		GameMain.map.scrollY(-10);

		GSPlay.focusRect.draw(g);
		g.drawImage(GSPlay.imgHand
				, Map.MapXtoDrawX(GameMain.heroSetting.posX + 40) + GameMain.map.group.CellW + (GameMain.map.group.CellW >> 1)+ (GSPlay.iTimeTick%7<3?5:0),  Map.MapYtoDrawY(GameMain.heroSetting.posY - 70) + (GameMain.map.group.CellW >> 1), Graphics.HCENTER | Graphics.VCENTER);

	}
	//放置武将
	private static void keyPressSetHero()
	{
		// Key 90 is accepted together with SOFTKEY3 and NUM5 as a confirm.
		switch(GCanvas.iKeyUp)
		{
		case UI.KEY_SOFTKEY3:
		case UI.KEY_NUM5:
		case 90:
			{
				//是否可以放武将
				int iCellX = GameMain.heroSetting.posX / GameMain.map.group.CellW;
				int iCellY = GameMain.heroSetting.posY / GameMain.map.group.CellH;
				if( GameMain.heroSetting.bCanSet(iCellX, iCellY) )
				{
					GSPlay.gmain.settingHeroInbattle();
					//不需要再提示
					bNeedTeachSetHero = false;
				}
			}
			break;
		}
		
	}
	public static void setEnoughGold()
	{
		// True only when stage index 0 is at state 1 and stage index 1 is still at state 0; any
		// other combination clears it.
		if(GameMain.iBigMapCampState[0] == 1 
				&& GameMain.iBigMapCampState[1] ==0)
		{
			bEnoughGold = true;
		}else
		{
			bEnoughGold = false;
	
		}
	}
	public static void showEnoughGold() {
		if(bEnoughGold){
			// The prompt shows only after wave 0, during battle step 1, with more than 150 gold,
			// and while hero 16 or 17 still has battle type iBattleType_WeiChuZhan. It blinks on 4
			// of every 7 ticks.
			if(GSPlay.gmain.wave>0 && GameMain.iBattleStep ==1&&GSPlay.custom.iGold>150) {
				if(CHero.findHero(16).iBattleType==CHero.iBattleType_WeiChuZhan||CHero.findHero(17).iBattleType==CHero.iBattleType_WeiChuZhan) {
					if( (GSPlay.iTimeTick%7)<4 ) 
					GCanvas.g.drawImage(binTeach.loadRawTemp(15), UI.cw>>1, 64, Graphics.TOP | Graphics.HCENTER);
				}
			}
			
		}
		
	}
	
	public static void findHeroCell(){
		int iHero_Position=-1;
		// Stops at the first non-null hero slot. If every slot is null, the index ends at
		// hs.length and the check below leaves iCellX and iCellY unchanged.
		for(iHero_Position=0;iHero_Position<GameMain.hs.length;iHero_Position++) {
			if(GameMain.hs[iHero_Position] != null) {
				break;
			}
		}
		if(iHero_Position < GameMain.hs.length && GameMain.hs[iHero_Position] != null) {
			iCellX = GameMain.hs[iHero_Position].iCenterCellX;
			iCellY = GameMain.hs[iHero_Position].iCenterCellY;
		}
	}
	
	//第二关营救连环计教程
	private static boolean isNeedCamp(Custom cus,int heroID)
	{
		// Starts as true and is cleared when any condition fails. It requires stage id 1, a
		// pending camp hint and hero id 30, and loads the bust images when it passes.
		boolean bNeed = true;

		if( cus.ID == 1 && bNeedTeachCurCustom(cus)&& bNeedTeachCamp&&heroID==30)
		{
			GSPlay.binBustInitial();
		}
		else bNeed=false;
		return bNeed;
	}
	private static void drawCamp(Graphics g)
	{
		// Step machine: 0 walks to (0,3) and opens a dialog; 1 and 3 draw dialogs that
		// keyPressCamp advances; 2 walks next to the camp; 4 walks to the hero cell; 5 points at
		// the hero; 6 points at its menu.
		switch(iCampStep)
		{
			//走到大本营,然后弹出对话
			case 0:{
				if(GameMain.selCellX>0)
					GSPlay.gmain.moveSelCell(2);
				else if(GameMain.selCellX<0)
					GSPlay.gmain.moveSelCell(3);
				if(GameMain.selCellY>3)
					GSPlay.gmain.moveSelCell(0);
				else if(GameMain.selCellY<3)
					GSPlay.gmain.moveSelCell(1);
				// The step and the dialog change on the same frame the cursor reaches (0,3). Both
				// the else break and the plain break leave the switch.
				if(GameMain.selCellY == 3 && GameMain.selCellX == 0 ) {
					iCampStep++;
					GSPlay.custom.story.setDialog(999
					,"敌军大将夏侯惇来了");
				}else break;
				
				break;
			}
			case 2:
				// The target is one cell right of and one cell below the camp. For example, a camp
				// at (4,6) gives a target of (5,7).
				if(GameMain.selCellX>GSPlay.custom.camp.iCellX+1)
					GSPlay.gmain.moveSelCell(2);
				else if(GameMain.selCellX<GSPlay.custom.camp.iCellX+1)
					GSPlay.gmain.moveSelCell(3);
				if(GameMain.selCellY>GSPlay.custom.camp.iCellY+1)
					GSPlay.gmain.moveSelCell(0);
				else if(GameMain.selCellY<GSPlay.custom.camp.iCellY+1)
					GSPlay.gmain.moveSelCell(1);
				if(GameMain.selCellY == GSPlay.custom.camp.iCellY+1&& GameMain.selCellX == GSPlay.custom.camp.iCellX+1 ) {
					iCampStep=iCampStep+1;
					GSPlay.custom.story.setDialog(18
							,"不要让敌军进入我方#00大本营#00，否则后果严重！");
				}
				break;
			case 1:
			case 3:{
				GSPlay.custom.story.drawDialog();
				break;
			}
			//移动到武将所在格
			case 4:
				if(GameMain.selCellX>iCellX)
					GSPlay.gmain.moveSelCell(2);
				else if(GameMain.selCellX<iCellX)
					GSPlay.gmain.moveSelCell(3);
				if(GameMain.selCellY>iCellY)
					GSPlay.gmain.moveSelCell(0);
				else if(GameMain.selCellY<iCellY)
					GSPlay.gmain.moveSelCell(1);
				// Advances once the cursor reaches the cell that findHeroCell stored. The focus
				// rectangle keeps drawing while the cursor walks.
				if(GameMain.selCellY == iCellY&& GameMain.selCellX == iCellX)
					iCampStep++;
				GSPlay.focusRect.draw(g);
				break;
			case 5:{
				GSPlay.focusRect.draw(g);
				g.drawImage(GSPlay.imgHand, Map.MapXtoDrawX(GameMain.selCellX * GameMain.map.group.CellW) + GameMain.map.group.CellW + GameMain.map.group.CellW /2 + (GSPlay.iTimeTick % 7 < 3 ? 5 : 0), Map.MapYtoDrawY(GameMain.selCellY * GameMain.map.group.CellH) + GameMain.map.group.CellW /2 , Graphics.HCENTER | Graphics.VCENTER);
				g.drawImage(binTeach.loadRawTemp(6), Map.MapXtoDrawX(GameMain.selCellX * GameMain.map.group.CellW) + GameMain.map.group.CellW + GameMain.map.group.CellW /2 + 30, Map.MapYtoDrawY(GameMain.selCellY * GameMain.map.group.CellH) + GameMain.map.group.CellW /2 , Graphics.LEFT | Graphics.VCENTER);break;}
			case 6:{
				GSPlay.focusRect.draw(g);
				// The extra +28 x and −67 y offsets match the rectangle moved up 16+51 px in
				// keyPressCamp step 5, so the hand points at the opened menu.
				g.drawImage(GSPlay.imgHand, Map.MapXtoDrawX(GameMain.selCellX * GameMain.map.group.CellW) + GameMain.map.group.CellW + GameMain.map.group.CellW /2 + (GSPlay.iTimeTick % 7 < 3 ? 5 : 0)+16+12, Map.MapYtoDrawY(GameMain.selCellY * GameMain.map.group.CellH) + GameMain.map.group.CellW /2-16-51 , Graphics.HCENTER | Graphics.VCENTER);
				break;}
				
		}
	}
	
	
	
	private static void keyPressCamp()
	{
		// In the dialog steps, confirm advances only once the dynamic text has finished. Before
		// that, the same key skips the text animation.
		switch(iCampStep)
		{
			case 1:
			{
				switch(GCanvas.iKeyUp)
				{
					case UI.KEY_SOFTKEY3:
					case UI.KEY_NUM5:
						if( CStory.tcStory.isDynamicTextOver())
						{	
							iCampStep++;
						}else
							CStory.tcStory.keyPressDynamicText(true, 1);
						break;
				}
				break;
			}
			case 3:
			{
				switch(GCanvas.iKeyUp)
				{
					case UI.KEY_SOFTKEY3:
					case UI.KEY_NUM5:
						if( CStory.tcStory.isDynamicTextOver())
						{	
							iCampStep++;
							// findHeroCell must run before the rectangle is set so that it uses
							// the new cell. If no hero exists, the old iCellX and iCellY are used.
							findHeroCell();
							GSPlay.focusRect.setFocusRect(iCellX * GameMain.map.group.CellW, iCellY * GameMain.map.group.CellH , GameMain.map.group.CellW , GameMain.map.group.CellH,0);
						}else
							CStory.tcStory.keyPressDynamicText(true, 1);
						break;
				}
				break;
			}
			
			case 5:
			{
				int iCellX = Map.DrawXtoMapX(GCanvas.iPUX)/ GameMain.map.group.CellW;
				int iCellY = Map.DrawYtoMapY(GCanvas.iPUY)/GameMain.map.group.CellH;
				// Only a tap on the highlighted cell with a hero that is not of type
				// iBattleType_ChuZhan_Help opens that hero's menu and moves to step 6.
				if( GameMain.selCellY == iCellY  && GameMain.selCellX ==iCellX){
					GameMain.checkAttByCell(iCellX, iCellY);
					int heroIndex = CHero.iHaveHero(iCellX, iCellY);
					if( heroIndex != -1  ) {
						if(GameMain.hs[heroIndex].iBattleType != CHero.iBattleType_ChuZhan_Help) {
							iCampStep++;
							CHero.setMenu(GameMain.hs[heroIndex]);
							GSPlay.focusRect.setFocusRect(iCellX * GameMain.map.group.CellW, iCellY * GameMain.map.group.CellH-16-51 , GameMain.map.group.CellW , GameMain.map.group.CellH,0);
						}
					
					}
				
				}
				break;
			}
			case 6:{
				
				// Touch keys ikMenu to ikMenu+2 select menu items 0 to 2 and are rewritten to
				// KEY_NUM5, so the switch below treats a tap like a confirm.
				if(CHero.heroMenu != null) {
						//触点选择武将菜单项
						if(GCanvas.iKeyUp<CHero.ikMenu+3&&GCanvas.iKeyUp>=CHero.ikMenu) {
						switch(GCanvas.iKeyUp) {
							case CHero.ikMenu:{
								System.out.println(" 响应触点  0");
								CHero.iMenuSel=0;
								GCanvas.iKeyUp = UI.KEY_NUM5;
								break;
							}
							case CHero.ikMenu+1:{
								CHero.iMenuSel=1;GCanvas.iKeyUp=UI.KEY_NUM5;
								break;
							}
							case CHero.ikMenu+2:{
								CHero.iMenuSel=2;GCanvas.iKeyUp=UI.KEY_NUM5;
								break;
							}
							
						}
						
					}
					
				
					
			
				switch(GCanvas.iKeyUp)
				{
						
					case UI.KEY_SOFTKEY3:
					case UI.KEY_NUM5:{
						// Only menu item 2 completes the hint. It runs excetingHero, closes the
						// menu, clears buttons and ends the camp hint; other items leave step 6
						// active.
						if( CHero.iMenuSel == 2 )
						{
							CHero.heroMenu.excetingHero();
							CHero.closeMenu(CHero.heroMenu);
							GCanvas.ClearBtn();
							//不需要再提示
							bNeedTeachCamp = false;
						}break;}
				}}
				break;
			}
		}
	}
	
	//第二关设置武将教程
	public static void setSetHero2()
	{
		// Active only when stage index 1 is at state 1 and stage index 2 is at state 0. The hand
		// image is loaded here and released by showSetHero2 when the hint ends.
		if(GameMain.iBigMapCampState[1] == 1 
				&& GameMain.iBigMapCampState[2] ==0
				){
			bHaveTeachSetHero = true;
			bEndTeachSetHero = false;
			GSPlay.imgHandInital();
		}
	}
	public static void showSetHero2(Graphics g)
	{
		if( bHaveTeachSetHero)
		{
			
			// While waiting, this pauses heroes and enemies and pins the selection to (12,5) every
			// frame. A deployed hero sets the end flag during the scan, but unpausing happens on
			// the next call.
			if( GameMain.gLevel == 1 && bHaveTeachSetHero && !bEndTeachSetHero){
				for(int i=0;i<GameMain.hs.length;i++) {
					if(GameMain.hs[i] != null && GameMain.hs[i].iBattleType == CHero.iBattleType_ChuZhan)
					{
						bEndTeachSetHero = true;
					}
					
						
				}
				
				
				CHero.bPause = true;//暂停
				CEnemy.bPause = true;
				GameMain.selCellX = 12;GameMain.selCellY = 5;
				if( (GSPlay.iTimeTick%7)<4 && GameMain.iBattleStep ==1) 
					g.drawImage(binTeach.loadRawTemp(21), UI.cw>>1, 70, Graphics.TOP | Graphics.HCENTER);
				//手印
				if(GameMain.iBattleStep ==1) {
					// The hand is drawn at column 13 plus 25 px and row 5 plus 25 px, bouncing 5
					// px on 4 of every 7 ticks.
					g.drawImage(GSPlay.imgHand, Map.MapXtoDrawX(GameMain.map.group.CellW*13+25) + (GSPlay.iTimeTick%7<4?5:0), Map.MapYtoDrawY(GameMain.map.group.CellH*5)+25 , Graphics.HCENTER | Graphics.VCENTER);
				}
			}else if(bHaveTeachSetHero && bEndTeachSetHero){
				// Runs once after the end flag is set. Clearing bHaveTeachSetHero stops every
				// later call from doing anything.
				CHero.bPause = false;//不暂停
				CEnemy.bPause = false;
				bHaveTeachSetHero = false;
				GSPlay.imgHandClear();
			}
		}
	}
	//第二关最佳地点教程
	public static void setPerfectPoint()
	{
		//是否开启
		if( GameMain.gLevel == 1 && GameMain.iBigMapCampState[1] == 1 && GameMain.iBigMapCampState[2] ==0)
		{
			Debug.print("可以进入  最佳地点 教程");
			bHavePerfectPoint = true;
			//write out perfectPostion
			iHerosPosition = new int[4][];
			// Builds four {x, y} cells: (12,5), (14,5), (12,9) and (14,9). If the conditions fail,
			// only the flag is cleared and any earlier array stays as it was.
			for( int i = 0;i < iHerosPosition.length;++i)
			{
				iHerosPosition[i] = new int[2];
			}	
			iHerosPosition[0][0] = 12;
			iHerosPosition[0][1] = 5;
			
			iHerosPosition[1][0] = 14;
			iHerosPosition[1][1] = 5;
			
			iHerosPosition[2][0] = 12;
			iHerosPosition[2][1] = 9;
			
			iHerosPosition[3][0] = 14;
			iHerosPosition[3][1] = 9;
		}else{
			Debug.print("不可以进入  最佳地点 教程");
			bHavePerfectPoint = false;
		}
	}
	
	public static void setPerfectPointPosition(CHero heroslive)
	{
		if(  bHavePerfectPoint)
		{
			// Sets to null every entry equal to the hero's centre cell. Entries come back only
			// when setPerfectPoint runs again. This relies on setPerfectPoint having built the
			// array whenever the flag is true.
			for( int i = 0;i < iHerosPosition.length;++i)
			{
				//武将已站在最佳位置，去除提示
				if(iHerosPosition[i] != null
						&& heroslive.iCenterCellX == iHerosPosition[i][0]
						&& heroslive.iCenterCellY == iHerosPosition[i][1])
				{
					iHerosPosition[i] = null;
				}
			}
			
		}
	}
	public static void showPerfectPoint(Graphics g)
	{
		// Marks are drawn from wave 1 onward. The text image appears only in wave 1 during battle
		// step 1, blinking on 4 of every 7 ticks.
		if(  bHavePerfectPoint && GSPlay.gmain.wave >0)
		{	
			if( GSPlay.gmain.wave == 1 &&(GSPlay.iTimeTick%7)<4 && GameMain.iBattleStep ==1) 
				g.drawImage(binTeach.loadRawTemp(20), UI.cw>>1, 70, Graphics.TOP | Graphics.HCENTER);
			
			for( int i = 0;i < iHerosPosition.length;++i)
			{
				if( iHerosPosition[i] != null )
				{
					drawStar(i, iHerosPosition[i]);//画标记
				}
			}
		}
	}
	
	/**
	 * 画最佳地点标记格
	 * @param time 标记序号
	 * @param pos 格坐标
	 */
	private static void drawStar(int time,int[] pos)
	{	
		// The cell is scaled to map pixels and then converted to screen coordinates before the red
		// fill with value 40 is drawn over it.
		int drawX = Map.MapXtoDrawX(GameMain.map.group.CellW*pos[0]);
		int drawY = Map.MapYtoDrawY(GameMain.map.group.CellH*pos[1]);
		
		Functions.fillRect(drawX
				, drawY
				, GameMain.map.group.CellW
				, GameMain.map.group.CellH
				, 0xff0000
				, 40);
				
	}
	
	public static void flickRed(Custom cus)
	{
		// True only on stage id 2 while that stage still needs teaching; every other case clears
		// it.
		if( cus.ID == 2 && bNeedTeachCurCustom(cus) )
		{
			bFlickRed = true;
		}else bFlickRed = false;
	}
	
	//显示路径
	public static void setShowRoad(Custom cus)
	{
		
		// The route is hidden during stage 2's tutorial and shown otherwise. keyPressHelpHero
		// turns it back on partway through the rescue hint.
		if( cus.ID == 2 && bNeedTeachCurCustom(cus) )
		{
			bShowRoad = false ;
		}else bShowRoad = true;
		
	}
	
	//第二关武将救援教程
	public static int iHelperStep = 0;
	/**
	 * Frame counter for the warning in step 5 of the rescue hint; initialHelpHero resets it.
	 */
	public static int iWarningBigTimeTick = 0;
	
	public static void initialHelpHero()
	{
		// The rescue hint starts at step 5, the warning, not at step 0.
		iHelperStep = 5;
		iWarningBigTimeTick = 0;
	}
	
	private static boolean isNeedHelpHero(Custom cus,int heroID)
	{
		boolean bNeed = false;
		
		// Needs stage id 2, a pending rescue flag and hero id 33. It loads bust images and resets
		// the step and counter as it passes.
		if( cus.ID == 2 && bNeedTeachCurCustom(cus) && bHelpHero && heroID==33) 
		{
			GSPlay.binBustInitial();
			initialHelpHero();
			bNeed = true;
		}
		return bNeed;
	}
	private static void drawHelpHero(Graphics g)
	{
		// Steps run in this order: 5 shows the warning, 1 walks to the enemy start, 2 plays the
		// ambush effect, 0 and 3 are dialogs advanced by keys, and 4 walks to the helper cell.
		switch(iHelperStep)
		{
			//先显示警告，再移到敌军背后显示伏兵效果，再对话，再移到救援武将处
			case 0:{
				GSPlay.custom.story.drawDialog();
				break;
			}
			case 1:{
				if(GameMain.selCellX>GSPlay.custom.enemyStartPoint2.x)
					GSPlay.gmain.moveSelCell(2);
				else if(GameMain.selCellX<GSPlay.custom.enemyStartPoint2.x)
					GSPlay.gmain.moveSelCell(3);
				if(GameMain.selCellY>GSPlay.custom.enemyStartPoint2.y)
					GSPlay.gmain.moveSelCell(0);
				else if(GameMain.selCellY<GSPlay.custom.enemyStartPoint2.y)
					GSPlay.gmain.moveSelCell(1);
				// Advances when y equals the second enemy start point's y and x equals 25.
				if(GameMain.selCellY == GSPlay.custom.enemyStartPoint2.y&& GameMain.selCellX == 25)
					iHelperStep = 2;
				
				break;
			}
			case 2:{
				// The dialog opens and the step changes only on the frame that the ambush
				// animation reports it has finished.
				if(showEnemyEffect()){
					GSPlay.custom.story.setDialog(16
							,"军师，大事不妙，敌军从后方包抄过来了！");
					iHelperStep = 0;}
				break;
			}
			case 3:{
				GSPlay.custom.story.drawDialog();
				break;}
			case 4:{
				if(GameMain.selCellX>iHelperCellX)
					GSPlay.gmain.moveSelCell(2);
				else if(GameMain.selCellX<iHelperCellX)
					GSPlay.gmain.moveSelCell(3);
				if(GameMain.selCellY>iHelperCellY)
					GSPlay.gmain.moveSelCell(0);
				else if(GameMain.selCellY<iHelperCellY) 
					GSPlay.gmain.moveSelCell(1);
				// bHelpHero is cleared here, so isNeedHelpHero stops passing. The helper is added,
				// the skill sound plays, and bHelpMusic is set before looping music.
				if(GameMain.selCellY == iHelperCellY && GameMain.selCellX == iHelperCellX ) {
					//回到战斗状态
					bHelpHero =false;
					addHelpHero(); 
					GSPlay.SoundPlay_Wav("skill");
					bHelpMusic = true;GSPlay.SoundLoop();	
				}
				break;}
			case 5:{
				//显示警告
				int iOffX = 0;
				// The result of loadRawTemp is not used. The image is read from imgImageTemp right
				// after, so each load has to come before its draw.
				binTeach.loadRawTemp(19);
				g.drawImage( binTeach.imgImageTemp,UI.cw >>1,UI.ch >>1,Graphics.BOTTOM | Graphics.HCENTER);
				binTeach.loadRawTemp(2);
				iOffX = 100;
				// The text hangs 50 px below centre, because (ch+100)>>1 equals ch/2 + 50; for ch
				// 480 that is y 290.
				g.drawImage( binTeach.imgImageTemp,UI.cw >>1,(UI.ch + iOffX)>>1,Graphics.TOP | Graphics.HCENTER);
				//震动
				if(iWarningBigTimeTick == 1 )
				{
					// The shake starts only on the frame when the counter equals 1, so it fires
					// once per warning.
					GSPlay.gmain.setMapShake();
				}

				// The counter rises by one per frame up to 30, then the hint moves to step 1,
				// which gives about 31 frames of warning.
				if(iWarningBigTimeTick<30)
				{
					++iWarningBigTimeTick;
				}else{
					iHelperStep = 1;
				}

				break;
			}
			
		}
	}
	private static boolean showEnemyEffect(){
		// The animation is created lazily and dropped when it finishes, so a later call starts a
		// new one.
		if(fubingAni ==null)fubingAni=new CEffectAni();
		if(fubingAni.drawFuBing()) {
			fubingAni=null;
			return true;
		}
		else return false;
			
	}
	
	
	private static void keyPressHelpHero()
	{
		switch(iHelperStep)
		{
			case 0:{
				switch(GCanvas.iKeyUp)
				{
					case UI.KEY_SOFTKEY3:
					case UI.KEY_NUM5:
						if( CStory.tcStory.isDynamicTextOver())
						{	
							// After the first dialog the route is shown and the second dialog
							// starts in step 3. Its confirm then moves the hint to step 4.
							iHelperStep = 3;
							bShowRoad = true;
							GSPlay.custom.story.setDialog(18
									,"哈哈，众将莫慌，我早已布下伏兵。");
						}else
							CStory.tcStory.keyPressDynamicText(true, 1);
						break;
				}
				break;}
			case 3:{
				switch(GCanvas.iKeyUp)
				{
					case UI.KEY_SOFTKEY3:
					case UI.KEY_NUM5:
						if( CStory.tcStory.isDynamicTextOver())
						{	
							iHelperStep++;
						}else
							CStory.tcStory.keyPressDynamicText(true, 1);
						break;
				}
				break;
			}
			
			
		}
	}
	public static void addHelpHero()
	{
		GSPlay.gmain.heroHelpInbattle(GSPlay.custom);
		// Adds the helper to the battle and then starts skill 5.
		GSPlay.gmain.skillTStart(5);
	}
	
	///////////////////////////////////////////////////////////////////
	//全场警告教程
	public static int iWarningAllTimeTick = 0;
	private static boolean isNeedWarningAll(Custom cus,int heroID)
	{
		boolean bNeed = false;

		// Needs stage id 2, a pending warning flag and hero id 49, and resets the frame counter as
		// it passes.
		if( cus.ID == 2 && bNeedTeachCurCustom(cus) && bWarningAll && heroID==49)
		{
			iWarningAllTimeTick = 0;
			bNeed = true;
		}
		return bNeed;
	}
	/**
	 * Uses the same layout and 30-frame timing as step 5 of drawHelpHero, but with image 1. It
	 * ends by clearing bWarningAll rather than by a key press.
	 */
	private static void drawWarningAll(Graphics g)
	{
		int iOffX = 0;
		binTeach.loadRawTemp(19);
		
		g.drawImage( binTeach.imgImageTemp,UI.cw >>1,UI.ch >>1,Graphics.BOTTOM | Graphics.HCENTER);
		binTeach.loadRawTemp(1);
		iOffX = 100;
		g.drawImage( binTeach.imgImageTemp,UI.cw >>1,(UI.ch + iOffX)>>1,Graphics.TOP | Graphics.HCENTER);
		//震动
		if(iWarningAllTimeTick == 1 )
		{
			GSPlay.gmain.setMapShake();
		}

		if(iWarningAllTimeTick<30)
		{
			++iWarningAllTimeTick;
		}else{
			bWarningAll = false;
		}

	}
	
	//八卦阵教程
	private static boolean isNeedBagua(Custom cus)
	{
		boolean bNeed = true;

		// Fires once all of the last wave's entries have started. For example, with 5 waves the
		// wave must be 4, and if iEnemyData[4] has 8 entries, firstIndex must be 8. It also sets
		// the dialog and highlights a 32×32 area centred at (cw/2, iSkillGY).
		if( cus.ID == 2 && bNeedTeachCurCustom(cus) && bBagua && GSPlay.gmain.wave ==  GSPlay.custom.iEnemyData.length-1
				&&  GSPlay.gmain.firstIndex == GSPlay.custom.iEnemyData[GSPlay.gmain.wave].length)
		{
			GSPlay.binBustInitial();
			GSPlay.custom.story.setDialog(18
					,"敌军已全部进入我军视野！众将，使用八卦阵，击溃敌兵！");
			GSPlay.focusRect.setFocusRect( UI.cw/2-16, GameMain.iSkillGY-16,32,32,1);//亮显技能
		}
		else bNeed = false;
		return bNeed;
	}
	
	private static void drawBagua(Graphics g)
	{
		switch(iBaguaStep)
		{
			case 0:
			{
				//提示剧情
				GSPlay.custom.story.drawDialog();
				
				break;
			}
			case 1:
			{
				//剩余血不少于30点时
				GSPlay.focusRect.draw(g);
				// The hand is drawn only while the camp still has at least 30 health.
				if( GSPlay.custom.iCampHp >= 30 ) Functions.drawRotateImage(GSPlay.imgHand, UI.cw>>1, UI.ch - 80 + (GSPlay.iTimeTick%7<3?5:0), 6);
				break;
			}
		}
	}
	
	private static void keyPressBagua()
	{
		switch(iBaguaStep)
		{
			case 0:{
				switch( GCanvas.iKeyUp) {
					case UI.KEY_SOFTKEY3:
					case UI.KEY_NUM5:
						if( CStory.tcStory.isDynamicTextOver())	{
							iBaguaStep++;
							// Confirming the finished dialog unlocks skill slot 4 and clears the
							// NUM5 button before step 1 starts.
							CSkillT.bLock[4] = false;//解锁八卦阵
							GCanvas.ClearBtn(UI.KEY_NUM5);
						}else
							CStory.tcStory.keyPressDynamicText(true, 1);
						break;
				}
				break;
			}
			case 1:
			{
				switch( GCanvas.iKeyUp) {
					// Key 50 ends the hint and starts skill 4 in the same handler.
					case 50:
						//关闭教程
						bBagua = false;
						//触发技能
						GSPlay.gmain.skillTStart(4);
						break;
				}
				break;
			}
		}
	}

	
	public static boolean showBagua()
	{
		boolean bShow = true;
		// Because && binds tighter than ||, this reads: state 3 or state 2 for stage index 1, or
		// (no teaching and stage index 3 state nonzero). Any of these shows the button straight
		// away.
		if( GameMain.iBigMapCampState[1] == 3 || GameMain.iBigMapCampState[1] == 2 || !bNeedTeachCurCustom(GSPlay.custom) && GameMain.iBigMapCampState[3] != 0){
			return bShow;
		}else if(bNeedTeachCurCustom(GSPlay.custom)){ 
			
			bShow  = false;
			
			// Read as (stage 2 and hint step 1) or stage 3, so stage 2 shows the button only after
			// the hint's dialog.
			if( GSPlay.custom.ID == 2 && iBaguaStep == 1 || GSPlay.custom.ID == 3 )
			{
				
				bShow  = true;
			}
		}else{ 
			bShow  = false;
		}
		return bShow;
	}
	public static boolean showOtherSkillTBtn()
	{
		boolean bShow = true;
		// Same structure as showBagua but keyed on stage index 2. During teaching, only stage 3
		// shows the buttons.
		if( GameMain.iBigMapCampState[2] == 3 || GameMain.iBigMapCampState[2] == 2 || !bNeedTeachCurCustom(GSPlay.custom) && GameMain.iBigMapCampState[3] != 0){
			return bShow;
		}else if(bNeedTeachCurCustom(GSPlay.custom)){ 
			bShow  = false;
			if( GSPlay.custom.ID == 3) bShow  = true;
		}
		else bShow  = false;
		return bShow;
	}
	//商店按钮显示
	public static boolean showShopBtn()
	{
		boolean bShow = true;
		// The shop shows either outside teaching once stage index 3 has a nonzero state, or during
		// teaching on stage 3 only.
		if( !bNeedTeachCurCustom(GSPlay.custom) && GameMain.iBigMapCampState[3] != 0)
			return bShow;
		else if(bNeedTeachCurCustom(GSPlay.custom)){ 
			bShow  = false;
			if( GSPlay.custom.ID == 3) bShow  = true;
		}
		else bShow  = false;
		return bShow;
	}
	
	//第一关 加速教程
	public static boolean showAddSpeed = false;
	/**
	 * While true, bNeedAddSpeed does not turn the prompt on and drawAddSpeed draws nothing;
	 * initAddSpeed clears it.
	 */
	public static boolean bBreakShowAddSpeed = false;
	
	public static void initAddSpeed()
	{
		showAddSpeed = false;
		bBreakShowAddSpeed = false;
	}
	public static void bNeedAddSpeed(Custom cus,int wave ,int i)
	{
		// Has an effect only while the stage needs teaching; otherwise showAddSpeed keeps its
		// value. The prompt turns on only on stage 1 at wave 3.
		if( bNeedTeachCurCustom(cus))
		{
			if( cus.ID == 1 && wave == 3 && !bBreakShowAddSpeed )
			{
				showAddSpeed = true;
			}else{
				showAddSpeed = false;
			}
		}
	}
	public static void drawAddSpeed()
	{
		if( showAddSpeed && !bBreakShowAddSpeed)
		{
			int iOffX = 0;
			if( (GSPlay.iTimeTick%8)<4) iOffX = 5; else iOffX =0;
			final Image imgText = binTeach.loadRawTemp(0);
 			// The hand sits 80 px left of the pause button and sways by ShakeValue(30, tick). The
 			// text is right-aligned a further hand height to the left.
 			Functions.drawRotateImage(GSPlay.imgHand
					, GameMain.iPauseBtnX-40-40+GameMain.ShakeValue(30,GSPlay.iTimeTick)
					, GameMain.iPauseBtnY
					, 2);
			GCanvas.g.drawImage(imgText,GameMain.iPauseBtnX-40 - GSPlay.imgHand.getHeight() + GameMain.ShakeValue(30,GSPlay.iTimeTick), GameMain.iPauseBtnY  
					, Graphics.TOP | Graphics.RIGHT);
		}
	}
	/**
	 * 宝箱教程
	 */
	public static boolean bNeedTeachItemBox = true;
	public static boolean isNeedItemBox(Custom cus)
	{
		boolean bNeed = false;

		// Needs stage id 2 and a pending box flag. It puts an 80×80 focus rectangle at the box
		// position offset −40 x and −60 y.
		if( cus.ID == 2&& bNeedTeachCurCustom(cus)&&bNeedTeachItemBox)
		{
			System.out.println("进入宝箱教程 ");
			
			//初始化显示坐标位置在需要时
			GSPlay.focusRect.setFocusRect(ingame.posBoxX -40, ingame.posBoxY -60, 80, 80,0 );//初始化提示
			bNeed = true;
		}
		return bNeed;
		
		
	}
	
	private static void drawItemBox(Graphics g)
	{	
		// The hand is drawn 100 px above the box and drops 5 px on 4 of every 7 ticks.
		int iBoxX = Map.MapXtoDrawX(ingame.posBoxX );
		int iBoxY = Map.MapYtoDrawY(ingame.posBoxY) -100;
		if( (GSPlay.iTimeTick%7)<4) iBoxY += 5; 
		GSPlay.focusRect.draw(g);
		Functions.drawRotateImage(GSPlay.imgHand
		, iBoxX
		, iBoxY
		, 6);
		
	}
	
	private static void keyPressItemBox()
	{
		// Confirm (KEY_NUM5) ends the box tutorial only while the box is at step 0. The key is always
		// passed on to the box handler.
		switch(GameMain.itembox.iStep)
		{
			case 0:
				if(GCanvas.iKeyUp == UI.KEY_NUM5){
					bNeedTeachItemBox = false;
				}
				break;
		}
		ingame.keypressItemBox();
	
	}
}
