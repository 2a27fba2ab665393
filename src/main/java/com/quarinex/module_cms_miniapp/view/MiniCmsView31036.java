/*
 * Registered as CMS module 31036, this view inflates a fixed layout into itself once at
 * construction with MATCH_PARENT width and WRAP_CONTENT height. setData does not alter that
 * content for any model passed, so the view always shows the same layout.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.datachange.DataChangeListener;

import com.quarinex.module_cms_miniapp.R;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "31036")
public class MiniCmsView31036 extends LinearLayout implements CmsView {
    private CmsViewListener cmsViewListener;

    public MiniCmsView31036(Context context) {
        this(context,null);
    }

    public MiniCmsView31036(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MiniCmsView31036(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * The layout is inflated with this view as parent and attached right away, so its contents
     * become direct children of this LinearLayout.
     */
    private void initView(Context context){
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        LayoutInflater.from(context).inflate(R.layout.mini_cms_mine_view_31036, this);
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        cmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener listener) {
    }

}
