/*
 * Robolectric shadow that stands in for the native methods of CallImpl. Each shadowed method
 * passes the real call object, plus any argument it keeps, to a static method on SipServerStandIn
 * and returns what that gives back.
 */
package com.jaltatia.clientservices.standin;

import com.jaltatia.clientservices.call.Call;
import com.jaltatia.clientservices.call.VideoMode;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** The call's native methods go to the server stand-in. */
@Implements(className = "com.jaltatia.clientservices.call.CallImpl", isInAndroidSdk = false)
public class ShadowCallImpl {
  @RealObject private Call real;

  @Implementation
  protected int nativeGetCallId() {
    return SipServerStandIn.callId(real);
  }

  @Implementation
  protected String nativeGetRemoteAddress() {
    return SipServerStandIn.remoteAddress(real);
  }

  @Implementation
  protected String nativeGetRemoteNumber() {
    // The remote number is read from the remote address, so both getters return the same string.
    return SipServerStandIn.remoteAddress(real);
  }

  @Implementation
  protected void nativeSetRemoteAddress(String remoteAddress) {
    SipServerStandIn.setRemoteAddress(real, remoteAddress);
  }

  @Implementation
  protected void nativeStart() {
    SipServerStandIn.startCall(real);
  }

  @Implementation
  protected void nativeAccept() {
    SipServerStandIn.accept(real);
  }

  @Implementation
  protected void nativeDeny(int reason) {
    SipServerStandIn.deny(real);
  }

  @Implementation
  protected void nativeEnd() {
    SipServerStandIn.end(real);
  }

  @Implementation
  protected void nativeDelete() {
    SipServerStandIn.delete(real);
  }

  @Implementation
  protected void nativeMuteAudio(boolean mute) {
    // The mute flag is passed on as given, true to mute and false to unmute.
    SipServerStandIn.muteAudio(real, mute);
  }

  @Implementation
  protected void nativeSetVideoMode(VideoMode videoMode) {
    SipServerStandIn.setVideoMode(real, videoMode);
  }
}
