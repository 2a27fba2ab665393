/*
 * Shows module 31041 as a static block inflated from the cms_template_31041 layout resource. All
 * constructors chain to the three-argument one, which sets full-width, wrap-height params and
 * inflates the layout. Nothing in the listener or data callbacks alters what the layout displays.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.quarinex.module_cms_miniapp.R;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "31041")
public class MiniCms4View31041 extends LinearLayout implements CmsView {

    public int color;
    public MiniCms4View31041(@NonNull Context context) {
        this(context, null);
    }

    public MiniCms4View31041(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCms4View31041(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unqualified LayoutParams here is LinearLayout.LayoutParams, inherited from the
        // superclass, with full width and wrapped height.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With this as root, inflate adds the layout's views as children immediately, so they
        // exist as soon as construction ends.
        LayoutInflater.from(getContext()).inflate(R.layout.cms_template_31041, this);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {

    }

    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {

    }
}
