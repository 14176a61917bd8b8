/*
 * Holds one level's setup and its runtime camp state. The constructor records the ids and uses
 * GameMain.iBigMapCampState and CStory to decide whether story text is needed; the load methods
 * fill fields from strings parsed by Functions. loadEnemyInfo parses the waves and scans the map's
 * cell attributes for the two enemy start cells. loadMapInfo then turns those cells into road
 * lengths through CEnemy.setRoadLong, so it has to run after loadEnemyInfo. loadCampInfo creates
 * the camp and sets its hit points, setCampDangerous and drawCampDangerous drive the low-HP alarm
 * and red pulse, and clearCustom releases the camp, items, hero lists and story.
 */
package st;

import com.dralatec.functions.Functions;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.UI;

import st.skill.CCamp;
import st.skill.CSkillT;

/**
 * Level configuration: camp, enemy waves, start points, heroes and items.
 */
public class Custom{

	public final static boolean debug = false;

	/**
	 * Used by getEnemyStart1 and getEnemyStart2 to read each cell's attribute.
	 */
	public GameMain gm;

	public final static int iCustomMax = 30;
	/**
	 * loadCampInfo maps camp levels 1, 2 and 3 to these three values.
	 */
	public final static int iCampLv1 = 50;//大营 一级血量
	public final static int iCampLv2 = 80;//血量
	public final static int iCampLv3 = 120;//血量
	public final static int ingotCampLevel2 = 400;//2级出兵大营 所需要的元宝
	public final static int ingotCampLevel3 = 600;//3级出兵大营 所需要的元宝

	public final static int iScenceSenLin = 1;
	public final static int iScenceZhaoZe = 2;
	public final static int iScenceZhuLin = 3;
	public final static int iScenceShanDi = 4;
	public final static int iScenceCheng = 5;

	public static int iMaxCur = 10; // 当前的强度条最大共 10
	
	/**
	 * Static, so it reflects the most recently constructed level; the constructor sets it true
	 * only when that level's big-map camp state is 1.
	 */
	public static boolean bNeedStory = false; // 该剧情副本是否需要 加载 剧情了。

	public int[] iAutoShapeHero;//关卡中 已经 升级了的 英雄
	/**
	 * Left unchanged, and so null on a fresh instance, when no listed hero has a nonzero
	 * iShapeState.
	 */
	public CHero[] heroShapeAuto;//由 iAutoShapeHero 得出来。
	
	public int[] iBuyShapeHero;//可以 购买的 英雄
	public int[] iItemId;// 可以购买的 宝石
	/**
	 * Static and shared by every Custom instance; clearCustom sets it to null.
	 */
	public static CHero[] heroShapeBuy;//由 iBuyShapeHero 得出来。
	public CItem[] itemBox;// 由iItemID 得出。 可以购买的 宝石
	
	/**
	 * Filled by loadOpen through Functions.StringToIntArray, together with iHeroHelpX and
	 * iHeroHelpY.
	 */
	public int[] iHeroHelpLV;// 副本 前 赠送的英雄
	public int[] iHeroHelpX;
	public int[] iHeroHelpY;

	/**
	 * ID is 1-based: the constructor and clearCustom look things up at ID - 1.
	 */
	public int ID,iScenceID,iWeatherID;
	public String name,ScenceName;
	
	/**
	 * Road lengths for each start point and each road, set by loadMapInfo, which first sets all
	 * four to -77.
	 */
	public int iRoad1Start1;
	public int iRoad1Start2;
	public int iRoad2Start1;
	public int iRoad2Start2;
	
	/**
	 * Created lazily by loadCampInfo; clearCustom calls clearCamp on it without a null check, so
	 * loadCampInfo must have run first.
	 */
	public CCamp camp;
	/**
	 * Created only when CStory.bNeedStory(ID - 1) holds, the same test clearCustom uses before
	 * clearing it.
	 */
	public CStory story;
	
	public int iEnemyColorID;
	public int iEnemyBloodInitial;
	/**
	 * iWinIngot and iPerfectIngot come from loadEndInfo.
	 */
	public int iWinIngot,iPerfectIngot,iGold;
	
	/**
	 * iEnemyWav is stored as given, while computeEnemyCount derives iWaveCount from the rows of
	 * iEnemyData and iEnemyCount from the total number of entries.
	 */
	public int iEnemyWav,iWaveCount,iEnemyCount;
	/**
	 * Each row of iEnemyData is one wave, and each entry is a 1-based enemy type (see
	 * getEnemySpace).
	 */
	public int[][] iEnemyStart,iEnemyData;
	/**
	 * Cumulative spawn offsets for the wave last passed to setEnemySpace.
	 */
	public int[] iEnemySpace;
	public int[] iEnemyParm;//每个怪物的属性倍数
	public String strEnemyData,strEnemyParm;
	/**
	 * An x of -1 means no start cell was found; x and y are cell indexes, not pixels.
	 */
	public CEnemyStartPoint enemyStartPoint1 = null;//怪物出生点
	public CEnemyStartPoint enemyStartPoint2 = null;//怪物出生点
	
