/*
 * Renders the same styled title bar as the 1000000 view, but for module 1000001 it always shows
 * one fixed literal text, whatever model is passed. The bar is built in the chained three-argument
 * constructor. It has a white, centred, single-line label with end ellipsis, an 18 sp size, a
 * shared background drawable and a height from DensityUtil.dip2px(context, 50).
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
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "1000001")
public class MiniCms4View1000001 extends LinearLayout implements CmsView {

    private TextView title;

    private CmsViewListener cmsViewListener;

    public MiniCms4View1000001(Context context) {
        this(context, null);
    }

    public MiniCms4View1000001(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCms4View1000001(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full parent width with height wrapping the bar, as in the 1000000 view.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        title = new TextView(context);
        title.setTextSize(18);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        title.setBackgroundResource(R.drawable.bzui_titlebar_background);
        addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 50)));
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {
        // The model is not read at all, so calling setData with any model, or null, shows the same
        // text.
        title.setText("页面背景设置");
    }
}
