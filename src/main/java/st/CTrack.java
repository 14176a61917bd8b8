/*
 * Moves a point in straight steps from a start point to an end point, one step per nextPoint call.
 * Functions.computeMoveXY works out each axis step from iSpeed, and poSpeed mirrors it. Each axis
 * is clamped so poCur never passes poE.
 */
package st;

import com.dralatec.functions.Functions;

class CTrack
{
	public static final int iLine		= 0;
	public static final int iRect		= 1;
	public CPoint poS;
	public CPoint poE;
	public CPoint poSpeed;
	public CPoint poCur;
	private int[] speedXY;
	private int iTimeTick;
	public int iSpeed;
	
	public int type ;
	
	public CTrack( int speed, int xs, int ys, int xe, int ye )
	{
		iSpeed = speed;
		poS = new CPoint(xs,ys);
		poE = new CPoint(xe,ye);
		poSpeed = new CPoint(0,0);		
		poCur = new CPoint(xs,ys);
		speedXY = new int[2];
		iTimeTick = 0;
		setSpeedXY();
	}
	
	/**
	 * Drops all four points; any later call to nextPoint or resetTrack will fail on null.
	 */
	public void clear()
	{
		poCur = null;
		poSpeed = null;
		poE = null;
		poS = null;
	}	
	
	public void resetTrack()
	{
		poCur.x = poS.x;
		poCur.y = poS.y;
		setSpeedXY();
	}	
	
	/**
	 * The step is recomputed on tick 2 and every 4th tick after (2, 6, 10, ...). The clamps hold
	 * poCur on poE until a recomputed step is zero on both axes; only then does it return true.
	 */
	public boolean nextPoint()
	{
		boolean bReturn = true;
		
		iTimeTick ++;
		
		if( iTimeTick % 4 == 2)
			setSpeedXY();
			
		poCur.x += speedXY[0];
		if( speedXY[0] < 0 )
		{
			if( poCur.x < poE.x )
				poCur.x = poE.x; 
		}else if( speedXY[0] > 0 )
		{
			if( poCur.x > poE.x )
				poCur.x = poE.x; 
		}		
		poCur.y += speedXY[1];
		if( speedXY[1] < 0 )
		{
			if( poCur.y < poE.y )
				poCur.y = poE.y; 
		}else if( speedXY[1] > 0 )
		{
			if( poCur.y > poE.y )
				poCur.y = poE.y; 
		}
					

		if( speedXY[0] != 0 || speedXY[1] != 0 ) bReturn = false;	
		
		return bReturn;
	}

	private boolean bInRect( CPoint po1, CPoint po2, CPoint poCur )
	{
		boolean bl = true;
		
		if( poCur.x > Math.max( po1.x, po2.x )  )
			bl = false;
		else if ( poCur.x < Math.min( po1.x, po2.x ) )
			bl = false;
		
		if( poCur.y > Math.max( po1.y, po2.y )  )
			bl = false;
		else if ( poCur.y < Math.min( po1.y, po2.y ) )
			bl = false;
		
		return bl;	
	}
	


	private void setSpeedXY()
	{
		Functions.computeMoveXY( poCur.x, poCur.y, poE.x, poE.y, iSpeed, speedXY);
		poSpeed.x = speedXY[0];
		poSpeed.y = speedXY[1];
	}
}
