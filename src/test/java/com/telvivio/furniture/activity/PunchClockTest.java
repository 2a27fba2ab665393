/*
 * Walks one punch from opening to the success page: the route opens the activity with task extras,
 * and the map fragment appears once the clock-info request is answered. The test then feeds a
 * location fix, returns a picked photo from the album and taps the punch button. Checks use both
 * the screen and the recorded requests: the photo must be stored in a local folder named by the
 * app.cos.dir property, and the punch body must carry its URL, the address and the coordinates.
 * Polling uses waitFor, and taps go through tap, which climbs to the clickable parent of the
 * label.
 */
package com.telvivio.furniture.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.StubBackend;

import com.amap.api.location.AMapLocation;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.model.Photo;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.router.Router;
import com.telvivio.furniture.R;
import com.telvivio.furniture.fragment.FurniturePunchClockFragment;
import com.telvivio.furniture.fragment.FurniturePunchClockSuccessFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.AppStart;

/**
 * On-site punch clock (route punchclock): with no earlier punch the map is shown; the photo picked in
 * the album goes to cloud storage, the located address is shown, both are sent with the punch, and the success page
 * follows the backend's answer.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PunchClockTest {
  /**
   * The punch request path; its newest body is parsed for the photo URL and the location.
   */
  private static final String CLOCK = "/dmsapi/dms-api/emp/deliveryclock/deliveryTaskClock.do";

  private StubBackend server;
  private MainActivity main;

  @Before
  public void signedIn() throws Exception {
    main = AppStart.signIn("src/test/resources/13-store-ops/punchclock");
    server = AppStart.backend("src/test/resources/13-store-ops/punchclock");
  }

  @Test
  public void punchAtTheCustomersSiteSendsTheLocationAndShowsSuccess() throws Exception {
    // contractIdList joins two ids with |; the clock-info request and the punch body are later
    // checked for different ids from this list.
    Router.getInstance().build("punchclock").withString("deliveryTaskId", "DT1").withString("wholesalerId", "W1")
        .withString("customerTel", "13800000002").withString("contractIdList", "RC1|RC2")
        .withString("driverWorkerId", "D9").withString("driverWorkerName", "Driver Ma").navigation(main);
    FurniturePunchClockActivity a = (FurniturePunchClockActivity) AppStart.next(main, "FurniturePunchClockActivity");
    waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("MAP") != null);
    String asked = last("/dmsapi/dms-api/emp/deliveryclock/getDeliveryTaskClockInfo.do").body;
    // The info request must hold RC1 but not RC2, while the punch body below must carry RC2.
    assertTrue(asked, asked.contains("RC1") && !asked.contains("RC2"));

    FurniturePunchClockFragment map = (FurniturePunchClockFragment) a.getSupportFragmentManager().findFragmentByTag("MAP");
    AMapLocation fix = new AMapLocation("gps");
    fix.setLatitude(31.23);
    fix.setLongitude(121.47);
    fix.setAddress("88 Maple Street");
    // The fix is handed straight to the fragment's location callback, so the address shown is this
    // fix's and not one from a device.
    map.onLocationChanged(fix);
    assertEquals("88 Maple Street", ((TextView) map.requireView().findViewById(R.id.tv_location)).getText().toString());

    // back from the album the map screen restarts location (BSMapFragment.onActivityResult); the AMap client
    // can't start here (no privacy consent given in this build) and would throw, so the location service is off
    Shadows.shadowOf(a.getSystemService(LocationManager.class)).setLocationEnabled(false);
    tap(map.requireView(), "上传现场照片");
    Intent album = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(AlbumGalleryActivity.class.getName(), album.getComponent().getClassName());
    File picked = new File(a.getCacheDir(), "site.png");
    try (FileOutputStream out = new FileOutputStream(picked)) {
      // An 8×8 PNG is written so the picked photo is a real, decodable file for the upload.
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ArrayList<Photo> photos = new ArrayList<>();
    photos.add(new Photo(null, picked.getPath(), 0));
    // Stored files are counted before the result arrives, so the wait below detects the upload by
    // the count growing.
    int stored = storedPhotos();
    // The album's result is delivered to the activity with the photo list under data_album_media,
    // as if picked by hand.
    Shadows.shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data_album_media", photos));
    waitFor(() -> storedPhotos() > stored);
    View delete = map.requireView().findViewById(R.id.iv_del_pic);
    // A zero width or height would mean the mark is laid out but cannot be seen or tapped.
    assertTrue("the photo's delete mark is not seen", delete.isShown() && delete.getWidth() > 0 && delete.getHeight() > 0);

    // find matches whole text only, so this label is found and not a longer label that contains
    // it.
    tap(map.requireView(), "打卡");
    waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("PUNCH_SUCCESS") != null);
    String body = last(CLOCK).body;
    // Captures the object key after the host: a path under merchant/ ending in .jpg, with the
    // host's region part made of lowercase letters and dashes.
    Matcher photo = Pattern.compile("\"photoUrl\":\"https://photos-1250000000\\.cos\\.[a-z-]+\\.myqcloud\\.com/(merchant/[^\"]+\\.jpg)\"")
        .matcher(body);
    assertTrue(body, photo.find());
    // The captured key must be a file in the bucket folder under app.cos.dir, which ties the sent
    // URL to the stored upload.
    assertTrue(photo.group(1), new File(System.getProperty("app.cos.dir"), "photos-1250000000/" + photo.group(1)).isFile());
    // Coordinates are sent longitude first (121.47,31.23), the reverse of the latitude and
    // longitude set on the fix.
    assertTrue(body, body.contains("\"address\":\"88 Maple Street\"") && body.contains("121.47,31.23")
        && body.contains("\"deliveryTaskId\":\"DT1\"") && body.contains("\"RC2\""));
    Fragment done = a.getSupportFragmentManager().findFragmentByTag("PUNCH_SUCCESS");
    assertTrue(done instanceof FurniturePunchClockSuccessFragment);
    // The success fragment can be registered before its view is created, so the view is awaited
    // before reading the time.
    waitFor(() -> done.getView() != null);
    assertFalse(((TextView) done.requireView().findViewById(R.id.tv_time)).getText().toString().isEmpty());
  }

  /** Taps the control that shows the word, failing when it is not shown or has no size. */
  private static void tap(View root, String word) {
    View v = find(root, word);
    // Requiring a visible label with a size keeps a hidden or collapsed control from being clicked
    // programmatically.
    assertTrue("\"" + word + "\" is not shown", v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    assertTrue("\"" + word + "\" is on no control", v.isClickable() && v.getWidth() > 0 && v.getHeight() > 0);
    v.performClick();
  }

  private static View find(View v, String word) {
    // contentEquals requires the exact text, unlike the substring search in the other tests, so
    // short labels don't hit longer ones.
    if (v instanceof TextView && word.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), word);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Photos the cloud storage stand-in keeps (see com.tencent.cos.LocalCosStore) in the bucket of the upload secret. */
  private static int storedPhotos() {
    // Without the property the folder is "-", which list() returns null for when it is not a
    // directory, giving a count of 0.
    String[] names = new File(System.getProperty("app.cos.dir", "-"), "photos-1250000000/merchant").list();
    return names == null ? 0 : names.length;
  }

  private StubBackend.Received last(String path) {
    List<StubBackend.Received> got = server.requests("POST", path);
    // The message lists every request, so a call made to the wrong path is visible.
    assertTrue(path + " not asked; backend got " + server.requests(), !got.isEmpty());
    return got.get(got.size() - 1);
  }

  /**
   * Runs looper work, checks, then sleeps 50 ms, for up to 100 rounds before failing with the
   * backend's request log.
   */
  private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    throw new AssertionError("not done; backend got " + server.requests());
  }
}
