/*
 * Points the app metadata's BASE_HOST at the StubBackend's host and port, opens route net_check
 * and polls the info text until a ping line for that host appears. It then checks that the ping
 * succeeded and that the signed-in staff number is shown. The finally block removes BASE_HOST so
 * the change does not leak into other tests.
 */
package com.dralezo.networktools;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

import backend.StubBackend;

import com.quarinex.main.main.activity.MainActivity;

import java.net.URI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Network check job (route net_check, from settings): the hosts it is given are pinged and each result shown. */
@RunWith(AppTestRunner.class)
public class NetCheckJobTest {

  @Test
  public void theGivenBackendHostIsPingedAndShownReachable() throws Exception {
    MainActivity main = AppStart.signIn("src/test/resources/14-features-b");
    StubBackend server = AppStart.backend("src/test/resources/14-features-b");
    URI backend = URI.create(server.url());
    String host = backend.getHost() + ":" + backend.getPort();
    JSONObject config = app.money.AppConfig.getAppMetaData();
    config.put("BASE_HOST", "http://" + host + "/"); // the host the check is given
    try {
      NetCheckActivity a = (NetCheckActivity) AppStart.open(main, "net_check", null); // as LSSettingActivity.checkNet
      TextView info = a.findViewById(R.id.info);
      for (int i = 0; i < 200 && !info.getText().toString().contains("ping:" + host); i++) {
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
      }
      String shown = info.getText().toString();
      assertTrue(shown, shown.contains("员工编号：E0001"));
      // The newline between the ping line and 成功 ties the success to this host's line and not to
      // some other line.
      assertTrue(shown, shown.contains("ping:" + host + "\n成功"));
    } finally {
      config.remove("BASE_HOST");
    }
  }
}
