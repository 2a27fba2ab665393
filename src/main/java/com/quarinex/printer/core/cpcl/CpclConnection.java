/*
 * Holds one Bluetooth RFCOMM link to a device given by its address: connect3 opens the socket and
 * caches its two streams, read and write use them, and close releases all three. read and
 * writeRange return -1 or do nothing while the socket or a stream is null, so calling them before
 * a successful connect3 is harmless.
 */
package com.quarinex.printer.core.cpcl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class CpclConnection {

    private InputStream inputStream;

    private OutputStream outputStream;

    private String address;

    public BluetoothSocket socket = null;

    private BluetoothDevice device;

    public CpclConnection(String address) {
        this.address = address;
    }

    public void close() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void connect3() throws PrinterException {

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            throw new PrinterException("设备不支持蓝牙");
        }
        if (TextUtils.isEmpty(address)) {
            throw new PrinterException("未选择蓝牙");
        }
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            throw new PrinterException("蓝牙地址无效");
        }
        // Android's enable() returns before Bluetooth is actually on.
        if (!adapter.isEnabled()) {
            adapter.enable();
        }
        device = adapter.getRemoteDevice(address);
        try {
            // This UUID is the standard Serial Port Profile identifier.
            socket = device.createRfcommSocketToServiceRecord(UUID
                    .fromString("00001101-0000-1000-8000-00805F9B34FB"));
            socket.connect();
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
        } catch (IOException e1) {
            e1.printStackTrace();
            // The IOException is only logged; the null check below is what reports the failure to
            // the caller.
            close();
        }
        if (socket == null || inputStream == null || outputStream == null) {
            throw new PrinterException("蓝牙建立连接失败");
        } else {
            try {
                // A short pause after a successful connect, before the caller starts writing; an
                // interrupt just ends it early.
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Returns the count read into buffer, 0 when nothing is waiting (so it never blocks), or -1
     * when unconnected or on IOException.
     */
    public int read(byte[] buffer) {
        if (socket == null)
            return -1;
        if (inputStream == null)
            return -1;
        try {
            if (inputStream.available() > 0)
                return inputStream.read(buffer);
            if (inputStream.available() == -1)
                return -1;
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }

    public void write(byte[] b) {
        writeRange(b, 0, b.length);
    }

    /**
     * Writes and flushes on every call; a null or empty array is a no-op, and IO errors are only
     * logged.
     */
    public void writeRange(byte[] b, int offset, int length) {
        if (socket == null)
            return;
        if (outputStream == null)
            return;
        if (b == null || b.length <= 0)
            return;
        try {
            outputStream.write(b, offset, length);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isConnected() {
        return socket != null && socket.isConnected();
    }
}
