package com.dralezo.networktools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.router.KWRouter;
import com.quarinex.router.Router;

import java.net.URI;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** Network check job of part 14 (route net_check, from settings): the hosts it is given are pinged and each result shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class NetCheckJobTest {

  @Test
  public void theGivenBackendHostIsPingedAndShownReachable() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/14-features-b");
    TestApp.modules();
    new KWRouter.Builder().setApplication(RuntimeEnvironment.getApplication()).setScheme("https").build();
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setEmpId("E1024");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);
    URI backend = URI.create(server.url());
    String host = backend.getHost() + ":" + backend.getPort();
    JSONObject config = app.money.AppConfig.getAppMetaData();
    config.put("BASE_HOST", "http://" + host + "/"); // the host the check is given
    try {
      FragmentActivity settings = Robolectric.buildActivity(FragmentActivity.class).setup().get();
      Router.getInstance().build("net_check").navigation(settings); // as LSSettingActivity.checkNet
      Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(NetCheckActivity.class.getName(), opened.getComponent().getClassName());
      NetCheckActivity a = Robolectric.buildActivity(NetCheckActivity.class, opened).setup().visible().get();
      TextView info = a.findViewById(R.id.info);
      for (int i = 0; i < 200 && !info.getText().toString().contains("ping:" + host); i++) {
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
      }
      String shown = info.getText().toString();
      assertTrue(shown, shown.contains("员工编号：E1024"));
      assertTrue(shown, shown.contains("ping:" + host + "\n成功"));
    } finally {
      config.remove("BASE_HOST");
    }
  }
}
