/*
 * Single access point for shared services: sharing, the HTTP client, tracking, the Kibana
 * listener, toasts, routing, web views, the interceptor, CCS configuration and the account.
 * Callers ask this interface for each service rather than building it, so one implementation
 * decides which instances they receive.
 */
package app.services;

import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.statistic.IKWTrackClient;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.interceptor.Interceptor;
import com.quarinex.component.function.kibana.KibanaListener;
import com.quarinex.component.share.ShareBuilder;
import com.quarinex.component.function.toast.ToastDisplay;
import com.quarinex.component.h5.WebViewProvider;

import app.router.api.RouterNavigator;

import ccs.CcsConfigApi;

public interface ServiceProvider {
    ShareBuilder getShare();

    HttpClient getApiClient();

    IKWTrackClient getTrackClient();

    KibanaListener getKibanaer();

    ToastDisplay getToast();

    RouterNavigator getRouter();

    WebViewProvider getWebViewProvider();

    Interceptor getInterceptor();

    CcsConfigApi getCcsManager();

    AuthAccount getAuthAccount();

}
