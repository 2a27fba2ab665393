/*
 * Signs in, navigates to route biretaiCashier with a page URL under the app host in key_web_url,
 * and checks that the cashier activity's web view last loaded exactly that URL.
 */
package com.quarinex.cashier.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.quarinex.common.net.host.HostUrls;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Biretai cashier (route biretaiCashier): the cashier's web page of the route is opened. */
@RunWith(AppTestRunner.class)
public class BiretaiCashierActivityTest {

  @Test
  public void opensTheCashierPageOfTheRoute() throws Exception {
    MainActivity main = AppStart.signIn(null);
    String page = HostUrls.BaseHosts.appHost + "biretai/cashier?orderid=D100";
    Router.getInstance().build("biretaiCashier").withString("key_web_url", page).navigation(main);
    BiretaiCashierActivity a = (BiretaiCashierActivity) AppStart.next(main, "the Biretai cashier");
    // Runs pending main-looper tasks before the web view's last loaded URL is read.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(page, Shadows.shadowOf(a.getWebview()).getLastLoadedUrl());
  }
}
