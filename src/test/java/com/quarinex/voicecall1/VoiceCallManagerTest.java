package com.quarinex.voicecall1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import app.call.listeners.NoOpCallListener;

import backend.StubBackend;

import com.galbera.yqsipcallkit.YQCallKit;
import com.jaltatia.clientservices.call.CallEndReason;
import com.jaltatia.clientservices.standin.ShadowCallImpl;
import com.jaltatia.clientservices.standin.ShadowCallService;
import com.jaltatia.clientservices.standin.ShadowClient;
import com.jaltatia.clientservices.standin.ShadowUser;
import com.jaltatia.clientservices.standin.SipServerStandIn;
import com.quarinex.component.function.bririrex.VoiceCallUserInfo;
import com.quarinex.component.function.voicecallh5.VoiceConnectStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import listener.YQConverseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppStart;

/**
 * A voice call to a customer from the manager: the agent's SIP account comes from the backend, the kit signs in
 * at the SIP server stand-in, the backend is asked to dial, the call centre rings the agent's phone, the kit
 * answers, the status poll reports the connection and the call time runs; hang-up ends the call and signs out.
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "com.jaltatia",
    shadows = {ShadowClient.class, ShadowUser.class, ShadowCallService.class, ShadowCallImpl.class})
public class VoiceCallManagerTest {

  @Test
  public void callToCustomerSignsInDialsConnectsAndHangsUp() throws Exception {
    AppStart.signIn("src/test/resources/backend-voicecall");
    StubBackend server = AppStart.backend("src/test/resources/backend-voicecall");
    VoiceCallManager manager = callCustomer();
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
    YQConverseListener endRecorder = new NoOpCallListener() { // the base of the app's call listeners
      @Override
      public void onCallEnded(int callId, CallEndReason reason) {
        ended.add(callId + ":" + reason);
      }
    };
    YQCallKit.Companion.getInstance().addYqConverseListener(endRecorder);
    manager.hangUp();
    ShadowLooper.idleMainLooper();
    YQCallKit.Companion.getInstance().removeYqConverseListener(endRecorder);
    assertEquals(List.of(callId + ":" + CallEndReason.CALL_ENDED_LOCALLY), ended);
    assertFalse(YQCallKit.Companion.getInstance().isLogin());
  }

  @Test
  public void callFromTheExtensionLoginScreenSignsInWithThatExtensionAndDials() throws Exception {
    String unbound = "src/test/resources/backend-voicecall-unbound"; // the backend has no extension for the agent
    Activity main = AppStart.signIn(unbound);
    StubBackend server = AppStart.backend(unbound);
    VoiceCallManager manager = callCustomer();
    assertEquals(VoiceCallActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    Activity login = AppStart.next(main, "the extension login screen");
    assertTrue(login instanceof VoiceCallLoginActivity);

    // the backend knows extension 8001 (and still none for the agent once it has answered the screen)
    server.useData(new File("src/test/resources/backend-voicecall").getAbsoluteFile());
    ((EditText) login.findViewById(R.id.edt_extension)).setText("8001");
    login.findViewById(R.id.tv_submit).performClick();
    for (int i = 0; i < 250 && server.requests("POST", "/callcenter/api/sip/queryPhoneInfo.do").size() < 2; i++) {
      Thread.sleep(20);
    }
    server.useData(new File(unbound).getAbsoluteFile());
    assertTrue(server.requests("POST", "/callcenter/api/sip/queryPhoneInfo.do").get(1).body.contains("phoneNum=8001"));

    waitFor("sign-in", () -> YQCallKit.Companion.getInstance().isLogin(), server);
    waitFor("dial request", () -> !server.requests("POST", "/callcenter/api/sip/call.do").isEmpty(), server);
    assertTrue(server.requests("POST", "/callcenter/api/sip/call.do").get(0).body.contains("called=13800000000"));
    assertTrue(login.isFinishing());
    manager.hangUp();
    ShadowLooper.idleMainLooper();
  }

  /** Starts a call to the customer 13800000000 as the app does, with extension 8001 known to the SIP server. */
  private static VoiceCallManager callCustomer() {
    SipServerStandIn.reset();
    SipServerStandIn.account("8001", "secret");
    VoiceCallUserInfo customer = new VoiceCallUserInfo();
    customer.phone = "13800000000";
    customer.name = "customer";
    VoiceCallManager manager = VoiceCallManager.Companion.getInstance();
    manager.loginWithModel(RuntimeEnvironment.getApplication(), customer, null);
    return manager;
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
