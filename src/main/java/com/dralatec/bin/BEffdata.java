/*
 * Holds one count constant, _NumFile, set to 0, and 277 ROLES_GROUP_DATA__ constants, each set to
 * -1, grouped by tag with numbered suffixes. The class has no methods and no instance fields, so
 * callers read these values through the class name. Every field is static final and set from a
 * literal, which makes each one a compile-time constant: javac copies the value into the bytecode
 * of any class that reads it, so a change here reaches a caller only once that caller is
 * recompiled. Because all the entries share one value, none of them can tell one data file from
 * another at run time.
 */
package com.dralatec.bin;

/**
 * Every ROLES_GROUP_DATA__ name is the group tag, then a two-digit sequence suffix, then _XMLJ,
 * and within a group the suffixes rise in declaration order. _NumFile is 0, so an array sized by
 * it has length zero and a loop bounded by it runs no times. That fits the fact that no entry
 * holds a usable index, since reading index -1 of any Java array throws
 * ArrayIndexOutOfBoundsException.
 */
public class BEffdata
{
	//===============================================================================
	// 数据文件计数变量
	//===============================================================================
	// 数据文件计数
	static public final int _NumFile						= 0;
	/**
	 * Eight entries, 00 through 07, all -1. The tag SJ appears again below under FASHU, so search
	 * by the full name rather than the short tag to find a single group.
	 */
	static public final int ROLES_GROUP_DATA__DABENYING_DT_00_XMLJ = -1;			// 大本营(带头区)
	static public final int ROLES_GROUP_DATA__DABENYING_DT_01_XMLJ = -1;			// 大本营(带头区)
	static public final int ROLES_GROUP_DATA__DABENYING_DT_02_XMLJ = -1;			// 大本营(带头区)
	static public final int ROLES_GROUP_DATA__DABENYING_DT_03_XMLJ = -1;			// 大本营(带头区)
	static public final int ROLES_GROUP_DATA__DABENYING_DT_04_XMLJ = -1;			// 大本营(带头区)
	static public final int ROLES_GROUP_DATA__DABENYING_DT_05_XMLJ = -1;			// 大本营(带头区)
	static public final int ROLES_GROUP_DATA__DABENYING_DT_06_XMLJ = -1;			// 大本营(带头区)
	static public final int ROLES_GROUP_DATA__DABENYING_DT_07_XMLJ = -1;			// 大本营(带头区)
	/**
	 * Fourteen entries, 00 through 13, the longest run in the DABENYING family. Each is -1, like
	 * every other entry, so comparing a file number against one of these matches only -1 and
	 * cannot tell this group apart from DT or ZH.
	 */
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_00_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_01_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_02_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_03_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_04_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_05_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_06_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_07_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_08_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_09_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_10_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_11_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_12_XMLJ = -1;			// 大本营(水井)
	static public final int ROLES_GROUP_DATA__DABENYING_SJ_13_XMLJ = -1;			// 大本营(水井)
	/**
	 * Two entries, 00 and 01. HOU and QIAN are separate sets of names that share the ZH tag; both
	 * span the same two suffixes, but nothing in this class ties their lengths together.
	 */
	static public final int ROLES_GROUP_DATA__DABENYING_ZH_HOU_00_XMLJ = -1;			// 大本营(旌旗后区)
	static public final int ROLES_GROUP_DATA__DABENYING_ZH_HOU_01_XMLJ = -1;			// 大本营(旌旗后区)
	/**
	 * The QIAN pair matches the HOU pair above in size. Both hold -1, so a switch statement cannot
	 * use one entry from each half as case labels, because Java rejects duplicate case constants
	 * at compile time.
	 */
	static public final int ROLES_GROUP_DATA__DABENYING_ZH_QIAN_00_XMLJ = -1;			// 大本营(旗杆区)
	static public final int ROLES_GROUP_DATA__DABENYING_ZH_QIAN_01_XMLJ = -1;			// 大本营(旗杆区)
	/**
	 * Two entries, 00 and 01, -1 each. As compile-time constants they can serve as case labels in
	 * a switch over an int, but a switch allows only one -1 label, whichever entry supplies it.
	 */
	static public final int ROLES_GROUP_DATA__DIJUNBOSS_00_XMLJ = -1;			// 敌军BOSS
	static public final int ROLES_GROUP_DATA__DIJUNBOSS_01_XMLJ = -1;			// 敌军BOSS
	/**
	 * Starts the FASHU family, where each of the sub-tags DL, HJ, HL, LS, LUOSHI, SJ, SL, XW and
	 * YH has its own numbered run; the family has 49 names in all. DL has five entries, 00 through
	 * 04.
	 */
	static public final int ROLES_GROUP_DATA__FASHU_DL_00_XMLJ = -1;			// 法术(地裂术)
	static public final int ROLES_GROUP_DATA__FASHU_DL_01_XMLJ = -1;			// 法术(地裂术)
	static public final int ROLES_GROUP_DATA__FASHU_DL_02_XMLJ = -1;			// 法术(地裂术)
	static public final int ROLES_GROUP_DATA__FASHU_DL_03_XMLJ = -1;			// 法术(地裂术)
	static public final int ROLES_GROUP_DATA__FASHU_DL_04_XMLJ = -1;			// 法术(地裂术)
	/**
	 * Four entries, 00 through 03. The HJ tag also appears under NUJI further down; the two are
	 * different names of different lengths, four here and three there.
	 */
	static public final int ROLES_GROUP_DATA__FASHU_HJ_00_XMLJ = -1;			// 法术(火箭术)
	static public final int ROLES_GROUP_DATA__FASHU_HJ_01_XMLJ = -1;			// 法术(火箭术)
	static public final int ROLES_GROUP_DATA__FASHU_HJ_02_XMLJ = -1;			// 法术(火箭术)
	static public final int ROLES_GROUP_DATA__FASHU_HJ_03_XMLJ = -1;			// 法术(火箭术)
	/**
	 * Five entries, 00 through 04, each -1. As in every group, the suffix is zero-padded to two
	 * digits, so an alphabetical listing of the group keeps declaration order.
	 */
	static public final int ROLES_GROUP_DATA__FASHU_HL_00_XMLJ = -1;			// 法术(治疗术)
	static public final int ROLES_GROUP_DATA__FASHU_HL_01_XMLJ = -1;			// 法术(治疗术)
	static public final int ROLES_GROUP_DATA__FASHU_HL_02_XMLJ = -1;			// 法术(治疗术)
	static public final int ROLES_GROUP_DATA__FASHU_HL_03_XMLJ = -1;			// 法术(治疗术)
	static public final int ROLES_GROUP_DATA__FASHU_HL_04_XMLJ = -1;			// 法术(治疗术)
	/**
	 * Five entries, 00 through 04. This LS run and the LUOSHI run after it carry the same trailing
	 * comment but are separate sets of names, of five and six entries, so a search by comment text
	 * alone does not pick out either one. The LS tag also appears again under TOUSHI.
	 */
	static public final int ROLES_GROUP_DATA__FASHU_LS_00_XMLJ = -1;			// 法术(落石术)
	static public final int ROLES_GROUP_DATA__FASHU_LS_01_XMLJ = -1;			// 法术(落石术)
	static public final int ROLES_GROUP_DATA__FASHU_LS_02_XMLJ = -1;			// 法术(落石术)
	static public final int ROLES_GROUP_DATA__FASHU_LS_03_XMLJ = -1;			// 法术(落石术)
	static public final int ROLES_GROUP_DATA__FASHU_LS_04_XMLJ = -1;			// 法术(落石术)
	/**
	 * Six entries, 00 through 05. SL and XW below also have six, and only YH, with seven, is
	 * longer within FASHU.
	 */
	static public final int ROLES_GROUP_DATA__FASHU_LUOSHI_00_XMLJ = -1;			// 法术(落石术)
	static public final int ROLES_GROUP_DATA__FASHU_LUOSHI_01_XMLJ = -1;			// 法术(落石术)
	static public final int ROLES_GROUP_DATA__FASHU_LUOSHI_02_XMLJ = -1;			// 法术(落石术)
	static public final int ROLES_GROUP_DATA__FASHU_LUOSHI_03_XMLJ = -1;			// 法术(落石术)
	static public final int ROLES_GROUP_DATA__FASHU_LUOSHI_04_XMLJ = -1;			// 法术(落石术)
	static public final int ROLES_GROUP_DATA__FASHU_LUOSHI_05_XMLJ = -1;			// 法术(落石术)
	/**
	 * Five entries, 00 through 04. This run shares the SJ tag with the fourteen-entry DABENYING
	 * run near the top; the FASHU prefix is the only thing that separates the two sets of names.
	 */
	static public final int ROLES_GROUP_DATA__FASHU_SJ_00_XMLJ = -1;			// 法术(石剑术)
	static public final int ROLES_GROUP_DATA__FASHU_SJ_01_XMLJ = -1;			// 法术(石剑术)
	static public final int ROLES_GROUP_DATA__FASHU_SJ_02_XMLJ = -1;			// 法术(石剑术)
	static public final int ROLES_GROUP_DATA__FASHU_SJ_03_XMLJ = -1;			// 法术(石剑术)
	static public final int ROLES_GROUP_DATA__FASHU_SJ_04_XMLJ = -1;			// 法术(石剑术)
	/**
	 * Six entries, 00 through 05, every one -1, so they are interchangeable with any other entry
	 * wherever their value is used.
	 */
	static public final int ROLES_GROUP_DATA__FASHU_SL_00_XMLJ = -1;			// 法术(石雷术)
	static public final int ROLES_GROUP_DATA__FASHU_SL_01_XMLJ = -1;			// 法术(石雷术)
	static public final int ROLES_GROUP_DATA__FASHU_SL_02_XMLJ = -1;			// 法术(石雷术)
	static public final int ROLES_GROUP_DATA__FASHU_SL_03_XMLJ = -1;			// 法术(石雷术)
	static public final int ROLES_GROUP_DATA__FASHU_SL_04_XMLJ = -1;			// 法术(石雷术)
	static public final int ROLES_GROUP_DATA__FASHU_SL_05_XMLJ = -1;			// 法术(石雷术)
	/**
	 * Six entries, 00 through 05. XW is also a sub-tag under SHENJIZHAOHUAN below, where its run
	 * is much longer, with twenty entries.
	 */
	static public final int ROLES_GROUP_DATA__FASHU_XW_00_XMLJ = -1;			// 法术(旋涡术)
	static public final int ROLES_GROUP_DATA__FASHU_XW_01_XMLJ = -1;			// 法术(旋涡术)
	static public final int ROLES_GROUP_DATA__FASHU_XW_02_XMLJ = -1;			// 法术(旋涡术)
	static public final int ROLES_GROUP_DATA__FASHU_XW_03_XMLJ = -1;			// 法术(旋涡术)
	static public final int ROLES_GROUP_DATA__FASHU_XW_04_XMLJ = -1;			// 法术(旋涡术)
	static public final int ROLES_GROUP_DATA__FASHU_XW_05_XMLJ = -1;			// 法术(旋涡术)
	/**
	 * Seven entries, 00 through 06, the longest FASHU run and the last one in that family.
	 */
	static public final int ROLES_GROUP_DATA__FASHU_YH_00_XMLJ = -1;			// 法术(冥火术)
	static public final int ROLES_GROUP_DATA__FASHU_YH_01_XMLJ = -1;			// 法术(冥火术)
	static public final int ROLES_GROUP_DATA__FASHU_YH_02_XMLJ = -1;			// 法术(冥火术)
	static public final int ROLES_GROUP_DATA__FASHU_YH_03_XMLJ = -1;			// 法术(冥火术)
	static public final int ROLES_GROUP_DATA__FASHU_YH_04_XMLJ = -1;			// 法术(冥火术)
	static public final int ROLES_GROUP_DATA__FASHU_YH_05_XMLJ = -1;			// 法术(冥火术)
	static public final int ROLES_GROUP_DATA__FASHU_YH_06_XMLJ = -1;			// 法术(冥火术)