	public int[] SceneID_RI, SceneID_OP, SceneID_Helper;
	
	public Custom(GameMain gm,int id,String sName,int iScenceID,String ScenceName,int iWeatherID){
		this.gm = gm;
		this.ID = id;
		this.name = sName;
		this.iScenceID = iScenceID;
		this.ScenceName = ScenceName;
		this.iWeatherID = iWeatherID;
		
		if( GameMain.iBigMapCampState[ ID - 1 ] == 1 ) 
		{
			bNeedStory = true;
		}
		else 
		{
			bNeedStory = false;
		}
		
			if( CStory.bNeedStory( ID - 1 ) )
				{
					story = new CStory( this ); // 存储与对话文字。
				}
	}
	 
	
	public void loadOpen( int SceneSkill_Open, String SceneID_RI, String SceneID_OP, String SceneID_Helper, String helperX, String helperY, String helperLV ){
		iSkillOpen = SceneSkill_Open;
		this.SceneID_RI = Functions.StringToIntArray( SceneID_RI );
		this.SceneID_OP = Functions.StringToIntArray( SceneID_OP );
		this.SceneID_Helper = Functions.StringToIntArray( SceneID_Helper );
		
		this.iHeroHelpX = Functions.StringToIntArray( helperX );
		this.iHeroHelpY = Functions.StringToIntArray( helperY );
		this.iHeroHelpLV = Functions.StringToIntArray( helperLV );
	}
	
	public void loadEndInfo( int SceneIngot_Win, int SceneIngot_Perfect ){ //结束赠送元宝
		this.iWinIngot = SceneIngot_Win;
		this.iPerfectIngot = SceneIngot_Perfect;
	}
	
	public int iCampHp , iCampHpMax;
	/**
	 * Levels outside 1 to 3 leave iCampHp and iCampHpMax as they were. For example, lv 2 gives
	 * 80/80 when fee point 0 is active and 500/500 when it is not, because the override below
	 * ignores lv.
	 */
	public void loadCampInfo( int lv ) 
	{
		if( camp == null ) {
			camp =new CCamp(this,GameMain.map);
		}

		// Each newly loaded camp starts without the danger state.
		bCampDangerous = false;
		switch( lv ) {
			case 1://一级
				iCampHp = iCampLv1; //50
				iCampHpMax = iCampLv1;
				break;
			case 2://二级
				iCampHp = iCampLv2;//80
				iCampHpMax = iCampLv2;
				break;
			case 3://三级
				iCampHp = iCampLv3;//120
				iCampHpMax = iCampLv3;
				break;
		}
		// 未激活完全版时大营血量固定为 500
		if(!GSPlay.fee.isActived( 0 )){
			iCampHp = 500;
			iCampHpMax = 500;
			
		}
	}

	
	/**
	 * Throws if loadCampInfo never created the camp. The story test matches the constructor's, so
	 * story is non-null whenever clear is called on it.
	 */
	public void clearCustom(){

		camp.clearCamp();
		camp = null;
		if( null != itemBox ){
			for(int i=0; i<itemBox.length; ++i )
				itemBox[i] = null;
			itemBox = null;
		}
		heroShapeAuto = null;
		heroShapeBuy = null;
		
		if ( CStory.bNeedStory( ID - 1 ) ) 
		{		
			story.clear();
		}	
	}

	/**
	 * The threshold is 25 HP. SoundLoop is called only when the flag changes, so repeated calls in
	 * the same state do not retrigger it. For example, HP going from 30 to 24 switches the flag on
	 * and calls SoundLoop once; a later call at 20 calls nothing.
	 */
	public void setCampDangerous()
	{
			
		if ( iCampHp < 25)
		{
			if(!bCampDangerous ){ 
				bCampDangerous = true;
				GSPlay.SoundLoop(  );
			}
			else bCampDangerous = true;
		}
		else{
			if( bCampDangerous ){ 
				 bCampDangerous = false;
				 GSPlay.SoundLoop(  );
			}
			else bCampDangerous = false;
		}
	}




