/*
 * Shared UI layout constants: a bottom button row placed from the screen height UI.ch, a margin, a
 * scroll limit and direction codes.
 */
package st;

import com.dralatec.pub.UI;

/**
 * 布局 ui 用到的全局变量。
 */
public class D 
{
	 public static final int		Btn_Y = UI.ch - 24 - 1;
	
	public static final int		Btn_X = 6;
	
	public static final int		Offset_Scroll_Max = 10;
	
	
	public static final int		Sel_Up = 0;
	public static final int		Sel_Down = 1;
	public static final int		Sel_Left = 2;
	public static final int		Sel_Right = 3;
	
	
	
}
