/*
 * Runs the album picker against a content provider registered under the MediaStore authority,
 * which serves test files as photos, after granting the read permissions. One test signs in, opens
 * the picker, waits for the grid, and picks the last photo, either by ticking it and confirming or
 * by tapping it. It then checks that one Photo comes back. Another asks for a square crop and
 * checks that the crop intent carries a content Uri with read access granted. The last checks that
 * a file-provider Uri for a camera file maps back to the same path.
 */
package com.quarinex.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.album.model.Photo;
import com.quarinex.main.main.activity.MainActivity;

import album.media.AlbumIntentUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppStart;

/** Album picker: lists the device's photos, a picked one is handed back to the caller. */
@RunWith(AppTestRunner.class)
public class AlbumGalleryActivityTest {
  /** The device's media store (host): two photos in Camera. */
  public static class DeviceMedia extends ContentProvider {
    /**
     * Paths of the files the provider lists, in row order. It is static so the provider instance
     * Robolectric creates and the tests share it, and the tests that fill it clear it first.
     */
    public static final ArrayList<String> FILES = new ArrayList<>();

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // A null projection falls back to just the id and path columns.
      if (projection == null) projection = new String[] {"_id", "_data"};
      // Any video query gets an empty cursor with the requested columns, so only photos are
      // listed.
      if (uri.getPath().contains("/video/")) return new MatrixCursor(projection);
      MatrixCursor c = new MatrixCursor(projection);
      // One row per file; ids start at 1, so row i has id i + 1, which openFile maps back to the
      // file.
      for (int i = 0; i < FILES.size(); i++) {
        Object[] row = new Object[projection.length];
        for (int k = 0; k < projection.length; k++) {
          String col = projection[k];
          // Fills each column by name: the id, the path, a JPEG MIME type, an added time that
          // rises by one per row, a single bucket "1" named Camera, the file name, and for count
          // columns the total number of files. startsWith also matches longer column names that
          // begin with bucket_id, bucket_display_name or count, and any other column is null.
          row[k] = col.equals("_id") ? (Object) (i + 1) : col.equals("_data") ? FILES.get(i)
              : col.equals("mime_type") ? "image/jpeg" : col.equals("date_added") ? (Object) (1700000000L + i)
              : col.startsWith("bucket_id") ? "1" : col.startsWith("bucket_display_name") ? "Camera"
              : col.equals("_display_name") ? new File(FILES.get(i)).getName() : col.startsWith("count") ? (Object) FILES.size() : null;
        }
        c.addRow(row);
      }
      return c;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // The last path segment is the id, so a Uri ending in 2 opens FILES.get(1), read-only.
      return ParcelFileDescriptor.open(new File(FILES.get(Integer.parseInt(uri.getLastPathSegment()) - 1)),
          ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public String getType(Uri uri) { return "image/jpeg"; }
    /**
     * Writes are ignored: insert returns null, while delete and update report zero rows.
     */
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
  }

  @Test
  public void devicePhotosAreListedAndThePickedOneIsHandedBack() throws Exception {
    // Grants both the older storage permissions and the newer per-media read permissions, so
    // whichever ones the picker checks are held.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    DeviceMedia.FILES.clear();
    for (String n : new String[] {"IMG_1.jpg", "IMG_2.jpg"}) {
      File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), n);
      // Three bytes are enough, since the files only need to exist to be opened and named.
      Files.write(f.toPath(), new byte[] {1, 2, 3});
      DeviceMedia.FILES.add(f.getPath());
    }
    // Registers the provider under MediaStore.AUTHORITY so the picker's media queries reach it.
    Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);

    MainActivity main = AppStart.signIn(AppStart.EXAMPLE.getPath());
    AlbumHelper.createSelectionCreator().startGalleryForResult(main, 2); // as the app's pick-a-picture actions open it
    AlbumGalleryActivity a = (AlbumGalleryActivity) AppStart.next(main, "the album");
    RecyclerView grid = a.findViewById(R.id.gridGallery);
    // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time so results
    // posted from other threads are applied, until the grid shows at least two cells.
    for (int i = 0; i < 100 && grid.getChildCount() < 2; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("grid shows " + grid.getChildCount(), grid.getChildCount() >= 2);
    View lastPhoto = grid.getChildAt(grid.getChildCount() - 1);
    View confirm = a.findViewById(R.id.tv_title_right);
    if (confirm.getVisibility() == View.VISIBLE) { // several may be picked: tick one, then confirm
      lastPhoto.findViewById(R.id.img_checked).performClick();
      confirm.performClick();
    } else { // one is picked by tapping it
      lastPhoto.performClick();
    }
    // Polls the same way until the activity is finishing with its result.
    for (int i = 0; i < 100 && !a.isFinishing(); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    ArrayList<Photo> picked = Shadows.shadowOf(a).getResultIntent().getParcelableArrayListExtra(AlbumHelper.EXTRA_ALBUM_MEDIA);
    // One photo comes back, whichever way it was picked.
    assertEquals(1, picked.size());
  }

  @Test
  public void aPhotoPickedToCropIsHandedToTheCropperToRead() throws Exception {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    DeviceMedia.FILES.clear();
    File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "IMG_1.jpg");
    Files.write(f.toPath(), new byte[] {1, 2, 3});
    DeviceMedia.FILES.add(f.getPath());
    Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);

    MainActivity main = AppStart.signIn(AppStart.EXAMPLE.getPath());
    // one photo, cropped square, as the poster's picture dialog asks for it
    AlbumMediaOptions options = new AlbumMediaOptions.Builder().selectPhotoOnly().setMultiPhoto(false).setCrop(true).setAspect(1, 1).setMaxCount(1).build();
    // Request code 2 again, with the crop options built above.
    AlbumHelper.createSelectionCreator().setOptions(options).startGalleryForResult(main, 2);
    AlbumGalleryActivity a = (AlbumGalleryActivity) AppStart.next(main, "the album");
    RecyclerView grid = a.findViewById(R.id.gridGallery);
    for (int i = 0; i < 100 && grid.getChildCount() < 1; i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    // With crop on, tapping the single photo starts the cropper rather than returning a result.
    grid.getChildAt(grid.getChildCount() - 1).performClick();
    Intent crop = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals("com.android.camera.action.CROP", crop.getAction());
    assertEquals("content", crop.getData().getScheme());
    // Without the read-grant flag, the cropping activity could not open the content Uri it is
    // given.
    assertTrue("the cropper may not read " + crop.getData(), (crop.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
  }

  @Test
  public void theCamerasShotIsFoundAgainByItsUri() throws Exception {
    // the file the album's camera writes to, and the Uri the camera is handed for it
    File shot = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), "shot.jpg");
    // Turns the file into a FileProvider Uri, which getPathFromUri must resolve back to the same
    // absolute path.
    Uri uri = AlbumIntentUtils.getFileProviderUri(RuntimeEnvironment.getApplication(), shot);
    assertEquals(shot.getAbsolutePath(), AlbumIntentUtils.getPathFromUri(RuntimeEnvironment.getApplication(), uri));
  }
}
