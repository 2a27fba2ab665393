/*
 * Walks the cloud printer set-up from the setting page: a tap on the scan icon starts the scanner
 * for a result, a generated QR picture gives id FH8801, and the result starts a Bluetooth search
 * that fills in the id from a device named FH8801_5A3C. Further tests feed a scanned id straight
 * to the page and check the id field when a name lacks the underscore, that leaving the page twice
 * keeps it open, and how the search behaves when Bluetooth is off. Two shadows model an adapter
 * that switches on slowly and one that refuses to switch on.
 */
package com.quarinex.cloudprinter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quarinex.cloudprinter.R;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.router.Router;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import testsupport.AppStart;

/**
 * Cloud printer set-up by scan (route settingcloudprint, scan page route printscan): the printer's QR code
 * gives its id, the Bluetooth search finds the printer advertising under that id, and the page fills in
 * the id and can set the printer's Wi-Fi. (Binding then asks the printer vendor's own host, which no test
 * calls.)
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloudPrinterScanTest {

  @Test
  public void scannedPrinterIsFoundOverBluetoothUnderItsId() throws Exception {
    // Bluetooth scan and connect permissions are granted up front so the page can start the
    // search.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    // Gives every media source empty info so the player used for the scan beep can load under
    // Robolectric.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the scan's beep
    MainActivity main = AppStart.signIn(null);
    Router.getInstance().build("settingcloudprint").navigation(main);
    SettingEvlaTraActivity setting = (SettingEvlaTraActivity) AppStart.next(main, "the cloud printer setting");

    setting.findViewById(R.id.iv_scan).performClick();
    ShadowActivity.IntentForResult scan = Shadows.shadowOf(setting).getNextStartedActivityForResult();
    assertEquals(EvlaTraScanActivity.class.getName(), scan.intent.getComponent().getClassName());
    // Only created, not started or resumed; the decode is driven by hand below.
    EvlaTraScanActivity scanner = Robolectric.buildActivity(EvlaTraScanActivity.class, scan.intent).create().get();
    scanner.decodeFromUri(Uri.fromFile(qrPicture("https://cloud.printer.example/d/FH8801")));
    // Advances the main looper clock 600 ms so work due within that time, including the finish,
    // runs.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertTrue(scanner.isFinishing());
    Intent scanned = Shadows.shadowOf(scanner).getResultIntent();
    assertEquals("FH8801", scanned.getStringExtra("print_name"));

    // Hands the scanner's result code and intent back to the setting page, which starts the
    // Bluetooth search asserted next.
    Shadows.shadowOf(setting).receiveResult(scan.intent, Shadows.shadowOf(scanner).getResultCode(), scanned);
    assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:77");
    // The advertised name is the id, an underscore and a suffix, so it matches the scanned id.
    Shadows.shadowOf(printer).setName("FH8801_5A3C");
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
    // Ends the search after the one found device; the looper idle below delivers both broadcasts.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("FH8801", setting.etDeviceId.getText().toString());

    // Set network opens the Wi-Fi page with the printer's id and the Bluetooth address of the
    // found device.
    setting.findViewById(R.id.tv_set_net).performClick();
    Intent wifi = Shadows.shadowOf(setting).getNextStartedActivity();
    assertEquals(EvlaTraSetWifiActivity.class.getName(), wifi.getComponent().getClassName());
    assertEquals("FH8801", wifi.getStringExtra("printer_name"));
    assertEquals("00:11:22:33:44:77", wifi.getStringExtra("bluetooth_device"));
  }

  @Test
  public void deviceNamedWithoutTheIdSeparatorIsPassedOver() throws Exception {
    SettingEvlaTraActivity setting = searchingForTheScannedId("FH8801");
    BluetoothDevice other = ShadowBluetoothDevice.newInstance("00:11:22:33:44:78");
    // FH8801X starts with the id but has no underscore after it; it is broadcast before the real
    // printer.
    Shadows.shadowOf(other).setName("FH8801X");
    BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:77");
    Shadows.shadowOf(printer).setName("FH8801_5A3C");
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, other));
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("FH8801", setting.etDeviceId.getText().toString());
  }

  @Test
  public void leavingThePageTwiceAfterAScanKeepsItOpen() throws Exception {
    SettingEvlaTraActivity setting = searchingForTheScannedId("FH8801");
    // Reads the shadow's private controller field to drive this same activity instance through
    // further lifecycle steps.
    ActivityController<?> page = ReflectionHelpers.getField(Shadows.shadowOf(setting), "controller");
    page.pause().stop().restart().start().resume(); // to the background during the search, and back
    page.pause().stop().restart().start().resume(); // and once more
    // After two background-and-back trips during the search, the page must not have finished
    // itself.
    assertFalse(setting.isFinishing());
  }

  /** Bluetooth as a phone has it: switching it on takes a moment, and a search asked for before it is on fails. */
  @Implements(BluetoothAdapter.class)
  public static class SlowToSwitchOnBluetooth extends ShadowBluetoothAdapter {
    /**
     * Leaves the adapter turning on and reports success, so the app believes enabling started but
     * the adapter is not yet on.
     */
    @Implementation
    @Override
    protected boolean enable() {
      setState(BluetoothAdapter.STATE_TURNING_ON);
      return true;
    }

    @Implementation
    @Override
    protected boolean startDiscovery() {
      // A discovery request made before the adapter is enabled fails, as it does on a device.
      return isEnabled() && super.startDiscovery();
    }
  }

  /** Bluetooth that an app may not switch on (Android 13 on, for an app targeting it). */
  @Implements(BluetoothAdapter.class)
  public static class AppMayNotSwitchOnBluetooth extends SlowToSwitchOnBluetooth {
    @Implementation
    @Override
    protected boolean enable() {
      // Refuses every enable request, so the adapter stays off for the whole test.
      return false;
    }
  }

  @Test
  @Config(shadows = SlowToSwitchOnBluetooth.class)
  public void searchStartsOnceTheBluetoothItSwitchedOnIsOn() throws Exception {
    BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
    // Starts with Bluetooth off, so the page must ask to switch it on before searching.
    Shadows.shadowOf(bluetooth).setState(BluetoothAdapter.STATE_OFF);
    searchingForTheScannedId("FH8801");
    assertFalse(bluetooth.isDiscovering()); // still switching on
    Shadows.shadowOf(bluetooth).setState(BluetoothAdapter.STATE_ON);
    // The STATE_ON broadcast is what lets the page retry the search; the looper is idled to
    // deliver it.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertTrue(bluetooth.isDiscovering());
  }

  @Test
  @Config(shadows = AppMayNotSwitchOnBluetooth.class)
  public void searchWithBluetoothThatStaysOffDoesNotLeaveThePageLoading() throws Exception {
    Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
    SettingEvlaTraActivity setting = searchingForTheScannedId("FH8801");
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // No fragment tagged loading_dialog may remain once the search cannot start.
    assertNull(setting.getSupportFragmentManager().findFragmentByTag("loading_dialog"));
  }

  /** Opens the cloud printer setting as the app does and hands it the scanned id, which starts the Bluetooth search. */
  private static SettingEvlaTraActivity searchingForTheScannedId(String id) throws Exception {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
    MainActivity main = AppStart.signIn(null);
    Router.getInstance().build("settingcloudprint").navigation(main);
    SettingEvlaTraActivity setting = (SettingEvlaTraActivity) AppStart.next(main, "the cloud printer setting");
    setting.findViewById(R.id.iv_scan).performClick();
    ShadowActivity.IntentForResult scan = Shadows.shadowOf(setting).getNextStartedActivityForResult();
    // Answers the scan request with RESULT_OK and the id in print_name, skipping the camera and
    // decoder.
    Shadows.shadowOf(setting).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("print_name", id));
    return setting;
  }

  /**
   * Renders text as a 300 by 300 QR code onto a white bitmap, one pixel per matrix cell, and saves
   * it as a PNG in the app cache directory, overwriting any earlier file of the same name.
   */
  private static File qrPicture(String text) throws Exception {
    int size = 300;
    Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    bmp.eraseColor(Color.WHITE);
    BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
    for (int x = 0; x < size; x++) {
      for (int y = 0; y < size; y++) {
        if (m.get(x, y)) bmp.setPixel(x, y, Color.BLACK);
      }
    }
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "printer-qr.png");
    try (FileOutputStream out = new FileOutputStream(f)) {
      // PNG is lossless, so the quality value 100 has no effect on the output.
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return f;
  }
}
