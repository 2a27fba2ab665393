/*
 * Shows a blank spacer whose height in dp and background color come from a CmsModel10006. The
 * constructor adds a single child View, and setData resizes and recolors that child instead of
 * inflating a layout.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10006;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

/**
 * 间隔高度
 */
@ModuleInfo(moduleId = "10006")
public class CmsView10006 extends LinearLayout implements CmsView {

    public CmsViewListener cmsViewListener;
    public View spaceView;
    /**
     * Last applied height in dp. It starts at 0, which no accepted height can equal, so the first
     * bind always sets layout params.
     */
    public int height;

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    public CmsView10006(Context context) {
        this(context, null);
    }

    public CmsView10006(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView10006(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spaceView = new View(context);
        addView(spaceView);
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        if (!(cmsModel instanceof CmsModel10006)) {
            return;
        }
        CmsModel10006 model = (CmsModel10006) cmsModel;
        final CmsModel10006.DataEntity data = model.getData();
        if (data == null) {
            return;
        }
        int newHeight = data.getHeight();
        // A zero or negative height falls back to 10dp.
        if (newHeight <= 0) {
            newHeight = 10;
        }
        // Layout params are rebuilt only when the height changes: binding 20 twice sets them once,
        // and binding 20 and then 30 sets them twice.
        if (height != newHeight){
            height = newHeight;
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(),height));
            spaceView.setLayoutParams(lp);
        }

        // An empty or unparsable color gives a transparent background, so a recycled spacer never
        // keeps a color from an earlier model.
        if (!TextUtils.isEmpty(data.getColor())) {
            try {
                spaceView.setBackgroundColor(Color.parseColor(data.getColor()));
            } catch (Exception e) {
                spaceView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }

        } else {
            spaceView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }

    }

}
