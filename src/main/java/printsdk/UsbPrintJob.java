package printsdk;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * One ESC/POS print job for a USB receipt printer: text, line feed and paper cut are collected
 * and sent to the printer's bulk OUT endpoint by startPrint().
 */
public class UsbPrintJob {
    private static final int TIMEOUT = 3000;

    private final UsbDeviceConnection connection;
    private final UsbEndpoint endpoint;
    private final ByteArrayOutputStream job = new ByteArrayOutputStream();

    public UsbPrintJob(UsbDeviceConnection connection, UsbEndpoint endpoint) {
        this.connection = connection;
        this.endpoint = endpoint;
    }

    /**
     * 0 = ready; -1 = no USB printer connection.
     */
    public int getStatus() {
        return connection != null && endpoint != null ? 0 : -1;
    }

    public void addText(String text) {
        try {
            byte[] bytes = text.getBytes("GBK");
            job.write(bytes, 0, bytes.length);
        } catch (UnsupportedEncodingException e) {
            job.write(text.getBytes(), 0, text.getBytes().length);
        }
    }

    /** ESC d n */
    public void setFeedLine(int lines) {
        job.write(new byte[]{0x1b, 0x64, (byte) lines}, 0, 3);
    }

    /** GS V m */
    public void setCutPaper(int mode) {
        job.write(new byte[]{0x1d, 0x56, (byte) mode}, 0, 3);
    }

    /**
     * Sends the job; true when every byte went out.
     */
    public boolean startPrint() {
        byte[] data = job.toByteArray();
        job.reset();
        if (getStatus() != 0) {
            return false;
        }
        byte[] init = {0x1b, 0x40};
        connection.bulkTransfer(endpoint, init, init.length, TIMEOUT);
        return connection.bulkTransfer(endpoint, data, data.length, TIMEOUT) == data.length;
    }
}
