package app.config4;

import app.cms.config.CmsCallback;

/**
 * One CMS config request: the url (name), whether the local cache is read and written (silent),
 * the fallback mode (priority, a CmsConfig.MODE_* value), whether a changed network value is
 * still delivered after a cached one (enabled), the cached text read for it (tag) and the callback
 * that gets the result.
 */
public class RequestConfig {

    public String name;
    public boolean silent;
    public int priority;
    public boolean enabled;
    public String tag;
    public CmsCallback callback;

    public RequestConfig(String name, boolean silent) {
        this(name, silent, null);
    }

    public RequestConfig(String name, boolean silent, CmsCallback callback) {
        this.name = name;
        this.silent = silent;
        this.callback = callback;
    }
}
