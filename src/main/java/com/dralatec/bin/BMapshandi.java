/*
 * Assigns distinct integer indices 0 to 56 to fifty-seven named entries, grouped by stem: SD, SDH,
 * SDL, SDLY, SDQ and SDS. _NumFile is 57, so every value from 0 to _NumFile - 1 is used exactly
 * once. As in the other index tables, read each literal value rather than relying on declaration
 * order, which differs from value order for the two SDH names.
 */
package com.dralatec.bin;

public class BMapshandi {
	/**
	 * SD001 to SD013 take 0 through 12, with suffix n mapping to n - 1.
	 */
	public static final int AA_MAP_PIC_SHANDI_SD001_PNG = 0;
	public static final int AA_MAP_PIC_SHANDI_SD002_PNG = 1;
	public static final int AA_MAP_PIC_SHANDI_SD003_PNG = 2;
	public static final int AA_MAP_PIC_SHANDI_SD004_PNG = 3;
	public static final int AA_MAP_PIC_SHANDI_SD005_PNG = 4;
	public static final int AA_MAP_PIC_SHANDI_SD006_PNG = 5;
	public static final int AA_MAP_PIC_SHANDI_SD007_PNG = 6;
	public static final int AA_MAP_PIC_SHANDI_SD008_PNG = 7;
	public static final int AA_MAP_PIC_SHANDI_SD009_PNG = 8;
	public static final int AA_MAP_PIC_SHANDI_SD010_PNG = 9;
	public static final int AA_MAP_PIC_SHANDI_SD011_PNG = 10;
	public static final int AA_MAP_PIC_SHANDI_SD012_PNG = 11;
	public static final int AA_MAP_PIC_SHANDI_SD013_PNG = 12;
	/**
	 * SDH001 is declared before SDH but valued one higher: SDH holds 13 and SDH001 holds 14, so
	 * the values stay contiguous after SD013 at 12.
	 */
	public static final int AA_MAP_PIC_SHANDI_SDH001_PNG = 14;
	public static final int AA_MAP_PIC_SHANDI_SDH_PNG = 13;
	/**
	 * SDL001 to SDL010 take 15 to 24, and SDLY001 to SDLY010 take 25 to 34.
	 */
	public static final int AA_MAP_PIC_SHANDI_SDL001_PNG = 15;
	public static final int AA_MAP_PIC_SHANDI_SDL002_PNG = 16;
	public static final int AA_MAP_PIC_SHANDI_SDL003_PNG = 17;
	public static final int AA_MAP_PIC_SHANDI_SDL004_PNG = 18;
	public static final int AA_MAP_PIC_SHANDI_SDL005_PNG = 19;
	public static final int AA_MAP_PIC_SHANDI_SDL006_PNG = 20;
	public static final int AA_MAP_PIC_SHANDI_SDL007_PNG = 21;
	public static final int AA_MAP_PIC_SHANDI_SDL008_PNG = 22;
	public static final int AA_MAP_PIC_SHANDI_SDL009_PNG = 23;
	public static final int AA_MAP_PIC_SHANDI_SDL010_PNG = 24;
	public static final int AA_MAP_PIC_SHANDI_SDLY001_PNG = 25;
	public static final int AA_MAP_PIC_SHANDI_SDLY002_PNG = 26;
	public static final int AA_MAP_PIC_SHANDI_SDLY003_PNG = 27;
	public static final int AA_MAP_PIC_SHANDI_SDLY004_PNG = 28;
	public static final int AA_MAP_PIC_SHANDI_SDLY005_PNG = 29;
	public static final int AA_MAP_PIC_SHANDI_SDLY006_PNG = 30;
	public static final int AA_MAP_PIC_SHANDI_SDLY007_PNG = 31;
	public static final int AA_MAP_PIC_SHANDI_SDLY008_PNG = 32;
	public static final int AA_MAP_PIC_SHANDI_SDLY009_PNG = 33;
	public static final int AA_MAP_PIC_SHANDI_SDLY010_PNG = 34;
	/**
	 * SDQ runs eleven names, 35 to 45, and SDS another eleven, 46 to 56.
	 */
	public static final int AA_MAP_PIC_SHANDI_SDQ001_PNG = 35;
	public static final int AA_MAP_PIC_SHANDI_SDQ002_PNG = 36;
	public static final int AA_MAP_PIC_SHANDI_SDQ003_PNG = 37;
	public static final int AA_MAP_PIC_SHANDI_SDQ004_PNG = 38;
	public static final int AA_MAP_PIC_SHANDI_SDQ005_PNG = 39;
	public static final int AA_MAP_PIC_SHANDI_SDQ006_PNG = 40;
	public static final int AA_MAP_PIC_SHANDI_SDQ007_PNG = 41;
	public static final int AA_MAP_PIC_SHANDI_SDQ008_PNG = 42;
	public static final int AA_MAP_PIC_SHANDI_SDQ009_PNG = 43;
	public static final int AA_MAP_PIC_SHANDI_SDQ010_PNG = 44;
	public static final int AA_MAP_PIC_SHANDI_SDQ011_PNG = 45;
	public static final int AA_MAP_PIC_SHANDI_SDS001_PNG = 46;
	public static final int AA_MAP_PIC_SHANDI_SDS002_PNG = 47;
	public static final int AA_MAP_PIC_SHANDI_SDS003_PNG = 48;
	public static final int AA_MAP_PIC_SHANDI_SDS004_PNG = 49;
	public static final int AA_MAP_PIC_SHANDI_SDS005_PNG = 50;
	public static final int AA_MAP_PIC_SHANDI_SDS006_PNG = 51;
	public static final int AA_MAP_PIC_SHANDI_SDS007_PNG = 52;
	public static final int AA_MAP_PIC_SHANDI_SDS008_PNG = 53;
	public static final int AA_MAP_PIC_SHANDI_SDS009_PNG = 54;
	public static final int AA_MAP_PIC_SHANDI_SDS010_PNG = 55;
	public static final int AA_MAP_PIC_SHANDI_SDS011_PNG = 56;
	/**
	 * One past the top index 56: 13 + 1 + 1 + 10 + 10 + 11 + 11 = 57. A new name needs the value
	 * 57, and this must rise to 58 with it.
	 */
	public static final int _NumFile = 57;

	/**
	 * Empty constructor; the class has only static constants, so instances hold no state.
	 */
	public BMapshandi() {


	}
}
