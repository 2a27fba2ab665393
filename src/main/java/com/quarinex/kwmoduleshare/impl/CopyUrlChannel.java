/*
 * Copies the shared entity's link to the system clipboard, shows a success toast and dismisses the
 * share sheet. The icon and title fall back to built-in resources when the provider gives none.
 */
package com.quarinex.kwmoduleshare.impl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.quarinex.component.share.ShareManager;
import com.quarinex.component.util.StringUtils;
import com.quarinex.kwmoduleshare.R;

import share2.ShareCallback;
import share3.ShareParamBox;

public class CopyUrlChannel extends BaseShareChannel {

    public CopyUrlChannel(ShareManager.ShareInfoProvider provider) {
        super(provider);
    }

    @Override
    public boolean share(Fragment host, ShareParamBox box, String subChannel, ShareCallback callback) {
        Context context = host.getContext();
        // Does nothing unless the host fragment is attached and has a context, and true is
        // returned either way.
        if (host.isAdded() && context != null) {
            String url = box.getShareEntity().getLink();
            // An empty or null link skips the copy, the toast and the dismiss, so the sheet stays
            // open.
            if (TextUtils.isEmpty(url)) {
                return true;
            }
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            if (clipboardManager != null) {
                // The URL serves as both the clip label and the clip text.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(url, url));
            }
            StringUtils.showToast(context, R.string.share_copy_success);
            callback.dismiss();
        }
        return true;
    }

    @Override
    public int getIcon() {
        int icon = super.getIcon();
        // A provider value of 0, the base class default, selects the built-in copy icon.
        return icon <= 0 ? R.drawable.share_icon_copyurl : icon;
    }

    @Override
    public int getTitle() {
        int title = super.getTitle();
        return title <= 0 ? R.string.share_share_copy_url : title;
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public String getChannel() {
        return "8";
    }

}
