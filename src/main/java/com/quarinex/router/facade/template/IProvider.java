package com.quarinex.router.facade.template;

import android.content.Context;

/**
 * A service reached through the router; init runs once it is built.
 */
public interface IProvider {

    void init(Context context);
}
