package com.jalnevel.mylibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A serial port device file opened for reading and writing; the line settings are those the
 * port is opened with (baud rate, data bits, parity, stop bits, flow control).
 */
public class SerialPortModel {
    private final File device;
    private final int baudRate;
    private final int dataBits;
    private final String parity;
    private final int stopBits;
    private final String flowControl;
    private final FileInputStream inputStream;
    private final FileOutputStream outputStream;

    public SerialPortModel(File device, int baudRate, int dataBits, String parity, int stopBits,
                           String flowControl) throws IOException {
        if (!device.canRead() || !device.canWrite()) {
            throw new IOException("cannot open serial port " + device);
        }
        this.device = device;
        this.baudRate = baudRate;
        this.dataBits = dataBits;
        this.parity = parity;
        this.stopBits = stopBits;
        this.flowControl = flowControl;
        this.inputStream = new FileInputStream(device);
        this.outputStream = new FileOutputStream(device);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void close() throws IOException {
        inputStream.close();
        outputStream.close();
    }
}
