/*
 * Wraps an Android Canvas and a single shared Paint behind a drawing API that takes integer
 * positions, widths and heights plus bit-flag anchors. Text calls turn the anchor into a baseline
 * shift and a Paint alignment. Image calls turn it into a shift of the top-left corner. Clipping
 * is kept as canvas saves counted in count: setClip1 unwinds them before saving again, and
 * setCanvas resets the count. Colour, style, text size and alignment stay on the Paint between
 * calls, and drawRegion and drawRoteFlip wrap their transforms in their own save/restore.
 */
package com.dralatec.pub;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

public class Graphics {
	/**
	 * Target of every draw call; setCanvas swaps it without touching the static cs.
	 */
	public Canvas canvas;
	
	/**
	 * Static, so it holds the canvas from the most recently constructed instance, shared by all
	 * instances; setCanvas never updates it.
	 */
	public static Canvas cs;
	
	/**
	 * Colour starts at 0, which as an ARGB int has alpha 0, so fills and text are invisible until
	 * a setColor overload is called.
	 */
	public Graphics(Canvas c){
		cs = c;
		canvas = c;
		paint = new Paint();
		paint.setColor(0);
		paint.setTextSize(20);
		paint.setTextAlign(Align.LEFT);
	}
	
	/**
	 * One Paint reused by all calls, so each shape method sets its own style, but text alignment
	 * stays as the last anchor left it.
	 */
	private Paint paint;
	
	public Canvas getCanvas(){
		return canvas;
	}
	public void setCanvas(Canvas canvas){
		this.canvas = canvas;
		// the saves counted belong to the old canvas
		count = 0;
	}
	/**
	 * Packs the channels under an opaque alpha byte, e.g. r=255, g=128, b=0 gives 0xFFFF8000; each
	 * channel is expected in 0..255 because they are added, not masked.
	 */
	public void setColor(int r,int g,int b){
		paint.setColor((255<<24) + (r<<16) + (g<<8) + b);
	}
	/**
	 * rgb is 0xRRGGBB with no alpha bits, e.g. 0x00FF00 becomes opaque green 0xFF00FF00.
	 */
	public void setColor(int rgb){
		paint.setColor((255<<24) + rgb);
	}
	/**
	 * alpha 0..255 goes into the top byte over a 0xRRGGBB value, e.g. alpha 128 with 0xFF0000
	 * gives half-transparent red.
	 */
	public void setAlpha(int rgb, int alpha){
		paint.setColor((alpha<<24) + rgb);
	}
	public int getColor(){
		return paint.getColor();
	}
	
	public boolean needSave = false;
	/**
	 * Number of canvas saves made by setClip1 and not yet restored.
	 */
	public int count = 0;
	public void setClip(int x,int y,int w,int h)
	{
		setClip1(x, y, w, h);
	}
	
	/**
	 * Replaces the clip instead of intersecting it: setClip(0,0,100,50) then setClip(10,10,20,20)
	 * leaves a clip of 10..30 on both axes, because the first save is restored before the second
	 * clipRect.
	 */
	public void setClip1(int x,int y,int w,int h)
	{
		// drop any previously applied clip before setting the new one
		while(count>0)
		{
			canvas.restore();
			count--;
		}
		// Saving before clipRect is what lets the next call's restore loop remove this clip.
		canvas.save();
		count++;
		canvas.clipRect(x, y, x+w, y+h);
	}
	
	/**
	 * Passes save flags straight to the canvas; this save is not added to count, so setClip1 will
	 * not unwind it.
	 */
	public void save(int s)
	{

		canvas.save(s);
	}
	public void save()
	{
		return;
	}
	public void restore()
	{
		return;
	}
	
	public void setFont(Font font)
	{
		// Font height is used directly as the text size in pixels.
		paint.setTextSize(font.getHeight());
	}
	public void setFontSize(int size)
	{
		paint.setTextSize(size);
	}
	
	public void drawLine(int x1,int y1,int x2,int y2)
	{
		paint.setStyle(Style.STROKE);
		canvas.drawLine(x1,y1,x2,y2,paint);
	}
	
