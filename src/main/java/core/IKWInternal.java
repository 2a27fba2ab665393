/*
 * Declares ten argument-free getters, one per shared service. Which instance comes back, and
 * whether repeated calls return the same one, is up to the implementing class.
 */
package core;

import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.function.toast.ToastDisplay;
import com.quarinex.component.h5.WebViewProvider;
import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.share.ShareManager;

import app.router.api.RouterNavigator;
import ccs.CcsConfigApi;

/**
 * Services the app shell hands to the component layer.
 */
public interface IKWInternal {
    HttpClient getApiClient();

    AuthAccount getAuthAccount();

    ShareManager getShare();

    WebViewProvider getWebViewProvider();

    ToastDisplay getToast();

    RouterNavigator getRouter();

    IKWTrackClient getTrackClient();

    /**
     * CcsConfigApi comes from the ccs package, and it and RouterNavigator are the only returned
     * types outside the component packages.
     */
    CcsConfigApi getCcsManager();

    Interceptor getInterceptor();

    KibanaListener getKibanaer();
}
