/*
 * Signs in, fakes a Bluetooth adapter with one bonded device named P58, and opens the printer
 * setting route for label printers. The first tap on the only row stores the device's address and
 * name and closes the screen. A second screen, tapped on the same row, clears the stored address
 * and stays open. The other test turns Bluetooth support off and expects an empty list.
 */
package com.quarinex.printer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.widget.ListView;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.printer.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import printer.util.PreferenceStore;

import testsupport.AppStart;

/** Printer selection (route "printersetting"): tapping a paired device saves it; tapping the saved one clears it. */
@RunWith(AppTestRunner.class)
public class BluetoothBondListActivityTest {
  @Test
  public void pickSavesTheLabelPrinterAndPickingItAgainClearsIt() throws Exception {
    MainActivity main = AppStart.signIn(null);
    // Grants the connect permission so the screen can read bonded devices and their names.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
    BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
    BluetoothDevice printer = bt.getRemoteDevice("00:11:22:33:44:55");
    Shadows.shadowOf(printer).setName("P58");
    Shadows.shadowOf(bt).setBondedDevices(Collections.singleton(printer));
    Bundle label = new Bundle();
    // printer_type LABEL sends the choice to the label printer preferences read below.
    label.putString("printer_type", "LABEL");
    BluetoothBondListActivity a = (BluetoothBondListActivity) AppStart.open(main, "printersetting", label);
    ListView list = a.findViewById(R.id.lv_content);
    // Clicks position 0 with no view and id 0; the one bonded device is the only row.
    list.performItemClick(null, 0, 0);
    assertEquals("00:11:22:33:44:55", PreferenceStore.getLabelPrinterAddress());
    assertEquals("P58", PreferenceStore.getLabelPrinterName());
    assertTrue(a.isFinishing());

    // With the address now saved, the same tap clears it to an empty string and the screen does
    // not close.
    BluetoothBondListActivity again = (BluetoothBondListActivity) AppStart.open(main, "printersetting", label);
    ((ListView) again.findViewById(R.id.lv_content)).performItemClick(null, 0, 0);
    assertEquals("", PreferenceStore.getLabelPrinterAddress());
    assertFalse(again.isFinishing());
  }

  @Test
  public void opensWithAnEmptyListOnADeviceWithoutBluetooth() throws Exception {
    MainActivity main = AppStart.signIn(null);
    // Makes the default adapter report no Bluetooth support before the screen opens.
    ShadowBluetoothAdapter.setIsBluetoothSupported(false);
    BluetoothBondListActivity a = (BluetoothBondListActivity) AppStart.open(main, "printersetting", null);
    assertEquals(0, ((ListView) a.findViewById(R.id.lv_content)).getCount());
  }
}
