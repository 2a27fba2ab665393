/*
 * Drives the batch-input screen end to end for one returned good, 2 units of 6903 sold from batch
 * B1. It waits for the stub backend's batch query, then checks the sold batch's row and its −/+
 * stepper. It adds a new batch B9 on the form page after two refused confirms, then saves and
 * reads the goods handed to the callback registered on ProductSelector. The helpers lay the window
 * out at 1080×1920 and look up views by id, since the pager keeps both the goods page and the form
 * page in the view tree.
 */
package com.quarinex.pos.ui.returnbatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.model.PosBaseProductModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

import batch.ProductSelector;

/**
 * Batch input for a return (route batchinput, opened through ProductSelector by the order-return
 * product choice for batch goods): the store's batch rule is loaded, a batch with its number is
 * entered for the 2 returned, and the goods come back to the caller with that batch.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosBatchInputActivityTest {
  @Test
  public void entersTheBatchOfTheReturnedGoods() throws Exception {
    // The stub backend serves the batchinput fixtures; its recorded requests are asserted below
    // and printed in the wait messages.
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/batchinput");
    PosBaseProductModel good = new PosBaseProductModel();
    good.setLocalProductCode("6903");
    good.setItemTitle("Oolong 250g");
    good.set_count(2);
    com.quarinex.pos.model.BatchInfo sold = new com.quarinex.pos.model.BatchInfo(); // the batch the order was sold from
    sold.setBatchNo("B1,2026-10-01,2027-10-01,VB-A,0");
    ArrayList<com.quarinex.pos.model.BatchInfo> soldBatches = new ArrayList<>();
    soldBatches.add(sold);
    good.setSaleBatch(soldBatches);
    List<List<? extends PosBaseProductModel>> back = new ArrayList<>();
    // Registered before the screen opens so the save has somewhere to deliver the goods; each
    // delivery appends one list.
    ProductSelector.Companion.withCallback(list -> { back.add(list); return kotlin.Unit.INSTANCE; });
    ArrayList<PosBaseProductModel> products = new ArrayList<>();
    products.add(good);
    Bundle extras = new Bundle();
    extras.putParcelableArrayList("product_list", products);
    PosBatchInputActivity a = (PosBatchInputActivity) PosTestSupport.open("batchinput", extras);
    View screen = a.getWindow().getDecorView();
    // Lays out on every poll, because the rows only get positions and text checks only see them
    // after measure and layout.
    PosTestSupport.idleUntil(() -> { layout(screen); return PosTestSupport.shows(screen, "Oolong 250g"); }, "goods listed; backend got " + server.requests());
    assertTrue(server.requests("POST", "/api/queryBatchInfo").get(0).body.contains("6903"));
    assertTrue(PosTestSupport.shows(screen, "数量：2"));
    PosStart.layOut(a);
    // Found by B1, the start of the sold batch number; a height above zero shows the row is
    // actually laid out, not just present.
    View soldRow = PosStart.findContaining(screen, "B1");
    assertTrue("the order's batch row is " + soldRow, soldRow != null && soldRow.getHeight() > 0);
    View soldLine = (View) soldRow.getParent();
    TextView count = soldLine.findViewById(R.id.tv_value); // the number returned from it shows from the start
    PosStart.beside(soldLine, "退货数量:", count);
    // Takes whatever count the screen starts with rather than assuming one, so + and − are each
    // checked to move it by exactly one.
    int start = Integer.parseInt(count.getText().toString());
    PosTestSupport.click(PosStart.control(soldLine, "加"));
    assertEquals(String.valueOf(start + 1), count.getText().toString());
    PosTestSupport.click(PosStart.control(soldLine, "减"));
    assertEquals(String.valueOf(start), count.getText().toString());

    PosStart.tap(a, "添加效期");
    // Polls until a visible batchno field exists, which means the pager has switched to the form
    // page.
    PosTestSupport.idleUntil(() -> { layout(screen); return shown(screen, R.id.batchno) != null; }, "batch form shown");
    PosStart.tap(a, "确定");
    // An empty batch number is refused with this toast.
    assertEquals("请输入批号", ShadowToast.getTextOfLatestToast());
    ((EditText) shown(screen, R.id.batchno)).setText("B9");
    // If no PosBatchInputFragment is attached, form stays null and the control lookups on it fail.
    View form = null; // the batch form's page (the goods page's batch rows have −/+ too)
    for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof PosBatchInputFragment) form = f.getView();
    }
    PosStart.control(form, "加").performClick();
    PosStart.control(form, "加").performClick();
    PosStart.control(form, "加").performClick();
    PosStart.tap(a, "确定"); // 3 of 2
    // The cap is the good's count of 2; one 减 brings the form back to 2, and the next 确定 is
    // accepted.
    assertEquals("数量最多可输入2", ShadowToast.getTextOfLatestToast());
    PosStart.control(form, "减").performClick();
    PosStart.tap(a, "确定");
    // A visible tv_save means the pager is back on the goods page, where the new batch B9 should
    // now be listed.
    PosTestSupport.idleUntil(() -> { layout(screen); return shown(screen, R.id.tv_save) != null; }, "back on the goods");
    assertTrue(PosTestSupport.shows(screen, "B9"));

    PosStart.tap(a, "保存");
    assertTrue(a.isFinishing());
    // The save delivers the goods through the callback exactly once and finishes the screen.
    assertEquals(1, back.size());
    PosBaseProductModel returned = back.get(0).get(0);
    // The returned good carries a single batch entry, B9, holding both returned units.
    assertEquals(1, returned.get_batchInfoList().size());
    assertEquals("B9", returned.get_batchInfoList().get(0).getBatchNo());
    assertEquals(2, returned.get_batchInfoList().get(0).getNumber());
  }

  /**
   * Exact 1080×1920 measure and layout, so heights and isShown reflect a real screen size.
   */
  private static void layout(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 1920);
  }

  /** The shown view with that id (the pager holds both pages). */
  private static View shown(View v, int id) {
    // Searches depth-first in child order; the first visible match wins, and null means no view
    // with that id is shown.
    if (v.getId() == id && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = shown(((ViewGroup) v).getChildAt(i), id);
        if (f != null) return f;
      }
    }
    return null;
  }
}