	/**
	 * Eleven entries, 00 through 10. JILI_HOU and the JILI_QIAN run that follows have matching
	 * eleven-entry ranges, as do SHENGJI_HOU and SHENGJI_QIAN further on.
	 */
	static public final int ROLES_GROUP_DATA__JILI_HOU_00_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_01_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_02_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_03_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_04_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_05_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_06_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_07_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_08_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_09_XMLJ = -1;			// 集结区(祭礼后区)
	static public final int ROLES_GROUP_DATA__JILI_HOU_10_XMLJ = -1;			// 集结区(祭礼后区)
	/**
	 * Eleven entries, 00 through 10, holding -1 like the HOU run, so at run time a value read from
	 * either set cannot be told apart from the other.
	 */
	static public final int ROLES_GROUP_DATA__JILI_QIAN_00_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_01_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_02_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_03_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_04_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_05_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_06_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_07_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_08_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_09_XMLJ = -1;			// 集结区(祭礼前区1)
	static public final int ROLES_GROUP_DATA__JILI_QIAN_10_XMLJ = -1;			// 集结区(祭礼前区1)

	/**
	 * Starts the NUJI family, with sub-tags DJ, HJ, JY and QXDJ. DJ has two entries, 00 and 01.
	 */
	static public final int ROLES_GROUP_DATA__NUJI_DJ_00_XMLJ = -1;			// 怒击(大剑)
	static public final int ROLES_GROUP_DATA__NUJI_DJ_01_XMLJ = -1;			// 怒击(大剑)
	/**
	 * Three entries, 00 through 02, separate from the four-entry FASHU HJ run even though they
	 * share the tag.
	 */
	static public final int ROLES_GROUP_DATA__NUJI_HJ_00_XMLJ = -1;			// 怒击(火箭)
	static public final int ROLES_GROUP_DATA__NUJI_HJ_01_XMLJ = -1;			// 怒击(火箭)
	static public final int ROLES_GROUP_DATA__NUJI_HJ_02_XMLJ = -1;			// 怒击(火箭)
	/**
	 * Four entries, 00 through 03, the largest NUJI run.
	 */
	static public final int ROLES_GROUP_DATA__NUJI_JY_00_XMLJ = -1;			// 怒击(激涌)
	static public final int ROLES_GROUP_DATA__NUJI_JY_01_XMLJ = -1;			// 怒击(激涌)
	static public final int ROLES_GROUP_DATA__NUJI_JY_02_XMLJ = -1;			// 怒击(激涌)
	static public final int ROLES_GROUP_DATA__NUJI_JY_03_XMLJ = -1;			// 怒击(激涌)
	/**
	 * Two entries, 00 and 01, closing the NUJI family at eleven names in total.
	 */
	static public final int ROLES_GROUP_DATA__NUJI_QXDJ_00_XMLJ = -1;			// 怒击(飘渺天舞)
	static public final int ROLES_GROUP_DATA__NUJI_QXDJ_01_XMLJ = -1;			// 怒击(飘渺天舞)

