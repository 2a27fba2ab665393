/*
 * Turns the message codes posted by the fling and smooth-scroll tasks into WheelView calls:
 * redraw, start a snap via smoothScroll(FLING), or report the selected item. Any other what value
 * is ignored.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

	private final WheelView wheelView;
	public static final int WHAT_INVALIDATE = 1000;
	public static final int WHAT_FLING = 2000;
	public static final int WHAT_STOP = 3000;

	public WheelHandler(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case WHAT_INVALIDATE:
                wheelView.invalidate();
				break;
			case WHAT_FLING:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
				break;
			case WHAT_STOP:
                wheelView.onItemSelected();
				break;
		}
	}
}
