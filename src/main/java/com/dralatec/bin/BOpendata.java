/*
 * Holds a large set of int constants that name data entries, plus a count in _NumFile, laid out
 * like the other classes in this package. Here _NumFile is 0 and every named entry is -1, so none
 * of them falls in the index range 0 to _NumFile-1 that the count marks out, and an array sized by
 * _NumFile has length 0. The class has no methods and no state that changes; code only reads these
 * fields. Each field is a static final int set from a literal, so javac copies its value into
 * every class that reads it, and a changed value reaches those classes only after they are
 * recompiled.
 */
package com.dralatec.bin;

/**
 * Only static constants are declared, so no instance is needed; the default public constructor
 * still exists, and making an instance changes no value here.
 */
public class BOpendata {

	//数量
	public static final int _NumFile=0;

	/**
	 * Names under the 5800 prefix run 00 to 98, then 990 to 994, then 99, and each holds -1. A
	 * value read at run time therefore cannot show which name produced it: for example
	 * N5800_ROLES_GROUP_DATA__OPENING_58_00_XMLJ == N5800_ROLES_GROUP_DATA__OPENING_58_01_XMLJ is
	 * true, since both are -1. For the same reason, two of these names cannot both be case labels
	 * in one switch, because Java rejects duplicate case constants. Used directly as an array
	 * index, -1 makes Java throw ArrayIndexOutOfBoundsException.
	 */
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_00_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_01_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_02_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_03_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_04_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_05_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_06_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_07_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_08_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_09_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_10_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_11_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_12_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_13_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_14_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_15_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_16_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_17_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_18_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_19_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_20_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_21_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_22_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_23_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_24_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_25_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_26_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_27_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_28_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_29_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_30_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_31_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_32_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_33_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_34_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_35_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_36_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_37_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_38_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_39_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_40_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_41_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_42_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_43_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_44_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_45_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_46_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_47_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_48_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_49_XMLJ = -1;
	/**
	 * A read such as BOpendata.N5800_ROLES_GROUP_DATA__OPENING_58_50_XMLJ does no field lookup at
	 * run time, because the compiler places the literal -1 in the caller. Reading a constant
	 * variable like this does not even trigger initialization of class BOpendata.
	 */
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_50_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_51_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_52_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_53_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_54_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_55_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_56_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_57_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_58_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_59_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_60_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_61_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_62_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_63_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_64_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_65_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_66_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_67_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_68_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_69_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_70_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_71_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_72_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_73_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_74_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_75_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_76_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_77_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_78_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_79_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_80_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_81_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_82_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_83_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_84_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_85_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_86_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_87_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_88_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_89_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_90_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_91_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_92_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_93_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_94_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_95_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_96_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_97_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_98_XMLJ = -1;
	/**
	 * The 990 to 994 names sit between 98 and 99 in declaration order. Declaration order has no
	 * effect on any value here, because each field is set on its own to -1 rather than counted up
	 * from a base.
	 */
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_990_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_991_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_992_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_993_XMLJ = -1;
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_994_XMLJ = -1;
	/**
	 * This is the last name in the prefixed group. Its value matches the rest, so a comparison
	 * against it gives the same result as a comparison against any other name above.
	 */
	public static final int N5800_ROLES_GROUP_DATA__OPENING_58_99_XMLJ = -1;
	/**
	 * A second group without the 5800 prefix starts here, numbered 00 to 92 in its names, and it
	 * also holds -1 in every field. A value from this group equals one from the prefixed group, so
	 * the number alone never tells which group it came from: ROLES_GROUP_DATA__OPENING_00_XMLJ ==
	 * N5800_ROLES_GROUP_DATA__OPENING_58_00_XMLJ is true.
	 */
	public static final int ROLES_GROUP_DATA__OPENING_00_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_09_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_10_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_11_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_12_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_13_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_14_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_15_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_16_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_17_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_18_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_19_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_20_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_21_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_22_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_23_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_24_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_25_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_26_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_27_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_28_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_29_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_30_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_31_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_32_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_33_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_34_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_35_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_36_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_37_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_38_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_39_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_40_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_41_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_42_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_43_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_44_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_45_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_46_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_47_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_48_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_49_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_50_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_51_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_52_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_53_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_54_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_55_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_56_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_57_XMLJ = -1;
	/**
	 * This name carries 58 like the prefixed group but is a separate field. Both it and
	 * N5800_ROLES_GROUP_DATA__OPENING_58_58_XMLJ hold -1, so a caller that swaps one for the other
	 * gets the same value at run time.
	 */
	public static final int ROLES_GROUP_DATA__OPENING_58_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_59_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_60_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_61_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_62_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_63_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_64_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_65_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_66_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_67_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_68_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_69_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_70_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_71_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_72_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_73_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_74_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_75_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_76_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_77_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_78_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_79_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_80_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_81_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_82_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_83_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_84_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_85_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_86_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_87_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_88_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_89_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_90_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__OPENING_91_XMLJ = -1;
	/**
	 * This is the last constant in the file. With _NumFile at 0, a loop that counts from 0 while
	 * below _NumFile runs zero times, however many names are declared above.
	 */
	public static final int ROLES_GROUP_DATA__OPENING_92_XMLJ = -1;

}
