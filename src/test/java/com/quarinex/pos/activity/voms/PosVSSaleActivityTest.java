/*
 * Drives the virtual-service sale from sign-in, with a stub backend whose answers come from a
 * resource folder and whose recorded requests the tests check by query or body. The first test
 * follows one path. It searches by code, marks a package on the choice screen and hands that
 * screen's result back to the sale screen with receiveResult. It waits for the cart, switches the
 * backend answers to the cashier folder and opens checkout. There it picks the fifth pay type,
 * commits the pay dialog and waits for the ticket print request. The other two tests search the
 * full catalogue by code and check that a decimal price is shown on both list screens. `payDialog`
 * finds the pay dialog among the checkout's fragments.
 */
package com.quarinex.pos.activity.voms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.dialog.PosPayDialog;
import com.quarinex.pos.fragment.PosVSSaleAllFragment;
import com.quarinex.pos.fragment.PosVSSaleFragment;
import com.quarinex.pos.model.PosVSCashierModel;
import com.quarinex.pos.model.VirtualServiceSalableListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import backend.StubBackend;
import testsupport.AppStart;

/**
 * Virtual-service sale, from the program's start (route posvirtualservicesale, its POS settings saved first), at a
 * phone's size: of the two service packages found by their code one is marked on the choice screen and confirmed (确定)
 * into the cart, settling opens the service checkout with the bill worked out from its price, and the bill is paid in
 * cash and its ticket asked for.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosVSSaleActivityTest {
  @Test
  public void sellsAServicePackageAndChecksItOut() throws Exception {
    MainActivity main = PosStart.signIn();
    PosVSSaleActivity a = (PosVSSaleActivity) PosStart.openSale(main, "posvirtualservicesale", "src/test/resources/10-pos/vssale");
    // Gets the stub backend for the same answer folder so the requests it received can be read.
    StubBackend server = AppStart.backend("src/test/resources/10-pos/vssale");

    PosVSSaleFragment sale = (PosVSSaleFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment);
    sale.searchEdit.setText("VS-TEA");
    PosTestSupport.click(sale.getView().findViewById(R.id.search));
    // two packages match: the cashier marks one on the choice screen and confirms it
    PosVSSaleSelectActivity choice = (PosVSSaleSelectActivity) AppStart.next(a, "package choice; backend got " + server.requests());
    // The typed search text reaches the salable-list query as nameOrCode.
    assertTrue(server.requests("GET", "/api/virtualServiceSalableList").get(0).query.contains("nameOrCode=VS-TEA"));
    View list = PosStart.layOut(choice);
    // Finds the package's text, then the loop below climbs to the row root (cl_item_root), because
    // the selection mark is looked up inside the row.
    View row = PosStart.find(list, "Tea ceremony x10");
    while (row.getId() != R.id.cl_item_root) row = (View) row.getParent();
    android.widget.ImageView mark = row.findViewById(R.id.iv_select);
    assertFalse(mark.isSelected());
    PosTestSupport.click(row);
    PosStart.layOut(choice);
    // One click on the row toggles its mark from unselected to selected.
    assertTrue(mark.isSelected());
    // At this screen size the control labelled "选择" is the same view as the selection mark.
    assertTrue("select mark at a phone's size", mark == PosStart.control(row, "选择"));
    PosStart.tap(choice, "确定");
    assertTrue(choice.isFinishing());
    // The choice screen's result is handed back to the sale screen by hand: the choice screen's
    // own intent, result code and result intent are passed to receiveResult.
    Shadows.shadowOf(a).receiveResult(choice.getIntent(), Shadows.shadowOf(choice).getResultCode(), Shadows.shadowOf(choice).getResultIntent());
    PosTestSupport.idleUntil(() -> sale.getSaleList().size() == 1, "package in the cart; backend got " + server.requests());
    assertTrue(AppStart.shows(PosStart.layOut(a), "Tea ceremony x10")); // the cart row at a phone's size

    // Switches the answers to the cashier folder before checkout opens, so the checkout's requests
    // are served from there.
    server = AppStart.backend("src/test/resources/10-pos/vscashier");
    PosTestSupport.click(a.findViewById(R.id.tv_shopping_car));
    PosVSCashierActivity cashier = (PosVSCashierActivity) AppStart.next(a, "checkout");
    assertEquals("posvirtualservicesale", cashier.getIntent().getStringExtra("order_type"));
    PosVSCashierModel bill = cashier.getIntent().getParcelableExtra("pos_vs_sale_cashier_model");
    // compareTo is used rather than equals, because BigDecimal equals also compares scale: "1500"
    // and "1500.00" are equal by compareTo but not by equals.
    assertEquals(0, new java.math.BigDecimal("1500").compareTo(new java.math.BigDecimal(bill.getDealRealPay())));
    assertEquals(1, bill.getItemCount());
    assertEquals("VS-TEA-10", bill.getOrderDetailList().get(0).getStkCode());

    StubBackend answers = server;
    PosTestSupport.idleUntil(() -> cashier.recyclerAdapter != null && cashier.recyclerAdapter.getItemCount() == 5,
        "pay types shown; backend got " + answers.requests());
    // measure(0, 0) passes UNSPECIFIED specs; the layout that follows gives the RecyclerView a
    // size, so view holders exist before findViewHolderForAdapterPosition is called.
    cashier.recyclerView.measure(0, 0);
    cashier.recyclerView.layout(0, 0, 1080, 1920);
    // Position 4 is the fifth of the five pay types; the payRecall check below expects interface
    // code 1001 in the paid body.
    cashier.recyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
    PosTestSupport.idleUntil(() -> payDialog(cashier) != null, "amount asked");
    // Commits the amount the dialog starts with, without typing one.
    payDialog(cashier).getView().findViewById(R.id.commit).performClick();
    // The print request is the last step, so once it appears the submit and payRecall requests
    // checked below have been sent.
    PosTestSupport.idleUntil(() -> !answers.requests("POST", "/api/prepaidCardPrint").isEmpty(),
        "paid and printed; backend got " + answers.requests());
    assertTrue(server.requests("POST", "/api/submitVirtualCashier").get(0).body.contains("VS-TEA-10"));
    String paid = server.requests("POST", "/api/payRecall").get(0).body;
    // The body is the failure message, so a mismatch shows what was actually sent.
    assertTrue(paid, paid.contains("payMoney") && paid.contains("1500") && paid.contains("1001"));
  }

  @Test
  public void findsAPackageInTheFullCatalogueByItsCode() throws Exception {
    MainActivity main = PosStart.signIn();
    PosVSSaleActivity a = (PosVSSaleActivity) PosStart.openSale(main, "posvirtualservicesale", "src/test/resources/10-pos/vssale");
    PosStart.tap(a, "全部");
    PosVSSaleAllActivity all = (PosVSSaleAllActivity) AppStart.next(a, "full catalogue");
    PosVSSaleAllFragment catalogue = (PosVSSaleAllFragment) all.getSupportFragmentManager().findFragmentByTag("all_select_vs_goods");
    AbsAdapter<?> list = (AbsAdapter<?>) catalogue.recyclerAdapter;
    // Waits for the first listing of two packages, so the search result can be told apart by a
    // changed count.
    PosTestSupport.idleUntil(() -> list.getItemCount() == 2, "packages listed");
    ((EditText) all.findViewById(R.id.search_edit)).setText("VS-TEA-5");
    PosTestSupport.click(all.findViewById(R.id.search));
    // The wait ends on any count other than 2; the next line then requires exactly 1.
    PosTestSupport.idleUntil(() -> list.getItemCount() != 2, "search done");
    assertEquals(1, list.getItemCount());
    assertEquals("Tea ceremony x5", ((VirtualServiceSalableListModel) list.getDataList().get(0)).getStkName());
  }

  /** A package priced with decimals ("1990.00") shows its unit price on the choice screen and in the full catalogue. */
  @Test
  public void showsAPackagePricedWithDecimals() throws Exception {
    MainActivity main = PosStart.signIn();
    PosVSSaleActivity a = (PosVSSaleActivity) PosStart.openSale(main, "posvirtualservicesale", "src/test/resources/10-pos/vssale-decimal");
    PosVSSaleFragment sale = (PosVSSaleFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment);
    sale.searchEdit.setText("VS-TEA");
    PosTestSupport.click(sale.getView().findViewById(R.id.search));
    PosVSSaleSelectActivity choice = (PosVSSaleSelectActivity) AppStart.next(a, "package choice");
    // With the vssale-decimal answers, the package priced "1990.00" is shown on the choice screen
    // as ¥19.90.
    assertTrue(AppStart.shows(PosStart.layOut(choice), "¥19.90"));

    // Taps "全部" on the sale screen, so the full catalogue opens from the sale screen and not from
    // the choice screen.
    PosStart.tap(a, "全部");
    PosVSSaleAllActivity all = (PosVSSaleAllActivity) AppStart.next(a, "full catalogue");
    PosVSSaleAllFragment catalogue = (PosVSSaleAllFragment) all.getSupportFragmentManager().findFragmentByTag("all_select_vs_goods");
    PosTestSupport.idleUntil(() -> catalogue.recyclerAdapter.getItemCount() == 2, "packages listed");
    // The full catalogue shows the same price as 19.90.
    assertTrue(AppStart.shows(PosStart.layOut(all), "19.90"));
  }

  /**
   * Returns the first PosPayDialog whose view has been created, or null, so a wait can poll before
   * the dialog is attached.
   */
  private static PosPayDialog payDialog(PosVSCashierActivity a) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof PosPayDialog && f.getView() != null) return (PosPayDialog) f;
    }
    return null;
  }
}
