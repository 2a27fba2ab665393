package com.quarinex.workbench.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.router.KWRouter;
import com.quarinex.router.Router;
import com.quarinex.tool.MainTabsJobTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/**
 * Membership tab of online users (part 14, tab membership): the employee's member opportunities and the tab's
 * member tools come from the backend and are shown on the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class MembershipTabJobTest {

  @Test
  public void onlineUsersMembershipTabShowsOpportunitiesAndTools() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/14-features-c");
    TestApp.modules();
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setPlatformNum("100100");
    login.setUserId("10001");
    login.setCode("C0001");
    login.setDefaultTabType("1"); // an online user: main shows the online tabs
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);
    new KWRouter.Builder().setApplication(RuntimeEnvironment.getApplication()).setScheme("https").build();

    FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    // as the main screen makes the tab the backend names (BSMainActivity.createFragments)
    Object tab = Router.getInstance().build("membership").withString("key_appTabCodes", "retailapp_hyjy").skip()
        .navigation(main, null);
    assertTrue("membership gave " + tab, tab instanceof MemberShipFragment);
    main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) tab).commitNow();
    View page = ((Fragment) tab).requireView();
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
    assertTrue(server.requests().toString(), !menus.isEmpty() && menus.get(0).body.contains("retailapp_hyjy"));
  }
}
