package com.quarinex.tool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.cms4.view.Cms4View36011;
import com.quarinex.cms4.view.Cms4View36012;
import com.quarinex.cms4.view.Cms4View36013;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.mine.fragment.CMSMineFragment;
import com.quarinex.shell.R;
import com.quarinex.tool.fragment.LSSMToolsFragment;
import com.quarinex.tool.view.LSB2BToolsBannerLayout;
import com.quarinex.tool.view.LSB2BToolsNoticeLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import org.robolectric.annotation.Config;

import testsupport.AppStart;
import testsupport.Controls;

/**
 * CMS pages of main's tabs, signed in on the stand-in's example data, then answered from
 * src/test/resources/07-cms-main-tabs (tabs home and mine): the mine tab fetches its CMS page (app_config cms_tabMine)
 * and the tool function list, merges them and shows the page's module views, one function-group module a group;
 * the home tab shows the rows of its CMS tools page (tools_home_lsgc).
 */
@RunWith(AppTestRunner.class)
public class MainCmsTabsJobTest {

  private StubBackend backend;

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void mineTabShowsTheStandInsCmsPageWithTheFunctionGroups() throws Exception {
    MainActivity main = signedInMain();
    for (int i = 0; i < 100 && main.indexOfLink("minehomepage") != 1; i++) idle();
    main.selectTabByLink("minehomepage");
    assertTrue(main.fragments.get(1) instanceof CMSMineFragment);

    // the CMS answer's header (filled from the store detail) and title cards, and one module per function group
    assertNotNull("header module not shown", shown(main, "星河便利店", Cms4View36011.class));
    assertNotNull("title card module not shown", shown(main, "本月业绩", Cms4View36012.class));
    assertNotNull("function group 1 not shown", shown(main, "门店管理", Cms4View36013.class));
    assertNotNull("its tool not shown", shown(main, "员工管理", Cms4View36013.class));
    assertNotNull("function group 2 not shown", shown(main, "打印设置", Cms4View36013.class));
    // the built-in page shown before the answer came is gone
    assertFalse(MainTabsJobTest.shows(main.fragments.get(1).getView(), "收藏"));
    String asked = backend.requests().toString();
    for (String path : new String[] {"GET /cms/publish/998/tabMine.json", "GET /retailApp-web/home/getFunctionList.do"}) {
      assertTrue(path + " not asked: " + asked, asked.contains(path));
    }

    // at a phone's size the list fills the tab under the title bar, the header spans it (name, phone, the user info row)
    View tab = main.fragments.get(1).getView();
    RecyclerView list = ((CMSMineFragment) main.fragments.get(1)).rvContent;
    list.scrollToPosition(0);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue("the list is " + list.getHeight() + " of " + tab.getHeight() + " px", list.getHeight() == tab.getHeight());
    View bar = tab.findViewById(R.id.title_bar);
    assertTrue("the title bar sits at " + bar.getTop(), bar.getTop() == 0 && MainTabsJobTest.shows(bar, "我的"));
    TextView title = (TextView) find(bar, "我的"); // its word ends above the bar's bottom edge
    int wordEnd = title.getBaseline() + title.getPaint().getFontMetricsInt().descent;
    assertTrue("我的 ends at " + wordEnd + " of " + title.getHeight() + " px", wordEnd <= title.getHeight());
    View header = shown(main, "星河便利店", Cms4View36011.class);
    while (!(header instanceof Cms4View36011)) header = (View) header.getParent();
    assertTrue("the header is " + header.getWidth() + " px wide", header.getWidth() == list.getWidth());
    for (int id : new int[] {R.id.userName, R.id.userMobile, R.id.userdetialinfo}) {
      Controls.seen(header.findViewById(id), header.getResources().getResourceEntryName(id));
    }
    // the title bar's setting icon opens the settings
    View settingIcon = findClass(findClass(bar, com.quarinex.component.view.titlebar.TitleActionView.class), android.widget.ImageView.class);
    Controls.seen(settingIcon, "the setting icon");
    int iconHeight = ((android.widget.ImageView) settingIcon).getDrawable().getIntrinsicHeight();
    assertTrue("the setting icon is " + settingIcon.getHeight() + " of " + iconHeight + " px", settingIcon.getHeight() >= iconHeight);
    settingIcon.performClick();
    assertTrue(AppStart.next(main, "the settings") instanceof com.quarinex.mine.activity.LSSettingActivity);

    // the title cards read whole, each word with its value
    for (String word : new String[] {"本月业绩", "¥12,680.00", "我的排班", "今日 09:00-18:00"}) {
      readsWhole((TextView) shown(main, word, Cms4View36012.class));
    }
    // a tool of the function grid shows its icon above its readable name, and tapping the name opens its page
    TextView tool = (TextView) shown(main, "打印设置", Cms4View36013.class);
    readsWhole(tool);
    float tenSp = 10 * tool.getResources().getDisplayMetrics().scaledDensity;
    assertTrue("the tool's name is " + tool.getTextSize() + " px", tool.getTextSize() >= tenSp && tool.getHeight() >= tool.getTextSize());
    View icon = ((View) tool.getParent()).findViewById(R.id.icon);
    Controls.seen(icon, "the tool's icon");
    assertTrue("the icon ends at " + icon.getBottom() + ", the name starts at " + tool.getTop(), icon.getBottom() <= tool.getTop());
    Controls.tap(tab, "打印设置");
    assertTrue(AppStart.next(main, "打印设置") instanceof com.quarinex.mine.activity.LSBluetoothSettingActivity);
  }

