/*
 * Adapts android.widget.OverScroller to the ScrollerCompat API, forwarding each call and passing
 * fling's overscroll ranges through.
 */
package scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

@TargetApi(9)
public class IcsScroller extends ScrollerCompat {

	public OverScroller scroller;
	/**
	 * When set, the next computeScrollOffset steps the scroller one extra time.
	 */
	private boolean pendingFinish = false;
	
	public IcsScroller(Context context) {
		scroller = new OverScroller(context);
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
		// overX and overY let the fling overshoot the min/max bounds by up to that many pixels.
		scroller.fling(
		    startX,
		    startY,
		    velocityX,
		    velocityY,
		    minX,
		    maxX,
		    minY,
		    maxY,
		    overX,
		    overY
		);          
	}

	@Override
	public void forceFinished(boolean finished) {
		scroller.forceFinished(finished);
	}
	
	@Override
	public boolean computeScrollOffset() {
		// The first call's result is discarded; the returned value comes from the second call.
		if(pendingFinish) {
			scroller.computeScrollOffset();
			pendingFinish = false;
		}
		return scroller.computeScrollOffset();
	}

}
