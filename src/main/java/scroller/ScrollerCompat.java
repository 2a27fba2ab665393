/*
 * Common scrolling API with a factory that picks an implementation by the running SDK level.
 */
package scroller;

import android.content.Context;
import android.os.Build;

public abstract class ScrollerCompat {
	
	
	public abstract boolean isFinished();

	public abstract int getCurrY();
	
	public abstract int getCurrX();
	
	public abstract void fling( int startX,  int startY,  int velocityX,
			 int velocityY,  int minX,  int maxX,  int minY,
			 int maxY,  int overX,  int overY);
	
	public abstract  void forceFinished(boolean finished);
	
	public abstract boolean computeScrollOffset();
	
	public static ScrollerCompat create(Context context) {
		// Example: SDK 8 gets LegacyScroller, SDK 10 gets IcsScroller (OverScroller appeared in
		// API 9), and SDK 14 or later gets HoneycombScroller.
		if(Build.VERSION.SDK_INT < 9) {
			return new LegacyScroller(context);
		} else if(Build.VERSION.SDK_INT < 14) {
			return new IcsScroller(context);
		} else {
			return new HoneycombScroller(context);
		}
	}
}
