/*
 * An item that ISortMap orders by getY, ascending, and then draws.
 */
package com.dralatec.group.base;

public interface ISort {
  public int getY();
  public void draw();
}
