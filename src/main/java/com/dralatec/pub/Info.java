/*
 * Runs one popup box at a time, held entirely in static state: a message box, a yes/no confirm box
 * or a vertical option list. A setInfo overload picks the type, wraps the message into the shared
 * TextContainer and measures contentH. paint is called every frame: it grows the box from the
 * canvas centre and draws its frame through drawTipBox. Once the box is fully open, paint also
 * draws the text, registers touch buttons with GCanvas and reads GCanvas key state. A confirm or
 * option box ends by setting keyYes or keyNo and hiding itself through clearInfo; callers then
 * poll isShown, isKeyYes, isKeyNo and getSelOption, and call clearKey to consume the answer.
 */
package com.dralatec.pub;

import com.dralatec.functions.Functions;
import com.dralatec.text.TextContainer;
import com.dralatec.text.TextPainter;
import com.dralatec.text.TextUtil;

import java.io.IOException;

import st.GSPlay;
import st.ingame;

/**
 * Every member is static, so the whole program shares a single popup.
 */
public class Info {
	
	/**
	 * Caller-supplied tag of the current confirm box, set by the four-argument setInfo and put
	 * back to -1 by clearKey.
	 */
	public static int	id	= -1;
	
	
	/**
	 * If either image fails to load it stays null, and with a null corner image drawTipBox draws a
	 * plain white rectangle instead of the framed box.
	 */
	public static void Init(){
		Image imgAngle=null;
		Image imgSide=null;
		
		try {
			imgAngle=Image.createImage(GSPlay.getAssetsPrefix()+"boxA.png");
			imgSide=Image.createImage(GSPlay.getAssetsPrefix()+"boxS.png");
			} catch(IOException ex) {
				System.out.println("TIP Init()  is error");
				ex.printStackTrace();
			}
	
		setColor(0, 0xff0000, 0x0, 0xff, 0xff0000, '|');
		setTextBoxMaxWH(UI.cw * 2 / 3, UI.ch, false);
		setTextBoxStyle(imgAngle, imgSide, 0xf3fbba, 100, 10, 10);
		setScrollBar(null, 0);
	}
	
	/**
	 * Sample driver for the polling pattern: it acts only while no box is shown. It first consumes
	 * a yes from the previous box, then opens a new box for the key just pressed. key remembers
	 * which key opened the box so the answer can be told apart: 0 asks to quit, # offers options,
	 * * shows a long message.
	 */
	public static void Example() {
		if(!isShown()) {
			String[]	options	= {"000", "111", "222" };

			if(isKeyYes()) {
				clearKey();
				// A message box never sets keyYes, so any yes that is not the quit confirm comes
				// from the option list, and getSelOption is the chosen index.
				if(key == UI.KEY_NUM0) {
					GCanvas.Quit();
				}
				else {
					setInfo("你选择了：|" + options[ getSelOption() ], 15);
				}
			}
			
			switch(GCanvas.iKeyPress) {
			case UI.KEY_SOFTKEY3:
			case UI.KEY_SOFTKEY1:
				break;
			case UI.KEY_NUM2:
			case UI.KEY_NUM4:
			case UI.KEY_NUM6:
				break;
			case UI.KEY_NUM0:
				key = UI.KEY_NUM0;
				setInfo("是否退出游戏？", "是", "否");
				break;
			case UI.KEY_POUND:
				key = UI.KEY_POUND;
				setInfo("以下选项：", options);
				break;
			case UI.KEY_STAR:
				key = UI.KEY_STAR;
				setInfo("提示信息。按5返回提示信息。按5返回提示信息。按5返回提示信息。11" + 
						"22\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de\u63d0\u793a\u4fe1\u606f\u3002\u63095\u8fd4\u56de", -1);
				break;
		    default:
		        break;
			}
			
		}

		
		
	}	
	
	
	/**
	 * Colours paint uses: colorConfirm for the yes/no labels, and colorOption and colorSelOption
	 * for option rows.
	 */
	private static int		scrollBarColor, colorConfirm, colorOption, colorSelOption, colorTextBox=0;
	private static ScrollBar	bar;
	private static boolean 		isForced = false;
	private static int 			borderW = 10, borderH = 10;
	/**
	 * Size limits of the box; setInfo wraps text to fit inside them after removing the borders.
	 */
	private static int 			maxW = UI.cw * 2 / 3, maxH = UI.ch;
	private static TextContainer	tc	= new TextContainer();
	private static TextPainter	tp	= new TextPainter();
	private static Image		imgAngle, imgSide, imgButton;
	private static int			buttonFrame, alpha;
	
	
	/**
	 * The colour char goes to the shared text container; the confirm and option colours are kept
	 * for paint.
	 */
	public static void setColor(int _colorNormal, int _colorSpecial, int _colorConfirm, int _colorOption, int _colorSelOption, char _colorChar)
	{
		tc.setColor(_colorChar);
		colorConfirm	= _colorConfirm;
		colorOption		= _colorOption;
		colorSelOption	= _colorSelOption;
	}

