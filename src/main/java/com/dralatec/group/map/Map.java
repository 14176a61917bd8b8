/*
 * Keeps a scrolling camera over a tile group. Map owns a Group, loads it by id, and moves a shared
 * screen origin (screenX, screenY) within limits set by the group's size and the view rectangle.
 * The view and screen fields are static, so every Map instance and every caller of the static
 * converters sees the same camera. Call loadMapData before the size, scroll and move methods,
 * since they reach through group. Each onTimerTick drifts the camera toward a target point by at
 * most 10 pixels per axis, and Group calls back through the GroupMap and GroupBin methods for
 * culling and coordinate conversion.
 */
package com.dralatec.group.map;

import com.dralatec.bin.Bin;
import com.dralatec.group.base.GroupBin;
import com.dralatec.group.base.GroupMap;
import com.dralatec.group.base.ISortMap;
import com.dralatec.pub.UI;

public class Map implements GroupMap, GroupBin {

  public Group group;
  /**
   * Shared by all instances and by the static converters; setViewParam writes them.
   */
  public static int viewWidth, viewX, viewHeight, viewY;
  public static int screenX = 0;
  public static int screenY = 0;

  private static int MoveScreenWidth = 0;
  private static int MoveScreenHeight = 0;
  /**
   * With MoveScreenWidth and MoveScreenHeight at 0, these resolve at class load to the centre of
   * UI.cw by UI.ch, so onTimerMap steers the target toward screen centre.
   */
  private static int MoveScreenX = (UI.cw - MoveScreenWidth) / 2;
  private static int MoveScreenY = (UI.ch - MoveScreenHeight) / 2;

  /**
   * Horizontal scroll bounds in map pixels; loadMapData replaces these defaults with 0 and the
   * group width through resetLimitX.
   */
  public int LimitX_Start = 100;

  public int LimitX_End = 200;

  public Map() {
    // Resets the shared camera, so creating a second Map also moves the first one's view to the
    // origin.
    screenX = 0;
    screenY = 0;
  }

  private int onTimerTickTime = 1;

  private int onTimerCount = 0;

  /**
   * 释放所占用的内存
   */
  public void clearGroup() {
    if (group != null) {
      group.Dispose();
      group = null;
    }
    System.gc();
  }

  /**
   * A failing load is thrown on to the caller before resetLimitX, which needs group.getWidth().
   */
  public void loadMapData(int id) {
    group = new Group(this,this);
    try {
      group.loadMap(id);
    }
    catch (Exception ex) {throw new RuntimeException(ex);}
    resetLimitX();
  }
  /**
   * If called before loadMapData, the NullPointerException is caught with the rest and only
   * printed; loadMapEvent behaves the same.
   */
  public void loadMapAttr(int id){
    try {
      group.loadAttr(id);
    }
    catch (Exception err) {err.printStackTrace();}
  }

  public void loadMapEvent(int id){
    try{
      group.loadEvent(id);
    }catch(Exception err){
      err.printStackTrace();
    }
  }
  public int getWidth() {
    return group.getWidth();
  }


  public int getHeight() {
    return group.getHeight();
  }

  public void draw(int x, int y) {
    // The sort state is reset even when no group is loaded.
    ISortMap.resetSort();
    if (group != null)
      group.draw(x, y);
  }

  /**
   * 设置显示窗口在窗口中的显示位置，新的设置将会在下次绘制时有效
   */
  public void setViewParam(int x, int y, int w, int h) {
    this.viewX = x;
    this.viewY = y;
    this.viewWidth = w;
    this.viewHeight = h;
  }

  /**
   * 横向滚动地图
   * @param addx int
   * @param auto boolean 是否刷新缓冲
   */
  public void scrollX(int addx, boolean auto) {
    // last lets the buffer refresh use the movement actually applied after clamping, not addx.
    int last = screenX;
    screenX += addx;

    // Clamp screenX to [LimitX_Start - viewX, LimitX_End - viewWidth - viewX]; the upper bound is
    // checked second and wins if the range is inverted. Example: limits 0..1000, viewX 0,
    // viewWidth 240 keep screenX in 0..760.
    if ((screenX < LimitX_Start - viewX)) {
      screenX = LimitX_Start - viewX;
    }
    if (screenX >= LimitX_End - viewWidth - viewX) {
      screenX = LimitX_End - viewWidth - viewX;
    }

    // When the limited span is narrower than the view, the clamped position is shifted by half the
    // spare UI.cw width; e.g. span 200 and UI.cw 240 add 20.
    if (LimitX_End - LimitX_Start < viewWidth)
      screenX += (UI.cw - (LimitX_End - LimitX_Start)) / 2;

    if (auto)
      group.Buffer_RefreshX(screenX - last);
  }

  public void scrollX(int addx) {
    scrollX(addx, true);
  }

  public void scrollY(int addy) {
    // Any exception from the two-argument form, including one from a null group, is discarded
    // here.
    try {
      scrollY(addy, true);
    }
    catch (Exception e) {}
  }

  public void scrollY(int addy, boolean auto) {
    int last = screenY;
    screenY += addy;
    // Same clamping as scrollX, with the top bound at -viewY and the bottom bound from the group
    // height; no centring is applied vertically.
    if (screenY < -viewY) {
      screenY = -viewY;
    }
    if (screenY >= group.getHeight() - viewHeight - viewY) {
      screenY = group.getHeight() - viewHeight - viewY;
    }
    if (auto)
      group.Buffer_RefreshY(screenY - last);
  }

