/*
 * Wraps an OkHttp ResponseBody so that reading its content reports percentage progress to a
 * DownloadListener. Length and media type are delegated to the wrapped body. source() lazily
 * builds a single buffered source around a counting ForwardingSource, and every read goes through
 * that counter.
 */
package com.quarinex.monitor.statistics.increment.download;

import com.quarinex.monitor.statistics.increment.listener.DownloadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class MonitorResponseBody extends ResponseBody {
    private ResponseBody responseBody;

    private BufferedSource bufferedSource;

    private DownloadListener downloadListener;

    public MonitorResponseBody(ResponseBody responseBody, DownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener = downloadListener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // The source is cached so repeated source() calls share one running total; a fresh wrapper
        // would restart totalBytesRead at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // No report at end of stream or when the length is unknown. For example, 300 bytes
                // read of 1200 reports 300 * 100 / 1200 = 25.
                if (downloadListener != null && bytesRead != -1 && responseBody.contentLength() > 0) {
                    downloadListener.onProgress((int) (totalBytesRead * 100 / responseBody.contentLength()));
                }
                return bytesRead;
            }
        };
    }
}
