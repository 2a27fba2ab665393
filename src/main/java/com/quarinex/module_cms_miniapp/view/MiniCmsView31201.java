/*
 * Reuses MiniCmsMarketingToolsView for CMS module 31201 and changes only the placeholder drawable
 * it reports.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quarinex.module_cms_miniapp.R;

import module.ModuleInfo;

@ModuleInfo(moduleId = "31201")
public class MiniCmsView31201 extends MiniCmsMarketingToolsView {
    public MiniCmsView31201(Context context) {
        this(context, null);
    }

    public MiniCmsView31201(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsView31201(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the same drawable for every URL; imgUrl is ignored.
     */
    @Override
    public int getPlaceholderResource(String imgUrl) {
        return R.drawable.mini_icon_31201_placeholder;
    }
}
