package com.quarinex.pos.ui.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.activity.PosProductReturnCashierActivity;
import com.quarinex.pos.activity.PosProductSaleActivity;
import com.quarinex.pos.activity.PosStart;
import com.quarinex.pos.activity.PosTestSupport;
import com.quarinex.pos.view.ToolBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.input.MaxFloatFilter;
import backend.StubBackend;

/**
 * Return without an order (route posproductreturn, its no-order tab chosen by its word, open when the store allows
 * it), at a phone's size: a return cart is started, a scanned good goes into it, the cart fills the screen above the
 * one toolbar (each row its name over labelled price, discount, quantity and amount side by side) and settling opens
 * the return cashier for that cart, with its 确认.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PosNormalReturnTest {
  @Test
  public void returnsAGoodWithoutItsOrder() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/normalreturn", // the store asks no member and no salesman first
        R.id.member_off, R.id.outside_off, R.id.sales_off, R.id.print_on);
    PosProductReturnActivity a = (PosProductReturnActivity) PosTestSupport.open("posproductreturn", null);
    PosTestSupport.idleUntil(() -> a.getPresenter().isOpen() && !server.requests("GET", "/api/registerDevice").isEmpty(),
        "no-order returns allowed; backend got " + server.requests());

    PosTestSupport.click(tab(a, "无原单退货"));
    assertTrue(a.tvNormal.isSelected() && !a.tvOrder.isSelected());
    assertEquals("one toolbar", 1, count(PosStart.layOut(a), ToolBarView.class));
    PosNormalReturnFragment normal = PosProductReturnActivity.getNormalFragment(a);
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/initCart").isEmpty(), "return cart started; backend got " + server.requests());
    String init = server.requests("POST", "/api/initCart").get(0).body;
    assertTrue(init, init.contains("entityid=D001") && init.contains("uid=9"));

    normal.searchEdit.setText("6901");
    PosTestSupport.click(normal.search);
    PosTestSupport.idleUntil(() -> normal.getList().size() == 1, "good in the return cart; backend got " + server.requests());
    String add = server.requests("POST", "/api/addGoods").get(0).body;
    assertTrue(add, add.contains("goodscode=6901") && add.contains("goodstype=0") && add.contains("entityid=D001"));
    PosStart.layOut(a);
    View goods = a.findViewById(R.id.fragment);
    assertTrue(PosTestSupport.shows(normal.recyclerView, "Green tea"));
    View row = normal.recyclerView.getChildAt(0); // name, then labelled price, discount, quantity and amount side by side
    PosStart.labelled(row, "单价", row.findViewById(R.id.tv_price), "折扣:", row.findViewById(R.id.tv_discount),
        "数量", row.findViewById(R.id.tv_value), "金额", row.findViewById(R.id.tv_amount));
    assertTrue("name over the values", PosStart.top(PosStart.control(row, "Green tea")) < PosStart.top(PosStart.control(row, "单价")));
    PosStart.control(row, "删除");
    assertTrue("the whole row above the toolbar", PosStart.top(row) + row.getHeight() <= PosStart.top(a.vToolbar));
    assertTrue("the goods fill the screen down to the toolbar: " + goods.getHeight(),
        goods.getBottom() == a.vToolbar.getTop() && goods.getHeight() > 200);

    PosTestSupport.click(PosStart.control(a.vToolbar, "结算"));
    PosTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null, "return cashier opened");
    Intent cashier = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(PosProductReturnCashierActivity.class.getName(), cashier.getComponent().getClassName());
    assertEquals(normal.getPresenter().getUid(), cashier.getStringExtra("uid"));
    assertTrue(cashier.getStringExtra("uid").startsWith("9"));
    PosProductReturnCashierActivity checkout = Robolectric.buildActivity(PosProductReturnCashierActivity.class, cashier).setup().visible().get();
    PosStart.control(PosStart.layOut(checkout), "确认");
  }

  /**
   * 调单 on the no-order tab (its menu under 功能): the held sale the backend keeps for this till is a sale's cart, so the
   * goods sale opens with it; the cashier names the salesman in its dialog (确定), takes the held cart in and sees its
   * row (name, price, quantity and amount side by side) below the title bar's 预置.
   */
  @Test
  public void bringsAHeldSaleBackIntoTheSaleCart() throws Exception {
    StubBackend server = PosTestSupport.startWith("src/test/resources/10-pos/heldsale",
        R.id.member_off, R.id.outside_off, R.id.sales_off, R.id.print_on);
    PosProductReturnActivity a = (PosProductReturnActivity) PosTestSupport.open("posproductreturn", null);
    PosTestSupport.idleUntil(() -> a.getPresenter().isOpen() && !server.requests("GET", "/api/registerDevice").isEmpty(),
        "no-order returns allowed; backend got " + server.requests());
    PosTestSupport.click(tab(a, "无原单退货"));
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/initCart").isEmpty(), "return cart started; backend got " + server.requests());

    PosTestSupport.click(PosStart.control(a.vToolbar, "功能"));
    PosTestSupport.click(PosStart.control(PosStart.dialog(a).getView(), "调单"));
    PosProductSaleActivity sale = (PosProductSaleActivity) PosTestSupport.next(a);
    assertTrue(server.requests("POST", "/api/queryCart").get(0).body.contains("uid=900000011"));

    PosTestSupport.idleUntil(() -> PosStart.dialog(sale) != null, "salesman asked; backend got " + server.requests());
    View salesman = PosStart.dialog(sale).getView();
    PosStart.control(salesman, "取消");
    ((TextView) salesman.findViewById(R.id.tv_message)).setText("S01");
    PosTestSupport.click(PosStart.control(salesman, "确定"));
    PosTestSupport.idleUntil(() -> !server.requests("POST", "/api/queryShopCart").isEmpty(), "salesman named; backend got " + server.requests());
    assertTrue(server.requests("POST", "/pos/api/salesman/info").get(0).body.contains("code=S01"));
    assertTrue(server.requests("POST", "/api/queryShopCart").get(0).body.contains("uid=900000011"));

    PosTestSupport.idleUntil(() -> PosStart.dialog(sale) != null && PosStart.find(PosStart.dialog(sale).getView(), "确定") != null,
        "held cart offered");
    PosTestSupport.click(PosStart.control(PosStart.dialog(sale).getView(), "确定"));
    PosTestSupport.idleUntil(() -> PosTestSupport.shows(PosStart.layOut(sale), "Green tea 250g"), "held cart shown");
    View screen = PosStart.layOut(sale);
    assertTrue(PosTestSupport.shows(screen, "营业员：Wang Fang"));
    View name = PosStart.find(screen, "Green tea 250g");
    View price = PosStart.find(screen, "30.00");
    View quantity = PosStart.find(screen, "2");
    View amount = PosStart.find(screen, "60.00");
    for (View v : new View[]{name, price, quantity, amount}) assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
    assertTrue("price, quantity, amount side by side", PosStart.top(price) == PosStart.top(amount) && PosStart.left(price) < PosStart.left(quantity)
        && PosStart.left(quantity) < PosStart.left(amount) && Math.abs(PosStart.top(quantity) - PosStart.top(price)) < price.getHeight());
    View preset = PosStart.control(screen, "预置");
    assertTrue("预置 above the list", PosStart.top(preset) + preset.getHeight() <= PosStart.top(sale.findViewById(R.id.rv_content)));
  }

  /** The return price (the row's price dialog filters it so): typing over part of it replaces that part. */
  @Test
  public void typingOverPartOfThePriceReplacesIt() {
    EditText price = new EditText(RuntimeEnvironment.getApplication());
    price.setFilters(new InputFilter[]{new MaxFloatFilter("1000", 1)});
    price.setText("12.5");
    price.getText().replace(0, 2, "3");
    assertEquals("3.5", price.getText().toString());
  }

  /** The click target holding a mode tab's word, at a phone's size. */
  static View tab(PosProductReturnActivity a, String word) {
    View label = PosStart.control(PosStart.layOut(a), word);
    View target = (View) label.getParent();
    assertTrue(word + " tappable", target.hasOnClickListeners() && target.getWidth() > 0 && target.getHeight() > 0);
    return target;
  }

  private static int count(View v, Class<?> type) {
    if (v.getVisibility() != View.VISIBLE) return 0;
    int n = type.isInstance(v) ? 1 : 0;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), type);
    }
    return n;
  }
}