	public static void setScrollBar(ScrollBar _bar, int _scrollBarColor)
	{
		bar				= _bar;
		scrollBarColor	= _scrollBarColor;
	}

	/**
	 * 设置提示框的最大宽高
	 * @param _maxW
	 * @param _maxH
	 * @param _isForced 是否强制为最大值
	 */
	public static void setTextBoxMaxWH(int _maxW, int _maxH, boolean _isForced)
	{
		// Limits never exceed the canvas: with a 240-pixel canvas, a requested width of 300
		// becomes 240. Forcing makes paint use maxH as is instead of shrinking the box to its
		// content.
		maxW	= Math.min(UI.cw,_maxW);
		maxH	= Math.min(UI.ch,_maxH);
		isForced=_isForced;
	}

	/**
	 * The two images are the corner and edge tiles drawTipBox lays down. The border sizes inset
	 * the text and shrink the wrap area in setInfo.
	 */
	public static void setTextBoxStyle(Image _img, Image imgS, int _colorTextBox, int _alpha, int _borderW, int _borderH)
	{
		imgAngle	= _img;
		imgSide=imgS;
		colorTextBox	= _colorTextBox;
		alpha			= _alpha;
		borderW			= _borderW;
		borderH			= _borderH;
	}

	public static void setButtonImage(Image img)
	{
		imgButton= img;
	}

	private static int	iSel;

	public static boolean isShown()
	{
		return isShown;
	}
	
	public static int getSelOption() 
	{
		return iSel;
	}

	public static boolean isKeyYes() 
	{
		return keyYes;
	}
	
	public static boolean isKeyNo() 
	{
		return keyNo;
	}
	
	/**
	 * Call this after reading the answer, because clearInfo leaves keyYes and keyNo set after the
	 * box has closed.
	 */
	public static void clearKey() 
	{
		keyYes	= false;
		keyNo	= false;
		ingame.leaveTip();
		id=-1;
	}

	//内部
	private static boolean	isShown, opening, closing, isBoxOK, keyYes, keyNo, hasTitle;
	/**
	 * isShown lasts from setInfo until clearInfo, and content is drawn and input read only while
	 * isBoxOK. w and h are the animated size; neither setInfo nor clearInfo resets them, so a new
	 * box grows from the size the last one reached. index goes up in each setInfo and down in
	 * clearInfo.
	 */
	private static int		h, w,
			 count, countMax, key, index;
	private static String	strYes, strNo;
	private static String 	strOption[];
	private static byte 	type;
	/**
	 * Height of the wrapped text plus per-type extras; paint sizes the box from it when the size
	 * is not forced.
	 */
	private static int 		contentH;
	
	public static final int ScrollBarW = 6;
	public static final byte TYPE_INFO = 0;
	public static final byte TYPE_CONFIRM = 1;
	public static final byte TYPE_OPTION = 2;

	public static void paint(Graphics g){
		paint(g,true);
	}
	
