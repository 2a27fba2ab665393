package com.quarinex.decoration.editer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.common.dialog.BaseConfirmDialog;

import decoration.model.ProductSelectionHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * Adding products to a module (route decoration_add_product, opened for a result by the product
 * module's pool editor): the shop's products come from the backend; the ones ticked go back to the
 * editor on the event bus with RESULT_OK.
 */
@RunWith(AppTestRunner.class)
public class DecorationProductAddActivityTest {

  /** Stands in for the pool editor, which takes the products picked from the bus. */
  public static class PoolEditor {
    final List<ProductSelectionHolder> picked = new ArrayList<>();

    public void onEventMainThread(ProductSelectionHolder selection) {
      picked.add(selection);
    }
  }

  @Test
  public void ticksProductsAndHandsThemBack() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    // the pool editor of a product module with no pool yet: its question to add products opens the product list
    DecorationGarnoRexEditActivity editor = DecorationTestSupport.openPoolEditor();
    DecorationTestSupport.idleUntil(() -> confirm(editor) != null);
    confirm(editor).getDialog().findViewById(com.quarinex.component.R.id.btnConfirm).performClick();
    DecorationTestSupport.idleUntil(() -> Shadows.shadowOf(editor).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult opened = Shadows.shadowOf(editor).getNextStartedActivityForResult();
    assertEquals(4, opened.requestCode);
    DecorationProductAddActivity a = (DecorationProductAddActivity) DecorationTestSupport.start(opened.intent, "decoration_add_product");
    PoolEditor bus = new PoolEditor();
    EventBusHelper.register(bus);

    RecyclerView list = a.findViewById(R.id.rv_content);
    DecorationTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
    assertTrue(backend.requests("GET", "/api/productList").get(0).query.contains("pageIndex=1"));
    DecorationTestSupport.layout(list);
    TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
    assertEquals("保温杯", name.getText().toString());
    TextView confirm = a.findViewById(R.id.confirm);
    assertFalse(confirm.isEnabled());

    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertTrue(confirm.isEnabled());
    confirm.performClick();
    DecorationTestSupport.idleUntil(() -> !bus.picked.isEmpty());
    EventBusHelper.unregister(bus);
    assertEquals(1, bus.picked.get(0).getList().size());
    assertEquals("sku-p1", bus.picked.get(0).getList().get(0).getSkuId());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    assertTrue(a.isFinishing());
  }

  private static BaseConfirmDialog confirm(DecorationGarnoRexEditActivity editor) {
    for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
      if (f instanceof BaseConfirmDialog) return (BaseConfirmDialog) f;
    }
    return null;
  }
}
