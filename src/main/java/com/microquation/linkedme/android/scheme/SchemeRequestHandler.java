/*
 * Serves one HTTP request on an accepted socket and turns a local /lkme request into an app
 * launch. The request line must carry android_scheme and lm_timestamp parameters, with a timestamp
 * close to the device clock. The decoded scheme is parsed as a browsable intent URI and must
 * resolve to an activity. A target in another app needs a 32-character torberio.sdk.key in its
 * meta-data, and stored brand and model lists can refuse it. The final scheme is saved to
 * preferences and the launch is posted to the main thread. Every path ends by writing a 204 or 200
 * status and closing the socket.
 */
package com.microquation.linkedme.android.scheme;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.microquation.linkedme.android.LinkedMeSdk;
import torberio.params.TorbeRioUtils;

/**
 * 内嵌http server 处理请求
 * 实现 Runnable 接口
 */
public class SchemeRequestHandler implements Runnable {
    private Socket socket;
    private Context context;

    public SchemeRequestHandler(Context context, Socket socket) {
        this.context = context;
        this.socket = socket;
    }


    @Override
    public void run() {
        try {
            // Only the first line, the request line, is read; headers and body are ignored.
            BufferedReader br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            String input = br.readLine();
            if (input == null) {
                sendNoContent(socket);
                return;
            }
            // 根据正则表达式取参
            Pattern pattern = Pattern.compile("\\/lkme\\?(android_scheme=\\S*)");
            // Group 1 starts at android_scheme= and runs up to the first whitespace. For "GET
            // /lkme?android_scheme=x&lm_timestamp=1 HTTP/1.1" it is
            // "android_scheme=x&lm_timestamp=1".
            Matcher matcher = pattern.matcher(input);
            if (!matcher.find()) {
                sendNoContent(socket);
                return;
            }
            if (matcher.groupCount() != 1) {
                sendNoContent(socket);
                return;
            }
            String params = matcher.group(1);
            String[] lists = TextUtils.split(params, "&");
            // With fewer than two pieces, lm_timestamp cannot be present alongside android_scheme.
            if (lists.length < 2) {
                sendNoContent(socket);
                return;
            }
            // 拆分参数
            HashMap<String, String> hashMap = new HashMap<>();
            for (String keyValues : lists) {
                String[] keyValue = TextUtils.split(keyValues, "=");
                // A piece with no '=' or with more than one is skipped, so a value holding a raw
                // '=' is lost. Values are still URL-encoded at this point.
                if (keyValue.length == 2) {
                    hashMap.put(keyValue[0], keyValue[1]);
                }
            }
            // lkme 必须得包含 android_scheme
            if (!hashMap.containsKey("android_scheme")) {
                sendNoContent(socket);
                return;
            }
            // 必须得包含时间戳
            if (!hashMap.containsKey("lm_timestamp")) {
                sendNoContent(socket);
                return;
            }
            String androidScheme = hashMap.get("android_scheme");
            if (TextUtils.isEmpty(androidScheme)) {
                sendNoContent(socket);
                return;
            }
            String lmTimestamp = hashMap.get("lm_timestamp");
            if (TextUtils.isEmpty(lmTimestamp)) {
                sendNoContent(socket);
                return;
            }
            // The next check accepts from 500 ms before now to 1000 ms after. With now at
            // 1,000,000, timestamps 999,500 to 1,001,000 pass. A non-numeric value throws and ends
            // in a 204 through the outer catch.
            assert lmTimestamp != null;
            // 时间戳需在当前时间前500ms到后1000ms之内
            if (Long.valueOf(lmTimestamp) < (new Date().getTime() - 500) || (Long.valueOf(lmTimestamp) > (new Date().getTime() + 1000))) {
                sendNoContent(socket);
                return;
            }

            androidScheme = URLDecoder.decode(androidScheme, "UTF-8");
            // The timestamp is appended to the decoded scheme so it is carried into the parsed
            // intent.
            androidScheme += "&lm_timestamp=" + lmTimestamp;
            Intent intent = parseBrowsableUri(androidScheme);
            if (intent == null) {
                sendNoContent(socket);
                return;
            }
            PackageManager manager = context.getPackageManager();
            // MATCH_DEFAULT_ONLY limits resolution to activities that accept the default category,
            // which startActivity requires.
            ResolveInfo resolveActivity = manager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveActivity == null) {
                sendNoContent(socket);
                return;
            }
            ActivityInfo activityInfo = resolveActivity.activityInfo;
            if (activityInfo.packageName == null) {
                sendNoContent(socket);
                return;
            }

            // All three preference values are comma-separated lists. Brands and start types are
            // parallel, so the index of the matching brand picks the mode.
            String deviceBrandList = TorbeRioUtils.getPrefHelper(context).getDeviceBrand().toLowerCase();
            String deviceModelList = TorbeRioUtils.getPrefHelper(context).getDeviceModel().toLowerCase();
            String startType = TorbeRioUtils.getPrefHelper(context).getStartType().toLowerCase();
            boolean isContains = false;
            String mode = "0";
            String[] brands = TextUtils.split(deviceBrandList, ",");
            String[] models = TextUtils.split(deviceModelList, ",");
            String[] startTypes = TextUtils.split(startType, ",");
            // Example: brands "xiaomi,huawei" with start types "0,1" and Build.BRAND "HUAWEI"
            // match at index 1, giving mode "1". A model match sets isContains but leaves mode at
            // "0".
            for (int i = 0; i < brands.length; i++) {
                String brand = brands[i];
                if (TextUtils.equals(brand, android.os.Build.BRAND.toLowerCase())) {
                    isContains = true;
                    if (i < startTypes.length) {
                        mode = startTypes[i];
                    }
                    break;
                }
            }
            for (String model : models) {
                if (TextUtils.equals(model, Build.MODEL.toLowerCase())) {
                    isContains = true;
                    break;
                }
            }
            // On a listed brand or model, only intents that resolve to this app itself go on.
            if (isContains && !TextUtils.equals(activityInfo.packageName, context.getPackageName())) {
                sendNoContent(socket);
                return;
            }

            String TorbeRioKey = "";
            // For the host app, hs_from stays empty. Any other app must declare a 32-character
            // key, which is then sent as hs_from.
            if (!TextUtils.equals(activityInfo.packageName, context.getPackageName())) {
                ApplicationInfo applicationInfo = manager.getApplicationInfo(activityInfo.packageName, PackageManager.GET_META_DATA);
                Bundle metaData = applicationInfo.metaData;
                if (metaData == null) {
                    sendNoContent(socket);
                    return;
                }
                if (metaData != null) {
                    TorbeRioKey = metaData.getString("torberio.sdk.key");
                    if (TorbeRioKey == null || TorbeRioKey.length() != 32) {
                        sendNoContent(socket);
                        return;
                    }
                }
            }
            String AndroidScheme = androidScheme + "&hs_from=" + TorbeRioKey;
            // Parsed again because the appended hs_from changes the URI; the earlier intent is
            // discarded.
            intent = parseBrowsableUri(AndroidScheme);
            if (TorbeRioUtils.getPrefHelper(context) != null) {
                TorbeRioUtils.getPrefHelper(context).setHttpServerUriScheme(AndroidScheme);
            }
            if (intent != null) {
                final String m = mode;
                final Intent finalIntent = intent;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        TorbeRioUtils.log("open App");
                        try {
                            // Mode "1" brings the current activity's task to the front instead of
                            // starting the intent. It does nothing when no current activity is
                            // tracked.
                            if (TextUtils.equals("1", m)) {
                                if (LinkedMeSdk.getInstance().getCurrentActivity() == null) {
                                    return;
                                }
                                // moveTaskToFront exists only from API 11, so older devices do
                                // nothing in mode "1".
                                if (Build.VERSION.SDK_INT >= 11) {
                                    ActivityManager activity = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                                    int taskId = LinkedMeSdk.getInstance().getCurrentActivity().getTaskId();
                                    TorbeRioUtils.log("task id == " + taskId);
                                    if (taskId != -1) {
                                        LinkedMeSdk.getInstance().setOpenByTaskId(true);
                                        activity.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME);
                                    }
                                }
                            } else {
                                // NEW_TASK is set because the context need not be an Activity.
                                finalIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(finalIntent);
                            }
                        } catch (Exception e) {
                            TorbeRioUtils.log(e.getMessage());
                        }
                    }
                });
                // 200 is sent as soon as the launch is posted, before it runs, so launch failures
                // are only logged.
                sendOk(socket);
                return;
            } else {
                sendNoContent(socket);
                return;
            }
        } catch (Exception e) {
            sendNoContent(socket);
            TorbeRioUtils.log(e.getMessage());
        }
    }

    private static Intent parseBrowsableUri(String uri) throws URISyntaxException {
        // Component and selector are cleared so the URI cannot name an exact target. Only
        // activities whose filters accept the BROWSABLE category can then match.
        Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        if (intent != null) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            if (Build.VERSION.SDK_INT >= 15) {
                intent.setSelector(null);
            }
        }
        return intent;
    }

    // 204
    private void sendNoContent(Socket socket) {
        try {
            // print does not trigger the writer's autoflush, so the explicit flush sends the bytes
            // before the socket closes. Each connection therefore carries exactly one response.
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            out.print("HTTP/1.0 204" + "\r\n");
            out.print("Content type: application/json" + "\r\n");
            out.print("\r\n");
            out.flush();
            socket.close();
        } catch (IOException e) {
            TorbeRioUtils.log(e.getMessage());
        }
    }

    // 200
    private void sendOk(Socket socket) {
        try {
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            out.print("HTTP/1.0 200" + "\r\n");
            out.print("Content type: application/json" + "\r\n");
            out.print("\r\n");
            out.flush();
            socket.close();
        } catch (IOException e) {
            TorbeRioUtils.log(e.getMessage());
        }
    }
}
