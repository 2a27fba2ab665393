/*
 * Answers reporting checks against the monitor config given to setMonitor, with each check
 * returned as an Observable<Boolean>. URL checks parse the URL and reduce it to a key. For hosts
 * HostChecker treats as internal, the key is a NetworkUtils prefix or first path segment; for
 * others it is the host or its text before the first dot. The key is then looked up in the
 * config's lists or domain map. A missing config or missing lists read as empty, so list checks
 * emit false and isAndroidValid emits false until a monitor is set. checkDomainConfig also parses
 * the response body as JSON to judge the returned code.
 */
package com.quarinex.kibana;

import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.host.HostChecker;
import com.quarinex.kibana.CcsConfigRespModel.CcsRespModel.MonitorEntity.DomainConfigValue;

import app.monitor.NetworkUtils;
import app.monitor.TraceConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 日志是否可以上报
 */
public class MonitorFilterImpl implements MonitorFilter {

    /**
     * Null until setMonitor is called; every check reads it again instead of caching its lists.
     */
    private CcsConfigRespModel.CcsRespModel.MonitorEntity monitor;
    /**
     * Holds the constructor argument. isBlackDomain compares it with a URL's host, and requests to
     * that host make the stream fail instead of emitting.
     */
    private final String json;

    public MonitorFilterImpl(String url) {
        json = url;
    }

    /**
     * 黑名单的域名
     */
    private Observable<List<String>> blackDomains() {
        // A null monitor or list becomes an empty list, so contains() yields false and nothing is
        // blacklisted.
        List<String> blockDomains = monitor != null ? monitor.getBlackDomain() : null;
        blockDomains = blockDomains == null ? new ArrayList<>(0) : blockDomains;
        return Observable.just(blockDomains);
    }

    /**
     * 黑名单的日志类型
     */
    private Observable<List<String>> blackLogtypes() {
        List<String> blackLogtypes = monitor != null ? monitor.getBlackLogtype() : null;
        blackLogtypes = blackLogtypes == null ? new ArrayList<>(0) : blackLogtypes;
        return Observable.just(blackLogtypes);
    }

    private Observable<Map<String, CcsConfigRespModel.CcsRespModel.MonitorEntity.DomainConfigValue>> domainConfigs() {
        Map<String, CcsConfigRespModel.CcsRespModel.MonitorEntity.DomainConfigValue> domainConfig = monitor != null ? monitor.getDomainConfig() : null;
        // An empty map makes every lookup miss, so checkDomainConfig falls back to a default
        // DomainConfigValue.
        domainConfig = domainConfig == null ? new HashMap<>(1) : domainConfig;
        return Observable.just(domainConfig);
    }

    private Observable<List<String>> reqDomains() {
        List<String> reqDomains = monitor != null ? monitor.getReqDomain() : null;
        reqDomains = reqDomains == null ? new ArrayList<>(0) : reqDomains;
        return Observable.just(reqDomains);
    }

    @Override
    public Observable<Boolean> isAndroidValid() {
        // The value is captured when this method is called, not when the Observable is subscribed.
        final boolean valid = TextUtils.equals("1", monitor != null ? monitor.getAndroid_valid() : null);
        return Observable.just(valid);
    }

