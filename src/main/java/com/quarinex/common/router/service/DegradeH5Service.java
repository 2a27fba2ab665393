/*
 * Handles routes the router could not resolve. onLost first asks the CCS manager for a replacement
 * by path and reroutes to it if it differs. Otherwise it asks for a replacement by URL, which is
 * either routed again when it carries a cmd parameter or has its query merged into the extras.
 * Whatever path remains is opened in the H5 screen through an implicit intent carrying the URL and
 * the postcard extras.
 */
package com.quarinex.common.router.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.quarinex.component.internal.Internal;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.util.UrlParamUtil;
import com.quarinex.router.facade.Postcard;
import com.quarinex.router.facade.service.DegradeService;

import java.util.Set;

public class DegradeH5Service implements DegradeService {
    @Override
    public void onLost(Context context, Postcard postcard) {
        String path = postcard.getPath();
        // A result equal to the path means no mapping, so control falls through; any other result
        // is reopened through the router with the same extras.
        String target = Internal.getInstance().getCcsManager().getAbByPath(path);
        if (!TextUtils.equals(target, path)) {
            Internal.getInstance().getRouter().kwOpenRouter(context, target, postcard.getExtras());
            return;
        }
        // handleInterceptor returns false, so this check never ends onLost.
        if (handleInterceptor(context, postcard)) {
            return;
        }
        String ccsPath = Internal.getInstance().getCcsManager().getAbByUrl(path);
        // A null or blank mapping keeps the original path.
        if (ccsPath != null && !ccsPath.trim().isEmpty()) {
            if (!TextUtils.equals(ccsPath, path)) {
                // A mapped URL with a cmd parameter goes back through the router; without one, its
                // query is merged into the extras and it is loaded as H5.
                String pSub = UrlParamUtil.getParam(ccsPath, "cmd");
                if (!TextUtils.isEmpty(pSub)) {
                    Internal.getInstance().getRouter().kwOpenRouter(context, ccsPath, postcard.getExtras());
                    return;
                } else {
                    Bundle buildBundle = buildBundle(ccsPath);
                    if (!(buildBundle == null || buildBundle.isEmpty())) {
                        postcard.with(buildBundle);
                    }
                }
            }
            // Also taken when the mapping equals the path, so the path is simply kept.
            path = ccsPath;
        }
        RouterParams params = new RouterParams();
        params.setUrl(path);
        // The action is prefixed with the package name, so it targets the activity that declares
        // that action.
        Intent intent = new Intent(context.getPackageName() + ".action.ACTION_H5");
        Bundle bundle = params.toBundle();
        if (postcard.getExtras() != null) {
            // Extras are added after the RouterParams bundle, so an extra with the same key
            // overwrites the value from RouterParams.
            bundle.putAll(postcard.getExtras());
        }
        intent.putExtras(bundle);
        // An activity started from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and the
        // postcard's options bundle is passed only in the Activity branch.
        if(context instanceof Activity){
            ContextCompat.startActivity(context, intent, postcard.getOptionsBundle());
        }else{
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    @Deprecated
    private boolean handleInterceptor(Context context, Postcard postcard) { //目前没有使用
        return false;
    }

    /**
     * Returns null when the URL has no query or parsing throws; otherwise each name maps to its
     * first value, so "x?a=1&a=2&b=" gives a="1", b="".
     */
    public static Bundle buildBundle(String url) {
        Bundle bundle = null;
        try {
            Uri uri = Uri.parse(url);
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            if (queryParameterNames != null) {
                if (!queryParameterNames.isEmpty()) {
                    bundle = new Bundle();
                    for (String name : queryParameterNames) {
                        bundle.putString(name, uri.getQueryParameter(name));
                    }
                }
            }
        } catch (Exception e) {
        }
        return bundle;
    }

    @Override
    public void init(Context context) {

    }
}