	/**
	 * Width and height become right and bottom edges, e.g. (10,20,30,40) draws the rectangle 10,20
	 * to 40,60.
	 */
	public void fillRect(int x,int y,int w,int h)
	{
		paint.setStyle(Style.FILL);
		canvas.drawRect(x,y,x+w,y+h,paint);
	}
	public void drawRect(int x,int y,int w,int h)
	{
		paint.setStyle(Style.STROKE);
		canvas.drawRect(x,y,x+w,y+h,paint);
	}

	
	/**
	 * Canvas sweeps clockwise for positive angles, so negating angle makes a positive value sweep
	 * counter-clockwise; start_angle is passed unchanged. useCenter true gives a filled wedge,
	 * while drawArc passes false to stroke only the curve.
	 */
	public void fillArc(int x,int y,int w,int h,int start_angle,int angle)
	{
		paint.setStyle(Style.FILL);
		canvas.drawArc(new RectF(x,y,x+w,y+h),start_angle, -angle, true, paint);
		
	}
	public void drawArc(int x,int y,int w,int h,int start_angle,int angle)
	{	
		paint.setStyle(Style.STROKE);
		canvas.drawArc(new RectF(x,y,x+w,y+h),start_angle,-angle, false, paint);
	}
	
	/**
	 * drawText treats y as the baseline, so TOP adds the text size and VCENTER adds half of it;
	 * BOTTOM and BASELINE leave y alone. With size 20 and TOP|LEFT, y=5 draws on baseline 25.
	 * Alignment changes only when a horizontal flag is present, and RIGHT wins over HCENTER
	 * because it is checked last.
	 */
	public void drawChar(char ch,int x,int y,int anchor)
	{
		paint.setStyle(Style.STROKE);
		int h = (int) paint.getTextSize();
		if((anchor & Graphics.TOP)==Graphics.TOP)
		{
			y = y + h;
		}
		if((anchor & Graphics.VCENTER)==Graphics.VCENTER)
		{
			y = y + h/2;
		}
		if((anchor & Graphics.LEFT)==Graphics.LEFT)
		{
			paint.setTextAlign(Align.LEFT);
		}
		if((anchor & Graphics.HCENTER) == Graphics.HCENTER)
		{
			paint.setTextAlign(Align.CENTER);
		}
		if((anchor & Graphics.RIGHT) == Graphics.RIGHT)
		{
			paint.setTextAlign(Align.RIGHT);
		}
		char[] ca = new char[]{ch};
		canvas.drawText(ca,0,1,x,y,paint);
	}
	/**
	 * Same anchor mapping as drawChar, drawing length chars starting at index.
	 */
	public void drawChars(char[]c,int index,int length,int x,int y,int anchor)
	{

		paint.setStyle(Style.STROKE);
		int h = (int) paint.getTextSize();
		if((anchor & Graphics.TOP)==Graphics.TOP)
		{
			y = y + h;
		}
		if((anchor & Graphics.VCENTER)==Graphics.VCENTER)
		{
			y = y + h/2;
		}
		if((anchor & Graphics.LEFT)==Graphics.LEFT)
		{
			paint.setTextAlign(Align.LEFT);
		}
		if((anchor & Graphics.HCENTER)==Graphics.HCENTER)
		{
			paint.setTextAlign(Align.CENTER);
		}
		if((anchor & Graphics.RIGHT) == Graphics.RIGHT)
		{
			paint.setTextAlign(Align.RIGHT);
		}
		canvas.drawText(c, index,length,x,y,paint);
	}	
	/**
	 * Same anchor mapping as drawChar, applied to the whole string.
	 */
	public void drawString(String txt,int x,int y,int anchor)
	{
		paint.setStyle(Style.STROKE);
		int h = (int) paint.getTextSize();
		if((anchor & Graphics.TOP)==Graphics.TOP)
		{
			y = y + h;
		}
		if((anchor & Graphics.VCENTER)==Graphics.VCENTER)
		{
			y = y + h/2;
		}
		if((anchor & Graphics.LEFT)==Graphics.LEFT)
		{
			paint.setTextAlign(Align.LEFT);
		}
		if((anchor & Graphics.HCENTER)==Graphics.HCENTER)
		{
			paint.setTextAlign(Align.CENTER);
		}
		if((anchor & Graphics.RIGHT) == Graphics.RIGHT)
		{
			paint.setTextAlign(Align.RIGHT);
		}
		canvas.drawText(txt,x,y,paint);
	}
		
