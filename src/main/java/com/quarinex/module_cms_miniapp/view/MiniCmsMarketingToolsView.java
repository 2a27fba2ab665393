/*
 * Shows one placeholder image whose drawable a subclass picks from the model's layout string.
 * setData applies the drawable when it is non-zero and, outside decorate mode, gives the image
 * 10dp margins on the left, right and top.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.module_cms_miniapp.R;
import com.quarinex.module_cms_miniapp.model.MiniCmsMarketingModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import app.datachange.DataChangeListener;

public abstract class MiniCmsMarketingToolsView extends LinearLayout implements CmsView {
    private CmsViewListener cmsViewListener;
    /**
     * Inflated as a child of this LinearLayout, so its params are LinearLayout params, which the
     * margin cast in setData relies on.
     */
    public ImageView placeholder;

    public MiniCmsMarketingToolsView(Context context) {
        this(context, null);
    }

    public MiniCmsMarketingToolsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsMarketingToolsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.mini_cms_marketing_tools, this);

        placeholder = findViewById(R.id.iv_placeholder);
    }

    /**
     * A return of 0 means no drawable, and setData then leaves the current image as it is.
     */
    public abstract int getPlaceholderResource(String layout);

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        int placeholderResId = 0;
        boolean isDecorateMode = false;
        // Any other model type keeps the resource id at 0 and decorate mode off, so the margins
        // are still applied.
        if (cmsModel instanceof MiniCmsMarketingModel) {
            MiniCmsMarketingModel miniCmsModel = (MiniCmsMarketingModel) cmsModel;
            placeholderResId = getPlaceholderResource(miniCmsModel.getLayout());
            isDecorateMode = miniCmsModel.isDecorateMode();
        }

        if (placeholderResId != 0) {
            placeholder.setImageResource(placeholderResId);
        }

        // Decorate mode does not clear margins set by an earlier call, so once added they stay.
        if (!isDecorateMode) {
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) placeholder.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 10.0F);
            layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 10.0F);
            layoutParams.topMargin = DensityUtil.dip2px(getContext(), 10.0F);
            placeholder.setLayoutParams(layoutParams);
        }
    }
}
