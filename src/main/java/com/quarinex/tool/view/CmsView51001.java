package com.quarinex.tool.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;
import com.quarinex.tool.model.CmsModel51001;

import app.datachange.DataChangeListener;

/**
 * CMS module 51001: a titled grid of tool entries (icon and name); a tap opens the entry's link.
 */
public class CmsView51001 extends LinearLayout implements CmsView {

    private static final int DEFAULT_COLUMNS = 4;

    private CmsViewListener cmsViewListener;
    private final TextView titleView;
    private final GridLayout gridLayout;

    public CmsView51001(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#14181C"));
        titleView.setTextSize(16);
        addView(titleView);
        gridLayout = new GridLayout(context);
        addView(gridLayout);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangelistener) {
        if (!(cmsModel instanceof CmsModel51001)) {
            return;
        }
        CmsModel51001 model = (CmsModel51001) cmsModel;
        CmsModel51001.Style.ColorStyle style = model.getStyle() == null ? null : model.getStyle().getContainer();
        CmsModel51001.CmsData2 data = model.getData();
        if (data == null || data.getList() == null) {
            return;
        }
        boolean titleHidden = style != null && "1".equals(style.getTitleHidden());
        titleView.setVisibility(titleHidden || TextUtils.isEmpty(data.getTitle()) ? GONE : VISIBLE);
        titleView.setText(data.getTitle());
        setTextColor(titleView, style == null ? null : style.getSectionTitleColor());

        int columns = DEFAULT_COLUMNS;
        if (style != null && style.getColum() != null && TextUtils.isDigitsOnly(style.getColum())
                && !style.getColum().isEmpty() && Integer.parseInt(style.getColum()) > 0) {
            columns = Integer.parseInt(style.getColum());
        }
        gridLayout.removeAllViews();
        gridLayout.setColumnCount(columns);
        int itemWidth = (getResources().getDisplayMetrics().widthPixels - dp(24)) / columns;
        for (final CmsModel51001.CmsData2.CmsItem item : data.getList()) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, dp(8), 0, dp(8));
            ImageView icon = new ImageView(getContext());
            cell.addView(icon, new LayoutParams(dp(36), dp(36)));
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(icon, item.getImage(), ImageSizeType.MENU, 0);
            }
            TextView name = new TextView(getContext());
            name.setText(item.getTitle());
            name.setTextSize(12);
            name.setGravity(Gravity.CENTER);
            setTextColor(name, style == null ? null : style.getCellTitleColor());
            cell.addView(name);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cmsViewListener != null && !TextUtils.isEmpty(item.getLink())) {
                        cmsViewListener.onCmsViewClickListener(cmsModel, item.getLink(), false);
                    }
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = itemWidth;
            gridLayout.addView(cell, params);
        }
    }

    private void setTextColor(TextView view, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            view.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // a malformed colour keeps the default
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