	/**
	 * 提示框主入口函数
	 * @param g
	 */
	public static void paint(Graphics g,boolean horizontalOpen)
	{
		//内部控制状态
		
		int _maxW,_maxH;
		// Unless forced, message and confirm boxes shrink to their content plus borders, while
		// option boxes keep maxH; every box gets room for at least three lines. With two lines and
		// borderH 10, 48 + 20 = 68 is raised to 20 + 72 = 92.
		_maxW=maxW;
		_maxH=maxH;
		if (!isForced){
			if (_maxH> contentH+borderH*2){
				switch(type) {
				case TYPE_INFO:
					_maxH=contentH+borderH*2;
					break;
				case TYPE_CONFIRM:
					_maxH=contentH+borderH*2;
					break;
				//选项框使用最大高度
				default:
				}
			}
			if (_maxH < borderH*2+PUI.LineHeight*3){
				_maxH = borderH*2+PUI.LineHeight*3; // 最少三行
			}
		}
		// Added in every case, forced or not, after the minimum; in the example above this gives
		// 147.
		_maxH += 55;
		// Each frame adds a fifth of the target. For 147 that is 29, so h runs 29, 58, 87, 116,
		// 145, then 174, which is clamped to 147 on the sixth frame when the box becomes OK. With
		// horizontalOpen false the width jumps to full at once.
		if(opening)
		{
			isBoxOK	= false;
			if (horizontalOpen){
				w+=_maxW/5;
				if(w>_maxW) w=_maxW;
			}
			else {
				w = _maxW;
			}
			
			h+=_maxH/5;
			if(h>_maxH)
			{
				h		= _maxH;
				isBoxOK	= true;
				opening	= false;
			}
		}
		else if(closing)
		{
			isBoxOK= false;
			if(horizontalOpen){
				w-= _maxW/5;
				if(w< 0) w= 0;
			}
			else {
				w = 0;
			}
			h-=_maxH/5;
			if(h< 0) {
				h=0;
				closing	= false;
				isShown	= false;
			}
		}
		
		//坐标
		int x, y;
		
		// Centring on the canvas makes the box grow outward from the middle.
		x= (UI.cw-w)/2;
		y= (UI.ch-h)/2;
		drawTipBox(g,imgAngle, imgSide, 0, 100, x, y, w, h);
		
		if(isBoxOK) {
			// The red OK button sits on the bottom edge for every box type. It moves down 4 pixels
			// while key 5 is held, plus whatever offset GSPlay.iBtnShake returns.
			GSPlay.drawBtnRed(GCanvas.g, (w >> 1) + x, y + h -11 +GSPlay.iBtnShake(UI.KEY_NUM5,!isShown())+(GCanvas.iKeyDown==UI.KEY_NUM5?4:0), 80, 33,UI.KEY_NUM5,
					GSPlay.imgBtnWordTwo, 4, 8);
		} 
		
		
		if(isBoxOK)
		{
			// Text starts 20 pixels below the top border.
			int txtY	= y + borderH + 20;
			
			switch(type) {
			// A message box registers an 80x40 key-5 area at the bottom centre and a soft-key-2
			// area, twice the close image's size, at the top-right corner. Text of one line is
			// centred on the canvas; longer text is left-aligned inside the border.
			case TYPE_INFO:
				///OK button
				GCanvas.AddBtnAndRemoveOld(1, UI.KEY_NUM5, (w >> 1) + x - 40, y + h - 45, 80, 40);
				GCanvas.AddBtnAndRemoveOld(2, UI.KEY_SOFTKEY2, x+w-GSPlay.imgForkTip.getWidth()*3/2,y-GSPlay.imgForkTip.getHeight()/2,
						GSPlay.imgForkTip.getWidth()<<1,GSPlay.imgForkTip.getHeight()<<1);
				tc.setColor(0xffffff);
				tp.drawText(
						tc,
						tc.getLines() == 1? UI.cw / 2: x + borderW,
						txtY,
						tc.getLines() == 1? Graphics.TOP|Graphics.HCENTER: Graphics.TOP|Graphics.LEFT);
				// The box closes on release of key 5 or soft key 2 or 3, but only after count
				// passes 5. count advances only while the box is fully open, so releases in the
				// first frames are ignored. A message box never sets keyYes or keyNo.
				if ((GCanvas.iKeyUp == UI.KEY_NUM5  || GCanvas.iKeyUp == UI.KEY_SOFTKEY3||GCanvas.iKeyUp==UI.KEY_SOFTKEY2) && count > 5)  ///关闭 tip
				{
					System.out.println("关闭 tip");
					clearInfo();
				}
				else {
					count++;
					if(count >= countMax) //tip结束
					{
						///结束提示框 不触发事件
					}
				}
				break;
			case TYPE_CONFIRM:
				// The close image is drawn only for confirm boxes, shifted 4 pixels right while
				// soft key 2 is held.
				if(isBoxOK) //right top close button
					GCanvas.g.drawImage(GSPlay.imgForkTip,w+x-4+(GCanvas.iKeyDown==UI.KEY_SOFTKEY2?4:0),y+4,
								Graphics.TOP|Graphics.RIGHT);
				
				///OK button
				GCanvas.AddBtnAndRemoveOld(1, UI.KEY_NUM5, (w >> 1) + x - 40, y + h - 45, 80, 40);
				GCanvas.AddBtnAndRemoveOld(2, UI.KEY_SOFTKEY2, x+w-GSPlay.imgForkTip.getWidth()*3/2,y-GSPlay.imgForkTip.getHeight()/2,
										 GSPlay.imgForkTip.getWidth()<<1,GSPlay.imgForkTip.getHeight()<<1);
				tc.setColor(0xffffff);
				tp.drawText(
						tc,
						tc.getLines() == 1? UI.cw / 2: x + borderW,
						txtY,
						tc.getLines() == 1? Graphics.TOP|Graphics.HCENTER: Graphics.TOP|Graphics.LEFT);

				// The yes and no labels sit in the bottom corners inside the border, placed from
				// _maxW and _maxH rather than from the animated w and h.
				g.setColor(colorConfirm);
				int	x1	= x + borderW,
						x2	= x + _maxW - borderW;
				
				y	= y + _maxH - borderH;
				TextUtil.drawString(strYes, x1, y-1, Graphics.BOTTOM | Graphics.LEFT);
				TextUtil.drawString(strNo, x2, y-1, Graphics.BOTTOM | Graphics.RIGHT);
				
				//处理事件
				switch(GCanvas.iKeyUp)  {
				// Answers come on key release: soft key 1 or 3 or key 5 means yes, and soft key 2
				// means no. Both close the box and set iSel to -1, so getSelOption after a confirm
				// returns -1.
				case UI.KEY_SOFTKEY1:
				case UI.KEY_SOFTKEY3:
				case UI.KEY_NUM5:
					System.out.println("  info  中  点击确定");
					keyYes = true;
					clearInfo();
					iSel = -1;
					break;
				case UI.KEY_SOFTKEY2:
					System.out.println("  info  中  点击取消");
					keyNo = true;
					clearInfo();
					iSel = -1;
				}
				
				break;
			case TYPE_OPTION:
				y = txtY;
				
				// The title height plus a 5-pixel gap matches what setInfo added to contentH.
				if(hasTitle) {
					////// 标题
					tc.setColor(0xffffff);
					tp.drawText(
							tc,
							tc.getLines() == 1? UI.cw / 2: x + borderW,
									y,
									tc.getLines() == 1? Graphics.TOP|Graphics.HCENTER: Graphics.TOP|Graphics.LEFT);
					y += tc.getLines() * PUI.LineHeight + 5;
					
				} // .if: 有标题
				
				
				int i;
				// Each option takes one centred line, and the selected row uses colorSelOption.
				for(i = 0; i < strOption.length; i++)
				{
					g.setColor(i == iSel? colorSelOption: colorOption);
					g.drawString(strOption[i], UI.cw / 2, y, Graphics.TOP | Graphics.HCENTER);

					y += PUI.LineHeight;
				}

				// Options react to key press, not release. Key 5 or soft key 3 confirms and keeps
				// iSel as the answer. 2/up and 8/down move the selection with wrap-around: with
				// three options, up from 0 gives -1, which wraps to 2.
				switch(GCanvas.iKeyPress) {
				case UI.KEY_SOFTKEY3:
				case UI.KEY_NUM5:
					keyYes = true;
					clearInfo();
					break;
				case UI.KEY_UP_ARROW:
				case UI.KEY_NUM2:
					iSel--;
					if(iSel < 0)
					{
						iSel = strOption.length - 1;
					}
					break;
				case UI.KEY_DOWN_ARROW:
				case UI.KEY_NUM8:
					iSel++;
					if(iSel > strOption.length - 1)
					{
						iSel = 0;
					}
					break;
		        
			}//.switch type option key
				
			break;// .case option
		}// .swithc type
		
		}//.isBoxOK 显示内容
		
	}
	
