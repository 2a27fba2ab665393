package com.quarinex.shell.interceptor.router;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.service.DegradeService;

/**
 * Hands lost routes to the wrapped degrade service on the main thread, since it opens a screen;
 * navigation started from a worker thread is posted there.
 */
public class DegradeServiceWrapper implements DegradeService {

    private final DegradeService degradeService;

    public DegradeServiceWrapper(DegradeService degradeService) {
        this.degradeService = degradeService;
    }

    @Override
    public void onLost(final Context context, final Postcard postcard) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            degradeService.onLost(context, postcard);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    degradeService.onLost(context, postcard);
                }
            });
        }
    }

    @Override
    public void init(Context context) {
        degradeService.init(context);
    }
}
