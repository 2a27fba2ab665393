/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** AT1608 / AT153 memory card. */
public class At1608Driver extends InsertDriver {
    public At1608Driver(String packageName, String deviceName) {
        super(packageName, deviceName);
    }
}
