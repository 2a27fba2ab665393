package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quarinex.material.activity.MaterialProductPreviewActivity;
import com.quarinex.material.dialog.MaterialProductShareMoreDialog;
import com.quarinex.material.model.Material;
import com.quarinex.material.view.MaterialProductView;

import com.tencent.cos.LocalCosStore;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import backend.StubBackend;

import testsupport.AppStart;

/**
 * Preview: route product_material_preview shows the product material given and marks it used at the backend; sharing
 * a material bound to no product asks for one in the store's goods list (choose mode) and shares with the one tapped.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MaterialProductPreviewActivityTest {
  @Test
  public void showsTheMaterialAndMarksItUsed() throws Exception {
    StubBackend backend = MaterialTestSupport.backend();
    Material m = new Material();
    m.product_id = "p-201";
    m.name = "夏日清凉套装";
    m.content_type = 20001;
    m.content = "{\"title\":\"夏日清凉套装\",\"desc\":\"两件八折，限时三天\",\"images\":[]}";
    Bundle extras = new Bundle();
    extras.putParcelable("KEY_MATERIAL", m);

    MaterialProductPreviewActivity a = (MaterialProductPreviewActivity) MaterialTestSupport.open("product_material_preview", extras);
    MaterialTestSupport.idleUntil(() -> !backend.requests("POST", "/material/product/status/update").isEmpty());

    MaterialProductView view = (MaterialProductView) ((ViewGroup) a.findViewById(R.id.fl_container)).getChildAt(0);
    assertEquals("夏日清凉套装", view.titleView.getText().toString());
    assertEquals("两件八折，限时三天", view.contentView.getText().toString());
    assertEquals(android.view.View.GONE, view.editView.getVisibility());
    assertTrue(backend.requests("POST", "/material/product/status/update").get(0).body.contains("product_id=p-201"));
  }

  @Test
  public void aShareGoesWithTheProductChosenInTheList() throws Exception {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
    // the material's two pictures are in cloud storage (the COS stand-in)
    String[] urls = new String[2];
    for (int i = 0; i < 2; i++) {
      String key = "material/p-401-" + i + ".png";
      File object = LocalCosStore.object("photos-1250000000", key);
      object.getParentFile().mkdirs();
      try (FileOutputStream out = new FileOutputStream(object)) {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      urls[i] = LocalCosStore.url("photos-1250000000", "ap-shanghai", key);
    }
    Material m = new Material();
    m.product_id = "p-401";
    m.name = "保温杯上新";
    m.content_type = 20001;
    m.content = "{\"title\":\"保温杯上新\",\"desc\":\"一杯暖一冬\",\"images\":[{\"image\":\"" + urls[0]
        + "\",\"width\":40,\"height\":30},{\"image\":\"" + urls[1] + "\",\"width\":40,\"height\":30}]}";
    Bundle extras = new Bundle();
    extras.putParcelable("KEY_MATERIAL", m);
    MaterialProductPreviewActivity a = (MaterialProductPreviewActivity) MaterialTestSupport.open("product_material_preview", extras);

    // 多图分享 without a mini-program code: 继续分享; no product bound: go and bind one
    MaterialTestSupport.tap(a, "多图分享");
    MaterialTestSupport.tap(a, "继续分享");
    skipDataHint(a);
    MaterialTestSupport.idleUntil(() -> shows(a, "分享素材需要绑定门店商品"));
    MaterialTestSupport.tap(a, "确定");

    // the store's goods list in choose mode: the product tapped goes back to the preview and the list closes
    Activity list = AppStart.next(a, "the goods list to choose from");
    assertTrue(list.getIntent().getBooleanExtra("is_choose_product", false));
    MaterialTestSupport.idleUntil(() -> shows(list, "保温杯"));
    MaterialTestSupport.tap(list, "保温杯");
    MaterialTestSupport.idleUntil(list::isFinishing);

    // the preview shares with it: the pictures come down and the share panel opens
    skipDataHint(a);
    MaterialTestSupport.idleUntil(() -> a.getSupportFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof MaterialProductShareMoreDialog));
    MaterialProductView view = (MaterialProductView) ((ViewGroup) a.findViewById(R.id.fl_container)).getChildAt(0);
    assertEquals("sku-9", view.goodsModel.getSkuId());
    // the panel's button reads 打开微信 and opens WeChat (not in the WeWork share mode)
    MaterialTestSupport.tap(a, "打开微信");
    Intent weChat = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals("com.tencent.mm", weChat == null ? null : weChat.getComponent().getPackageName());

    // and 单图分享 now opens the share page with the chosen product and its price
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof MaterialProductShareMoreDialog) ((MaterialProductShareMoreDialog) f).dismissAllowingStateLoss();
    }
    MaterialTestSupport.idleUntil(() -> true);
    MaterialTestSupport.tap(a, "单图分享");
    MaterialTestSupport.tap(a, "继续分享");
    Intent share = Shadows.shadowOf(a).getNextStartedActivity();
    if (share == null) share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertTrue("no share page opened", share != null);
    assertEquals("com.daldenia.ralvelix.ui.activity.RalveLixShareActivity", share.getComponent().getClassName());
    assertEquals("sku-9", share.getStringExtra("skuid"));
    assertEquals("4900", share.getStringExtra("price"));
  }

  /** The mobile-data hint shows only after a switch to 4G; when it shows, the user goes on. */
  private static void skipDataHint(Activity a) throws Exception {
    MaterialTestSupport.idleUntil(() -> true);
    if (shows(a, "下载将消耗流量")) MaterialTestSupport.tap(a, "确定");
  }

  private static boolean shows(Activity a, String word) {
    try {
      MaterialTestSupport.word(a, word);
      return true;
    } catch (AssertionError e) {
      return false;
    }
  }
}
