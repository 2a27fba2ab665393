package com.quarinex.router.facade.callback;

import com.quarinex.router.facade.Postcard;

/**
 * Progress of one navigation: found (or lost), then arrived or interrupted.
 */
public interface NavigationCallback {

    void onFound(Postcard postcard);

    void onLost(Postcard postcard);

    void onArrival(Postcard postcard);

    void onInterrupt(Postcard postcard);
}
