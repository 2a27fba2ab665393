/*
 * Shows a CMS image carousel. setData takes a Cms4Model20003 and sizes this banner from the image
 * list and the container style. It then hands the list to an inner BannerAdapter, which builds one
 * stretched ImageView per item and asks the CmsViewListener to load its picture. Taps come back to
 * onItemClick, which forwards the link and a report event to the same listener. The listener has
 * to be set before the adapter builds its views, or no image is requested.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.datachange.DataChangeListener;
import com.quarinex.component.view.banner.BannerItemClickListener;
import com.quarinex.component.view.banner.BannerLayout;
import com.quarinex.component.view.banner.BaseBannerAdapter;
import com.quarinex.component.view.banner.CircleIndicator;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20003;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;

import java.util.Iterator;
import java.util.List;

import module.ModuleInfo;

@ModuleInfo(moduleId = "20003")
public class Cms4View20003 extends BannerLayout implements CmsView, BannerItemClickListener<Cms4Model20003.DataEntity.ImageEntity>, IAnchorListener {
    private CmsViewListener cmsViewListener;
    /**
     * Last model accepted by setData; getCurrentAnchor and onItemClick read it.
     */
    private Cms4Model20003 cms4Model20003;

    public Cms4View20003(Context context) {
        this(context, null);
    }

    public Cms4View20003(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20003(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indicator dots use this module's drawables and sit on the right. The
        // MarginLayoutParams set below is what setData later casts and edits.
        getIndicator().setIndicatorBackground(R.drawable.cms_20003_indicator_normal);
        getIndicator().setIndicatorSelectedBackground(R.drawable.cms_20003_indicator_selected);
        getIndicator().setIndicatorLayoutGravity(CircleIndicator.Gravity.RIGHT);
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns a pixel height. While every image has the same ratio, the height is the screen width
     * times that ratio, rounded: ratio 0.5 on a 1080-pixel screen gives 1080 * 0.5 + 0.5 = 540.5,
     * so 540. At the first ratio that differs from the earlier ones, the loop stops and returns
     * the configured height unchanged, or 300 through convertPx when that height is 0. Items after
     * the break are not measured.
     */
    private int measureHeight(List<Cms4Model20003.DataEntity.ImageEntity> data, int height) {
        float oldRatio = -1;
        int newHeight = -1;
        boolean isFlag = false;
        for (Cms4Model20003.DataEntity.ImageEntity entity : data) {
            // calculate image ratio
            calculateHeight(entity);
            // oldRatio is -1 only before the first item, so the first item always takes the else
            // branch.
            if (oldRatio != -1 && oldRatio != entity.getRatio()) {
                isFlag = true;
                break;
            } else {
                oldRatio = entity.getRatio();
                newHeight = (int) (CmsUtil.getScreenWidth(getContext()) * entity.getRatio() + 0.5f);
            }
        }

        if (isFlag) {
            if (height == 0) {
                return CmsUtil.convertPx(getContext(), 300);
            }

            return height;
        }

        return newHeight;
    }

    /**
     * Sets the ratio to the second value of calculateWH divided by the first. A null item, an
     * empty image string or a first value of 0 leaves the ratio as it was, so no division by zero
     * happens.
     */
    private void calculateHeight(Cms4Model20003.DataEntity.ImageEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getImage())) {
            float[] wh = CmsUtil.calculateWH(entity.getImage());
            if (wh[0] != 0) {
                entity.setRatio(wh[1] / wh[0]);
            }
        }
    }

    @Override
    public String getCurrentAnchor() {
        if (cms4Model20003 != null && cms4Model20003.getSetting() != null) {
            return cms4Model20003.getSetting().getAnchor();
        }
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
        // Any other model type is ignored, and the current model and content stay.
        if (!(data instanceof Cms4Model20003)) {
            return;
        }

        cms4Model20003 = (Cms4Model20003) data;
        Cms4Model20003.DataEntity dataEntity = cms4Model20003.getData();
        // The model is still stored, but the slides are cleared and the layout params are not
        // touched.
        if (dataEntity == null) {
            removeAllViews();
            return;
        }

        int height = 0;
        int top = 0;
        int bottom = 0;
        if (cms4Model20003.getStyle() != null && cms4Model20003.getStyle().getContainer() != null) {
            height = cms4Model20003.getStyle().getContainer().getHeight();
            top = cms4Model20003.getStyle().getContainer().getMarginTop();
            bottom = cms4Model20003.getStyle().getContainer().getMarginBottom();
        }

        // An empty or null list gives height 0. Otherwise the measured height replaces the
        // configured one, which only survives when the ratios differ.
        height = dataEntity.getList() == null || dataEntity.getList().isEmpty() ? 0 : measureHeight(dataEntity.getList(), height);
        // Relies on the MarginLayoutParams set in the constructor. The margins go through
        // convertPx, while the height is used as measureHeight returned it.
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        params.topMargin = CmsUtil.convertPx(getContext(), top);
        params.bottomMargin = CmsUtil.convertPx(getContext(), bottom);
        params.height = height;
        setLayoutParams(params);
        setContentHeight(height);

        BannerAdapter adapter = new BannerAdapter(dataEntity.getList(), this);
        setBannerAdapter(adapter);
    }

    @Override
    public void onItemClick(ViewGroup parent, View clickItemView, int position, Cms4Model20003.DataEntity.ImageEntity imageEntity) {
        // Nothing is reported without a listener. The slot label is 1-based: position 0 reports
        // "1-1" and event index 1. An empty title falls back to a fixed label.
        if (cmsViewListener != null) {
            cmsViewListener.onCmsViewClickListener(cms4Model20003, imageEntity.getLink(), false);
            String title = TextUtils.isEmpty(imageEntity.getTitle()) ? "轮播" : imageEntity.getTitle();
            String params = CmsUtil.getReportParams(String.valueOf(cms4Model20003.getModuleId()),
                    cms4Model20003.get_id(), String.valueOf(cms4Model20003.getIndex()), "1-" + (position + 1), title, null);
            cmsViewListener.onCmsReportEvent(cms4Model20003, position + 1, title, imageEntity.getLink(), params);
        }
    }

    public class BannerAdapter extends BaseBannerAdapter<Cms4Model20003.DataEntity.ImageEntity> {

        public BannerAdapter(List<Cms4Model20003.DataEntity.ImageEntity> infos, BannerItemClickListener<Cms4Model20003.DataEntity.ImageEntity> onItemClickListener) {
            super(infos, onItemClickListener);
        }

        public BannerAdapter(BannerItemClickListener<Cms4Model20003.DataEntity.ImageEntity> onItemClickListener) {
            super(onItemClickListener);
        }

        @Override
        public View getView(final ViewGroup parent, final int position, final Cms4Model20003.DataEntity.ImageEntity imageEntity) {
            // Each call makes a new ImageView, adds it to the parent itself and also returns it.
            // FIT_XY stretches the picture to the height set in setData.
            final ImageView mImageView = new ImageView(parent.getContext());
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(mImageView, imageEntity.getImageUrl(), ImageSizeType.HORIZONTAL_LARGE, 0);
            }
            parent.addView(mImageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The tap goes through the inherited itemClickListener, with the position and entity
            // captured for this item. A null listener makes the tap do nothing.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(parent, mImageView, position, imageEntity);
                    }
                }
            });
            return mImageView;
        }
    }

}
