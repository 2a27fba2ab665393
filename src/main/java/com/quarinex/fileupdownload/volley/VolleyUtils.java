/*
 * Creates and starts Volley request queues that cache responses on disk in a "volley" folder under
 * the app cache directory. Network calls go through a SslHurlStack given a TLS socket factory, and
 * a caller can choose the number of network threads, with 3 by default.
 */
package com.quarinex.fileupdownload.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class VolleyUtils {

    public static final int DEFAULT_POOL_SIZE = 3; //3个线程

    private static SSLSocketFactory createSocketFactory() {
        try {
            // Default trust managers verify the server's certificate chain
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform's default managers.
            sslContext.init(null, null, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            return sslSocketFactory;
        } catch (NoSuchAlgorithmException e) {
        } catch (KeyManagementException e) {
        }
        // Reached only when one of the two exceptions was caught; that null is what SslHurlStack
        // then receives.
        return null;
    }

    public static RequestQueue newRequestQueue(Context context) {

        return newRequestQueueWithPoolSize(context, DEFAULT_POOL_SIZE);
    }

    public static RequestQueue newRequestQueueWithPoolSize(Context context, int poolSize) {

        File cacheDir = new File(context.getCacheDir(), "volley");
        SslHurlStack sslHurlStack = new SslHurlStack(null, createSocketFactory());
        BasicNetwork network = new BasicNetwork(sslHurlStack);

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, poolSize);
        // Starts the dispatcher threads, including poolSize network dispatchers, so the returned
        // queue accepts requests right away.
        queue.start();

        return queue;
    }
}