    @Override
    public Observable<Boolean> isBlackDomain(String url) {
        return Observable.just(url)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        Uri uri = Uri.parse(s);
                        // KidException turns the stream into an error, so the subscriber gets
                        // onError rather than true or false for this host.
                        if (TextUtils.equals(uri.getHost(), json)) {
                            throw new KidException();
                        }
                        // the trace upload requests themselves are never reported
                        if (TextUtils.equals(uri.getPath(), Uri.parse("http://%s/trace/apptrace/collect?source=app").getPath())
                                || TextUtils.equals(uri.getPath(), Uri.parse("http://%s/trace/appmetric/collect?source=app").getPath())) {
                            // Only the path parts of the two templates, such as
                            // /trace/apptrace/collect, are compared, so a match on either path
                            // triggers this whatever the host or query.
                            throw new KidException();
                        }
                        // Internal hosts are keyed by the NetworkUtils prefix of the full URL;
                        // others use the whole host, e.g. "api.example.com".
                        if (HostChecker.isInternal(uri)) {
                            return NetworkUtils.getHostPrefix(s);
                        } else {
                            return uri.getHost();
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final String domain) {
                        return blackDomains()
                                .map(new Function<List<String>, Boolean>() {
                                    @Override
                                    public Boolean apply(List<String> strings) {
                                        // Exact string match, so the blacklist entry must be in
                                        // the same form as the derived key.
                                        return strings.contains(domain);
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<Boolean> isBlackLogtype(final String logtype) {
        return blackLogtypes().map(new Function<List<String>, Boolean>() {
            @Override
            public Boolean apply(List<String> strings) {
                // Exact, case-sensitive membership test; an empty or missing list always gives
                // false.
                return strings.contains(logtype);
            }
        });
    }

    @Override
    public void setMonitor(CcsConfigRespModel.CcsRespModel.MonitorEntity monitor) {
        // Replaces the config used by later calls; null brings back the empty-config behaviour.
        this.monitor = monitor;
    }

    @Override
    public Observable<Boolean> isReqDomain(String url) {
        return Observable.just(url)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) {
                        Uri uri = Uri.parse(s);
                        if (HostChecker.isInternal(uri)) {
                            return NetworkUtils.getFirstPathSegment(s);
                        } else {
                            String host = uri.getHost();
                            // The key is the host text before the first dot, e.g.
                            // "api.example.com" gives "api". A null host gives "". For a host with
                            // no dot, indexOf returns -1 and substring throws, which reaches the
                            // subscriber as an error.
                            return host != null ? host.substring(0, host.indexOf(".")) : "";
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(final String domain) {
                        return reqDomains()
                                .map(new Function<List<String>, Boolean>() {
                                    @Override
                                    public Boolean apply(List<String> strings) {
                                        return strings.contains(domain);
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<Boolean> checkDomainConfig(String url, final String rspBody) {
        return Observable.just(url).map(new Function<String, String>() {
            @Override
            public String apply(String s) {
                Uri uri = Uri.parse(s);
                if (HostChecker.isInternal(uri)) {
                    return NetworkUtils.getFirstPathSegment(s);
                } else {
                    String host = uri.getHost();
                    // Same key rule as isReqDomain, so domainConfig keys take the same form as
                    // reqDomain entries.
                    return host != null ? host.substring(0, host.indexOf(".")) : "";
                }
            }
        }).flatMap(new Function<String, ObservableSource<DomainConfigValue>>() {
            @Override
            public ObservableSource<DomainConfigValue> apply(final String hostKey) {
                return domainConfigs().map(new Function<Map<String, DomainConfigValue>, DomainConfigValue>() {
                    @Override
                    public DomainConfigValue apply(Map<String, DomainConfigValue> stringCodesMap) throws Exception {
                        DomainConfigValue domainConfigValue = stringCodesMap.get(hostKey);
                        // A missing key gives a value with null codekey and codes, which goes to
                        // the default branch below.
                        return domainConfigValue != null ? domainConfigValue : new DomainConfigValue();
                    }
                });
            }
        }).map(new Function<DomainConfigValue, Boolean>() {
            @Override
            public Boolean apply(DomainConfigValue domainConfigValue) throws Exception {
                String codekey = domainConfigValue.codekey;
                // With a codekey, the body must be JSON and contain that key, or getString throws
                // and the stream errors. Example: codekey "status", codes ["0"] and body
                // {"status":0} give respCode "0", so the result is true.
                if (!TextUtils.isEmpty(codekey)) {
                    List<String> codes = domainConfigValue.codes;
                    JSONObject jsonObject = new JSONObject(rspBody);
                    String respCode = jsonObject.getString(codekey);
                    // A null codes list means no code is accepted.
                    return codes != null && codes.contains(respCode);
                } else {
                    JSONObject jsonObject = new JSONObject(rspBody);
                    // The data field is removed before the error-code keys are scanned.
                    jsonObject.remove("data");
                    List<String> successes = Arrays.asList(TraceConfig.SUCCESS_CODES);
                    boolean broken = false;
                    // Only the first key in ERROR_CODE_KEYS that has a non-empty value decides the
                    // result: true if that value is in SUCCESS_CODES, false otherwise.
                    for (String key : TraceConfig.ERROR_CODE_KEYS) {
                        String value = jsonObject.optString(key);
                        if (!TextUtils.isEmpty(value)) {
                            broken = true;
                            if (successes.contains(value)) {
                                return Boolean.TRUE;
                            }
                            break;
                        }
                    }
                    // When none of the error-code keys is present, the body counts as a success.
                    if (!broken) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
            }
        });
    }

}
