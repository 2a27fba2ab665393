package com.quarinex.workbench.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.tool.MainTabsJobTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.AppStart;
import testsupport.Controls;


/**
 * Membership tab (tab membership, in the tab list the backend sends): the employee's member opportunities and the tab's
 * member tools come from the backend and are shown on the page; at a phone's size each tool's name is seen whole and a
 * tap on it opens its link.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MembershipTabJobTest {

  @Test
  public void membershipTabShowsOpportunitiesAndTools() throws Exception {
    MainActivity signedIn = AppStart.signIn("src/test/resources/14-features-c");
    StubBackend server = AppStart.backend("src/test/resources/14-features-c");
    // the main screen again by its route, on the stand-in's tab list with the membership tab
    MainActivity main = (MainActivity) AppStart.open(signedIn, "main", null);
    AppStart.idleUntil(() -> main.tabs != null && main.indexOfLink("membership") >= 0, "the membership tab");
    main.selectTabByLink("membership");
    Fragment tab = main.fragments.get(main.indexOfLink("membership"));
    assertTrue("membership gave " + tab, tab instanceof MemberShipFragment);
    AppStart.idleUntil(() -> tab.getView() != null, "the membership page");
    View page = tab.requireView();
    for (int i = 0; i < 100 && !(MainTabsJobTest.shows(page, "30天未到店会员") && MainTabsJobTest.shows(page, "发券给会员")); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue(MainTabsJobTest.shows(page, "30天未到店会员"));
    assertTrue(MainTabsJobTest.shows(page, "本月生日会员"));
    assertTrue(MainTabsJobTest.shows(page, "共2个"));
    assertTrue(MainTabsJobTest.shows(page, "会员查询"));
    assertTrue(MainTabsJobTest.shows(page, "发券给会员"));

    List<StubBackend.Received> asked = server.requests("GET", "/opportunity-web/app/opportunityExp/queryOpportunityListByEmpCode.do");
    assertFalse(server.requests().toString(), asked.isEmpty());
    assertEquals("empCode=C0001", asked.get(0).query);
    List<StubBackend.Received> menus = server.requests("POST", "/ssogateway/sso-gateway/lsgc/menu/getUserMenuByTab.do");
    assertTrue(server.requests().toString(), menus.stream().anyMatch(r -> r.body.contains("retailapp_hyjy")));
    for (String tool : new String[] {"会员查询", "发券给会员"}) {
      View cell = Controls.byWord(page, tool);
      android.widget.TextView name = cell.findViewById(com.quarinex.workbench.R.id.tv_name);
      assertTrue(tool + " is " + name.getHeight() + " px high, its line " + name.getLineHeight() + ", its cell " + cell.getWidth() + "x" + cell.getHeight(), name.getHeight() >= name.getLineHeight());
    }
    Controls.tap(page, "会员查询");
    assertEquals("LSMemberListActivity", AppStart.next(main, "the member list").getClass().getSimpleName());
  }
}
