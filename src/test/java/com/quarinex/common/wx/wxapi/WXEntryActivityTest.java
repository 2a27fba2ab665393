/*
 * Checks that the WeChat entry screen turns each share answer into a local broadcast carrying a
 * result code, and finishes itself afterwards. A receiver registered on the application's
 * LocalBroadcastManager collects the codes. One screen is built for each answer and fed a
 * SendMessageToWX.Resp. The main looper is idled only after all three, so the queued broadcasts
 * arrive together in send order.
 */
package com.quarinex.common.wx.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import share2.WxRespHandler;

/** WeChat share callback (WeChat starts the entry screen): WeChat's answer becomes the app's share-result broadcast (1 ok, 2 cancelled, 3 failed). */
@RunWith(AppTestRunner.class)
public class WXEntryActivityTest {
  @Test
  public void shareAnswersBecomeResultCodesAndTheScreenCloses() {
    List<Integer> codes = new ArrayList<>();
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
      @Override public void onReceive(Context c, Intent i) {
        // The code is read from an extra keyed by the same string as the action. An intent without
        // that extra adds 0, which fails the final list comparison.
        codes.add(i.getIntExtra(WxRespHandler.ACTION_WECHAT_RESP, 0));
      }
    }, new IntentFilter(WxRespHandler.ACTION_WECHAT_RESP));
    // The order matters: the expected list 1, 2, 3 pairs with ok, user cancel and send failed, in
    // that order.
    int[] answers = {BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_SENT_FAILED};
    for (int answer : answers) {
      WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
      SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
      resp.errCode = answer;
      a.onResp(resp);
      assertTrue(a.isFinishing());
    }
    // LocalBroadcastManager delivers broadcasts through the main looper, so codes stays empty
    // until this idle.
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(1, 2, 3), codes);
  }
}
