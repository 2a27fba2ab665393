package com.jaltatia.clientservices.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The media layer's one-shot alarm (set by the SIP SDK's native side): when it fires, its broadcast reaches the receiver
 * registered for it, which hands the alarm back and forgets it. As on a device, a broadcast addressed to a class reaches
 * only a receiver declared in the manifest, so the alarm's broadcast is either declared or matched by its action.
 */
@RunWith(AppTestRunner.class)
@Config(instrumentedPackages = "com.jaltatia") // the SDK's native libraries and calls are the SIP stand-in's
public class MediaAlarmTest {
  @Test
  public void aFiredAlarmReachesItsReceiver() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    MediaServicesInstance media = new MediaServicesInstance(app, null, null, null);
    media.setAlarm(1000, 77);
    ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    PendingIntent fire = alarms.getNextScheduledAlarm().operation;
    Intent sent = Shadows.shadowOf(fire).getSavedIntent();
    assertTrue(sent + " can reach no receiver on a device",
        sent.getComponent() == null || !app.getPackageManager().queryBroadcastReceivers(sent, 0).isEmpty());

    fire.send();
    ShadowLooper.idleMainLooper();
    assertFalse("the alarm was not handed back: its receiver is still registered", Shadows.shadowOf((android.app.Application) app).getRegisteredReceivers().stream()
        .anyMatch(r -> r.broadcastReceiver instanceof MediaServicesInstance.MediaServicesBroadcastReceiver));
  }
}
