// Stand-in for the GPrinter SDK's EthernetPort (com.gprinter.io, not served): no network
// printer is reached; the port records what it was told to print and then reports the printer ready.
package com.gprinter.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class EthernetPort {
    private final String ip;
    private final int port;
    private boolean open;
    private boolean statusPending;
    /** Bytes written to the printer. */
    public final ByteArrayOutputStream written = new ByteArrayOutputStream();

    public EthernetPort(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public boolean openPort() {
        open = true;
        return true;
    }

    public boolean closePort() {
        open = false;
        return true;
    }

    public void writeDataImmediately(Vector<Byte> data, int offset, int length) throws IOException {
        if (!open) {
            throw new IOException("port " + ip + ":" + port + " is closed");
        }
        for (int i = offset; i < offset + length; i++) {
            written.write(data.get(i));
        }
        statusPending = true;
    }

    /** One status byte 0x00 (ready, no error) after each write; 0 bytes otherwise. */
    public int readData(byte[] buffer) throws IOException {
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
