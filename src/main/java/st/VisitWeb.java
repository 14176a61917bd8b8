/*
 * A Runnable that keeps a string copy of a URL; its run does nothing.
 */
package st;

public class VisitWeb implements Runnable{
	
	private String url="";
	public  VisitWeb(String aurl)
	{
		url=String.valueOf(aurl);
	}
	
	public void run()
	{
	}

}
