/*
 * Assigns fixed integer indices to sixty named entries in two blocks of thirty: the ATTR names
 * take 0 through 29 and the DATA names take 30 through 59, each block numbered in the order its
 * three-digit suffix runs. _NumFile equals the count, so the indices are dense in 0 to _NumFile -
 * 1, and a table sized by _NumFile has exactly one slot per name. Every member is a static
 * constant, so callers read the values straight from the class without creating an instance.
 */
package com.dralatec.bin;

public class BMapdata {
	/**
	 * ATTR block: suffix n maps to n - 1, so _001 is 0 and _030 is 29.
	 */
	public static final int AA_MAP_GROUP_ATTR__MAP_001_ATTR_XMLJ = 0;
	public static final int AA_MAP_GROUP_ATTR__MAP_002_ATTR_XMLJ = 1;
	public static final int AA_MAP_GROUP_ATTR__MAP_003_ATTR_XMLJ = 2;
	public static final int AA_MAP_GROUP_ATTR__MAP_004_ATTR_XMLJ = 3;
	public static final int AA_MAP_GROUP_ATTR__MAP_005_ATTR_XMLJ = 4;
	public static final int AA_MAP_GROUP_ATTR__MAP_006_ATTR_XMLJ = 5;
	public static final int AA_MAP_GROUP_ATTR__MAP_007_ATTR_XMLJ = 6;
	public static final int AA_MAP_GROUP_ATTR__MAP_008_ATTR_XMLJ = 7;
	public static final int AA_MAP_GROUP_ATTR__MAP_009_ATTR_XMLJ = 8;
	public static final int AA_MAP_GROUP_ATTR__MAP_010_ATTR_XMLJ = 9;
	public static final int AA_MAP_GROUP_ATTR__MAP_011_ATTR_XMLJ = 10;
	public static final int AA_MAP_GROUP_ATTR__MAP_012_ATTR_XMLJ = 11;
	public static final int AA_MAP_GROUP_ATTR__MAP_013_ATTR_XMLJ = 12;
	public static final int AA_MAP_GROUP_ATTR__MAP_014_ATTR_XMLJ = 13;
	public static final int AA_MAP_GROUP_ATTR__MAP_015_ATTR_XMLJ = 14;
	public static final int AA_MAP_GROUP_ATTR__MAP_016_ATTR_XMLJ = 15;
	public static final int AA_MAP_GROUP_ATTR__MAP_017_ATTR_XMLJ = 16;
	public static final int AA_MAP_GROUP_ATTR__MAP_018_ATTR_XMLJ = 17;
	public static final int AA_MAP_GROUP_ATTR__MAP_019_ATTR_XMLJ = 18;
	public static final int AA_MAP_GROUP_ATTR__MAP_020_ATTR_XMLJ = 19;
	public static final int AA_MAP_GROUP_ATTR__MAP_021_ATTR_XMLJ = 20;
	public static final int AA_MAP_GROUP_ATTR__MAP_022_ATTR_XMLJ = 21;
	public static final int AA_MAP_GROUP_ATTR__MAP_023_ATTR_XMLJ = 22;
	public static final int AA_MAP_GROUP_ATTR__MAP_024_ATTR_XMLJ = 23;
	public static final int AA_MAP_GROUP_ATTR__MAP_025_ATTR_XMLJ = 24;
	public static final int AA_MAP_GROUP_ATTR__MAP_026_ATTR_XMLJ = 25;
	public static final int AA_MAP_GROUP_ATTR__MAP_027_ATTR_XMLJ = 26;
	public static final int AA_MAP_GROUP_ATTR__MAP_028_ATTR_XMLJ = 27;
	public static final int AA_MAP_GROUP_ATTR__MAP_029_ATTR_XMLJ = 28;
	public static final int AA_MAP_GROUP_ATTR__MAP_030_ATTR_XMLJ = 29;
	/**
	 * DATA block starts right after the last ATTR index, so suffix n maps to n + 29: _001 is 30
	 * and _030 is 59. Adding an ATTR name at 30 without renumbering this block would give two
	 * names the same index.
	 */
	public static final int AA_MAP_GROUP_DATA__MAP_001_XMLJ = 30;
	public static final int AA_MAP_GROUP_DATA__MAP_002_XMLJ = 31;
	public static final int AA_MAP_GROUP_DATA__MAP_003_XMLJ = 32;
	public static final int AA_MAP_GROUP_DATA__MAP_004_XMLJ = 33;
	public static final int AA_MAP_GROUP_DATA__MAP_005_XMLJ = 34;
	public static final int AA_MAP_GROUP_DATA__MAP_006_XMLJ = 35;
	public static final int AA_MAP_GROUP_DATA__MAP_007_XMLJ = 36;
	public static final int AA_MAP_GROUP_DATA__MAP_008_XMLJ = 37;
	public static final int AA_MAP_GROUP_DATA__MAP_009_XMLJ = 38;
	public static final int AA_MAP_GROUP_DATA__MAP_010_XMLJ = 39;
	public static final int AA_MAP_GROUP_DATA__MAP_011_XMLJ = 40;
	public static final int AA_MAP_GROUP_DATA__MAP_012_XMLJ = 41;
	public static final int AA_MAP_GROUP_DATA__MAP_013_XMLJ = 42;
	public static final int AA_MAP_GROUP_DATA__MAP_014_XMLJ = 43;
	public static final int AA_MAP_GROUP_DATA__MAP_015_XMLJ = 44;
	public static final int AA_MAP_GROUP_DATA__MAP_016_XMLJ = 45;
	public static final int AA_MAP_GROUP_DATA__MAP_017_XMLJ = 46;
	public static final int AA_MAP_GROUP_DATA__MAP_018_XMLJ = 47;
	public static final int AA_MAP_GROUP_DATA__MAP_019_XMLJ = 48;
	public static final int AA_MAP_GROUP_DATA__MAP_020_XMLJ = 49;
	public static final int AA_MAP_GROUP_DATA__MAP_021_XMLJ = 50;
	public static final int AA_MAP_GROUP_DATA__MAP_022_XMLJ = 51;
	public static final int AA_MAP_GROUP_DATA__MAP_023_XMLJ = 52;
	public static final int AA_MAP_GROUP_DATA__MAP_024_XMLJ = 53;
	public static final int AA_MAP_GROUP_DATA__MAP_025_XMLJ = 54;
	public static final int AA_MAP_GROUP_DATA__MAP_026_XMLJ = 55;
	public static final int AA_MAP_GROUP_DATA__MAP_027_XMLJ = 56;
	public static final int AA_MAP_GROUP_DATA__MAP_028_XMLJ = 57;
	public static final int AA_MAP_GROUP_DATA__MAP_029_XMLJ = 58;
	public static final int AA_MAP_GROUP_DATA__MAP_030_XMLJ = 59;
	/**
	 * One past the highest index, 59. A new constant should take the value 60, and this count must
	 * rise with it; otherwise a table sized by it has no slot for the new name.
	 */
	public static final int _NumFile = 60;

	/**
	 * Empty constructor; the class holds only static constants, so an instance carries no state.
	 */
	public BMapdata() {


	}
}
