package com.dralatec.functions;

import com.dralatec.pub.Debug;
import com.dralatec.pub.GCanvas;
import com.dralatec.pub.Image;

/**屏幕上飞动的图片
 * 
 *
 */
public class flyPic {
	private boolean bMapPos = true;
	private boolean bDead = false;
	private Image pic;
	private int x;
	private int y;
	private int distance;// 飞动的最大距离
	private int iSpeed;//速度
	public int count;//已经飞动的帧数
	private int iDirection;//飞动的方向

	private int anchor;
	
	public static flyPic[] flypic;
	
	/**
	 * @param image
	 *            飞动的图片
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * @param distance
	 *            飞动的最大距离
	 * @param Speed
	 *            每帧移动的速度
	 * @param direction
	 *            移动方向,有四个方向
	 * @param mapPos
	 *            是否为地图坐标
	 * @param anchor
	 *            锚点
	 */
	private flyPic(Image image,int x, int y,int distance, int Speed, int direction,boolean mapPos,int anchor) {
		pic=image;
		this.x = x;
		this.y = y;
		this.distance = distance;
		iSpeed = Speed;
		count = 0;
		iDirection = direction;
		// mapPos is not stored; bMapPos is always true and is not read in paint.
		bMapPos=true;
		this.anchor=anchor;
	}
	

	public void paint() {
			switch (iDirection) {
			case 0:
				y -= iSpeed;
				break;
			case 1:
				y += iSpeed;
				break;
			case 2:
				x -= iSpeed;
				break;
			case 3:
				x += iSpeed;
				break;
			}

			
			count++;
			// Movement happens before this check, so the last move is not drawn. With distance 10
			// and speed 3, frames 1 to 3 draw and frame 4 ends the picture.
			if(count*iSpeed>distance){
				bDead=true;
				
			}
			else
			{
				GCanvas.g.drawImage(pic, x, y, anchor);
			}
		

	}
	public void clear()
	{
		pic=null;
	}
	
	/**
	 * 初始化数据
	 */
	public  static void initial()
	{
		// Must run before addFlyPic, paintFlyPic or clearFlyPic; otherwise flypic is null. Calling
		// it again drops every picture still flying.
		flypic = new flyPic[10];
	}
	/**
	 * 在屏幕上添加一个飞动的图片
	 * 
	 * @param image
	 *            飞动的图片
	 * @param x
	 *            x坐标
	 * @param y
	 *            y坐标
	 * @param distance
	 *            飞动的最大距离
	 * @param Speed
	 *            每帧移动的速度
	 * @param direction
	 *            移动方向,有四个方向
	 * @param mapPos
	 *            是否为地图坐标
	 * @param anchor
	 *            锚点
	 */
	public static void addFlyPic(Image image,int x, int y, int distance, int Speed, int direction,
			boolean mapPos,int anchor) {
		boolean ok=false;
		for(int i=0;i<flypic.length;i++)
		{
			if(flypic[i]==null)
			{
				flypic[i]= new flyPic(image, x, y, distance, Speed, direction, mapPos,anchor);
				ok=true;
				break;
			}
		}
		if(!ok)
			Debug.print("addFlyPic is error!!!");
			
	}
	
	/**
	 * 画所有飞动的图片
	 */
	public static void paintFlyPic()
	{
		for(int i=0;i<flypic.length;i++)
		{
			if(flypic[i]!=null)
			{
				flypic[i].paint();
				if(flypic[i].bDead)
				{
					flypic[i].clear();
					flypic[i]=null;
				}
			}
		}
	}
	
	/**
	 * 清空资源
	 */
	public static void clearFlyPic()
	{
		
		for(int i=0;i<flypic.length;i++)
		{
			if(flypic[i]!=null)
			{
				flypic[i].clear();
				flypic[i]=null;
			}
		}
	}
	
}
