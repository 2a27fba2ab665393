/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** RF (contactless) card base: a card type bound to a client package and a reader device name. */
public class RFDriver {
    protected final String packageName;
    protected final String deviceName;

    public RFDriver(String packageName, String deviceName) {
        this.packageName = packageName;
        this.deviceName = deviceName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
