/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** CPU (IC) card. */
public class g_2 extends h_2 {
    public g_2(String packageName, String deviceName) {
        super(packageName, deviceName);
    }
}
