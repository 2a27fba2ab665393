package printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.UUID;

/**
 * ESC/POS printer reached over a Bluetooth serial (SPP) link: opening by MAC address, raw byte
 * output, status input and the basic text commands.
 */
public class PrinterBase {
    private static final String TAG = "PrinterBase";
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String CHARSET = "GBK";

    private BluetoothSocket socket;
    private InputStream input;
    private OutputStream output;

    /**
     * Connects to the printer with the given MAC address; 0 on success, -1 otherwise.
     */
    public int open(String address) {
        close();
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) {
                return -1;
            }
            BluetoothDevice device = adapter.getRemoteDevice(address);
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            input = socket.getInputStream();
            output = socket.getOutputStream();
            return 0;
        } catch (Exception e) {
            Log.w(TAG, "open " + address + " failed", e);
            close();
            return -1;
        }
    }

    public void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        socket = null;
        input = null;
        output = null;
    }

    /**
     * Writes the bytes; an empty array only flushes. False when not connected or on an I/O error.
     */
    public boolean sendData(byte[] data) {
        if (output == null) {
            return false;
        }
        try {
            if (data.length > 0) {
                output.write(data);
            }
            output.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean write(byte[] data) {
        return sendData(data);
    }

    public boolean writeText(String text) {
        try {
            return sendData(text.getBytes(CHARSET));
        } catch (UnsupportedEncodingException e) {
            return sendData(text.getBytes());
        }
    }

    public boolean sendText(String text) {
        return writeText(text);
    }

    public boolean flush() {
        return sendData(new byte[0]);
    }

    /**
     * Reads exactly length bytes, waiting at most timeoutMillis; false when they don't arrive.
     */
    public boolean readData(byte[] buffer, int length, int timeoutMillis) {
        if (input == null) {
            return false;
        }
        long end = System.currentTimeMillis() + timeoutMillis;
        int read = 0;
        try {
            while (read < length && System.currentTimeMillis() < end) {
                if (input.available() > 0) {
                    int n = input.read(buffer, read, length - read);
                    if (n < 0) {
                        return false;
                    }
                    read += n;
                } else {
                    Thread.sleep(20);
                }
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return false;
        }
        return read == length;
    }

    public boolean read(byte[] buffer, int length, int timeoutMillis) {
        return readData(buffer, length, timeoutMillis);
    }

    /**
     * Drops whatever the printer has sent and nobody read.
     */
    public void clearInput() {
        if (input == null) {
            return;
        }
        try {
            while (input.available() > 0) {
                if (input.skip(input.available()) <= 0) {
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void clearBuffer() {
        clearInput();
    }

    /** ESC @ */
    public boolean initialize() {
        return sendData(new byte[]{0x1b, 0x40});
    }

    /** ESC a n: 0 left, 1 center, 2 right. */
    public boolean setAlignment(int alignment) {
        return sendData(new byte[]{0x1b, 0x61, (byte) alignment});
    }

    /** ESC E n */
    public boolean setBold(byte bold) {
        return sendData(new byte[]{0x1b, 0x45, bold});
    }

    /** ESC 3 n */
    public boolean setLineSpacing(int spacing) {
        return sendData(new byte[]{0x1b, 0x33, (byte) spacing});
    }

    /** GS ! n: width and height magnification, 1 = normal. */
    public boolean setCharacterSize(int width, int height) {
        int w = Math.max(0, Math.min(7, width - 1));
        int h = Math.max(0, Math.min(7, height - 1));
        return sendData(new byte[]{0x1d, 0x21, (byte) ((w << 4) | h)});
    }

    /** Prints the text and ends the line. */
    public boolean printString(String text) {
        return writeText(text + "\n");
    }
}
