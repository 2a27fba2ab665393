/*
 * A content-module view that shows a vertically scrolling list of short texts next to an icon.
 * setData keeps only the model's entries with non-empty text and rebuilds the inflated layout on
 * each call. It then applies the interval, the icon (loaded through the listener), the colors and
 * the vertical margins from the model's style. A tap on the marquee maps its current index back to
 * the matching kept entry and forwards that entry's link and a report event to the listener.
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
import android.widget.LinearLayout;

import app.datachange.DataChangeListener;

import com.quarinex.component.view.UpMarqueeView;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20006;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;

import java.util.ArrayList;
import java.util.List;

import module.ModuleInfo;

/**
 * 广播
 */
@ModuleInfo(moduleId = "20006")
public class Cms4View20006 extends LinearLayout implements CmsView, IAnchorListener {

    private UpMarqueeView mUpMarqueeView;
    private ImageView mIcon;

    public CmsViewListener mCmsViewListener;
    public Cms4Model20006 cms4Model20006;

    /**
     * Reads the anchor from the stored model's setting; it is null until setData has accepted a
     * model, or when that model has no setting.
     */
    @Override
    public String getCurrentAnchor() {
        CmsBaseModel model = cms4Model20006;
        if (model != null && model.getSetting() != null) {
            return cms4Model20006.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    public Cms4View20006(Context context) {
        this(context, null);
    }

    public Cms4View20006(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20006(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the layout into this view itself, so it adds another copy of the children on each
     * call unless removeAllViews runs first, as setData does. mIcon and mUpMarqueeView stay null
     * until this has run.
     */
    public void init(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.cms_template_20006, this);
        mIcon = view.findViewById(R.id.icon);
        mIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        mUpMarqueeView = view.findViewById(R.id.marquee);
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.mCmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel model, DataChangeListener listener) {
        // A model of any other type is ignored, and the previously shown content and model stay in
        // place.
        if (!(model instanceof Cms4Model20006)) {
            return;
        }

        cms4Model20006 = (Cms4Model20006) model;

        // 取出item配置项
        if (cms4Model20006.getData() == null || cms4Model20006.getData().getList() == null || cms4Model20006.getData().getList().size() == 0) {
            // With no entries the view is emptied, although the new model has already been stored
            // above.
            removeAllViews();
            return;
        }

        final List<Cms4Model20006.DataEntity.BroadcastEntity> list = cms4Model20006.getData().getList();
        // texts and shownItems are filled in the same loop, so index i in one matches index i in
        // the other, which the click handler relies on; for entries [A, "", B] they become [A, B]
        // and [itemA, itemB].
        final ArrayList<String> texts = new ArrayList<>();
        final ArrayList<Cms4Model20006.DataEntity.BroadcastEntity> shownItems = new ArrayList<>();
        if (list != null) {
            for (Cms4Model20006.DataEntity.BroadcastEntity item : list) {
                if (TextUtils.isEmpty(item.getText())) {
                    continue;
                }
                texts.add(item.getText());
                shownItems.add(item);
            }
        }

        if (texts.size() == 0) {
            removeAllViews();
            return;
        }

        // Rebuilds from scratch on every call, so the marquee, icon and click listener are always
        // freshly created for the current model.
        removeAllViews();
        init(getContext());
        mUpMarqueeView.setMarqueeText(texts);

        // A zero or negative interval leaves the marquee's own default timing.
        int interval = cms4Model20006.getSetting().getInterval();
        if (interval > 0) {
            mUpMarqueeView.setInterval(interval);
        }

        String icon = cms4Model20006.getStyle().getIcon();
        if (mCmsViewListener != null) {
            // Image loading is left to the listener; without one the icon stays empty.
            mCmsViewListener.onCmsViewDisplayImage(mIcon, icon, ImageSizeType.LARGE, 8);
        }

        ContainerStyleEntity containerStyleEntity = cms4Model20006.getStyle().getContainer();

        // The second argument is the fallback handed to CmsUtil.convertColor for the style's
        // value.
        int bgColor = CmsUtil.convertColor(containerStyleEntity.getBackgroundColor(), Color.TRANSPARENT);
        setBackgroundColor(bgColor);

        int color = CmsUtil.convertColor(containerStyleEntity.getColor(), CmsConstant.COLOR_TEXT_DARK);
        mUpMarqueeView.setTextColor(color);

        // Existing layout params are reused so other settings survive; the cast assumes the parent
        // supplies margin-capable params.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        layoutParams.topMargin = CmsUtil.convertPx(getContext(), containerStyleEntity.getMarginTop());
        layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), containerStyleEntity.getMarginBottom());
        setLayoutParams(layoutParams);

        mUpMarqueeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marquee index counts only non-blank texts, so it is used below to read
                // from the matching non-blank entries.
                int posiiton = mUpMarqueeView.getCurrentIndex();
                // Ignores a tap whose index lies outside the kept texts.
                if (list == null || posiiton >= texts.size()) {
                    return;
                }

                final Cms4Model20006.DataEntity.BroadcastEntity itemConf = shownItems.get(posiiton);
                String link = itemConf.getLink();
                if (mCmsViewListener != null) {
                    // The report uses a 1-based rank, so a tap on the second kept text sends "1-2"
                    // and rank 2.
                    mCmsViewListener.onCmsViewClickListener(cms4Model20006, link, false);

                    //广播埋点
                    String broadCastName = TextUtils.isEmpty(itemConf.getText()) ? "广播" : itemConf.getText();
                    String reportParams = CmsUtil.getReportParams(String.valueOf(cms4Model20006.getModuleId()), cms4Model20006.get_id(),
                            String.valueOf(cms4Model20006.getIndex()), "1-" + (posiiton + 1), broadCastName, null);
                    mCmsViewListener.onCmsReportEvent(cms4Model20006, (posiiton + 1), broadCastName, link, reportParams);
                }
            }
        });
    }

}
