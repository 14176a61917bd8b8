/*
 * Declares public static final int constants named after role groups, each name built from a role,
 * an action and a facing suffix with a frame number. Every ROLES_GROUP_DATA constant holds -1, and
 * the one other field, _NumFile, holds 0. The class has no methods and no instance state, so code
 * reads it only through its static fields. Each field is a compile-time constant, so Java copies
 * its value into every class that reads it. Changing a value here therefore means recompiling
 * those readers as well.
 */
package com.dralatec.bin;

/**
 * NPC 角色组数据
 *
 */
public class BNpcdata {

	/******
	 * 
	 * 以下角色组数据均未定义, 值统一为 -1
	 * 
	 ******/

	/********角色组 - 许褚_XMLJ********/
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_BEI07_XMLJ = -1;
	/**
	 * Because these constants all share the value -1, an equality test cannot tell one from
	 * another. Used as HashMap keys, they collapse into a single entry, and each later put
	 * overwrites the earlier one. Code that needs distinct ids must give them distinct values
	 * first.
	 */
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_BEI08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_BEI09_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_BEI10_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE09_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_CE10_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG09_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_ZHENG10_XMLJ = -1;
	/**
	 * The ZHANLI pair for XUCHU holds the same -1 as the GONGJI and ZOULU entries around it. The
	 * value alone cannot tell a ZHANLI frame from a ZOULU frame.
	 */
	public static final int ROLES_GROUP_DATA__XUCHU_ZHANLI01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZHANLI02_XMLJ = -1;
	/**
	 * The XUCHU ZOULU entries come in three families, BEI, CE and ZHENG, each numbered 01 to 08.
	 * Every entry in the three families is -1.
	 */
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_BEI01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_BEI02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_BEI03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_BEI04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_BEI05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_BEI06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_BEI07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_BEI08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_CE01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_CE02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_CE03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_CE04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_CE05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_CE06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_CE07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_CE08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_ZHENG01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_ZHENG02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_ZHENG03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_ZHENG04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_ZHENG05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_ZHENG06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_ZHENG07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZOULU_ZHENG08_XMLJ = -1;

	/********角色组 - 徐晃 攻击_XMLJ********/
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_BEI01_XMLJ = -1;
	/**
	 * The XUHUANG GONGJI entries are declared in the order BEI, ZHENG, CE, while the XUCHU block
	 * uses BEI, CE, ZHENG. Declaration order has no effect on the values, because each field has
	 * its own constant initializer. Reordering these lines changes nothing at runtime.
	 */
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_BEI02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_BEI03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_BEI04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_BEI05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_BEI06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_BEI07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_ZHENG01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_ZHENG02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_ZHENG03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_ZHENG04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_ZHENG05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_ZHENG06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_ZHENG07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_CE01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_CE02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_CE03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_CE04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_CE05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_CE06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_GONGJI_CE07_XMLJ = -1;

	/********角色组 - 徐晃 站立_XMLJ********/
	public static final int ROLES_GROUP_DATA__XUHUANG_ZHANLI01_XMLJ = -1;
	/**
	 * XUHUANG has exactly two ZHANLI entries, 01 and 02, and both are -1.
	 */
	public static final int ROLES_GROUP_DATA__XUHUANG_ZHANLI02_XMLJ = -1;

	/********角色组 - 徐晃 走路_XMLJ********/
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUBEI01_XMLJ = -1;
	/**
	 * These XUHUANG walk names join ZOULU to the facing suffix with no underscore, as in ZOULUBEI
	 * and ZOULUCE. A text search for ZOULU_BEI or ZOULU_CE will not find them. Any code that
	 * builds field names as strings must use this exact spelling.
	 */
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUBEI02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUBEI03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUBEI04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUBEI05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUBEI06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUCE01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUCE02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUCE03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUCE04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUCE05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUCE06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUZHENG01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUZHENG02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUZHENG03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUZHENG04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUZHENG05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUZHENG06_XMLJ = -1;

	/********角色组 - 徐晃 连刺_XMLJ********/
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI01_XMLJ = -1;
	/**
	 * XUHUANG LIANCI has a family with no facing suffix, numbered 01 to 10. After it come the
	 * LIANCI_CE and LIANCI_ZHENG families, also numbered 01 to 10. All thirty entries are -1.
	 */
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI09_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI10_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE09_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_CE10_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG09_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUHUANG_LIANCI_ZHENG10_XMLJ = -1;

	/********角色组 - 战车_XMLJ********/
	public static final int ROLES_GROUP_DATA__ZHANCHE_GAOHU01_XMLJ = -1;
	/**
	 * The ZHANCHE GAOHU entries run from 01 to 05 and share the -1 value. Two of them in the same
	 * switch statement would be a compile error, since Java rejects duplicate case labels.
	 */
	public static final int ROLES_GROUP_DATA__ZHANCHE_GAOHU02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GAOHU03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GAOHU04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GAOHU05_XMLJ = -1;

