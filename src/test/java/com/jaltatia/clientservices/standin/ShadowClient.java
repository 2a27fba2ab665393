/*
 * Robolectric shadow for Client that sends platform services, user creation and removal, and
 * shutdown to SipServerStandIn instead of the native library. Instance methods pass the real
 * client along, while the static setter has none to pass.
 */
package com.jaltatia.clientservices.standin;

import com.jaltatia.clientservices.client.Client;
import com.jaltatia.clientservices.client.CreateUserCompletionHandler;
import com.jaltatia.clientservices.client.PlatformServices;
import com.jaltatia.clientservices.user.User;
import com.jaltatia.clientservices.user.UserConfiguration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Client's native methods, where the SDK's native library is absent, go to the server stand-in. */
@Implements(value = Client.class, isInAndroidSdk = false)
public class ShadowClient {
  @RealObject private Client real;

  @Implementation
  protected static void setPlatformServices(PlatformServices platformServices) {
    SipServerStandIn.setPlatformServices(platformServices);
  }

  @Implementation
  protected void createUser(UserConfiguration configuration, CreateUserCompletionHandler handler) {
    SipServerStandIn.createUser(real, configuration, handler);
  }

  @Implementation
  protected void removeUser(User user, boolean hardwarePhone) {
    SipServerStandIn.removeUser(real, user);
  }

  @Implementation
  protected void shutdown(boolean notify) {
    // The notify flag is passed on unchanged.
    SipServerStandIn.shutdown(real, notify);
  }
}
