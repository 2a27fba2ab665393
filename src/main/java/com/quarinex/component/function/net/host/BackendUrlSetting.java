package com.quarinex.component.function.net.host;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * One setting that sends every host to another backend: the system property "app.backend.url"
 * (e.g. "http://localhost:40123/", a local stand-in). When it is set, each host URL of ServerHost and
 * AppServerHost (and RetrofitManager's default base URL) keeps its path and takes the scheme and authority of that URL, so
 * "http://app.x.example/bapi/" becomes "http://localhost:40123/bapi/". Unset, nothing changes.
 */
public final class BackendUrlSetting {

    public static final String PROPERTY = "app.backend.url";

    private BackendUrlSetting() {
    }

    /**
     * The URL the setting gives for url: the same path on the set backend; url itself when the
     * property is unset or url is not an http(s) URL.
     */
    public static String resolve(String url) {
        String backend = System.getProperty(PROPERTY);
        if (backend == null || backend.isEmpty() || url == null
                || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.length();
        for (char c : new char[]{'/', '?', '#'}) {
            int at = url.indexOf(c, hostStart);
            if (at >= 0 && at < pathStart) {
                pathStart = at;
            }
        }
        String path = url.substring(pathStart);
        String base = backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend;
        return base + path;
    }

    /**
     * Applies resolve to every public String field of a host set (the enum constants of ServerHost
     * and AppServerHost, as they are built).
     */
    public static void apply(Object hosts) {
        if (System.getProperty(PROPERTY) == null) {
            return;
        }
        for (Field field : hosts.getClass().getFields()) {
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                field.set(hosts, resolve((String) field.get(hosts)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
