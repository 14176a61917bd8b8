/*
 * Animates a focus marker made of four corner images around a fixed centre point. It shrinks from
 * a full 640x360 frame toward the centre by one step per draw call, then snaps back to full size.
 * The centre is the middle of the given rectangle; setRectPos derives the current box from that
 * centre and cStep, and draw renders the box and advances the step. Type 1 boxes use screen
 * coordinates; other types are converted from map coordinates on every frame.
 */
package st;

import com.dralatec.functions.Functions;
import com.dralatec.pub.Graphics;
import com.dralatec.pub.Image;

class CFocusRect
{
    private int x;
    private int y;
    private int iType;  //0为地图上的方框，1为屏幕上的方框
    private int cw;
    private int ch;
    private int cx;
    private int cy;
    private int cStep;

    private static Image imgFocusRect = null;
    /**
     * Each step removes 640/20 = 32 pixels of width and 360/20 = 18 of height.
     */
    private static final int iStepMax = 20;
    private static final int iMaxW = 640;
    private static final int iMaxH = 360;
    private static final int iStepLongX = iMaxW / iStepMax;
    private static final int iStepLongY = iMaxH / iStepMax;

    public CFocusRect(int xx, int yy, int ww, int hh, int type)
    {
        x = xx + ww / 2;
        y = hh / 2 + yy;
        iType = type;
        cStep = 0;
        setRectPos();
        GSPlay.imgFocusInital();
        // The corner image is stored in a static field, so every instance draws the same image and
        // clear removes it for all of them.
        imgFocusRect = GSPlay.imgFocus;
    }

    private void setRectPos()
    {
        // Shrinks as cStep grows: step 0 gives 640x360, step 10 gives 320x180, step 20 gives 0x0.
        cw = iMaxW - cStep * iStepLongX;
        ch = iMaxH - cStep * iStepLongY;
        cx = x - cw / 2;
        cy = y - ch / 2;
    }

    public void setFocusRect(int xx, int yy, int ww, int hh, int type)
    {
        x = xx + ww / 2;
        y = yy + hh / 2;
        iType = type;
        cStep = 0;
        setRectPos();
    }

    public void clear()
    {
        imgFocusRect = null;
        GSPlay.imgFocusClear();
    }

    public void draw(Graphics g)
    {
        g.setColor(0x00ff00);
        if (iType == 1)//在屏幕上的方框
        {
            g.drawImage(imgFocusRect, cx, cy, Graphics.LEFT | Graphics.TOP);
            Functions.drawRotateImage(imgFocusRect, cx + cw - imgFocusRect.getWidth(), cy, 5);
            Functions.drawRotateImage(imgFocusRect, cx + cw - imgFocusRect.getWidth(), cy + ch - imgFocusRect.getHeight(), 3);
            Functions.drawRotateImage(imgFocusRect, cx, cy + ch - imgFocusRect.getHeight(), 6);
        }
        else//地图上的方框
        {
            // Overwrites cx and cy with screen positions; this works only because setRectPos at
            // the end of draw recomputes them from x and y.
            cx = Map.MapXtoDrawX(cx);
            cy = Map.MapYtoDrawY(cy);
            g.drawImage(imgFocusRect, cx, cy, Graphics.LEFT | Graphics.TOP);
            Functions.drawRotateImage(imgFocusRect, cx + cw - imgFocusRect.getWidth(), cy, 5);
            Functions.drawRotateImage(imgFocusRect, cx + cw - imgFocusRect.getWidth(), cy + ch - imgFocusRect.getHeight(), 3);
            Functions.drawRotateImage(imgFocusRect, cx, cy + ch - imgFocusRect.getHeight(), 6);
        }
        cStep++;
        // Resets after step 17, so the smallest box drawn is 640-17*32 = 96 by 360-17*18 = 54.
        if (cStep > iStepMax - 3) //20步收缩
        { //到17步时再重新开始猛放
            cStep = 0;
        }
        setRectPos();
    }
}
