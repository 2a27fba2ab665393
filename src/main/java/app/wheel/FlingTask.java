/*
 * Each run performs one step of a WheelView fling. The scroll position moves by a hundredth of the
 * current velocity, the velocity decays by 20 toward zero, and WHAT_INVALIDATE asks WheelHandler
 * to redraw. Once the speed is at most 20, the task cancels the view's pending work and posts
 * WHAT_FLING, which WheelHandler turns into smoothScroll(FLING).
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {

	private final WheelView wheelView;
	private final float initialVelocity;
	private float currentVelocity;

	public FlingTask(WheelView wheelView, float initialVelocity) {
		this.wheelView = wheelView;
		this.initialVelocity = initialVelocity;
		// Integer.MAX_VALUE marks the velocity as not yet derived; the first run clamps it to
		// ±2000, so 3500 becomes 2000 while -800 stays -800.
		currentVelocity = Integer.MAX_VALUE;
	}

	@Override
	public void run() {
		if (currentVelocity == Integer.MAX_VALUE) {
			if (Math.abs(initialVelocity) > 2000F) {
				currentVelocity = initialVelocity > 0 ? 2000F : -2000F;
			} else {
				currentVelocity = initialVelocity;
			}
		}
		if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
			wheelView.cancelFuture();
			wheelView.getHandler().sendEmptyMessage(WheelHandler.WHAT_FLING);
			return;
		}
		int offset = (int) (currentVelocity / 100F);
		wheelView.setTotalScrollY(wheelView.getTotalScrollY() - offset);
		if (!wheelView.isLoop()) {
			float itemHeight = wheelView.getItemHeight();
			float top = (float) (-wheelView.getInitPosition()) * itemHeight;
			float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
			// Within a quarter item of an end, that end is moved to the pre-step position, so the
			// checks below pin the wheel there and reverse it with ±40.
			if (wheelView.getTotalScrollY() - itemHeight * 0.25D < top)
				top = wheelView.getTotalScrollY() + offset;
			else if (wheelView.getTotalScrollY() + itemHeight * 0.25D > bottom)
				bottom = wheelView.getTotalScrollY() + offset;
			if (wheelView.getTotalScrollY() <= top) {
				currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
			} else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
				currentVelocity = -40F;
			}
		}
		if (currentVelocity < 0.0F) {
			currentVelocity = currentVelocity + 20F;
		} else {
			currentVelocity = currentVelocity - 20F;
		}
        wheelView.getHandler().sendEmptyMessage(WheelHandler.WHAT_INVALIDATE);
	}
}
