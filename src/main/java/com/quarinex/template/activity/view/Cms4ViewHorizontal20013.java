/*
 * Renders a row-based block of tappable icons with titles, chosen by how many items the model
 * holds. setData picks one of two layouts: up to five items as weighted children of this
 * LinearLayout, or otherwise a horizontal RecyclerView that holds one or two rows. In the
 * RecyclerView case a small indicator slides with the scroll, driven by scrollOffset and
 * maxScrollRange. Style values from readStyle are stored in fields that both binding paths then
 * read, so readStyle must run before items are bound. Clicks go through the CmsViewListener both
 * to open a target and to report an event.
 */
package com.quarinex.template.activity.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.R;
import com.quarinex.template.activity.CmsConstant;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.model.Cms4Model20013;
import com.quarinex.template.activity.model.CmsBaseModel;
import com.quarinex.template.activity.model.style.ContainerStyleEntity;
import com.quarinex.template.activity.model.style.ItemStyleEntity;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import java.util.ArrayList;
import java.util.List;

import module.ModuleInfo;

/**
 * 图标类型(无标题): 一行五个图标
 */
@ModuleInfo(moduleId = "10020013")
public class Cms4ViewHorizontal20013 extends LinearLayout implements CmsView, IAnchorListener {
    /**
     * Running horizontal scroll position in pixels, built only from the dx values that
     * scrollListener receives; setData sets it back to zero.
     */
    public int scrollOffset = 0;
    /**
     * Title and item spacing values are kept in design units and converted with CmsUtil each time
     * an item is bound; readStyle fills them.
     */
    private int titlePaddingTop;
    private int titlePaddingBottom;
    private int titleFontSize;
    private String titleColor;
    private int itemPaddingTop;
    private int itemPaddingBottom;
    private Cms4Model20013 model;
    private CmsViewListener listener;
    private View contentView;
    private View indicatorContainer;
    private View indicator;
    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Declared but not read anywhere in this class.
     */
    private static final int defaultHeight = 80;
    /**
     * Holds 21dp in pixels, set in the constructor; it is also the largest translation the
     * indicator may take, because scrollListener clamps to it.
     */
    private float indicatorWidth = 0;
    /**
     * Pixels the list can scroll past one screen width, set by setData; scrollListener moves the
     * indicator only while this is positive.
     */
    private float maxScrollRange = 0;
    private final int screenWidth;

