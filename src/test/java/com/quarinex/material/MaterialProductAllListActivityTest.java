package com.quarinex.material;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarinex.basic.app.UVBaseApplication;

import app.shared.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.StubBackend;

/** Product materials, all goods: route product_store_list lists the chosen store's goods with materials from the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class MaterialProductAllListActivityTest {
  @Test
  public void listsTheStoresGoods() throws Exception {
    StubBackend backend = MaterialTestSupport.backend();
    // the store picked earlier in the app
    PrefsUtil.putString("storeCode", "S001");
    PrefsUtil.putString("storeName", "一号店");
    try {
      Activity a = MaterialTestSupport.open("product_store_list", null);

      MaterialTestSupport.idleUntil(() -> find(a.getWindow().getDecorView(), "保温杯") != null);
      assertTrue(find(a.getWindow().getDecorView(), "一号店") != null);
      String body = backend.requests("POST", "/material/goods/list").get(0).body;
      assertTrue(body, body.contains("shopCode=S001") && body.contains("sortField=SHARE_COUNT"));
    } finally {
      // the app's prefs object outlives this test in the shared sandbox
      PrefsUtil.remove("storeCode");
      PrefsUtil.remove("storeName");
    }
  }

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
