package com.quarinex.decoration.theme.activity;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;


/**
 * CMS page editor: route decoration_choice lists the template's pages, a page opens the editor
 * (route decoration_cms_edit), which loads the page from the backend and publishes it on save.
 */
@RunWith(RobolectricTestRunner.class)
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

    editor.findViewById(R.id.commit).performClick();
    DecorationTestSupport.idleUntil(() -> !backend.requests("POST", "/api/base/s1/home/publish").isEmpty());
    assertEquals(1, backend.requests("GET", "/api/base/s1/home").size());
    String imported = backend.requests("POST", "/api/base/s1/home/importschema").get(0).body;
    assertTrue(imported, imported.contains("templateId") && imported.contains("t1"));
    assertEquals(1, backend.requests("POST", "/api/base/s1/home/compile").size());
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
