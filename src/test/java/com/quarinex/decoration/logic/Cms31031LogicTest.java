package com.quarinex.decoration.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.editer.model.ChooseMenuModel;
import com.quarinex.decoration.editer.model.DecorationShortCutLinkResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import testsupport.AppTestRunner;

/** Order entries of the personal centre (module 31031): the saved entries are matched to the shop's shortcut links. */
@RunWith(AppTestRunner.class)
public class Cms31031LogicTest {

  /** Each entry keeps the saved settings of its own link, whatever order the page saved them in. */
  @Test
  public void entriesKeepTheirOwnSettingsWhenSavedInAnotherOrder() throws Exception {
    Cms31031Logic logic = new Cms31031Logic();
    // the shop's shortcut links, as init loads them
    ReflectionHelpers.setField(logic, "shortCutLinkList", new Gson().fromJson(
        "{links:[{name:'待付款',icon:'i1',realLink:'pay'},{name:'待发货',icon:'i2',realLink:'ship'}]}",
        DecorationShortCutLinkResponse.class).getLinks());
    JSONObject data = new JSONObject("{data:{data:{list:["
        + "{title:'待发货',icon:'s2',link:'ship',badge:'ship-badge'},"
        + "{title:'待付款',icon:'s1',link:'pay',badge:'pay-badge'}]}}}");

    logic.modules(data);
    JSONArray saved = ((JSONObject) logic.handle()).getJSONObject("data").getJSONObject("data").getJSONArray("list");

    assertEquals(2, saved.length());
    for (int i = 0; i < saved.length(); i++) {
      assertEquals(saved.getJSONObject(i).getString("link") + "-badge", saved.getJSONObject(i).getString("badge"));
    }
  }

  /** The module editor opens before the shop's links load, then lists them with the saved one ticked. */
  @Test
  public void opensAndListsTheLinksOnceLoaded() throws Exception {
    DecorationTestSupport.backend();
    Activity editor = DecorationTestSupport.openModuleEditor("31031", "m_order-1",
        "{\"data\": {\"list\": [{\"title\": \"优惠券\", \"link\": \"/pages/coupon\"}]}, \"setting\": {}}");
    RecyclerView items = editor.findViewById(com.quarinex.decoration.R.id.recyclerView);
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);

    java.util.List<Object> shown = ((com.quarinex.decoration.editer.activity.DecorationEditActivity) editor).getAdapter().getDatas();
    assertFalse(((ChooseMenuModel) shown.get(0)).isCheck()); // 签到
    assertTrue(((ChooseMenuModel) shown.get(1)).isCheck()); // 优惠券, saved
  }
}
