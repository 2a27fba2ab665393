/*
 * Opens the preview for a template with one home page, waits for module rows, and checks the first
 * row at a phone's size. The single pageAddressFormat request must carry only the platform query.
 */
package com.quarinex.decoration.theme.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.shared.PrefsUtil;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Controls;


/** Preview (route decoration_cms_preview): the current template's page is fetched for the merchant's platform and its modules shown, the first one seen at a phone's size. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DecorationPreviewActivityTest {

  @Test
  public void previewsTheCurrentTemplatesPage() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    // The stored current template id matches the template passed in, t1.
    PrefsUtil.putString4("current_id", "t1");
    DecorationTemplatesInfo info = new DecorationTemplatesInfo();
    info.setId("t1");
    ArrayList<DecorationTemplatesInfo.TemplatePageInfo> pages = new ArrayList<>();
    DecorationTemplatesInfo.TemplatePageInfo home = new DecorationTemplatesInfo.TemplatePageInfo();
    home.setName("首页");
    home.setAddress("published/home");
    // The effect subpath home forms the request path /api/pageAddressFormat/home checked below.
    home.setEffect_subpath("home");
    pages.add(home);
    info.setPages(pages);
    Bundle extras = new Bundle();
    extras.putSerializable("info", info);

    DecorationPreviewActivity a = (DecorationPreviewActivity) DecorationTestSupport.open("decoration_cms_preview", extras);
    RecyclerView modules = a.findViewById(R.id.rv_content);
    // The modules arrive after the page fetch, so the test idles until the adapter has at least
    // one row.
    DecorationTestSupport.idleUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
    Controls.seen(modules.getChildAt(0), "the first module");
    // The whole query must equal this string, so any extra parameter would fail the check.
    assertEquals("_platform_num=100100", backend.requests("GET", "/api/pageAddressFormat/home").get(0).query);
  }
}
