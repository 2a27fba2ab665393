package com.quarinex.shell.interceptor.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.InterceptorCallback;
import com.quarinex.router.facade.template.IInterceptor;

/**
 * The "openminip" command opens a WeChat mini program: WeChat is started (the mini program itself
 * is chosen there) and the route is not opened as a screen. Without WeChat installed the user is
 * told so. Other routes go on.
 */
public class WxMiniProgramInterceptor implements IInterceptor {

    public static final String CMD_OPEN_MINI_PROGRAM = "openminip";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    @Override
    public void process(Context context, Postcard postcard, InterceptorCallback callback) {
        if (!TextUtils.equals(CMD_OPEN_MINI_PROGRAM, postcard.getDestinationKey())) {
            callback.onContinue(postcard);
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        } else {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
        callback.onInterrupt(new IllegalStateException("opened in WeChat: " + postcard.getPath()));
    }
}
