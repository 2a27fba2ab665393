/*
 * Tags a MiniCmsMarketingToolsView subclass with module id 36009 and overrides only the
 * placeholder lookup, so everything else is inherited. Each constructor calls the matching
 * superclass constructor directly.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quarinex.module_cms_miniapp.R;

import module.ModuleInfo;

@ModuleInfo(moduleId = "36009")
public class MiniCmsView36009 extends MiniCmsMarketingToolsView {
    public MiniCmsView36009(Context context) {
        super(context);
    }

    @Override
    public int getPlaceholderResource(String style) {
        // Style is not consulted, so every style, null included, gets the service placeholder
        // drawable.
        return R.drawable.mini_icon_service_placeholder;
    }

    public MiniCmsView36009(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniCmsView36009(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
