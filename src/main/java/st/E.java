/*
 * Game-wide constants: edition and device flags, flags derived from the screen width, map cell
 * attribute codes, unit kinds and enemy speed tables.
 */
package st;

import com.dralatec.pub.UI;

/**
 * Constants for this game
 */
public class E{

	/*** 是否正式软件 ***/
	public static final boolean fullEdition = true;
	      
	/*** 机型标志 ***/
	public static final boolean b300 = false;
	public static final boolean beD508 = false;
	public static final boolean beD608 = false;
	public static final boolean be62 = false;
	public static final boolean bE6 = false;
	public static final boolean bE258 = false;
	public static final boolean bK700 = false;
	public static final boolean bK790 = false;
	public static final boolean bK506 = false;
	public static final boolean bKG90n = false;
	public static final boolean bS700 = false;
	public static final boolean b500 = false;
	public static final boolean bL6 = false;
	public static final boolean bL7 = false;
	public static final boolean b7610 = false;
	public static final boolean bN73 = false;
	public static final boolean bE2 = false;
	public static final boolean bE398 = false;
	public static final boolean bSCH_128 = false;
	public static final boolean bN6230I = false;
	public static final boolean bN6101 = false;
	public static final boolean bV600 = false;
	public static final boolean bV8 = false;
	public static final boolean b7370 = false;
	/**
	 * b5800 is the only device flag in this list set to true.
	 */
	public static final boolean b5800 = true;
	public static final boolean bn7260 = false;
	/*** MIDBIG ***/
	public static final boolean midBig = false;
	public static final boolean bMIDDLE = false;
	/*** LiteBIG ***/
	
	public static final boolean liteBig = false;
	
	/**
	 * Static final, so this is evaluated once when E is initialised from UI.cw at that moment;
	 * later changes to UI.cw do not affect it or JarSize.
	 */
	public static final boolean bSMALL = UI.cw <= 128 ;

	public static final boolean bSoundChange = true;
	
	/*** JarSize ***/	
	public static final int	JarSize = UI.cw  <240 ? 250:1000; 

	// 地图格子属性
	public static final int MapSpace = -1;
	/**
	 * Codes stored in the map's CellAttr table. 40 to 43 and 50 to 53 mark the first and second
	 * enemy start cells, and their last digit gives the facing that Custom maps to direct 3, 1, 2
	 * or 0.
	 */
	public static final int MapRoadPub = 10;
	public static final int MapRoad1 = 11;
	public static final int MapRoad2 = 12;

	public static final int MapCamp = 20;
	public static final int MapBlock = 30;
	public static final int MapEnemyStart0L = 40;
	public static final int MapEnemyStart0T = 41;
	public static final int MapEnemyStart0R = 42;
	public static final int MapEnemyStart0B = 43;
	public static final int MapEnemyStart1L = 50;
	public static final int MapEnemyStart1T = 51;
	public static final int MapEnemyStart1R = 52;
	public static final int MapEnemyStart1B = 53;
	
	public static final boolean Y = true;
	public static final boolean N = false;
	
	
	/**
	 * Eight kinds, matching the eight entries in enemySpeed and enemySpeedTime.
	 */
	public static final int kindKing    = 0;
	public static final int kindFootMan = 1;
	public static final int kindRider   = 2;
	public static final int kindArcher  = 3;
	public static final int kindCatapult  = 4;
	public static final int kindMage 	= 5;
	public static final int kindDancer = 6;
	public static final int kindCarrier = 7; 
	
	
	public static final int enemySpeed[] = new int[] {3,2,3,2,1,3,3,3};
	public static final int enemySpeedTime[] = new int[] {1,1,1,1,1,2,2,2};
}
