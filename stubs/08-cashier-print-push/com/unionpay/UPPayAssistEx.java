// Stand-in for the UnionPay control SDK (com.unionpay.UPPayAssistEx), vendor jar only, not served.
// Plain payment stand-in: no UnionPay app or secure element is present. The SE query answers with
// an error, and a started payment is only recorded; nothing is paid and no result comes back.
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {

    /** The mode and order number (tn) of the last payment started, for a run to inspect. */
    private static String lastTn;
    private static String lastSeType;

    public static void getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        if (callback != null) {
            callback.onError("", "", "01", "no SE pay on this device");
        }
    }

    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        lastTn = tn;
        lastSeType = null;
        return 0;
    }

    public static int startSEPay(Context context, String spId, String sysProvider, String tn, String mode, String seType) {
        lastTn = tn;
        lastSeType = seType;
        return 0;
    }

    public static String getLastTn() {
        return lastTn;
    }

    public static String getLastSeType() {
        return lastSeType;
    }
}
