/*
 * Collects drawable items for a frame in a static list, sorts them by their getY value with a
 * recursive quicksort, and wraps a map image as one such item. initSort or resetSort creates the
 * list, addSort appends to it, and sort orders the first iSortCount entries in place. The list and
 * the pivot and swap slots are static, so all callers share one list. The code that walks the
 * sorted list to draw it is not in this class.
 */
package com.dralatec.group.base;

import com.dralatec.bin.Bin;
import com.dralatec.functions.Functions;
import com.dralatec.group.map.Map;

public class ISortMap implements ISort {
  public static int         iSortCount       = 0;
  public static ISort[]     SortableArray    = null;
  public static int         iSortableArrayMax = 800;

  public static int sortLength = 0;
  public static int sortableDrawIndex = 0;

  private static ISort sorttemp = null;
  private static ISort sortpivot = null;
  int picIndex;
  int x, y, rf;
  Bin bin;
  ISortMap(){}
  public ISortMap(Bin bin, int picIndex, int x, int y, int rf) {
    this.bin = bin;
    this.picIndex = picIndex;
    this.x = x;
    this.y = y;
    this.rf = rf;
  }
  /**
   * The image is loaded first so imgImageTemp holds this item's picture, whose height gives the
   * bottom edge; items therefore sort by their lower edge, converted back to map Y.
   */
  public int getY() {
    bin.loadRawTemp(picIndex);
    return Map.DrawYtoMapY(y + bin.imgImageTemp.getHeight());
  }
  public void draw() {
    bin.loadRawTemp(picIndex);
    Functions.drawRotateImage(bin.imgImageTemp , x, y, rf);
  }
  // 绘图前初始化绘图数组
  public static void initSort() {
    SortableArray = new ISort[iSortableArrayMax];
    iSortCount = 0; 

  }
  /**
   * Gives the same result as initSort: a fresh list of iSortableArrayMax slots, so a list grown by
   * addSort shrinks back.
   */
  public static void resetSort() {
    SortableArray = null;
    SortableArray = new ISort[iSortableArrayMax];
    iSortCount = 0;
  }
  /**
   * Null items are skipped; SortableArray must already exist, so initSort or resetSort has to run
   * first.
   */
  public static void addSort(ISort sortable) {
    if (sortable != null) {
      // A full list prints a message and doubles, so that every item of the frame is drawn.
      if(iSortCount >= SortableArray.length) {
        System.out.println("error  :: over fllow SortableArray");
        SortableArray = java.util.Arrays.copyOf(SortableArray, iSortCount << 1);
      }
      SortableArray[iSortCount] = sortable;
      iSortCount++;
    }
  }

  // 将添加进来的角色精灵排序
  public static void sort() {
    for (int i = 0; i < iSortCount; i++){
      if (SortableArray[i] == null) {
        System.out.println(" i ==" + i + "是空的");
      }
    }
    quickSort(SortableArray, 0, iSortCount - 1);
  }
  /**
   * Swap-based partition around the first item's Y; returns its final index, with Y no greater on
   * its left and no smaller on its right. Trace with keys [5,2,8]: the right scan stops at 2, swap
   * gives [2,5,8], the left scan meets right at 1, and 1 is returned.
   */
  private static int Partition(ISort array[], int left, int right) {
    sortpivot = array[left];
    while(left < right) {    //当左侧下标小于右侧下标时候
      while(left < right && array[right].getY() >= sortpivot.getY())  // 右侧比基准数大
        right--;
      sorttemp = array[right];
      array[right] = array[left];
      array[left] = sorttemp;
      while(left < right && array[left].getY() <= sortpivot.getY())   // 左侧比基准数小
        left++;
      sorttemp = array[right];
      array[right] = array[left];
      array[left] = sorttemp;
    }
    array[left] = sortpivot;
    sorttemp = null;
    sortpivot = null;
    return left;
  }
  /**
   * Ranges of three or more items partition and recurse on both sides; exactly two items are
   * compared and swapped directly; one or none are left alone.
   */
  public static void quickSort(ISort array[], int left, int right) { //left:左侧位置， right:右侧位置
    if (left < right - 1) {
      int pivot = Partition(array, left, right);   // 该函数返回两部分的分界线下标
      quickSort(array, left, pivot - 1);  // 递归快速排序左侧子序列
      quickSort(array, pivot + 1, right); // 递归快速排序右侧子序列
    } else if(left == right - 1){
      if(array[left].getY() > array[right].getY()){
        sorttemp = array[left];
        array[left] = array[right];
        array[right] = sorttemp;
      }
    }
  }
}
