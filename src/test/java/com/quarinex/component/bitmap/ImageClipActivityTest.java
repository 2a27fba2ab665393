/*
 * Checks the image clip screen end to end. A PNG written to a temporary folder is passed as the
 * stream extra, the screen is built, and its confirm button is clicked. The test then inspects the
 * result the screen finishes with. One test reads the returned bitmap from the data extra. The
 * other passes an output uri and expects the stream extra to echo it and the file to hold bytes.
 */
package com.quarinex.component.bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.quarinex.component.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Image clip: the picked image is shown in the frame and confirm returns the square crop. */
@RunWith(AppTestRunner.class)
public class ImageClipActivityTest {
  /**
   * TemporaryFolder gives each test a fresh directory, so both tests can create photo.png without
   * clashing.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void confirmReturnsTheClippedImage() throws Exception {
    File png = tmp.newFile("photo.png");
    // The 200x100 source is wider than tall, so a square result cannot be the unclipped source.
    ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
    Intent intent = new Intent().putExtra("android.intent.extra.STREAM", Uri.fromFile(png));

    ImageClipActivity a = Robolectric.buildActivity(ImageClipActivity.class, intent).setup().get();
    a.findViewById(R.id.tv_crop_ok).performClick();

    ShadowActivity shadow = Shadows.shadowOf(a);
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    Bitmap clipped = shadow.getResultIntent().getParcelableExtra("data");
    assertNotNull(clipped);
    // Only squareness is asserted; the side length is not checked.
    assertEquals(clipped.getWidth(), clipped.getHeight());
  }

  @Test
  public void confirmWritesTheClipToTheCallersOutput() throws Exception {
    File png = tmp.newFile("photo.png");
    ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
    // Only the path is built here. File.length() is 0 for a missing file, so a positive length
    // proves the screen wrote it.
    File out = new File(tmp.getRoot(), "clip.jpg");
    Intent intent = new Intent().putExtra("android.intent.extra.STREAM", Uri.fromFile(png)).putExtra("output", Uri.fromFile(out));

    ImageClipActivity a = Robolectric.buildActivity(ImageClipActivity.class, intent).setup().get();
    a.findViewById(R.id.tv_crop_ok).performClick();

    assertEquals(Uri.fromFile(out), Shadows.shadowOf(a).getResultIntent().getParcelableExtra("android.intent.extra.STREAM"));
    assertTrue("nothing written to the output", out.length() > 0);
  }
}
