package com.quarinex.common.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.room.MultiInstanceInvalidationService;

import backend.StubBackend;

import com.quarinex.login.activity.LSLoginActivity;
import com.quarinex.shell.AppContext;
import com.quarinex.shell.R;
import com.quarinex.shell.ShadowKWKeyUtils;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.TestApp;

/** The login session cache: signing in keeps the backend's session, and a new start of the app finds it again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppContext.class, shadows = ShadowKWKeyUtils.class,
    instrumentedPackages = {"com.umeng", "com.quarinex.ss.util.encryption"})
public class LoginSessionCacheTest {

  @Test
  public void signingInKeepsTheSessionAcrossAStart() throws Exception {
    // the KV cache is a Room database: its invalidation service answers its bind as on a device
    Intent room = new Intent(TestApp.app(), MultiInstanceInvalidationService.class);
    shadowOf(TestApp.app()).setComponentNameAndServiceForBindServiceForIntent(room, room.getComponent(),
        Robolectric.buildService(MultiInstanceInvalidationService.class).get().onBind(room));
    try {
      shadowOf(Looper.getMainLooper()).idle();
    } catch (NullPointerException e) {
      // an asynchronous start-up task of AppContext may open the cache before the service above is set
      if (!e.getStackTrace()[0].getClassName().startsWith("androidx.room.")) throw e;
    }
    StubBackend server = TestApp.backend("src/test/resources/backend-06");
    LoginSessionCache.getInstance().clearLoginInfo();
    Intent intent = new Intent(TestApp.app(), LSLoginActivity.class).putExtra("launch", true);
    LSLoginActivity login = Robolectric.buildActivity(LSLoginActivity.class, intent).setup().get();
    login.findViewById(R.id.ck_protocol_agree).performClick();
    ((TextView) login.findViewById(R.id.et_username)).setText("13800000006");
    ((TextView) login.findViewById(R.id.et_password)).setText("secret123");
    ((TextView) login.findViewById(R.id.et_yzVode)).setText("1234");
    login.findViewById(R.id.tv_submit).performClick();
    LoginSessionCache afterStart = restarted();
    for (int i = 0; i < 100 && !"U06".equals(afterStart.getLsLoginInfoModel().getUserId()); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
      afterStart = restarted();
    }
    assertTrue("not signed in; backend got " + server.requests(), LoginSessionCache.getInstance().isLogin());
    assertEquals("token-06", LoginSessionCache.getInstance().getLsLoginInfoModel().getToken());
    assertEquals("U06", afterStart.getLsLoginInfoModel().getUserId());
    assertEquals("13800000006", afterStart.getLsLoginInfoModel().getMobile());
    assertEquals("200600", afterStart.getPlatformNum());
  }

  /** The cache as a new start of the app makes it (a new process: nothing in memory yet). */
  private static LoginSessionCache restarted() throws Exception {
    Constructor<LoginSessionCache> start = LoginSessionCache.class.getDeclaredConstructor();
    start.setAccessible(true);
    return start.newInstance();
  }
}
