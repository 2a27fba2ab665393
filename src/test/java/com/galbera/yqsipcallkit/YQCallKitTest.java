/*
 * Runs the SIP call kit singleton against SipServerStandIn, with shadow classes standing in for
 * the client library's classes under com.jaltatia. Each test resets SipServerStandIn to a single
 * account, registers two recording listeners and drives a sign-in, outgoing, incoming, ending or
 * mute flow. Events land in two lists: sip holds registration events as strings, and calls holds
 * call events as arrays whose first element is the event name. Each kit call is followed by a main
 * looper idle so posted callbacks run before the asserts. Because the kit is shared, tearDown
 * removes the listeners and shuts down and releases the client.
 */
package com.galbera.yqsipcallkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.call.listeners.NoOpCallListener;

import com.jaltatia.clientservices.call.CallEndReason;
import com.jaltatia.clientservices.call.CallError;
import com.jaltatia.clientservices.call.CallException;
import com.jaltatia.clientservices.common.SignalingServer;
import com.jaltatia.clientservices.standin.ShadowCallImpl;
import com.jaltatia.clientservices.standin.ShadowCallService;
import com.jaltatia.clientservices.standin.ShadowClient;
import com.jaltatia.clientservices.standin.ShadowUser;
import com.jaltatia.clientservices.standin.SipServerStandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listener.SipStateChangeListener;
import listener.YQConverseListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The SIP call kit signs in, places, answers and ends calls against the SIP server stand-in. */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "com.jaltatia",
    shadows = {ShadowClient.class, ShadowUser.class, ShadowCallService.class, ShadowCallImpl.class})
public class YQCallKitTest {
  // One shared instance across tests, so per-test state lives in SipServerStandIn and in the
  // listener lists, which JUnit creates fresh for each test method's instance.
  private final YQCallKit kit = YQCallKit.Companion.getInstance();
  private final List<String> sip = new ArrayList<>();
  // Each entry is {event name, call id, further arguments}, so index 1 is the id and index 2 the
  // reason, flag or exception.
  private final List<Object[]> calls = new ArrayList<>();
  private SipStateChangeListener sipListener;
  private YQConverseListener callListener;

  @Before
  public void setUp() {
    // Resets before the account is added, so only account 8001 with password secret is known.
    SipServerStandIn.reset();
    SipServerStandIn.account("8001", "secret");
    sipListener = new SipStateRecorder();
    callListener = new CallRecorder();
    kit.addSipStateChangeListener(sipListener);
    kit.addYqConverseListener(callListener);
  }

  @After
  public void tearDown() {
    // The listeners are removed before shutdown, so whatever shutdown and release emit is not
    // recorded into this test's lists.
    kit.removeSipStateChangeListener(sipListener);
    kit.removeYqConverseListener(callListener);
    kit.shutdownClient();
    kit.release();
    ShadowLooper.idleMainLooper();
  }

