/*
 * Checks the pay entry in two steps: the class name WeChat calls resolves through the manifest to
 * WXPayEntryActivity, and a screen given an ERR_OK pay response finishes and posts the response on
 * the event bus. A second screen then gets a share response, and the registered PayPage must hold
 * only the one pay code, 0.
 */
package com.quarinex.cashier.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.quarinex.component.eventbus.EventBusHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppStart;

/**
 * WeChat pay callback: WeChat delivers to <applicationId>.wxapi.WXPayEntryActivity, which the manifest resolves to the pay
 * entry; a pay answer goes to the waiting pay page over the event bus; other answers do not.
 */
@RunWith(AppTestRunner.class)
public class WXPayEntryActivityTest {
  /**
   * Event-bus subscriber standing in for the waiting pay page; it records each BaseResp error code
   * it receives.
   */
  public static class PayPage {
    final List<Integer> answers = new ArrayList<>();

    public void onEventMainThread(BaseResp resp) {
      answers.add(resp.errCode);
    }
  }

  @Test
  public void payAnswerReachesThePayPageAndTheScreenCloses() throws Exception {
    AppStart.signIn(null);
    Application app = RuntimeEnvironment.getApplication();
    Intent fromWeChat = new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXPayEntryActivity");
    ResolveInfo entry = app.getPackageManager().resolveActivity(fromWeChat, 0);
    // The resolved entry is an alias whose target activity is the pay entry class.
    assertEquals(WXPayEntryActivity.class.getName(), entry.activityInfo.targetActivity);
    PayPage page = new PayPage();
    EventBusHelper.register(page);
    try {
      WXPayEntryActivity a = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
      PayResp paid = new PayResp();
      paid.errCode = BaseResp.ErrCode.ERR_OK;
      a.onResp(paid);
      assertTrue(a.isFinishing());

      WXPayEntryActivity b = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
      SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
      b.onResp(shared);
      // Runs queued main-thread work so any event from the share response would be delivered
      // before the check.
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      assertEquals(List.of(0), page.answers);
    } finally {
      // Unregistered in finally so a failed assertion does not leave the subscriber on the bus for
      // later tests.
      EventBusHelper.unregister(page);
    }
  }
}
