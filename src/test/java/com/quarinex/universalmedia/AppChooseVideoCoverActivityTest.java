/*
 * Checks that a chosen video frame comes back as a cover file. The test registers a small temp
 * file's metadata and three frames with ShadowMediaMetadataRetriever, opens the chooser by route
 * after sign-in, and waits until the frame list and the preview are filled. It then taps the title
 * bar's button and reads the activity's result.
 */
package com.quarinex.universalmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.universalmedia.video.ui.AppChooseVideoCoverActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import testsupport.AppStart;

/** Video cover: route ltchoosevideocover shows the video's frames and hands the chosen cover back as a file. */
@RunWith(AppTestRunner.class)
public class AppChooseVideoCoverActivityTest {
  @Test
  public void choosesAFrameAsCover() throws Exception {
    // The file holds only four bytes, so the activity gets the duration, size and frames from the
    // shadow retriever, which keys them by this absolute path.
    File video = File.createTempFile("clip", ".mp4");
    Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
    String path = video.getAbsolutePath();
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
    // Frame times are in microseconds: t * 1_000_000 gives 0, 1 and 2 s, all inside the 3000 ms
    // duration, which is why three list items are expected below.
    for (long t = 0; t < 3; t++) {
      ShadowMediaMetadataRetriever.addFrame(path, t * 1_000_000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
    }

    Bundle extras = new Bundle();
    extras.putString(AppChooseVideoCoverActivity.VIDEO_PATH_KEY, path);
    AppChooseVideoCoverActivity a = (AppChooseVideoCoverActivity) AppStart.open(AppStart.signIn(null), "ltchoosevideocover", extras);

    RecyclerView frames = a.findViewById(R.id.recycler_view);
    // One 10 s deadline serves both wait loops.
    long end = System.currentTimeMillis() + 10_000;
    // Each pass runs the main looper and sleeps 20 ms so work finished on other threads can post
    // back. The loop ends at three items or at the deadline, and the assert below reports which.
    while (frames.getAdapter().getItemCount() < 3 && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }
    assertEquals(3, frames.getAdapter().getItemCount());
    android.widget.ImageView preview = a.findViewById(R.id.imageView);
    // Same wait for the preview image. There is no assert after it, so a timeout here shows up
    // only through the result checks.
    while (preview.getDrawable() == null && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(20);
    }

    findText(a.findViewById(R.id.tbl_title), "完成").performClick();
    assertTrue(a.isFinishing());
    Intent result = Shadows.shadowOf(a).getResultIntent();
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    assertTrue(new File(result.getStringExtra(AppChooseVideoCoverActivity.COVER_PATH_KEY)).isFile());
  }

  /**
   * Depth-first search that returns the first TextView in child order whose text equals the given
   * string, or null if none does. Visibility is not checked, and contentEquals compares the
   * CharSequence without converting it to a String.
   */
  private static View findText(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = findText(((ViewGroup) v).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
