/*
 * Messaging and web-ordering settings. The finals fix behaviour at build time, while the non-final
 * Strings and booleans can be overwritten at run time.
 */
package st;

public class ConfigSms
{
	public static boolean bD508 						= false;
	public static boolean bD508Low					= false;
	public static boolean bD608Low					= false;
	
	public static String QQ_CPID = "";
	public static String QQ_GAMEID = "";
	public static String QQ_ChannalID = ""; 
	
	public final static boolean UseSamSungAPI 			= false;
	public static String SINA_CPID = "01";
	public static String SINA_GAMEID = "001";
	public static String SINA_ChannalID = "Z600";
	
	
	public static String SINA_TERM = "N7610";
	
	public static String CustomDest = "10086";
	public static String CustomCommand = "command";
	public static String Host = "gmp.i139.cn";
	public static String Page = "bizcontrol/OrderSingleGame";
	public final static boolean UsePortWhenSendToPhoneNumber 			= false;

	
	public final static boolean UseCustomSMS 			=  false;
	public static boolean BeD608 = false;
	
	public final static boolean ShowDebug 				= true ;
	
	
	public final static int Prise 						= 0;
	
	public final static boolean UsePhone 				= true;
	
	/**
	 * With UseCustomSMS and UseSamSungAPI both false, CanVisitWeb is true, and so VisitWebExit is
	 * true as well.
	 */
	public final static boolean CanVisitWeb 			= UseCustomSMS == false;
	public final static boolean VisitWebExit 			= UseSamSungAPI == false && CanVisitWeb && UseCustomSMS == false;
	
	public final static boolean ReplaceSendSMSWithDebug = false;
	public final static boolean UseCustomPhoneNumber 	= false;
}