	// 大营危险时的红屏呼吸效果
	 public boolean bCampDangerous = false;
	 /**
	  * Direction of the pulse: true while iDangerousStep rises, false while it falls.
	  */
	 private boolean bUpDangerous = true;
	 private int iDangerousStep = 0;
	 private int iDangerousCycle = 9;
	
	/**
	 * Called once per frame. With a cycle of 9 the step climbs 1 to 8, clamps at 8, falls to 0 and
	 * rises again. The thresholds 9/4=2, 9/2=4 and 27/4=6 give fill strengths of 20 for steps 0-1,
	 * 30 for steps 2-3, 40 for steps 4-5 and 50 for steps 6-8.
	 */
	public void drawCampDangerous()
	{
		// The pulse also shows when CTeach.bFlickRed is set, and is skipped while CSkillT.skillT
		// is non-null.
		if( ( bCampDangerous || CTeach.bFlickRed ) && CSkillT.skillT == null) 
			{
				
				if( bUpDangerous )
				{
					iDangerousStep ++ ;
					if( iDangerousStep >= iDangerousCycle ) 
					{
						iDangerousStep = iDangerousCycle - 1;
						bUpDangerous = false;
					}
				}
				else
				{
					iDangerousStep-- ;
					if( iDangerousStep < 0 ) 
					{
						iDangerousStep = 0;
						bUpDangerous = true;
					}
				}
			
				if( iDangerousStep < (iDangerousCycle/4) )
					Functions.fillRect( 0, 0, UI.cw, UI.ch, 0xff0000, 20 );
				else if( iDangerousStep < (iDangerousCycle/2)  )
				Functions.fillRect( 0, 0, UI.cw, UI.ch, 0xff0000, 30 );
				else if ( iDangerousStep < (iDangerousCycle*3/4) )
					Functions.fillRect( 0, 0, UI.cw, UI.ch, 0xff0000, 40 );
				else 
					Functions.fillRect( 0, 0, UI.cw, UI.ch, 0xff0000, 50 );
			}
	} 
	
	/**
	 * Wave data is parsed first so the counts are ready, then the start cells are located. The two
	 * start points must be found before loadMapInfo runs.
	 */
	public void loadEnemyInfo( int SceneST_Color, int SceneWaves, int Scenevalue_initial, String SceneSTDate, String SceneCoefficient, String strPoint ) 
	{
		iEnemyColorID = SceneST_Color;
		iEnemyWav = SceneWaves;
		iEnemyBloodInitial = Scenevalue_initial;
		strEnemyData = SceneSTDate;// 每一波的怪物数据
		strEnemyParm = SceneCoefficient; // 关卡的每个怪物的属性 倍数。
		
		iEnemyData = Functions.StringToIntArrays( strEnemyData ); 
		
		computeEnemyCount(iEnemyData);
		iEnemyParm = Functions.StringToIntArray( strEnemyParm );
		 
		
		enemyStartPoint1 = getEnemyStart1();
		enemyStartPoint2 = getEnemyStart2();
		// When only one start cell exists, both fields refer to the same object, so loadMapInfo
		// also fills the second road pair from it.
		if( enemyStartPoint1.x == -1&&enemyStartPoint2.x != -1  ) enemyStartPoint1 = enemyStartPoint2;
		else if( enemyStartPoint1.x != -1&&enemyStartPoint2.x == -1  ) enemyStartPoint2 = enemyStartPoint1;
		else if( enemyStartPoint1.x == -1&&enemyStartPoint2.x == -1  ) {
			System.out.println("出兵点 获得错误 @@@@@@@@@@@@");
			} //一条都没有
		
		iEnemyStart = Functions.StringToIntArrays( strPoint );
			checkEnemyInfo();
	}
	
