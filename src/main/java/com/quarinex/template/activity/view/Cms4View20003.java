/*
 * Shows a CMS image carousel in one of two layouts, picked in setData from the style's layout
 * value: a BannerLayout pager, or a LoopView with a RectIndicator. Each setData rebuilds the
 * children from the model's image list. The listener must be set before setData, or the LoopView
 * items get no images. Clicks from both layouts go through onItemClick, which reports the link and
 * tracking parameters to the listener. The anchor getters read the last stored model.
 */
package com.quarinex.template.activity.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quarinex.component.view.banner.BannerItemClickListener;
import com.quarinex.component.view.banner.BannerLayout;
import com.quarinex.component.view.banner.BaseBannerAdapter;
import com.quarinex.component.view.banner.CircleIndicator;
import com.quarinex.component.view.viewpagerindicator.indicator.RectIndicator;
import com.quarinex.template.R;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.model.Cms4Model20003;
import com.quarinex.template.activity.model.CmsBaseModel;
import com.quarinex.template.activity.view.loopview.LoopView;
import com.quarinex.template.activity.view.loopview.listener.OnItemSelectedListener;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import module.ModuleInfo;

import util.CollectionUtils;

@ModuleInfo(moduleId = "10020003")
public class Cms4View20003 extends LinearLayout implements CmsView, BannerItemClickListener<Cms4Model20003.DataEntity.ImageEntity>, IAnchorListener {

    /**
     * Null until setData receives a Cms4Model20003; the click handler and anchor getters read it.
     */
    private Cms4Model20003 model;
    private CmsViewListener listener;
    /**
     * Read once at construction and used only to size LoopView items and their radius.
     */
    private int screenWidth;
    private LoopView loopView;
    private RectIndicator rectIndicator;
    private BannerLayout bannerLayout;

    public Cms4View20003(Context context) {
        this(context, null);
    }

    public Cms4View20003(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20003(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = ScreenUtils.getScreenWidth();
        // Both layouts later cast getLayoutParams() to MarginLayoutParams to set margins, so that
        // cast depends on these params.
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
    }

    /**
     * Position is zero-based but reported one-based: position 2 reports index 3 and the slot
     * string "1-3". An empty title falls back to a fixed label. With no listener the click is
     * ignored.
     */
    @Override
    public void onItemClick(ViewGroup container, View itemView, int position, Cms4Model20003.DataEntity.ImageEntity banner) {
        if (listener != null) {
            listener.onCmsViewClickListener(model, banner.getLink(), false);
            String title = TextUtils.isEmpty(banner.getTitle()) ? "轮播" : banner.getTitle();
            String params = CmsUtil.getReportParams(
                    String.valueOf(model.getModuleId()),
                    model.get_id(),
                    String.valueOf(model.getIndex()),
                    "1-" + (position + 1),
                    title,
                    null);

            listener.onCmsReportEvent(model, position + 1, title, banner.getLink(), params);
        }

    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(CmsModel data, DataChangeListener listener) {
        // Any other model type is ignored, and the current children stay as they are.
        if (!(data instanceof Cms4Model20003)) {
            return;
        }
        this.model = (Cms4Model20003) data;
        // Only layout "2" selects the LoopView; a null style or any other value selects the
        // banner.
        if (this.model.getStyle() != null && TextUtils.equals(this.model.getStyle().getLayout(), "2")) {
            setDataWithLayoutLoopView(model);
        } else {
            setDataWithLayout1(model);
        }
    }

    /**
     * Stores b[1] / b[0] from CmsUtil.calculateWH as the entity's ratio. When the image is empty
     * or b[0] is zero, the entity's previous ratio is kept, which avoids an infinite or NaN
     * result.
     */
    private void computeRatio(Cms4Model20003.DataEntity.ImageEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getImage())) {
            float[] b = CmsUtil.calculateWH(entity.getImage());
            if (b[0] != 0) {
                entity.setRatio(b[1] / b[0]);
            }
        }
    }

