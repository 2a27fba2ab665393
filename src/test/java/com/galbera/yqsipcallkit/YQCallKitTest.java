package com.galbera.yqsipcallkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.jaltatia.clientservices.call.CallEndReason;
import com.jaltatia.clientservices.call.CallError;
import com.jaltatia.clientservices.call.CallException;
import com.jaltatia.clientservices.common.SignalingServer;
import com.jaltatia.clientservices.standin.ShadowCallImpl;
import com.jaltatia.clientservices.standin.ShadowCallService;
import com.jaltatia.clientservices.standin.ShadowClient;
import com.jaltatia.clientservices.standin.ShadowUser;
import com.jaltatia.clientservices.standin.SipServerStandIn;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.SipStateChangeListener;
import listener.YQConverseListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The SIP call kit signs in, places, answers and ends calls against the SIP server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.jaltatia",
    shadows = {ShadowClient.class, ShadowUser.class, ShadowCallService.class, ShadowCallImpl.class})
public class YQCallKitTest {
  private final YQCallKit kit = YQCallKit.Companion.getInstance();
  private final List<String> sip = new ArrayList<>();
  private final List<Object[]> calls = new ArrayList<>();
  private SipStateChangeListener sipListener;
  private YQConverseListener callListener;

  @Before
  public void setUp() {
    SipServerStandIn.reset();
    SipServerStandIn.account("8001", "secret");
    kit.init(RuntimeEnvironment.getApplication());
    sipListener = recorder(SipStateChangeListener.class, sip, null);
    callListener = recorder(YQConverseListener.class, null, calls);
    kit.addSipStateChangeListener(sipListener);
    kit.addYqConverseListener(callListener);
  }

  @After
  public void tearDown() {
    kit.removeSipStateChangeListener(sipListener);
    kit.removeYqConverseListener(callListener);
    kit.shutdownClient();
    kit.release();
    ShadowLooper.idleMainLooper();
  }

  private void signIn(String password) {
    kit.login("localhost", 5060, SignalingServer.TransportType.UDP, "stand-in.test", "8001", password, "telvivio");
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void signInRegistersWithTheServer() {
    signIn("secret");
    assertEquals(Arrays.asList("onRegistrationInProgress", "onRegistrationSuccessful:话机注册成功"), sip);
    assertTrue(kit.isLogin());
  }

  @Test
  public void wrongPasswordIsRejected() {
    signIn("wrong");
    assertEquals(Arrays.asList("onRegistrationInProgress", "onError:403 Forbidden"), sip);
    assertFalse(kit.isLogin());
  }

  @Test
  public void exitSignsOutAndRemovesTheUser() {
    signIn("secret");
    sip.clear();
    kit.exit();
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList("onUserRemoved", "onDisconnected"), sip);
    assertFalse(kit.isLogin());
  }

  @Test
  public void placeAndEndCallToCustomerNumber() {
    SipServerStandIn.number("13800000000", SipServerStandIn.Answer.ANSWER);
    signIn("secret");
    kit.makeCall("13800000000", false);
    ShadowLooper.idleMainLooper();
    int id = (Integer) find("onCallCreated")[1];
    assertEquals(id, find("onCallEstablished")[1]);
    assertEquals(true, find("onCallFlagEventI")[2]);

    kit.endCall(id);
    ShadowLooper.idleMainLooper();
    Object[] ended = find("onCallEnded");
    assertEquals(id, ended[1]);
    assertEquals(CallEndReason.CALL_ENDED_LOCALLY, ended[2]);
    assertEquals(0L, com.galbera.yqsipcallkit.wrapper.CallEventDispatcher.Companion.getInstance().getDurationCount());
  }

  @Test
  public void rejectedCallFails() {
    SipServerStandIn.number("13900000000", SipServerStandIn.Answer.REJECT);
    signIn("secret");
    kit.makeCall("13900000000", false);
    ShadowLooper.idleMainLooper();
    CallException e = (CallException) find("onCallFailed")[2];
    assertEquals(CallError.REJECTED, e.getError());
    assertEquals(603, e.getProtocolErrorCode());
    assertEquals(null, find("onCallEstablished"));
  }

  @Test
  public void callWithoutSignInFails() {
    SipServerStandIn.number("13800000000", SipServerStandIn.Answer.ANSWER);
    signIn("wrong");
    kit.makeCall("13800000000", false);
    ShadowLooper.idleMainLooper();
    assertEquals(CallError.CALL_STATE_MISMATCH, ((CallException) find("onCallFailed")[2]).getError());
    assertEquals(null, find("onCallEstablished"));
  }

  @Test
  public void incomingCallIsAnsweredAndRemoteHangUpEndsIt() {
    signIn("secret");
    int id = SipServerStandIn.ring("8001", "13700000000");
    ShadowLooper.idleMainLooper();
    Object[] info = find("onCallInfo");
    assertEquals(id, info[1]);
    assertEquals("13700000000", info[3]);

    kit.answerCall(id);
    ShadowLooper.idleMainLooper();
    assertEquals(id, find("onCallEstablished")[1]);

    SipServerStandIn.hangUpRemote(id);
    ShadowLooper.idleMainLooper();
    assertEquals(CallEndReason.CALL_ENDED_REMOTELY, find("onCallEnded")[2]);
  }

  @Test
  public void muteGoesThroughTheCall() {
    signIn("secret");
    int id = SipServerStandIn.ring("8001", "13700000000");
    ShadowLooper.idleMainLooper();
    kit.answerCall(id);
    ShadowLooper.idleMainLooper();
    final List<String> result = new ArrayList<>();
    CallKitController.Callback callback = new CallKitController.Callback() {
      @Override public void onSuccess() { result.add("ok"); }
      @Override public void onError(Throwable e) { result.add("error"); }
    };
    kit.setCallMuted(id, true, callback);
    kit.setCallMuted(-1, false, callback);
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList("error", "ok"), result);
    assertTrue(kit.getYqConfig().getMuteAudio());
    kit.endCall(id);
    ShadowLooper.idleMainLooper();
  }

  private Object[] find(String method) {
    for (Object[] c : calls) {
      if (c[0].equals(method)) return c;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private static <T> T recorder(Class<T> type, List<String> names, List<Object[]> all) {
    final String tag = type.getSimpleName() + "@" + System.nanoTime();
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
      if (m.getName().equals("toString")) return tag;
      if (m.getName().equals("hashCode")) return tag.hashCode();
      if (m.getName().equals("equals")) return p == a[0];
      if (names != null) names.add(m.getName() + (a != null && a.length > 0 ? ":" + a[0] : ""));
      if (all != null) {
        Object[] row = new Object[(a == null ? 0 : a.length) + 1];
        row[0] = m.getName();
        if (a != null) System.arraycopy(a, 0, row, 1, a.length);
        all.add(row);
      }
      return null;
    });
  }
}
