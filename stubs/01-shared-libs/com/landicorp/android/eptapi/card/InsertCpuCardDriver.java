/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** CPU (IC) card. */
public class InsertCpuCardDriver extends InsertDriver {
    public InsertCpuCardDriver(String packageName, String deviceName) {
        super(packageName, deviceName);
    }
}
