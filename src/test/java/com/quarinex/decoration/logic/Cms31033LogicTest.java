package com.quarinex.decoration.logic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.editer.model.ChooseIconModel;

import org.junit.Test;
import org.junit.runner.RunWith;

import testsupport.AppTestRunner;

/** Bottom navigation of the personal centre (module 31033): the saved entries are matched to the shop's navigation links. */
@RunWith(AppTestRunner.class)
public class Cms31033LogicTest {

  /** The module editor opens before the shop's links load, then lists them with the saved one ticked. */
  @Test
  public void opensAndListsTheLinksOnceLoaded() throws Exception {
    DecorationTestSupport.backend();
    Activity editor = DecorationTestSupport.openModuleEditor("31033", "m_navi-1",
        "{\"data\": {\"list\": [{\"title\": \"购物车\", \"link\": \"/pages/cart\"}]}, \"setting\": {}}");
    RecyclerView items = editor.findViewById(com.quarinex.decoration.R.id.recyclerView);
    DecorationTestSupport.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 2);

    java.util.List<Object> shown = ((com.quarinex.decoration.editer.activity.DecorationEditActivity) editor).getAdapter().getDatas();
    assertFalse(((ChooseIconModel) shown.get(0)).isCheck()); // 首页
    assertTrue(((ChooseIconModel) shown.get(1)).isCheck()); // 购物车, saved
  }
}