  /** Fails unless the text view is seen with room for its whole word on one line. */
  private static void readsWhole(TextView t) {
    Controls.seen(t, t.getText().toString());
    float need = t.getPaint().measureText(t.getText().toString());
    int room = t.getWidth() - t.getTotalPaddingLeft() - t.getTotalPaddingRight();
    assertTrue(t.getText() + " needs " + need + " px, has " + room + " x " + t.getHeight(), room >= need && t.getHeight() > 0);
  }

  @Test
  @Config(qualifiers = "w360dp-h1600dp") // the home page's list sits below its header rows, tool bars and entrances
  public void homeTabShowsTheRowsOfItsCmsToolsPage() throws Exception {
    MainActivity main = signedInMain();
    for (int i = 0; i < 100 && main.indexOfLink("apphomepage") != 0; i++) idle();
    main.selectTabByLink("apphomepage");
    assertTrue(main.fragments.get(0) instanceof LSSMToolsFragment);
    RecyclerView page = null;
    View notice = null;
    for (int i = 0; i < 100 && notice == null; i++) {
      idle();
      page = ((LSSMToolsFragment) main.fragments.get(0)).rvContent;
      notice = page == null ? null : find(page, "本周六凌晨系统升级");
    }
    assertNotNull("notice row not shown", notice);
    assertTrue("notice not in the notice row", within(notice, LSB2BToolsNoticeLayout.class));
    assertNotNull("banner row not shown", findClass(page, LSB2BToolsBannerLayout.class));
    assertTrue(backend.requests().toString().contains("GET /cms/publish/998/tools_home_lsgc.json"));
  }

  /** Scrolls the mine page through its modules until a text shows inside a view of the module class. */
  private static View shown(MainActivity main, String text, Class<?> module) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) { // the answers may be slow on a busy machine
      RecyclerView page = ((CMSMineFragment) main.fragments.get(1)).rvContent;
      int count = page == null || page.getAdapter() == null ? 0 : page.getAdapter().getItemCount();
      for (int p = 0; p < count; p++) {
        page.scrollToPosition(p);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View found = find(page, text);
        if (found != null && within(found, module)) return found;
      }
      idle();
    }
    return null;
  }

  /** Signs in from the launcher as the app does, then opens main again by its route on the tabs' data. */
  private MainActivity signedInMain() throws Exception {
    MainActivity signedIn = AppStart.signIn("src/test/resources/07-cms-main-tabs");
    backend = AppStart.backend("src/test/resources/07-cms-main-tabs");
    // the main screen again by its route, now on the stand-in's tabs' data (tabs home and mine)
    return (MainActivity) AppStart.open(signedIn, "main", null);
  }

  private static boolean within(View v, Class<?> type) {
    for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
      if (type.isInstance(p)) return true;
    }
    return false;
  }

  private static View findClass(View v, Class<?> type) {
    if (type.isInstance(v)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = findClass(((ViewGroup) v).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static View find(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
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
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    Thread.sleep(30);
  }
}