	private void checkEnemyInfo( ) {
		 
	}
	/**
	 * Example: iEnemyData2 of {{1,2,2},{3}} gives iWaveCount 2 and iEnemyCount 4.
	 */
	private void computeEnemyCount(int[][] iEnemyData2 ) {
		iEnemyCount = 0; 
		iWaveCount = iEnemyData2.length ;
		for( int i=0; i< iWaveCount ; ++i )
			iEnemyCount += iEnemyData2[i].length;
	}
	
	
	public int[][] iEnemySpaceParam;
	/**
	 * Returns the gap before one enemy of a wave. iEnemySpaceParam holds one {base, extra} row per
	 * type and must be set before this runs.
	 */
	private int getEnemySpace( int wave, int index ) 
	{
		int space = 0;
		// Enemy types are 1-based and index iEnemySpaceParam at type - 1. A type past the table
		// length falls back to a spacing of 20..30.
		if ( iEnemyData[wave][index] > iEnemySpaceParam.length ) 
		{		
			space = GCanvas.NextInt( 10 ) + 20;	
		}
		else
		{
			// Spacing is the base value plus a random 0..extra from column 1.
			space = (iEnemySpaceParam[ iEnemyData[wave][index] - 1 ][0] + GCanvas.NextInt( iEnemySpaceParam[ iEnemyData[wave][index] - 1 ][1] ));
		}
		return space;
	}
	/**
	 * Example: a wave of two type-1 enemies whose parameter row is {20, 5} gives iEnemySpace[0] =
	 * 20 + r0 and iEnemySpace[1] = iEnemySpace[0] + 20 + r1. An empty wave leaves iEnemySpace
	 * unchanged.
	 */
	public void setEnemySpace(int wave) {
		System.out.println( " setEnemySpace =="+ wave );
		int lenth =  iEnemyData[wave].length;
		if ( lenth != 0 ) 
		{
			iEnemySpace = new int[ lenth ];
			iEnemySpace[0] = getEnemySpace( wave,0);
			for( int i=1; i<lenth ; ++i ) 
				{
					// Values are cumulative, giving each enemy's spawn offset from the start of
					// the wave. Each step uses that enemy's own type for the spacing.
					iEnemySpace[i] = iEnemySpace[ i-1 ] + getEnemySpace(wave,i);
				}
		}
	}
	
	/**
	 * Converts a pixel position to a cell index in CellAttr, returning 0 for negative or off-map
	 * coordinates.
	 */
	private int checkAtt( int x, int y ){
	
		if( x < 0 || y < 0 ) return 0;		
		if( x > GameMain.map.group.getWidth() || y > GameMain.map.group.getHeight() ) return 0;
		
		return GameMain.map.group.CellAttr[x / GameMain.map.group.CellW + 
		                           y / GameMain.map.group.CellH * GameMain.map.group.CellCols];		
	}
	
	/**
	 * Inner non-static class, so instances are tied to a Custom; -1 in any field means "not set".
	 */
	public class CEnemyStartPoint {
		public int x = -1;
		public int y = -1;
		public int direct = -1;
		
		public CEnemyStartPoint( int x, int y, int direct ){
			this.x = x;
			this.y = y;
			this.direct = direct;
		}
	}
	
	/**
	 * Scans rows top to bottom and columns left to right, so the first matching cell wins. The
	 * facing codes map L, T, R and B to direct 3, 1, 2 and 0. If no cell matches, it returns a
	 * fresh point with all fields -1.
	 */
	public CEnemyStartPoint getEnemyStart1() {
		
		CEnemyStartPoint point = new CEnemyStartPoint(-1,-1,-1);
		for( int y=0; y<GameMain.map.group.CellRows; ++y )
			for( int x=0; x<GameMain.map.group.CellCols; ++x ) {
				int att = gm.getAttByCell( x, y );
				if( att == E.MapEnemyStart0L ){
					point.direct = 3;
					point.x = x;
					point.y = y;
					return point;
				}
				if( att == E.MapEnemyStart0T ){
					point.direct = 1;
					point.x = x;
					point.y = y;
					return point;
				}
				if( att == E.MapEnemyStart0R ){
					point.direct = 2;
					point.x = x;
					point.y = y;
					return point;
				}
				if( att == E.MapEnemyStart0B  ){
					point.direct = 0;
					point.x = x;
					point.y = y;
					return point;
				}
		}
		System.out.println("error  cant find enemy start 1 ");
	return point;
	}
	
	/**
	 * Same scan as getEnemyStart1, but matches the second set of start attributes
	 * (E.MapEnemyStart1L..B).
	 */
	public CEnemyStartPoint getEnemyStart2(){
		
		CEnemyStartPoint point = new CEnemyStartPoint(-1,-1,-1);
		for( int y=0; y<GameMain.map.group.CellRows; ++y )
			for( int x=0; x<GameMain.map.group.CellCols; ++x ) {
				int att = gm.getAttByCell( x, y );
				if( att == E.MapEnemyStart1L ){
					point.direct = 3;
					point.x = x;
					point.y = y;
					return point;
				}
				if( att == E.MapEnemyStart1T ){
					point.direct = 1;
					point.x = x;
					point.y = y;
					return point;
				}
				if( att == E.MapEnemyStart1R ){
					point.direct = 2;
					point.x = x;
					point.y = y;
					return point;
				}
				if( att == E.MapEnemyStart1B  ){
					point.direct = 0;
					point.x = x;
					point.y = y;
					return point;
				}
		}
		System.out.println("error  cant find enemy start 2 ");
		return point;
	}
	
	
	/**
	 * True only when the attribute at index CellCols*y + x + 1 equals E.MapSpace.
	 */
	public boolean canSet( int x, int y ){
		
		if( GameMain.map.group.CellAttr[ GameMain.map.group.CellCols * y + x + 1 ] == E.MapSpace ) return true;
		else return false;
	}

