/*
 * Follows a feedback screenshot through the screen. An 8x8 PNG is written to a temporary file, and
 * the screen is started with the page url and that path; the web view must load the url.
 * kwQueryValueByKey must then answer cut_screen_feedback with non-empty text and any other key
 * with null. After storage permissions are granted, a kwSetKeyAndValue call on that key must leave
 * the file deleted.
 */
package com.quarinex.component.h5.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;


import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;


/** Feedback page with a screenshot: the page reads the shot as Base64; once it has stored it, the file is deleted. */
@RunWith(AppTestRunner.class)
public class CutScreenH5ActivityTest {
  @Rule public TemporaryFolder data = new TemporaryFolder();

  @Test
  public void pageReadsTheScreenshotAndItIsDeletedOnceStored() throws Exception {
    Activity main = AppStart.signIn(null);
    File shot = data.newFile("shot.png");
    try (OutputStream out = new FileOutputStream(shot)) {
      // Compressing a real bitmap gives the file actual PNG bytes, so reading it back as Base64
      // can yield non-empty text.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    String page = "https://m.example.com/feedback";
    CutScreenH5Activity.startActivity(main, page, shot.getPath());
    CutScreenH5Activity a = Robolectric.buildActivity(CutScreenH5Activity.class, Shadows.shadowOf(main).getNextStartedActivity())
        .setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(page, Shadows.shadowOf(a.getWebview()).getLastLoadedUrl());

    String base64 = a.kwQueryValueByKey("cut_screen_feedback");
    assertTrue(base64 != null && !base64.isEmpty());
    assertNull(a.kwQueryValueByKey("other_key"));

    // The permissions are granted just before the store call, which is the step expected to delete
    // the file.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    a.kwSetKeyAndValue("cut_screen_feedback", "stored");
    // The stored value itself is not checked; only the file's removal is.
    assertFalse(shot.exists());
  }
}
