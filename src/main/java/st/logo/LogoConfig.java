/*
 * Distribution-channel ID constants plus the channel this build uses and two start-up values. The
 * twenty channel constants each hold a distinct value from 0 to 19, and they are not declared in
 * numeric order.
 */
package st.logo;

public class LogoConfig {

	/** 中国电信 */
	public static final int CH_EGame = 1;
	/** Google Play */
	public static final int CH_GPlus = 2;
	public static final int CH_HuoNiao = 3;
	/** 移动 */
	public static final int CH_MM = 4;
	/** 默认渠道 */
	public static final int CH_No = 5;
	/** Ovi商店*/
	public static final int CH_Ovi = 6;
	/** QQ商店*/
	public static final int CH_QQ = 7;
	/** 三星商店*/
	public static final int CH_Samsung = 8;
	/** 淘宝 */
	public static final int CH_TB =9;
	public static final int CH_TS =10;
	/** UC公版 */
	public static final int CH_UC =11;
	/** Uc*/
	public static final int CH_UCIDO =19;
	/** UC渠道 */
	public static final int CH_UCNQ =18;
	public static final int CH_Yicha =12;
	/** 易搜网 */
	public static final int CH_Yisou =13;
	/** 掌游平台 */
	public static final int CH_ZhangYou =14;
	public static final int CH_ZhangYouNQ =15;
	/** 百度 */
	public static final int CH_Baidu = 16;
	/**
	 * CH_BaiduNQ takes the value 0, so a channel ID of 0 names this channel.
	 */
	public static final int CH_BaiduNQ =0;
    public static final int CH_GPlusTemp =17;
	/** 渠道ID */
	public static final int ChannelID = CH_UCIDO;
	
	public static final int START_MODE =2;
	
	public static final int CPID = 0;
}
