/*
 * Builds OkHttp client builders whose TLS checks go to the platform's default certificate store
 * and default hostname verifier. SystemTrustManager forwards each check to the first
 * X509TrustManager the default TrustManagerFactory yields, createSslSocketFactory wraps such a
 * manager in a TLS SSLContext, and getUnsafeOkHttpClient installs the resulting socket factory
 * together with SystemHostnameVerifier.
 */
package com.quarinex.component.function.net;

import android.annotation.SuppressLint;
import android.os.Build;

import com.quarinex.component.util.LogUtil2;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class SslUtils {

    /**
     * Checks certificates against the platform's trusted certificate authorities.
     */
    public static class SystemTrustManager implements X509TrustManager {

        /**
         * Looked up once per instance; null when no X509TrustManager is found or the lookup
         * throws.
         */
        private final X509TrustManager delegate = loadSystemTrustManager();

        private static X509TrustManager loadSystemTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initializing with a null KeyStore makes the factory use the platform's default
                // certificate store.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (Exception e) {
                LogUtil2.d(e.getMessage(), e);
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // With no delegate every check fails with CertificateException, so no certificate
            // chain passes.
            if (delegate == null) {
                throw new CertificateException("no system trust manager");
            }
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("no system trust manager");
            }
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate != null ? delegate.getAcceptedIssuers() : new X509Certificate[0];
        }
    }

    public static class SystemHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // Each call fetches the current default verifier of HttpsURLConnection, so a later
            // change to that default applies here too.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    @SuppressLint("TrulyRandom")
    private static SSLSocketFactory createSslSocketFactory(X509TrustManager trustManager) {
        // Stays null when getting or initializing the TLS context throws; the error is only
        // logged.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            LogUtil2.d(e.getMessage(), e);
        }
        return ssfFactory;
    }

    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        // Both branches use the same trust manager type; from API 29 the manager is also passed to
        // sslSocketFactory, so OkHttp uses the same instance the socket factory was built with
        // instead of working one out from the factory.
        if (Build.VERSION.SDK_INT < 29) {
            return new OkHttpClient.Builder()
                    .sslSocketFactory(createSslSocketFactory(new SystemTrustManager())).hostnameVerifier(new SystemHostnameVerifier());
        }
        SystemTrustManager trustManager = new SystemTrustManager();
        return new OkHttpClient.Builder()
                .sslSocketFactory(createSslSocketFactory(trustManager), trustManager).hostnameVerifier(new SystemHostnameVerifier());
    }

}
