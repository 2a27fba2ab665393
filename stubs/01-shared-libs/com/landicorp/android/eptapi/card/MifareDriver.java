/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** Mifare S50/S70 card. */
public class MifareDriver extends RFDriver {
    public MifareDriver(String packageName, String deviceName) {
        super(packageName, deviceName);
    }
}
