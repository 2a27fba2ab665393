/*
 * Runs interceptors in the order they were added and stops at the first that returns true; if none
 * does, the interceptor passed to intercept is tried as a fallback.
 */
package com.quarinex.component.interceptor;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class InterceptorChain implements Interceptor{

    private List<Interceptor> interceptors;

    private InterceptorChain(ChainBuilder builder) {
        interceptors = ChainBuilder.getInterceptors(builder);

    }

    /**
     * An empty URL returns false without consulting any interceptor. Chained interceptors and the
     * fallback each get null as their own fallback argument.
     */
    @Override
    public boolean intercept(InterceptorProvider host, String url, String originalUrl, Interceptor interceptor) {
        if(TextUtils.isEmpty(url)){
            return false;
        }

        boolean intercepted = false;
        for (Interceptor itc : interceptors) {
            intercepted = itc.intercept(host, url, originalUrl, null);
            if (intercepted) {
                break;
            }
        }

        if (intercepted) {
            return true;
        } else {
            if (interceptor != null) {
                return interceptor.intercept(host, url, originalUrl, null);
            }
        }
        return intercepted;
    }


    public static class ChainBuilder {

        private List<Interceptor> interceptors;

        public ChainBuilder() {
            interceptors = new ArrayList<>();
        }

        public InterceptorChain build() {
            return new InterceptorChain(this);
        }

        /**
         * Returns the builder's own list, so interceptors added after build also reach chains
         * built from it.
         */
        public static List getInterceptors(ChainBuilder b) {
            return b.interceptors;
        }

        public ChainBuilder addInterceptor(Interceptor interceptor) {
            if (interceptors == null) {
                throw new IllegalStateException("interceptors == null");
            } else {
                interceptors.add(interceptor);
                return this;
            }
        }
    }
}
