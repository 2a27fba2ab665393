/*
 * Lists the Bluetooth devices already paired with the phone and lets the user pick one as the
 * printer, storing its address and name in PreferenceStore. The printer_type extra chooses which
 * pair of preferences is written: "LABEL" uses the label printer entries, and anything else,
 * including a missing extra, uses the general Bluetooth ones. The list is filled in onCreate and
 * reloaded in onResume, so devices paired in the system Bluetooth settings, which the right title
 * button opens, appear on return.
 */
package com.quarinex.printer.ui;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quarinex.printer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.bluetooth.printer.BluetoothDeviceAdapter;

import printer.util.PreferenceStore;

import annotations.Route;

@Route(path = "printersetting")
public class BluetoothBondListActivity extends Activity {
    private ListView listView;
    private BluetoothDeviceAdapter adapter;
    /**
     * Overwritten by the intent extra in onCreate and null there if the extra is absent;
     * TextUtils.equals then treats it as not LABEL.
     */
    private String printerType="";
    private List<BluetoothDevice> loadBondedDevices(){
        List<BluetoothDevice> list = new ArrayList<>();
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter the screen shows an empty list instead of failing.
        if (bluetoothAdapter == null) {
            return list;
        }
        Set<BluetoothDevice> set = bluetoothAdapter.getBondedDevices();
        for (BluetoothDevice device : set) {
            list.add(device);
        }
        return list;
    }
    public static void start(Context context){
        Intent intent = new Intent(context, BluetoothBondListActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_bonded);
        listView = (ListView) findViewById(R.id.lv_content);
        if(getIntent()!=null){
            printerType = getIntent().getStringExtra("printer_type");
        }

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBluetoothSettings();
            }
        });
        // The adapter is created here, before onResume runs, and onResume relies on it being
        // non-null.
        this.adapter = new BluetoothDeviceAdapter(this, loadBondedDevices(),printerType);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                BluetoothDevice device = (BluetoothDevice) adapter.getItem(position);
                String address = device.getAddress();
                // Devices with no name are stored by their address.
                String name = TextUtils.isEmpty(device.getName()) ? address : device.getName();
                // True when the tapped device is the one already stored; tapping it again clears
                // the saved address and name to empty strings instead of saving it.
                boolean isEmpty;
                if(TextUtils.equals(printerType,"LABEL"))
                {
                     isEmpty = TextUtils.equals(address, PreferenceStore.getLabelPrinterAddress());
                    PreferenceStore.setLabelPrinterAddress(isEmpty ? "" : address);
                    PreferenceStore.setLabelPrinterName(isEmpty ? "" : name);
                }else{
                    isEmpty = TextUtils.equals(address, PreferenceStore.getBluetoothAddress());
                    PreferenceStore.setBluetoothAddress(isEmpty ? "" : address);
                    PreferenceStore.setBluetoothLinkName(isEmpty ? "" : name);
                }

                adapter.notifyDataSetChanged();
                // Only a new selection closes the screen; after clearing, the user stays to pick
                // another device.
                if (!isEmpty) {
                    finish();
                }
            }

        });
    }
    public void openBluetoothSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-reading bonded devices here picks up pairings made while this screen was in the
        // background.
        adapter.setLists(loadBondedDevices());
        adapter.notifyDataSetChanged();
    }
}