	/**
	 * Seven entries with suffixes 00 and 01 and then 03 through 07, so here the highest suffix is
	 * not the entry count minus one.
	 */
	static public final int ROLES_GROUP_DATA__OPEN_EFF_00_XMLJ = -1;			// 国王开幕技能
	static public final int ROLES_GROUP_DATA__OPEN_EFF_01_XMLJ = -1;			// 国王开幕技能
	static public final int ROLES_GROUP_DATA__OPEN_EFF_03_XMLJ = -1;			// 国王开幕技能
	static public final int ROLES_GROUP_DATA__OPEN_EFF_04_XMLJ = -1;			// 国王开幕技能
	static public final int ROLES_GROUP_DATA__OPEN_EFF_05_XMLJ = -1;			// 国王开幕技能
	static public final int ROLES_GROUP_DATA__OPEN_EFF_06_XMLJ = -1;			// 国王开幕技能
	static public final int ROLES_GROUP_DATA__OPEN_EFF_07_XMLJ = -1;			// 国王开幕技能

	/**
	 * Four entries, 00 through 03. The QIAN run below has the same size and suffixes.
	 */
	static public final int ROLES_GROUP_DATA__SHAOSHANG_HOU_00_XMLJ = -1;			// 烧伤区(后)
	static public final int ROLES_GROUP_DATA__SHAOSHANG_HOU_01_XMLJ = -1;			// 烧伤区(后)
	static public final int ROLES_GROUP_DATA__SHAOSHANG_HOU_02_XMLJ = -1;			// 烧伤区(后)
	static public final int ROLES_GROUP_DATA__SHAOSHANG_HOU_03_XMLJ = -1;			// 烧伤区(后)
	/**
	 * Four entries, 00 through 03, each -1, bringing SHAOSHANG to eight names.
	 */
	static public final int ROLES_GROUP_DATA__SHAOSHANG_QIAN_00_XMLJ = -1;			// 烧伤区(前)
	static public final int ROLES_GROUP_DATA__SHAOSHANG_QIAN_01_XMLJ = -1;			// 烧伤区(前)
	static public final int ROLES_GROUP_DATA__SHAOSHANG_QIAN_02_XMLJ = -1;			// 烧伤区(前)
	static public final int ROLES_GROUP_DATA__SHAOSHANG_QIAN_03_XMLJ = -1;			// 烧伤区(前)

