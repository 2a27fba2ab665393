package com.dralezo.networktools;

import java.net.InetSocketAddress;
import java.net.Socket;

import ping.PingResult;
import ping.PingStart;

/**
 * Checks that a host answers: opens a TCP connection to its port (443, else 80, or the port
 * written as host:port) within the timeout and reports the time it took. callback() runs the check
 * on the calling thread, so call it off the main thread.
 */
public class Pinger {

    public interface PingCallback {
        void onStart(PingStart start);

        void onSuccess(PingResult result);

        void onError(Exception e);
    }

    private final String host;
    private int timeoutMs = 1000;

    private Pinger(String host) {
        this.host = host;
    }

    public static Pinger with(String host) {
        return new Pinger(host);
    }

    public Pinger timeout(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public void callback(PingCallback callback) {
        String name = host;
        int[] ports = {443, 80};
        int slash = name.indexOf('/');
        if (slash > 0) {
            name = name.substring(0, slash);
        }
        int colon = name.lastIndexOf(':');
        if (colon > 0) {
            try {
                ports = new int[]{Integer.parseInt(name.substring(colon + 1))};
                name = name.substring(0, colon);
            } catch (NumberFormatException ignored) {
            }
        }
        long start = System.currentTimeMillis();
        callback.onStart(new PingStart(host, start));
        Exception last = null;
        for (int port : ports) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(name, port), timeoutMs);
                callback.onSuccess(new PingResult(host, System.currentTimeMillis() - start));
                return;
            } catch (Exception e) {
                last = e;
            }
        }
        callback.onError(last);
    }
}
