/*
 * Checks the material edit screen at a 360 by 640 dp size in two flows. The first test fills the
 * fields from the JSON content of the Material under KEY_MATERIAL. It changes the title,
 * publishes, and finds the new name and product id in the decoded body of the update request. The
 * second test seeds the device album with two PNGs and picks both through the album screen. It
 * waits for two new objects in the local storage bucket, publishes, and checks that the request
 * names both objects by storage URL and that each file exists.
 */
package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumGalleryActivityTest;

import com.quarinex.material.activity.MaterialProductEditActivity;
import com.quarinex.material.model.Material;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import backend.StubBackend;

import testsupport.AppStart;

/**
 * Editing: route product_material_edit fills in the material's text; publishing sends the edited material to the
 * backend; photos picked in the album upload to cloud storage (the COS stand-in) and are published with it.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MaterialProductEditActivityTest {
  @Test
  public void publishesTheEditedText() throws Exception {
    StubBackend backend = MaterialTestSupport.backend();
    Material m = new Material();
    m.product_id = "p-301";
    m.category_id = "c-9";
    m.content_type = 20001;
    m.content = "{\"title\":\"旧标题\",\"desc\":\"旧文案\",\"images\":[]}";
    Bundle extras = new Bundle();
    extras.putParcelable("KEY_MATERIAL", m);

    MaterialProductEditActivity a = (MaterialProductEditActivity) MaterialTestSupport.open("product_material_edit", extras);
    EditText title = a.findViewById(R.id.edit_material_title);
    assertEquals("旧标题", title.getText().toString());
    assertEquals("旧文案", ((EditText) a.findViewById(R.id.edit_text)).getText().toString());
    title.setText("国庆特惠");
    a.findViewById(R.id.cv_publish).performClick();

    // get(0) below takes the first /material/update request this backend logged, which this test
    // expects publishing to have produced.
    MaterialTestSupport.idleUntil(a::isFinishing);
    // The request body is URL-encoded, so it is decoded as UTF-8 before the JSON fragments and the
    // Chinese title are searched for.
    String body = URLDecoder.decode(backend.requests("POST", "/material/update").get(0).body, StandardCharsets.UTF_8.name());
    assertTrue(body, body.contains("\"name\":\"国庆特惠\""));
    assertTrue(body, body.contains("\"productId\":\"p-301\""));
  }

  @Test
  public void photosPickedInTheAlbumUploadAndArePublished() throws Exception {
    // the device's album holds two photos; storage is allowed as a user allows it
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    // DeviceMedia.FILES is static, so it is cleared before use; otherwise paths left by another
    // test would also appear in the album.
    AlbumGalleryActivityTest.DeviceMedia.FILES.clear();
    for (String n : new String[] {"IMG_31.png", "IMG_32.png"}) {
      File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), n);
      try (FileOutputStream out = new FileOutputStream(f)) {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      AlbumGalleryActivityTest.DeviceMedia.FILES.add(f.getPath());
    }
    // Registers DeviceMedia as the provider for the MediaStore authority, so the album's media
    // queries list the two paths added above.
    Robolectric.setupContentProvider(AlbumGalleryActivityTest.DeviceMedia.class, MediaStore.AUTHORITY);
    StubBackend backend = MaterialTestSupport.backend();
    // Counts update requests already logged, so this test's publish is read at index published
    // even when the backend holds earlier ones.
    int published = backend.requests("POST", "/material/update").size();
    Material m = new Material();
    m.product_id = "p-302";
    m.category_id = "c-9";
    m.content_type = 20001;
    m.content = "{\"title\":\"冬季新品\",\"desc\":\"两件九折\",\"images\":[]}";
    Bundle extras = new Bundle();
    extras.putParcelable("KEY_MATERIAL", m);
    MaterialProductEditActivity a = (MaterialProductEditActivity) MaterialTestSupport.open("product_material_edit", extras);

    // the add tile, then 从相册选择 in the menu
    GridView grid = a.findViewById(R.id.grid_view);
    View add = grid.getChildAt(grid.getChildCount() - 1);
    assertTrue("the add tile has no size", add.getWidth() > 0 && add.getHeight() > 0);
    // performItemClick fires the GridView's item click listener with the tile's position, which
    // the menu with 从相册选择 depends on.
    grid.performItemClick(add, grid.getChildCount() - 1, add.getId());
    MaterialTestSupport.tap(a, "从相册选择");
    AlbumGalleryActivity album = (AlbumGalleryActivity) AppStart.next(a, "the album");
    RecyclerView photos = album.findViewById(com.quarinex.album.R.id.gridGallery);
    // The test waits for three cells, or for two cells where the first has a tick view, so that
    // tickable photo cells are bound before the loop below.
    AppStart.idleUntil(() -> photos.getChildCount() >= 3 || photos.getChildCount() >= 2 && photos.getChildAt(0).findViewById(com.quarinex.album.R.id.img_checked) != null, "the album's photos");
    // tick two, 确定
    int ticked = 0;
    // Cells without a shown tick view are skipped, and the loop stops at two ticks; the assertion
    // after it fails if fewer than two were found.
    for (int i = 0; i < photos.getChildCount() && ticked < 2; i++) {
      View tick = photos.getChildAt(i).findViewById(com.quarinex.album.R.id.img_checked);
      if (tick != null && tick.isShown()) {
        tick.performClick();
        ticked++;
      }
    }
    assertEquals(2, ticked);
    MaterialTestSupport.tap(album, "确定");
    AppStart.idleUntil(album::isFinishing, "the album hands back the picked photos");
    // Counts the bucket's objects before the result is delivered, so the later wait looks for at
    // least two new ones.
    int stored = storedObjects();
    // the system hands the album's result back to the edit screen
    Shadows.shadowOf(a).receiveResult(album.getIntent(), Shadows.shadowOf(album).getResultCode(), Shadows.shadowOf(album).getResultIntent());
    AppStart.idleUntil(() -> storedObjects() >= stored + 2, "both uploads reach cloud storage");

    MaterialTestSupport.tap(a, "发布");
    AppStart.idleUntil(() -> backend.requests("POST", "/material/update").size() > published, "the publish request");
    String body = URLDecoder.decode(backend.requests("POST", "/material/update").get(published).body, StandardCharsets.UTF_8.name());
    // both pictures are published by their cloud storage address, and the store holds them
    java.util.Set<String> keys = new java.util.HashSet<>();
    // The group captures the object key after the bucket host. The region part accepts lowercase
    // letters and hyphens. The key stops at a quote or backslash, so escaped JSON characters stay
    // out of it.
    java.util.regex.Matcher url = java.util.regex.Pattern
        .compile("https://photos-1250000000\\.cos\\.[a-z-]+\\.myqcloud\\.com/([^\"\\\\]+)").matcher(body);
    while (url.find()) keys.add(url.group(1));
    // keys is a set, so two URLs with the same key count once; exactly two distinct keys are
    // required.
    assertEquals(body, 2, keys.size());
    for (String key : keys) {
      assertTrue(key, new File(System.getProperty("app.cos.dir"), "photos-1250000000/" + key).isFile());
    }
    assertTrue(body, body.contains("\"productId\":\"p-302\""));
  }

  /** Objects the cloud storage stand-in keeps (see com.tencent.cos.LocalCosStore) in the bucket of the upload secret. */
  private static int storedObjects() {
    // When app.cos.dir is unset, the root is a directory named "-" under the working directory; if
    // the bucket folder is absent, the count is zero.
    File bucket = new File(System.getProperty("app.cos.dir", "-"), "photos-1250000000");
    if (!bucket.isDirectory()) return 0;
    // Files.walk recurses, so keys containing slashes, stored as nested folders, are counted;
    // try-with-resources closes the stream and its directory handles.
    try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(bucket.toPath())) {
      return (int) all.filter(Files::isRegularFile).count();
    } catch (java.io.IOException e) {
      // The IOException is wrapped unchecked because this method runs inside BooleanSupplier
      // lambdas, which cannot throw checked exceptions.
      throw new java.io.UncheckedIOException(e);
    }
  }
}
