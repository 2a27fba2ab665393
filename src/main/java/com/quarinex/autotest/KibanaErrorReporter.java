/*
 * Collects diagnostic records and sends them to the "reportErrorData" endpoint on the auto-test
 * host. The records come from network callbacks (Volley errors, OkHttp responses), web-page
 * errors, Java throwables and KWKibanaException objects. Each reporting callback builds a cold
 * RxJava chain that zips the device and session fields from buildBaseInfo with parts specific to
 * the event, such as host, resolved IP, a URL without its query, and a pretty-printed detail blob.
 * The chain turns the merged JSONObject into a string and hands it to postLogRecord, which adds
 * fixed fields and posts it through ReportApi. Every chain subscribes on the io scheduler and is
 * fire-and-forget, and any error on the way is replaced by an empty ReportResult, so a failed
 * report is silently dropped. The instance's construction fields, its Gson, and the
 * AutoTestManager singleton (host, task id, serial number) are read by every chain.
 */
package com.quarinex.autotest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.component.base.KidBaseActivity;
import com.quarinex.component.function.kibana.KWKibanaException;
import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.function.net.RetrofitManager;
import com.quarinex.component.function.net.host.BackendUrlSetting;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kibana.KibanaLogReporter;
import com.quarinex.kibana.KibanaRespModel;

import app.monitor.LogLevel2;
import app.monitor.NetworkUtils;
import app.monitor.UploadService;
import app.monitor.WebErrorCodes;

import com.android.volley.toolbox.HttpHeaderParser;

import report.ReportApi;
import report.ReportResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function5;
import io.reactivex.schedulers.Schedulers;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are assigned only in the constructor and then only read, so each report's mutable data
 * lives in locals created inside its own chain.
 */
public class KibanaErrorReporter implements KibanaListener {




    /**
     * Used to read network type, SIM operator and app version, and to reach ActivityManager when
     * naming the top activity.
     */
    private Context context;

    /**
     * Chooses the "env" value in every base record: "test" when true, "pro" otherwise.
     */
    private boolean testMode;

    private String deviceId;

    private String appName;

    /**
     * Optional hook that buildBaseInfo calls last, so it can add fields to the base JSON or
     * overwrite any of them; null means no enrichment.
     */
    private KibanaLogReporter.ExtraInfoProvider processor;

    private Gson gson;

    public KibanaErrorReporter(Context context, boolean testMode, String appName, String deviceId, String sid) {
        // Delegates with a null processor, so base records carry only the built-in fields.
        this(context, testMode, appName, deviceId, sid, null);
    }

    public KibanaErrorReporter(Context context, boolean testMode, String appName, String deviceId, String sid,
                               KibanaLogReporter.ExtraInfoProvider processor) {
        this.context = context;
        this.testMode = testMode;
        this.appName = appName;
        this.deviceId = deviceId;
        this.processor = processor;
        this.gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }

    private String getServerHost() {
        // Read on every report rather than cached, so a host change in AutoTestManager applies to
        // the next record built.
        return AutoTestManager.getInstance().getUrlHost();
    }

