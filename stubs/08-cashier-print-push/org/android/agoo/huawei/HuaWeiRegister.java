// Stand-in for the Umeng Huawei channel (org.android.agoo.huawei.HuaWeiRegister), not served by any registry.
// Plain stand-in: the registration is recorded; no Huawei service answers it.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    private static boolean registered;

    public static void register(Application application) {
        registered = application != null;
    }

    public static boolean isRegistered() {
        return registered;
    }
}
