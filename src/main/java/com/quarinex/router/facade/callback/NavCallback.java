package com.quarinex.router.facade.callback;

import com.quarinex.router.facade.Postcard;

/**
 * NavigationCallback with empty bodies, so callers override only what they need.
 */
public abstract class NavCallback implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
    }
}