	/**
	 * 弹出信息框
	 * @param message 信息内容
	 * @param max 弹出信息框的帧数
	 */
	public static void setInfo(String message, int max)
	{
		ingame.setTip();
		type	= TYPE_INFO;
		index++;
		count	= 0;
		countMax= max;
		opening	= true;
		closing = false;
		isBoxOK	= false;
		isShown	= true;
		// The wrap area is the box width less both borders and 6 more pixels, and the height less
		// both borders rounded down to whole lines. With maxW 160, maxH 320 and borders of 10,
		// that is 134 wide and 288 high, which is 12 lines. A max of -1 with a button image also
		// reserves that image's height.
		splitByRect(message, maxW - (borderW << 1)-6, (maxH - (borderH << 1)) / PUI.LineHeight * PUI.LineHeight);
		contentH=tc.getLines()*PUI.LineHeight;
		if (max==-1 && imgButton!=null) {
			contentH+=imgButton.getHeight();
		}
	}

	/**
	 * 选择YES/NO 触发事件
	 * @param message 信息内容
	 * @param yes
	 * @param no
	 */
	public static void setInfo(String message, String yes, String no)
	{
		ingame.setTip();
		
		type	= TYPE_CONFIRM;
		index++;
		opening	= true;
		closing = false;
		isBoxOK	= false;
		isShown	= true;
		strYes	= yes;
		strNo	= no;
		keyNo	= false;
		keyYes	= false;
		splitByRect(message, 
				maxW - (borderW << 1)-6, 
				(maxH - (borderH << 1)) / PUI.LineHeight * PUI.LineHeight);
		// A confirm box adds 48 pixels, two 24-pixel lines, beyond the height of its text.
		contentH=tc.getLines()*PUI.LineHeight+48;
	}

