package com.quarinex.router.facade.service;

import android.content.Context;

import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.template.IProvider;

/**
 * Called when a route is lost and the caller gave no callback (e.g. open the path as H5).
 */
public interface DegradeService extends IProvider {

    void onLost(Context context, Postcard postcard);
}
