// Stand-in for the GPrinter SDK's EthernetPort (obfuscated com.gprinter.io.b, not served): no network
// printer is reached; the port records what it was told to print and then reports the printer ready.
// c = openPort, a = closePort, f = writeDataImmediately, d = readData.
package com.gprinter.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class b {
    private final String ip;
    private final int port;
    private boolean open;
    private boolean statusPending;
    /** Bytes written to the printer. */
    public final ByteArrayOutputStream written = new ByteArrayOutputStream();

    public b(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public boolean c() {
        open = true;
        return true;
    }

    public boolean a() {
        open = false;
        return true;
    }

    public void f(Vector<Byte> data, int offset, int length) throws IOException {
        if (!open) {
            throw new IOException("port " + ip + ":" + port + " is closed");
        }
        for (int i = offset; i < offset + length; i++) {
            written.write(data.get(i));
        }
        statusPending = true;
    }

    /** One status byte 0x00 (ready, no error) after each write; 0 bytes otherwise. */
    public int d(byte[] buffer) throws IOException {
        if (!open) {
            return -1;
        }
        if (statusPending && buffer.length > 0) {
            statusPending = false;
            buffer[0] = 0;
            return 1;
        }
        return 0;
    }
}