    @Override
    public String getCurrentAnchor() {
        // Returns null when no model or setting is present, so callers must accept a missing
        // anchor.
        if (model != null && model.getSetting() != null) {
            return model.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setCurrentAnchor(String currentAnchor) {

    }

    @Override
    public String getIdCurrentAnchor() {
        if (model != null) {
            return model.getOriginId();
        }
        return null;
    }

    @Override
    public void setIdCurrentAnchor(String anchor) {

    }

    public Cms4ViewHorizontal20013(Context context) {
        this(context, null);
    }

    public Cms4ViewHorizontal20013(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4ViewHorizontal20013(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 9dp horizontal padding on each side adds up to the 18dp that setItemWidth and
        // getItemIconHeight subtract from the screen width.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPadding(SizeUtils.dp2px(9), getPaddingTop(), SizeUtils.dp2px(9), getPaddingBottom());
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        screenWidth = DensityUtil.getScreenWidth(getContext());
        indicatorWidth = SizeUtils.dp2px(21);

        // The inflated content is not attached here; setData adds it as a child only for the
        // RecyclerView layouts, and removeAllViews takes it off again.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_cms_template_20013_recyclerview, null, false);
        indicatorContainer = contentView.findViewById(com.quarinex.template.R.id.activity_tangram_linearscrollview_indicator_container);
        indicator = contentView.findViewById(com.quarinex.template.R.id.activity_tangram_linearscrollview_indicator);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ItemAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Binds ImageEntity items in one of two modes, set by setRow before setItemList. Row 1 shows
     * one item per holder; row 2 places two items in each column holder.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        public Context context;
        public List<Cms4Model20013.DataEntity.ImageEntity> items;
        /**
         * Doubles as the view type, so onCreateViewHolder picks the two-row layout only when this
         * is 2.
         */
        private int row = 1;

        public ItemAdapter(Context context) {
            this.context = context;
        }

        public void setItemList(List<Cms4Model20013.DataEntity.ImageEntity> items) {
            this.items = items;
            // A null list becomes empty so that getItemCount and binding never see null;
            // getItemCount still needs setItemList to have run once.
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
            notifyDataSetChanged();
        }

        public void setRow(int row) {
            this.row = row;
        }

        @Override
        public int getItemViewType(int position) {
            return row;
        }

        @Override
        public int getItemCount() {
            int count = items.size();
            // In two-row mode the count is the number of columns, rounded up: 11 items give 11/2=5
            // plus 11%2=1, so 6 columns.
            if (row == 2) {//分两行
                int c = count / row;
                int left = count % row;
                c += left;
                count = c;
            }
            return count;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            int itemTypeViewType = getItemViewType(position);

            // The top cell shows item position and the bottom cell shows position plus the column
            // count. With 11 items and 6 columns, column 0 shows items 0 and 6. Column 5 shows
            // item 5, and its bottom cell becomes INVISIBLE because 11 is not below 11.
            if (itemTypeViewType == 2) {
                View row1 = holder.itemView.findViewById(com.quarinex.template.R.id.row1);
                bindItem(row1, position);
                View row2 = holder.itemView.findViewById(com.quarinex.template.R.id.row2);
                int position2 = position + getItemCount();
                if (position2 < items.size()) {
                    row2.setVisibility(View.VISIBLE);
                    bindItem(row2, position2);
                } else {
                    // INVISIBLE keeps the empty bottom cell's space, so the last column stays as
                    // tall as the others.
                    row2.setVisibility(View.INVISIBLE);
                }
            } else if (itemTypeViewType == 1) {
                bindItem(holder.itemView, position);
            }
            // Every holder gets the same width here, one fifth of the usable width, whatever value
            // the second argument has.
            setItemWidth(holder.itemView, position + 1 == getItemCount());
        }

        private void bindItem(View itemView, int position) {
            // position indexes the flat item list, so in two-row mode the bottom cell receives the
            // shifted index and not the adapter position.
            Cms4Model20013.DataEntity.ImageEntity data = items.get(position);

            ImageView ivIcon = (ImageView) itemView.findViewById(R.id.icon);
            View rl_icon = itemView.findViewById(R.id.rl_icon);
            ImageView ivCorner = (ImageView) itemView.findViewById(R.id.corner);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivIcon.getLayoutParams();
            // The icon is a square of getItemIconHeight pixels, so its size follows the screen
            // width.
            layoutParams.height = layoutParams.width = getItemIconHeight();
            ivIcon.setLayoutParams(layoutParams);
            ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams iconREams = rl_icon.getLayoutParams();
            // Setting -1 makes the icon wrapper MATCH_PARENT inside the item.
            iconREams.width = -1;
            rl_icon.setLayoutParams(iconREams);
            // Placeholder items have their icon and corner images and backgrounds cleared. This
            // matters because holders are recycled and may still show an earlier item's image.
            if (data.isInventedItem()) {
                ivIcon.setImageBitmap(null);
                ivIcon.setBackground(null);
                ivCorner.setImageBitmap(null);
                ivCorner.setBackground(null);
            } else if (listener != null) {
                listener.onCmsViewDisplayImage(ivIcon, data.getIcon(), ImageSizeType.MENU, 0);
                if (TextUtils.isEmpty(data.getIsnewicon())) {
                    ivCorner.setVisibility(View.GONE);
                } else {
                    ivCorner.setVisibility(View.VISIBLE);
                    // FIT_XY is stored as a keyed tag on the corner view before the image request
                    // is made for it.
                    ivCorner.setTag(rl_icon.getId(), ImageView.ScaleType.FIT_XY);
                    listener.onCmsViewDisplayImage(ivCorner, data.getIsnewicon(), ImageSizeType.SMALL, 0);
                }
            }
            // The click handler reads the entity back from this tag, so the tag must match the
            // bound item.
            itemView.setTag(data);

            TextView tvTitle = itemView.findViewById(R.id.title);
            ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
            layoutParams3.topMargin = CmsUtil.convertPx(getContext(), titlePaddingTop);
            layoutParams3.bottomMargin = CmsUtil.convertPx(getContext(), titlePaddingBottom);
            tvTitle.setLayoutParams(layoutParams3);
            tvTitle.setTextSize(CmsUtil.convertSp(titleFontSize));
            tvTitle.setTextColor(CmsUtil.convertColor(titleColor, CmsConstant.TEXT_COLOR));
            tvTitle.setText(data.getTitle());

            // The row argument is always 0 here, so the reported position for a bottom-row cell
            // comes only from its shifted flat index.
            setItemClick(itemView, 0, position);
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 2) {
                return RecyclerViewHolder.fromLayout(context, parent, R.layout.activity_cms_template_horizontal_item_20013_two_row);
            } else {
                return RecyclerViewHolder.fromLayout(context, parent, R.layout.activity_cms_template_horizontal_item_20013);
            }
        }
    }

    private void setItemWidth(View parent, boolean last) {
        // With a 1080px screen at density 3, 18dp is 54px, so each item gets (1080-54)/5 = 205px.
        // This gives exactly five items per visible screen.
        int defWidth = (screenWidth - SizeUtils.dp2px(18)) / 5;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        layoutParams.width = defWidth;
        parent.setLayoutParams(layoutParams);
    }

    /**
     * Clicks act only when the view is VISIBLE, so a hidden bottom cell in two-row mode does
     * nothing. The view's tag must hold an ImageEntity.
     */
    private void setItemClick(final View view, final int row, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String privilege = "limitId";
                if (v.getVisibility() == VISIBLE) {
                    if (listener != null) {
                        Cms4Model20013.DataEntity.ImageEntity entity = (Cms4Model20013.DataEntity.ImageEntity) v.getTag();
                        String target = entity.getLink();
                        // A privilege type that is non-empty and not "0" replaces the item's link
                        // with the fixed string declared above, both for navigation and for the
                        // report.
                        if (!TextUtils.isEmpty(entity.getPrivilegeType()) && !"0".equals(entity.getPrivilegeType())) {
                            target = privilege;
                        }
                        listener.onCmsViewClickListener(model, target, false);
                        // The position label is 1-based row and index: row 0 and index 2 give
                        // "1-3".
                        String pos = row + 1 + "-" + (position + 1);
                        // An empty title is replaced by a fixed fallback label in the report.
                        String title = TextUtils.isEmpty(entity.getTitle()) ? "快捷入口" : entity.getTitle();
                        String params = CmsUtil.getReportParams(String.valueOf(model.getModuleId()), model.get_id(), String.valueOf(model.getIndex()), pos, title, null);
                        listener.onCmsReportEvent(model, 1, title, target, params);
                    }
                }
            }
        });
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The offset is accumulated from deltas and reset when setData loads a new list. It
            // only stays accurate while every scroll passes through this listener.
            scrollOffset += dx;
            if (maxScrollRange > 0) {
                // The offset maps to an indicator shift in proportion to the scroll, rounded by
                // +0.5. Example with 7 items on a 1080px screen: maxScrollRange is 216*7-1080 =
                // 432 and indicatorWidth is 63px, so scrollOffset 216 gives 216*63/432 + 0.5 = 32.
                float offset = scrollOffset * indicatorWidth / maxScrollRange + 0.5f;
                int p = (int) offset;
                // 给目标值设置上下限
                int targetOffset = Math.min(p, (int) indicatorWidth);
                targetOffset = Math.max(0, targetOffset);
                indicator.setTranslationX(targetOffset);
            }
        }
    };

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(CmsModel viewModel, DataChangeListener changeListener) {
        if (!(viewModel instanceof Cms4Model20013)) {
            return;
        }
        // Clears earlier children and scroll state before the new model is applied. Because of
        // this, an empty list leaves the view with no children while it keeps its last container
        // style.
        removeAllViews();
        scrollOffset = 0;
        indicator.setTranslationX(0);
        recyclerView.scrollToPosition(0);
        model = (Cms4Model20013) viewModel;
        // Returns after the model is stored but before readStyle and applyContainerStyle, so
        // margins and background from earlier data remain.
        if (model.getData() == null || model.getData().getList() == null || model.getData().getList().size() == 0) {
            return;
        }
        readStyle();
        int size = model.getData().getList().size();
        // A single item still uses the RecyclerView. Here maxScrollRange turns negative (216-1080
        // on a 1080px screen), so scrollListener never moves the hidden indicator.
        if (size == 1) {
            // ScreenUtils.getScreenWidth()/5 is integer division, so one slot is rounded down
            // before it is multiplied by the count.
            maxScrollRange = ScreenUtils.getScreenWidth() / 5 * size;
            maxScrollRange = maxScrollRange - ScreenUtils.getScreenWidth();
            indicatorContainer.setVisibility(View.GONE);
            LayoutParams layoutParams = new LayoutParams(-1, -2);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            addView(contentView, layoutParams);
            adapter.setRow(1);
            adapter.setItemList(model.getData().getList());
        } else if (size >= 2 && size <= 5) {
            renderItems(model.getData().getList());
            indicatorContainer.setVisibility(View.GONE);
        } else if (size > 5 && size < 10) {
            indicatorContainer.setVisibility(View.VISIBLE);
            maxScrollRange = ScreenUtils.getScreenWidth() / 5 * size;
            maxScrollRange = maxScrollRange - ScreenUtils.getScreenWidth();
            LayoutParams layoutParams = new LayoutParams(-1, -2);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            addView(contentView, layoutParams);
            adapter.setRow(1);
            adapter.setItemList(model.getData().getList());
        } else if (size == 10) {
            indicatorContainer.setVisibility(View.GONE);
            maxScrollRange = ScreenUtils.getScreenWidth() / 5 * size;
            maxScrollRange = maxScrollRange - ScreenUtils.getScreenWidth();
            LayoutParams layoutParams = new LayoutParams(-1, -2);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            addView(contentView, layoutParams);
            adapter.setRow(2);
            adapter.setItemList(model.getData().getList());
        } else if (size > 10) {
            indicatorContainer.setVisibility(View.VISIBLE);
            // The scroll range is based on columns, the ceiling of size/2: 13 items give 6+1 = 7
            // columns, so the range is 216*7-1080 = 432 on a 1080px screen.
            int c = size / 2 + size % 2;
            maxScrollRange = ScreenUtils.getScreenWidth() / 5 * c;
            maxScrollRange = maxScrollRange - ScreenUtils.getScreenWidth();
            LayoutParams layoutParams = new LayoutParams(-1, -2);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            addView(contentView, layoutParams);
            adapter.setRow(2);
            adapter.setItemList(model.getData().getList());
        }
        // Runs for every non-empty list, after the children exist, because it sets this view's own
        // background and outer margins.
        applyContainerStyle();
    }

    private void renderItems(List<Cms4Model20013.DataEntity.ImageEntity> images) {
        if (images == null || images.size() == 0) {
            removeAllViews();
            return;
        }
        // Children beyond the new size are hidden and those below it are reused. When called from
        // setData after removeAllViews, there are no children, so every item is inflated fresh.
        int viewSize = getChildCount();
        int size = images.size();
        for (int i = viewSize - 1; i > size - 1; i--) {
            getChildAt(i).setVisibility(View.GONE);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < size; i++) {
            Cms4Model20013.DataEntity.ImageEntity data = images.get(i);
            // Width 0 with weight 1 splits the row evenly among the items, so two items each take
            // half of it.
            LayoutParams layoutParams = new LayoutParams(0, -2);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            layoutParams.weight = 1f;
            View itemView;
            if (viewSize > i) {
                itemView = getChildAt(i);
                itemView.setLayoutParams(layoutParams);
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView = inflater.inflate(R.layout.activity_cms_template_horizontal_item_20013, null);
                addView(itemView, layoutParams);
            }
            itemView.setTag(data);

            ImageView ivIcon = (ImageView) itemView.findViewById(R.id.icon);
            View rl_icon = itemView.findViewById(R.id.rl_icon);
            ImageView ivCorner = (ImageView) itemView.findViewById(R.id.corner);
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) ivIcon.getLayoutParams();
            layoutParams2.width = getItemIconHeight();
            layoutParams2.height = getItemIconHeight();
            // Unlike bindItem, this path adds a 5dp top margin and sets the wrapper height to the
            // icon plus 10dp, so the icon sits with 5dp above and 5dp below inside the wrapper.
            layoutParams2.topMargin = DensityUtil.dip2px(getContext(), 5);
            ivIcon.setLayoutParams(layoutParams2);
            ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);

            ViewGroup.LayoutParams iconREams  = rl_icon.getLayoutParams();
            iconREams.width = -1;
            iconREams.height = getItemIconHeight() + DensityUtil.dip2px(getContext(), 10);
            rl_icon.setLayoutParams(iconREams);

            if (data.isInventedItem()) {
                ivIcon.setImageBitmap(null);
                ivIcon.setBackground(null);
                ivCorner.setImageBitmap(null);
                ivCorner.setBackground(null);
            } else if (listener != null) {
                listener.onCmsViewDisplayImage(ivIcon, data.getIcon(), ImageSizeType.MENU, 0);
                if (TextUtils.isEmpty(data.getIsnewicon())) {
                    ivCorner.setVisibility(View.GONE);
                } else {
                    ivCorner.setVisibility(View.VISIBLE);
                    ivCorner.setTag(rl_icon.getId(), ImageView.ScaleType.FIT_XY);
                    listener.onCmsViewDisplayImage(ivCorner, data.getIsnewicon(), ImageSizeType.SMALL, 0);
                }
            }

            TextView tvTitle = itemView.findViewById(R.id.title);
            ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
            layoutParams3.topMargin = CmsUtil.convertPx(getContext(), titlePaddingTop);
            layoutParams3.bottomMargin = CmsUtil.convertPx(getContext(), titlePaddingBottom);
            tvTitle.setLayoutParams(layoutParams3);
            tvTitle.setTextSize(CmsUtil.convertSp(titleFontSize));
            tvTitle.setTextColor(CmsUtil.convertColor(titleColor, CmsConstant.TEXT_COLOR));
            tvTitle.setText(data.getTitle());

            // The index i is the item's place in the list, so the report labels run "1-1" to
            // "1-5".
            setItemClick(itemView, 0, i);
        }
    }

    /**
     * Sets this view's background and outer margins from the container style. Precedence is image,
     * then colour, then white when neither is given.
     */
    private void applyContainerStyle() {
        ContainerStyleEntity container = null;
        Cms4Model20013.StyleEntity style = model.getStyle();
        if (style != null) {
            container = style.getContainer();
        }
        int marginTop = 0;
        int marginBottom = 0;
        String backgroundImage = null;
        String backgroundColor = null;
        if (container != null) {
            marginTop = container.getMarginTop();
            marginBottom = container.getMarginBottom();
            backgroundImage = container.getBackgroundImage();
            backgroundColor = container.getBackgroundColor();
        }
        if (!TextUtils.isEmpty(backgroundImage)) {
            // The application context ties the load to the app, not to a screen. The target is
            // this view, so a later clear(this) can cancel it.
            Glide.with(getContext().getApplicationContext())
                    .load(backgroundImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomViewTarget<View, Drawable>(this) {

                        @Override
                        public void onResourceCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                            // The loaded image is applied to this view, like a colour, so it
                            // shows in every layout and a later colour replaces it.
                            getView().setBackgroundDrawable(resource);
                        }
                    });
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            // Clears any load still pending for this view so that a late image cannot overwrite
            // the colour set next. An unparsable colour falls back to transparent.
            Glide.with(getContext().getApplicationContext()).clear(this);
            setBackgroundColor(CmsUtil.convertColor(backgroundColor, Color.TRANSPARENT));
        } else {
            Glide.with(getContext().getApplicationContext()).clear(this);
            setBackgroundColor(Color.WHITE);
        }

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Before the view is attached its layout params may be null, so MATCH_PARENT/WRAP_CONTENT
        // defaults are created to carry the margins.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
        }
        layoutParams.topMargin = CmsUtil.convertPx(getContext(), marginTop);
        layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
        setLayoutParams(layoutParams);
    }

    /**
     * Copies title and item spacing into fields only when each style part is present. Missing
     * parts keep the values from an earlier model, or zero before the first.
     */
    private void readStyle() {
        if (model == null) {
            return;
        }
        Cms4Model20013.StyleEntity styleEntity = model.getStyle();
        if (styleEntity == null) {
            return;
        }
        // The returned icon style is discarded; icon size comes from getItemIconHeight instead.
        styleEntity.getIcon();
        Cms4Model20013.StyleEntity.TitleEntity title = styleEntity.getTitle();
        if (title != null) {
            titleColor = title.getColor();
            titleFontSize = title.getFontSize();
            titlePaddingTop = title.getPaddingTop();
            titlePaddingBottom = title.getPaddingBottom();
        }

        ItemStyleEntity itemStyleEntity = styleEntity.getItem();
        if (itemStyleEntity != null) {
            itemPaddingTop = itemStyleEntity.getPaddingTop();
            itemPaddingBottom = itemStyleEntity.getPaddingBottom();
        }
    }

    /**
     * 获取一行五个图标时 图片的动态尺寸
     */
    private int getItemIconHeight() {
        // Scales a 45-unit icon on a 357-unit-wide usable area to the real width. Example:
        // (1080-54)/357*45 = 129.3, truncated to 129px.
        return (int) ((screenWidth - SizeUtils.dp2px(18)) / 357.f * 45);
    }
}
