/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** SLE4428 memory card. */
public class Sim4428Driver extends InsertDriver {
    public Sim4428Driver(String packageName, String deviceName) {
        super(packageName, deviceName);
    }
}