	/**
	 * Works like the three-argument confirm, but also records id and clears GCanvas.iKeyUp before
	 * the box opens.
	 */
	public static void setInfo(int id, String message, String yes, String no)
	{
		System.out.println("开启选择 型 tip  id=="+id);
		ingame.setTip();
		Info.id=id;
		GCanvas.iKeyUp=UI.KEY_NONE;
		type	= TYPE_CONFIRM;
		index++;
		opening	= true;
		closing = false;
		isBoxOK	= false;
		isShown	= true;
		strYes	= yes;
		strNo	= no;
		keyNo	= false;
		keyYes	= false;
		splitByRect(message, 
				maxW - (borderW << 1)-6, 
				(maxH - (borderH << 1)) / PUI.LineHeight * PUI.LineHeight);
		contentH=tc.getLines()*PUI.LineHeight+48;
	}
	
	/**
	 * 弹出选项框
	 * @param message 信息内容
	 * @param option 选项
	 */
	public static void setInfo(String message, String option[])
	{	
		
		type	= TYPE_OPTION;
		index++;
		// The selection starts at the first option.
		iSel	= 0;
		opening	= true;
		closing = false;
		isBoxOK	= false;
		isShown	= true;
		contentH=0;
		
		hasTitle = false;
		// A null or empty message means no title, so the text container keeps its old text and
		// contentH counts only the option rows.
		if ( null != message && !message.equals("") ){
			hasTitle = true;
			splitByRect(message, 
					maxW - (borderW << 1)-6, 
					(maxH - (borderH << 1)) / PUI.LineHeight * PUI.LineHeight);
			contentH=tc.getLines()*PUI.LineHeight+5;
		}
		
		strOption = option;
		// option must not be null; each entry adds one line of height.
		contentH+=option.length*PUI.LineHeight;
	}
		
	/**
	 * Hides the box at once, with no closing animation, and removes the touch buttons registered
	 * under key 5 and soft keys 1 to 3. keyYes, keyNo and iSel are left for the caller. Setting
	 * GCanvas.iKeyUp to KEY_NONE means later reads see no pending release.
	 */
	public static void clearInfo() 
	{
		index--;
		count	= 0;
		closing = false;
		isShown	= false;
		isBoxOK	= false;
		GCanvas.iKeyUp=UI.KEY_NONE;
		GCanvas.ClearBtn(UI.KEY_NUM5);
		GCanvas.ClearBtn(UI.KEY_SOFTKEY1);
		GCanvas.ClearBtn(UI.KEY_SOFTKEY3);
		GCanvas.ClearBtn(UI.KEY_SOFTKEY2);
	}

