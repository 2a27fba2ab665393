// Stand-in for the UnionPay control SDK callback (com.unionpay.UPQuerySEPayInfoCallback), vendor jar only, not served.
package com.unionpay;

import android.os.Bundle;

public interface UPQuerySEPayInfoCallback {

    void onResult(String tsmName, String seTypes, int isPayAppInstalled, Bundle data);

    void onError(String tsmName, String tn, String errCode, String errDesc);
}