	/**
	 * Each start cell is converted to its pixel centre, for example x 3 with CellW 16 gives 3*16 +
	 * 8 = 56. The last argument selects road 1 or 2.
	 */
	public void loadMapInfo(){

		iRoad1Start1 = iRoad2Start1 = iRoad1Start2 = iRoad2Start2 = -77; 

		iRoad1Start1 = CEnemy.setRoadLong( enemyStartPoint1.x * GameMain.map.group.CellW + GameMain.map.group.CellW/2,
				enemyStartPoint1.y * GameMain.map.group.CellH + GameMain.map.group.CellH/2,
				enemyStartPoint1.direct, 1 ); 

		iRoad2Start1 = CEnemy.setRoadLong( enemyStartPoint1.x * GameMain.map.group.CellW + GameMain.map.group.CellW/2,
				enemyStartPoint1.y * GameMain.map.group.CellH + GameMain.map.group.CellH/2,
				enemyStartPoint1.direct, 2 ); 
		
		if( enemyStartPoint2.x != -1 ) {
			 
			iRoad1Start2 = CEnemy.setRoadLong( enemyStartPoint2.x * GameMain.map.group.CellW + GameMain.map.group.CellW/2,
				enemyStartPoint2.y * GameMain.map.group.CellH + GameMain.map.group.CellH/2,
				enemyStartPoint2.direct, 1 ); 

			iRoad2Start2 = CEnemy.setRoadLong( enemyStartPoint2.x * GameMain.map.group.CellW + GameMain.map.group.CellW/2,
				enemyStartPoint2.y * GameMain.map.group.CellH + GameMain.map.group.CellH/2,
				enemyStartPoint2.direct, 2 ); 
		}
	}
	
	
	/**
	 * Each list is built in two passes: count the heroes whose iShapeState is nonzero, allocate
	 * exactly that size, then place each one in the first empty slot so the input order is kept.
	 * For example, {5,7,9} where only 7 and 9 qualify yields [hero 7, hero 9]. A null input or a
	 * count of 0 leaves the field untouched.
	 */
	public void initialShapeHero( int[] heroBuy, int[] heroAuto ){
		
		if( heroBuy != null ){
			int leng = 0;   
			
			for( int i=0; i<heroBuy.length; ++i ){
				if( CHero.findHero( heroBuy[ i ] ).iShapeState != 0 ){
					++leng;
				}
			}
			
			if( leng > 0 ){
				heroShapeBuy = new CHero[ leng ];
				for( int i=0; i<heroBuy.length; ++i ){
					if( CHero.findHero( heroBuy[ i ] ).iShapeState != 0 ){
						for( int j=0; j<leng; ++j ){
							if( heroShapeBuy[ j ] == null ){
								heroShapeBuy[ j ] = CHero.findHero( heroBuy[ i ] );
								break;
							}
						}
					}
				}
			}
		}
		
		if( heroAuto != null ){
			int leng = 0;
			
			for( int i=0; i<heroAuto.length; ++i ){
				if( CHero.findHero( heroAuto[ i ] ).iShapeState != 0 ){
					++leng;
				}
			}
			
			if( leng > 0 ){
				heroShapeAuto = new CHero[ leng ];
				for( int i=0; i<heroAuto.length; ++i ){
					if( CHero.findHero( heroAuto[ i ] ).iShapeState != 0 ){
						for( int j=0; j<leng; ++j ){
							if( heroShapeAuto[ j ] == null ){
								heroShapeAuto[ j ] = CHero.findHero( heroAuto[ i ] );
								break;
							}
						}
					}
				}
			}
		}
	}

	
	/**
	 * The parameter shadows the field, so the field is written through this. A null argument
	 * leaves itemBox unchanged.
	 */
	public void initialItemBox( int itemBox[] ){
		
		if( itemBox != null ){
			this.itemBox = new CItem[ itemBox.length ];
			
			for( int i=0; i<itemBox.length; ++i ){
				this.itemBox[ i ] = CItem.getItemById( itemBox[ i ] );
				System.out.println( "i =="+i+ "宝物编号：" + itemBox[ i ] + " 宝物名称 ：" + this.itemBox[ i ].ItemName_Props );
			}
		}
	}

	/**
	 * Set by loadOpen from SceneSkill_Open.
	 */
	public int iSkillOpen;
}
