/*
 * A HurlStack built with a URL rewriter and a given SSL socket factory. When the request is a
 * MultipartRequest that has a progress listener, it wraps the body stream so that each write
 * reports upload progress. Every other request gets HurlStack's stream unchanged.
 */
package com.quarinex.fileupdownload.volley;

import com.android.volley.Request;
import com.android.volley.toolbox.HurlStack;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.SSLSocketFactory;

/**
 * HurlStack with a given SSL socket factory. While a {@link MultipartRequest} body is written, the
 * bytes sent are reported to its progress listener.
 */
public class SslHurlStack extends HurlStack {

    public SslHurlStack(UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory) {
        super(urlRewriter, sslSocketFactory);
    }

    @Override
    protected OutputStream createOutputStream(Request<?> request, HttpURLConnection connection, int length) throws IOException {
        // HurlStack creates the real stream first; the wrapper below only counts the bytes that
        // pass through it.
        OutputStream out = super.createOutputStream(request, connection, length);
        if (!(request instanceof MultipartRequest)) {
            return out;
        }
        // The listener is read once, when the stream is created.
        final MultipartRequest.ProgressListener listener = ((MultipartRequest<?>) request).getProgressListener();
        if (listener == null) {
            return out;
        }
        final long total = length;
        return new FilterOutputStream(out) {
            // Starts at zero for each new stream and counts the body bytes passed on so far.
            private long written;

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                // Writes straight to the wrapped stream instead of calling super.write, because
                // FilterOutputStream's array write calls write(int) once per byte, which would
                // count each byte twice here.
                out.write(b, off, len);
                written += len;
                // If a 20000-byte body arrives in writes of 8192, 8192 and 3616 bytes, the
                // listener sees 8192, 16384 and then 20000, each out of 20000.
                listener.onProgress("upload", written, total);
            }

            @Override
            public void write(int b) throws IOException {
                out.write(b);
                written++;
                listener.onProgress("upload", written, total);
            }
        };
    }
}
