package com.quarinex.framework.net;

/**
 * Step run before each Volley request is built. The queue, its HTTP stack and TLS set-up come
 * from RequestManager, so there is nothing more to prepare.
 */
class VolleyConfig {
    static void prepare() {
    }
}
