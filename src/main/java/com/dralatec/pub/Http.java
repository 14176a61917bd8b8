/*
 * Builds a key=value query string and keeps an error code and response text for later reads. go()
 * starts a new thread whose synchronized run calls connect. With one instance, threads from
 * repeated go() calls therefore enter connect one at a time.
 */
package com.dralatec.pub;

import st.GSPlay;

public class Http implements Runnable{
	
	public static final boolean UsePhone = true;
	
	public static boolean hasBuy = false; //defaut is false
	
	GSPlay gs;
	
	public static final String Host = "gmp.i139.cn";
	public static final String Page = "bizcontrol/OrderSingleGame";
	
	public static final byte ErrCode_EX = -1;
	private int errCode = 0;
	private String returnTxt = "";
	public boolean b1301 = false;
	
	public Http(GSPlay gs){
		this.gs = gs;
	}
	
	public void go()
	{
		new Thread(this).start();
	}
	
	private String getStatus()
	{
		// Takes the text after "status=" up to the next carriage return, e.g.
		// "hRet=0\r\nstatus=1200\r\n" gives "1200"; with no \r after it, index is -1 and substring
		// throws.
		String tmp = returnTxt.substring(returnTxt.indexOf("hRet=")+5);
		
		tmp = returnTxt.substring(returnTxt.indexOf("status=")+7);
		
		int index = tmp.indexOf("\r");
		tmp = tmp.substring(0,index);
		return tmp;
	}

	private String gethRet()
	{
		// Returns everything between "hRet" plus one character and "status", so the example above
		// gives "0\r\n".
		return returnTxt.substring(returnTxt.indexOf("hRet")+5,returnTxt.indexOf("status"));
	}
	
	public static int stringToInt(String intstr){
		Integer integer;
    	// Integer.valueOf throws NumberFormatException on text that is not a decimal integer.
    	integer = Integer.valueOf(intstr);
    	return integer;
    }
    public String tmp = "";
    
	public int getErrCode()
	{
		return errCode;
	}
	public String getReturnTxt()
	{
		return returnTxt;
	}
	private String strQuery = "";
	/**
	 * Pairs are joined with &, e.g. ("a","1") then ("b","2") gives "a=1&b=2"; values are not
	 * URL-encoded.
	 */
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

	public void connect(){
	}
	
	

	@Override
	public synchronized void run() {		
		connect();
	}
}
