/*
 * Shows module 31039 as a static block inflated from the cms_template_31039 layout resource.
 * Construction chains to the three-argument constructor, which calls initView. Whatever the layout
 * defines is displayed as is, since setData does not touch the inflated views.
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

@ModuleInfo(moduleId = "31039")
public class MiniCms4View31039 extends LinearLayout implements CmsView {
    private CmsViewListener cmsViewListener;

    public MiniCms4View31039(@NonNull Context context) {
        this(context, null);
    }

    public MiniCms4View31039(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCms4View31039(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating here means every constructor path yields the filled view before any setData
        // call.
        initView(context);
    }

    private void initView(Context context) {
        // Uses plain ViewGroup.LayoutParams with full width and wrapped height; the parent
        // converts them as needed when the view is added.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Passing this as root makes the two-argument inflate attach the layout's views directly
        // as children of this view.
        LayoutInflater.from(context).inflate(R.layout.cms_template_31039, this);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {

    }
}
