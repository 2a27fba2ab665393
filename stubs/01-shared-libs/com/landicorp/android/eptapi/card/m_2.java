/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** SLE4428 memory card. */
public class m_2 extends h_2 {
    public m_2(String packageName, String deviceName) {
        super(packageName, deviceName);
    }
}
