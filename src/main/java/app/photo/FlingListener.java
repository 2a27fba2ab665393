/*
 * Callback for a fast swipe, given both motion events and velocities.
 */
package app.photo;

import android.view.MotionEvent;

public interface FlingListener {
  /**
   * 当用户快速滑动时收到通知
   */
  boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
