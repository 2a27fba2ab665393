/* Stand-in for the Landi EPT API (com.landicorp.android.eptapi, vendor jar, not served): no card reader here. */
package com.landicorp.android.eptapi.card;

/** AT102 memory card; the int is the card's type code. */
public class At1604Driver extends InsertDriver {
    private final int type;

    public At1604Driver(String packageName, int type) {
        this(packageName, type, "USERCARD");
    }

    public At1604Driver(String packageName, int type, String deviceName) {
        super(packageName, deviceName);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
