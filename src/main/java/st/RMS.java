/*
 * Holds compile-time constants for saved game data: a game name, a data length of 256, and a REP_
 * and KEY_ pair for each of fifteen stored items, such as sound, items, activation codes, level,
 * experience, the perfect-clear flag, the last gift date and the first-run flag. The class has no
 * methods or state, so other code reads these values directly.
 */
package st;

public class RMS {
	public static final String GameName = "SanGuoTD_v5_v10_v10_v10";
	public static final int DataLen = 256;
	public static final int REP_sound = 1; // 音效
	public static final int REP_items = 105; // 道具开关
	public static final int REP_shiwuan = 1; // 是否拥有十万元
	public static final int REP_YuanBao = 1; // 元宝开关
	public static final int REP_Active1 = 1; // 激活码1
	public static final int REP_Active2 = 1; // 激活码2
	public static final int REP_Active3 = 1; // 激活码3
	public static final int REP_Active4 = 1; // 激活码4
	public static final int REP_baseLvl = 1; // 基础等级
	/**
	 * Written as a product; 7 * 5 folds to the constant 35.
	 */
	public static final int REP_exps = 7 * 5; // 游戏玩家经验
	/**
	 * 5 * 7 is also 35.
	 */
	public static final int REP_ShouFu = 5 * 7; // 招安的版本号，注册问题
	/**
	 * 5 * 6 is 30.
	 */
	public static final int REP_perfect = 5 * 6; // 过关全部完美存档标志
	public static final int REP_lastGotGiftDate = 1; // 上次领取游戏礼包时间
	public static final int REP_firstrun = 1; // 标示首次进入游戏，进入游戏选部分功能默认为开
	public static final int KEY_sound = 4001;
	public static final int KEY_items = 1217;
	public static final int KEY_shiwuan = 4081;
	public static final int KEY_YuanBao = 4020;
	public static final int KEY_baseLvl = 65;
	public static final int KEY_Active1 = 1;
	public static final int KEY_Active2 = 17;
	public static final int KEY_Active3 = 33;
	public static final int KEY_Active4 = 49;
	public static final int KEY_exps = 82;
	public static final int KEY_ShouFu = 3441;
	public static final int KEY_perfect = 2961;
	public static final int KEY_lastGotGiftDate = 2900;
	public static final int KEY_firstrun = 1201;
}
