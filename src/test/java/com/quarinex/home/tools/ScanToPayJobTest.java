/*
 * Drives the scan-to-pay screen against a stub backend: it signs in, routes to scancodepay with
 * price, partner and store extras, builds the recorded activity and checks the shown amount. A QR
 * picture of a pay code is then handed to the activity's decoder as a file URI. The test polls
 * until the gateway POST is recorded and checks its form fields, then polls the started activities
 * for the page carrying key_web_url. The idle helper moves the main looper's clock and also sleeps
 * in real time, so looper tasks and work on other threads both get to run between checks.
 */
package com.quarinex.home.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;


import backend.StubBackend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quarinex.home.R;
import com.quarinex.router.Router;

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

import testsupport.AppStart;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;


/**
 * Scan-to-pay (route scancodepay): the amount the page asks for is shown; the customer's pay code the
 * scanner reads goes to the payment gateway with the amount, and the gateway's answer (here: not paid, the code
 * expired) opens the partner's failure page with the trade's details.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanToPayJobTest {

  @Test
  public void scannedPayCodeIsChargedAndTheGatewaysAnswerIsShown() throws Exception {
    android.app.Activity h5 = AppStart.signIn("src/test/resources/14-features-c");
    StubBackend server = AppStart.backend("src/test/resources/14-features-c");
    // as an H5 page asks for it
    Router.getInstance().build("scancodepay").withString("price", "1999").withString("partnerid", "P100")
        .withString("storeid", "S01").navigation(h5);
    // Under Robolectric the navigation only records the started intent; it is read back here, and
    // the activity is built from it below so that its extras reach onCreate.
    Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LSScanPayActivity.class.getName(), started.getComponent().getClassName());
    // Any media source gets an empty MediaInfo, so ShadowMediaPlayer can prepare the scan beep
    // instead of failing on an unknown source.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the scan beep
    LSScanPayActivity pay = Robolectric.buildActivity(LSScanPayActivity.class, started).setup().get();
    // The price extra 1999 is shown as ¥19.99, so the extra is read as cents and shown with two
    // decimals.
    assertEquals("¥19.99", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
    // Waits up to 100 rounds of 50 ms, about 5 s, for the page's config request; the loop ends
    // early once one is recorded and does not fail if none ever comes.
    for (int i = 0; i < 100 && server.requests("GET", "/cms/publish/998/scancodepay.json").isEmpty(); i++) idle(50);

    // the customer's pay code, read by the scanner (as from a picture)
    pay.decodeFromUri(Uri.fromFile(qr("paycode.png", "134567890123456789")));
    // The charge is sent after decoding, not inside decodeFromUri, so the request list is read
    // again on each round.
    List<StubBackend.Received> charged = server.requests("POST", "/paymix/gateway.php");
    for (int i = 0; i < 100 && charged.isEmpty(); i++) {
      idle(50);
      charged = server.requests("POST", "/paymix/gateway.php");
    }
    // Exactly one POST is expected, so a repeated decode or a retried charge would fail here.
    assertEquals(1, charged.size());
    String body = charged.get(0).body;
    // Each field is checked with contains, so field order and extra fields do not matter;
    // out_trade_no P100S01 is the partner extra P100 followed by the store extra S01.
    for (String field : new String[] {"service=mix_micropay", "auth_code=134567890123456789", "total_fee=1999",
        "partner_id=P100", "store_id=S01", "uid=10001", "token=example-token", "out_trade_no=P100S01"}) {
      assertTrue(field + " not in " + body, body.contains(field));
    }
    // getNextStartedActivity removes each intent it returns, so any started intent without
    // key_web_url is dropped and polling goes on.
    Intent shown = null;
    for (int i = 0; i < 100 && (shown == null || shown.getStringExtra("key_web_url") == null); i++) {
      idle(50);
      shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
    assertEquals("https://m.example.com/p100/pay/failed?trade_no=T20261214001&out_trade_no=P100S01&payType=wxpay"
        + "&err_code=AUTHCODEEXPIRE&payPrice=1999", shown.getStringExtra("key_web_url"));
  }

  /**
   * Advances the main looper's clock by ms, then sleeps the same ms of real time.
   */
  private static void idle(long ms) throws InterruptedException {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    Thread.sleep(ms);
  }

  /**
   * Encodes a size-by-size QR matrix and paints each set module black on a white bitmap, then
   * writes it as PNG into the cache directory under the given name, replacing any earlier file of
   * that name.
   */
  private static File qr(String name, String text) throws Exception {
    int size = 300;
    Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    bmp.eraseColor(Color.WHITE);
    BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
    for (int x = 0; x < size; x++) {
      for (int y = 0; y < size; y++) {
        if (m.get(x, y)) bmp.setPixel(x, y, Color.BLACK);
      }
    }
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return f;
  }
}
