/*
 * Same query-building, threading and response-parsing shape as Http, plus helpers that turn byte
 * arrays into strings. go() runs connect on a new thread through a synchronized run. getName,
 * getStatus and gethRet read pieces of returnTxt.
 */
package com.dralatec.pub;

import st.GSPlay;

public class HttpQQ implements Runnable{
	
	public static final boolean UsePhone = true;
	
	public static final boolean debug = true;
	public static final boolean debugActive = true;
	public static final String cHost = "192.168.0.209";
	public static final String cPage = "test/getGifts/getGifts.aspx";
	public static final String mHost = "http://10.0.0.172"+":80/";
	public static final String httpWord = "http://";
	public static final char skewLine = '/';
	
	
	public static final String channelId = "YOUR_CHANNEL_ID";
	public static final String packageId = "YOUR_PACKAGE_ID";
	public static final String cpServiceId = "YOUR_CP_SERVICE_ID";
	public static final String cpId = "YOUR_CP_ID";
	public static final int floFinal = 12;
	public static final int prise = 12;
	public static final String sender = "202";

	public static boolean hasBuy = false;

	GSPlay gs;
	
	private static final byte[] activeKey = new byte[]{(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00};
	public static final byte[] keyWord= new byte[]{(byte)0x00,(byte)0x00,(byte)0x00};
	public static final String Host = "gmp.i139.cn";
	public static final String Page = "bizcontrol/OrderSingleGame";
	
	public static final byte ErrCode_EX = -1;
	private int errCode = 0;
	private String returnTxt = "";
	public String tmp = "";
	
	public HttpQQ(GSPlay gs){
		this.gs = gs;
	}
	
	public void go()
	{
		new Thread(this).start();
	}
	
	/**
	 * Integer.toHexString sign-extends each byte and pads nothing. (byte)0xAB gives "ffffffab" and
	 * 5 gives "5", so output length varies per byte.
	 */
	public static String getKeyWord(byte[] key) {
		String s = "";
		for (int i = 0; i < key.length; i++) {
			s = s + Integer.toHexString(key[i]);
		}
		return s;
	}

	private static String getKeyWord2(byte[] key) {
		String s = "";
		for (int i = 0; i < key.length; i++) {
			s = s + (char) key[i];
		}
		return s;
	}

	/**
	 * Returns the text from five characters past "name", e.g. "name=abc" gives "abc". Any
	 * exception is printed and the whole input returned; with no "name", indexOf is -1 and the
	 * copy starts at index 4.
	 */
	private String getName(String returnTxt) {
		String tmp = returnTxt;
		try {
			tmp = returnTxt.substring(returnTxt.indexOf("name") + 5, returnTxt
					.length());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return tmp;
	}
	
	private String getStatus()
	{
		// Returns the whole response unparsed.
		return returnTxt;

	}

	private String gethRet()
	{
		// Same slicing as in Http: between "hRet" plus one character and "status", throwing if
		// either is absent.
		return returnTxt.substring(returnTxt.indexOf("hRet")+5,returnTxt.indexOf("status"));
	}

	
	public static int stringToInt(String intstr){
		Integer integer;
    	integer = Integer.valueOf(intstr);
    	return integer;
    }

    
	public int getErrCode()
	{
		return errCode;
	}
	public String getReturnTxt()
	{
		return returnTxt;
	}
	private String strQuery = "";
	public void addQuery(String key,String value)
	{
		if(!strQuery.equals(""))
		{
			strQuery = strQuery + "&";
		}
		strQuery = strQuery + key + "=" + value;
	}
	public void clearQuery()
	{
		strQuery = "";
	}



	

	@Override
	public synchronized void run() {		
		connect();
	}
	
    public boolean b1301 = false;
	
	public void connect(){
	}
}
