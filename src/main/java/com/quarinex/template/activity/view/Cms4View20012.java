/*
 * Shows a message bar pinned to the bottom of this FrameLayout when the Cms4Model20012 has a
 * non-empty message and is visible. Each setData removes the old children and inflates a fresh
 * bar, so repeated calls never stack bars. Tapping the message passes the link and a report event
 * to the listener from setCmsViewListener; tapping close asks a CmsFloatViewClickListener to close
 * this view. Background colour, text colour and bottom margin come from the model's container
 * style.
 */
package com.quarinex.template.activity.view;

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

import com.quarinex.template.R;
import com.quarinex.template.activity.CmsConstant;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.activity.model.Cms4Model20012;
import com.quarinex.template.activity.model.style.ContainerStyleEntity;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10020012")
public class Cms4View20012 extends FrameLayout implements CmsView, IAnchorListener {
    private Cms4Model20012 model;
    /**
     * Stays null until setCmsViewListener is called; taps then do nothing.
     */
    private CmsViewListener listener;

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
    public void setCmsViewListener(CmsViewListener listener) {
        this.listener = listener;
    }

    private void showMessageBar() {
        // Reads the field set just before in setData, so model is non-null here.
        Cms4Model20012.DataEntity entity = model.getData();
        if (entity != null && entity.getInfo() != null
                && !TextUtils.isEmpty(entity.getInfo().getMessage())) {
            // An invisible model leaves this layout empty, since setData has already removed the
            // previous bar.
            if (!model.isVisible()) {
                return;
            }
            // Inflated without a parent; its layout params are supplied when it is added below.
            View messageBar = LayoutInflater.from(getContext()).inflate(R.layout.activity_cms_template_20012, null);
            final TextView content = (TextView) messageBar.findViewById(R.id.content);
            ImageView close = (ImageView) messageBar.findViewById(R.id.close);
            final Cms4Model20012.DataEntity.InfoEntity info = entity.getInfo();
            content.setText(info.getMessage());
            content.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCmsViewClickListener(model, info.getLink(), false);
                        // A fixed fallback label is reported if the message is empty at click
                        // time.
                        String value = TextUtils.isEmpty(info.getMessage()) ? "底部消息" : info.getMessage();
                        // Report parameters combine the module id, the model id and its index with
                        // the fixed code "1-1" and the reported value.
                        String reportParam = CmsUtil.getReportParams(String.valueOf(model.getModuleId()),
                                model.get_id(), String.valueOf(model.getIndex()), "1-1", value, null);
                        // Float listeners get their own report callback; any other listener gets
                        // onCmsReportEvent, which also receives the link.
                        if (listener instanceof CmsFloatViewClickListener) {
                            ((CmsFloatViewClickListener) listener).onCmsFloatViewReportEvent(model, 1, value,
                                    reportParam);
                        } else {
                            listener.onCmsReportEvent(model, 1, value, info.getLink(), reportParam);
                        }
                    }
                }
            });
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close only acts when the listener is a CmsFloatViewClickListener; otherwise
                    // the tap is ignored.
                    if (listener != null && listener instanceof CmsFloatViewClickListener) {
                        ((CmsFloatViewClickListener) listener).closeFloatView(Cms4View20012.this, model);
                    }
                }
            });

            Cms4Model20012.StyleEntity style = model.getStyle();
            String backgroundColor = null;
            String color = null;
            // Without a container style, the bar sits flush at the bottom with no margin.
            int bottom = 0;
            if (style != null && style.getContainer() != null) {
                ContainerStyleEntity container = style.getContainer();
                backgroundColor = container.getBackgroundColor();
                color = container.getColor();
                bottom = container.getBottom();
            }
            messageBar.setBackgroundColor(CmsUtil.convertColor(backgroundColor, Color.TRANSPARENT));
            content.setTextColor(CmsUtil.convertColor(color, CmsConstant.TEXT_COLOR));
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Bottom gravity anchors the bar to the bottom edge, lifted by the container's bottom
            // value, used unchanged as the margin.
            lp.gravity = Gravity.BOTTOM;
            lp.bottomMargin = bottom;
            addView(messageBar, lp);
        }
    }

    @Override
    public String getCurrentAnchor() {
        // Returns null until setData has stored a model.
        if (model != null && model.getSetting() != null) {
            return model.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public String getIdCurrentAnchor() {
        // Returns the model's origin id, or null before setData.
        if (model != null) {
            return model.getOriginId();
        }
        return null;
    }

    @Override
    public void setIdCurrentAnchor(String anchor) {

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
    public void setData(final CmsModel model, DataChangeListener act) {
        // Other model types are ignored, leaving any current bar in place.
        if (model instanceof Cms4Model20012) {
            this.model = (Cms4Model20012) model;
            // Clears the previously added bar before a new one may be added.
            removeAllViews();
            showMessageBar();
        }
    }
}
