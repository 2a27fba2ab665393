/*
 * Covers the album's video preview and the editor. The first test registers an 8 s clip, asks
 * KWAlbumVidewPreview to preview it, and builds each started activity from its intent: first the
 * preview, then the editor. It taps finish in the editor and waits for it to close, checks the cut
 * range and file, and passes the result back so the preview returns the cut path under the picked
 * media id. The second test recreates the preview and compares its title before and after.
 */
package com.quarinex.universalmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.quarinex.album.model.Photo;
import com.quarinex.universalmedia.video.ui.KWAlbumVidewPreview;
import com.quarinex.universalmedia.video.ui.KWUniversalPreviewVideoActivity;
import com.quarinex.universalmedia.video.ui.KWUniversalVideoEditActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;

import testsupport.AppStart;
import testsupport.Controls;

/** Video edit: the album's video preview opens the editor, which cuts the video and hands the cut file back through the preview. */
@RunWith(AppTestRunner.class)
public class KWUniversalVideoEditActivityTest {
  @Test
  public void cutsThePreviewedVideo() throws Exception {
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage
    File clip = File.createTempFile("clip", ".mp4");
    Files.write(clip.toPath(), new byte[] {0, 0, 0, 24});
    String path = clip.getAbsolutePath();
    // The duration, size and eight one-second frames (0 to 7 s in microseconds) are keyed by path,
    // as in a retriever that reads the file.
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
    for (long t = 0; t < 8; t++) {
      ShadowMediaMetadataRetriever.addFrame(path, t * 1_000_000L, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
    }
    // The player reports the same 8000 ms, so the player and the retriever agree on the clip's
    // length.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));

    // the album previews the picked video with a 15 s share limit
    Activity album = AppStart.signIn(null);
    ArrayList<Photo> picked = new ArrayList<>();
    picked.add(new Photo("31", path, 1));
    new KWAlbumVidewPreview().previewVideo(album, 0, picked, 15, false, 5);
    // getNextStartedActivity only returns the recorded intent and does not launch anything, so the
    // test builds the preview from it. The editor is built the same way below.
    Intent previewIntent = Shadows.shadowOf(album).getNextStartedActivity();
    KWUniversalPreviewVideoActivity preview = Robolectric.buildActivity(KWUniversalPreviewVideoActivity.class, previewIntent).setup().visible().get();
    preview.findViewById(R.id.finish_video).performClick();
    Intent editIntent = Shadows.shadowOf(preview).getNextStartedActivity();
    KWUniversalVideoEditActivity edit = Robolectric.buildActivity(KWUniversalVideoEditActivity.class, editIntent).setup().visible().get();

    Controls.seen(edit.findViewById(R.id.tv_video_hint), "the editor's cancel icon");
    edit.findViewById(R.id.finish_video).performClick();
    // Moving the clock 100 ms runs delayed posts. The loop then waits up to 10 s, sleeping between
    // idles so work from other threads can post back, until the editor finishes.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    long end = System.currentTimeMillis() + 10_000;
    while (!edit.isFinishing() && System.currentTimeMillis() < end) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());
    Intent cutResult = Shadows.shadowOf(edit).getResultIntent();
    Photo cut = cutResult.getParcelableExtra(Intent.EXTRA_STREAM);
    // the whole 8 s video, shorter than the limit
    assertEquals(0, cut.startTime);
    assertEquals(8000, cut.endTime);
    assertTrue(new File(cut.path).length() > 0);

    // receiveResult gives the preview's onActivityResult the editor's result for the request that
    // editIntent started.
    Shadows.shadowOf(preview).receiveResult(editIntent, Activity.RESULT_OK, cutResult);
    ArrayList<Photo> back = Shadows.shadowOf(preview).getResultIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    assertEquals(cut.path, back.get(0).path);
    // Media id "31" comes from the picked Photo, so the preview keeps the original item's id while
    // handing back the new path.
    assertEquals("31", back.get(0).mediaId);
  }

  @Test
  public void thePreviewKeepsItsVideoWhenTheScreenIsMadeAgain() throws Exception {
    // No metadata is registered for this empty clip; only the title text is compared.
    File clip = File.createTempFile("clip", ".mp4");
    Activity album = AppStart.signIn(null);
    ArrayList<Photo> picked = new ArrayList<>();
    picked.add(new Photo("31", clip.getAbsolutePath(), 1));
    new KWAlbumVidewPreview().previewVideo(album, 0, picked, 15, false, 5);
    Intent previewIntent = Shadows.shadowOf(album).getNextStartedActivity();
    ActivityController<KWUniversalPreviewVideoActivity> preview = Robolectric.buildActivity(KWUniversalPreviewVideoActivity.class, previewIntent).setup().visible();
    String shown = preview.get().titleView.getText().toString();
    // a rotation makes the screen anew: it shows the same video
    preview.recreate();
    ShadowLooper.idleMainLooper();
    assertFalse(preview.get().isFinishing());
    assertEquals(shown, preview.get().titleView.getText().toString());
  }
}
