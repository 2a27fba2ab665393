package butterknife.internal;

import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * ButterKnife lets a click through only once a message it posted on the main looper has run; a test that ends right
 * after a click leaves that message unrun (Robolectric clears the looper between tests), and every later click in the
 * sandbox would be dropped. Under the tests (robolectric.properties) each click goes straight to its handler.
 */
@Implements(DebouncingOnClickListener.class)
public class ShadowDebouncingOnClickListener {

  @RealObject
  private DebouncingOnClickListener listener;

  @Implementation
  protected void onClick(View v) {
    listener.doClick(v);
  }
}
