package com.quarinex.decoration.editer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.PrefsUtil;

import backend.StubBackend;

import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.activity.DecorationChoiceListNewActivity;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;

import decoration.model.CmsDataKeyHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;


/**
 * Product pool of a product module (route decoration_product_pool_edit, from the module's edit
 * button in the CMS editor): a module without a pool asks for products, the add-products screen
 * (route decoration_add_product) hands the ticked ones back, and saving creates the pool with them
 * on the backend, writes its id into the page and tells the CMS editor to reload it. At a phone's size the title bar
 * sits above the list, a product row carries no title bar, and the pool is saved by the control showing 保存.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class DecorationGarnoRexEditActivityTest {

  @Test
  public void fillsANewPoolWithTheProductsAddedAndSavesIt() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    DecorationGarnoRexEditActivity pool = DecorationTestSupport.openPoolEditor();
    DecorationTestSupport.idleUntil(() -> dialog(pool) != null);
    assertTrue(backend.requests("GET", "/api/productList").isEmpty()); // no pool yet: nothing to load
    dialog(pool).getDialog().findViewById(com.quarinex.component.R.id.btnConfirm).performClick();

    DecorationTestSupport.idleUntil(() -> Shadows.shadowOf(pool).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult add = Shadows.shadowOf(pool).getNextStartedActivityForResult();
    assertEquals(4, add.requestCode);
    DecorationProductAddActivity products = (DecorationProductAddActivity) DecorationTestSupport.start(add.intent, "decoration_add_product");
    RecyclerView found = products.findViewById(R.id.rv_content);
    DecorationTestSupport.idleUntil(() -> found.getAdapter().getItemCount() == 1);
    DecorationTestSupport.layout(found);
    found.findViewHolderForAdapterPosition(0).itemView.performClick();
    products.findViewById(R.id.confirm).performClick();
    Shadows.shadowOf(pool).receiveResult(add.intent, Activity.RESULT_OK, null);

    RecyclerView list = pool.recyclerView;
    DecorationTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    assertFalse("the pool editor closed while products were being added", pool.isFinishing());
    PageSaved editorTold = new PageSaved();
    EventBusHelper.register(editorTold);
    DecorationTestSupport.layOut(pool);
    DecorationTestSupport.assertShown(list, "the pool's products");
    assertTrue(pool.titleBarLayout.getBottom() <= ((View) list.getParent()).getTop());
    assertTrue("a product row " + list.getChildAt(0).getHeight() + " px", list.getChildAt(0).getHeight() < 200 * pool.getResources().getDisplayMetrics().density);
    DecorationTestSupport.tap(pool, "保存");

    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/editPoolGoods").isEmpty());
    JSONObject sent = new JSONObject(backend.requests("POST", "/api/editPoolGoods").get(0).body);
    JSONArray skus = sent.getJSONArray("skuList");
    assertEquals(1, skus.length());
    assertEquals("sku-p1", skus.getJSONObject(0).getString("skuId"));
    DecorationTestSupport.idleUntil(pool::isFinishing);
    // the page the CMS editor edits now holds the new pool, and the editor is told to reload it
    DecorationTestSupport.idleUntil(() -> !editorTold.keys.isEmpty());
    EventBusHelper.unregister(editorTold);
    JSONObject page = new JSONObject(PrefsUtil.getString5(editorTold.keys.get(0)));
    JSONObject module = page.getJSONObject("data").getJSONArray("content").getJSONObject(0);
    assertEquals(9001, module.getJSONObject("data").getJSONObject("data").getJSONArray("pools").getJSONObject(0).getLong("id"));
  }

  /** The head-picture tab of a pool without a head picture shows the row to add one. */
  @Test
  public void showsTheRowToAddAHeadPicture() throws Exception {
    DecorationTestSupport.backend();
    DecorationGarnoRexEditActivity pool = DecorationTestSupport.openPoolEditor();
    pool.tabLayout.getTabAt(1).select();

    DecorationTestSupport.idleUntil(() -> pool.getAdapter().getItemCount() == 1);
    assertTrue(pool.getAdapter().getDatas().get(0) instanceof com.quarinex.decoration.editer.model.AddImageModel);
  }

  /** The corner tab of a pool without a corner shows the row to add one and the corner's example. */
  @Test
  public void showsTheRowToAddACorner() throws Exception {
    DecorationTestSupport.backend();
    DecorationGarnoRexEditActivity pool = DecorationTestSupport.openPoolEditor();
    pool.tabLayout.getTabAt(2).select();

    DecorationTestSupport.idleUntil(() -> pool.getAdapter().getItemCount() == 2);
    assertTrue(pool.getAdapter().getDatas().get(0) instanceof com.quarinex.decoration.editer.model.AddImageModel);
  }

  /** Hears what the CMS editor hears: the key of the page a module editor saved. */
  public static class PageSaved {
    final List<String> keys = new ArrayList<>();

    public void onEventMainThread(CmsDataKeyHolder saved) {
      keys.add(saved.getCmsDataKey());
    }
  }

  private static BaseConfirmDialog dialog(Activity a) {
    for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
      if (f instanceof BaseConfirmDialog) return (BaseConfirmDialog) f;
    }
    return null;
  }
}
