/*
 * Holds one deep link in static state so it can be opened once the user is logged in, and clears
 * it after a delay. While logged out, handleUri stores the intent's URI. Once logged in, it posts
 * a task 500 ms later that opens that URI, or the held one, through the router. setPendingUrl arms
 * a five-minute clear. Each new clear cancels the previous one first, so only one clear task is
 * queued at a time.
 */
package com.quarinex.common.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.component.util.UrlParamUtil;
import com.quarinex.router.Router;
import com.quarinex.router.util.RouterUtils;
import com.daldenia.component.util.MainThreadHandler;

public class PendingUrlHolder {

    public static String pendingUrl;
    /**
     * The last clear task posted, kept so it can be cancelled when a new one is scheduled.
     */
    private static Runnable clearTask;

    public static void scheduleClear(int delay) {
        resetClearTask(delay);
    }

    private static void resetClearTask(int delay) {
        if (clearTask != null) {
            MainThreadHandler.getInstance().cancel(clearTask);
        }
        // When the URL is empty, the old task is cancelled but no new one is posted.
        if (!TextUtils.isEmpty(pendingUrl)) {
            clearTask = new Runnable() {
                @Override
                public void run() {
                    pendingUrl = "";
                }
            };
            MainThreadHandler.getInstance().postTaskDelayed(clearTask, delay);
        }
    }

    public static void setPendingUrl(String url) {
        pendingUrl = url;
        // 5 * 60 * 1000 = 300000 ms, so an unopened link is dropped after five minutes.
        resetClearTask(5 * 60 * 1000);
    }

    public static void openPendingUrl(Activity activity) {
        if (!TextUtils.isEmpty(pendingUrl)) {
            // An empty Intent carries no data, so the posted task falls back to pendingUrl.
            handleUri(activity, new Intent());
        }
    }

    public static void handleUri(final Activity activity, final Intent intent) {
        if (!LoginSessionCache.getInstance().isLogin()) {
            Uri uri = intent.getData();
            if (uri != null) {
                setPendingUrl(uri.toString());
            }
            return;
        }
        Runnable r = new Runnable() {

            @Override
            public void run() {

                //首先判断Intent是否带有Uri
                Uri uri = intent.getData();
                //如果没有链接，再取客户端保存的路由
                if (uri == null && !TextUtils.isEmpty(pendingUrl)) {
                    try {
                        uri = Uri.parse(pendingUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                    String url = uri.toString();
                    String host = uri.getHost();
                    String cmd = UrlParamUtil.getUrlParam(url, "cmd");

                    //判断url是正常的http链接，还是app自定义吃链接，分别对应的处理方式
                    boolean startHttp =
                        (!TextUtils.isEmpty(host) && host.indexOf(".") > 0) || (!TextUtils
                            .isEmpty(cmd));

                    //既不是http链接也没有cmd参数时，不做处理
                    if (!startHttp) {
                        // To go on, a host needs a dot after its first character, or the URL needs
                        // a non-empty cmd parameter. A host such as "home" with no cmd returns
                        // here, before the clear below, so the held URL waits for its five-minute
                        // timer.
                        return;
                    }
                    String WEB_HOST = "";
                    String tmpUrl = RouterUtils.changeUrlScheme(WEB_HOST, url);
                    Router.getInstance().build(tmpUrl).navigation(activity);
                }
                // A delay of 0 clears the held URL on the next main-thread turn, so a later
                // openPendingUrl finds nothing to open.
                scheduleClear(0);
            }
        };
        //延迟执行
        MainThreadHandler.getInstance().postTaskDelayed(r, 500);
    }

}
