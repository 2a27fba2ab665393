/*
 * Starts on the withholding pick screen, scans deal YT200, selects its goods row through the row's
 * data-binding, and follows the batch screen that this launches. There the test adds three from
 * the first batch row and one from the second, checks that confirming 4 against 3 is refused, then
 * removes one from the first row and confirms 2 + 1. Back on the pick screen, the card press sends
 * the work order, whose body must carry both batches. Layouts use exact 1080x1920 specs before
 * each row lookup, because rows only exist as views after layout.
 */
package com.quarinex.pos.ui.salebatch.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.databinding.PosWithholdingItemLayoutBinding;
import com.quarinex.pos.ui.withholding.activity.PosWithholdingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import backend.StubBackend;

/**
 * Batch choice for a withheld batch good (route saleCommonBatch, opened by the withholding pick
 * for a batch item): the good's batches are listed, no more than the 3 still to pick may be
 * chosen, and the work order carries the chosen batches.
 */
@RunWith(AppTestRunner.class)
public class PosCommonBatchActivityTest {
  @Test
  public void picksAWithheldGoodFromTwoBatches() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/withholdingbatch");
    PosWithholdingActivity pick = (PosWithholdingActivity) PosTestSupport.open("posproductwithholding", null);
    View screen = pick.getWindow().getDecorView();
    pick.onBarcodeScanned("YT200");
    PosTestSupport.idleUntil(() -> { layout(screen); return bindingOf(screen, PosWithholdingItemLayoutBinding.class) != null; },
        "goods listed; backend got " + server.requests());
    PosTestSupport.click(((PosWithholdingItemLayoutBinding) bindingOf(screen, PosWithholdingItemLayoutBinding.class)).selectIcon);

    PosCommonBatchActivity batches = (PosCommonBatchActivity) PosTestSupport.next(pick);
    View list = batches.getWindow().getDecorView();
    PosTestSupport.idleUntil(() -> { layout(list); return rows(list).size() == 2; }, "batches listed; backend got " + server.requests());
    // The batch list is requested for code 6903, the good picked for deal YT200.
    assertTrue(server.requests("POST", "/api/validityPeriod").get(0).body.contains("6903"));
    List<View> rows = rows(list);
    // Three adds on the first row take B1 to 3, already the full quantity; the add on row two
    // below makes 4.
    rows.get(0).findViewById(R.id.iv_add).performClick();
    rows.get(0).findViewById(R.id.iv_add).performClick();
    rows.get(0).findViewById(R.id.iv_add).performClick();
    layout(list);
    rows(list).get(1).findViewById(R.id.iv_add).performClick();
    PosTestSupport.click(batches.getBinding().cardView); // 4 of 3: refused
    assertTrue(!batches.isFinishing());
    layout(list);
    // One subtract on B1 leaves 2 + 1 = 3, which the confirm accepts, closing the batch screen.
    rows(list).get(0).findViewById(R.id.iv_subtract).performClick();
    PosTestSupport.click(batches.getBinding().cardView);
    assertTrue(batches.isFinishing());

    // The pick screen's card sends the work order, using the batches returned by the closed batch
    // screen.
    PosTestSupport.click(pick.getBinding().card);
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/createWorkOrder").isEmpty(), "work order sent; backend got " + server.requests());
    String order = server.requests("POST", "/api/createWorkOrder").get(0).body;
    // amount carries the total 3, and both batch numbers must appear along with the amounts 2 and
    // 1.
    assertTrue(order, order.contains("\"amount\":\"3\"") && order.contains("\"valiBatchNum\":\"B1\"") && order.contains("\"otherAmount\":\"2\"")
        && order.contains("\"valiBatchNum\":\"B2\"") && order.contains("\"otherAmount\":\"1\""));
  }

  /**
   * Exact specs give the window a fixed 1080x1920 frame, so its recycler binds its rows.
   */
  private static void layout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 1920);
  }

  /**
   * Depth-first search for the first view whose data-binding is an instance of the asked class. It
   * returns null when none is bound yet, which the wait above treats as not yet listed.
   */
  private static ViewDataBinding bindingOf(View v, Class<?> type) {
    ViewDataBinding b = DataBindingUtil.getBinding(v);
    if (type.isInstance(b)) return b;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        ViewDataBinding f = bindingOf(((ViewGroup) v).getChildAt(i), type);
        if (f != null) return f;
      }
    }
    return null;
  }

  /** The batch rows (the views holding an add button), in screen order. */
  private static List<View> rows(View v) {
    List<View> out = new ArrayList<>();
    collect(v, out);
    return out;
  }

  /**
   * A row is the first ViewGroup met whose direct child is an add button. The walk does not
   * descend into a matched row, so each row is listed once, and views deeper inside it are never
   * counted.
   */
  private static void collect(View v, List<View> out) {
    if (v instanceof ViewGroup) {
      if (v.findViewById(R.id.iv_add) != null && ((ViewGroup) v).getChildCount() > 0 && v.findViewById(R.id.iv_add).getParent() == v) {
        out.add(v);
        return;
      }
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
  }
}
