/*
 * Checks the all-goods list opened through product_store_list. It waits until a text view reading
 * 保温杯 appears, then checks that the store name is shown. It also checks that the first goods-list
 * request carried store code D001 and sorting by share count.
 */
package com.quarinex.material;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import backend.StubBackend;

/** Product materials, all goods: route product_store_list lists the signed-in store's goods with materials from the backend. */
@RunWith(AppTestRunner.class)
public class MaterialProductAllListActivityTest {
  @Test
  public void listsTheStoresGoods() throws Exception {
    StubBackend backend = MaterialTestSupport.backend();
    Activity a = MaterialTestSupport.open("product_store_list", null);

    MaterialTestSupport.idleUntil(() -> find(a.getWindow().getDecorView(), "保温杯") != null);
    // no store chosen since the sign-in: the signed-in account's own store
    assertTrue(find(a.getWindow().getDecorView(), "示例门店") != null);
    String body = backend.requests("POST", "/material/goods/list").get(0).body;
    assertTrue(body, body.contains("shopCode=D001") && body.contains("sortField=SHARE_COUNT"));
  }

  /**
   * Depth-first search for a TextView whose text equals the string exactly. It returns the first
   * match in child order, or null. Unlike MaterialTestSupport.find, it ignores visibility.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
