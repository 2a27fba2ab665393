/*
 * Shows a vertically scrolling broadcast marquee of text entries and reports taps on the entry
 * being shown. setData filters out entries with empty text and keeps the rest in two parallel
 * lists, so a marquee index picks the same entry in both. It then rebuilds the child views, feeds
 * the texts and optional interval to the marquee, and applies the container colors and margins.
 * The click handler maps the marquee's current index back to the kept entry and passes its link
 * and report data to the listener.
 */
package com.quarinex.template.activity.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.component.view.UpMarqueeView;
import com.quarinex.component.view.shadowlayout.ShadowLayout;
import com.quarinex.template.R;
import com.quarinex.template.activity.CmsConstant;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.model.Cms4Model20006;
import com.quarinex.template.activity.model.style.ContainerStyleEntity;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import java.util.ArrayList;
import java.util.List;

import module.ModuleInfo;

/**
 * 广播
 */
@ModuleInfo(moduleId = "10020006")
public class Cms4View20006 extends LinearLayout implements CmsView, IAnchorListener {
    /**
     * These stay null until initView runs. Only setData calls initView, and only when at least one
     * entry has text.
     */
    private ShadowLayout shadowLayout;
    private View marqueeLayout;
    private ImageView iconView;
    private UpMarqueeView marqueeView;

    public Cms4Model20006 model;
    public CmsViewListener listener;

    public Cms4View20006(Context context) {
        this(context, null);
    }

    public Cms4View20006(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20006(Context context, AttributeSet attrs, int defStyleAttr) {
        // No layout is inflated here; an empty model leaves the view with no children.
        super(context, attrs, defStyleAttr);
    }

    public void initView(Context context) {
        // Inflates into this view. setData removes all children first, so repeated calls do not
        // stack copies of the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_cms_template_20006, this);
        shadowLayout = view.findViewById(R.id.shadowLayout);
        marqueeLayout = view.findViewById(R.id.marquee_layout);
        iconView = view.findViewById(R.id.icon);
        iconView.setScaleType(ImageView.ScaleType.FIT_XY);
        marqueeView = view.findViewById(R.id.marquee);
    }

    @Override
    public void setCurrentAnchor(String ocurrentAnchor) {

    }

    @Override
    public String getCurrentAnchor() {
        return model != null && model.getSetting() != null ? model.getSetting().getAnchor() : null;
    }

    @Override
    public void setIdCurrentAnchor(String oridCurrentAnchor) {

    }

    @Override
    public String getIdCurrentAnchor() {
        return model != null ? model.getOriginId() : null;
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {
        // Other model types are ignored, and the previous content stays.
        if (!(model instanceof Cms4Model20006)) {
            return;
        }

        this.model = (Cms4Model20006) model;
        // A missing or empty list clears the view and keeps no marquee.
        if (this.model.getData() == null || this.model.getData().getList() == null || this.model.getData().getList().size() == 0) {
            removeAllViews();
            return;
        }

        final List<Cms4Model20006.DataEntity.BroadcastEntity> list = this.model.getData().getList();
        // strList feeds the marquee, and shownList holds the matching entities at the same
        // indices.
        final ArrayList<String> strList = new ArrayList<>();
        final ArrayList<Cms4Model20006.DataEntity.BroadcastEntity> shownList = new ArrayList<>();
        if (list != null) {
            for (Cms4Model20006.DataEntity.BroadcastEntity broadcastEntity : list) {
                // Entries with null or empty text are skipped. Example: texts [A, "", B] give
                // strList [A, B].
                if (TextUtils.isEmpty(broadcastEntity.getText())) {
                    continue;
                }
                strList.add(broadcastEntity.getText());
                shownList.add(broadcastEntity);
            }
        }

        if (strList.size() == 0) {
            removeAllViews();
            return;
        }

        // Rebuilds from scratch on every bind, so the marquee and its click handler always match
        // the current lists.
        removeAllViews();
        initView(getContext());

        marqueeView.setMarqueeText(strList);

        // The model must carry a setting and a style with a container, as these are read without
        // null checks. The interval is applied only when positive.
        final int interval = this.model.getSetting().getInterval();
        if (interval > 0) {
            marqueeView.setInterval(interval);
        }

        ContainerStyleEntity containerStyleEntity = this.model.getStyle().getContainer();
        // 背景色
        shadowLayout.setBgColor(CmsUtil.convertColor(containerStyleEntity.getBackgroundColor(), Color.TRANSPARENT));
        shadowLayout.invalidate();
        // 字体颜色
        marqueeView.setTextColor(CmsUtil.convertColor(containerStyleEntity.getColor(), CmsConstant.TEXT_COLOR));

        // 外边距
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        // The view keeps any existing params; otherwise it creates wrap-content params before
        // setting the margins.
        if (params == null) {
            params = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }
        params.topMargin = CmsUtil.convertPx(getContext(), containerStyleEntity.getMarginTop());
        params.bottomMargin = CmsUtil.convertPx(getContext(), containerStyleEntity.getMarginBottom());
        setLayoutParams(params);

        // 点击事件
        marqueeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read from the marquee at tap time, so the tap maps to the entry
                // currently shown. Indices beyond strList are ignored.
                int position = getMarqueeView(Cms4View20006.this).getCurrentIndex();
                if (list == null || position >= strList.size()) {
                    return;
                }
                Cms4Model20006.DataEntity.BroadcastEntity item = shownList.get(position);
                String link = item.getLink();
                if (listener != null) {
                    listener.onCmsViewClickListener(Cms4View20006.this.model, link, false);

                    // An empty text falls back to a fixed title for reporting.
                    String title = TextUtils.isEmpty(item.getText()) ? "广播" : item.getText();
                    // The position string is "1-" plus the 1-based index. Tapping the second kept
                    // entry gives "1-2" and reports position 2.
                    String reportParams = CmsUtil.getReportParams(String.valueOf(Cms4View20006.this.model.getModuleId()),
                            Cms4View20006.this.model.get_id(),
                            String.valueOf(Cms4View20006.this.model.getIndex()),
                            "1-" + (position + 1),
                            title,
                            null);
                    listener.onCmsReportEvent(
                            Cms4View20006.this.model,
                            position + 1,
                            title,
                            link,
                            reportParams);
                }
            }
        });
    }

    /**
     * Static accessor for the marquee of a given instance. The click handler uses it to read the
     * current index.
     */
    public static UpMarqueeView getMarqueeView(Cms4View20006 cms4View20006) {
        return cms4View20006.marqueeView;
    }
}
