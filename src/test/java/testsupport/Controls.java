package testsupport;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/** Controls as a user finds them on the screen: by the word they show, scrolled into view, at a size. */
public final class Controls {
  private Controls() {
  }

  /**
   * The view a tap on the word reaches: the nearest view holding a shown text view that reads the word (or hints it)
   * and takes clicks, scrolled into view. Fails when no such word is shown, or the word or its control is 0 px.
   */
  public static View byWord(View root, String word) {
    ShadowLooper.idleMainLooper(); // the layout after the last change
    TextView t = find(root, word);
    if (t == null) throw new AssertionError("no shown control reads " + word);
    t.requestRectangleOnScreen(new Rect(0, 0, t.getWidth(), t.getHeight()), true);
    seen(t, word);
    View v = t;
    while (v != null && !takesTaps(v)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
    if (v == null) throw new AssertionError("nothing takes a tap on " + word);
    seen(v, "the control of " + word);
    return v;
  }

  /** Taps the control of the word. */
  public static void tap(View root, String word) {
    byWord(root, word).performClick();
  }

  /** Fails unless v is shown on the screen with a width and a height. */
  public static void seen(View v, String what) {
    ShadowLooper.idleMainLooper();
    Rect r = new Rect();
    if (!v.isShown() || !v.getGlobalVisibleRect(r) || r.width() <= 0 || r.height() <= 0) {
      throw new AssertionError(what + " is not seen: " + v.getWidth() + "x" + v.getHeight() + " px, on screen " + r);
    }
  }

  private static boolean takesTaps(View v) {
    return v.hasOnClickListeners() || (v instanceof Checkable && v.isClickable());
  }

  private static TextView find(View v, String word) {
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      if (word.contentEquals(t.getText()) || (t.getText().length() == 0 && t.getHint() != null && word.contentEquals(t.getHint()))) return t;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView found = find(((ViewGroup) v).getChildAt(i), word);
        if (found != null) return found;
      }
    }
    return null;
  }
}