  private void signIn(String password) {
    // Only the password differs between tests; the account set in setUp decides whether
    // registration succeeds.
    kit.login("localhost", 5060, SignalingServer.TransportType.UDP, "stand-in.test", "8001", password, "telvivio");
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void signInRegistersWithTheServer() {
    signIn("secret");
    // Order matters: the in-progress event comes before the result, and the success carries the
    // kit's own message text.
    assertEquals(Arrays.asList("onRegistrationInProgress", "onRegistrationSuccessful:话机注册成功"), sip);
    assertTrue(kit.isLogin());
  }

  @Test
  public void wrongPasswordIsRejected() {
    signIn("wrong");
    // A wrong password shows up as onError carrying the SIP status text, and the kit stays signed
    // out.
    assertEquals(Arrays.asList("onRegistrationInProgress", "onError:403 Forbidden"), sip);
    assertFalse(kit.isLogin());
  }

  @Test
  public void exitSignsOutAndRemovesTheUser() {
    signIn("secret");
    // Clears the sign-in events so that only what exit emits is compared.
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
    // find returns the first recorded event of that name, so the created and established events
    // must carry the same id.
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
    // The exception is the third element of the onCallFailed entry; 603 is the protocol code
    // carried with the rejection.
    CallException e = (CallException) find("onCallFailed")[2];
    assertEquals(CallError.REJECTED, e.getError());
    assertEquals(603, e.getProtocolErrorCode());
    // find returns null when no event of that name was recorded, which is how the test checks that
    // no call was established.
    assertEquals(null, find("onCallEstablished"));
  }

  @Test
  public void callWithoutSignInFails() {
    SipServerStandIn.number("13800000000", SipServerStandIn.Answer.ANSWER);
    // The wrong password leaves the kit unregistered before the call is placed.
    signIn("wrong");
    kit.makeCall("13800000000", false);
    ShadowLooper.idleMainLooper();
    assertEquals(CallError.CALL_STATE_MISMATCH, ((CallException) find("onCallFailed")[2]).getError());
    assertEquals(null, find("onCallEstablished"));
  }

  @Test
  public void incomingCallIsAnsweredAndRemoteHangUpEndsIt() {
    signIn("secret");
    // ring returns the id SipServerStandIn gives the incoming call, and both the kit's events and
    // answerCall use that id.
    int id = SipServerStandIn.ring("8001", "13700000000");
    ShadowLooper.idleMainLooper();
    Object[] info = find("onCallInfo");
    assertEquals(id, info[1]);
    // Index 3 of onCallInfo is the remote number; the remote address at index 2 is not checked.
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
    // Two requests in a row: one for the live call and one for id -1, which matches no call.
    // Results arrive as error then ok, so the -1 failure is reported before the first request's
    // success.
    kit.setCallMuted(id, true, callback);
    kit.setCallMuted(-1, false, callback);
    ShadowLooper.idleMainLooper();
    assertEquals(Arrays.asList("error", "ok"), result);
    // The mute choice is read back from the kit's config.
    assertTrue(kit.getYqConfig().getMuteAudio());
    // Ends the call so tearDown starts with no live call.
    kit.endCall(id);
    ShadowLooper.idleMainLooper();
  }

  // Linear scan that returns the first entry with that event name, or null; later events of the
  // same name are never returned.
  private Object[] find(String method) {
    for (Object[] c : calls) {
      if (c[0].equals(method)) return c;
    }
    return null;
  }

  /** The app's SIP state listener (the no-op base VoiceCallManager2 extends), recording each event. */
  private class SipStateRecorder extends sipstate.SipStateChangeListener {
    /**
     * Each event becomes one string, with any message after a colon, for example onError:403
     * Forbidden.
     */
    @Override public void onRegistrationInProgress() { sip.add("onRegistrationInProgress"); }
    @Override public void onRegistrationSuccessful(String message) { sip.add("onRegistrationSuccessful:" + message); }
    @Override public void onUnregistrationInProgress() { sip.add("onUnregistrationInProgress"); }
    @Override public void onUnregistrationFailed(String error) { sip.add("onUnregistrationFailed:" + error); }
    @Override public void onDisconnected() { sip.add("onDisconnected"); }
    @Override public void onUserRemoved() { sip.add("onUserRemoved"); }
    @Override public void onError(String error) { sip.add("onError:" + error); }
  }

  /** The app's call listener (NoOpCallListener, which VoiceCallManager2 extends), recording the call events. */
  private class CallRecorder extends NoOpCallListener {
    /**
     * Each call event is stored as an array that starts with its name, the layout that find and
     * the tests index into.
     */
    @Override public void onCallCreated(int callId) { calls.add(new Object[] {"onCallCreated", callId}); }
    @Override public void onCallEstablished(int callId) { calls.add(new Object[] {"onCallEstablished", callId}); }
    @Override public void onCallFlagEventI(int callId, boolean flag) { calls.add(new Object[] {"onCallFlagEventI", callId, flag}); }
    @Override public void onCallEnded(int callId, CallEndReason reason) { calls.add(new Object[] {"onCallEnded", callId, reason}); }
    @Override public void onCallFailed(int callId, CallException e) { calls.add(new Object[] {"onCallFailed", callId, e}); }
    @Override
    public void onCallInfo(int callId, String remoteAddress, String remoteNumber, boolean videoCall) {
      // Stored in the order name, id, remote address, remote number, video flag.
      calls.add(new Object[] {"onCallInfo", callId, remoteAddress, remoteNumber, videoCall});
    }
  }
}
