/*
 * Opens the cashier hand-in page on the answers under 10-pos/handin and checks the listed takings,
 * the cash entry dialog, saving and slip printing. A second test covers the change page, which
 * adjusts a counted pay type. Rows are read through the RecyclerView's view holders, so each check
 * first lays the list out with layout. Row 1 holds cash, row 2 the other pay type and row 3 the
 * total. Amounts shown in yuan go to the backend in fen, so 98.50 is sent as 9850.
 */
package com.quarinex.pos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.quarinex.pos.R;
import com.quarinex.pos.dialog.PosInputJeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import backend.StubBackend;

/**
 * Cashier hand-in (route poscashierpayment, and poscashierpaymentchange from it): the day's takings
 * per pay type are listed with their total, the cash handed in is entered (confirmed by 确定), the total follows, and
 * the hand-in is saved and its slip printed; a counted pay type is adjusted on the change screen.
 */
@RunWith(AppTestRunner.class)
public class PosCashierPaymentActivityTest {
  @Test
  public void entersTheCashAndSavesTheHandIn() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/handin");
    PosCashierPaymentActivity a = (PosCashierPaymentActivity) PosTestSupport.open("poscashierpayment", null);
    // Four rows are expected from the canned takings, and the failure message lists every request
    // the backend got.
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 4, "takings listed; backend got " + server.requests());
    // The takings query must send the department code.
    assertTrue(server.requests("POST", "/api/payCashier").get(0).body.contains("\"deptcode\":\"D001\""));
    // findViewHolderForAdapterPosition returns holders only for laid-out rows, so the list is laid
    // out before money reads them.
    layout(a.recyclerView);
    // Cash is handed in by the cashier: it shows what was handed in so far (nothing yet).
    assertEquals("0", money(a, 1));
    // The total row starts at 0 cash plus 25.5 from row 2.
    assertEquals("25.5", money(a, 3));
    assertEquals("未缴款", ((TextView) a.findViewById(R.id.tv_pay_state)).getText().toString());

    // Tapping row 1's amount opens the PosInputJeDialog for the cash handed in.
    a.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_money).performClick();
    PosTestSupport.idleUntil(() -> dialog(a, PosInputJeDialog.class) != null, "amount asked");
    PosInputJeDialog input = (PosInputJeDialog) dialog(a, PosInputJeDialog.class);
    org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS); // the dialog focuses its input first
    // tvMessage is the dialog's amount field, and 98.50 is shown back as 98.5 once confirmed.
    input.tvMessage.setText("98.50");
    View box = input.getView(); // at a phone's width the amount is confirmed by its word, 取消 beside it
    // Measured at an exact 360 pixel width with an unspecified height and laid out at its measured
    // size, so the two buttons' positions can be compared.
    box.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), 0);
    box.layout(0, 0, box.getMeasuredWidth(), box.getMeasuredHeight());
    View cancel = PosStart.control(box, "取消");
    View confirm = PosStart.control(box, "确定");
    // Both buttons share a top edge, and cancel ends at or before confirm's left edge, so they sit
    // side by side with cancel first.
    assertTrue("取消 | 确定", PosStart.top(cancel) == PosStart.top(confirm) && PosStart.left(cancel) + cancel.getWidth() <= PosStart.left(confirm));
    PosTestSupport.click(confirm);
    layout(a.recyclerView);
    assertEquals("98.5", money(a, 1));
    // The total follows the entry: 98.5 + 25.5 = 124.
    assertEquals("124", money(a, 3));

    PosTestSupport.click(a.findViewById(R.id.tv_save));
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/saveCashierPayment").isEmpty(), "hand-in saved");
    String saved = server.requests("POST", "/api/saveCashierPayment").get(0).body;
    // The saved body sends 98.50 cash as 9850 under CASH and the 25.50 row as 2550, together with
    // the cashier code.
    assertTrue(saved, saved.contains("\"cashiermoney\":9850") && saved.contains("\"paymentcode\":\"CASH\"")
        && saved.contains("\"cashiermoney\":2550") && saved.contains("\"cashiercode\":\"C0001\""));
    // printButton stays null until a dialog fragment with a view shows an 打印 label, so the click
    // waits for that prompt.
    PosTestSupport.idleUntil(() -> printButton(a) != null, "print asked");
    PosTestSupport.click(printButton(a));
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/printCashierPayment").isEmpty(), "slip printed; backend got " + server.requests());
    // The print request must name template T12.
    assertTrue(server.requests("POST", "/api/printCashierPayment").get(0).body.contains("\"tempCode\":\"T12\""));
  }

  @Test
  public void adjustsACountedPayType() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/handin");
    PosCashierPaymentActivity a = (PosCashierPaymentActivity) PosTestSupport.open("poscashierpayment", null);
    PosTestSupport.idleUntil(() -> a.getRecyclerAdapter().getItemCount() == 4, "takings listed; backend got " + server.requests());
    PosTestSupport.click(a.findViewById(R.id.tv_change));
    PosCashierPaymentChangeActivity change = (PosCashierPaymentChangeActivity) PosTestSupport.next(a);
    PosTestSupport.idleUntil(() -> change.getRecyclerAdapter().getItemCount() == 4, "counts listed; backend got " + server.requests());
    // The change page's query is sent with isFilterPayin set to 1.
    assertTrue(server.requests("POST", "/api/changeCashierPayment").get(0).body.contains("\"isFilterPayin\":\"1\""));
    layout(change.recyclerView);
    change.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_cash_money).performClick(); // WeChat
    PosTestSupport.idleUntil(() -> dialog(change) != null, "amount asked");
    org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    // The counted 20 is set in the dialog's field and confirmed through its button directly.
    dialog(change).tvMessage.setText("20");
    dialog(change).btnConfirm.performClick();
    layout(change.recyclerView);
    assertTrue(PosTestSupport.shows(change.recyclerView.findViewHolderForAdapterPosition(2).itemView, "-5.5")); // counted 20.00 of 25.50
    PosTestSupport.click(change.findViewById(R.id.tv_save));
    // Saving finishes the change page at once, without a backend wait.
    assertTrue(change.isFinishing());

    layout(a.recyclerView);
    // Back on the hand-in page, row 2 shows the counted 20, and the total follows it: 0 + 20 = 20.
    assertEquals("20", money(a, 2));
    assertEquals("20", money(a, 3));
  }

  /**
   * This overload searches the change page's fragments for the input dialog; the other one matches
   * any fragment type on the hand-in page.
   */
  private static PosInputJeDialog dialog(PosCashierPaymentChangeActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof PosInputJeDialog) return (PosInputJeDialog) f;
    return null;
  }

  private static String money(PosCashierPaymentActivity a, int row) {
    return ((TextView) a.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_money)).getText().toString();
  }

  private static void layout(View v) {
    // Zero specs measure as UNSPECIFIED, and the fixed 1080 by 1920 layout lets the RecyclerView
    // create and bind its visible rows.
    v.measure(0, 0);
    v.layout(0, 0, 1080, 1920);
  }

  private static Fragment dialog(PosCashierPaymentActivity a, Class<?> type) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
    return null;
  }

  private static View printButton(PosCashierPaymentActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof DialogFragment && f.getView() != null && find(f.getView(), "打印") != null) return find(f.getView(), "打印");
    }
    return null;
  }

  /**
   * Depth-first search for the first TextView whose text is exactly t, hidden views included.
   */
  private static View find(View v, String t) {
    if (v instanceof TextView && t.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), t);
        if (f != null) return f;
      }
    }
    return null;
  }
}
