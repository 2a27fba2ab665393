/*
 * Tags a MiniCmsMarketingToolsView subclass with module id 36006 and overrides only the
 * placeholder lookup, so everything else is inherited. The one- and two-argument constructors
 * chain to the three-argument one with null attrs and zero defStyleAttr.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.quarinex.module_cms_miniapp.R;

import module.ModuleInfo;

@ModuleInfo(moduleId = "36006")
public class MiniCmsView36006 extends MiniCmsMarketingToolsView {
    public MiniCmsView36006(Context context) {
        this(context, null);
    }

    @Override
    public int getPlaceholderResource(String style) {
        // Style "2" is compared with TextUtils.equals, which accepts a null style without
        // throwing.
        if (TextUtils.equals("2", style)) {
            return R.drawable.mini_icon_enroll_placeholder2;
        }

        // Any other style, null included, returns the same enroll placeholder2 drawable as style
        // "2".
        return R.drawable.mini_icon_enroll_placeholder2;
    }

    public MiniCmsView36006(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsView36006(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