    private Observable<String> resolveDomain(String url) {
        // defer delays the parse until subscription, so it happens on the io thread where the
        // enclosing chain subscribes.
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() {
                String host = Uri.parse(url).getHost();
                // RxJava 2 rejects null items, so a URL without a host (for example a relative
                // path) yields "" instead of breaking the zip.
                return Observable.just(StringUtils.nullToEmpty(host));
            }
        });
    }

    /**
     * 去掉url中的查询参数
     */
    private Observable<String> stripQuery(String url) {
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() {
                return Observable.just(Uri.parse(url).buildUpon().clearQuery().toString());
            }
        });
    }

    /**
     * Produces one string of the form "##requestUrl:<url>##params:<json>##headers:<json>". A null
     * params map becomes an empty params section.
     */
    private Observable<String> buildRequestInfo(final String url, final Map<String, String> params, final Map<String, String> headers) {
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("##").append("requestUrl:").append(url).append("##")
                        .append("params:").append(params == null ? "" : gson.toJson(params)).append("##")
                        .append("headers:").append(gson.toJson(headers));
                return Observable.just(stringBuffer.toString());
            }
        });
    }

    /**
     * 获取主机ip
     */
    private Observable<String> resolveRemoteIp(final String url) {

        // Performs a DNS lookup via InetAddress, which blocks, so it relies on the caller's
        // subscribeOn(io) to stay off the main thread.
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() throws Exception {
                String host = Uri.parse(url).getHost();
                // Uri.getHost returns null for a URL without a host, and
                // InetAddress.getByName(null) resolves to a loopback address rather than failing.
                String resolveAddress = InetAddress.getByName(host).getHostAddress();
                return Observable.just(resolveAddress);
            }
        }).onErrorReturn(new Function<Throwable, String>() {
            @Override
            public String apply(Throwable throwable) {
                return StringUtils.nullToEmpty(throwable.getMessage());
            }
        });
    }

    /**
     * Builds a fresh JSONObject for each subscription, with the fields shared by all record kinds.
     * Optional fields are added only when non-empty, and "timestamp" is the epoch millisecond at
     * which the map runs, not the time the event occurred.
     */
    private Observable<JSONObject> buildBaseInfo() {
        return Observable.just(context).map(new Function<Context, JSONObject>() {

            @Override
            public JSONObject apply(Context context) throws Exception {
                JSONObject json = new JSONObject();
                json.put("device", "android");
                // Brand and model are joined without a separator, for example "BrandX" + "M1"
                // gives "BrandXM1".
                json.put("devicetype", Build.BRAND + Build.MODEL);
                json.put("os", Build.VERSION.RELEASE);
                json.put("env", testMode ? "test" : "pro");
                if (!TextUtils.isEmpty(appName)) {
                    json.put("app", appName);
                }
                // Task id and serial number are read from the AutoTestManager singleton at build
                // time, so records built before a task starts carry neither value.
                String taskId = AutoTestManager.getInstance().getTaskId();
                if (!TextUtils.isEmpty(taskId)) {
                    json.put("taskId", taskId);
                }

                String serialNo = AutoTestManager.getInstance().getSerialNo();
                if (!TextUtils.isEmpty(taskId)) {
                    json.put("serialNo", serialNo);
                }

                String version = NetworkUtils.getAppVersion(context);
                if (!TextUtils.isEmpty(version)) {
                    json.put("version", version);
                }
                // Uid and phone come from the currently logged-in account. With no account, both
                // keys are absent.
                AuthAccount account = Internal.getInstance().getAuthAccount();
                if (account != null) {
                    String uid = account.getUid();
                    if (!TextUtils.isEmpty(uid)) {
                        json.put("uid", uid);
                    }
                    String mobile = account.getPhone();
                    if (!TextUtils.isEmpty(mobile)) {
                        json.put("phone", mobile);
                    }
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    json.put("deviceid", deviceId);
                }
                String networkType = NetworkUtils.getNetworkType(context);
                if (!TextUtils.isEmpty(networkType)) {
                    json.put("nettype", networkType);
                }
                String operator = NetworkUtils.getSimOperator(context);
                if (!TextUtils.isEmpty(operator)) {
                    json.put("carrier", operator);
                }
                // Added unconditionally, in milliseconds since the epoch.
                json.put("timestamp", System.currentTimeMillis());

                // Only a top activity of type KidBaseActivity contributes a page route, stored as
                // "cmd=" followed by its router command. Other activities, or none, leave
                // "pageStack" out.
                Activity activity = UVBaseApplication.Companion.getInstance().getTopActivity();
                if (activity instanceof KidBaseActivity) {
                    String cmd = ((KidBaseActivity) activity).getPageRouterCmd();
                    if (!TextUtils.isEmpty(cmd)) {
                        json.put("pageStack", "cmd=".concat(cmd));
                    }
                }
                // Runs after every built-in field is set, so values written by the processor win
                // over the ones above.
                if (processor != null) {
                    processor.enrich(json);
                }
                return json;
            }
        });

    }

    /**
     * Reports a request/response pair with caller-given logType and level. Five single-item
     * sources are zipped, and the combiner receives their values in source order (detail blob,
     * host, IP, stripped URL, base JSON), so reordering either list mislabels fields.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRequest(String method, String url, Map<String, String> params, Map<String, String> headers,
                          Object response, @NotNull String logType, @NotNull String level) {
        //如果返回结果是Exception,组装异常信息
        Observable.zip(buildRequestInfo(url, params, headers).map(new Function<String, String>() {
                    @Override
                    public String apply(String s) {
                        // The detail map keeps the full URL and the JSON-encoded header and
                        // parameter maps. Gson turns each map into a JSON text, which is stored as
                        // a string value inside this map.
                        Map<String, Object> info = new HashMap();
                        info.put("url", url);
                        info.put("headres", gson.toJson(headers));
                        info.put("params", gson.toJson(params));
                        // A VolleyError that carries an HTTP response records status, network time
                        // and decoded body. Without one, as when no response arrived, only the
                        // error class name and message are recorded.
                        if (response instanceof VolleyError) {

                            StringBuilder stringBuilder = new StringBuilder(s);

                            String dataString;
                            NetworkResponse networkResponse = ((VolleyError) response).networkResponse;
                            if (networkResponse != null) {
                                try {
                                    // The body bytes are decoded with the charset named in the
                                    // response headers. If that charset name is not supported, the
                                    // catch decodes with the platform default instead.
                                    dataString = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                                } catch (UnsupportedEncodingException e) {
                                    dataString = new String(((VolleyError) response).networkResponse.data);
                                }
                                info.put("statusCode", ((VolleyError) response).networkResponse.statusCode);
                                info.put("duration", ((VolleyError) response).networkResponse.networkTimeMs);
                                info.put("response", dataString);
                            } else {
                                info.put("error", response.getClass().getName());
                                info.put("cause", ((VolleyError) response).getMessage());
                            }
                        } else {
                            // Any non-Volley response is recorded by its toString, and a null
                            // response by the literal text "null".
                            info.put("response", (response == null ? "null" : response.toString()));
                        }
                        return gson.toJson(info);
                    }
                }),
                resolveDomain(url),
                resolveRemoteIp(url),
                stripQuery(url),
                buildBaseInfo(),
                new Function5<String, String, String, String, JSONObject, String>() {
                    @Override
                    public String apply(String logInfo, String host, String remoteIp, String cleanUrl, JSONObject info) throws Exception {
                        // These put calls run after buildBaseInfo, so they overwrite base fields
                        // of the same name, notably replacing nothing-else "url" with the
                        // query-free form.
                        info.put("domain", host);
                        info.put("remoteip", remoteIp);
                        info.put("url", cleanUrl);
                        info.put("info", logInfo);
                        info.put("logtype", logType);
                        info.put("method", method);
                        info.put("level", level);
                        return info.toString();
                    }
                })
                .flatMap(new Function<String, ObservableSource<ReportResult>>() {
                    @Override
                    public ObservableSource<ReportResult> apply(String s) {
                        return postLogRecord(s);
                    }
                })
                .onErrorReturn(new Function<Throwable, ReportResult>() {
                    @Override
                    public ReportResult apply(Throwable throwable) {
                        return new ReportResult();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }


    /**
     * 上报web页面错误
     *
     * @param statusCode
     * @param url
     * @param logValue
     */
    @SuppressLint("CheckResult")
    @Override
    public void onMessage(int statusCode, String url, CharSequence logValue) {
        // Builds a "webcrashexception" record from base info alone, with no zip. The level is
        // looked up from that log type, and the status code is stored both as a number and with
        // its readable name from WebErrorCodes.
        buildBaseInfo().map(new Function<JSONObject, String>() {
            @Override
            public String apply(JSONObject json) throws Exception {
                String logType = "webcrashexception";
                json.put("logtype", logType);
                json.put("level", LogLevel2.levelOf(logType));
                // toStringOrEmpty keeps null URL or log text from reaching the JSON as a missing
                // value.
                json.put("url", NetworkUtils.toStringOrEmpty(url));
                json.put("logvalue", NetworkUtils.toStringOrEmpty(logValue));
                json.put("statusCode", statusCode);
                json.put("explain4statusCode", NetworkUtils.toStringOrEmpty(WebErrorCodes.getErrorName(statusCode)));
                return json.toString();
            }
        }).flatMap(new Function<String, ObservableSource<ReportResult>>() {
            @Override
            public ObservableSource<ReportResult> apply(String s) {
                return postLogRecord(s);
            }
        }).onErrorReturn(new Function<Throwable, ReportResult>() {
            @Override
            public ReportResult apply(Throwable throwable) {
                return new ReportResult();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart(long time) {

    }

    @SuppressLint("CheckResult")
    @Override
    public void onResponse(long duration, String url, String method, Map<String, String> headers, int statusCode) {
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFinish(long time) {

    }

    /**
     * Reports an OkHttp exchange once the body has been read, using the caller-given logType and
     * level. The deferred source makes all work, including reading the request body, start on
     * subscription.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onClose(@NotNull final okhttp3.Response response, final String responseBody,
                        @NotNull String logType, @NotNull String level) {
        Observable.defer(new Callable<ObservableSource<okhttp3.Response>>() {
                    @Override
                    public ObservableSource<okhttp3.Response> call() {
                        return Observable.just(response);
                    }
                })
                .flatMap(new Function<okhttp3.Response, Observable<String>>() {
                    @Override
                    public Observable<String> apply(final okhttp3.Response response) {
                        // Both timestamps are OkHttp's millisecond clock readings, so for example
                        // sent at 1000 and received at 1250 gives a duration of 250 ms.
                        final long duration = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
                        final okhttp3.Request request = response.request();
                        final String url = response.request().url().toString();
                        // Deferred so the request body is read only when the zip subscribes, on
                        // the io thread.
                        Observable<String> requestObservable = Observable.defer(new Callable<ObservableSource<? extends String>>() {
                            @Override
                            public ObservableSource<? extends String> call() {
                                Map<String, Object> info = new HashMap();

                                info.put("url", url);
                                // Authorization and Cookie headers are removed from a copy of the
                                // request headers before logging. gson.toJson of the resulting
                                // header text gives a quoted JSON string literal, not an object.
                                info.put("headres", gson.toJson(request.headers().newBuilder().removeAll("Authorization").removeAll("Cookie").build().toString()));
                                StringBuilder stringBuilder = new StringBuilder();
                                // Form bodies are flattened as name=value pairs, each followed by
                                // a comma. For example, fields a=1 and b=2 give "a=1,b=2,". Other
                                // body types are read as text by NetworkUtils, and an empty result
                                // adds nothing.
                                if (request.body() instanceof FormBody) {
                                    FormBody formBody = (FormBody) request.body();
                                    int size = formBody == null ? 0 : formBody.size();
                                    for (int i = 0; i < size; i++) {
                                        stringBuilder.append(formBody.name(i));
                                        stringBuilder.append("=");
                                        stringBuilder.append(formBody.value(i));
                                        stringBuilder.append(",");
                                    }
                                } else {
                                    String content = NetworkUtils.readRequestBody(request.body());
                                    if (!TextUtils.isEmpty(content)) {
                                        stringBuilder.append(content);
                                    }
                                }

                                info.put("params", stringBuilder.toString());

                                info.put("statusCode", response.code());
                                info.put("duration", duration);

                                // The response body is taken from the caller, since an OkHttp body
                                // can be read only once.
                                info.put("response", responseBody);

                                return Observable.just(gson.toJson(info));
                            }
                        });

                        // The combiner's parameter order here is host, IP, stripped URL, detail
                        // blob, base JSON, which differs from onRequest and must match the source
                        // order above.
                        return Observable.zip(resolveDomain(url),
                                resolveRemoteIp(url),
                                stripQuery(url),
                                requestObservable,
                                buildBaseInfo(),
                                new Function5<String, String, String, String, JSONObject, String>() {
                                    @Override
                                    public String apply(String host, String remoteIp, String cleanUrl, String logInfo, JSONObject info) throws Exception {
                                        info.put("domain", host);
                                        info.put("remoteip", remoteIp);
                                        info.put("url", cleanUrl);
                                        info.put("info", logInfo);
                                        // The method comes from the request that produced the
                                        // response, not from a caller argument.
                                        info.put("method", response.request().method());
                                        info.put("logtype", logType);
                                        info.put("level", level);
                                        return info.toString();
                                    }
                                });
                    }
                }).flatMap(new Function<String, ObservableSource<ReportResult>>() {
            @Override
            public ObservableSource<ReportResult> apply(String s) {
                return postLogRecord(s);
            }
        })
                .onErrorReturn(new Function<Throwable, ReportResult>() {
                    @Override
                    public ReportResult apply(Throwable throwable) {
                        return new ReportResult();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe();
    }

    /**
     * 根据http状态码上报服务器错误或业务错误
     */
    @SuppressLint("CheckResult")
    @Override
    public void onSocketMessage(final okhttp3.Response response, final String responseBody) {
        // Same record as onClose, except that logType and level are chosen from the HTTP status
        // inside the combiner instead of being passed in.
        Observable.defer(new Callable<ObservableSource<okhttp3.Response>>() {
                    @Override
                    public ObservableSource<okhttp3.Response> call() {
                        return Observable.just(response);
                    }
                })
                .flatMap(new Function<okhttp3.Response, Observable<String>>() {
                    @Override
                    public Observable<String> apply(final okhttp3.Response response) {
                        final long duration = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
                        final okhttp3.Request request = response.request();
                        final String url = response.request().url().toString();
                        Observable<String> requestObservable = Observable.defer(new Callable<ObservableSource<? extends String>>() {
                            @Override
                            public ObservableSource<? extends String> call() {
                                Map<String, Object> info = new HashMap();

                                info.put("url", url);
                                // Authorization and Cookie are stripped from a header copy here as
                                // well before the text is logged.
                                info.put("headres", gson.toJson(request.headers().newBuilder().removeAll("Authorization").removeAll("Cookie").build().toString()));
                                StringBuilder stringBuilder = new StringBuilder();
                                if (request.body() instanceof FormBody) {
                                    FormBody formBody = (FormBody) request.body();
                                    int size = formBody == null ? 0 : formBody.size();
                                    for (int i = 0; i < size; i++) {
                                        stringBuilder.append(formBody.name(i));
                                        stringBuilder.append("=");
                                        stringBuilder.append(formBody.value(i));
                                        stringBuilder.append(",");
                                    }
                                } else {
                                    String content = NetworkUtils.readRequestBody(request.body());
                                    if (!TextUtils.isEmpty(content)) {
                                        stringBuilder.append(content);
                                    }
                                }

                                info.put("params", stringBuilder.toString());

                                info.put("statusCode", response.code());
                                info.put("duration", duration);

                                info.put("response", responseBody);

                                return Observable.just(gson.toJson(info));
                            }
                        });

                        return Observable.zip(resolveDomain(url),
                                resolveRemoteIp(url),
                                stripQuery(url),
                                requestObservable,
                                buildBaseInfo(),
                                new Function5<String, String, String, String, JSONObject, String>() {
                                    @Override
                                    public String apply(String host, String remoteIp, String cleanUrl, String logInfo, JSONObject info) throws Exception {
                                        info.put("domain", host);
                                        info.put("remoteip", remoteIp);
                                        info.put("url", cleanUrl);
                                        info.put("info", logInfo);
                                        info.put("method", response.request().method());
                                        // Status selects the type. For example, 404 or 500 gives
                                        // "serverexception", and 200 or 204 gives
                                        // "logicexception". A 1xx or 3xx code, such as 302,
                                        // matches neither branch, so that record has no "logtype"
                                        // or "level" beyond what base info or the processor set.
                                        int code = response.code();
                                        if (code >= 400) {
                                            String logType = "serverexception";
                                            info.put("logtype", logType);
                                            info.put("level", LogLevel2.levelOf(logType));
                                        } else {
                                            if (code >= 200 && code < 300) {
                                                String logType = "logicexception";
                                                info.put("logtype", logType);
                                                info.put("level", LogLevel2.levelOf(logType));
                                            }
                                        }

                                        return info.toString();
                                    }
                                });
                    }
                }).flatMap(new Function<String, ObservableSource<ReportResult>>() {
            @Override
            public ObservableSource<ReportResult> apply(String s) {
                return postLogRecord(s);
            }
        })
                .onErrorReturn(new Function<Throwable, ReportResult>() {
                    @Override
                    public ReportResult apply(Throwable throwable) {
                        return new ReportResult();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe();
    }

    /**
     * Renders the throwable's full stack trace, including causes, as text.
     */
    private Observable<String> getStackTrace(Throwable throwable) {
        return Observable.just(throwable).map(new Function<Throwable, String>() {
            @Override
            public String apply(Throwable throwable) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);
                String stackTrace = sw.toString();
                // 0x1FFFF is 131071. A longer trace is cut to 131047 characters, and the
                // 24-character marker is appended, so the result is exactly 131071 characters
                // long.
                if (stackTrace.length() > 0x1FFFF) { // Limit to <128K
                    stackTrace = stackTrace.substring(0, 131047) + " [stack trace too large]";
                }
                return NetworkUtils.toStringOrEmpty(stackTrace);
            }
        });
    }

    /**
     * Returns the class name of the top activity in the most recent task, or "" when the task list
     * is null or empty.
     */
    private Observable<String> getTopActivityName() {
        return Observable.just(context).map(new Function<Context, String>() {
            @Override
            public String apply(Context context) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                String topActivityName = null;
                @SuppressWarnings("deprecation")
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
                if (taskInfoList != null && !taskInfoList.isEmpty()) {
                    ActivityManager.RunningTaskInfo runningTaskInfo = taskInfoList.get(0);
                    ComponentName componentName = runningTaskInfo.topActivity;
                    topActivityName = componentName.getClassName();
                }
                return NetworkUtils.toStringOrEmpty(topActivityName);
            }
        });
    }

    /**
     * Reports a throwable as "nativecrashexception". It zips base info, the stack trace and the
     * top activity name, and the activity class name goes into the "url" field.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onError(Throwable throwable) {
        Observable.zip(buildBaseInfo(), getStackTrace(throwable),
                getTopActivityName(), new Function3<JSONObject, String, String, String>() {
                    @Override
                    public String apply(JSONObject json, String stackTrace, String current) throws Exception {
                        String logType = "nativecrashexception";
                        json.put("logtype", logType);
                        json.put("logvalue", stackTrace);
                        json.put("level", LogLevel2.levelOf(logType));
                        // For this record type, "url" holds the activity class name from
                        // getTopActivityName, not a network address.
                        json.put("url", current);
                        return json.toString();
                    }
                }).flatMap(new Function<String, ObservableSource<ReportResult>>() {
            @Override
            public ObservableSource<ReportResult> apply(String s) {
                return postLogRecord(s);
            }
        }).onErrorReturn(new Function<Throwable, ReportResult>() {
            @Override
            public ReportResult apply(Throwable throwable) {
                return new ReportResult();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe();
    }

    /**
     * Like onRequest, but logType is derived from the response and there is no caller-given level.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onEvent(String method, String url, Map<String, String> params, Map<String, String> headers,
                        Object response) {

        Observable.zip(buildRequestInfo(url, params, headers).map(new Function<String, String>() {
                    @Override
                    public String apply(String s) {
                        Map<String, Object> info = new HashMap();
                        info.put("url", url);
                        info.put("headres", gson.toJson(headers));
                        info.put("params", gson.toJson(params));
                        if (response instanceof VolleyError) {

                            StringBuilder stringBuilder = new StringBuilder(s);

                            String dataString;
                            NetworkResponse networkResponse = ((VolleyError) response).networkResponse;
                            if (networkResponse != null) {
                                try {
                                    dataString = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
                                } catch (UnsupportedEncodingException e) {
                                    dataString = new String(((VolleyError) response).networkResponse.data);
                                }
                                info.put("statusCode", ((VolleyError) response).networkResponse.statusCode);
                                info.put("duration", ((VolleyError) response).networkResponse.networkTimeMs);
                                info.put("response", dataString);
                            } else {
                                info.put("error", response.getClass().getName());
                                info.put("cause", ((VolleyError) response).getMessage());
                            }
                        } else {
                            info.put("response", (response == null ? "null" : response.toString()));
                        }
                        return gson.toJson(info);
                    }
                }),
                resolveDomain(url),
                resolveRemoteIp(url),
                stripQuery(url),
                buildBaseInfo(),
                new Function5<String, String, String, String, JSONObject, String>() {
                    @Override
                    public String apply(String logInfo, String host, String remoteIp, String cleanUrl, JSONObject info) throws Exception {
                        info.put("domain", host);
                        info.put("remoteip", remoteIp);
                        info.put("url", cleanUrl);
                        info.put("info", logInfo);
                        // Only a Volley TimeoutError is marked "timeoutxception" (spelled as the
                        // code has it). Every other response, including a null one, is marked
                        // "logicexception".
                        if (response instanceof TimeoutError) {
                            info.put("logtype", "timeoutxception");
                        } else {
                            info.put("logtype", "logicexception");
                        }
                        info.put("method", method);
                        // The level is taken from "logicexception" for both the timeout and the
                        // logic types.
                        String lev = LogLevel2.levelOf("logicexception"); // 同业务类错误
                        info.put("level", lev);
                        return info.toString();
                    }
                })
                .flatMap(new Function<String, ObservableSource<ReportResult>>() {
                    @Override
                    public ObservableSource<ReportResult> apply(String s) {
                        return postLogRecord(s);
                    }
                })
                .onErrorReturn(new Function<Throwable, ReportResult>() {
                    @Override
                    public ReportResult apply(Throwable throwable) {
                        return new ReportResult();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Reports a KWKibanaException. Its extra fields are merged into its own newField map,
     * serialized as the "info" text, and then also copied as top-level keys of the record.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onException(KWKibanaException exception) {

        // The deferred source runs at subscription before the combiner, so newField already holds
        // the merged entries and "error" when the combiner iterates it below.
        Observable.zip(Observable.defer(new Callable<ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> call() {
                        Map<String, String> errorInfo = exception.getDataJson();
                        Map<String, String> newField = exception.getNewField();
                        if (errorInfo != null) {
                            // Entries with an empty key or an empty value are skipped. Non-empty
                            // ones overwrite newField entries with the same key, and the put
                            // changes the exception's map itself.
                            for (Map.Entry<String, String> entry : errorInfo.entrySet()) {
                                String key = entry.getKey();
                                String value = entry.getValue();
                                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                                    continue;
                                }
                                newField.put(key, value);
                            }
                        }
                        // The "error" key is set after the merge, so it replaces any "error" entry
                        // that came from getDataJson.
                        newField.put("error", exception.getLogType());
                        return Observable.just(gson.toJson(newField));
                    }
                }),
                buildBaseInfo(), new BiFunction<String, JSONObject, String>() {
                    @Override
                    public String apply(String error, JSONObject jsonObject) throws Exception {

                        jsonObject.put("info", error);
                        jsonObject.put("logtype", exception.getLogType());
                        jsonObject.put("logvalue", exception.getLogValue());

                        // An explicit level on the exception wins. Only when it is empty is the
                        // level derived from the log type, so a custom type gets whatever
                        // LogLevel2 maps it to.
                        String lev = exception.getLogLevel();
                        if (TextUtils.isEmpty(lev)) {
                            lev = LogLevel2.levelOf(exception.getLogType());
                        }
                        jsonObject.put("level", lev);

                        // These top-level copies are written last, so a newField key such as
                        // "level", "logtype" or "url" overwrites the value set above or by base
                        // info.
                        Map<String, String> newField = exception.getNewField();
                        if (newField != null && !newField.isEmpty()) {
                            for (Map.Entry<String, String> entry : newField.entrySet()) {
                                if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                                    continue;
                                }
                                jsonObject.put(entry.getKey(), entry.getValue());
                            }
                        }
                        return jsonObject.toString();
                    }

                }).flatMap(new Function<String, ObservableSource<ReportResult>>() {
                    @Override
                    public ObservableSource<ReportResult> apply(String s) {
                        return postLogRecord(s);
                    }
                })
                .onErrorReturn(new Function<Throwable, ReportResult>() {
                    @Override
                    public ReportResult apply(Throwable throwable) {
                        return new ReportResult();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe();

    }

    /**
     * 将附加字段合入基础信息后上报
     */
    private Observable<KibanaRespModel> sendErrorReportRx(final Observable<Map<String, Object>> params) {
        // Merges the caller's map into base info and posts it through UploadService.postLog. Map
        // entries are put after the base fields, so they win on key clashes.
        return Observable.zip(buildBaseInfo(), params, new BiFunction<JSONObject, Map<String, Object>, String>() {

            @Override
            public String apply(JSONObject jsonObject, Map<String, Object> stringObjectMap) throws Exception {
                for (Map.Entry<String, Object> entry : stringObjectMap.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
                return jsonObject.toString();
            }
        }).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String s) {
                String url = BackendUrlSetting.resolve(String.format("https://%s/reportErrorData", getServerHost()));
                RequestBody stringBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
                UploadService uploadService = RetrofitManager.createService(UploadService.class);
                return uploadService.postLog(url, stringBody);
            }
        });
    }

    /**
     * 将附加字段合入基础信息后上报
     */
    private Observable<KibanaRespModel> sendErrorReportAsync(final Observable<Map<String, Object>> params) {
        // Same merge as sendErrorReportRx; the only difference is that the body is sent with
        // UploadService.postTrace.
        return Observable.zip(buildBaseInfo(), params, new BiFunction<JSONObject, Map<String, Object>, String>() {

            @Override
            public String apply(JSONObject jsonObject, Map<String, Object> stringObjectMap) throws Exception {
                for (Map.Entry<String, Object> entry : stringObjectMap.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
                return jsonObject.toString();
            }
        }).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String s) {
                String url = BackendUrlSetting.resolve(String.format("https://%s/reportErrorData", getServerHost()));
                RequestBody stringBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
                UploadService uploadService = RetrofitManager.createService(UploadService.class);
                return uploadService.postTrace(url, stringBody);
            }
        });
    }

    /**
     * Final step of every reporting chain. It reparses the JSON text, adds "serialNo", "osType"
     * and "errType", and returns the ReportApi call as an Observable. It runs inside flatMap, so
     * on the io thread.
     */
    private Observable<ReportResult> postLogRecord(String params) {

        JSONObject baseObject = null;

        try {
            // If the text is not valid JSON, the exception is printed and an empty object is
            // posted instead, keeping only the fields added below.
            baseObject = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (baseObject == null) {
            baseObject = new JSONObject();
        }

        try {
            String serialNo = AutoTestManager.getInstance().getSerialNo();
            // This overwrites any serialNo from base info. With org.json, putting a null value
            // removes the key, so a null serial number drops the field.
            baseObject.put("serialNo", serialNo);
            // Both are fixed at 1 for every record sent from here.
            baseObject.put("osType", 1);
            baseObject.put("errType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String body = baseObject.toString();
        RequestBody stringBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        // The host is read again at send time, so the record goes to the current host even if it
        // changed while the record was being built.
        String url = BackendUrlSetting.resolve(String.format("https://%s/reportErrorData", getServerHost()));
        ReportApi reportApi = RetrofitManager.createService(ReportApi.class);
        return reportApi.reportErrorData(url, stringBody);
    }

}
