package com.jaltatia.clientservices.provider.certificate.internal;

/**
 * Prefix that ties log lines to the request they belong to.
 */
final class RequestIdLogger {

    private RequestIdLogger() {
    }

    static String create(int requestId) {
        return "[requestId=" + requestId + "] ";
    }
}
