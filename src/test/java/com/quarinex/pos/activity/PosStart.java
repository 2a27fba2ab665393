package com.quarinex.pos.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.pos.R;
import com.quarinex.pos.fragment.BasePosSaleFragment;

import account.PosAccountInfo;
import backend.StubBackend;
import org.robolectric.Shadows;
import testsupport.AppStart;

/**
 * POS jobs from the program's start: sign-in, then a POS screen opened from the main screen by its route. A new
 * till has no POS settings, so the screen's guard opens them first; the store and ticket templates come from the
 * backend stand-in (src/test/resources/10-pos/start) and the cashier saves them.
 */
public final class PosStart {
  private PosStart() {}

  public static final String START = "src/test/resources/10-pos/start";

  /** Signs in on the start data; returns the main screen. */
  public static MainActivity signIn() throws Exception {
    return AppStart.signIn(START);
  }

  /** On the open POS settings screen: waits for the store the backend gives, then taps 保存. */
  public static void saveSettings(Activity settings) throws Exception {
    View screen = settings.getWindow().getDecorView();
    AppStart.idleUntil(() -> AppStart.shows(screen, "D001"), "store loaded");
    PosTestSupport.click(find(screen, "保存"));
    if (!settings.isFinishing()) throw new AssertionError("settings not saved");
  }

  /**
   * Opens a sale screen (posproductsale, posvirtualservicesale) from the main screen as a new till does: its guard
   * asks for the POS settings, which are saved, and the screen goes on (the settings stay with the app's process, so
   * after an earlier job in this JVM the guard lets the screen start at once); it registers the device, and the
   * member login it offers is skipped (walk-in customer). Then the stand-in answers from {@code dataDir}.
   */
  public static PosProductSaleActivity openSale(MainActivity main, String route, String dataDir) throws Exception {
    PosProductSaleActivity sale = startSale(main, route);
    AppStart.backend(dataDir);
    PosTestSupport.click(dialog(sale).getView().findViewById(R.id.cancle));
    return sale;
  }

  /**
   * The goods sale as openSale opens it, but member 13800000001 signs in at the member login it offers (answers from
   * 10-pos/member); the cashier types good 6901 into the search, adds it and settles the cart (answers from
   * 10-pos/cart). Returns the sale screen, the checkout (route productcashier) it starts not yet open.
   */
  public static PosProductSaleActivity settleMemberCart(MainActivity main) throws Exception {
    PosProductSaleActivity sale = startSale(main, "posproductsale");
    StubBackend server = AppStart.backend("src/test/resources/10-pos/member");
    View login = dialog(sale).getView();
    ((TextView) login.findViewById(R.id.content)).setText("13800000001");
    PosTestSupport.click(login.findViewById(R.id.commit));
    AppStart.idleUntil(() -> AppStart.shows(layOut(sale), "Li Lei") && !server.requests("POST", "/api/queryShopCart").isEmpty(),
        "member signed in; backend got " + server.requests());
    if (!"U100".equals(PosAccountInfo.current.getUid())) throw new AssertionError("cart not the member's");

    StubBackend cart = AppStart.backend("src/test/resources/10-pos/cart");
    BasePosSaleFragment<?, ?, ?> goods = (BasePosSaleFragment<?, ?, ?>) sale.getSupportFragmentManager().findFragmentById(R.id.fragment);
    goods.searchEdit.setText("6901");
    PosTestSupport.click(find(layOut(sale), "搜索"));
    AppStart.idleUntil(() -> AppStart.shows(layOut(sale), "Green tea 250g"), "good in the cart; backend got " + cart.requests());
    String added = cart.requests("POST", "/api/addGoods").get(0).body;
    if (!added.contains("goodscode=6901") || !added.contains("uid=U100")) throw new AssertionError(added);
    PosTestSupport.click(find(layOut(sale), "结算"));
    AppStart.idleUntil(() -> Shadows.shadowOf(sale).peekNextStartedActivity() != null, "cart settled; backend got " + cart.requests());
    return sale;
  }

  /** The sale screen opened by route, its POS settings saved first on a new till, started up to its member login. */
  private static PosProductSaleActivity startSale(MainActivity main, String route) throws Exception {
    Activity first = AppStart.open(main, route, null);
    PosProductSaleActivity sale = (PosProductSaleActivity) first;
    if (Shadows.shadowOf(first).peekNextStartedActivity() != null) { // a till this JVM has not set up yet
      saveSettings(AppStart.next(first, "POS settings asked for"));
    }
    AppStart.idleUntil(() -> PosAccountInfo.current.getPosId() != null && dialog(sale) != null, "sale screen started");
    return sale;
  }

