package com.quarinex.fileupdownload.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTestRunner;

/** Saving a media file to the gallery, which on Android 10 and newer goes through the media store. */
@RunWith(AppTestRunner.class)
public class DownloadUtilsTest {

  @Test
  public void aSavedVideoIsWrittenIntoTheMediaStore() throws Exception {
    File dir = RuntimeEnvironment.getApplication().getCacheDir();
    Media.entry = new File(dir, "h1-media-entry.mp4");
    Media.entry.delete();
    Media.entry.createNewFile();
    Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    File video = new File(dir, "h1-clip.mp4");
    Files.write(video.toPath(), "clip bytes".getBytes("UTF-8"));
    assertTrue(DownloadUtils.saveMedia(RuntimeEnvironment.getApplication(), video.getPath(), null, false));
    assertEquals("clip bytes", new String(Files.readAllBytes(Media.entry.toPath()), "UTF-8"));
  }

  /** A thread without a looper gets a handler on a looper of its own, and goes on. */
  @Test
  public void aThreadWithoutALooperGetsItsHandler() throws Exception {
    android.os.Handler[] made = new android.os.Handler[1];
    Thread worker = new Thread(() -> made[0] = DownloadUtils.createHandler());
    worker.setDaemon(true);
    worker.start();
    worker.join(5000);
    assertTrue(!worker.isAlive() && made[0] != null);
    assertEquals(worker, made[0].getLooper().getThread());
  }

  /** The media store: a new entry is one file, opened in the mode asked for, as the platform's store does. */
  public static class Media extends ContentProvider {
    static File entry;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      return Uri.withAppendedPath(uri, "1");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      return ParcelFileDescriptor.open(entry, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
      return null;
    }

    @Override
    public String getType(Uri uri) {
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
