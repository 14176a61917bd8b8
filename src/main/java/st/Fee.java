/*
 * Handles paid activation: startCheckFee hides the canvas notification, stores the fee point in
 * STA.feeIndex and sends an SMS through STA.sta. isActived answers from GameMain fields.
 */
package st;

import com.dralatec.pub.STA;

public class Fee 
{
	
	public static final int MODE_SMS = 0;			
	
	public static final int	STATUS_OK = 3;
	public static final int	STATUS_SENDING = 2;
	public static final int	STATUS_INFO_1 = 1;				
	public static final int STATUS_NO = 4;
	public static final int STATUS_SUCCESS = 5;				// 成功激活
	
	public Fee(GSPlay mm )
	{
	}
	
	
	
 	public void	startCheckFee( int idfeeguanka )
	{

		STA.canvas.hideNotify();
		System.out.println("激活计费点了！！！！！！！！！！！！！！！！！");
		STA.feeIndex = idfeeguanka;
		STA.sta.sendSMS( idfeeguanka );
	}
	
	 
	
	public void _changMode()
	{
	
	}

	
	public void	_paint()
	{	

		
	}
	
	public void paintUpload(int iStatus, String sInfo)
	{
		
	}
	
	public void		paintJifen( int iStatus, String sInfo )
	{
		
	}
	
	public void uploadEnd(int iStatus){
		
	
	}
	
	
	public void	paintQQLogin(String sInfo)
	{
		
	}
	
	public void backFight()
	{
	
	}
	 public void	paintQQFriends( int iStatus, String sInfo )
	{
		
	}
	
	public void	paintQQChanllenge( int iStatus, String sInfo )
	{
	
	
	}
	
	 
	public void		paintQQGiveUp(  int iStatus, String sInfo  )
	{
		
	}
	
	public void	setQQFriend_ShowData()
	{
		
	}
	
	public void	drawQQFriendCell(int pX,int pY,int pW,int pH,int lineID,int pos,boolean bFocus, int color, int y )
	{
		
	}
	
	public void clearMoreGame()
	{
		
	}
	
	/**
	 * Point 0 is active when GameMain.iShiwan is 2, point 3 when i5Morale is 1, and point 4 when
	 * iHeroMove is 1; every other id returns false. For example, isActived(0) with iShiwan at 1 is
	 * false, and Custom.loadCampInfo then sets camp HP to 500.
	 */
	public boolean isActived( int idguanka )
	{
			 
		switch( idguanka ){
			
			case 0: //是否完全版
				if( GameMain.iShiwan == 2) return true;
			break;
			
			case 3: 
				if( GameMain.i5Morale == 1 ) return true;
			break;
			
			case 4: 
				if( GameMain.iHeroMove == 1 ) return true;
			break;	
			
			
		}
	
	
	return false;
	}

	
}
