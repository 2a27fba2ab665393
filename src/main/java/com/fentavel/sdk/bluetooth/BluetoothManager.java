package com.fentavel.sdk.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import pinpad.HexUtils;

/**
 * The Bluetooth link to an external card reader; data crosses it as hex strings (send/receive).
 */
public class BluetoothManager {
    private static final String TAG = "BluetoothManager";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final BluetoothManager INSTANCE = new BluetoothManager();

    private StatusBarUtil socket;

    private BluetoothManager() {
    }

    public static BluetoothManager getInstance() {
        return INSTANCE;
    }

    /**
     * Connects over SPP, falling back to RFCOMM channel 1.
     */
    public synchronized boolean connect(BluetoothDevice device) {
        disconnect();
        try {
            StatusBarUtil s = new StatusBarUtil(device.createRfcommSocketToServiceRecord(SPP_UUID));
            try {
                s.connect();
            } catch (IOException e) {
                closeQuietly(s);
                s = new FallbackBluetoothSocket(device.createRfcommSocketToServiceRecord(SPP_UUID));
                try {
                    s.connect();
                } catch (IOException e2) {
                    closeQuietly(s);
                    throw e2;
                }
            }
            socket = s;
            return true;
        } catch (Exception e) {
            Log.w(TAG, "connect failed", e);
            return false;
        }
    }

    private static void closeQuietly(StatusBarUtil s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    public synchronized void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    /**
     * Sends the bytes given as hex; false when not connected or the write fails.
     */
    public boolean send(String hex) {
        StatusBarUtil s = socket;
        if (s == null) {
            return false;
        }
        try {
            OutputStream out = s.getOutputStream();
            out.write(HexUtils.hexToBytes(hex));
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Waits for the next data from the reader and returns it as hex; null when not connected or
     * the link is closed.
     */
    public String receive() {
        StatusBarUtil s = socket;
        if (s == null) {
            return null;
        }
        try {
            InputStream in = s.getInputStream();
            byte[] buffer = new byte[1024];
            int n = in.read(buffer);
            if (n <= 0) {
                return null;
            }
            byte[] data = new byte[n];
            System.arraycopy(buffer, 0, data, 0, n);
            return HexUtils.bytesToHex(data);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
