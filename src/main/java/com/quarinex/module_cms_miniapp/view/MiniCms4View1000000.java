/*
 * Renders a full-width title bar for CMS module 1000000. The view builds one centred, single-line
 * white TextView in code and shows the title of a MiniCms4Model1000000 passed to setData. All
 * three constructors chain to the last one, so the bar is built however the view is created.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dralezo.unifystyle.R;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.module_cms_miniapp.model.MiniCms4Model1000000;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "1000000")
public class MiniCms4View1000000 extends LinearLayout implements CmsView {

    private TextView title;

    private CmsViewListener cmsViewListener;

    public MiniCms4View1000000(Context context) {
        this(context, null);
    }

    public MiniCms4View1000000(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCms4View1000000(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view fills the parent's width and wraps its height around the title bar.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        title = new TextView(context);
        // The single-argument setTextSize takes scaled pixels, so 18 follows the user's font
        // scale.
        title.setTextSize(18);
        title.setSingleLine();
        // Single-line mode plus END ellipsizing cuts a long title with a trailing ellipsis instead
        // of wrapping it.
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setBackgroundResource(R.drawable.bzui_titlebar_background);
        // The bar's height is the result of DensityUtil.dip2px(context, 50), and its width matches
        // the parent.
        addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 50)));
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {
        // Any other model type is ignored and the previous title stays on screen; a null title
        // from a matching model clears the text.
        if (model instanceof MiniCms4Model1000000) {
            MiniCms4Model1000000 data = (MiniCms4Model1000000) model;
            title.setText(data.getTitle());
        }
    }
}
