/*
 * Shows a floating button for module 31207 whose icon comes from the configured image, or from a
 * local placeholder when none is set. setData accepts only MiniCmsModel31207 and then rebuilds the
 * button at once, so the listener set through setCmsViewListener must already be in place for a
 * remote image to load. Outside decorate mode, the config's position code picks where the button
 * sits in this FloatButtonLayout. The button and its inner frame are forced to a 60dp square. The
 * anchor hooks hold no state, and isCanDrag reports the layout as draggable.
 */
package com.quarinex.module_cms_miniapp.view;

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
import com.quarinex.module_cms_miniapp.R;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31207;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.core.floating.FloatButtonLayout;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;
import com.quarinex.template.view.ImageSizeType;

import app.datachange.DataChangeListener;

import module.ModuleInfo;

@ModuleInfo(moduleId = "31207")
public class MiniCmsView31207 extends FloatButtonLayout implements CmsView, IAnchorListener {
    /**
     * Last model accepted by setData; attachedView reads it and does nothing while it or its data
     * is null.
     */
    private MiniCmsModel31207 cms4Model20004;
    public CmsViewListener cmsViewListener;

    @Override
    public String getCurrentAnchor() {
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchorKey) {

    }

    @Override
    public boolean isCanDrag() {
        // Always true, so this layout reports itself as draggable.
        return true;
    }

    public MiniCmsView31207(Context context) {
        super(context, null);
    }

    /**
     * Rebuilds the button from the current model. It stops early if the model, its data or its
     * config is null, leaving any earlier children in place.
     */
    private void attachedView() {
        if (cms4Model20004 == null || cms4Model20004.getData() == null) {
            return;
        }
        MiniCmsModel31207.Data.Config config = cms4Model20004.getData().getConfig();
        if (config == null) {
            return;
        }
        // Clears the previous button, so calling setData again replaces it instead of stacking a
        // second one.
        removeAllViews();
        // Inflated with a null root, so the XML root's layout params are dropped, and the
        // FrameLayout params built next decide the placement.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mini_cms_31207, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // In decorate mode, gravity is left unset and the button takes FrameLayout's default
        // placement.
        if (!cms4Model20004.isDecorateMode()) {
            String position = config.getPosition();
            // Position "1", and an empty or null position below, put the button at the bottom
            // right, lifted 80dp. Any other unmatched code leaves gravity unset.
            if (TextUtils.equals("1", position)) {
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 80.0F);
            }
            if (TextUtils.equals("2", position)) {
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            }
            if (TextUtils.equals("3", position)) {
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            }
            if (TextUtils.isEmpty(position)) {
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 80.0F);
            }
        }
        addView(view, layoutParams);
        // Padding is cleared only outside decorate mode. In decorate mode, any padding already on
        // the layout is kept.
        if (!cms4Model20004.isDecorateMode()) {
            setPadding(0, 0, 0, 0);
        }
        // Both lookups search this layout's tree, which now holds the freshly inflated button.
        ImageView floatLayout = findViewById(R.id.float_layout);
        View flLayout = findViewById(R.id.fl_layout);
        int default_size = DensityUtil.dip2px(getContext(), 60.0F);
        if (TextUtils.isEmpty(config.getImage())) {
            floatLayout.setImageResource(R.drawable.mini_icon_31207_placeholder);
        } else {
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(floatLayout, config.getImage(), ImageSizeType.LARGE, 0);
            }
        }

        // These are the params passed to addView, so changing their width resizes the attached
        // button to the 60dp size.
        ViewGroup.LayoutParams parentLayoutParams = view.getLayoutParams();
        parentLayoutParams.width = default_size;
        view.setLayoutParams(parentLayoutParams);
        ViewGroup.LayoutParams childLayoutParams = flLayout.getLayoutParams();
        childLayoutParams.width = default_size;
        childLayoutParams.height = default_size;
        flLayout.setLayoutParams(childLayoutParams);
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.cmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        // Models of any other type are ignored, and the previous model and button stay as they
        // are.
        if (!(cmsModel instanceof MiniCmsModel31207)) {
            return;
        }
        cms4Model20004 = (MiniCmsModel31207) cmsModel;
        attachedView();
    }


    public MiniCmsView31207(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MiniCmsView31207(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