	public void drawSubstring(String string, int start, int len,int x,int y,int anchor) {
		// Second argument is the end index, so start=2, len=3 draws characters 2 to 4.
		drawString(string.substring(start, start+len), x, y, anchor);
		
	}

	/**
	 * Anchor moves the top-left corner, e.g. width 40 with HCENTER at x=100 draws from x=60; LEFT
	 * and TOP need no shift. A null paint means the current colour and alpha are not applied to
	 * the bitmap.
	 */
	public void drawImage(Image image, int x, int y, int anchor) {
		int w = image.getWidth();
		int h = image.getHeight();
		if((anchor & Graphics.HCENTER)==Graphics.HCENTER)
		{
			x = x - w/2;
		}
		if((anchor & Graphics.RIGHT)==Graphics.RIGHT)
		{
			x = x - w;
		}
		if((anchor & VCENTER)==VCENTER)
		{
			y = y - h/2;
		}
		if((anchor & BOTTOM)==BOTTOM)
		{
			y = y - h;
		}
		
		canvas.drawBitmap(image.getBitMap(), x, y, null);
	}
	
	public void drawRoundRect(int x,int y,int w,int h,int arcWidth,int arcHeight){
		paint.setStyle(Style.STROKE);
		// arcWidth and arcHeight are passed as the corner radii on x and y.
		canvas.drawRoundRect(new RectF(x,y,x+w,y+h),arcWidth, arcHeight, paint);
	}
	
	public void fillRoundRect(int x,int y,int w,int h,int arcWidth,int arcHeight){
		paint.setStyle(Style.FILL);
		canvas.drawRoundRect(new RectF(x,y,x+w,y+h),arcWidth, arcHeight, paint);
	}
	
	public void fillTriangle(int x1,int y1,int x2,int y2,int x3,int y3){
		Path path=new Path();    
		path.moveTo(x1,y1);    
		path.lineTo(x2,y2);    
		path.lineTo(x3,y3);    
		// Returning to the first point closes the outline before the fill.
		path.lineTo(x1,y1);    
        paint.setStyle(Style.FILL);    
        canvas.drawPath(path,paint);
	}
	
	public void drawRGB(int[] rgbData, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha){
		// rgbData holds ARGB ints, read from offset with scanlength ints per row; processAlpha
		// decides whether their alpha bytes are honoured.
		canvas.drawBitmap(rgbData, offset, scanlength, x, y, width, height, processAlpha, paint);
	}
	
	/**
	 * Static scratch rectangle shared by all instances, created on first measurement.
	 */
	public static Rect rectTmp;
	/**
	 * getTextBounds gives the tight box of inked pixels at the current text size, not the advance
	 * width, so trailing spaces add nothing and an empty string gives 0.
	 */
	public int getTextWidth(String str)
	{	
		if(rectTmp==null)
		{
			rectTmp = new Rect();
		}
		paint.getTextBounds(str, 0, str.length(), rectTmp);
		return rectTmp.width();
	}
	/**
	 * Height of one glyph's tight bounds at the current text size, used as a line height.
	 */
	public int getTextHeight(){
		if(rectTmp==null)
		{
			rectTmp = new Rect();
		}
		
		// measure a single CJK character to get the line height
		paint.getTextBounds("\u554a", 0, 1, rectTmp);
		return rectTmp.height();
	}
	
	
	public void translate(int x,int y){
	}
	
	public Font getFont(){
		// A new Font is built on each call from the text size cut down to an int.
		return new Font((int) paint.getTextSize());
	}
	
	/**
	 * Clip bounds come from the canvas in its own coordinates, so they reflect the rectangle set
	 * by setClip1.
	 */
	public int getClipX(){
		return canvas.getClipBounds().left;
	}
	public int getClipY(){
		return canvas.getClipBounds().top;
	}
	public int getClipWidth(){
		return canvas.getClipBounds().width();
	}
	public int getClipHeight(){
		return canvas.getClipBounds().height();
	}
	public static final int SOLID = 0;
	public static final int DOTTED = 1;
	
