/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.emv.process.data;

/** GPO (Get Processing Options) parameter, kept as its binary form. */
public class GPOParameter {
    private byte[] data = new byte[0];

    public boolean fromBinary(byte[] bytes) {
        if (bytes == null) {
            return false;
        }
        data = bytes.clone();
        return true;
    }

    public byte[] toBinary() {
        return data.clone();
    }
}
