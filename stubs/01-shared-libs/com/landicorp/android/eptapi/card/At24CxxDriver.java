/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** AT24Cxx memory card; the int picks the capacity (0 = AT24C01 ... 6 = AT24C64). */
public class At24CxxDriver extends InsertDriver {
    private final int type;

    public At24CxxDriver(String packageName, int type, String deviceName) {
        super(packageName, deviceName);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
