/*
 * Fallback ScrollerCompat over the older android.widget.Scroller, which ScrollerCompat.create
 * picks below API 9, forwarding every call unchanged except fling.
 */
package scroller;

import android.content.Context;
import android.widget.Scroller;

public class LegacyScroller extends ScrollerCompat {

	private Scroller scroller;
	
	public LegacyScroller(Context context) {
		super();
		scroller = new Scroller(context);
	}

	@Override
	public boolean isFinished() {
		return scroller.isFinished();
	}

	@Override
	public int getCurrY() {
		return scroller.getCurrY();
	}

	@Override
	public int getCurrX() {
		return scroller.getCurrX();
	}

	@Override
	public void fling( int startX,  int startY,  int velocityX,
			 int velocityY,  int minX,  int maxX,  int minY,
			 int maxY,  int overX,  int overY) {
		// Scroller.fling has no overscroll arguments, so overX and overY are dropped and the fling
		// stays within the min/max bounds.
		scroller.fling(
		    startX,
		    startY,
		    velocityX,
		    velocityY,
		    minX,
		    maxX,
		    minY,
		    maxY
		);
	}

	@Override
	public void forceFinished(boolean finished) {
		scroller.forceFinished(finished);
	}

	@Override
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}

}
