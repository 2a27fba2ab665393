package com.quarinex.router.core;

import android.content.Context;

import com.quarinex.router.exception.HandlerException;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.callback.InterceptorCallback;
import com.quarinex.router.facade.service.InterceptorService;
import com.quarinex.router.facade.template.IInterceptor;
import com.quarinex.router.thread.CancelableCountDownLatch;

import java.util.concurrent.TimeUnit;

/**
 * Default interceptor service.
 */
@SuppressWarnings("unused")
public class InterceptorServiceImpl implements InterceptorService {


    public InterceptorServiceImpl() {

    }

    @Override
    public void init(final Context context) {
        // No need to do
    }

    @Override
    public void doInterceptions(final Context mContext, final Postcard postcard, final InterceptorCallback callback) {
        // With no interceptors, navigation continues at once on the caller's thread.
        if (null != Warehouse.interceptors && Warehouse.interceptors.size() > 0) {
            // The latch starts at the interceptor count, and each interceptor that continues
            // counts it down once.
            CancelableCountDownLatch interceptorCounter = new CancelableCountDownLatch(Warehouse.interceptors.size());
            // Set the counter to timeout detection.
            try {
                _excute(mContext, 0, interceptorCounter, postcard);
                // Blocks the calling thread for up to the postcard timeout in seconds; cancel() on
                // interrupt releases it early.
                interceptorCounter.await(postcard.getTimeout(), TimeUnit.SECONDS);
                // A count above zero means some interceptor neither continued nor interrupted in
                // time.
                if (interceptorCounter.getCount() > 0) {      // Cancel the navigation this time, if it hasn't return anythings until timeout.
                    callback.onInterrupt(new HandlerException("The interceptor processing timed out."));
                } else if (null != postcard.getTag()) {    // Maybe some exception in the tag.
                    callback.onInterrupt(new HandlerException(postcard.getTag().toString()));
                } else {
                    callback.onContinue(postcard);
                }
            } catch (Exception e) {
                callback.onInterrupt(e);
            }
        } else {
            callback.onContinue(postcard);
        }
    }


    /**
     * Excute interceptor
     */
    private static void _excute(final Context mContext, final int index, final CancelableCountDownLatch counter, final Postcard postcard) {
        // Interceptors run one after another; each starts only from the previous one's onContinue,
        // and the chain ends once index reaches the list size.
        if (index < Warehouse.interceptors.size()) {
            IInterceptor iInterceptor = Warehouse.interceptors.get(index);
            iInterceptor.process(mContext, postcard, new InterceptorCallback() {
                @Override
                public void onContinue(Postcard postcard) {
                    // Last interceptor excute over with no exception.
                    counter.countDown();
                    _excute(mContext, index + 1, counter, postcard);  // When counter is down, it will be execute continue ,but index bigger than interceptors size, then U know.
                }

                @Override
                public void onInterrupt(Throwable exception) {
                    // Last interceptor excute over with fatal exception.
                    postcard.setTag(null == exception || null == exception.getMessage() ? new HandlerException("No message.") : exception.getMessage());    // save the exception message for backup.
                    counter.cancel();
                }
            });
        }
    }
}
