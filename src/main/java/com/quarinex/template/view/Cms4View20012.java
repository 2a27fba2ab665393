/*
 * Shows a message bar pinned to the bottom of a FrameLayout, built from the model each time
 * setData runs. setData clears the old children and inflates a new bar only when the model is
 * visible and has a message. Tapping the message sends the link and a report event to the current
 * listener. A CmsFloatViewClickListener gets the report through its float-specific method. The
 * close icon works only with such a listener, which is asked to close this view. The listener is
 * read at click time, so setCmsViewListener may be called before or after setData.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.model.Cms4Model20012;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "20012")
public class Cms4View20012 extends FrameLayout implements CmsView, IAnchorListener {
    private Cms4Model20012 cms4Model20012;
    private CmsViewListener mCmsViewListener;

    public Cms4View20012(Context context) {
        this(context, null);
    }

    public Cms4View20012(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20012(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setData(CmsModel obj, DataChangeListener listener) {
        if (!(obj instanceof Cms4Model20012)) return;
        cms4Model20012 = (Cms4Model20012) obj;
        // Clearing the children first means that a model without a message, or one marked
        // invisible, leaves this view empty instead of showing the old bar.
        removeAllViews();
        addChildView();
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        mCmsViewListener = listener;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public String getCurrentAnchor() {
        if (null != cms4Model20012 && null != cms4Model20012.getSetting()) {
            return cms4Model20012.getSetting().getAnchor();
        }
        return null;
    }

    private void addChildView() {
        Cms4Model20012.DataEntity dataEntity = cms4Model20012.getData();
        if (dataEntity == null || dataEntity.getInfo() == null || TextUtils.isEmpty(dataEntity.getInfo().getMessage())) {
            return;
        }
        if (!cms4Model20012.isVisible()) {
            return;
        }
        View subView = LayoutInflater.from(getContext()).inflate(R.layout.cms_template_20012, null);
        TextView tvContent = subView.findViewById(R.id.content);
        ImageView imgClose = subView.findViewById(R.id.close);

        // Captured as final for the click listener. That listener reads the message and link when
        // the click happens, not when the bar is built.
        final Cms4Model20012.DataEntity.InfoEntity info = cms4Model20012.getData().getInfo();
        tvContent.setText(info.getMessage());
        tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCmsViewListener != null) {
                    mCmsViewListener.onCmsViewClickListener(cms4Model20012, info.getLink(), false);
                    // Falls back to a fixed name when the message is empty. The same name is used
                    // as the report label and is passed to getReportParams.
                    String name = TextUtils.isEmpty(info.getMessage()) ? "\u5e95\u90e8\u6d88\u606f" : info.getMessage();
                    String reportParams = CmsUtil.getReportParams(String.valueOf(cms4Model20012.getModuleId()),
                            cms4Model20012.get_id(), String.valueOf(cms4Model20012.getIndex()), "1-1", name, null);
                    // Float listeners get the report without the link. Other listeners get the
                    // link as an extra argument.
                    if (mCmsViewListener instanceof CmsFloatViewClickListener) {
                        ((CmsFloatViewClickListener) mCmsViewListener).onCmsFloatViewReportEvent(cms4Model20012, 1, name, reportParams);
                    } else {
                        mCmsViewListener.onCmsReportEvent(cms4Model20012, 1, name, info.getLink(), reportParams);
                    }
                }
            }
        });
        imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain CmsViewListener cannot close the bar, so the close icon does nothing
                // without a float listener.
                if (mCmsViewListener != null && mCmsViewListener instanceof CmsFloatViewClickListener) {
                    ((CmsFloatViewClickListener) mCmsViewListener).closeFloatView(Cms4View20012.this, cms4Model20012);
                }
            }
        });

        String backgroundColor = null;
        String textColor = null;
        // Without a container style the bar uses a transparent background, the dark default text
        // color and no bottom offset.
        int bottom = 0;
        Cms4Model20012.StyleEntity styleEntity = cms4Model20012.getStyle();

        if (styleEntity != null && styleEntity.getContainer() != null) {
            ContainerStyleEntity container = styleEntity.getContainer();
            backgroundColor = container.getBackgroundColor();
            textColor = container.getColor();
            bottom = container.getBottom();
        }

        subView.setBackgroundColor(CmsUtil.convertColor(backgroundColor, Color.TRANSPARENT));
        tvContent.setTextColor(CmsUtil.convertColor(textColor, CmsConstant.COLOR_TEXT_DARK));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // The container's bottom value is used directly as pixels, with no CmsUtil.convertPx step,
        // unlike the sizes in the divider view.
        layoutParams.bottomMargin = bottom;
        addView(subView, layoutParams);
    }
}
