package com.quarinex.home.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.StubBackend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.quarinex.common.function.event.LSScanToH5Event;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.router.Router;
import com.quarinex.scan.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.AppStart;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;


/**
 * Scan screens (routes return_scan, lsscan, commonscan, aggregatescan): each decodes the picture it is
 * handed with ZXing, then return_scan returns the code to its caller, lsscan opens its scan page with the code,
 * commonscan hands the code to the H5 callback that asked, and aggregatescan asks the backend where the code
 * leads and opens that page.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanScreensJobTest {

  /** A page that asked a scan for its H5 callback (as BaseH5Fragment). */
  public static class H5Page {
    public LSScanToH5Event got;

    public void onEventMainThread(LSScanToH5Event event) {
      got = event;
    }
  }

  @Test
  public void eachScanScreenDeliversTheDecodedCodeItsWay() throws Exception {
    FragmentActivity from = AppStart.signIn("src/test/resources/14-features-e");
    StubBackend server = AppStart.backend("src/test/resources/14-features-e");
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the beep

    // return_scan (decoration's link editor): the code goes back as the result
    Router.getInstance().build("return_scan").navigation(from, 1);
    CaptureActivity ret = scan(BarcodeFormat.QR_CODE, "https://shop.example.com/p/42");
    assertTrue(ret instanceof ReturnCaptureAcitivity);
    assertTrue(ret.isFinishing());
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(ret).getResultCode());
    assertEquals("https://shop.example.com/p/42", Shadows.shadowOf(ret).getResultIntent().getData().toString());

    // lsscan with a scan page: the barcode opens that page with checkCode
    Router.getInstance().build("lsscan").withString("scanurl", server.url() + "h5/ticket?store=9").navigation(from);
    assertTrue(scan(BarcodeFormat.EAN_13, "6901234567892") instanceof LSCommonCaptureActivity);
    assertEquals(server.url() + "h5/ticket?store=9&checkCode=6901234567892", next().getStringExtra("key_web_url"));

    // commonscan for an H5 callback: the code is handed to the page's callback
    H5Page page = new H5Page();
    EventBusHelper.register(page);
    Router.getInstance().build("commonscan").withString("callbackName", "onShelfCode").navigation(from);
    CaptureActivity common = scan(BarcodeFormat.QR_CODE, "SHELF-A12");
    EventBusHelper.unregister(page);
    assertTrue(common instanceof B2BCommonCaptureActivity);
    assertTrue(common.isFinishing());
    assertEquals("SHELF-A12", page.got.getScanResult());
    assertEquals("onShelfCode", page.got.getH5CallBack());

    // aggregatescan: the backend says where the code leads, on our host
    Router.getInstance().build("aggregatescan").navigation(from);
    assertTrue(scan(BarcodeFormat.QR_CODE, "CP-5531") instanceof B2BCommonCaptureActivityV2);
    Intent opened = null;
    for (int i = 0; i < 100 && (opened == null || opened.getStringExtra("key_web_url") == null); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    List<StubBackend.Received> asked = server.requests("GET", "/api/aggregateScan");
    assertTrue(server.requests().toString(), !asked.isEmpty() && asked.get(0).query.contains("code=CP-5531")
        && asked.get(0).query.contains("_platform_num=100100"));
    assertTrue("nothing opened", opened != null);
    String url = opened.getStringExtra("key_web_url");
    assertTrue(url, url.startsWith("http://") && url.endsWith("/h5/coupon/verify?code=CP-5531") && !url.contains("host}"));
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp")
  public void aCodeTypedAfterInputBarcodeGoesOnAsAScannedOne() throws Exception {
    FragmentActivity from = AppStart.signIn("src/test/resources/14-features-e");
    StubBackend server = AppStart.backend("src/test/resources/14-features-e");
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the beep

    // every scan screen: 输入条码 shows the input row in place of the scan frame
    for (String route : new String[] {"return_scan", "commonscan", "aggregatescan"}) {
      Router.getInstance().build(route).navigation(from);
      typeCode(shown(next()), "CP-0001");
    }

    // lsscan: the typed code, submitted with 确定, opens the scan page with it as checkCode
    Router.getInstance().build("lsscan").withString("scanurl", server.url() + "h5/ticket?store=9").navigation(from);
    CaptureActivity ls = shown(next());
    typeCode(ls, "6901234567892");
    word(ls, "确定").performClick();
    assertEquals(server.url() + "h5/ticket?store=9&checkCode=6901234567892", next().getStringExtra("key_web_url"));
  }

  /** Taps 输入条码 and types the code into the input it shows (which must be seen, not 0 px). */
  private static void typeCode(CaptureActivity a, String code) {
    word(a, "输入条码").performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    View input = a.findViewById(com.quarinex.scan.R.id.barcode_et);
    assertTrue(a.getClass().getSimpleName() + ": no input after 输入条码", input.isShown() && input.getWidth() > 0 && input.getHeight() > 0);
    ((EditText) input).setText(code);
    assertTrue(word(a, "确定").isEnabled());
  }

  private static CaptureActivity shown(Intent started) throws Exception {
    Class<? extends CaptureActivity> c = Class.forName(started.getComponent().getClassName()).asSubclass(CaptureActivity.class);
    CaptureActivity a = Robolectric.buildActivity(c, started).setup().visible().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return a;
  }

  /** The shown control with the word, failing if it is missing or 0 px. */
  private static View word(Activity a, String word) {
    View v = withWord(a.getWindow().getDecorView(), word);
    assertTrue(a.getClass().getSimpleName() + ": no " + word, v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
    return v;
  }

  private static View withWord(View v, String word) {
    if (v instanceof TextView && v.isShown() && word.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = withWord(((ViewGroup) v).getChildAt(i), word);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static Intent next() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertTrue("nothing started", i != null);
    return i;
  }

  /** Opens the screen the route started and hands it a picture of the code, as the album picker does. */
  private static CaptureActivity scan(BarcodeFormat format, String text) throws Exception {
    Intent started = next();
    Class<? extends CaptureActivity> c = Class.forName(started.getComponent().getClassName()).asSubclass(CaptureActivity.class);
    CaptureActivity a = Robolectric.buildActivity(c, started).setup().get();
    a.decodeFromUri(Uri.fromFile(picture(format, text)));
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    return a;
  }

  private static File picture(BarcodeFormat format, String text) throws Exception {
    int w = 400;
    int h = format == BarcodeFormat.QR_CODE ? 400 : 160;
    BitMatrix m = new MultiFormatWriter().encode(text, format, w, h);
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    bmp.eraseColor(Color.WHITE);
    for (int x = 0; x < w; x++) {
      for (int y = 0; y < h; y++) {
        if (m.get(x, y)) bmp.setPixel(x, y, Color.BLACK);
      }
    }
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code-" + text.hashCode() + ".png");
    try (FileOutputStream out = new FileOutputStream(f)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return f;
  }
}
