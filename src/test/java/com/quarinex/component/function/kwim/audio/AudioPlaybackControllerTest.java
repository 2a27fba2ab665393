/*
 * Checks that a play issued right after prepare is not lost on the controller's player thread.
 * After both calls, the test idles the main looper and then the looper of the thread named
 * play_audio_thread. The current path must then be the one passed to play.
 */
package com.quarinex.component.function.kwim.audio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import testsupport.AppTestRunner;

/** Voice message playback: commands go to a background player thread. */
@RunWith(AppTestRunner.class)
public class AudioPlaybackControllerTest {
  @Test
  public void aPlayRightAfterPrepareKeepsItsPath() {
    // Every data source gets an empty MediaInfo, so ShadowMediaPlayer accepts the made-up amr
    // paths instead of rejecting them as unknown media.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    AudioPlaybackController controller = new AudioPlaybackController(RuntimeEnvironment.getApplication());
    controller.prepare("first.amr");
    controller.play("second.amr");
    ShadowLooper.idleMainLooper();
    for (Looper looper : ShadowLooper.getAllLoopers()) {
      if ("play_audio_thread".equals(looper.getThread().getName())) {
        shadowOf(looper).idle(); // waits until the player thread has taken the stop and the play
      }
    }
    assertEquals("second.amr", controller.getCurrentAudioPath());
    controller.release();
  }
}
