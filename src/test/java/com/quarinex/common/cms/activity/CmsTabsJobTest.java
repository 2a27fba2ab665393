package com.quarinex.common.cms.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.template.activity.view.Cms4View31213;
import com.quarinex.template.view.Cms4View20015;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppStart;


/** CMS tab job: the main screen's B2B mall tab fetches its CMS page from the backend stand-in and shows its module views. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CmsTabsJobTest {

  @After
  public void signOut() {
    LoginSessionCache.getInstance().clearLoginInfo();
  }

  @Test
  public void mallTabShowsTheStandInsCmsPage() throws Exception {
    MainActivity signedIn = AppStart.signIn("src/test/resources/07-cms-tabs");
    StubBackend server = AppStart.backend("src/test/resources/07-cms-tabs");
    // the main screen again by its route, now on the stand-in's tab list
    MainActivity main = (MainActivity) AppStart.open(signedIn, "main", null);
    // the stand-in's two tabs (a tab list cached by an earlier sign-in shows until they arrive)
    for (int i = 0; i < 200 && !(main.tabs != null && main.tabs.size() == 2 && main.indexOfLink("bimall") == 0); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    main.selectTabByLink("bimall");

    View orders = shown(main, 0, "Wholesale orders");
    assertFalse(server.requests("GET", "/bapi/czyl-user-api/author/getCMSPageNew.do").isEmpty());
    // module 10020015 (the code the left-out activity copy had) and 20015 both show as template.view.Cms4View20015
    assertTrue("module 10020015 not shown", within(orders, Cms4View20015.class));
    assertTrue("module 20015 not shown", within(shown(main, 1, "Restock list"), Cms4View20015.class));
    // the tab row 10031213, a class only the activity copy had, stays built and shows its two icons
    View tabs = shown(main, 2, Cms4View31213.class);
    assertNotNull("module 10031213 not shown", tabs);
    assertEquals(2, ((ViewGroup) tabs).getChildCount());
  }

  /** Scrolls the shown CMS page to the module at position and waits for a view with the text or of the class. */
  private static View shown(Activity main, int position, Object what) throws InterruptedException {
    View found = null;
    for (int i = 0; i < 200 && found == null; i++) {
      ShadowLooper.idleMainLooper();
      RecyclerView page = main.findViewById(com.quarinex.home.R.id.rv_content);
      if (page != null && page.getAdapter() != null && page.getAdapter().getItemCount() > position) {
        page.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        found = find(page, what);
      }
      if (found == null) Thread.sleep(50);
    }
    return found;
  }

  private static boolean within(View v, Class<?> module) {
    for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
      if (module.isInstance(p)) return true;
    }
    return false;
  }

  private static View find(View v, Object what) {
    if (what instanceof Class ? ((Class<?>) what).isInstance(v)
        : v instanceof TextView && ((String) what).contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), what);
        if (found != null) return found;
      }
    }
    return null;
  }
}