	/**
	 * Eleven entries, 00 through 10. SHENGJI_HOU and SHENGJI_QIAN together hold twenty-two names.
	 */
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_00_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_01_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_02_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_03_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_04_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_05_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_06_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_07_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_08_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_09_XMLJ = -1;			// 升级区(后)
	static public final int ROLES_GROUP_DATA__SHENGJI_HOU_10_XMLJ = -1;			// 升级区(后)

	/**
	 * Eleven entries, 00 through 10, matching the HOU run above suffix for suffix.
	 */
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_00_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_01_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_02_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_03_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_04_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_05_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_06_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_07_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_08_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_09_XMLJ = -1;			// 升级区(前)
	static public final int ROLES_GROUP_DATA__SHENGJI_QIAN_10_XMLJ = -1;			// 升级区(前)

	/**
	 * Starts the SHENJIZHAOHUAN family, with sub-tags BH, QL, XW and ZQ, which holds the longest
	 * runs in the class. BH has nineteen entries, 00 through 18.
	 */
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_00_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_01_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_02_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_03_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_04_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_05_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_06_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_07_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_08_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_09_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_10_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_11_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_12_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_13_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_14_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_15_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_16_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_17_XMLJ = -1;			// 神技召唤-爆破
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_BH_18_XMLJ = -1;			// 神技召唤-爆破