	/**
	 * Anchor flags are separate bits and are combined with |, e.g. TOP|LEFT is 20.
	 */
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;
	public static final int BASELINE = 64;
	

	/**
	 * Draws a width-by-height piece at (x_src, y_src) with one of transforms 0..7; 4..7 swap width
	 * and height on screen (convertWH). Flips and half-turns pivot on the integer region centre,
	 * and transOffx/Y add back the odd pixel. For width 5 the pivot is 2, mapping the span 0..5
	 * onto -1..4, so transOffx=1 shifts it back. Flipped axes negate the source offset, and the
	 * final translate moves the region to the destination.
	 */
	public void drawRegion(Image image_src, int x_src, int y_src, int width,
			int height, int transform, int x_dest, int y_dest, int anchor) {
		int offx = 0;
		int offy = 0;
		Matrix mMatrix = new Matrix();
		boolean convertWH = false;
			int transOffx = 0;
			int transOffy = 0;
	        switch (transform) {
	            case 0:
	                // Do nothing
	                break;
	            case 1:
	                mMatrix.postScale(-1, 1, width / 2, height / 2);
	                mMatrix.postRotate(180f, width / 2, height / 2);
	                y_src = -y_src;
	                transOffy = height%2;
	                break;
	            case 2:
	                mMatrix.postScale(-1, 1, width / 2, height / 2);
	                x_src = -x_src;
	                transOffx = width%2;
	                break;
	            case 3:
	                mMatrix.setRotate(180f,width / 2, height / 2);
	                x_src = -x_src;
	                y_src = -y_src;
	                transOffx = width%2;
	                transOffy = height%2;
	                break;
	            case 4:
	            	convertWH = true;
	                mMatrix.postScale(-1, 1, width / 2, height / 2);
	                mMatrix.postRotate(270f, 0, 0);
	                 offy = width;
	                transOffx = width%2;
	                transOffy = height%2;
	                break;
	            case 5:
	            	convertWH = true;
	                mMatrix.setRotate(90,0,0);
	                offx = height;
	                y_src = -y_src;
	                break;
	            case 6:
	            	convertWH = true;
	                mMatrix.setRotate(270,0,0);
	                offy = width;
	                x_src = -x_src;
	                break;
	            case 7:
	            	convertWH = true;
	                mMatrix.postScale(-1, 1, width / 2, height / 2);
	                offx = height;
	                mMatrix.postRotate(90, 0, 0);
	                x_src = -x_src;
	                y_src = -y_src;
	                transOffx = width%2;
	                break;
	        }
	        // Uses the on-screen size after a possible swap; VCENTER is tested before BOTTOM and
	        // RIGHT before HCENTER, so only one shift applies per axis.
	        if((anchor & VCENTER)!=0){
	            y_dest -= (convertWH?width:height)/ 2;
	        }else if((anchor & BOTTOM)!=0){
	            y_dest -= (convertWH?width:height);    
	        }
	        
	        if((anchor & RIGHT)!=0)
	        {
	            x_dest -= (convertWH?height:width);
	        }else if((anchor & HCENTER)!=0){
	            x_dest -= (convertWH?height:width)/ 2;
	        }
			
	        // The clip limits drawing to the destination rectangle, so only the chosen region of
	        // the full bitmap shows; restore removes it without touching count.
	        canvas.save();
	        canvas.clipRect(x_dest, y_dest, x_dest+(convertWH?height:width), y_dest+(convertWH?width:height));
	        mMatrix.postTranslate(x_dest -(convertWH?y_src:x_src)+offx+transOffx,y_dest-(convertWH?x_src:y_src)+offy+transOffy);
	        canvas.drawBitmap(image_src.getBitMap(), mMatrix, paint);
	        canvas.restore();
	}
	
	
	/**
	 * Draws a srcW-by-srcH part by placing the whole image so the part lands at (x,y) and clipping
	 * to it. In case 0, srcX=16, srcY=8, x=100, y=50 puts the image at 84,42. In mirrored cases
	 * the part's edge sits at W-srcX-srcW, hence X = x+srcW+srcX-W in case 2.
	 */
	public void drawPartImageRotate(Image img, int x, int y,int srcX,int srcY,
			int srcW, int srcH, int rf) {
		int X = x - srcX;
		int Y = y - srcY;
		int W = img.getWidth();
		int H = img.getHeight();
		boolean changeWH = false;
		switch(rf){
		case 0:
			X = x - srcX;
			Y = y - srcY;
			break;
		case 1:
			X = x - srcX;
			Y = y + srcH + srcY - H;
			break;
		case 2:
			X = x + srcW + srcX - W;
			Y = y - srcY;
			break;
		case 3:
			X = x + srcW + srcX - W;
			Y = y + srcH + srcY - H;
			break;
		case 4:
			X = x - srcY;
			Y = y - srcX;
			changeWH = true;
			break;
		case 5:
			X = x + srcH + srcY - H;
			Y = y - srcX;
			changeWH = true;
			break;
		case 6:
			X = x - srcY;
			Y = y + srcX + srcW - W;
			changeWH = true;
			break;
		case 7:
			X = x + srcH + srcY - H;
			Y = y + srcW + srcX - W;
			changeWH = true;
			break;
		}
		// Transforms 4..7 turn the part sideways, so the clip takes its swapped size.
		if (!changeWH){
			setClip1(x, y, srcW, srcH);
		} else {
			setClip1(x, y, srcH, srcW);
		}
		drawRoteFlip(img, X, Y, Graphics.TOP | Graphics.LEFT, rf);
		// Afterwards the clip is set to 0,0 sized by UI.cw and UI.ch, replacing whatever clip was
		// active before this call.
		setClip1(0, 0, UI.cw, UI.ch);
	}
	
