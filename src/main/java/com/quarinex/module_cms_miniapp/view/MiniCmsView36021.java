/*
 * Tags a MiniCmsMarketingToolsView subclass with module id 36021 and maps its style code to one of
 * two placeholder drawables. Each constructor calls the matching superclass constructor directly.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quarinex.module_cms_miniapp.R;

import module.ModuleInfo;

@ModuleInfo(moduleId = "36021")
public class MiniCmsView36021 extends MiniCmsMarketingToolsView {
    public MiniCmsView36021(Context context) {
        super(context);
    }

    @Override
    public int getPlaceholderResource(String style) {
        // Style "1" and style "2" each pick their numbered drawable. TextUtils.equals tolerates a
        // null style.
        if (TextUtils.equals("1", style)) {
            return R.drawable.mini_icon_36021_placeholder1;
        }
        if (TextUtils.equals("2", style)) {
            return R.drawable.mini_icon_36021_placeholder2;
        }

        // Any other style, for example null or "3", falls back to placeholder1, so it looks the
        // same as style "1".
        return R.drawable.mini_icon_36021_placeholder1;
    }

    public MiniCmsView36021(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniCmsView36021(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
