/*
 * Carries a single URL between screens by writing it to an Android Bundle and reading it back
 * under one fixed key.
 */
package com.quarinex.component.router;

import android.os.Bundle;

public class RouterParams implements RouterParams2<RouterParams> {

    private String url;

    public RouterParams() {
    }

    public RouterParams setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public RouterParams fromBundle(Bundle bundle) {
        // Builds and returns a new instance instead of filling this one, so the receiver's url is
        // unchanged; a missing key gives a null url.
        RouterParams params = new RouterParams();
        params.setUrl(bundle.getString(UrlKeys.KEY_WEB_URL));
        return params;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(UrlKeys.KEY_WEB_URL, url);
        return bundle;
    }

    public interface UrlKeys {
        public static final String KEY_WEB_URL = "key_web_url";
    }


}
