/*
 * Reuses MiniCmsMarketingToolsView for CMS module 31045. It swaps in its own placeholder drawable
 * and, after the parent has bound the data, resets the inherited placeholder view's margins.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.datachange.DataChangeListener;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.module_cms_miniapp.R;
import com.quarinex.template.model.CmsModel;

import module.ModuleInfo;

@ModuleInfo(moduleId = "31045")
public class MiniCmsView31045 extends MiniCmsMarketingToolsView {
    public MiniCmsView31045(Context context) {
        super(context);
    }

    public MiniCmsView31045(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MiniCmsView31045(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Returns the same drawable for every URL; imgUrl is ignored.
     */
    @Override
    public int getPlaceholderResource(String imgUrl) {
        return R.drawable.mini_icon_31045_placeholder;
    }


    @Override
    public void setData(CmsModel cmsModel, DataChangeListener listener) {
        // The margins are set after the parent's setData, so they replace any the parent applied.
        // They become 10dp on both sides and 0 on top, and the placeholder's params must be
        // MarginLayoutParams for the cast to hold.
        super.setData(cmsModel, listener);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) placeholder.getLayoutParams();
        layoutParams.leftMargin = DensityUtil.dp2px(getContext(),10.0f);
        layoutParams.rightMargin= DensityUtil.dp2px(getContext(),10.0f);
        layoutParams.topMargin= 0;
        placeholder.setLayoutParams(layoutParams);
    }
}
