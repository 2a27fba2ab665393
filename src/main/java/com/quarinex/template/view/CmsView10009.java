/*
 * Shows a white title row, 45dp high, with an optional arrow. The click handler is installed once
 * in init and reads dataEntity, which setData assigns last. A tap before any successful bind, or
 * on an entry without a link, does nothing.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.R;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10009;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10009")
public class CmsView10009 extends RelativeLayout implements CmsView {

    private TextView tvTitle;
    private ImageView imgArrow;

    public CmsViewListener cmsViewListener;

    public CmsModel cmsModel;
    /**
     * Entity of the last accepted bind; null until then, and assigned only after the views are
     * updated.
     */
    private CmsModel10009.DataEntity dataEntity;

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    public CmsView10009(Context context) {
        this(context, null);
    }

    public CmsView10009(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView10009(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(context.getResources().getColor(android.R.color.white));
        // These params are used when a parent adds the view without supplying its own: full width,
        // 45dp converted to pixels.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 45.0F)));
        LayoutInflater from = LayoutInflater.from(context);
        View rootView = from.inflate(R.layout.bbs_cms_10009, this);
        tvTitle = rootView.findViewById(R.id.tv_title);
        imgArrow = rootView.findViewById(R.id.img_arrow);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null entity or an empty link makes the tap a no-op, so nothing is forwarded or
                // reported.
                if (dataEntity == null || TextUtils.isEmpty(dataEntity.getLink())) {
                    return;
                }
                if (cmsViewListener != null) {
                    cmsViewListener.onCmsViewClickListener(cmsModel, dataEntity.getLink(), false);
                    cmsViewListener.onCmsReportEvent(dataEntity, 0, dataEntity.getTitle(), dataEntity.getLink(), "0");
                }
            }
        });
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        if (!(cmsModel instanceof CmsModel10009)) {
            return;
        }
        this.cmsModel = cmsModel;
        CmsModel10009.DataEntity data = ((CmsModel10009) cmsModel).getData();
        if(data == null) {
            return;
        }
        // An unreadable color is ignored and an empty one is skipped; in both cases the title
        // keeps its current color.
        if (!TextUtils.isEmpty(data.getTitleColor())) {
            try {
                tvTitle.setTextColor(Color.parseColor(data.getTitleColor()));
            } catch (Exception e) {
               //ignore
            }
        }
        tvTitle.setText(data.getTitle());
        // "1".equals tolerates a null flag; only the exact "1" shows the arrow.
        imgArrow.setVisibility("1".equals(data.getRightIcon()) ?View.VISIBLE:View.GONE);
        // A model of the wrong type or with null data returns before this line, so clicks keep
        // acting on the previously bound entity.
        dataEntity = data;
    }

}
