/*
 * Turns app-side log callbacks (caught exceptions, HTTP results, socket messages, web page errors,
 * native crashes, launch and first-screen times, request durations) into JSON records and uploads
 * them to a log server over plain HTTP. Every report starts from buildBaseInfo, which gathers
 * device, app, account, network and page details into a fresh JSONObject. Each callback then
 * merges its own fields and, for network events, the host, resolved IP and query-free URL from
 * resolveHost, resolveIp and cleanUrl. Timing events go to the appmetric endpoint through
 * postMetrics or postMetricsSync, and all other events go to the trace endpoint through postTrace.
 * Each pipeline is subscribed on the RxJava io scheduler and the callback returns at once; any
 * failure is replaced by an empty KibanaRespModel and the result is discarded, so a failed upload
 * is dropped without notice.
 */
package com.quarinex.kibana;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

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
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;
import com.quarinex.component.util.StringUtils;

import com.android.volley.toolbox.HttpHeaderParser;

import app.monitor.NetworkUtils;
import app.monitor.UploadService;
import app.monitor.WebErrorCodes;
import app.monitor.LogLevel2;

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
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Each callback builds one record and starts its own upload, with no queueing or retry here.
 * Overlapping calls do not share a record, because every pipeline builds its own JSONObject. The
 * pipelines read only the final configuration fields set in the constructor, including the one
 * Gson instance.
 */
public class KibanaLogReporter implements KibanaListener {
    private final Context context;
    private final String appName;
    private final Gson gson;
    /**
     * Selects the env value in every record: true gives "test" and false gives "pro".
     */
    private final boolean testEnv;
    /**
     * Added to the record as deviceid only when non-empty.
     */
    private final String deviceId;
    private final String serverHost;
    /**
     * Upper bound, in characters, on the stack trace text sent by onError. When describeStackTrace
     * truncates, the result is exactly this long, marker included.
     */
    private static final int MAX_LENGTH = 131071;

    /**
     * Optional hook; when null, records carry only the built-in fields.
     */
    private final ExtraInfoProvider extraInfoProvider;

    private SparseArray<String> statusMessages;


    /**
     * These static accessors forward to private fields and helpers. The anonymous inner classes
     * below call them with KibanaLogReporter.this. Each one only reads or delegates and has no
     * side effects of its own.
     */
    public static boolean isTestEnv(KibanaLogReporter kibanaLogReporter){
        return kibanaLogReporter.testEnv;
    }

    public static Observable<String> cleanUrlOf(KibanaLogReporter kibanaLogReporter, String url){
        return kibanaLogReporter.cleanUrl(url);
    }

    public static Observable<String> resolveIpOf(KibanaLogReporter kibanaLogReporter, String url){
        return kibanaLogReporter.resolveIp(url);
    }

    public static Observable<String> resolveHostOf(KibanaLogReporter kibanaLogReporter, String url){
        return kibanaLogReporter.resolveHost(url);
    }

    public static Observable<JSONObject> buildBaseInfoOf(KibanaLogReporter kibanaLogReporter){
        return kibanaLogReporter.buildBaseInfo();
    }

    public static Observable<KibanaRespModel> postTraceOf(KibanaLogReporter kibanaLogReporter, String serverHost, String json){
        return kibanaLogReporter.postTrace(serverHost, json);
    }

    public static Observable<KibanaRespModel> postMetricsSyncOf(KibanaLogReporter kibanaLogReporter, Observable<Map<String, Object>> base){
        return kibanaLogReporter.postMetricsSync(base);
    }

    public static Context getContext(KibanaLogReporter kibanaLogReporter){
        return kibanaLogReporter.context;
    }

    public static Gson getGson(KibanaLogReporter kibanaLogReporter){
        return kibanaLogReporter.gson;
    }

    public static String getDeviceId(KibanaLogReporter kibanaLogReporter){
        return kibanaLogReporter.deviceId;
    }

    public static String getAppName(KibanaLogReporter kibanaLogReporter){
        return kibanaLogReporter.appName;
    }

    public static String getServerHost(KibanaLogReporter kibanaLogReporter){
        return kibanaLogReporter.serverHost;
    }

    public static ExtraInfoProvider getExtraInfoProvider(KibanaLogReporter kibanaLogReporter){
        return kibanaLogReporter.extraInfoProvider;
    }

    /**
     * Convenience form without an extra-info hook, so buildBaseInfo skips the enrich step.
     */
    public KibanaLogReporter(final Context context, final boolean testEnv, final String appName, String deviceId, String serverHost) {
        this(context, testEnv, appName, deviceId, serverHost, null);
    }

