/*
 * Contract Group uses for view and screen geometry, map-to-draw coordinate conversion, the
 * visibility test before drawing, and callbacks that draw elements or set an element's attributes
 * while it loads.
 */
package com.dralatec.group.base;

public interface GroupMap {
    public int getViewX();
    public int getViewY();
    public int getViewW();
    public int getViewH();
    public int getScreenX();
    public int getScreenY();
    public int mapXtoDrawX(int mapX);
    public int mapYtoDrawY(int mapY);
    public boolean needDraw(int x,int y,int w,int h);
    public void drawElements(int x,int y,int index,int layer);
    public void setElementsAttrs(int index);
    public void drawForeGround();
    public void drawBack();
    public void drawRole();
}
