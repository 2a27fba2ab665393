/*
 * Shows a white row with a title and the same icon drawn on both sides. The click handler is
 * installed once in init and reads dataEntity, which setData stores at its end. A tap before a
 * successful bind, or on an entry without a link, does nothing. All images are loaded through the
 * CmsViewListener.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.template.R;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10010;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10010")
public class CmsView10010 extends RelativeLayout implements CmsView {

    private ImageView imgLeft;
    private TextView tvTitle;
    private ImageView imgRight;

    public CmsViewListener cmsViewListener;

    public CmsModel cmsModel;
    /**
     * Entity of the last accepted bind; null until the first one, and read only by the click
     * handler set up in init.
     */
    private CmsModel10010.DataEntity dataEntity;

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    public CmsView10010(Context context) {
        this(context, null);
    }

    public CmsView10010(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView10010(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Only the background is set here; the height comes from the inflated layout or the
        // parent.
        setBackgroundColor(context.getResources().getColor(android.R.color.white));
        LayoutInflater from = LayoutInflater.from(context);
        View rootView = from.inflate(R.layout.bbs_cms_10010, this);
        imgLeft = rootView.findViewById(R.id.img_left);
        tvTitle = rootView.findViewById(R.id.tv_title);
        imgRight = rootView.findViewById(R.id.img_right);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null entity or an empty link ends the tap without forwarding or reporting
                // anything.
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
        if (!(cmsModel instanceof CmsModel10010)) {
            return;
        }
        this.cmsModel = cmsModel;
        CmsModel10010.DataEntity data = ((CmsModel10010) cmsModel).getData();
        if(data == null) {
            return;
        }
        // An unreadable title color is swallowed, and an empty one is skipped; the title keeps its
        // previous color either way.
        if (!TextUtils.isEmpty(data.getTitleColor())) {
            try {
                tvTitle.setTextColor(Color.parseColor(data.getTitleColor()));
            } catch (Exception e) {
               //ignore
            }
        }
        tvTitle.setText(data.getTitle());
        // One icon URL feeds both images. When it is empty, both images are hidden and the
        // listener is still called, with View.GONE as the last argument; otherwise both are shown
        // and View.VISIBLE is passed.
        String imgUrl = data.getIcon();
        if(TextUtils.isEmpty(imgUrl)) {
            imgLeft.setVisibility(GONE);
            imgRight.setVisibility(GONE);
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(imgLeft, imgUrl, ImageSizeType.SMALL, View.GONE);
                cmsViewListener.onCmsViewDisplayImage(imgRight, imgUrl, ImageSizeType.SMALL, View.GONE);
            }
        }else {
            imgLeft.setVisibility(VISIBLE);
            imgRight.setVisibility(VISIBLE);
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(imgLeft, imgUrl, ImageSizeType.SMALL, View.VISIBLE);
                cmsViewListener.onCmsViewDisplayImage(imgRight, imgUrl, ImageSizeType.SMALL, View.VISIBLE);
            }
        }
        // Stored last, so early returns for a wrong type or null data leave clicks acting on the
        // earlier entity.
        dataEntity = data;
    }

}
