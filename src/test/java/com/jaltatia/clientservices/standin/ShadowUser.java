/*
 * Robolectric shadow for User that sends the call-service lookup, start and stop to
 * SipServerStandIn, passing the real user with each call.
 */
package com.jaltatia.clientservices.standin;

import com.jaltatia.clientservices.call.CallService;
import com.jaltatia.clientservices.user.User;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** User's native methods go to the server stand-in: start/stop are the SIP registration. */
@Implements(value = User.class, isInAndroidSdk = false)
public class ShadowUser {
  @RealObject private User real;

  @Implementation
  protected CallService getCallService() {
    return SipServerStandIn.callService(real);
  }

  @Implementation
  protected void start() {
    SipServerStandIn.start(real);
  }

  @Implementation
  protected void stop() {
    SipServerStandIn.stop(real);
  }
}
