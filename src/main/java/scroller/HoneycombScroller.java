/*
 * OverScroller-backed scroller whose computeScrollOffset bypasses IcsScroller's pending-finish
 * step and delegates directly.
 */
package scroller;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class HoneycombScroller extends IcsScroller {

	public HoneycombScroller(Context context) {
		super(context);
	}
	
	@Override
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}
}
