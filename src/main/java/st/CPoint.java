package st;

/**
 * A point in map or screen pixels.
 */
public class CPoint {
	/**
	 * Map or screen pixels; the holder decides which.
	 */
	public int x, y;

	public CPoint(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
