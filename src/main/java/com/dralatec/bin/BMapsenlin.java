/*
 * Gives each of ninety named entries a distinct integer index from 0 to 89, with _NumFile set to
 * 90, so the values cover 0 to _NumFile - 1 without gaps or repeats. Indices run in groups by name
 * stem: the plain numbered names, then B, DBYA and DBYB, DIMIAN_YIN, DIMIANA, DIMIANB, SL, SQ and
 * X. In one place the declaration order does not match the value order, so a line's position in
 * the source says nothing reliable about its index; read the literal value instead.
 */
package com.dralatec.bin;

public class BMapsenlin {
	/**
	 * Plain numbered names take 0 through 18, with suffix n mapping to n - 1. This includes the
	 * two-digit _18 and _19, which sit at 17 and 18 after _017 at 16.
	 */
	public static final int AA_MAP_N97MAP_PIC_SENLIN_001_PNG = 0;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_002_PNG = 1;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_003_PNG = 2;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_004_PNG = 3;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_005_PNG = 4;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_006_PNG = 5;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_007_PNG = 6;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_008_PNG = 7;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_009_PNG = 8;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_010_PNG = 9;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_011_PNG = 10;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_012_PNG = 11;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_013_PNG = 12;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_014_PNG = 13;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_015_PNG = 14;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_016_PNG = 15;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_017_PNG = 16;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_18_PNG = 17;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_19_PNG = 18;
	/**
	 * B group fills 19 to 22, and DBYA and DBYB take 23 and 24, leaving 25 for DIMIAN_YIN, which
	 * is declared further down.
	 */
	public static final int AA_MAP_N97MAP_PIC_SENLIN_B001_PNG = 19;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_B002_PNG = 20;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_B003_PNG = 21;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_B004_PNG = 22;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DBYA_PNG = 23;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DBYB_PNG = 24;
	/**
	 * DIMIANA starts at 26, not 25, because 25 is held by DIMIAN_YIN; its fifteen names run to 40.
	 */
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_001_PNG = 26;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_002_PNG = 27;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_003_PNG = 28;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_004_PNG = 29;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_005_PNG = 30;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_006_PNG = 31;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_007_PNG = 32;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_008_PNG = 33;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_009_PNG = 34;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_010_PNG = 35;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_011_PNG = 36;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_012_PNG = 37;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_013_PNG = 38;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_014_PNG = 39;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANA_015_PNG = 40;
	/**
	 * DIMIANB continues at 41 with eight names ending at 48.
	 */
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANB_001_PNG = 41;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANB_002_PNG = 42;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANB_003_PNG = 43;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANB_004_PNG = 44;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANB_005_PNG = 45;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANB_006_PNG = 46;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANB_007_PNG = 47;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIANB_008_PNG = 48;
	/**
	 * Declared out of sequence but valued 25, the one gap between DBYB at 24 and DIMIANA_001 at
	 * 26. Moving this line elsewhere in the class changes nothing, while changing its value would
	 * leave 25 unused or collide with another name.
	 */
	public static final int AA_MAP_N97MAP_PIC_SENLIN_DIMIAN_YIN_PNG = 25;
	/**
	 * SL, SQ and X groups follow contiguously: SL at 49 and 50, SQ at 51 to 72, X at 73 to 89.
	 */
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SL01_PNG = 49;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SL02_PNG = 50;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ001_PNG = 51;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ002_PNG = 52;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ003_PNG = 53;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ004_PNG = 54;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ005_PNG = 55;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ006_PNG = 56;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ007_PNG = 57;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ008_PNG = 58;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ009_PNG = 59;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ010_PNG = 60;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ011_PNG = 61;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ012_PNG = 62;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ013_PNG = 63;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ014_PNG = 64;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ015_PNG = 65;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ016_PNG = 66;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ017_PNG = 67;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ018_PNG = 68;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ019_PNG = 69;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ020_PNG = 70;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ021_PNG = 71;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_SQ022_PNG = 72;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X001_PNG = 73;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X002_PNG = 74;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X003_PNG = 75;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X004_PNG = 76;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X005_PNG = 77;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X006_PNG = 78;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X007_PNG = 79;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X008_PNG = 80;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X009_PNG = 81;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X010_PNG = 82;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X011_PNG = 83;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X012_PNG = 84;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X013_PNG = 85;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X014_PNG = 86;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X015_PNG = 87;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X016_PNG = 88;
	public static final int AA_MAP_N97MAP_PIC_SENLIN_X017_PNG = 89;
	/**
	 * Count of entries, one past the top index 89; the groups sum to 19 + 4 + 2 + 1 + 15 + 8 + 2 +
	 * 22 + 17 = 90. A new name needs the value 90, and this must be raised to 91 to keep the range
	 * dense.
	 */
	public static final int _NumFile = 90;

	/**
	 * Empty constructor; all members are static constants, so instances carry no state.
	 */
	public BMapsenlin() {


	}
}
