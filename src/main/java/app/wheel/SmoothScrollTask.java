/*
 * Moves a WheelView by a fixed pixel offset in shrinking steps, one step per run, and posts
 * WHAT_INVALIDATE after each step. Each step is a tenth of the remaining distance, with a minimum
 * of one pixel. When at most one pixel remains, or a non-loop wheel would reach its first or last
 * item, the task cancels the view's pending work and posts WHAT_STOP so WheelHandler reports the
 * selected item.
 */
package app.wheel;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

	private final WheelView wheelView;
	private int realTotalOffset;
	private int realOffset;
	private int offset;

	public SmoothScrollTask(WheelView wheelView, int offset) {
		this.wheelView = wheelView;
		this.offset = offset;
		realOffset = Integer.MAX_VALUE;
		realTotalOffset = 0;
	}

	@Override
	public void run() {
        if (realOffset == Integer.MAX_VALUE) {
            realOffset = offset;
        }
        //把要滚动的范围细分成10小份,按10小份单位来重绘
        realTotalOffset = (int) ((float) realOffset * 0.1F);
        // Below ten pixels the tenth truncates to 0, so the task steps by 1 in the offset's
        // direction to keep moving. For example, an offset of 25 moves 2, 2, 2, then 1 at a time
        // until one pixel is left.
        if (realTotalOffset == 0) {
            if (realOffset < 0) {
                realTotalOffset = -1;
            } else {
                realTotalOffset = 1;
            }
        }
        if (Math.abs(realOffset) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelHandler.WHAT_STOP);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + realTotalOffset);
            //非循环模式下，滚动到边界时撤回本次偏移并停止滚动
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (float) (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - realTotalOffset);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(WheelHandler.WHAT_STOP);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(WheelHandler.WHAT_INVALIDATE);
            realOffset = realOffset - realTotalOffset;
        }
	}
}