  /** The dialog shown on the screen, if any. */
  public static DialogFragment dialog(FragmentActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof DialogFragment && f.getView() != null) return (DialogFragment) f;
    }
    return null;
  }

  /** Lays the screen out at a phone's size (360x640 dp at the default density). */
  public static View layOut(Activity a) {
    View screen = a.getWindow().getDecorView();
    float d = a.getResources().getDisplayMetrics().density;
    screen.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * d), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec((int) (640 * d), View.MeasureSpec.EXACTLY));
    screen.layout(0, 0, (int) (360 * d), (int) (640 * d));
    return screen;
  }

  /** The visible view showing exactly the text. */
  public static View find(View v, String text) {
    return find(v, text, true);
  }

  /** The visible view whose text holds the given one (a list row's). */
  public static View findContaining(View v, String text) {
    return find(v, text, false);
  }

  private static View find(View v, String text, boolean exact) {
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView) {
      String shown = ((TextView) v).getText().toString();
      if (exact ? shown.equals(text) : shown.contains(text)) return v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text, exact);
        if (f != null) return f;
      }
    }
    return null;
  }

  /**
   * In a laid-out row: each label, looked up by its word, stands over its value (a TextView), and the pairs read left
   * to right on one line; fails if a value is blank or 0 px, or the values pile up.
   */
  public static void labelled(View row, Object... labelAndValue) {
    View lastLabel = null, lastValue = null;
    for (int i = 0; i < labelAndValue.length; i += 2) {
      View label = control(row, (String) labelAndValue[i]);
      TextView value = (TextView) labelAndValue[i + 1];
      String what = labelAndValue[i] + " over \"" + value.getText() + "\"";
      if (value.getText().length() == 0 || value.getWidth() == 0 || value.getHeight() == 0) throw new AssertionError(what + ": blank or 0 px");
      if (top(value) < top(label) + label.getHeight() || left(value) >= left(label) + label.getWidth() || left(label) >= left(value) + value.getWidth()) {
        throw new AssertionError(what + ": not under its label");
      }
      if (lastLabel != null && (top(label) != top(lastLabel) || left(label) < left(lastValue) + lastValue.getWidth()
          || Math.abs(top(value) - top(lastValue)) >= value.getHeight())) throw new AssertionError(what + ": not beside the one before");
      lastLabel = label;
      lastValue = value;
    }
  }

  /** In a laid-out view: the label, looked up by its word, and its value (shown, not blank) read on one line, label first. */
  public static void beside(View v, String word, TextView value) {
    View label = control(v, word);
    if (value.getText().length() == 0 || value.getWidth() == 0 || left(value) < left(label) + label.getWidth()
        || Math.abs(top(value) + value.getHeight() / 2 - top(label) - label.getHeight() / 2) > label.getHeight() / 2) {
      throw new AssertionError(word + " and \"" + value.getText() + "\" not side by side");
    }
  }

  /** Lays the screen out at 360x640 dp and taps the control that shows the word; see control. */
  public static View tap(Activity a, String word) throws Exception {
    View c = control(layOut(a), word);
    PosTestSupport.click(c);
    return c;
  }

  /**
   * In a laid-out view: the shown control with the word as its text or, for art, its description; fails if there is
   * none (a blank control) or it is 0 px.
   */
  public static View control(View v, String word) {
    View c = find(v, word);
    if (c == null) c = described(v, word);
    if (c == null) throw new AssertionError("no control shows " + word);
    if (c instanceof android.widget.ImageView && ((android.widget.ImageView) c).getDrawable() == null && c.getBackground() == null) {
      throw new AssertionError(word + " has no art");
    }
    if (c.getWidth() == 0 || c.getHeight() == 0) throw new AssertionError(word + " is " + c.getWidth() + "x" + c.getHeight() + " px");
    return c;
  }

  private static View described(View v, String word) {
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (!(v instanceof TextView) && word.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = described(((ViewGroup) v).getChildAt(i), word);
        if (f != null) return f;
      }
    }
    return null;
  }

  /** The view's top edge in its window (px). */
  public static int top(View v) {
    int[] xy = new int[2];
    v.getLocationInWindow(xy);
    return xy[1];
  }

  /** The view's left edge in its window (px). */
  public static int left(View v) {
    int[] xy = new int[2];
    v.getLocationInWindow(xy);
    return xy[0];
  }
}
