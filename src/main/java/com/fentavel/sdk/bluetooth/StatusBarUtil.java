package com.fentavel.sdk.bluetooth;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A Bluetooth socket used as it is; FallbackBluetoothSocket replaces it with a socket on RFCOMM
 * channel 1 when the normal connect fails.
 */
public class StatusBarUtil {
    private final BluetoothSocket socket;

    public StatusBarUtil(BluetoothSocket socket) {
        this.socket = socket;
    }

    public void connect() throws IOException {
        socket.connect();
    }

    public void close() throws IOException {
        socket.close();
    }

    public InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }
}
