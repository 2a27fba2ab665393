/*
 * Checks the video preview screen. A four-byte temp file is passed as video_url, and
 * ShadowMediaPlayer reports a length of 5000 ms for any source. After 1500 ms of main-looper time
 * the player must be playing with progress of at least 1000 ms, and tapping 返回 must finish the
 * activity.
 */
package com.quarinex.material;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.quarinex.universalmedia.video.ui.KWVideoPlayerView;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import testsupport.Controls;

/** Video preview: route mateial_video_preview plays the material's video and reports its progress; 返回 at its top closes it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MaterialVideoPreviewActivityTest {
  @Test
  public void playsTheVideo() throws Exception {
    File clip = File.createTempFile("material", ".mp4");
    // The bytes only make the file exist with content; the clip's length comes from the media info
    // provider below, not from the file.
    Files.write(clip.toPath(), new byte[] {0, 0, 0, 24});
    // the device's player knows the clip: 5 s
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    Bundle extras = new Bundle();
    extras.putString("video_url", clip.getAbsolutePath());
    Activity a = MaterialTestSupport.open("mateial_video_preview", extras);

    KWVideoPlayerView player = a.findViewById(R.id.video_view);
    // Advancing the main looper by 1500 ms also advances the shadow player's clock, which is why
    // progress is expected to pass 1000 ms.
    ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
    assertTrue(player.isPlaying());
    assertTrue("progress " + player.getProgress(), player.getProgress() >= 1000);
    Controls.tap(a.getWindow().getDecorView(), "返回");
    assertTrue(a.isFinishing());
  }
}
