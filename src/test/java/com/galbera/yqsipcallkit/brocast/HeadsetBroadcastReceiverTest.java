/*
 * Sends a plug broadcast and then an unplug broadcast straight to the headset receiver. After each
 * one it checks the shared hands-free setting and the speakerphone, and at the end the audio mode
 * and the number of change callbacks. The main looper is idled after each broadcast so any work
 * the receiver posts there has run before the checks.
 */
package com.galbera.yqsipcallkit.brocast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.galbera.yqsipcallkit.YQCallKit;
import com.galbera.yqsipcallkit.wrapper.SdkManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Call audio follows the wired headset: plugged in forces the earpiece, unplugged restores hands-free. */
@RunWith(AppTestRunner.class)
public class HeadsetBroadcastReceiverTest {
  @Test
  public void plugForcesEarpieceAndUnplugRestoresHandsFree() {
    Application app = RuntimeEnvironment.getApplication();
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    // Hands-free starts on, so the plug step has something to switch off and the unplug step must
    // switch it back on.
    YQCallKit.Companion.getInstance().getYqConfig().setHandsFree(true);
    // A one-element array lets the lambda count calls; it must reach 2, one for the plug and one
    // for the unplug.
    final int[] changes = new int[1];
    HeadsetBroadcastReceiver receiver = new HeadsetBroadcastReceiver(new SdkManager(), () -> changes[0]++);

    // The state extra 1 means a headset was plugged in; the 0 sent later means it was unplugged.
    receiver.onReceive(app, new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
    // Runs main-looper work due within the next 500 ms, so delayed posts run too.
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    assertFalse(YQCallKit.Companion.getInstance().getYqConfig().getHandsFree());
    assertFalse(audio.isSpeakerphoneOn());

    receiver.onReceive(app, new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    assertTrue(YQCallKit.Companion.getInstance().getYqConfig().getHandsFree());
    assertTrue(audio.isSpeakerphoneOn());
    assertEquals(AudioManager.MODE_IN_CALL, audio.getMode());
    assertEquals(2, changes[0]);
  }
}
