/*
 * Shows one floating button inside a FloatButtonLayout, using either an icon resource or an image
 * URL, plus optional close and point markers. Each setData stores the model and rebuilds the
 * button. Outside decorate mode the button is placed by the element's position and padded. In
 * decorate mode the close marker is hidden. Icon clicks report to the listener, and close clicks
 * go only to a CmsFloatViewClickListener. Dragging follows the model's flag.
 */
package com.quarinex.template.activity.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.R;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.activity.core.floating.FloatButtonLayout;
import com.quarinex.template.activity.model.Cms4Model20004;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10020004")
public class Cms4View20004 extends FloatButtonLayout implements CmsView, IAnchorListener {

    private Cms4Model20004 model;
    /**
     * Read both when the button is built and when it is clicked.
     */
    public CmsViewListener listener;

    public Cms4View20004(Context context) {
        super(context, null);
    }

    public Cms4View20004(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public Cms4View20004(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(CmsModel data, DataChangeListener listener) {
        if (!(data instanceof Cms4Model20004)) {
            return;
        }
        this.model = (Cms4Model20004) data;
        refreshView();
    }

    private void refreshView() {
        // An incomplete model returns early and leaves the current children in place.
        if (model == null || model.getData() == null) {
            return;
        }
        final Cms4Model20004.DataEntity.ElementEntity element = model.getData().getElement();
        // An element needs an image URL or a non-zero icon resource; otherwise the old button
        // stays.
        if (element == null || (TextUtils.isEmpty(element.getImage()) && element.getIconRes() == 0)) {
            return;
        }

        removeAllViews();
        // Inflated without a parent, so the FrameLayout params built below apply when it is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_cms_template_20004, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Positions not handled by the switch leave gravity unset. In decorate mode the close
        // marker is turned off on the element itself, so the model's element is changed too.
        if (!model.isDecorateMode()) {
            Cms4Model20004.DataEntity.ElementEntity.Position position = element.getPosition();
            switch (position) {
                case left:
                    layoutParams.gravity = Gravity.LEFT;
                    break;
                case right:
                    layoutParams.gravity = Gravity.RIGHT;
                    break;
                case leftBottom:
                    layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
                    break;
                case rightBottom:
                    layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                    break;
                case leftTop:
                    layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                    break;
                case rightTop:
                    layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
                    break;
            }
        } else {
            element.setVisibleClose(false);
        }

        addView(view, layoutParams);

        // The 9dp padding is applied only outside decorate mode; decorate mode keeps the existing
        // padding.
        if (!model.isDecorateMode()) {
            int padding = DensityUtil.dp2px(getContext(), 9.0F);
            setPadding(padding, padding, padding, padding);
        }

        // Searches this whole layout, including the view just added.
        final ImageView icon = (ImageView) findViewById(R.id.float_layout);
        View close = findViewById(R.id.float_close);
        View point = findViewById(R.id.float_point);
        View flLayout = findViewById(R.id.fl_layout);
        // Defaults to 65dp. With an icon resource, the size is getImageSize() used as pixels
        // without conversion, or 50dp when that is 0.
        int viewSize = DensityUtil.dp2px(getContext(), 65.0F);

        // A positive icon resource wins over the image URL.
        if (element.getIconRes() > 0) {
            viewSize = element.getImageSize() == 0 ? DensityUtil.dp2px(getContext(), 50.0F) : element.getImageSize();
            icon.setImageResource(element.getIconRes());
        } else {
            if (listener != null) {
                listener.onCmsViewDisplayImage(icon, element.getImage(), ImageSizeType.LARGE, 0);
            }
        }
        // The root is sized to the chosen width, and the inner frame is made square at the same
        // size.
        ViewGroup.LayoutParams cover = view.getLayoutParams();
        cover.width = viewSize;
        view.setLayoutParams(cover);
        ViewGroup.LayoutParams flParams = flLayout.getLayoutParams();
        flParams.width = viewSize;
        flParams.height = viewSize;
        flLayout.setLayoutParams(flParams);

        close.setVisibility(element.isVisibleClose() ? VISIBLE : GONE);
        point.setVisibility(element.isVisiblePoint() ? VISIBLE : GONE);

        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCmsViewClickListener(model, element.getLink(), false);

                    // The single element is always reported as index 1 and slot "1-1", with a
                    // fixed fallback title.
                    String title = TextUtils.isEmpty(element.getTitle()) ? "浮标" : element.getTitle();
                    String params = CmsUtil.getReportParams(
                            String.valueOf(model.getModuleId()),
                            model.get_id(),
                            String.valueOf(model.getIndex()),
                            "1-1",
                            title,
                            null);
                    // A float-aware listener gets its own report call, which carries no link.
                    if (listener instanceof CmsFloatViewClickListener) {
                        ((CmsFloatViewClickListener) listener).onCmsFloatViewReportEvent(model, 1, title, params);
                    } else {
                        listener.onCmsReportEvent(model, 1, title, element.getLink(), params);
                    }
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a plain CmsViewListener, tapping close does nothing.
                if (listener instanceof CmsFloatViewClickListener) {
                    ((CmsFloatViewClickListener) listener).closeFloatView(Cms4View20004.this, model);
                }
            }
        });
    }

    @Override
    public String getCurrentAnchor() {
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public String getIdCurrentAnchor() {
        return null;
    }

    @Override
    public void setIdCurrentAnchor(String anchor_id) {

    }

    /**
     * Before any data arrives, the superclass decides whether dragging is allowed.
     */
    @Override
    public boolean isCanDrag() {
        return model != null ? model.isCanDrag() : super.isCanDrag();
    }

}
