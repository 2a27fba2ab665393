/*
 * Hooks Huawei vendor push into the PushInitializer contract; only register does any work.
 */
package push.huawei;

import android.app.Application;
import android.content.Context;

import com.quarinex.component.util.LogUtil2;

import org.android.agoo.huawei.HuaWeiRegister;

import tg.PushInitializer;

public class HuaweiPushInitializer implements PushInitializer {

    @Override
    public void init(Context context) {

    }

    @Override
    public void register(Context context) {
        // Registration needs an Application, so null or any other kind of Context is silently
        // skipped.
        if (context != null && context instanceof Application) {
            LogUtil2.log("uuuuuuuuuuuuuuu华为应用注册 开始");
            HuaWeiRegister.register((Application) context);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {

    }

    @Override
    public String getToken() {
        // No token is exposed here, so callers always get null.
        return null;
    }
}
