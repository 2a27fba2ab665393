package com.quarinex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import backend.StubBackend;

import com.quarinex.home.activity.LSAddMenuActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.AppStart;
import testsupport.Controls;
import org.robolectric.shadows.ShadowToast;


/**
 * Common menus (route lsaddmodel): "my common" menus and all menus come from the backend; in edit mode
 * one is removed and another added, and "完成" sends the new list to the backend and shows it in the header; at a
 * phone's size each menu's name is seen beside its edit mark.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CommonMenusJobTest {

  @Test
  public void editedCommonMenusAreSentAndShownBack() throws Exception {
    android.app.Activity main = AppStart.signIn("src/test/resources/14-features-c");
    StubBackend server = AppStart.backend("src/test/resources/14-features-c");
    LSAddMenuActivity page = (LSAddMenuActivity) AppStart.open(main, "lsaddmodel", null);
    View root = page.getWindow().getDecorView();
    for (int i = 0; i < 100 && (find(page.listView, "库存盘点") == null || page.megv.getChildCount() == 0); i++) idle();
    assertNotNull("all menus not shown", find(page.listView, "库存盘点"));
    ViewGroup icons = page.findViewById(R.id.conll);
    assertEquals(2, icons.getChildCount()); // the two common menus in the header

    Controls.tap(root, "编辑");
    idle();
    for (String name : new String[] {"商品管理", "会员管理"}) Controls.seen(find(page.megv, name), name + " in my menus");
    Controls.seen(find(page.listView, "库存盘点"), "库存盘点 in all menus");
    assertEquals(View.VISIBLE, page.isedit.getVisibility());
    assertTrue(page.title.getText().toString(), page.title.getText().toString().contains("(2/8)"));
    cell(find(page.megv, "商品管理")).performClick(); // remove from my menus
    idle();
    assertTrue(page.title.getText().toString(), page.title.getText().toString().contains("(1/8)"));
    assertTrue(find(page.megv, "商品管理") == null);
    cell(find(page.listView, "库存盘点")).performClick(); // add from all menus
    idle();
    assertTrue(page.title.getText().toString(), page.title.getText().toString().contains("(2/8)"));
    assertNotNull(find(page.megv, "库存盘点"));

    cell(find(page.titleBar, "完成")).performClick();
    List<StubBackend.Received> saved = server.requests("POST", "/api/editMenu");
    for (int i = 0; i < 100 && saved.isEmpty(); i++) {
      idle();
      saved = server.requests("POST", "/api/editMenu");
    }
    assertEquals(1, saved.size());
    assertEquals("menuIds=201%2C203", saved.get(0).body);
    for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) idle();
    assertEquals("常用菜单已保存", ShadowToast.getTextOfLatestToast()); // the backend's answer
    assertEquals(View.GONE, page.isedit.getVisibility());
    assertEquals(2, icons.getChildCount());
    assertFalse(page.isFinishing());
  }

  /** The clickable grid cell holding v. */
  private static View cell(View v) {
    while (!v.hasOnClickListeners()) v = (View) v.getParent();
    return v;
  }

  static View find(View v, String text) {
    if (v == null || v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void idle() throws InterruptedException {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(50);
  }
}
