/*
 * Checks the media-store watch without a device. A stub provider registered under the MediaStore
 * authority answers every query with one row: a screenshot path dated now. The test itself calls
 * dispatchChange with the image type. The listener records each callback as a tagged string, so
 * the single expected entry proves the path reached onScreenshot and onScreenRecord was not
 * called. stopListening sits in finally, so it runs even when the assertion fails.
 */
package com.quarinex.component.util;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTestRunner;

/** The media-store watch: a new screenshot image reaches onScreenshot, not onScreenRecord. */
@RunWith(AppTestRunner.class)
public class ScreenshotMonitorTest {

  @Test
  public void aNewScreenshotImageIsReportedAsAScreenshot() {
    // Routes every query under the media authority to Media, whatever uri the monitor asks for.
    Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    List<String> heard = new ArrayList<>();
    ScreenshotMonitor monitor = ScreenshotMonitor.getInstance(RuntimeEnvironment.getApplication());
    monitor.startListening(new ScreenshotMonitor.ScreenshotListener() {
      @Override
      public void onScreenshot(String path) {
        heard.add("screenshot " + path);
      }

      @Override
      public void onScreenRecord(String path) {
        heard.add("record " + path);
      }
    });
    try {
      // Nothing is inserted into the provider. The test triggers the image-type change itself, and
      // the monitor's query then finds the stub row.
      ScreenshotMonitor.dispatchChange(monitor, ScreenshotMonitor.IMAGE_TYPE);
      assertEquals("[screenshot /sdcard/Pictures/Screenshots/Screenshot_1.png]", heard.toString());
    } finally {
      monitor.stopListening();
    }
  }

  /** The media store holding one screenshot, added just now. */
  public static class Media extends ContentProvider {
    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      MatrixCursor cursor = new MatrixCursor(projection);
      // MatrixCursor.addRow throws unless the row has as many values as the projection has
      // columns, so the monitor's projection must have exactly two columns here. The first value
      // is the current time in seconds, which makes the image read as just added.
      cursor.addRow(new Object[] {System.currentTimeMillis() / 1000, "/sdcard/Pictures/Screenshots/Screenshot_1.png"});
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      // Only query has content. The other operations return null or 0.
      return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }
}
