/*
 * Process-wide registry for the shared services the component needs, such as the network client,
 * the signed-in account, sharing, the web view provider, toasts, routing, tracking, config and
 * interceptors. Most getters return their cached field. While that field is null and a delegate is
 * set, they ask the delegate and keep a non-null answer, so a service the delegate cannot supply
 * yet is requested again on the next call. setRouter and setTrackClient fill fields up front, and
 * those values then win over the delegate. Lazy lookups only succeed once setDelegate has been
 * called.
 */
package com.quarinex.component.internal;

import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.function.toast.ToastDisplay;
import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.component.share.ShareManager;

import ccs.CcsConfigApi;
import core.IKWInternal;
import app.router.api.RouterNavigator;

public class Internal implements IKWInternal {

    private IKWInternal delegate;
    private HttpClient apiClient;
    private AuthAccount authAccount;
    private ShareManager share;
    private WebViewProvider webViewProvider;
    private ToastDisplay toast;
    private RouterNavigator router;

    private CcsConfigApi ccsManager;
    private Interceptor interceptor;
    private IKWTrackClient trackClient;

    private KibanaListener kibanaer;

    /**
     * Holder-class idiom: the single instance is created when getInstance first loads Holder, so
     * getInstance never returns null.
     */
    private static class Holder {
        public static Internal instance = new Internal();
    }

    public static Internal getInstance() {
        return Holder.instance;
    }

    private Internal() {
    }

    /**
     * Replacing the delegate does not clear fields already cached from the previous one, so those
     * keep their old values.
     */
    public Internal setDelegate(IKWInternal delegate) {
        this.delegate = delegate;
        return this;
    }

    public Internal setRouter(RouterNavigator router) {
        this.router = router;
        return this;
    }

    public Internal setTrackClient(IKWTrackClient trackClient) {
        this.trackClient = trackClient;
        return this;
    }

    @Override
    public HttpClient getApiClient() {
        // Only the first non-null client is kept. Later calls return it without consulting the
        // delegate again.
        if (delegate != null && apiClient == null) {
            HttpClient _temp = delegate.getApiClient();
            if (_temp != null) {
                apiClient = _temp;
            }
        }
        return apiClient;
    }

    @Override
    public AuthAccount getAuthAccount() {
        if (delegate != null && authAccount == null) {
            AuthAccount _temp = delegate.getAuthAccount();
            if (_temp != null) {
                authAccount = _temp;
            }
        }
        return authAccount;
    }

    @Override
    public ShareManager getShare() {
        if (delegate != null && share == null) {
            ShareManager _temp = delegate.getShare();
            if (_temp != null) {
                share = _temp;
            }
        }
        return share;
    }

    @Override
    public WebViewProvider getWebViewProvider() {
        if (delegate != null && webViewProvider == null) {
            WebViewProvider _temp = delegate.getWebViewProvider();
            if (_temp != null) {
                webViewProvider = _temp;
            }
        }
        return webViewProvider;
    }

    @Override
    public ToastDisplay getToast() {
        if (delegate != null && toast == null) {
            ToastDisplay _temp = delegate.getToast();
            if (_temp != null) {
                toast = _temp;
            }
        }
        return toast;
    }

    @Override
    public RouterNavigator getRouter() {
        if (delegate != null && router == null) {
            RouterNavigator _temp = delegate.getRouter();
            if (_temp != null) {
                router = _temp;
            }
        }
        return router;
    }

    @Override
    public IKWTrackClient getTrackClient() {
        if (delegate != null && trackClient == null) {
            IKWTrackClient _temp = delegate.getTrackClient();
            if (_temp != null) {
                trackClient = _temp;
            }
        }
        return trackClient;
    }

    @Override
    public CcsConfigApi getCcsManager() {
        // Unlike the other getters, this lookup runs under the instance lock with a second null
        // check. A thread that waited on the lock therefore reuses a value another thread has just
        // stored instead of asking the delegate again.
        if (delegate != null && ccsManager == null) {
            synchronized (this) {
                if (ccsManager == null) {
                    CcsConfigApi _temp = delegate.getCcsManager();
                    if (_temp != null) {
                        ccsManager = _temp;
                    }
                }
            }
        }
        return ccsManager;
    }

    @Override
    public Interceptor getInterceptor() {
        if (delegate != null && interceptor == null) {
            // Assigned even when null. The effect matches the other getters, because a null result
            // is simply looked up again on the next call.
            interceptor = delegate.getInterceptor();
        }
        return interceptor;
    }

    @Override
    public KibanaListener getKibanaer() {
        // Taken from the config service rather than straight from the delegate. It is cached only
        // once the config service exists and returns a listener, and the delegate check still
        // applies, so without a delegate this always returns the current field.
        if (delegate != null && kibanaer == null) {
            CcsConfigApi ccsManager = getCcsManager();
            KibanaListener listener = ccsManager == null ? null : ccsManager.getKibanaListener();
            if (listener != null) {
                kibanaer = listener;
            }
        }
        return kibanaer;
    }
}
