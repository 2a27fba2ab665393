/*
 * Writes a 300 by 300 PNG into the app's cache folder, either blank or holding a QR code of a
 * given text, and hands its file URI to the scan activity's decodeFromUri. With a code, the
 * activity must finish with RESULT_OK and the text as the result intent's data. With a blank image
 * it must stay open. Media-player info is provided first so the beep played on success has media
 * to prepare.
 */
package com.quarinex.scan.zxing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Scan base: the image the host hands over is decoded with ZXing; the code is returned, an image without one is refused. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {
  @Test
  public void qrCodeInThePictureIsReturnedAndABlankPictureIsNot() throws Exception {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the beep
    CaptureActivity a = Robolectric.buildActivity(CaptureActivity.class).create().get();
    a.decodeFromUri(Uri.fromFile(png("qr.png", "https://m.example.com/order/77")));
    // Runs the main looper for 600 ms of simulated time, so the decode result and finish posted
    // back to it take effect before the asserts.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertTrue(a.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    assertEquals("https://m.example.com/order/77", Shadows.shadowOf(a).getResultIntent().getData().toString());

    CaptureActivity b = Robolectric.buildActivity(CaptureActivity.class).create().get();
    b.decodeFromUri(Uri.fromFile(png("blank.png", null)));
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    // No result is checked for the blank image; staying open is the only sign of refusal checked
    // here.
    assertFalse(b.isFinishing());
  }

  private static File png(String name, String text) throws Exception {
    int size = 300;
    // The bitmap is filled white, and when text is null nothing else is drawn.
    Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    bmp.eraseColor(Color.WHITE);
    if (text != null) {
      // QRCodeWriter returns a size by size matrix that already includes the quiet zone, so each
      // set bit is copied to the same pixel with no scaling.
      BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
      for (int x = 0; x < size; x++) {
        for (int y = 0; y < size; y++) {
          if (m.get(x, y)) bmp.setPixel(x, y, Color.BLACK);
        }
      }
    }
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      // PNG is lossless and ignores the quality value, so the decoder sees exactly the pixels
      // drawn.
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return f;
  }
}
