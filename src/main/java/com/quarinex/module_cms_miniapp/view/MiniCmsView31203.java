/*
 * Tags a MiniCmsMarketingToolsView subclass with module id 31203 and overrides only the
 * placeholder lookup, so everything else is inherited. The shorter constructors pass a null
 * AttributeSet and a zero defStyleAttr down to the three-argument one.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quarinex.module_cms_miniapp.R;

import module.ModuleInfo;

@ModuleInfo(moduleId = "31203")
public class MiniCmsView31203 extends MiniCmsMarketingToolsView {
    public MiniCmsView31203(Context context) {
        this(context, null);
    }

    @Override
    public int getPlaceholderResource(String style) {
        // The style argument is not read, so every style, null included, gets the 31203
        // placeholder drawable.
        return R.drawable.mini_icon_31203_placeholder;
    }

    public MiniCmsView31203(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsView31203(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
