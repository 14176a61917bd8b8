/*
 * Runs a star animation around a rectangle inset 5 px on each side, with one straight CTrack per
 * side. draw paints the star, advances it, and switches to the next side when a track reports
 * done.
 */
package st;

import com.dralatec.pub.Graphics;

class CTrackReckt
{
	private int iSideNum;
	
    private CTrack track;
	
	public int x;
	public int y;
	public int w;
	public int h;
	public static int iSpeed = 10;
	
	private CStarAni star;
	
	/**
	 * Inset example: (0,0,100,60) gives x 5, y 5, w 80, h 40.
	 */
	public CTrackReckt( int xx, int yy, int ww, int hh )
	{
		x = xx+5;
		y = yy+5;
		w = ww-10;
		h = hh-10;
		setTrack(0);
		star = new CStarAni( 1 );
	}
	
	public void clear()
	{
		star.clear();
		track.clear();
	}
	
	
	public void resetRect( int xx, int yy, int ww, int hh )
	{
		x = xx+5;
		y = yy+5;
		w = ww-10;
		h = hh-10;
		setTrack(0);
	}
	
	public void draw( Graphics g )
	{
		star.draw(g, track.poCur.x , track.poCur.y);
		
		if( track.nextPoint() )
		{
			setTrack ( nextSide() );
		}		
	}
	
	
	
	
	private void setTrack( int index )
	{
		if( track != null )
		{
			track.clear();
			track = null;
		}
		
		iSideNum = index;
		
		// Each side starts iSpeed past its corner. iSpeed is static, so changing it affects only
		// tracks built later, in every instance.
		switch( index )
		{
			case 0:
				track = new CTrack( iSpeed, x+iSpeed, y, x+w, y );
			break;
			case 1:
				track = new CTrack( iSpeed, x+w-iSpeed, y+h, x, y+h );
			break;
			case 2:
				track = new CTrack( iSpeed, x, y+h-iSpeed, x, y );
			break;
			case 3:
				track = new CTrack( iSpeed, x+w, y+iSpeed, x+w, y+h);
			break;
		}
	}
	
	/**
	 * Order 0, 3, 1, 2: top left to right, right side down, bottom right to left, left side up,
	 * then back to the top.
	 */
	private int nextSide()
	{
		switch( iSideNum )
		{
		case 0:
			iSideNum = 3;
		break;
		case 1:
			iSideNum = 2;
		break;
		case 2:
			iSideNum = 0;
		break;
		case 3:
			iSideNum = 1;
		break;
		}
		
		return iSideNum;
	}
	
}
