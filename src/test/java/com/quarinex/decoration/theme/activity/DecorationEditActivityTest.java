package com.quarinex.decoration.theme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.PrefsUtil;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;
import testsupport.Controls;


/**
 * CMS page editor: route decoration_choice lists the template's pages, a page opens the editor
 * (route decoration_cms_edit), which loads the page from the backend and publishes it on save. At a phone's size the
 * title bar (预览) sits above the page, the mine page's order card (我的订单) and member card (会员卡) each take a tap
 * on their words, the page is published by the control showing 发布, and 预览 shows it under its title.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class DecorationEditActivityTest {

  @Test
  public void choosesAPageLoadsItAndPublishesIt() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    PrefsUtil.putString4("current_id", "t1");
    Bundle extras = new Bundle();
    extras.putSerializable("info", template());

    DecorationChoiceListNewActivity choice = (DecorationChoiceListNewActivity) DecorationTestSupport.open("decoration_choice", extras);
    RecyclerView pages = choice.findViewById(R.id.recycler_view);
    DecorationTestSupport.layout(pages);
    assertEquals(2, pages.getAdapter().getItemCount());
    TextView second = pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name);
    assertEquals("首页", second.getText().toString());
    pages.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent next = Shadows.shadowOf(choice).getNextStartedActivity();
    assertEquals(1, next.getIntExtra("postion", -1));

    DecorationEditActivity editor = (DecorationEditActivity) DecorationTestSupport.start(next, "decoration_cms_edit");
    RecyclerView modules = editor.findViewById(R.id.rv_content);
    DecorationTestSupport.idleUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
    assertEquals(1, backend.requests("GET", "/api/pageAddressFormat/home").size());

    DecorationTestSupport.layOut(editor);
    android.view.View title = DecorationTestSupport.assertShown(editor.findViewById(R.id.title_bar), "title bar");
    assertTrue(AppStart.shows(title, "预览"));
    int[] titleAt = new int[2];
    int[] pageAt = new int[2];
    title.getLocationInWindow(titleAt);
    modules.getLocationInWindow(pageAt);
    assertTrue("title bar above the page", titleAt[1] + title.getHeight() <= pageAt[1]);
    Controls.tap(modules, "我的订单");
    Controls.tap(modules, "会员卡");
    DecorationTestSupport.tap(editor, "发布");
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/base/s1/home/publish").isEmpty());
    assertEquals(1, backend.requests("GET", "/api/base/s1/home").size());
    String imported = backend.requests("POST", "/api/base/s1/home/importschema").get(0).body;
    assertTrue(imported, imported.contains("templateId") && imported.contains("t1"));
    assertEquals(1, backend.requests("POST", "/api/base/s1/home/compile").size());

    // 预览 shows the page under its own title
    DecorationTestSupport.tap(editor, "预览");
    android.app.Activity preview = DecorationTestSupport.start(Shadows.shadowOf(editor).getNextStartedActivity(), "decoration_cms_single_preview");
    DecorationTestSupport.layOut(preview);
    android.view.View previewTitle = DecorationTestSupport.assertShown(preview.findViewById(R.id.tbl_title), "preview title bar");
    assertTrue(AppStart.shows(previewTitle, "首页"));
    previewTitle.getLocationInWindow(titleAt);
    preview.findViewById(R.id.rl_root).getLocationInWindow(pageAt);
    assertTrue("preview title above the page", titleAt[1] + previewTitle.getHeight() <= pageAt[1]);
  }

  /**
   * Two seckill modules: switching the first off, the second off and the first on again shows the first one's products
   * in its row, not those its recycled row showed before.
   */
  @Test
  public void moduleSwitchedBackOnShowsItsOwnProducts() throws Exception {
    DecorationTestSupport.backend();
    android.app.Activity editor = DecorationTestSupport.openPageEditor("秒杀", "published/seckill", "seckill");
    RecyclerView modules = editor.findViewById(R.id.rv_content);
    DecorationTestSupport.idleUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
    for (int row : new int[] {0, 1, 0}) {
      DecorationTestSupport.layOut(editor);
      modules.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.enable).performClick();
      Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the rows' change animations end
    }
    DecorationTestSupport.layOut(editor);
    android.view.View first = modules.findViewHolderForAdapterPosition(0).itemView;
    assertTrue("the first module's product is not shown", AppStart.shows(first, "Oat milk"));
    assertFalse("the second module's product shows in the first row", AppStart.shows(first, "Rye bread"));
  }

  private static DecorationTemplatesInfo template() {
    DecorationTemplatesInfo info = new DecorationTemplatesInfo();
    info.setId("t1");
    info.setName("简约风");
    ArrayList<DecorationTemplatesInfo.TemplatePageInfo> pages = new ArrayList<>();
    pages.add(page("分类页", "category"));
    pages.add(page("首页", "home"));
    info.setPages(pages);
    return info;
  }

  private static DecorationTemplatesInfo.TemplatePageInfo page(String name, String subpath) {
    DecorationTemplatesInfo.TemplatePageInfo page = new DecorationTemplatesInfo.TemplatePageInfo();
    page.setName(name);
    page.setAddress("published/" + subpath);
    page.setEffect_subpath(subpath);
    return page;
  }
}
