/*
 * Robolectric shadow for CallService: creating a call and finding one by id are answered by
 * SipServerStandIn, with the real service passed along each time.
 */
package com.jaltatia.clientservices.standin;

import com.jaltatia.clientservices.call.Call;
import com.jaltatia.clientservices.call.CallService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** CallService's native methods go to the server stand-in. */
@Implements(value = CallService.class, isInAndroidSdk = false)
public class ShadowCallService {
  @RealObject private CallService real;

  @Implementation
  protected Call createCall() {
    return SipServerStandIn.createCall(real);
  }

  @Implementation
  protected Call getCall(int callId) {
    return SipServerStandIn.getCall(real, callId);
  }
}
