/*
 * Scans the attached USB devices for an interface of the printer class that the app already has
 * permission for. It opens the device on that interface's first bulk OUT endpoint and keeps the
 * result in static fields. init must run before anything writes through connection and endpoint.
 * release gives back the claimed interface, closes the connection and clears all three fields.
 */
package com.quarinex.printer.core.ccls1;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

/**
 * Finds the USB receipt printer (an interface of the printer class) and opens it; the connection
 * and its bulk OUT endpoint are kept statically for the print jobs.
 */
public class UsbPrintManager {
    private static final String TAG = "UsbPrintManager";
    private static UsbPrintManager instance;

    /**
     * Public and static, so every caller shares them; both are null until init succeeds and again
     * after release.
     */
    public static UsbDeviceConnection connection;
    public static UsbEndpoint endpoint;

    /**
     * Kept so release can give back exactly the interface that init claimed.
     */
    private UsbInterface usbInterface;

    public static synchronized UsbPrintManager getInstance() {
        if (instance == null) {
            instance = new UsbPrintManager();
        }
        return instance;
    }

    /**
     * Opens the first attached printer the app may use; without one the connection stays null.
     */
    public void init(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Returns without logging when there is no USB service or device list.
        if (manager == null || manager.getDeviceList() == null) {
            return;
        }
        for (UsbDevice device : manager.getDeviceList().values()) {
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface intf = device.getInterface(i);
                // Permission is only checked here, never requested, so a printer without granted
                // permission is skipped.
                if (intf.getInterfaceClass() != UsbConstants.USB_CLASS_PRINTER || !manager.hasPermission(device)) {
                    continue;
                }
                for (int e = 0; e < intf.getEndpointCount(); e++) {
                    UsbEndpoint ep = intf.getEndpoint(e);
                    if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                        UsbDeviceConnection conn = manager.openDevice(device);
                        // force true detaches any kernel driver bound to the interface; if the
                        // claim fails, the opened connection is closed below.
                        if (conn != null && conn.claimInterface(intf, true)) {
                            usbInterface = intf;
                            connection = conn;
                            endpoint = ep;
                            return;
                        }
                        if (conn != null) {
                            conn.close();
                        }
                        // Only the first bulk OUT endpoint of an interface is tried; on failure
                        // the scan moves on to the next interface.
                        break;
                    }
                }
            }
        }
        Log.w(TAG, "no USB printer found");
    }

    public void release() {
        if (connection != null) {
            if (usbInterface != null) {
                connection.releaseInterface(usbInterface);
            }
            connection.close();
        }
        // Cleared even when nothing was open, so a second release does nothing more.
        connection = null;
        endpoint = null;
        usbInterface = null;
    }
}
