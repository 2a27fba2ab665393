/*
 * Registered as CMS module 31034, this view inflates a fixed layout into itself once at
 * construction with MATCH_PARENT width and WRAP_CONTENT height. setData leaves that content
 * unchanged whatever model is passed, so the view always shows the same layout.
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

@ModuleInfo(moduleId = "31034")
public class MiniCmsView31034 extends LinearLayout implements CmsView {
    private CmsViewListener mCmsViewListener;

    public MiniCmsView31034(Context context) {
        this(context, null);
    }

    public MiniCmsView31034(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsView31034(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * The layout is attached directly to this LinearLayout, so its root's children become this
     * view's children.
     */
    private void initView(Context context) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        LayoutInflater.from(context).inflate(R.layout.mini_cms_mine_item_31034, this);
    }


    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        mCmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener listener) {
    }
}
