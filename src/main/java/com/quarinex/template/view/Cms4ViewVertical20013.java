/*
 * Renders a CMS module as a GridLayout of icon-and-title entries. setData accepts only a
 * Cms4Model20013. It copies style values into fields through init, picks a column count, and then
 * addItemView binds one child per list entry. After that, setLayoutMargins applies the container
 * background and margins. This order matters because addItemView reads the column and style
 * fields. Child views are reused across calls: surplus ones are hidden and missing ones are
 * inflated. Taps go to the CmsViewListener for navigation and for a report event carrying the
 * row-column position.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;

import java.util.List;

import app.datachange.DataChangeListener;

public class Cms4ViewVertical20013 extends GridLayout implements CmsView, IAnchorListener {

    private CmsViewListener mCmsViewListener;
    private Cms4Model20013 cms4Model20013;
    /**
     * Icon edge length from the style; 0 means unset, and getItemIconHeight then uses
     * DEFAULT_ITEM_ICON_HEIGHT.
     */
    private int itemIconHeight;
    /**
     * Column count chosen by getColumn on each setData; addItemView and getItemIconHeight divide
     * by it, so it must be set before they run.
     */
    private int column;
    private int itemPaddingTop;
    private int itemPaddingBottom;
    private int itemTextPaddingTop;
    private int itemTextPaddingBottom;
    private int itemTextSize;
    private String itemTextColor;

    /**
     * Icon size used when the style gives none, or gives one larger than a column's share of the
     * screen; it goes through CmsUtil.convertPx like a styled value.
     */
    private static final int DEFAULT_ITEM_ICON_HEIGHT = 80;

    public Cms4ViewVertical20013(Context context) {
        this(context, null);
    }

    public Cms4ViewVertical20013(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4ViewVertical20013(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reports no anchor and ignores any anchor set on it, so this view does not take part in
     * anchor tracking.
     */
    @Override
    public String getCurrentAnchor() {
        return null;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        this.mCmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel data, DataChangeListener dataChangelistener) {
        // A model of another type returns early and leaves the current children as they are.
        if (!(data instanceof Cms4Model20013)) {
            return;
        }
        cms4Model20013 = (Cms4Model20013) data;
        // A missing or empty list removes every child, so the next non-empty bind inflates all
        // views afresh.
        if (cms4Model20013.getData() == null || cms4Model20013.getData().getList() == null || cms4Model20013.getData().getList().size() == 0) {
            removeAllViews();
            return;
        }
        init();
        // getColumn reads the list size before addItemView pads it, so the padding cannot change
        // the column choice.
        column = getColumn();
        addItemView(cms4Model20013.getData().getList());
        setLayoutMargins();
    }

    private void addItemView(List<Cms4Model20013.DataEntity.ImageEntity> list) {
        if (list == null || list.size() == 0) {
            removeAllViews();
            return;
        }
        int oldViewCount = getChildCount();
        int newViewCount = list.size();
        // fill the first row with empty placeholder items
        if (newViewCount < column) {
            for (int i = 0; i < column - newViewCount; i++) {
                Cms4Model20013.DataEntity.ImageEntity entity = new Cms4Model20013.DataEntity.ImageEntity();
                entity.setInventedItem(true);
                // The placeholders are added to the list passed in, which is the one the model's
                // getList returned; with 4 columns, 2 entries become 4, two of them placeholders.
                list.add(entity);
            }
            newViewCount = column;
        }

        // Extra children are hidden rather than removed so a later, longer list can reuse them; 8
        // old children and 5 new items hide indices 5 to 7.
        if (oldViewCount > newViewCount) {
            for (int i = oldViewCount - 1; i > newViewCount - 1; i--) {
                getChildAt(i).setVisibility(View.GONE);
            }
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < newViewCount; i++) {
            Cms4Model20013.DataEntity.ImageEntity entity = list.get(i);
            // Row-major placement: with 4 columns, item 6 lands in row 1, column 2.
            int row = i / column;
            int col = i % column;

            // Weight 1 on both specs makes rows and columns share the grid space evenly.
            Spec rowSpec = GridLayout.spec(row, 1f);
            Spec colSpec = GridLayout.spec(col, 1f);
            MarginLayoutParams params = new GridLayout.LayoutParams(rowSpec, colSpec);
            params.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            params.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);

            View itemView;
            // Reused children get fresh layout params and are made visible again, since an earlier
            // call may have hidden them.
            if (oldViewCount > i) {
                itemView = getChildAt(i);
                itemView.setLayoutParams(params);
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView = inflater.inflate(R.layout.cms_template_item_20013, null);
                addView(itemView, params);
            }

            // The click listener reads the entity back from this tag at tap time.
            itemView.setTag(entity);
            ImageView iconImageView = itemView.findViewById(R.id.icon);
            ViewGroup.LayoutParams layoutParams = iconImageView.getLayoutParams();
            layoutParams.height = CmsUtil.convertPx(getContext(), getItemIconHeight());
            layoutParams.width = CmsUtil.convertPx(getContext(), getItemIconHeight());
            iconImageView.setLayoutParams(layoutParams);
            iconImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Placeholders clear any picture left on a reused view so the slot shows blank.
            if (entity.isInventedItem()) {
                iconImageView.setImageBitmap(null);
                iconImageView.setBackground(null);
            } else {
                // Image loading is left to the listener; without one, a real item keeps whatever
                // image the reused view already had.
                if (mCmsViewListener != null) {
                    mCmsViewListener.onCmsViewDisplayImage(iconImageView, entity.getIcon(),
                            ImageSizeType.SMALL, 0);
                }
            }
            TextView titleTextView = itemView.findViewById(R.id.title);
            MarginLayoutParams layoutParams1 = (MarginLayoutParams) titleTextView.getLayoutParams();
            layoutParams1.topMargin = CmsUtil.convertPx(getContext(), itemTextPaddingTop);
            layoutParams1.bottomMargin = CmsUtil.convertPx(getContext(), itemTextPaddingBottom);
            titleTextView.setLayoutParams(layoutParams1);
            titleTextView.setTextSize(CmsUtil.convertSp(itemTextSize));
            titleTextView.setTextColor(CmsUtil.convertColor(itemTextColor, CmsConstant.COLOR_TEXT_DARK));
            titleTextView.setText(entity.getTitle());
            // The grid row and column are captured in the listener for the reported position.
            setOnClick(itemView, row, col);
        }
    }

    /**
     * Copies style values into the fields; any missing part leaves its fields at what the previous
     * setData stored, or 0 on first use.
     */
    private void init() {
        if (cms4Model20013 == null) {
            return;
        }
        Cms4Model20013.StyleEntity styleEntity = cms4Model20013.getStyle();
        if (styleEntity == null) {
            return;
        }

        Cms4Model20013.StyleEntity.IconEntity iconEntity = styleEntity.getIcon();
        if (iconEntity != null) {
            itemIconHeight = iconEntity.getHeight();
        }
        Cms4Model20013.StyleEntity.TitleEntity titleEntity = styleEntity.getTitle();
        if (titleEntity != null) {
            itemTextColor = titleEntity.getColor();
            itemTextSize = titleEntity.getFontSize();
            itemTextPaddingTop = titleEntity.getPaddingTop();
            itemTextPaddingBottom = titleEntity.getPaddingBottom();
        }
        ItemStyleEntity itemEntity = styleEntity.getItem();
        if (itemEntity != null) {
            itemPaddingTop = itemEntity.getPaddingTop();
            itemPaddingBottom = itemEntity.getPaddingBottom();
        }

    }

    /**
     * A non-zero container column wins; otherwise it is 5 when the item count divides by 5 and 4
     * if not, so 10 items give 5 and 7 items give 4.
     */
    private int getColumn() {
        int column = 0;
        if (cms4Model20013.getStyle() != null && cms4Model20013.getStyle().getContainer() != null) {
            column = cms4Model20013.getStyle().getContainer().getColumn();
        }
        if (column != 0) {
            return column;
        }
        return cms4Model20013.getData().getList().size() % 5 == 0 ? 5 : 4;
    }

    /**
     * Margins default to 0 and the background to none when the style or container is absent.
     */
    private void setLayoutMargins() {
        int marginTop = 0;
        int marginBottom = 0;
        String backgroundImage = null;
        String backgroundColor = null;

        ContainerStyleEntity container = null;
        Cms4Model20013.StyleEntity style = cms4Model20013.getStyle();
        if (style != null) {
            container = style.getContainer();
        }
        if (container != null) {
            marginTop = container.getMarginTop();
            marginBottom = container.getMarginBottom();
            backgroundImage = container.getBackgroundImage();
            backgroundColor = container.getBackgroundColor();
        }

        // A background image takes priority over a color; Glide loads it with full disk caching
        // and sets it on this view when ready, and a failed load leaves the previous background in
        // place.
        if (!TextUtils.isEmpty(backgroundImage)) {
            Glide.with(getContext().getApplicationContext())
                    .load(backgroundImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomViewTarget<View, Drawable>(this) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            view.setBackgroundDrawable(resource.getCurrent());
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            setBackgroundColor(CmsUtil.convertColor(backgroundColor, 0));
        } else {
            // With neither image nor color, the background is reset to 0 (transparent), so a
            // reused view does not keep an earlier background.
            setBackgroundColor(0);
        }

        MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        // Before the view is attached there may be no layout params, so a match-width, wrap-height
        // one is built to carry the margins.
        if (layoutParams == null) {
            layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTop);
        layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
        setLayoutParams(layoutParams);
    }

    /**
     * Caps the icon at one column's share of the screen width. With width 1080 and 4 columns the
     * cap is 270, so 60 stays 60, while 0 or 300 becomes DEFAULT_ITEM_ICON_HEIGHT.
     */
    private int getItemIconHeight() {
        int defaultHeight = DensityUtil.getScreenWidth(getContext()) / column;
        return itemIconHeight == 0 || itemIconHeight > defaultHeight ?
                DEFAULT_ITEM_ICON_HEIGHT : itemIconHeight;
    }

    private void setOnClick(View view, int row, int col) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden surplus children and placeholder items do nothing on tap.
                if (v.getVisibility() == View.VISIBLE && mCmsViewListener != null) {
                    Cms4Model20013.DataEntity.ImageEntity entity =
                            (Cms4Model20013.DataEntity.ImageEntity) v.getTag();
                    if (entity == null || entity.isInventedItem()) {
                        return;
                    }
                    String link = entity.getLink();
                    // Any privilege type other than empty or "0" replaces the link with the fixed
                    // value "limitId" for both navigation and reporting.
                    if (!TextUtils.isEmpty(entity.getPrivilegeType()) && !"0".equals(entity.getPrivilegeType())) {
                        link = "limitId";
                    }
                    mCmsViewListener.onCmsViewClickListener(cms4Model20013, link, false);
                    // A missing title is reported under a fixed default label.
                    String textData = TextUtils.isEmpty(entity.getTitle()) ? "快捷入口" : entity.getTitle();
                    // Position is reported one-based as row-column, so row 1, col 2 gives "2-3".
                    String clickParams = CmsUtil.getReportParams(String.valueOf(cms4Model20013.getModuleId()), cms4Model20013.get_id(),
                            String.valueOf(cms4Model20013.getIndex()), ((row + 1) + "-" + (col + 1)), textData, null);
                    mCmsViewListener.onCmsReportEvent(cms4Model20013, 1, textData, link, clickParams);
                }
            }
        });
    }
}