	/**
	 * Rotates and mirrors the full image about its centre (dx, dy). Only a single flag per axis is
	 * matched, so a combination like HCENTER|LEFT falls through with no shift, the same as no
	 * flag.
	 */
	public void drawRoteFlip(Image img, int x,int y,int anchor, int rf){
		int w = img.getWidth();
		int h = img.getHeight();
		// Starts at the image centre as if (x,y) were the top-left corner; the anchor cases then
		// shift it.
		int dx = x + (w/2);
		int dy = y + (h/2);
		switch (anchor & (Graphics.HCENTER | Graphics.LEFT | Graphics.RIGHT))
		{
			case Graphics.HCENTER:
				dx -= (w>>1);
				break;
			case Graphics.LEFT:
				break;
			case Graphics.RIGHT:
				dx -=w;
				break;
		}
		switch (anchor & (Graphics.BOTTOM | Graphics.TOP | Graphics.VCENTER))
		{
			case Graphics.TOP:
				break;
			case Graphics.VCENTER:
				dy -= (h>>1);
				break;
			case Graphics.BOTTOM:
				dy -= h;
				break;
		}
		
		int scaleX;
		// Transforms 1, 2, 4 and 7 mirror on x; the degree switch then supplies the rotation that
		// goes with each.
		if(rf == 2 || rf == 1
				|| rf == 4 || rf == 7){
			//flip
			scaleX = -1;
		} else {
			//non-flip
			scaleX = 1;
		}
		int degree = 0;
		switch(rf){
		case 0:
			degree = 0;
			break;
		case 5:
			degree = 90;
			break;
		case 3:
			degree = 180;
			break;
		case 6:
			degree = 270;
			break;
		case 2:
			degree = 0;
			break;
		case 7:
			degree = 270;
			break;
		case 1:
			degree = 180;
			break;
		case 4:
			degree = 90;
			break;
		}
		drawable = img.getDrawable();
		// Scale and rotate are both pivoted on (dx, dy) and undone by the restore below.
		canvas.save();
		canvas.scale(scaleX, 1f, dx, dy);
		canvas.rotate(degree, dx, dy);

		w = drawable.getIntrinsicWidth();
		h = drawable.getIntrinsicHeight();
		// Bounds are centred on (dx, dy) using integer halves of the drawable's intrinsic size.
		drawable.setBounds(dx-(w/2), dy-(h/2), dx+(w/2), dy+(h/2));
		drawable.draw(canvas);
		canvas.restore();
		drawable = null;
	}
	
	/**
	 * Static scratch, set and cleared within each drawRoteFlip call.
	 */
	private static  BitmapDrawable drawable = null;
}