    /**
     * Only stores configuration; no network, DNS or Context work happens until a callback fires.
     * The Context is kept for the reporter's lifetime and is read on io threads for the package
     * name, app version, network type and SIM operator.
     */
    public KibanaLogReporter(Context context, boolean testEnv, String appName, String deviceId, String serverHost, ExtraInfoProvider infoProvider) {
        this.context = context;
        this.testEnv = testEnv;
        this.appName = appName;
        this.deviceId = deviceId;
        this.serverHost = serverHost;
        this.extraInfoProvider = infoProvider;
        this.gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }

    /**
     * Called from buildBaseInfo on the io thread once per record, after every built-in field is
     * set, so it may add keys or overwrite any of them. A runtime exception thrown here fails that
     * record's pipeline, which then ends in an empty KibanaRespModel and sends nothing.
     */
    public interface ExtraInfoProvider{
        /**
         * 提供额外的参数
         */
        void enrich(JSONObject jsonObject);
    }

    /**
     * Reports a KWKibanaException. Its data map becomes the info string, and its log type, value,
     * level and extra fields are set on the base record before the result is posted to the trace
     * endpoint.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onException(final KWKibanaException kibanaException) {
        // zip waits for both single-item sources, the info string and the base record, and
        // combines them once. If either source errors, the whole report turns into the empty model
        // further down.
        Observable.zip(Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() {
                // Data entries become "##key:value" segments in the map's own iteration order.
                // Entries with an empty key or value are skipped, so {a=1, b=""} gives "##a:1". A
                // null map gives an empty info string, not an error.
                Map<String, String> params = kibanaException.getDataJson();
                StringBuilder builder = new StringBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        String key = entry.getKey(), value = entry.getValue();
                        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                            continue;
                        }
                        builder.append("##").append(key).append(":").append(value);
                    }
                }
                return Observable.just(builder.toString());
            }
        }), buildBaseInfo(), new BiFunction<String, JSONObject, String>() {
            @Override
            public String apply(String info, JSONObject jsonObject) throws Exception {
                jsonObject.put("info", info);
                jsonObject.put("logtype", kibanaException.getLogType());
                jsonObject.put("logvalue", kibanaException.getLogValue());

                // An explicit level wins. Otherwise the level is derived from the log type via
                // LogLevel2, and TextUtils.isEmpty makes both null and "" take that fallback.
                String logLevel = kibanaException.getLogLevel();
                jsonObject.put("level", TextUtils.isEmpty(logLevel) ?
                        LogLevel2.levelOf(kibanaException.getLogType()) : logLevel);

                // Extra fields go in last and become top-level keys. A name such as level, info or
                // timestamp therefore overwrites the value set above or taken from the base
                // record. Entries with an empty name or value are skipped.
                Map<String, String> _newField = kibanaException.getNewField();
                if (_newField != null && !_newField.isEmpty()) {
                    for (Map.Entry<String, String> entry : _newField.entrySet()) {
                        final String name = entry.getKey();
                        final String value = entry.getValue();
                        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
                            continue;
                        }
                        jsonObject.put(name, value);
                    }
                }

                return jsonObject.toString();
            }
        }).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String s) {
                // Runs only after zip emits, sending the finished JSON text to the trace endpoint.
                return postTraceOf(KibanaLogReporter.this, KibanaLogReporter.getServerHost(KibanaLogReporter.this), s);
            }
        }).onErrorReturn(new Function<Throwable, KibanaRespModel>() {
            @Override
            public KibanaRespModel apply(Throwable throwable) {
                // Any failure while building or posting becomes an empty response. Without this,
                // the error would reach the bare subscribe() below, and RxJava would route it to
                // its global error handler.
                return new KibanaRespModel();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
    }


    /**
     * Reports one HTTP call with a caller-supplied logtype and level. A summary of the URL, params
     * and headers is extended with the response or Volley error details, then zipped with the
     * host, IP, query-free URL and base record.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onRequest(final String method, final String url, final Map<String, String> params, final Map<String, String> headers, final Object response, @NotNull final String logtype, @NotNull final String level) {
        // The five sources must stay in the same order as the Function5 parameters (info, host,
        // ip, url, base). Four of them are Strings, so swapping two would put a value under the
        // wrong key with no type error.
        Observable.zip(
                buildRequestSummary(url, params, headers).map(new Function<String, String>() {
                    @Override
                    public String apply(String infoStatment) {
                        // A VolleyError with a network response adds the status code, the response
                        // headers as JSON and the decoded body. Without a network response, it
                        // adds the error class name and message instead.
                        if (response instanceof VolleyError) {
                            StringBuilder builder = new StringBuilder(infoStatment);
                            VolleyError error = (VolleyError) response;
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse != null) {
                                String responseText = null;
                                try {
                                    // Decodes the body with the charset taken from the response
                                    // headers. If that charset name is unsupported, the catch
                                    // decodes with the platform default.
                                    responseText = new String(networkResponse.data,
                                            HttpHeaderParser.parseCharset(networkResponse.headers));
                                } catch (UnsupportedEncodingException e) {
                                    responseText = new String(error.networkResponse.data);
                                }
                                builder.append("##").append("statusCode:")
                                        .append(error.networkResponse.statusCode).append("##")
                                        .append("responseHeaders:").append(gson.toJson(error.networkResponse.headers))
                                        .append("##").append("response:").append(responseText);

                            } else {
                                builder.append("##").append("volleyError:")
                                        .append(error.getClass().getName()).append("##")
                                        .append("cause:").append(error.getMessage());
                            }
                            return builder.toString();
                        } else {
                            // Any other response is appended via toString, and a null response is
                            // written as the text null.
                            return infoStatment.concat("##").concat("response:")
                                    .concat(response != null ? response.toString() : "null");
                        }
                    }
                }), resolveHost(url), resolveIp(url), cleanUrl(url), buildBaseInfo(),
                new Function5<String, String, String, String, JSONObject, String>() {
                    @Override
                    public String apply(String info, String host, String ip, String url, JSONObject jsonObject) throws Exception {
                        // The url parameter here is the query-free URL from cleanUrl, shadowing
                        // the method's argument, so query strings stay out of the url field. The
                        // raw URL, query included, still appears inside info.
                        jsonObject.put("domain", host);
                        jsonObject.put("remoteip", ip);
                        jsonObject.put("url", url);
                        jsonObject.put("info", info);
                        jsonObject.put("logtype", logtype);
                        jsonObject.put("method", method);
                        jsonObject.put("level", level);
                        // applicationid is the app package name read from the held Context.
                        jsonObject.put("applicationid", getContext(KibanaLogReporter.this).getPackageName());

                        return jsonObject.toString();
                    }
                }).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String s) {
                return postTraceOf(KibanaLogReporter.this, KibanaLogReporter.getServerHost(KibanaLogReporter.this), s);
            }
        }).onErrorReturn(new Function<Throwable, KibanaRespModel>() {
            @Override
            public KibanaRespModel apply(Throwable throwable) {
                return new KibanaRespModel();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();

    }

    /**
     * Reports a completed OkHttp response using the body text, logtype and level passed in by the
     * caller. The request itself is read back from response.request().
     */
    @Override
    public void onClose(@NotNull final Response response, final String body, @NotNull final String logtype, @NotNull final String level) {
        // defer plus flatMap delay all request inspection until subscription. This way, reading
        // the request body and the DNS lookup run on the io scheduler rather than on the caller's
        // thread.
        Observable.defer(new Callable<ObservableSource<Response>>() {
            @Override
            public ObservableSource<Response> call() {
                return Observable.just(response);
            }
        }).flatMap(new Function<Response, Observable<String>>() {
            @Override
            public Observable<String> apply(final Response resp) {
                final Request request = resp.request();

                Observable<String> info = Observable.defer(new Callable<ObservableSource<? extends String>>() {
                    @Override
                    public ObservableSource<? extends String> call() {
                        StringBuilder builder = new StringBuilder();
                        // The info layout is
                        // "##requestUrl:<url>##params:...##headers:...##statusCode:<code>##responseHeaders:...##response:<body>",
                        // using the full URL with its query.
                        builder.append("##")
                                .append("requestUrl:")
                                .append(request.url().toString())
                                .append("##");
                        // Form bodies list each field as name=value followed by a comma, so fields
                        // a=1 and b=2 give "params:a=1,b=2,". An empty form still writes
                        // "params:".
                        if (request.body() instanceof FormBody) {
                            builder.append("params:");
                            FormBody formBody = (FormBody) request.body();
                            int count = formBody == null ? 0 : formBody.size();
                            for (int i = 0; i < count; i++) {
                                builder.append(formBody.name(i))
                                        .append("=")
                                        .append(formBody.value(i))
                                        .append(",");
                            }
                        } else {

                            // Other bodies are read as text by NetworkUtils. When that text is
                            // empty, the params label is left out, so the URL segment runs
                            // straight into the headers segment as "...<url>####headers:".
                            String paramStr = NetworkUtils.readRequestBody(request.body());
                            if (!TextUtils.isEmpty(paramStr)) {
                                builder.append("params:").append(paramStr);
                            }
                        }

                        builder.append("##")
                                .append("headers:")
                                .append(request.headers().newBuilder().removeAll("Authorization").removeAll("Cookie").build().toString())
                                .append("##")
                                .append("statusCode:")
                                .append(resp.code())
                                .append("##")
                                .append("responseHeaders:")
                                .append(resp.headers().toString())
                                .append("##")
                                .append("response:")
                                .append(body);
                        return Observable.just(builder.toString());
                    }
                });

                String url = request.url().toString();

                // The zip order here is host, IP, clean URL, info, base, matching this Function5's
                // parameters. It differs from onRequest's order, so each callback's source list
                // must be checked against its own lambda.
                return Observable.zip(
                        resolveHostOf(KibanaLogReporter.this, url),
                        resolveIpOf(KibanaLogReporter.this, url),
                        cleanUrlOf(KibanaLogReporter.this, url),
                        info,
                        buildBaseInfoOf(KibanaLogReporter.this),
                        new Function5<String, String, String, String, JSONObject, String>() {
                            @Override
                            public String apply(String domain, String ip, String cleanUrl, String info, JSONObject jsonObject) throws Exception {

                                jsonObject.put("domain", domain);
                                jsonObject.put("remoteip", ip);
                                jsonObject.put("url", cleanUrl);
                                jsonObject.put("info", info);
                                // The method comes from the request itself (for example GET or
                                // POST), not from a caller argument.
                                jsonObject.put("method", resp.request().method());
                                jsonObject.put("logtype", logtype);
                                jsonObject.put("level", level);

                                jsonObject.put("applicationid", getContext(KibanaLogReporter.this).getPackageName());

                                return jsonObject.toString();
                            }
                        });

            }
        })
                .flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
                    @Override
                    public ObservableSource<KibanaRespModel> apply(String json) {
                        return postTraceOf(KibanaLogReporter.this, KibanaLogReporter.getServerHost(KibanaLogReporter.this), json);
                    }
                })
                .onErrorReturn(new Function<Throwable, KibanaRespModel>() {
                    @Override
                    public KibanaRespModel apply(Throwable throwable) {
                        return new KibanaRespModel();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Builds the same record as onClose, but logtype and level are chosen from the HTTP status
     * code instead of being passed in.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onSocketMessage(final Response response, final String body) {
        Observable.defer(new Callable<ObservableSource<Response>>() {
            @Override
            public ObservableSource<Response> call() {
                return Observable.just(response);
            }
        }).flatMap(new Function<Response, Observable<String>>() {
            @Override
            public Observable<String> apply(final Response resp) {
                final Request request = resp.request();

                Observable<String> info = Observable.defer(new Callable<ObservableSource<? extends String>>() {
                    @Override
                    public ObservableSource<? extends String> call() {
                        StringBuilder builder = new StringBuilder();
                        builder.append("##")
                                .append("requestUrl:")
                                .append(request.url().toString())
                                .append("##");
                        if (request.body() instanceof FormBody) {
                            builder.append("params:");
                            FormBody formBody = (FormBody) request.body();
                            int count = formBody == null ? 0 : formBody.size();
                            for (int i = 0; i < count; i++) {
                                builder.append(formBody.name(i))
                                        .append("=")
                                        .append(formBody.value(i))
                                        .append(",");
                            }
                        } else {

                            String paramStr = NetworkUtils.readRequestBody(request.body());
                            if (!TextUtils.isEmpty(paramStr)) {
                                builder.append("params:").append(paramStr);
                            }
                        }

                        builder.append("##")
                                .append("headers:")
                                .append(request.headers().newBuilder().removeAll("Authorization").removeAll("Cookie").build().toString())
                                .append("##")
                                .append("statusCode:")
                                .append(resp.code())
                                .append("##")
                                .append("responseHeaders:")
                                .append(resp.headers().toString())
                                .append("##")
                                .append("response:")
                                .append(body);
                        return Observable.just(builder.toString());
                    }
                });

                String url = request.url().toString();

                return Observable.zip(
                        resolveHostOf(KibanaLogReporter.this, url),
                        resolveIpOf(KibanaLogReporter.this, url),
                        cleanUrlOf(KibanaLogReporter.this, url),
                        info,
                        buildBaseInfoOf(KibanaLogReporter.this),
                        new Function5<String, String, String, String, JSONObject, String>() {
                            @Override
                            public String apply(String domain, String ip, String cleanUrl, String info, JSONObject jsonObject) throws Exception {

                                jsonObject.put("domain", domain);
                                jsonObject.put("remoteip", ip);
                                jsonObject.put("url", cleanUrl);
                                jsonObject.put("info", info);
                                jsonObject.put("method", resp.request().method());

                                jsonObject.put("applicationid", getContext(KibanaLogReporter.this).getPackageName());

                                final int code = resp.code();
                                // Codes of 400 and above map to serverexception, and 200 to 299
                                // map to logicexception. Other codes, such as 101 or 302, set
                                // neither logtype nor level, so the record is sent without those
                                // keys.
                                if (code >= 400) {
                                    jsonObject.put("logtype", "serverexception");
                                    jsonObject.put("level", LogLevel2.levelOf("serverexception"));

                                } else if (code >= 200 && code < 300) {
                                    jsonObject.put("logtype", "logicexception");
                                    jsonObject.put("level", LogLevel2.levelOf("logicexception"));
                                }

                                return jsonObject.toString();
                            }
                        });

            }
        })
                .flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
                    @Override
                    public ObservableSource<KibanaRespModel> apply(String json) {
                        return postTraceOf(KibanaLogReporter.this, KibanaLogReporter.getServerHost(KibanaLogReporter.this), json);
                    }
                })
                .onErrorReturn(new Function<Throwable, KibanaRespModel>() {
                    @Override
                    public KibanaRespModel apply(Throwable throwable) {
                        return new KibanaRespModel();
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe();
    }


    /**
     * Reports a web page error under the fixed webcrashexception type. The URL and value are sent
     * as given, with no host, IP or query stripping for this type.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onMessage(final int statusCode, final String url, final CharSequence logValue) {
        buildBaseInfo().map(new Function<JSONObject, String>() {
            @Override
            public String apply(JSONObject jsonObject) throws Exception {

                jsonObject.put("logtype", "webcrashexception");
                jsonObject.put("level", LogLevel2.levelOf("webcrashexception"));
                jsonObject.put("url", NetworkUtils.toStringOrEmpty(url));
                jsonObject.put("logvalue", NetworkUtils.toStringOrEmpty(logValue));

                // The numeric code is sent as a JSON number, while explain4statusCode carries the
                // name that WebErrorCodes gives for it.
                jsonObject.put("statusCode", statusCode);
                jsonObject.put("explain4statusCode",
                        NetworkUtils.toStringOrEmpty(WebErrorCodes.getErrorName(statusCode)));
                return jsonObject.toString();
            }
        }).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String s) {
                return postTraceOf(KibanaLogReporter.this, KibanaLogReporter.getServerHost(KibanaLogReporter.this), s);
            }
        }).onErrorReturn(new Function<Throwable, KibanaRespModel>() {
            @Override
            public KibanaRespModel apply(Throwable throwable) {
                return new KibanaRespModel();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
    }


    /**
     * Reports a native crash. The full stack trace becomes logvalue, and the class name of the top
     * activity of the first running task goes into the url field.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onError(Throwable throwable) {
        // All three sources emit one item each and are evaluated when the pipeline runs on the io
        // thread, so the crash details are read after onError has returned.
        Observable.zip(buildBaseInfo(), describeStackTrace(throwable), currentActivityName(), new Function3<JSONObject, String, String, String>() {
            @Override
            public String apply(JSONObject jsonObject, String stackTrace, String activityName) throws Exception {
                jsonObject.put("logtype", "nativecrashexception");
                jsonObject.put("logvalue", stackTrace);
                jsonObject.put("level", LogLevel2.levelOf("nativecrashexception"));
                jsonObject.put("url", activityName);
                return jsonObject.toString();
            }
        }).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String s) {
                return postTraceOf(KibanaLogReporter.this, KibanaLogReporter.getServerHost(KibanaLogReporter.this), s);
            }
        }).onErrorReturn(new Function<Throwable, KibanaRespModel>() {
            @Override
            public KibanaRespModel apply(Throwable throwable) {
                return new KibanaRespModel();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
    }

    /**
     * Builds the same info string as onRequest but chooses the type itself: a timeout logtype for
     * TimeoutError and logicexception for anything else. The level is always the logicexception
     * level.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onEvent(final String method, final String url, final Map<String, String> params, final Map<String, String> headers, final Object response) {
        Observable.zip(buildRequestSummary(url, params, headers).map(new Function<String, String>() {
            @Override
            public String apply(String infoStatment) {
                if (response instanceof VolleyError) {
                    StringBuilder builder = new StringBuilder(infoStatment);
                    VolleyError error = (VolleyError) response;
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null) {
                        String responseText = null;
                        try {
                            responseText = new String(networkResponse.data,
                                    HttpHeaderParser.parseCharset(networkResponse.headers));
                        } catch (UnsupportedEncodingException e) {
                            responseText = new String(error.networkResponse.data);
                        }
                        builder.append("##").append("statusCode:")
                                .append(error.networkResponse.statusCode).append("##")
                                .append("responseHeaders:").append(gson.toJson(error.networkResponse.headers))
                                .append("##").append("response:").append(responseText);

                    } else {
                        builder.append("##").append("volleyError:")
                                .append(error.getClass().getName()).append("##")
                                .append("cause:").append(error.getMessage());
                    }
                    return builder.toString();
                } else {
                    return infoStatment.concat("##").concat("response:")
                            .concat(response != null ? response.toString() : "null");
                }
            }
        }), resolveHost(url), resolveIp(url), cleanUrl(url), buildBaseInfo(),
                new Function5<String, String, String, String, JSONObject, String>() {
                    @Override
                    public String apply(String info, String host, String ip, String url, JSONObject jsonObject) throws Exception {
                        jsonObject.put("domain", host);
                        jsonObject.put("remoteip", ip);
                        jsonObject.put("url", url);
                        jsonObject.put("info", info);
                        // instanceof also matches subclasses of TimeoutError. Every other
                        // VolleyError kind, and any non-error response, is tagged logicexception.
                        jsonObject.put("logtype", response instanceof TimeoutError ? "timeoutxception" : "logicexception");
                        jsonObject.put("method", method);
                        jsonObject.put("level", LogLevel2.levelOf("logicexception"));
                        jsonObject.put("applicationid", getContext(KibanaLogReporter.this).getPackageName());

                        return jsonObject.toString();
                    }
                }).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String s) {
                return postTraceOf(KibanaLogReporter.this, KibanaLogReporter.getServerHost(KibanaLogReporter.this), s);
            }
        }).onErrorReturn(new Function<Throwable, KibanaRespModel>() {
            @Override
            public KibanaRespModel apply(Throwable throwable) {
                return new KibanaRespModel();
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe();
    }

    /**
     * Sends the first-screen timing as a metric. startTime goes out unchanged as logvalueint, and
     * no URL, host or IP is attached.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onFinish(long startTime) {
        // postMetrics merges these keys into the base record, replacing any base key that has the
        // same name.
        Map<String, Object> params = new HashMap<>(16);
        params.put("logtype", "firstscreentime");
        params.put("logvalueint", startTime);
        params.put("level", LogLevel2.levelOf("firstscreentime"));

        postMetrics(Observable.just(params)).onErrorReturn(new Function<Throwable, KibanaRespModel>() {
            @Override
            public KibanaRespModel apply(Throwable throwable) {
                return new KibanaRespModel();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Launch-time counterpart of onFinish; it differs only in the logtype and the level derived
     * from it.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onStart(long startTime) {
        Map<String, Object> params = new HashMap<>(16);
        params.put("logtype", "launchtime");
        params.put("logvalueint", startTime);
        params.put("level", LogLevel2.levelOf("launchtime"));

        postMetrics(Observable.just(params)).onErrorReturn(new Function<Throwable, KibanaRespModel>() {
            @Override
            public KibanaRespModel apply(Throwable throwable) {
                return new KibanaRespModel();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Records how long one request took as a reqtime metric, together with its status code,
     * query-free URL, host, resolved IP and optional extra info.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onResponse(final long logtimeint, final String url, final String host,
                  final Map<String, String> info, final int httpcode) {

        // Requests to the log server itself are not reported
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host) || TextUtils.equals(serverHost, host)) {
            return;
        }

        final Map<String, Object> params = new HashMap<String, Object>(4);
        // httpcode is sent as a string, so 404 becomes "404", while logvalueint keeps the duration
        // as a number.
        params.put("httpcode", String.valueOf(httpcode));

        params.put("logtype", "reqtime");
        params.put("logvalueint", logtimeint);
        params.put("level", LogLevel2.levelOf("reqtime"));
        // The query is stripped inline with the same Uri logic cleanUrl uses, so parameter values
        // stay out of the url field.
        params.put("url", Uri.parse(url).buildUpon().clearQuery().toString());
        params.put("host", host);
        params.put("applicationid", this.context.getPackageName());


        // The DNS lookup runs first. Its result, an address or the lookup's error text, is added
        // to params before posting, so the uploaded map always has a remoteip key.
        resolveIp(url).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String ip) {
                params.put("remoteip", ip);
                if (info != null) {
                    // info is serialized with the pretty-printing Gson, so it arrives as
                    // multi-line JSON text inside a string field rather than as a nested object.
                    params.put("info", KibanaLogReporter.getGson(KibanaLogReporter.this).toJson(info));
                }
                // postMetricsSync is subscribed as part of this chain, so the upload starts only
                // after remoteip and info are in params.
                return postMetricsSyncOf(KibanaLogReporter.this, Observable.just(params) );
            }
        }).onErrorReturn(new Function<Throwable, KibanaRespModel>() {
            @Override
            public KibanaRespModel apply(Throwable throwable) {
                return new KibanaRespModel();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Parses the host when the stream is subscribed. For a URL with no host part, Uri gives null,
     * which is passed through StringUtils.emptyIfNull.
     */
    private Observable<String> resolveHost(final String url) {
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() {
                Uri uri = Uri.parse(url);
                return Observable.just(StringUtils.emptyIfNull(uri.getHost()));
            }
        });
    }

    /**
     * Resolves the URL's host with a blocking DNS lookup, and deferral keeps that lookup on the
     * subscribing io thread. On failure the stream does not error; it emits the exception message,
     * so the report is still sent with that text as remoteip.
     */
    private Observable<String> resolveIp(final String url) {
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() throws Exception {
                String ipAddress = InetAddress.getByName(Uri.parse(url).getHost()).getHostAddress();
                return Observable.just(ipAddress);
            }
        }).onErrorReturn(new Function<Throwable, String>() {
            @Override
            public String apply(Throwable throwable) {
                return StringUtils.emptyIfNull(throwable.getMessage());
            }
        });
    }

    /**
     * Builds a fresh JSONObject on each subscription, so concurrent reports never share one
     * record. Optional fields are added only when non-empty, so the set of keys varies between
     * devices, accounts and pages.
     */
    private Observable<JSONObject> buildBaseInfo() {
        return Observable.just(context).map(new Function<Context, JSONObject>() {
            @Override
            public JSONObject apply(Context context) throws Exception {
                JSONObject jsonObject = new JSONObject();

                jsonObject.put("device", "android");
                // Brand and model are joined with no separator.
                jsonObject.put("devicetype", Build.BRAND + Build.MODEL);
                jsonObject.put("os", Build.VERSION.RELEASE);
                jsonObject.put("env", isTestEnv(KibanaLogReporter.this) ? "test" : "pro");

                if (!TextUtils.isEmpty(KibanaLogReporter.getAppName(KibanaLogReporter.this))) {
                    jsonObject.put("app", KibanaLogReporter.getAppName(KibanaLogReporter.this));
                }

                final String version = NetworkUtils.getAppVersion(context);
                if (!TextUtils.isEmpty(version)) {
                    jsonObject.put("version", version);
                }

                // uid and phone are read when the pipeline runs, not when the event happened. A
                // report built after an account switch carries the current account, and one built
                // with no account carries neither key.
                AuthAccount account = Internal.getInstance().getAuthAccount();
                if (account != null) {
                    final String uid = account.getUid();
                    if (!TextUtils.isEmpty(uid)) {
                        jsonObject.put("uid", uid);
                    }

                    final String phone = account.getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        jsonObject.put("phone", phone);
                    }
                }

                if (!TextUtils.isEmpty(KibanaLogReporter.getDeviceId(KibanaLogReporter.this))) {
                    jsonObject.put("deviceid", KibanaLogReporter.getDeviceId(KibanaLogReporter.this));
                }

                final String nettype = NetworkUtils.getNetworkType(context);
                if (!TextUtils.isEmpty(nettype)) {
                    jsonObject.put("nettype", nettype);
                }

                final String carrier = NetworkUtils.getSimOperator(context);
                if (!TextUtils.isEmpty(carrier)) {
                    jsonObject.put("carrier", carrier);
                }

                // The timestamp is taken when the pipeline runs on the io thread, so it can trail
                // the moment the callback was invoked.
                jsonObject.put("timestamp", System.currentTimeMillis());

                // Only a top activity that is a KidBaseActivity with a non-empty router command
                // adds pageStack, written as "cmd=" followed by the command. A null top activity
                // fails the instanceof check and is skipped.
                UVBaseApplication application = UVBaseApplication.Companion.getInstance();
                Activity activity = application.getTopActivity();
                if (activity instanceof KidBaseActivity) {
                    String pageStack = ((KidBaseActivity) activity).getPageRouterCmd();
                    if (!TextUtils.isEmpty(pageStack)) {
                        jsonObject.put("pageStack", "cmd=" + pageStack);
                    }
                }

                // The provider runs after every built-in key is set, so it can override any of
                // them.
                if (KibanaLogReporter.getExtraInfoProvider(KibanaLogReporter.this) != null) {
                    KibanaLogReporter.getExtraInfoProvider(KibanaLogReporter.this).enrich(jsonObject);
                }

                return jsonObject;
            }
        });
    }

    private Observable<String> cleanUrl(final String url) {
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() {
                return Observable.just(Uri.parse(url).buildUpon().clearQuery().toString());
            }
        });
    }

    /**
     * Produces "##requestUrl:<url>##params:<json>##headers:<json>" with the raw URL. A null params
     * map leaves the params value empty, while headers go straight to Gson, which writes null for
     * a null map.
     */
    private Observable<String> buildRequestSummary(final String url, final Map<String, String> params, final Map<String, String> headers) {
        return Observable.defer(new Callable<ObservableSource<? extends String>>() {
            @Override
            public ObservableSource<? extends String> call() {
                return Observable.just(new StringBuffer()
                        .append("##").append("requestUrl:").append(url).append("##")
                        .append("params:")
                        .append(params == null ? "" : gson.toJson(params))
                        .append("##").append("headers:")
                        .append(gson.toJson(headers)).toString());
            }
        });
    }


    private Observable<KibanaRespModel> postTrace(String url, String json) {
        url = String.format("http://%s/trace/apptrace/collect?source=app", url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        UploadService service = RetrofitManager.createService(UploadService.class);
        return service.postTrace(url, requestBody);
    }

    /**
     * Merges the caller's map into the base record, then posts the result to the appmetric
     * endpoint on serverHost. Map values overwrite base keys with the same name. onStart and
     * onFinish use this path.
     */
    private Observable<KibanaRespModel> postMetrics(Observable<Map<String, Object>> base) {
        return Observable.zip(buildBaseInfo(), base,
                new BiFunction<JSONObject, Map<String, Object>, String>() {
                    @Override
                    public String apply(JSONObject jsonObject, Map<String, Object> jsonObject2) throws Exception {
                        for (Map.Entry<String, Object> entry : jsonObject2.entrySet()) {
                            // JSONObject.put stores a Long such as logvalueint as a JSON number
                            // and a String as a JSON string.
                            jsonObject.put(entry.getKey(), entry.getValue());
                        }
                        return jsonObject.toString();
                    }
                }).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String json) {
                String url = String.format("http://%s/trace/appmetric/collect?source=app", KibanaLogReporter.getServerHost(KibanaLogReporter.this));
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                UploadService service = RetrofitManager.createService(UploadService.class);
                return service.postMetric(url, requestBody);
            }
        });
    }

    /**
     * Builds the same merged record and appmetric request as postMetrics. onResponse reaches it
     * through postMetricsSyncOf from inside its flatMap, after the IP lookup.
     */
    private Observable<KibanaRespModel> postMetricsSync(Observable<Map<String, Object>> base) {
        return Observable.zip(buildBaseInfo(), base,
                new BiFunction<JSONObject, Map<String, Object>, String>() {
                    @Override
                    public String apply(JSONObject jsonObject, Map<String, Object> jsonObject2) throws Exception {
                        for (Map.Entry<String, Object> entry : jsonObject2.entrySet()) {
                            jsonObject.put(entry.getKey(), entry.getValue());
                        }
                        return jsonObject.toString();
                    }
                }).flatMap(new Function<String, ObservableSource<KibanaRespModel>>() {
            @Override
            public ObservableSource<KibanaRespModel> apply(String json) {
                String url = String.format("http://%s/trace/appmetric/collect?source=app", KibanaLogReporter.getServerHost(KibanaLogReporter.this));
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                UploadService service = RetrofitManager.createService(UploadService.class);
                return service.postMetric(url, requestBody);
            }
        });
    }


    /**
     * Renders the full trace, causes included, via printStackTrace. Text longer than MAX_LENGTH
     * keeps its first MAX_LENGTH - 24 characters plus the 24-character marker, so a
     * 200,000-character trace becomes exactly 131071 characters.
     */
    private Observable<String> describeStackTrace(final Throwable throwable) {
        return Observable.just(throwable).map(new Function<Throwable, String>() {
            @Override
            public String apply(Throwable throwable) {
                StringWriter stringWriter = new StringWriter();
                throwable.printStackTrace(new PrintWriter(stringWriter));
                String strStackTrace = stringWriter.toString();
                if (strStackTrace.length() > MAX_LENGTH) {
                    strStackTrace = strStackTrace.substring(0, MAX_LENGTH - 24) + " [stack trace too large]";
                }
                return NetworkUtils.toStringOrEmpty(strStackTrace);
            }
        });
    }

    /**
     * 当前页面的名字
     */
    private Observable<String> currentActivityName() {
        // Asks ActivityManager for at most one running task and returns its top activity's class
        // name. When the list is null or empty, toStringOrEmpty receives null instead.
        return Observable.just(context).map(new Function<Context, String>() {
            @Override
            public String apply(Context context) {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> run = manager.getRunningTasks(1);
                return NetworkUtils.toStringOrEmpty((run != null && !run.isEmpty()) ?
                        run.get(0).topActivity.getClassName() : null);
            }
        });
    }

}
