/*
 * Opens the material store home through its route with parent category c-1. The test waits for the
 * category tabs and checks the request sent the parent id. It then waits for the list to hold one
 * material and taps it. The started intent must target the detail screen and carry the tapped
 * material.
 */
package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quarinex.material.activity.MaterialCategoryActivity;
import com.quarinex.material.activity.MaterialDetailActivity;
import com.quarinex.material.model.Material;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;


import backend.StubBackend;

/** Material store: route resourse_shop_home shows the backend's categories as tabs, lists a category, opens a material's detail. */
@RunWith(AppTestRunner.class)
public class MaterialCategoryActivityTest {
  @Test
  public void browsesACategoryAndPicksAMaterial() throws Exception {
    // The returned backend records requests, so the category request body can be checked.
    StubBackend backend = MaterialTestSupport.backend();
    Bundle extras = new Bundle();
    extras.putString("key_pid", "c-1");
    MaterialCategoryActivity a = (MaterialCategoryActivity) MaterialTestSupport.open("resourse_shop_home", extras);
    TabLayout tabs = a.findViewById(R.id.tab_layout);
    // the screen puts "全部" (no category filter) before the backend's categories
    MaterialTestSupport.idleUntil(() -> tabs.getTabCount() == 3);
    assertEquals("门店装修", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.name)).getText().toString());
    assertTrue(backend.requests("POST", "/material/category/elements").get(0).body.contains("pid=c-1"));

    RecyclerView list = a.findViewById(R.id.rv_content);
    // The list fills after its data arrives, so the test waits for an adapter with exactly one
    // item.
    MaterialTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    list.measure(0, 0);
    // A RecyclerView creates view holders only after measure and layout, so without them
    // findViewHolderForAdapterPosition would return null.
    list.layout(0, 0, 1080, 1920);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent detail = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(MaterialDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The material is passed as a Parcelable extra, so its name can be compared directly.
    Material picked = detail.getParcelableExtra("KEY_MATERIAL");
    assertEquals("元旦红", picked.name);
  }
}