	/**
	 * imgSide must be non-null whenever imgAngle is. The side tile runs along the top, then
	 * rotated along the bottom, left and right, each pass clipped away from the corners; the four
	 * corner images go on last.
	 */
	public static void drawTipBox(Graphics g,Image imgAngle, Image imgSide, int color, int alpha, int x, int y, int w, int h)
	{
		
		// 四个边框尺寸
		final int	_borderW	= 5;
		final int	_borderH	= 5;
		// When imgAngle is null only the plain rectangle is drawn, under the full canvas clip that
		// the image path also ends with.
		g.setClip(x+_borderW, y+_borderH, w-_borderW*2, h-_borderH*2);
		if(imgAngle == null) {
			g.setClip(0, 0, UI.cw, UI.ch);
			g.setColor(0xffffff);
			g.fillRect(x, y, w-1, h-1);
			g.setColor(0x0000ff);
			g.drawRect(x, y, w-1, h-1);
		} else 
		{	
			int iAngleWidth = imgAngle.getWidth();
			int iAngleHeight = imgAngle.getHeight();
			int iSideWidth	= imgSide.getWidth();
			int iSideHeight	= imgSide.getHeight();
			
			if(alpha == 100) //不透明
			{
				g.setColor(color);
				g.fillRect(x, y, w, h);
			} else 
			{
				Functions.fillRect(x, y, w, h, color, alpha);
			}
			
			// The tile count w / width + 1 overshoots and the clip trims the excess: for w 160
			// with 16-pixel tiles, 11 tiles reach 176.
			g.setClip(x+iAngleWidth, y, w-iAngleWidth*2, h);
			
			///画上下边框
			for(int i = 0; i < w / iSideWidth + 1; i++)
			{		
				g.drawImage(imgSide, i * iSideWidth + x, y, Graphics.TOP | Graphics.LEFT);
				Functions.drawRotateImage(imgSide, i * iSideWidth + x, y+h-iSideHeight, 3);
			
			}
			///画左右边框
			g.setClip(x, y+iAngleHeight, w, h-iAngleHeight*2);
			for(int i = 0; i < h / iSideWidth + 1; i++)
			{
				Functions.drawRotateImage(imgSide, x,  i * iSideWidth + y, 6);
				Functions.drawRotateImage(imgSide, x+w-iSideHeight,  i * iSideWidth + y, 7);
			}
			
			///画四个角
			g.setClip(x, y, w, h);
			Functions.drawRotateImage(imgAngle, x, y, 0);
			Functions.drawRotateImage(imgAngle, x + w - iAngleWidth, y, 5);
			Functions.drawRotateImage(imgAngle, x + w - iAngleWidth, y+h-iAngleHeight, 3);
			Functions.drawRotateImage(imgAngle, x , y + h - iAngleHeight, 6);
			//恢复
			g.setClip(0, 0, UI.cw, UI.ch);
		}
	}
	
	/**
	 * 画有标题的弹窗
	 * @param g
	 * @param imgTitleAngle
	 * @param imgTitleSide
	 * @param imgAngle
	 * @param imgSide
	 * @param color
	 * @param alpha
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public static void drawTipBoxAddTitle(Graphics g,Image imgTitleAngle, Image imgTitleSide,Image imgAngle, Image imgSide,
			int color, int alpha, int x, int y, int w, int h)
	{
		// Tiles the title side across the top with a corner image at each end. It then draws the
		// ordinary box below, shrunk by the strip's height, and that call resets the clip to the
		// full canvas.
		g.setClip(x, y, w, h);
		int iSideWidth	= imgTitleSide.getWidth();
		int iSideHeight	= imgTitleSide.getHeight();
		int	iAngleWidth=imgTitleAngle.getWidth();
		int	iAngleHeight=imgTitleAngle.getHeight();
		for(int i = 0; i <= w / iSideWidth ; i++) //上框
					g.drawImage(imgTitleSide, i * iSideWidth + x, y, Graphics.TOP | Graphics.LEFT);
		
		
		//绘制边角
		g.drawImage(imgTitleAngle, x, y, Graphics.TOP | Graphics.LEFT);
		Functions.drawRotateImage(imgTitleAngle, x+w-iAngleWidth, y, 2);
		//绘制带标题弹窗
		drawTipBox(g,imgAngle, imgSide, color, alpha, x, y + iSideHeight, w, h - iSideHeight);
			
		GCanvas.g.setClip(0, 0, UI.cw, UI.ch);

	}
	
	
	private static void drawButton(Graphics g, int x, int y, int anchor)
	{
		// imgButton holds two frames side by side. buttonFrame cycles 0 to 3, and halving it shows
		// each frame for two calls: buttonFrame 3 gives frame 1, at source x iImageWidth.
		if(imgButton != null)
		{
			int iImageWidth	= imgButton.getWidth() / 2;
			int iImageHeight	= imgButton.getHeight();
			Functions.drawPartImage(imgButton, x, y, buttonFrame / 2 * iImageWidth, 0, iImageWidth, iImageHeight,
					anchor);
			buttonFrame++;
			buttonFrame %= 4;
		}
	}




	private static void splitByRect(String message, int w, int h)
	{
		// Every setInfo wraps its text here, and tc's line count then sets contentH.
		tc.setText(message);
		tc.splitByRect(w, h, "\n");
	}

	
	
}
