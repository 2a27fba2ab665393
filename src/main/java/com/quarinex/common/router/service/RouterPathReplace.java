/*
 * Normalizes a router path. Empty input becomes "", one leading "cmd=" is removed, and surrounding
 * whitespace is trimmed.
 */
package com.quarinex.common.router.service;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.router.facade.service.PathReplaceService;

public class RouterPathReplace implements PathReplaceService {

    @Override
    public String forString(String path) {
        if (TextUtils.isEmpty(path)){
            return "";
        }
        // The check runs before trimming, so " cmd=x" keeps its prefix.
        if (path.startsWith("cmd=")) {
            path = path.replaceFirst("cmd=", "");
        }

        return path.trim();
    }

    @Override
    public void init(Context context) {

    }
}