	/**
	 * Eighteen entries, 00 through 17, each -1.
	 */
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_00_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_01_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_02_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_03_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_04_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_05_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_06_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_07_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_08_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_09_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_10_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_11_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_12_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_13_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_14_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_15_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_16_XMLJ = -1;			// 神技召唤-旗兵传令
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_QL_17_XMLJ = -1;			// 神技召唤-旗兵传令

	/**
	 * Twenty entries with suffixes 00 through 08 and then 10 through 20, so, as with OPEN_EFF, the
	 * highest suffix, 20, is not the count minus one.
	 */
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_00_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_01_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_02_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_03_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_04_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_05_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_06_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_07_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_08_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_10_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_11_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_12_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_13_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_14_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_15_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_16_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_17_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_18_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_19_XMLJ = -1;			// 神技召唤-旋涡
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_XW_20_XMLJ = -1;			// 神技召唤-旋涡

	/**
	 * Twenty-two entries, 00 through 21, the longest single run in the class. The four
	 * SHENJIZHAOHUAN runs together hold 79 names.
	 */
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_00_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_01_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_02_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_03_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_04_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_05_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_06_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_07_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_08_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_09_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_10_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_11_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_12_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_13_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_14_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_15_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_16_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_17_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_18_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_19_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_20_XMLJ = -1;			// 神技召唤-增强空间
	static public final int ROLES_GROUP_DATA__SHENJIZHAOHUAN_ZQ_21_XMLJ = -1;			// 神技召唤-增强空间