	/********角色组 - 战车 攻击_XMLJ********/
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_BEI01_XMLJ = -1;
	/**
	 * The ZHANCHE GONGJI entries cover BEI, CE and ZHENG, each numbered 01 to 06. If any of these
	 * were used directly as an array index, Java would throw ArrayIndexOutOfBoundsException,
	 * because the value is -1.
	 */
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_BEI02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_BEI03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_BEI04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_BEI05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_BEI06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_CE01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_CE02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_CE03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_CE04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_CE05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_CE06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_ZHENG01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_ZHENG02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_ZHENG03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_ZHENG04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_ZHENG05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_ZHENG06_XMLJ = -1;

	/********角色组 - 战车 走路_XMLJ********/
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_BEI01_XMLJ = -1;
	/**
	 * ZHANCHE ZOULU mirrors the GONGJI block above it, with BEI, CE and ZHENG each numbered 01 to
	 * 06, all -1.
	 */
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_BEI02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_BEI03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_BEI04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_BEI05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_BEI06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_CE01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_CE02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_CE03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_CE04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_CE05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_CE06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_ZHENG01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_ZHENG02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_ZHENG03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_ZHENG04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_ZHENG05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZOULU_ZHENG06_XMLJ = -1;

	/********角色组 - 战车 站立_XMLJ********/
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZHANLI01_XMLJ = -1;
	/**
	 * ZHANCHE has exactly two ZHANLI entries, like XUCHU and XUHUANG.
	 */
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZHANLI02_XMLJ = -1;

	/********角色组 - 张飞_XMLJ********/
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU01_XMLJ = -1;
	/**
	 * The ZHANGFEI GAOHU entries are numbered 01 to 05, the same span as the ZHANCHE GAOHU
	 * entries.
	 */
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU05_XMLJ = -1;
	
	/********角色组 - 张飞 攻击_XMLJ********/
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_BEI01_XMLJ = -1;
	/**
	 * In ZHANGFEI GONGJI, the BEI and CE families are each numbered 01 to 08, and the ZHENG family
	 * has the single entry 01. All of them are -1.
	 */
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_BEI02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_BEI03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_BEI04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_BEI05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_BEI06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_BEI07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_BEI08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_CE01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_CE02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_CE03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_CE04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_CE05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_CE06_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_CE07_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_CE08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_ZHENG01_XMLJ = -1;
	 
	/********角色组 - 运输兵_XMLJ********/
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU01_XMLJ = -1;
	/**
	 * YUNSHUBING has GAOHU 01 to 05 followed by two ZHANLI entries. These names put an underscore
	 * before the number (ZHANLI_01), unlike the ZHANLI01 form used for other roles, so searches
	 * and string-built names must match that form.
	 */
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU05_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_ZHANLI_01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_ZHANLI_02_XMLJ = -1;


	/**
	 * _NumFile is the only field here that is not a ROLES_GROUP_DATA entry, and its value is 0
	 * rather than -1. An array sized from it would have length zero. A loop running from zero up
	 * to it would execute no iterations.
	 */
	public static final int _NumFile=0; // 总文件数

	/**
	 * From here to the end of the class, the declarations have no banner comments and are written
	 * as =-1 with no spaces. They still declare the same kind of public static final int with the
	 * same value.
	 */
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZHANLI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZHANLI02_XMLJ=-1;

	/**
	 * ZHINANG gets its two ZHANLI entries here, in the same 01 and 02 pattern as ZHAOYUN.
	 */
	public static final int ROLES_GROUP_DATA__ZHINANG_ZHANLI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZHANLI02_XMLJ=-1;

	/**
	 * ZHUGELIANG has the same two-entry ZHANLI pattern, both -1.
	 */
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZHANLI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZHANLI02_XMLJ=-1;

	/**
	 * ZHONGQIBING closes the run of ZHANLI pairs; each role in this run has exactly two.
	 */
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZHANLI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZHANLI02_XMLJ=-1;

	/**
	 * ZHAOYUN ZOULU lists ZHENG first, then BEI, then CE, each numbered 01 to 06. The entries for
	 * ZHINANG and ZHUGELIANG follow directly with no separating comment, so the name prefix is the
	 * only marker of where one role ends.
	 */
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_ZHENG01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_ZHENG02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_ZHENG03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_ZHENG04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_ZHENG05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_ZHENG06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_BEI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_BEI02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_BEI03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_BEI04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_BEI05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_BEI06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_CE02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_CE03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_CE04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_CE05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_ZOULU_CE06_XMLJ=-1;
	/**
	 * ZHINANG ZOULU has the families ZHENG, BEI and CE, each numbered 01 to 04. That is a shorter
	 * span than ZHAOYUN's 01 to 06.
	 */
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_ZHENG01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_ZHENG02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_ZHENG03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_ZHENG04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_BEI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_BEI02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_BEI03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_BEI04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_CE02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_CE03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZOULU_CE04_XMLJ=-1;
	/**
	 * ZHUGELIANG ZOULU matches ZHINANG's layout, with ZHENG, BEI and CE each numbered 01 to 04,
	 * all -1.
	 */
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_ZHENG01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_ZHENG02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_ZHENG03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_ZHENG04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_BEI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_BEI02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_BEI03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_BEI04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_CE02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_CE03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZOULU_CE04_XMLJ=-1;
	