  public void onTimerTick(int destX, int destY, boolean moveX, boolean moveY) {
    if (group == null)
      return;
    // The counter runs 0..onTimerTickTime-1 and wraps, so it does not grow without bound.
    if (onTimerCount % onTimerTickTime == 0) {
      onTimerMap(destX, destY, moveX, moveY);
    }
    onTimerCount++;
    if (onTimerCount >= onTimerTickTime)
      onTimerCount = 0;
  }

  public void resetLimitX() {
    LimitX_Start = 0;
    LimitX_End = group.getWidth();
  }

  private void onTimerMap(int destX, int destY, boolean moveX, boolean moveY) {
    // Each step is capped at 10 per axis: with UI.cw 240, MoveScreenX is 120, so a target drawn at
    // 145 scrolls 10, one at 124 scrolls 4, and one at 100 scrolls -10. The moveX and moveY flags
    // only suppress scrolling; distances are still computed.
    int aim = mapXtoDrawX(destX);
    if (aim > Map.MoveScreenX + Map.MoveScreenWidth) {
      if (aim - (Map.MoveScreenX + Map.MoveScreenWidth) > 10) {
        if (moveX)
          scrollX(10);
      }
      else {
        if (moveX)
          scrollX(aim - Map.MoveScreenX - Map.MoveScreenWidth);
      }
    }

    if (aim < Map.MoveScreenX) {
      // With MoveScreenWidth at 0 this compares the same distance as the else branch, aim -
      // MoveScreenX.
      if (aim - (Map.MoveScreenX + Map.MoveScreenWidth) < -10) {
        if (moveX)
          scrollX(-10);
      }
      else {
        if (moveX)
          scrollX(aim - Map.MoveScreenX);
      }
    }

    aim = MapYtoDrawY(destY);
    if (aim > Map.MoveScreenY + Map.MoveScreenHeight) {
      if (aim - Map.MoveScreenY - Map.MoveScreenHeight > 10) {
        if (moveY)
          scrollY(10);
      }
      else {
        if (moveY)
          scrollY(aim - Map.MoveScreenY - Map.MoveScreenHeight);
      }
    }

    if (aim < Map.MoveScreenY) {
      if (aim - Map.MoveScreenY < -10) {
        if (moveY)
          scrollY(-10);
      }
      else {
        if (moveY)
          scrollY(aim - Map.MoveScreenY);
      }
    }
  }

  /**
   * 将视图移动到指定的地图坐标
   * @param x int
   * @param y int
   */
  public void moveTo(int x, int y) {
    // Leaves map point (x, y) at the view's top-left corner (viewX, viewY) unless clamping or
    // centring moves it; the buffer is then refreshed once for both axes instead of per scroll.
    scrollX(x - (screenX + viewX), false);
    scrollY(y - (screenY + viewY), false);
    group.refreshBuffer();
  }

  /**
   * 判断矩形区域是否在显示窗口内
   * @param x int
   * @param y int
   * @param w int
   * @param h int
   * @return boolean
   */
  public static boolean NeedDraw(int x, int y, int w, int h) {
    // Overlap test in draw coordinates: true when any part of the w-by-h rectangle at map (x, y)
    // lies inside the view rectangle; touching edges do not count.
    return (x - screenX + w > viewX) && (x - screenX < viewX + viewWidth)
        && (y - screenY < viewY + viewHeight) &&
        (y - screenY + h > viewY);
  }
  public static int MapXtoDrawX(int x) {
    return MapXtoDrawX(x, false);
  }
  public static int DrawXtoMapX(int x) {
    return x + screenX;
  }
  public static int MapXtoDrawX(int x, boolean GPS) {
    // With GPS set, the result is pinned to viewX..viewX + viewWidth, so off-screen points map to
    // the nearest border.
    int rt = x - screenX;
    if (GPS) {
      if (rt > viewX + viewWidth) {
        rt = viewX + viewWidth;
      }
      else if (rt < viewX) {
        rt = viewX;
      }
    }
    return rt;
  }

  public static int MapYtoDrawY(int y) {
    return MapYtoDrawY(y, false);
  }

  public static int MapYtoDrawY(int y, boolean GPS) {
    int rt = y - screenY;
    if (GPS) {
      // The vertical clamp stops at viewY + viewHeight - 1, the last row inside the view.
      if (rt > viewY + viewHeight - 1) {
        rt = viewY + viewHeight - 1;
      }
      else if (rt < viewY) {
        rt = viewY;
      }
    }
    return rt;
  }

  public static int DrawYtoMapY(int y) {
    return y + screenY;
  }

  @Override
  public void drawRole() {}

  @Override
  public void drawForeGround() {}

  @Override
  public void drawBack() {}

  @Override
  public void drawElements(int x, int y, int index, int type) {}

  @Override
  public boolean needDraw(int x, int y, int w, int h) {
    return NeedDraw(x,y,w,h);
  }

  @Override
  public int mapXtoDrawX(int x) {
    return MapXtoDrawX(x);
  }

  @Override
  public int mapYtoDrawY(int y) {
    return MapYtoDrawY(y);
  }

  @Override
  public int getViewX() {
    return viewX;
  }

  @Override
  public int getViewY() {
    return viewY;
  }

  @Override
  public int getViewW() {
    return viewWidth;
  }

  @Override
  public int getViewH() {
    return viewHeight;
  }

  @Override
  public int getScreenX() {
    return screenX;
  }

  @Override
  public int getScreenY() {
    return screenY;
  }

  @Override
  public void setElementsAttrs(int i) {}

  /**
   * Map provides no bins: every type and index yields null.
   */
  @Override
  public Bin getBin(int binType, int index) {
    return null;
  }

}
