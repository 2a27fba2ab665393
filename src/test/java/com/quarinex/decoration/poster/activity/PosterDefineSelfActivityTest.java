/*
 * Checks the own-poster screen that starts from an album picture. Each test writes a picture into
 * the cache directory, passes it as a Photo together with a code URL on the backend, and opens the
 * screen. Both then drain the activities already started, press save, and read the intent started
 * for a result. The first test also checks that the handles are hidden for drawing, that the sizes
 * match the drawn view, and that the handles come back after a cancelled return. The second uses a
 * large noisy JPEG at xxhdpi to check that the drawn bytes stay under 1 MB.
 */
package com.quarinex.decoration.poster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import backend.StubBackend;

import com.quarinex.album.model.Photo;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;


/**
 * Own poster (route poster_define_self with a picture from the album and the shop's mini-program
 * code): the picture is shown with the code and its move and zoom handles on it; saving draws the
 * poster without the handles and opens its share screen for a result.
 */
@RunWith(AppTestRunner.class)
public class PosterDefineSelfActivityTest {

  @Test
  public void drawsThePictureWithTheCodeAndOpensItsShareScreen() throws Exception {
    // The backend is created first so that the code picture fetch the screen makes is recorded.
    StubBackend backend = DecorationTestSupport.backend();
    File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-poster.png");
    // A plain 300 × 450 red picture is enough here: the screen only needs a file it can decode.
    Bitmap photo = Bitmap.createBitmap(300, 450, Bitmap.Config.ARGB_8888);
    photo.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(picture)) {
      photo.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Bundle extras = new Bundle();
    // The Photo carries the file's absolute path, and the screen reads it from the image extra.
    extras.putParcelable("image", new Photo(null, picture.getAbsolutePath(), 0));
    extras.putString("minicodeurl", backend.url() + "poster/mini-code.png");
    PosterDefineSelfActivity a = (PosterDefineSelfActivity) DecorationTestSupport.open("poster_define_self", extras);

    // The zoom handle turning visible marks that the picture has been placed on the screen.
    DecorationTestSupport.idleUntil(() -> a.findViewById(R.id.iv_zoom).getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, a.findViewById(R.id.iv_move).getVisibility());
    // The code picture is requested from the backend by the URL passed in, and the test waits
    // until that request arrives.
    DecorationTestSupport.idleUntil(() -> !backend.requests("GET", "/poster/mini-code.png").isEmpty());
    View poster = a.findViewById(R.id.cl_define_material);
    // A non-zero height means the poster view is laid out, and its width and height are later
    // compared with the drawn picture.
    DecorationTestSupport.idleUntil(() -> poster.getHeight() > 0);

    // Each call removes one earlier start, so after the loop the first entry read belongs to the
    // save click.
    while (Shadows.shadowOf(a).getNextStartedActivityForResult() != null) {
      // screens started before this one (the started list is the app's, not the screen's)
    }
    a.findViewById(R.id.save).performClick();
    DecorationTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivityForResult() != null);
    // This is read right after the share screen starts and before any result returns, so the zoom
    // handle is still hidden at that point.
    assertEquals(View.INVISIBLE, a.findViewById(R.id.iv_zoom).getVisibility());
    ShadowActivity.IntentForResult share = Shadows.shadowOf(a).getNextStartedActivityForResult();
    assertEquals(PosterShareActivity.class.getName(), share.intent.getComponent().getClassName());
    // The start uses the screen's public request code, which lets the cancelled result below be
    // routed back to it.
    assertEquals(PosterDefineSelfActivity.posterPreviewRequestCode, share.requestCode);
    assertEquals("编辑海报", share.intent.getStringExtra("title"));
    assertEquals(poster.getWidth(), share.intent.getIntExtra("picWidth", 0));
    assertEquals(poster.getHeight(), share.intent.getIntExtra("picHeight", 0));
    byte[] drawn = share.intent.getByteArrayExtra("bitmap");
    Bitmap image = BitmapFactory.decodeByteArray(drawn, 0, drawn.length);
    // The decoded width equals the view's width, so the poster is drawn at the view's pixel size
    // and not rescaled.
    assertEquals(poster.getWidth(), image.getWidth());
    assertTrue(image.getHeight() > 0);

    // back from the share screen, the handles are shown again
    Shadows.shadowOf(a).receiveResult(share.intent, android.app.Activity.RESULT_CANCELED, null);
    // Only the cancelled result is delivered between the hidden check and this line, so it alone
    // restores the handle.
    assertEquals(View.VISIBLE, a.findViewById(R.id.iv_zoom).getVisibility());
  }

  /** A full-width photo poster is handed to its share screen small enough for the screen's start (binder buffer, 1 MB). */
  @Test
  @Config(qualifiers = "xxhdpi")
  public void handsAPhotoPosterOverWithinTheStartLimit() throws Exception {
    // The picture is 1080 px wide; at xxhdpi, 360 dp maps to 1080 px.
    StubBackend backend = DecorationTestSupport.backend();
    File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-photo.jpg");
    Bitmap photo = Bitmap.createBitmap(1080, 1620, Bitmap.Config.ARGB_8888);
    // A fixed seed of 7 gives the same noise on every run. The noise makes the JPEG hard to
    // compress, so the drawn size is near its worst case and repeatable.
    java.util.Random grain = new java.util.Random(7);
    for (int y = 0; y < photo.getHeight(); y++) {
      // The mask 0xFF000000 sets alpha to fully opaque, and nextInt(0x1000000) picks any 24-bit
      // RGB value.
      for (int x = 0; x < photo.getWidth(); x++) photo.setPixel(x, y, 0xFF000000 | grain.nextInt(0x1000000));
    }
    try (FileOutputStream out = new FileOutputStream(picture)) {
      photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    Bundle extras = new Bundle();
    extras.putParcelable("image", new Photo(null, picture.getAbsolutePath(), 0));
    extras.putString("minicodeurl", backend.url() + "poster/mini-code.png");
    PosterDefineSelfActivity a = (PosterDefineSelfActivity) DecorationTestSupport.open("poster_define_self", extras);
    DecorationTestSupport.idleUntil(() -> a.findViewById(R.id.iv_zoom).getVisibility() == View.VISIBLE);
    while (Shadows.shadowOf(a).getNextStartedActivityForResult() != null) {
      // screens started before this one
    }

    a.findViewById(R.id.save).performClick();
    DecorationTestSupport.idleUntil(() -> Shadows.shadowOf(a).peekNextStartedActivityForResult() != null);
    byte[] drawn = Shadows.shadowOf(a).getNextStartedActivityForResult().intent.getByteArrayExtra("bitmap");
    // The limit is 1024 × 1024 = 1,048,576 bytes, and the failure message shows the actual size.
    assertTrue(drawn.length + " bytes", drawn.length > 0 && drawn.length < 1024 * 1024);
  }
}
