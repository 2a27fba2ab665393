/*
 * Starts continuous location updates through AppLocationManager with a no-op listener and reaches
 * the AMap client through reflection. It waits until the client reports started, releases the
 * manager, then polls until the client stops.
 */
package com.daldenia.component.location;

import static org.junit.Assert.assertFalse;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.Utils;
import com.daldenia.component.location.model.AppLocationInfo;
import com.daldenia.component.location.server.AppLocationServerFactory;

import java.lang.reflect.Field;

import locationapi.LocationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.AppStart;
import testsupport.AppTestRunner;

/** The location manager on the AMap client: continuous updates run until the manager is released. */
@RunWith(AppTestRunner.class)
public class AppLocationManagerTest {

  @Test
  public void releaseStopsTheContinuousUpdates() throws Exception {
    Utils.init(RuntimeEnvironment.getApplication());
    AppLocationManager manager = new AppLocationManager(AppLocationServerFactory.ServerType.SERVER_GAO_DE, null);
    manager.startLocationUpdates(new LocationListener() {
      @Override public void onLocated(AppLocationInfo location) {
      }

      @Override public void onError(String reason) {
      }
    });
    AMapLocationClient client = client(manager);
    AppStart.idleUntil(client::isStarted, "the updates to start");
    manager.release();
    // Stopping may be posted, so up to 50 rounds of idling with 20 ms sleeps, about one second,
    // are allowed before the assertion.
    for (int i = 0; i < 50 && client.isStarted(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertFalse("the updates still run after release", client.isStarted());
  }

  /** The AMap client the manager's provider locates with. */
  private static AMapLocationClient client(AppLocationManager manager) throws Exception {
    // Two reflective hops: the manager's private delegate field holds the provider, and that
    // provider's private locationClient field holds the AMap client. Renaming either field makes
    // this throw NoSuchFieldException.
    Field delegate = AppLocationManager.class.getDeclaredField("delegate");
    delegate.setAccessible(true);
    Object provider = delegate.get(manager);
    // getClass() gives the runtime provider class, so the field is looked up on whichever provider
    // the server type produced.
    Field client = provider.getClass().getDeclaredField("locationClient");
    client.setAccessible(true);
    return (AMapLocationClient) client.get(provider);
  }
}
