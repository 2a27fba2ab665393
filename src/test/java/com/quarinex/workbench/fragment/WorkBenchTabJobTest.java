package com.quarinex.workbench.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import backend.StubBackend;

import com.daldenia.component.ui.view.bbsview.BBSRecyclerView;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.router.Router;
import com.quarinex.tool.MainTabsJobTest;
import com.quarinex.workbench.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.AppStart;


/**
 * Workbench tab of online users (tab workbench): the month's sales KPIs and the task categories with
 * their counts come from the backend; the first category's task page is opened under the tabs; the task card's
 * eight category tabs each read whole, title and count on one line, in a row that scrolls.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WorkBenchTabJobTest {

  @Test
  public void workbenchShowsTheMonthsKpisAndTheTaskCategories() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/14-features-e");
    StubBackend server = AppStart.backend("src/test/resources/14-features-e");
    // the workbench tab of the main screen's tab bar
    AppStart.idleUntil(() -> main.tabs != null && main.indexOfLink("workbench") >= 0, "the workbench tab");
    main.selectTabByLink("workbench");
    Fragment bench = main.fragments.get(main.indexOfLink("workbench"));
    assertTrue("workbench gave " + bench, bench instanceof WorkBenchFragment);
    AppStart.idleUntil(() -> bench.getView() != null, "the workbench page");
    View page = bench.requireView();
    RecyclerView cards = page.findViewById(R.id.recycler_view);
    for (int i = 0; i < 100 && !MainTabsJobTest.shows(page, "销售额"); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
      cards.scrollToPosition(0); // the KPI board lands above the first card: the user scrolls up to it
    }
    assertTrue(MainTabsJobTest.shows(page, "今天也要元气满满"));
    assertTrue(MainTabsJobTest.shows(page, "销售额(元)"));
    assertTrue(MainTabsJobTest.shows(page, "32150"));
    assertTrue(MainTabsJobTest.shows(page, "新增会员数"));
    for (int i = 0; i < 100 && !MainTabsJobTest.shows(page, "待核销订单(3)"); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the task card comes 2 s after the list
      Thread.sleep(20);
      cards.scrollToPosition(cards.getAdapter().getItemCount() - 1); // and down to the tasks
    }
    assertTrue(MainTabsJobTest.shows(page, "跟进会员(5)"));
    assertTrue(MainTabsJobTest.shows(page, "待核销订单(3)"));

    List<StubBackend.Received> kpis = server.requests("GET", "/report/api/achieve/getAchieveInfo.do");
    assertTrue(server.requests().toString(), !kpis.isEmpty() && kpis.get(0).query.contains("startTime="));
    List<StubBackend.Received> counts = server.requests("POST", "/task/api/task/queryUserTaskListCount.do");
    assertTrue(server.requests().toString(), !counts.isEmpty() && counts.get(0).body.contains("storeId=D001")
        && counts.get(0).body.contains("userId=10001"));
    assertTrue(server.requests("POST", "/task/api/task/countByStatus.do").get(0).body.contains("ING"));

    // the first category's task page sits under the tabs
    Fragment detail = null;
    for (Fragment f : bench.getChildFragmentManager().getFragments()) {
      if (f instanceof WorkBenchTaskDetailFragment) detail = f;
    }
    Fragment first = detail.getChildFragmentManager().findFragmentByTag("wb_0");
    assertEquals("FurnitureFollowMemberFragment", first.getClass().getSimpleName());

    // eight tabs, each title with its count on one line; the row scrolls to the last
    TabLayout tabs = detail.requireView().findViewById(R.id.tab_layout);
    assertEquals(8, tabs.getTabCount());
    assertEquals(TabLayout.MODE_SCROLLABLE, tabs.getTabMode());
    for (int i = 0; i < tabs.getTabCount(); i++) {
      tabs.getTabAt(i).select();
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_title);
      String words = title.getText().toString();
      assertTrue(words, words.matches(".+\\(\\d+\\)"));
      Rect seen = new Rect();
      assertTrue(words + " is not seen", title.getGlobalVisibleRect(seen) && seen.width() > 0);
      assertEquals(words + " wraps", 1, title.getLineCount());
      assertTrue(words + " is cut", title.getLayout().getEllipsisCount(0) == 0
          && title.getPaint().measureText(words) <= title.getWidth() + 1);
    }
  }

  @Test
  public void membersToMaintainEndAtTheListsEndAndRefreshAgain() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/14-features-e");
    StubBackend server = AppStart.backend("src/test/resources/14-features-e");
    // the category page of members to maintain, by the route the workbench opens it with
    Fragment page = (Fragment) Router.getInstance().build("managelistfragment").withString("wb_recycler_view_tag", "wb_0").navigation(main);
    main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    endsAtTheListsEndAndRefreshesAgain(page, server, "/member/api/member/toManageList.do");
  }

  /**
   * A whole-list BBS page of 12 rows: scrolled to its end it shows that there is no more, and a pull down then asks
   * the server again.
   */
  public static void endsAtTheListsEndAndRefreshesAgain(Fragment page, StubBackend server, String path) throws Exception {
    BBSRecyclerView<?> list = page.requireView().findViewById(R.id.bbs_recyclerView);
    RecyclerView rows = list.getRecyclerView();
    AppStart.idleUntil(() -> list.getAdapter().getDataSize() == 12, "the 12 rows");
    // the user scrolls to the end: the one answer holds them all
    for (int i = 0; i < 40 && rows.canScrollVertically(1); i++) {
      rows.scrollBy(0, 400);
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    rows.scrollBy(0, 400);
    AppStart.settle(server);
    rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(12, list.getAdapter().getDataSize());
    assertTrue(MainTabsJobTest.shows(rows, "没有更多数据了"));
    // a pull down asks again
    int asked = server.requests("GET", path).size();
    list.startRefresh();
    AppStart.settle(server);
    assertEquals(asked + 1, server.requests("GET", path).size());
    assertEquals(12, list.getAdapter().getDataSize());
  }
}
