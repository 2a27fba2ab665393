/*
 * Tags a MiniCmsMarketingToolsView subclass with module id 36005 and overrides only the
 * placeholder lookup, so everything else is inherited. The shorter constructors chain down with
 * null attrs and zero defStyleAttr.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quarinex.module_cms_miniapp.R;

import module.ModuleInfo;

@ModuleInfo(moduleId = "36005")
public class MiniCmsView36005 extends MiniCmsMarketingToolsView {
    public MiniCmsView36005(Context context) {
        this(context, null);
    }

    @Override
    public int getPlaceholderResource(String style) {
        // Style is not consulted, so every style, null included, gets the lottery placeholder
        // drawable.
        return R.drawable.mini_icon_lottery_placeholder;
    }

    public MiniCmsView36005(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsView36005(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