	/**
	 * Three entries, 00 through 02. The TOUSHI LS run that follows also has three entries, with
	 * the same suffixes.
	 */
	static public final int ROLES_GROUP_DATA__TOUSHI_HS_00_XMLJ = -1;			// 投石
	static public final int ROLES_GROUP_DATA__TOUSHI_HS_01_XMLJ = -1;			// 投石
	static public final int ROLES_GROUP_DATA__TOUSHI_HS_02_XMLJ = -1;			// 投石
	/**
	 * Three entries, 00 through 02. This LS run is separate from the five-entry FASHU LS run.
	 */
	static public final int ROLES_GROUP_DATA__TOUSHI_LS_00_XMLJ = -1;			// 投石礌石
	static public final int ROLES_GROUP_DATA__TOUSHI_LS_01_XMLJ = -1;			// 投石礌石
	static public final int ROLES_GROUP_DATA__TOUSHI_LS_02_XMLJ = -1;			// 投石礌石

	/**
	 * Starts the WUNV family: LBSS_HOU with six entries, 00 through 05, then MH and ZGZW_HOU,
	 * seventeen names in all.
	 */
	static public final int ROLES_GROUP_DATA__WUNV_LBSS_HOU_00_XMLJ = -1;			// 舞女(龙变水身-后)
	static public final int ROLES_GROUP_DATA__WUNV_LBSS_HOU_01_XMLJ = -1;			// 舞女(龙变水身-后)
	static public final int ROLES_GROUP_DATA__WUNV_LBSS_HOU_02_XMLJ = -1;			// 舞女(龙变水身-后)
	static public final int ROLES_GROUP_DATA__WUNV_LBSS_HOU_03_XMLJ = -1;			// 舞女(龙变水身-后)
	static public final int ROLES_GROUP_DATA__WUNV_LBSS_HOU_04_XMLJ = -1;			// 舞女(龙变水身-后)
	static public final int ROLES_GROUP_DATA__WUNV_LBSS_HOU_05_XMLJ = -1;			// 舞女(龙变水身-后)
	/**
	 * Five entries, 00 through 04, each -1.
	 */
	static public final int ROLES_GROUP_DATA__WUNV_MH_00_XMLJ = -1;			// 舞女(幻术)
	static public final int ROLES_GROUP_DATA__WUNV_MH_01_XMLJ = -1;			// 舞女(幻术)
	static public final int ROLES_GROUP_DATA__WUNV_MH_02_XMLJ = -1;			// 舞女(幻术)
	static public final int ROLES_GROUP_DATA__WUNV_MH_03_XMLJ = -1;			// 舞女(幻术)
	static public final int ROLES_GROUP_DATA__WUNV_MH_04_XMLJ = -1;			// 舞女(幻术)

	/**
	 * Six entries, 00 through 05, the same size as LBSS_HOU.
	 */
	static public final int ROLES_GROUP_DATA__WUNV_ZGZW_HOU_00_XMLJ = -1;			// 舞女方塔-后
	static public final int ROLES_GROUP_DATA__WUNV_ZGZW_HOU_01_XMLJ = -1;			// 舞女方塔-后
	static public final int ROLES_GROUP_DATA__WUNV_ZGZW_HOU_02_XMLJ = -1;			// 舞女方塔-后
	static public final int ROLES_GROUP_DATA__WUNV_ZGZW_HOU_03_XMLJ = -1;			// 舞女方塔-后
	static public final int ROLES_GROUP_DATA__WUNV_ZGZW_HOU_04_XMLJ = -1;			// 舞女方塔-后
	static public final int ROLES_GROUP_DATA__WUNV_ZGZW_HOU_05_XMLJ = -1;			// 舞女方塔-后

