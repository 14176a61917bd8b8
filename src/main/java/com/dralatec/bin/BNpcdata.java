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
	 * Each of these is a static final int initialised with a literal, so Java inlines the value
	 * into every class that reads it. Changing a value here has no effect on callers until they
	 * are recompiled as well.
	 */
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_BEI08_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_BEI09_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_GONGJI_BEI10_XMLJ = -1;
	/**
	 * Every constant in this class equals -1, so an equality test cannot tell one role group from
	 * another. Any switch on these names would also fail to compile, because its case labels would
	 * be duplicates.
	 */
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
	/**
	 * Used directly as an array index, any of these throws ArrayIndexOutOfBoundsException. A
	 * caller has to test for -1 before indexing.
	 */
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
	 * The two standing entries share the value -1 with the attack and walk entries above. A lookup
	 * keyed on the value alone would merge them.
	 */
	public static final int ROLES_GROUP_DATA__XUCHU_ZHANLI01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__XUCHU_ZHANLI02_XMLJ = -1;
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
	 * The attack entries in this group run in the order BEI, ZHENG, CE, unlike the BEI, CE, ZHENG
	 * order used for the other groups. Declaration order carries no meaning here, because every
	 * value is the same.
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
	public static final int ROLES_GROUP_DATA__XUHUANG_ZHANLI02_XMLJ = -1;

	/********角色组 - 徐晃 走路_XMLJ********/
	public static final int ROLES_GROUP_DATA__XUHUANG_ZOULUBEI01_XMLJ = -1;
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
	public static final int ROLES_GROUP_DATA__ZHANCHE_GAOHU02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GAOHU03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GAOHU04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANCHE_GAOHU05_XMLJ = -1;

	/********角色组 - 战车 攻击_XMLJ********/
	public static final int ROLES_GROUP_DATA__ZHANCHE_GONGJI_BEI01_XMLJ = -1;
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
	public static final int ROLES_GROUP_DATA__ZHANCHE_ZHANLI02_XMLJ = -1;

	/********角色组 - 张飞_XMLJ********/
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GAOHU05_XMLJ = -1;
	
	/********角色组 - 张飞 攻击_XMLJ********/
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_BEI01_XMLJ = -1;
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
	/**
	 * The ZHENG attack run in this group has only entry 01, while the BEI and CE runs go to 08.
	 */
	public static final int ROLES_GROUP_DATA__ZHANGFEI_GONGJI_ZHENG01_XMLJ = -1;
	 
	/********角色组 - 运输兵_XMLJ********/
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU02_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU03_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU04_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_GAOHU05_XMLJ = -1;
	/**
	 * These two standing names put an underscore before the number (ZHANLI_01), while the other
	 * groups use ZHANLI01.
	 */
	public static final int ROLES_GROUP_DATA__YUNSHUBING_ZHANLI_01_XMLJ = -1;
	public static final int ROLES_GROUP_DATA__YUNSHUBING_ZHANLI_02_XMLJ = -1;

}
