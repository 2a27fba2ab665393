package com.quarinex.printer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.printer.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import printer.util.PreferenceStore;

/** Printer selection (route "printersetting"): tapping a paired device saves it; tapping the saved one clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class BluetoothBondListActivityTest {
  @Test
  public void pickSavesTheLabelPrinterAndPickingItAgainClearsIt() {
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice printer = bt.getRemoteDevice("00:11:22:33:44:55");
    Shadows.shadowOf(printer).setName("P58");
    Shadows.shadowOf(bt).setBondedDevices(Collections.singleton(printer));
    Intent intent = new Intent().putExtra("printer_type", "LABEL");

    BluetoothBondListActivity a = Robolectric.buildActivity(BluetoothBondListActivity.class, intent).setup().get();
    ListView list = a.findViewById(R.id.lv_content);
    list.performItemClick(null, 0, 0);
    assertEquals("00:11:22:33:44:55", PreferenceStore.getLabelPrinterAddress());
    assertEquals("P58", PreferenceStore.getLabelPrinterName());
    assertTrue(a.isFinishing());

    BluetoothBondListActivity again = Robolectric.buildActivity(BluetoothBondListActivity.class, intent).setup().get();
    ((ListView) again.findViewById(R.id.lv_content)).performItemClick(null, 0, 0);
    assertEquals("", PreferenceStore.getLabelPrinterAddress());
    assertFalse(again.isFinishing());
  }
}
