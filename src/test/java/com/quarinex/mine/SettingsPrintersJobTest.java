/*
 * Tests settings-screen jobs against a backend loaded from the 14-settings folder: turning voice
 * notification off, binding a cloud printer, choosing a Bluetooth label printer and entering a
 * Wi-Fi printer's address. Each test opens the settings screen through openSettings, which
 * navigates from the main activity that SettingsJobTest.signIn stores, so signedIn must run first.
 * The print rows depend on flags put into the app meta data before the screen is built. Each test
 * removes its flag in a finally block, and the Wi-Fi test also clears the chosen IP and port.
 */
package com.quarinex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import backend.StubBackend;

import com.alibaba.fastjson.JSON;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.cloudprinter.activity.SettingEvlaTraActivity;
import com.quarinex.cloudprinter.model.PrinterInfo;
import com.quarinex.mine.activity.LSSettingActivity;
import com.quarinex.printer.ui.BluetoothBondListActivity;
import com.quarinex.router.Router;

import java.net.URLDecoder;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import printer.util.PreferenceStore;
import testsupport.AppStart;
import testsupport.Controls;

/**
 * Settings jobs beyond SettingsJobTest: the voice-notification switch (LSSettingPresenter tells the
 * backend), binding a cloud printer, the Wi-Fi printer's address and choosing the label printer, each opened from the
 * settings page by its word at a phone's size (the print rows show when the app's meta data has print_showSetting).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsPrintersJobTest {
  private StubBackend server;

  @Before
  public void signedIn() throws Exception {
    SettingsJobTest.signIn();
    server = AppStart.backend("src/test/resources/14-settings");
    server.clear();
  }

  @Test
  public void voiceNotificationSwitchIsTurnedOffAtTheBackend() throws Exception {
    ActivityController<LSSettingActivity> settings = openSettings();
    RadioButton voice = settings.get().findViewById(R.id.rb_push_speak);
    // the switch starts from the stored choice; the click sends the opposite of the state the backend gave (asked twice)
    AppStart.idleUntil(() -> server.requests("POST", "/api/switchStateQuery").size() >= 2, "the voice switch state");
    AppStart.settle(server);
    assertTrue("backend's state 1 shows on", voice.isChecked());
    Controls.tap(settings.get().getWindow().getDecorView(), "语音播报");
    // Waits up to 400 idle rounds, about 20 seconds of sleeps, for the update round trip to
    // uncheck the switch.
    for (int i = 0; i < 400 && voice.isChecked(); i++) SettingsJobTest.idle();
    assertFalse(voice.isChecked());
    // The form body is URL-decoded, and everything after switchInfo= is parsed as JSON. For
    // example, switchInfo={"switchType":0,"customerId":"E0001"} gives switchType 0.
    String sent = URLDecoder.decode(server.requests("POST", "/api/switchStateUpdate").get(0).body, "UTF-8");
    JSONObject info = new JSONObject(sent.substring(sent.indexOf("switchInfo=") + "switchInfo=".length()));
    // 0 is the opposite of the backend's state 1, which showed the switch as on.
    assertEquals(0, info.getInt("switchType"));
    assertEquals("E0001", info.getString("customerId"));
  }

  @Test
  public void cloudPrinterIsBoundAndShownInSettings() throws Exception {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // The print rows depend on this flag being present while the screen is built. The finally
    // block removes it right after opening, even if opening throws.
    app.money.AppConfig.getAppMetaData().put("print_showSetting", true);
    ActivityController<LSSettingActivity> settings;
    try {
      settings = openSettings();
    } finally {
      app.money.AppConfig.getAppMetaData().remove("print_showSetting");
    }
    // Before binding, the cloud row must read 未配置 and be visible on screen.
    assertEquals("未配置", ((TextView) settings.get().findViewById(R.id.tv_cloud_name)).getText().toString());
    Controls.seen(settings.get().findViewById(R.id.tv_cloud_name), "the cloud printer's state");
    Controls.tap(settings.get().getWindow().getDecorView(), "云打印机");
    SettingEvlaTraActivity cloud = SettingsJobTest.started();
    View page = cloud.getWindow().getDecorView();
    // Waits up to 100 rounds for the producers request, then idles once more so its reply can fill
    // the brand list before the tap.
    for (int i = 0; i < 100 && server.requests("POST", "/third/getDeviceProducers.do").isEmpty(); i++) SettingsJobTest.idle();
    SettingsJobTest.idle();
    Controls.tap(page, "请选择"); // the brand
    SettingsJobTest.idle();
    DialogFragment brands = (DialogFragment) cloud.getSupportFragmentManager().findFragmentByTag("dialog_brand_list");
    // click returns true only when a text view reading XPrinter was found and its performClick
    // handled the click.
    assertTrue(click(brands.requireView(), "XPrinter"));
    ((EditText) cloud.findViewById(com.quarinex.cloudprinter.R.id.et_device_id)).setText("XP2024");
    ((EditText) cloud.findViewById(com.quarinex.cloudprinter.R.id.et_pwd)).setText("8888");
    Controls.seen(cloud.findViewById(com.quarinex.cloudprinter.R.id.iv_scan), "the scan-to-add icon");
    Controls.tap(page, "选择打印机");
    // Polls for up to 100 rounds until the bound printer is saved under key_cloud_printer.
    for (int i = 0; i < 100 && SharedPreferenceHelper.getString("key_cloud_printer").isEmpty(); i++) SettingsJobTest.idle();

    String bind = URLDecoder.decode(server.requests("POST", "/third/bindCloudPrinter.do").get(0).body, "UTF-8");
    // The bind body must hold the typed device id, the typed password and devicePid 5.
    assertTrue(bind, bind.contains("\"deviceId\":\"XP2024\"") && bind.contains("\"devicePid\":5") && bind.contains("\"password\":\"8888\""));
    PrinterInfo saved = JSON.parseObject(SharedPreferenceHelper.getString("key_cloud_printer"), PrinterInfo.class);
    assertEquals("XP2024", saved.getDeviceId());
    Controls.tap(page, "完成");
    assertTrue(cloud.isFinishing());
    // The settings screen is paused and resumed, as returning from the cloud page does, before its
    // cloud row is read.
    settings.pause().resume();
    // The row shows the brand and the device id joined by two spaces.
    assertEquals("XPrinter  XP2024", ((TextView) settings.get().findViewById(R.id.tv_cloud_name)).getText().toString());
  }

  @Test
  public void labelPrinterIsChosenFromSettings() throws Exception {
    JSONObject config = app.money.AppConfig.getAppMetaData();
    // The label printer row needs this flag, and the finally block removes it whatever happens.
    config.put("showSettingLabelPrint", true);
    try {
      Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
      BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
      BluetoothDevice printer = bt.getRemoteDevice("00:11:22:33:44:77");
      Shadows.shadowOf(printer).setName("LP-80");
      // There is a single bonded device, so item 0 in the bond list is LP-80.
      Shadows.shadowOf(bt).setBondedDevices(Collections.singleton(printer));
      ActivityController<LSSettingActivity> settings = openSettings();
      Controls.tap(settings.get().getWindow().getDecorView(), "标签打印机");
      BluetoothBondListActivity list = SettingsJobTest.started();
      ((ListView) list.findViewById(com.quarinex.printer.R.id.lv_content)).performItemClick(null, 0, 0);
      assertTrue(list.isFinishing());
      // Picking the list item must store its address as the label printer.
      assertEquals("00:11:22:33:44:77", PreferenceStore.getLabelPrinterAddress());
      settings.pause().resume();
      assertEquals("LP-80", ((TextView) settings.get().findViewById(R.id.tv_label_printer_name)).getText().toString());
    } finally {
      config.remove("showSettingLabelPrint");
    }
  }

  @Test
  public void wifiPrinterAddressIsSetFromSettings() throws Exception {
    JSONObject config = app.money.AppConfig.getAppMetaData();
    config.put("print_showSetting", true);
    try {
      ActivityController<LSSettingActivity> settings = openSettings();
      View page = settings.get().getWindow().getDecorView();
      // The Wi-Fi row's word must be shown before its address row is tapped.
      assertTrue("the Wi-Fi row has no word", AppStart.shows(page, "WiFi打印机"));
      Controls.tap(page, "未设置"); // the Wi-Fi printer's address, none yet
      SettingsJobTest.idle();
      DialogFragment dialog = (DialogFragment) settings.get().getSupportFragmentManager().findFragmentByTag("wifi_print");
      ((EditText) dialog.requireView().findViewById(R.id.et_ip)).setText("192.168.1.50");
      ((EditText) dialog.requireView().findViewById(R.id.et_port)).setText("9100");
      Controls.tap(dialog.requireView(), "保存");
      SettingsJobTest.idle();
      TextView address = settings.get().findViewById(R.id.tv_wifi_ip);
      assertEquals("192.168.1.50:9100", address.getText().toString());
      Controls.seen(address, "the Wi-Fi printer's address");
    } finally {
      config.remove("print_showSetting");
      // The empty IP and port are stored again so later tests do not start with the address typed
      // here.
      printer2.PrinterSelection.setIp("");
      printer2.PrinterSelection.setPort("");
    }
  }

  /** Opens route setup from the signed-in main screen, as the mine tab does. */
  private static ActivityController<LSSettingActivity> openSettings() throws Exception {
    // Navigates from the activity that SettingsJobTest.signIn stored and builds the started intent
    // as LSSettingActivity. It returns the controller so tests can pause and resume the screen.
    Router.getInstance().build("setup").navigation(SettingsJobTest.main);
    Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    ActivityController<LSSettingActivity> c = Robolectric.buildActivity(LSSettingActivity.class, started).setup().visible();
    SettingsJobTest.idle();
    return c;
  }

  /**
   * Searches depth-first for the first text view whose text equals the word and returns that
   * view's performClick result, or false when none matches.
   */
  private static boolean click(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (click(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
