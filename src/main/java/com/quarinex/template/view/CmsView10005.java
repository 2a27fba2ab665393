/*
 * Shows a module-10005 header row: a left icon and title, and on the right a text with an optional
 * color, an arrow and a small title icon; a tap anywhere on the row forwards the data's link. init
 * caches the child views and records the right text's original colors so that an unreadable color
 * string can fall back to them. setData needs a CmsModel10005 with non-null data, and it loads
 * every image through the CmsViewListener.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.R;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsModel10005;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

/**
 * 左右标题带运营位(带右边标题icon)
 */
@ModuleInfo(moduleId = "10005")
public class CmsView10005 extends LinearLayout implements CmsView {

    public RelativeLayout layout;

    public ImageView icon;
    public TextView name;
    public TextView more;
    public ImageView arrow;

    public CmsViewListener cmsViewListener;
    public CmsModel cmsModel;
    public ImageView titleIcon;
    /**
     * Captured in init, before any setData can change the color; it is used only as the fallback
     * when a color string cannot be parsed.
     */
    private ColorStateList defaultMoreColors;

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    public CmsView10005(Context context) {
        this(context, null);
    }

    public CmsView10005(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsView10005(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public Context context;

    public void init(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        from.inflate(R.layout.bbs_cms_10005, this);
        layout = findViewById(R.id.cms05_layout);
        icon = findViewById(R.id.cms05_icon);
        name = findViewById(R.id.cms05_name);
        more = findViewById(R.id.cms05_more);
        arrow = findViewById(R.id.cms05_arrow);
        titleIcon = findViewById(R.id.cms05_titleicon);
        // Must run before the first setData, or the fallback would capture a color set by a model.
        defaultMoreColors = more.getTextColors();
        this.context = context;
    }


    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        if (!(cmsModel instanceof CmsModel10005)) {
            return;
        }

        this.cmsModel = cmsModel;
        final CmsModel10005.DataEntity data = ((CmsModel10005) cmsModel).getData();
        if (data == null) {
            return;
        }


        name.setText(data.getLeftTitle());
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewDisplayImage(icon, data.getLeftIcon(), ImageSizeType.SMALL, 0);
        }
        more.setText(data.getRightTitle());
        String str_color = data.getRightTitleColor();
        // An empty color leaves whatever color was last applied; an unparsable one restores the
        // colors captured in init.
        if (!TextUtils.isEmpty(str_color)) {
            try {
                more.setTextColor(Color.parseColor(str_color));
            } catch (Exception e) {
                more.setTextColor(defaultMoreColors);
            }
        }
        // The arrow shows only for the exact string "1". The right text's end padding is 3dp next
        // to the arrow and 10dp without it, converted to pixels through DensityUtil.dip2px.
        if (TextUtils.equals(data.getRightIcon(), "1")) {
            arrow.setVisibility(VISIBLE);
            int padding = DensityUtil.dip2px(context, 3.0F);
            more.setPadding(0, 0, padding, 0);
        } else {
            arrow.setVisibility(GONE);
            int padding = DensityUtil.dip2px(context, 10.0F);
            more.setPadding(0, 0, padding, 0);
        }
        // These calls have no null check, so cmsViewListener must be set before setData reaches
        // this point. The last argument is View.INVISIBLE when a URL is present and View.GONE when
        // it is empty.
        if (!TextUtils.isEmpty(data.getRightTitleIcon())) {
            titleIcon.setVisibility(VISIBLE);
            cmsViewListener.onCmsViewDisplayImage(titleIcon, data.getRightTitleIcon(), ImageSizeType.SMALL, View.INVISIBLE);
        } else {
            titleIcon.setVisibility(GONE);
            cmsViewListener.onCmsViewDisplayImage(titleIcon, data.getRightTitleIcon(), ImageSizeType.SMALL, View.GONE);
        }
        // Each bind replaces the row's listener with one that captures this bind's data; the
        // report uses the right title as its label.
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmsViewListener != null && data != null) {
                    cmsViewListener.onCmsViewClickListener(cmsModel, data.getLink(), false);
                    cmsViewListener.onCmsReportEvent(data, 0, data.getRightTitle(), data.getLink(), "0");
                }
            }
        });
    }

}