    /**
     * Inflates one item per entity. It tags each container with its index, and the click handler
     * reads that index back. Images load only if a listener exists at this moment.
     */
    private List<View> createItemViews(List<Cms4Model20003.DataEntity.ImageEntity> list) {
        List<View> views = new ArrayList<>();
        int position = 0;
        for (Cms4Model20003.DataEntity.ImageEntity entity : list) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.activity_cms_template_20003_loopview_item, null);
            final ImageView img = (ImageView) itemView.findViewById(R.id.img);
            final ViewGroup container = (ViewGroup) itemView.findViewById(R.id.container);
            // Post-increment, so the first item is tagged 0, the second 1, and so on.
            container.setTag(position++);
            if (listener != null) {
                listener.onCmsViewDisplayImage(img, entity.getImageUrl(), ImageSizeType.HORIZONTAL_LARGE, 0);
            }

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(container, img, (int) container.getTag(), entity);
                }
            });

            views.add(itemView);
        }
        return views;
    }


    // Images of differing ratios fall back to the configured height (or 300dp); otherwise the ratio decides.
    private int resolveHeight(List<Cms4Model20003.DataEntity.ImageEntity> list, int settingHeight) {
        int height = -1;
        boolean layoutWithTwoColumn = false;
        float ratio = -1;
        for (Cms4Model20003.DataEntity.ImageEntity entity : list) {
            computeRatio(entity);
            if (ratio == -1) {
                ratio = entity.getRatio();
                // Height is the first ratio times the screen width, rounded: a ratio of 0.5 on a
                // 1080px width gives 540. An empty list returns -1.
                height = (int) (entity.getRatio() * (CmsUtil.getScreenWidth(getContext())) + 0.5f);
            } else {
                // Ratios are compared with exact float equality, so any difference triggers the
                // fallback height.
                if (ratio != entity.getRatio()) {
                    layoutWithTwoColumn = true;
                    break;
                }
            }
        }
        if (layoutWithTwoColumn) {
            // A configured height of 0 means unset; 300 then goes through CmsUtil.convertPx
            // instead.
            if (settingHeight == 0) {
                height = CmsUtil.convertPx(getContext(), 300);
            } else {
                height = settingHeight;
            }
        }
        return height;
    }

    private void setDataWithLayout1(final Cms4Model20003 model) {
        Cms4Model20003.DataEntity entity = model.getData();
        // An empty model clears the view rather than leaving the old carousel showing.
        if (entity == null || CollectionUtils.isEmpty(entity.getList())) {
            removeAllViews();
            return;
        }
        removeAllViews();

        // Inflating with this as root attaches the layout, so root is this, and lookups search the
        // whole tree.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.activity_cms_template_20003_comon, this);
        bannerLayout = (BannerLayout) root.findViewById(R.id.banner20003);
        bannerLayout.getIndicator().setIndicatorBackground(R.drawable.activity_cms_20003_indicator_normal);
        bannerLayout.getIndicator().setIndicatorSelectedBackground(R.drawable.activity_cms_20003_indicator_selected);
        bannerLayout.getIndicator().setIndicatorLayoutGravity(CircleIndicator.Gravity.RIGHT);

        int settingHeight = 0;
        int marginTopPx = 0;

        int marginBottomPx = 0;
        if (model.getStyle() != null && model.getStyle().getContainer() != null) {
            settingHeight = model.getStyle().getContainer().getHeight();
            marginTopPx = model.getStyle().getContainer().getMarginTop();
            marginBottomPx = model.getStyle().getContainer().getMarginBottom();
        }

        // The same height goes to both this view's params and the banner content, so the pager
        // fills the view exactly.
        int realHeight = resolveHeight(entity.getList(), settingHeight);
        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        // Margins from the style are converted with CmsUtil.convertPx. They stay 0 when style or
        // container is null.
        layoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTopPx);
        layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottomPx);
        layoutParams.height = realHeight;
        setLayoutParams(layoutParams);

        bannerLayout.setContentHeight(realHeight);
        bannerLayout.setBannerAdapter(new BannerAdapter(entity.getList(), this));
    }

    private void setDataWithLayoutLoopView(Cms4Model20003 model) {
        Cms4Model20003.DataEntity entity = model.getData();
        if (entity != null && !CollectionUtils.isEmpty(entity.getList())) {
            removeAllViews();

            View root = LayoutInflater.from(getContext()).inflate(R.layout.activity_cms_template_20003_loopview, this);
            loopView = (LoopView) root.findViewById(R.id.loopView2);
            // Radius is half the item width: (screenWidth − 18dp) × 220 / 357, truncated to int
            // and then halved. Example: a width of 1080 at density 3 gives (1080 − 54) / 357 × 220
            // = 632.27, which is 632, so the radius is 316.
            float mRotationRadius = (int) ((screenWidth - SizeUtils.dp2px(18.0F)) / 357.0 * 220.0) / 2.0F;
            loopView.setLoopRotationX(0).setLoopRotationZ(0).setR(mRotationRadius);

            List<View> viewList = createItemViews(entity.getList());
            for (View view : viewList) {
                ViewGroup.LayoutParams itemLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Uses the same width expression as the radius, so item width is twice the radius.
                itemLayoutParams.width = (int) ((screenWidth - SizeUtils.dp2px(18.0F)) / 357.0 * 220.0);
                loopView.addView(view, itemLayoutParams);
            }

            // The indicator starts at page 0, holds one slot per LoopView child, and follows each
            // selection.
            rectIndicator = (RectIndicator) root.findViewById(R.id.rectIndicator);
            rectIndicator.onPageScrolled(0, 0.0F);
            rectIndicator.setItemCount(loopView.getChildCount());
            loopView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void selected(int position, View view) {
                    rectIndicator.onPageScrolled(position, 0.0F);
                }
            });

            int marginTopPx = 0;
            int marginBottomPx = 0;
            if (model.getStyle() != null && model.getStyle().getContainer() != null) {
                marginTopPx = model.getStyle().getContainer().getMarginTop();
                marginBottomPx = model.getStyle().getContainer().getMarginBottom();
            }

            // Only margins change here. Height keeps whatever value the current layout params
            // already hold.
            MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTopPx);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottomPx);
            setLayoutParams(layoutParams);
        } else {
            removeAllViews();
        }
    }

    /**
     * A non-static inner class, so getView reads the enclosing view's listener at the time each
     * page is created. Each page is a new FIT_XY ImageView that fills the container.
     */
    public class BannerAdapter extends BaseBannerAdapter<Cms4Model20003.DataEntity.ImageEntity> {

        public BannerAdapter(BannerItemClickListener<Cms4Model20003.DataEntity.ImageEntity> listener) {
            super(listener);
        }

        public BannerAdapter(List<Cms4Model20003.DataEntity.ImageEntity> data, BannerItemClickListener<Cms4Model20003.DataEntity.ImageEntity> listener) {
            super(data, listener);
        }

        @Override
        public View getView(final ViewGroup container, final int position, final Cms4Model20003.DataEntity.ImageEntity banner) {
            final ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_XY);

            if (listener != null) {
                listener.onCmsViewDisplayImage(image, banner.getImageUrl(), ImageSizeType.HORIZONTAL_LARGE, 0);
            }
            // -1 is MATCH_PARENT for both width and height.
            container.addView(image, new ViewGroup.LayoutParams(-1, -1));
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // itemClickListener comes from BaseBannerAdapter; the click passes the page
                    // position straight through.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(container, image, position, banner);
                    }

                }
            });
            return image;
        }
    }

    @Override
    public String getCurrentAnchor() {
        // Returns the anchor from the model's setting, or null before data arrives or when there
        // is no setting.
        if (model != null && model.getSetting() != null) {
            return model.getSetting().getAnchor();
        }
        return null;
    }

    /**
     * Incoming anchors are ignored; the current anchor comes only from the model.
     */
    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public String getIdCurrentAnchor() {
        // The id anchor is the model's origin id.
        return model != null ? model.getOriginId() : null;
    }

    @Override
    public void setIdCurrentAnchor(String anchor_id) {

    }
}
