/*
 * Shows one floating image button. setData keeps a Cms4Model20004, and attachedView rebuilds the
 * children from its element: it inflates a layout, places and sizes it, and wires its taps.
 * Outside decorate mode the button is pinned to the bottom-right with margins and padding from the
 * element. In decorate mode those are left alone and the close button is forced hidden. Image
 * loading and click reports go through the CmsViewListener, and the close button only acts when
 * that listener is a CmsFloatViewClickListener.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.datachange.DataChangeListener;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.core.floating.FloatButtonLayout;
import com.quarinex.template.model.Cms4Model20004;
import com.quarinex.template.model.CmsModel;

import module.ModuleInfo;

@ModuleInfo(moduleId = "20004")
public class Cms4View20004 extends FloatButtonLayout implements CmsView, IAnchorListener {
    private Cms4Model20004 cms4Model20004;
    public CmsViewListener cmsViewListener;

    public Cms4View20004(Context context) {
        super(context, null);
    }

    public Cms4View20004(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public Cms4View20004(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The base class decides until data is set; after that the model's flag does.
     */
    @Override
    public boolean isCanDrag() {
        if (cms4Model20004 != null) {
            return cms4Model20004.isCanDrag();
        }
        return super.isCanDrag();
    }

    @Override
    public String getCurrentAnchor() {
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel data, DataChangeListener changeListener) {
        if (!(data instanceof Cms4Model20004)) {
            return;
        }

        cms4Model20004 = (Cms4Model20004) data;
        attachedView();
    }

    /**
     * Returns before removeAllViews when there is no element, or when it has neither an image
     * string nor an icon resource, so any earlier button stays on screen.
     */
    private void attachedView() {
        if (cms4Model20004 == null || cms4Model20004.getData() == null) {
            return;
        }

        final Cms4Model20004.DataEntity.ElementEntity element = cms4Model20004.getData().getElement();
        if (element == null || (TextUtils.isEmpty(element.getImage()) && element.getIconRes() == 0)) {
            return;
        }

        removeAllViews();

        // Inflated without a parent, so the FrameLayout params built below take effect when it is
        // added.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.cms_template_20004, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!cms4Model20004.isDecorateMode()) {
            params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            // -1 selects the default offset of 80dp. Any other value, including 0, is used as
            // pixels, and the right margin is always taken as given.
            if (element.getBottom() == -1) {
                params.bottomMargin = DensityUtil.dip2px(getContext(), 80);
            } else {
                params.bottomMargin = element.getBottom();
            }
            params.rightMargin = element.getRight();
        } else {
            // The flag is written into the model's element, so the close button stays hidden on
            // later rebuilds from the same model.
            element.setVisibleClose(false);
        }
        addView(layout, params);

        if (!cms4Model20004.isDecorateMode()) {
            // The default padding is 10dp on the sides and four times that on top and bottom. At a
            // density of 2 that is 20 pixels left and right and 80 pixels top and bottom.
            if (element.isUserDefaultPadding()) {
                int horizontal = DensityUtil.dip2px(getContext(), 10);
                int vertical = horizontal * 4;
                setPadding(horizontal, vertical, horizontal, vertical);
            } else {
                setPadding(0, 0, 0, 0);
            }
        }
        // These lookups search this view's children, so they only work after the inflated layout
        // has been added.
        final ImageView imageView = (ImageView) findViewById(R.id.float_layout);
        final View closeView = findViewById(R.id.float_close);
        final View pointView = findViewById(R.id.float_point);
        final View container = findViewById(R.id.fl_layout);
        // A remote image is always 80dp wide. An icon resource uses the element's imageSize as
        // pixels, or 50dp when that is 0.
        int imageSize = DensityUtil.dip2px(getContext(), 80);
        if (element.getIconRes() > 0) {
            if (element.getImageSize() == 0) {
                imageSize = DensityUtil.dip2px(getContext(), 50);
            } else {
                imageSize = element.getImageSize();
            }
            imageView.setImageResource(element.getIconRes());
        } else {
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(imageView, element.getImage(), ImageSizeType.LARGE, 0);
            }
        }

        // The layout only has params after addView, so this step must follow it. The outer layout
        // gets only the width, and the inner container gets a square of imageSize.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = imageSize;
        layout.setLayoutParams(layoutParams);

        layoutParams = container.getLayoutParams();
        layoutParams.width = imageSize;
        layoutParams.height = imageSize;
        container.setLayoutParams(layoutParams);

        closeView.setVisibility(element.isVisibleClose() ? VISIBLE : GONE);
        pointView.setVisibility(element.isVisiblePoint() ? VISIBLE : GONE);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report always uses slot "1-1" and index 1, since there is a single button,
                // and an empty title falls back to a fixed label. A CmsFloatViewClickListener gets
                // its own report call, which omits the link.
                if (cmsViewListener != null) {
                    cmsViewListener.onCmsViewClickListener(cms4Model20004, element.getLink(), false);
                    String title = TextUtils.isEmpty(element.getTitle()) ? "浮标" : element.getTitle();
                    String params = CmsUtil.getReportParams(String.valueOf(cms4Model20004.getModuleId()),
                            cms4Model20004.get_id(), String.valueOf(cms4Model20004.getIndex()), "1-1", title, null);
                    if (cmsViewListener instanceof CmsFloatViewClickListener) {
                        ((CmsFloatViewClickListener) cmsViewListener).onCmsFloatViewReportEvent(cms4Model20004, 1, title, params);
                    } else {
                        cmsViewListener.onCmsReportEvent(cms4Model20004, 1, title, element.getLink(), params);
                    }
                }
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With any other listener type, the close button does nothing.
                if (cmsViewListener instanceof CmsFloatViewClickListener) {
                    ((CmsFloatViewClickListener) cmsViewListener).closeFloatView(Cms4View20004.this, cms4Model20004);
                }
            }
        });
    }
}
