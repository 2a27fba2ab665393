package com.quarinex.voicecall1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.StubBackend;

import com.galbera.yqsipcallkit.YQCallKit;
import com.jaltatia.clientservices.call.CallEndReason;
import com.jaltatia.clientservices.standin.ShadowCallImpl;
import com.jaltatia.clientservices.standin.ShadowCallService;
import com.jaltatia.clientservices.standin.ShadowClient;
import com.jaltatia.clientservices.standin.ShadowUser;
import com.jaltatia.clientservices.standin.SipServerStandIn;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.component.function.bririrex.VoiceCallUserInfo;
import com.quarinex.component.function.voicecallh5.VoiceConnectStatus;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import listener.YQConverseListener;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.TestApp;

/**
 * A voice call to a customer from the manager: the agent's SIP account comes from the backend, the kit signs in
 * at the SIP server stand-in, the backend is asked to dial, the call centre rings the agent's phone, the kit
 * answers, the status poll reports the connection and the call time runs; hang-up ends the call and signs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class, instrumentedPackages = "com.jaltatia",
    shadows = {ShadowClient.class, ShadowUser.class, ShadowCallService.class, ShadowCallImpl.class})
public class VoiceCallManagerTest {

  @Test
  public void callToCustomerSignsInDialsConnectsAndHangsUp() throws Exception {
    StubBackend server = TestApp.backend("src/test/resources/backend-voicecall");
    TestApp.modules();
    // a debug build: the relative requests' base is http://<build_appHost>/, the backend stand-in's address
    UVBaseApplication.Companion.setDEBUG(true);
    // and that host is the backend stand-in's (TestApp.backend sets it only where app_config.json has none)
    URI url = URI.create(server.url());
    JSONObject config = app.money.AppConfig.getAppMetaData();
    config.put("build_appHost", url.getHost() + ":" + url.getPort());
    Field metaData = app.money.AppConfig.class.getDeclaredField("metaData");
    metaData.setAccessible(true);
    metaData.set(null, config);
    SipServerStandIn.reset();
    SipServerStandIn.account("8001", "secret");
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setCode("A001");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);
    Application app = RuntimeEnvironment.getApplication();
    // what the app start is to do before any call (nothing in the tree does it yet)
    YQCallKit.Companion.getInstance().init(app);

    VoiceCallUserInfo customer = new VoiceCallUserInfo();
    customer.phone = "13800000000";
    customer.name = "customer";
    VoiceCallManager manager = VoiceCallManager.Companion.getInstance();
    manager.loginWithModel(app, customer, null);
    List<VoiceConnectStatus> states = new ArrayList<>();
    manager.getVoiceCallStateObserve().observeForever(states::add);

    waitFor("sign-in", () -> YQCallKit.Companion.getInstance().isLogin(), server);
    waitFor("dial request", () -> !server.requests("POST", "/callcenter/api/sip/call.do").isEmpty(), server);
    assertTrue(server.requests("POST", "/callcenter/api/sip/call.do").get(0).body.contains("called=13800000000"));

    // the call centre calls the agent's phone to bridge the customer in
    int callId = SipServerStandIn.ring("8001", "13800000000");
    waitFor("connected", () -> has(states, VoiceConnectStatus.CONNECT_DURATION.class), server);
    assertTrue(has(states, VoiceConnectStatus.WAIT_CONNECT.class));

    List<String> ended = new ArrayList<>();
    YQConverseListener endRecorder = (YQConverseListener) Proxy.newProxyInstance(YQConverseListener.class.getClassLoader(),
        new Class<?>[] {YQConverseListener.class}, (p, m, a) -> {
          if (m.getName().equals("toString")) return "endRecorder";
          if (m.getName().equals("onCallEnded")) ended.add(a[0] + ":" + a[1]);
          return null;
        });
    YQCallKit.Companion.getInstance().addYqConverseListener(endRecorder);
    manager.hangUp();
    ShadowLooper.idleMainLooper();
    YQCallKit.Companion.getInstance().removeYqConverseListener(endRecorder);
    assertEquals(List.of(callId + ":" + CallEndReason.CALL_ENDED_LOCALLY), ended);
    assertFalse(YQCallKit.Companion.getInstance().isLogin());
  }

  private static boolean has(List<VoiceConnectStatus> states, Class<?> type) {
    for (VoiceConnectStatus s : states) {
      if (type.isInstance(s)) return true;
    }
    return false;
  }

  private static void waitFor(String what, BooleanSupplier done, StubBackend server) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    ShadowLooper.idleMainLooper();
    assertTrue(what + "; backend saw " + server.requests(), done.getAsBoolean());
  }
}
