/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** RF CPU card. */
public class RFCpuCardDriver extends RFDriver {
    public RFCpuCardDriver(String packageName, String deviceName) {
        super(packageName, deviceName);
    }
}
