/*
 * Wraps a header map built through a nested builder; without setHeaders the map is an empty
 * HashMap.
 */
package com.quarinex.component.function.net;

import java.util.HashMap;
import java.util.Map;

public class RequestHeaders {

    private Map<String, String> headers;

    private RequestHeaders(RequestHeadersBuilder builder) {
        this.headers = builder.headers;
    }

    public static class RequestHeadersBuilder {

        private Map<String, String> headers = new HashMap<>();

        public RequestHeadersBuilder() {
        }

        public RequestHeadersBuilder setHeaders(Map<String, String> headers) {
            // Null is rejected, but the given map is stored as is, so later changes by the caller
            // show through getHeaders.
            if (headers == null) {
                throw new IllegalArgumentException("headers == null");
            }
            this.headers = headers;
            return this;
        }

        public RequestHeaders build() {
            return new RequestHeaders(this);
        }
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