	/**
	 * ZHAOYUN LIANCI ZHENG runs from 07 to 10 and is the only ZHAOYUN LIANCI family declared. The
	 * ZHINANG FASHU entries follow straight after it.
	 */
	public static final int ROLES_GROUP_DATA__ZHAOYUN_LIANCI_ZHENG07_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_LIANCI_ZHENG08_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_LIANCI_ZHENG09_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHAOYUN_LIANCI_ZHENG10_XMLJ=-1;
	/**
	 * ZHINANG FASHU has ZHENG and BEI numbered 01 to 08, then DIAN numbered 01 to 03, then CE
	 * numbered 01 to 08. All of these entries are -1.
	 */
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_ZHENG01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_ZHENG02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_ZHENG03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_ZHENG04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_ZHENG05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_ZHENG06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_ZHENG07_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_ZHENG08_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_BEI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_BEI02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_BEI03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_BEI04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_BEI05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_BEI06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_BEI07_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_BEI08_XMLJ=-1;
	/**
	 * DIAN appears as a suffix family only in the ZHINANG FASHU block. Its three entries hold -1,
	 * like their neighbours.
	 */
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_DIAN01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_DIAN02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_DIAN03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_CE02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_CE03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_CE04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_CE05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_CE06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_CE07_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_FASHU_CE08_XMLJ=-1;
	/**
	 * ZHUGELIANG FASHU has ZHENG, BEI and CE, each numbered 01 to 07, with no DIAN family. All of
	 * them are -1.
	 */
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_ZHENG01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_ZHENG02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_ZHENG03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_ZHENG04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_ZHENG05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_ZHENG06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_ZHENG07_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_BEI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_BEI02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_BEI03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_BEI04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_BEI05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_BEI06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_BEI07_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_CE02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_CE03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_CE04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_CE05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_CE06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_FASHU_CE07_XMLJ=-1;

	/**
	 * This run holds the GAOHU entries for three roles: ZHINANG, ZHONGQIBING and ZHUGELIANG. Each
	 * role has 01 to 05, all -1, with only the name prefix separating the roles.
	 */
	public static final int ROLES_GROUP_DATA__ZHINANG_GAOHU01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_GAOHU02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_GAOHU03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_GAOHU04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_GAOHU05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GAOHU01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GAOHU02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GAOHU03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GAOHU04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GAOHU05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_GAOHU01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_GAOHU02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_GAOHU03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_GAOHU04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_GAOHU05_XMLJ=-1;

	/**
	 * ZHINANG ZHANLI_CE adds a CE-suffixed stand pair alongside the plain ZHANLI01 and ZHANLI02
	 * declared earlier. Both forms are -1.
	 */
	public static final int ROLES_GROUP_DATA__ZHINANG_ZHANLI_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHINANG_ZHANLI_CE02_XMLJ=-1;
	/**
	 * ZHONGQIBING ZOULU lists BEI, then CE, then ZHENG, each numbered 01 to 06.
	 */
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_BEI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_BEI02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_BEI03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_BEI04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_BEI05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_BEI06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_CE02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_CE03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_CE04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_CE05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_CE06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_ZHENG01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_ZHENG02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_ZHENG03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_ZHENG04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_ZHENG05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_ZOULU_ZHENG06_XMLJ=-1;
	/**
	 * ZHUGELIANG ZHANLI_CE is the second CE stand pair. Like ZHINANG's, it sits apart from that
	 * role's plain ZHANLI entries.
	 */
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZHANLI_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHUGELIANG_ZHANLI_CE02_XMLJ=-1;

	/**
	 * ZHONGQIBING GONGJI runs ZHENG, BEI, CE, each numbered 01 to 06, all -1. As with every
	 * constant here, any reader of these fields gets -1 inlined at compile time.
	 */
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_ZHENG01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_ZHENG02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_ZHENG03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_ZHENG04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_ZHENG05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_ZHENG06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_BEI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_BEI02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_BEI03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_BEI04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_BEI05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_BEI06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_CE02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_CE03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_CE04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_CE05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_GONGJI_CE06_XMLJ=-1;

	/**
	 * ZHONGQIBING LIANCI has ZHENG, BEI and CE, each numbered 01 to 11. That is the longest
	 * numbered span in the class; every other family stops at 10 or earlier.
	 */
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG07_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG08_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG09_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG10_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_ZHENG11_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI07_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI08_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI09_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI10_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_BEI11_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE01_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE02_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE03_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE04_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE05_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE06_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE07_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE08_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE09_XMLJ=-1;
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE10_XMLJ=-1;
	/**
	 * This is the last declared constant. The class body ends here with no methods, so nothing
	 * maps these names to other values at runtime.
	 */
	public static final int ROLES_GROUP_DATA__ZHONGQIBING_LIANCI_CE11_XMLJ=-1;

}
