/*
 * Starts the push-speak service with the backend-08 data and turns the main looper until the
 * service posts arrival status. It then checks that this post names message M1 and that the speech
 * synthesizer was asked to say the order text. The speak manager is shut down in the finally
 * block, so it is stopped even when the wait throws.
 */
package com.quarinex.pushspeak.service;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import backend.StubBackend;

import com.iflytek.cloud.SpeechSynthesizer;
import com.quarinex.pushspeak.base.SpeakManager;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Voice broadcast: the service fetches unspoken order pushes, speaks them (text-to-speech) and reports them as arrived. */
@RunWith(AppTestRunner.class)
public class PushSpeakServiceTest {
  @Test
  public void fetchedOrderPushIsSpokenAndReportedArrived() throws Exception {
    AppStart.signIn("src/test/resources/backend-08");
    StubBackend server = AppStart.backend("src/test/resources/backend-08");
    try {
      Robolectric.buildService(PushSpeakService.class).create().startCommand(0, 1);
      // Polls up to 200 times with a 50 ms sleep, about 10 s. Each round sleeps so work off the
      // main thread can finish, then runs what it posted to the main looper, and the loop ends
      // once the arrival-status POST is recorded.
      for (int i = 0; i < 200 && server.requests("POST", "/umsg/umc/sendinfo/batchSaveArriveStatus.do").isEmpty(); i++) {
        Thread.sleep(50);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
      }
    } finally {
      SpeakManager.getInstance().shutdown();
    }
    // The failure message lists every request the backend received, so a missing post shows what
    // was sent instead.
    assertTrue("backend got " + server.requests(), server.requests("POST", "/umsg/umc/sendinfo/batchSaveArriveStatus.do")
        .get(0).body.contains("M1"));
    assertTrue(spoken().contains("You have a new order, 36 yuan"));
  }

  @SuppressWarnings("unchecked")
  private static List<String> spoken() throws Exception {
    SpeechSynthesizer tts = SpeechSynthesizer.createSynthesizer(RuntimeEnvironment.getApplication(), null);
    Field f = SpeechSynthesizer.class.getDeclaredField("spokenTexts"); // what the TTS stand-in was asked to say
    f.setAccessible(true);
    return (List<String>) f.get(tts);
  }
}
