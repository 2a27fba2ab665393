/*
 * Opens the decoration home at a phone's size and waits for two templates and for the stored
 * current_id to become t2. It checks the layout, taps 编辑, and answers the store picker by posting
 * a StoreSelectEvent on the event bus instead of returning a result. The store code from that
 * event goes into the pageViews query, and the choice screen receives a template whose first page
 * carries a site id and address from the backend. The titleBars helper walks the view tree and
 * counts title bars that are shown.
 */
package com.quarinex.decoration.theme.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import app.shared.PrefsUtil;

import backend.StubBackend;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.theme.model.DecorationTemplatesInfo;

import event.StoreSelectEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

/**
 * Decoration home (route decoration_home): the shop templates come from the backend with the one
 * in use marked; editing asks for a store, and the store picked leads to the template's pages. At a phone's size the
 * screen has one title bar, above the template pages, and 编辑 is tapped by its word.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class DecorationHomeActivityTest {

  @Test
  public void listsTemplatesAndOpensThePagesOfTheStorePicked() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    DecorationHomeActivity home = (DecorationHomeActivity) DecorationTestSupport.open("decoration_home", null);
    ViewPager pager = home.findViewById(R.id.viewpager);
    // The in-use template is known once the stored current_id reads t2, so the test waits for both
    // that and the pager count.
    DecorationTestSupport.idleUntil(() -> pager.getAdapter().getCount() == 2 && "t2".equals(PrefsUtil.getString5("current_id")));
    // Exactly one appInfo request is expected for the whole load.
    assertEquals(1, backend.requests("GET", "/api/appInfo").size());

    DecorationTestSupport.layOut(home);
    DecorationTestSupport.assertShown(pager, "the templates");
    // The count starts from the decor view, so a second visible title bar anywhere in the window
    // would fail this.
    assertEquals(1, titleBars(home.getWindow().getDecorView()));
    // pager.getTop() is relative to the pager's parent, so the parent's top is added. The
    // comparison holds when the title bar sits in the same container as the pager's parent.
    assertTrue(home.findViewById(R.id.title_bar).getBottom() <= pager.getTop() + ((android.view.View) pager.getParent()).getTop());
    DecorationTestSupport.tap(home, "编辑");
    Intent picker = Shadows.shadowOf(home).getNextStartedActivity();
    // The picker lives in another module, so it is matched by its class name string.
    assertEquals("com.quarinex.setstore.activity.ChoseStoreActivity", picker.getComponent().getClassName());
    StoreSelectEvent picked = new StoreSelectEvent();
    picked.setCode("S01");
    picked.setName("西湖店");
    // Posting the event plays the part of the picker's answer; the home screen reacts to the bus
    // and not to an activity result.
    EventBusHelper.post(picked);

    // The choice screen starts only after the page views load, so the test idles until a start
    // appears.
    DecorationTestSupport.idleUntil(() -> Shadows.shadowOf(home).peekNextStartedActivity() != null);
    Intent choice = Shadows.shadowOf(home).getNextStartedActivity();
    assertEquals(DecorationChoiceListNewActivity.class.getName(), choice.getComponent().getClassName());
    // The posted store code S01 must reach the request as siteId.
    assertTrue(backend.requests("GET", "/api/pageViews").get(0).query.contains("siteId=S01"));
    DecorationTemplatesInfo info = (DecorationTemplatesInfo) choice.getSerializableExtra("info");
    assertEquals("site-9", info.getPages().get(0).getAppShopPageViewSiteId());
    // The true address is built from the page's site id, site-9, as both asserts show.
    assertEquals("https://cms.example/site-9/appshop-index.json", info.getPages().get(0).getTrueAddress(true));
  }

  private static int titleBars(android.view.View v) {
    // isShown is false if any ancestor is hidden, so hidden title bars count as 0. The walk
    // recurses into every child of each ViewGroup.
    int n = v instanceof com.quarinex.component.view.titlebar.TitleBarLayout && v.isShown() ? 1 : 0;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) n += titleBars(((android.view.ViewGroup) v).getChildAt(i));
    }
    return n;
  }
}