	/**
	 * Two entries, 00 and 01, both -1.
	 */
	static public final int ROLES_GROUP_DATA__XUANYUN_00_XMLJ = -1;			// 眩晕
	static public final int ROLES_GROUP_DATA__XUANYUN_01_XMLJ = -1;			// 眩晕

	/**
	 * Two entries, 00 and 01, the same shape as XUANYUN above.
	 */
	static public final int ROLES_GROUP_DATA__ZHONGDU_00_XMLJ = -1;			// 中毒
	static public final int ROLES_GROUP_DATA__ZHONGDU_01_XMLJ = -1;			// 中毒

	/**
	 * Starts the ZIZHONG family: FL with four entries, 00 through 03, followed by LCMC_HOU,
	 * LCMC_QIAN and YZ, twenty-four names in all.
	 */
	static public final int ROLES_GROUP_DATA__ZIZHONG_FL_00_XMLJ = -1;			// 自种(浮雷)
	static public final int ROLES_GROUP_DATA__ZIZHONG_FL_01_XMLJ = -1;			// 自种(浮雷)
	static public final int ROLES_GROUP_DATA__ZIZHONG_FL_02_XMLJ = -1;			// 自种(浮雷)
	static public final int ROLES_GROUP_DATA__ZIZHONG_FL_03_XMLJ = -1;			// 自种(浮雷)

	/**
	 * Six entries, 00 through 05. LCMC is split into HOU and QIAN runs of equal size.
	 */
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_HOU_00_XMLJ = -1;			// 自种(力次魔刺--后)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_HOU_01_XMLJ = -1;			// 自种(力次魔刺--后)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_HOU_02_XMLJ = -1;			// 自种(力次魔刺--后)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_HOU_03_XMLJ = -1;			// 自种(力次魔刺--后)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_HOU_04_XMLJ = -1;			// 自种(力次魔刺--后)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_HOU_05_XMLJ = -1;			// 自种(力次魔刺--后)

	/**
	 * Six entries, 00 through 05, matching the LCMC_HOU run suffix for suffix.
	 */
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_QIAN_00_XMLJ = -1;			// 自种(力次魔刺--前)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_QIAN_01_XMLJ = -1;			// 自种(力次魔刺--前)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_QIAN_02_XMLJ = -1;			// 自种(力次魔刺--前)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_QIAN_03_XMLJ = -1;			// 自种(力次魔刺--前)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_QIAN_04_XMLJ = -1;			// 自种(力次魔刺--前)
	static public final int ROLES_GROUP_DATA__ZIZHONG_LCMC_QIAN_05_XMLJ = -1;			// 自种(力次魔刺--前)

	/**
	 * Eight entries, 00 through 07, the last run in the class. Nothing here derives _NumFile from
	 * the entries, so adding one leaves that count at 0 unless it is edited too, and callers see
	 * either change only after they are recompiled.
	 */
	static public final int ROLES_GROUP_DATA__ZIZHONG_YZ_00_XMLJ = -1;			// 自种(硬梠)
	static public final int ROLES_GROUP_DATA__ZIZHONG_YZ_01_XMLJ = -1;			// 自种(硬梠)
	static public final int ROLES_GROUP_DATA__ZIZHONG_YZ_02_XMLJ = -1;			// 自种(硬梠)
	static public final int ROLES_GROUP_DATA__ZIZHONG_YZ_03_XMLJ = -1;			// 自种(硬梠)
	static public final int ROLES_GROUP_DATA__ZIZHONG_YZ_04_XMLJ = -1;			// 自种(硬梠)
	static public final int ROLES_GROUP_DATA__ZIZHONG_YZ_05_XMLJ = -1;			// 自种(硬梠)
	static public final int ROLES_GROUP_DATA__ZIZHONG_YZ_06_XMLJ = -1;			// 自种(硬梠)
	static public final int ROLES_GROUP_DATA__ZIZHONG_YZ_07_XMLJ = -1;			// 自种(硬梠)
}
