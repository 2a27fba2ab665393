package com.quarinex.cloudprinter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quarinex.basic.utils.preferences.SharedPreferenceHelper;
import com.quarinex.cloudprinter.R;
import com.quarinex.cloudprinter.model.EvlaTraBrandModel;
import com.quarinex.cloudprinter.model.PrinterInfo;
import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.router.Router;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

import testsupport.AppStart;

/**
 * Cloud printer set-up (route settingcloudprint): for the saved printer, "set network" opens the Wi-Fi
 * page (route cloudprintsetwifi), which sends the Wi-Fi name and password to the printer over Bluetooth.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = CloudPrinterWifiTest.SocketKeepingDevice.class)
public class CloudPrinterWifiTest {
  /** Keeps the socket the app opens to the printer, to read what was sent. */
  @Implements(BluetoothDevice.class)
  public static class SocketKeepingDevice extends ShadowBluetoothDevice {
    static BluetoothSocket last;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
      return last = super.createRfcommSocketToServiceRecord(uuid);
    }
  }

  @Test
  public void wifiOfTheSavedPrinterIsSentOverBluetooth() throws Exception {
    String config = saveWifi("ShopNet", "pw123456");
    assertTrue(config, config.contains("WIFI_SSID\0ShopNet\0") && config.contains("WIFI_PSW\0pw123456\0"));
  }

  @Test
  public void chineseNetworkNameIsSentAsItsBytesWithTheirCount() throws Exception {
    String config = saveWifi("店铺网络", "pw123456");
    String name = new String("店铺网络".getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1); // 12 bytes
    // frame 1F 57 of 29 bytes: 30 01, the key's 10 bytes and the name's 13, then the key and the name, each ending in 00
    assertTrue(config, config.contains("\u001fW\u001d\0" + "0\u0001\n\0\r\0" + "WIFI_SSID\0" + name + "\0"));
  }

  /** Opens the saved printer's Wi-Fi page from the cloud printer setting, saves the network and returns what reached the printer. */
  private static String saveWifi(String network, String password) throws Exception {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    PrinterInfo saved = new PrinterInfo();
    saved.setDeviceId("FH8801");
    saved.setBluetoothAddress("00:11:22:33:44:66");
    EvlaTraBrandModel brand = new EvlaTraBrandModel();
    brand.setPid(3);
    brand.setPname("FHD");
    saved.setBrandModel(brand);
    SharedPreferenceHelper.putString("key_cloud_printer", JSON.toJSONString(saved));

    MainActivity main = AppStart.signIn(null);
    Router.getInstance().build("settingcloudprint").navigation(main);
    SettingEvlaTraActivity setting = (SettingEvlaTraActivity) AppStart.next(main, "the cloud printer setting");
    setting.findViewById(R.id.tv_set_net).performClick();
    Intent wifiPage = Shadows.shadowOf(setting).getNextStartedActivity();
    assertEquals(EvlaTraSetWifiActivity.class.getName(), wifiPage.getComponent().getClassName());

    EvlaTraSetWifiActivity wifi = Robolectric.buildActivity(EvlaTraSetWifiActivity.class, wifiPage).setup().get();
    assertEquals("FH8801", ((TextView) wifi.findViewById(R.id.tv_name)).getText().toString());
    wifi.etName.setText(network);
    wifi.etPasswd.setText(password);
    wifi.findViewById(R.id.tv_save).performClick();
    for (int i = 0; i < 100 && !wifi.isFinishing(); i++) {
      Thread.sleep(50);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(wifi.isFinishing());
    InputStream sent = Shadows.shadowOf(SocketKeepingDevice.last).getOutputStreamSink();
    return new String(sent.readNBytes(sent.available()), StandardCharsets.ISO_8859_1);
  }
}
