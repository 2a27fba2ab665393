/*
 * Renders a row of icon-and-title entries from a Cms4Model20013. setData reads the style into
 * fields through init, then builds one of two layouts: equal-weight child views for five or fewer
 * entries, or a horizontally scrolling RecyclerView for more. Both paths size the icon, load the
 * icon and corner images through the CmsViewListener and style the title from those same fields,
 * so init has to run before either path. setLayoutMargins then applies the container background
 * and the top and bottom margins. Clicking an entry resolves its link and sends both a click event
 * and a report event through the listener.
 */
package com.quarinex.template.view;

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

import app.datachange.DataChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.component.base.adapter.RecyclerViewHolder;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.CmsConstant;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;

import java.util.ArrayList;
import java.util.List;

import module.ModuleInfo;

/**
 * Registered under module id 20013. The view itself is a horizontal LinearLayout whose children
 * are either the item views or the single RecyclerView.
 */
@ModuleInfo(moduleId = "20013")
public class Cms4ViewHorizontal20013 extends LinearLayout implements CmsView, IAnchorListener {

    /**
     * Icon height used when the style gives 0 or a value wider than a fifth of the screen;
     * getItemIconHeight passes it through CmsUtil.convertPx like any styled height.
     */
    private static final int DEFAULT_ITEM_ICON_HEIGHT = 80;
    /**
     * Read once at construction; only setRecyclerItemWidth uses it, while getItemIconHeight asks
     * DensityUtil again on each call.
     */
    private final int mScreenWidth;
    private CmsViewListener mCmsViewListener;
    private Cms4Model20013 cms4Model20013;

    /**
     * Style values copied from the model by init, kept as unconverted numbers and converted with
     * CmsUtil.convertPx or convertSp when applied. A part missing from a later model's style
     * leaves the earlier value in place.
     */
    private int itemIconHeight;
    private int itemPaddingTop;
    private int itemPaddingBottom;
    private String itemTextColor;
    private int itemTextSize;
    private int itemTextPaddingTop;
    private int itemTextPaddingBottom;
    /**
     * Built once in the constructor and only attached by setData when there are more than five
     * entries.
     */
    private RecyclerView mRecyclerView;
    private ItemAdapter mAdapter;

    public Cms4ViewHorizontal20013(Context context) {
        this(context, null);
    }

    public Cms4ViewHorizontal20013(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Wires the RecyclerView to a horizontal LinearLayoutManager and the adapter up front. Nothing
     * is added as a child here; setData decides what to attach.
     */
    public Cms4ViewHorizontal20013(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        mScreenWidth = DensityUtil.getScreenWidth(getContext());
        // Inflated with a null parent, so any layout params from the XML root are not kept;
        // setData passes its own params to addView.
        mRecyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.cms_template_20013_recyclerview, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ItemAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        // Keeps the list from taking focus.
        mRecyclerView.setFocusable(false);
    }

    @Override
    public void setCmsViewListener(CmsViewListener l) {
        this.mCmsViewListener = l;
    }

    /**
     * Ignores models of any other type, leaving the current children in place. For a matching
     * model it clears every child first, so an empty or null list leaves the row blank apart from
     * background and margins, which are then not updated either.
     */
    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {
        if (!(model instanceof Cms4Model20013)) {
            return;
        }
        removeAllViews();
        this.cms4Model20013 = (Cms4Model20013) model;
        if (cms4Model20013.getData() == null || cms4Model20013.getData().getList() == null
                || cms4Model20013.getData().getList().size() == 0) {
            return;
        }
        // Must precede both layout paths, since they read the style fields it fills.
        init();
        // Example: six entries attach the scrolling list with the item top and bottom spacing as
        // its margins; five or fewer are laid out side by side.
        if (cms4Model20013.getData().getList().size() > 5) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            addView(mRecyclerView, layoutParams);
            mAdapter.setItemList(cms4Model20013.getData().getList());
        } else {
            // Each entry gets weight 1 and width 0, so three entries each take a third of the
            // row's width.
            List<Cms4Model20013.DataEntity.ImageEntity> listsImages = cms4Model20013.getData().getList();
            addItemView(listsImages);
        }
        // Runs after the children are in place and also resets this view's own layout params.
        setLayoutMargins();
    }

    /**
     * Reuses children by index when some exist, inflates the rest and binds each one to its entry.
     * The entry is stored as the view's tag, because the click handler reads it back from there.
     */
    private void addItemView(List<Cms4Model20013.DataEntity.ImageEntity> listsImages) {
        if (listsImages == null || listsImages.size() == 0) {
            removeAllViews();
            return;
        }
        final int oldCount = getChildCount();
        final int newCount = listsImages.size();
        //隐藏多余的旧子视图，已有的子视图在下面复用
        for (int i = oldCount - 1; i > newCount - 1; i--) {
            View child = getChildAt(i);
            child.setVisibility(View.GONE);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < newCount; i++) {
            Cms4Model20013.DataEntity.ImageEntity item = listsImages.get(i);
            // Width 0 with weight 1 lets LinearLayout share the row equally among the visible
            // children.
            LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            layoutParams.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            layoutParams.weight = 1;
            View view;
            if (oldCount > i) {
                view = getChildAt(i);
                view.setLayoutParams(layoutParams);
                view.setVisibility(View.VISIBLE);
            } else {
                view = inflater.inflate(R.layout.cms_template_horizontal_item_20013, null);
                addView(view, layoutParams);
            }
            // setOnClick's listener casts this tag back to ImageEntity.
            view.setTag(item);
            ImageView iconView = view.findViewById(R.id.icon);
            View iconContainer = view.findViewById(R.id.rl_icon);
            ImageView cornerView = view.findViewById(R.id.corner);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
            // The icon is square, with a 5 dp top margin, and its container is made 10 dp taller
            // than the icon to leave room around it.
            int iconSize = CmsUtil.convertPx(getContext(), getItemIconHeight());
            marginLayoutParams.width = iconSize;
            marginLayoutParams.height = iconSize;
            marginLayoutParams.topMargin = DensityUtil.dip2px(getContext(), 5);
            iconView.setLayoutParams(marginLayoutParams);
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            ViewGroup.LayoutParams rl_layoutparams = iconContainer.getLayoutParams();
            rl_layoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_layoutparams.height = iconSize + DensityUtil.dip2px(getContext(), 10);
            iconContainer.setLayoutParams(rl_layoutparams);

            // Placeholder entries get their icon and corner images cleared but still receive a
            // title and a click listener.
            if (item.isInventedItem()) {
                iconView.setImageBitmap(null);
                iconView.setBackground(null);
                cornerView.setImageBitmap(null);
                cornerView.setBackground(null);
            } else {
                // With no listener set, no image is loaded, and the corner view keeps whatever
                // visibility it already had.
                if (mCmsViewListener != null) {
                    mCmsViewListener.onCmsViewDisplayImage(iconView, item.getIcon(), ImageSizeType.MENU, 0);
                    if (TextUtils.isEmpty(item.getIsnewicon())) {
                        cornerView.setVisibility(View.GONE);
                    } else {
                        cornerView.setVisibility(View.VISIBLE);
                        // Stores FIT_XY under a keyed tag on the corner view before the listener
                        // loads the small image into it.
                        cornerView.setTag(R.id.rl_icon, ImageView.ScaleType.FIT_XY);
                        mCmsViewListener.onCmsViewDisplayImage(cornerView, item.getIsnewicon(), ImageSizeType.SMALL, 0);
                    }
                }
            }

            TextView textView = view.findViewById(R.id.title);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            lp.topMargin = CmsUtil.convertPx(getContext(), itemTextPaddingTop);
            lp.bottomMargin = CmsUtil.convertPx(getContext(), itemTextPaddingBottom);
            textView.setLayoutParams(lp);
            textView.setTextSize(CmsUtil.convertSp(itemTextSize));
            textView.setTextColor(CmsUtil.convertColor(itemTextColor, CmsConstant.COLOR_TEXT_DARK));
            textView.setText(item.getTitle());
            // The column index is always 0 and the row index is the entry's position, so the third
            // entry reports as "1-3".
            setOnClick(view, 0, i);
        }
    }

    /**
     * Example: on a 1080-pixel-wide screen the cap is 216. A styled height of 0 gives 80, 100
     * stays 100, and 300 falls back to 80. The cap is compared against the raw styled value,
     * before any conversion.
     */
    private int getItemIconHeight() {
        int iconSize = (int) ((float) DensityUtil.getScreenWidth(getContext()) / 5);
        return itemIconHeight == 0 || itemIconHeight > iconSize ? DEFAULT_ITEM_ICON_HEIGHT : itemIconHeight;
    }

    /**
     * Copies only the icon height, title text settings and item padding from the style. A null
     * style or a null sub-entity leaves the matching fields unchanged.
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
     * Applies the container style, or defaults when there is no container: margins of 0 and a
     * white background.
     */
    private void setLayoutMargins() {
        Cms4Model20013.StyleEntity style = cms4Model20013.getStyle();
        ContainerStyleEntity container = style != null ? style.getContainer() : null;
        int marginTop = 0;
        int marginBottom = 0;
        String backImage = null;
        String backColor = null;
        if (container != null) {
            marginTop = container.getMarginTop();
            marginBottom = container.getMarginBottom();
            backImage = container.getBackgroundImage();
            backColor = container.getBackgroundColor();
        }
        // The image is loaded into this view as its background. An empty or missing image skips
        // the load and falls through to the colour branches.
        if (!TextUtils.isEmpty(backImage)) {
            Glide.with(getContext().getApplicationContext())
                    .load(backImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomViewTarget<View, Drawable>(this) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            view.setBackgroundDrawable(resource);
                        }

                        @Override
                        public void onResourceCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }
                    });
        } else if (!TextUtils.isEmpty(backColor)) {
            // Clearing any Glide request on this view stops an earlier background-image load from
            // later replacing the colour set here. A colour string that fails to parse becomes
            // transparent.
            Glide.with(getContext().getApplicationContext()).clear(this);
            setBackgroundColor(CmsUtil.convertColor(backColor, Color.TRANSPARENT));
        } else {
            Glide.with(getContext().getApplicationContext()).clear(this);
            setBackgroundColor(Color.WHITE);
        }
        // Reuses the current layout params when present so their width and height survive; only
        // the top and bottom margins are overwritten.
        MarginLayoutParams mlp = (MarginLayoutParams) getLayoutParams();
        if (mlp == null) {
            mlp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mlp.topMargin = CmsUtil.convertPx(getContext(), marginTop);
        mlp.bottomMargin = CmsUtil.convertPx(getContext(), marginBottom);
        setLayoutParams(mlp);
    }

    /**
     * x and y are only used to build the report position string. Both clicks and report events are
     * sent only when a listener is set.
     */
    private void setOnClick(View view, int x, int y) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view that is not VISIBLE sends nothing.
                if (v.getVisibility() == View.VISIBLE) {
                    if (mCmsViewListener != null) {
                        Cms4Model20013.DataEntity.ImageEntity entity = (Cms4Model20013.DataEntity.ImageEntity) v.getTag();
                        String link = entity.getLink();
                        // A privilege type that is non-empty and not "0" replaces the entry's link
                        // with "limitId", both in the click event and in the report.
                        if (!TextUtils.isEmpty(entity.getPrivilegeType()) && !"0".equals(entity.getPrivilegeType())) {
                            link = "limitId";
                        }
                        mCmsViewListener.onCmsViewClickListener(cms4Model20013, link, false);
                        // An entry with no title is reported under a fixed default title.
                        String title = TextUtils.isEmpty(entity.getTitle()) ? "快捷入口" : entity.getTitle();
                        // Module id, model id, model index, the "x-y" position and the title are
                        // combined by CmsUtil.getReportParams into the position value sent with
                        // the report event.
                        String position = CmsUtil.getReportParams(String.valueOf(cms4Model20013.getModuleId()),
                                cms4Model20013.get_id(), String.valueOf(cms4Model20013.getIndex()), (x + 1) + "-" + (y + 1), title, null);
                        mCmsViewListener.onCmsReportEvent(cms4Model20013, 1, title, link, position);
                    }

                }
            }
        });
    }

    /**
     * Anchors are not tracked here; this does nothing with the value it receives.
     */
    @Override
    public void setCurrentAnchor(String anchor) {

    }

    /**
     * Always returns null.
     */
    @Override
    public String getCurrentAnchor() {
        return null;
    }

    /**
     * Inner adapter for the scrolling path. It reads the outer view's style fields,
     * getItemIconHeight and setOnClick, so binding reflects whatever init last stored.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        public Context context;
        public List<Cms4Model20013.DataEntity.ImageEntity> itemList;

        public ItemAdapter(Context mContext) {
            this.context = mContext;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every item uses the same layout as the side-by-side path, so both paths look up the
            // same view ids.
            RecyclerViewHolder viewHolder = RecyclerViewHolder.fromLayout(context, parent, R.layout.cms_template_horizontal_item_20013);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            Cms4Model20013.DataEntity.ImageEntity itemImageEntity = itemList.get(position);
            ImageView iconView = holder.itemView.findViewById(R.id.icon);
            View iconContainer = holder.itemView.findViewById(R.id.rl_icon);
            ImageView cornerView = holder.itemView.findViewById(R.id.corner);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) iconView.getLayoutParams();
            int iconSize = CmsUtil.convertPx(getContext(), getItemIconHeight());
            marginLayoutParams.width = iconSize;
            marginLayoutParams.height = iconSize;
            marginLayoutParams.topMargin = DensityUtil.dip2px(getContext(), 5);
            iconView.setLayoutParams(marginLayoutParams);
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            ViewGroup.LayoutParams rl_layoutparams = iconContainer.getLayoutParams();
            rl_layoutparams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_layoutparams.height = iconSize + DensityUtil.dip2px(getContext(), 10);
            iconContainer.setLayoutParams(rl_layoutparams);
            if (itemImageEntity.isInventedItem()) {
                iconView.setImageBitmap(null);
                iconView.setBackground(null);
                cornerView.setImageBitmap(null);
                cornerView.setBackground(null);
            } else {
                if (mCmsViewListener != null) {
                    mCmsViewListener.onCmsViewDisplayImage(iconView, itemImageEntity.getIcon(), ImageSizeType.MENU, 0);
                    if (TextUtils.isEmpty(itemImageEntity.getIsnewicon())) {
                        cornerView.setVisibility(View.GONE);
                    } else {
                        cornerView.setVisibility(View.VISIBLE);
                        cornerView.setTag(R.id.rl_icon, ImageView.ScaleType.FIT_XY);
                        mCmsViewListener.onCmsViewDisplayImage(cornerView, itemImageEntity.getIsnewicon(), ImageSizeType.SMALL, 0);
                    }
                }
            }
            // Set on every bind, so a recycled view always carries the entry it now shows when
            // clicked.
            holder.itemView.setTag(itemImageEntity);

            TextView textView = holder.itemView.findViewById(R.id.title);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            lp.topMargin = CmsUtil.convertPx(getContext(), itemTextPaddingTop);
            lp.bottomMargin = CmsUtil.convertPx(getContext(), itemTextPaddingBottom);
            textView.setLayoutParams(lp);
            textView.setTextSize(CmsUtil.convertSp(itemTextSize));
            textView.setTextColor(CmsUtil.convertColor(itemTextColor, CmsConstant.COLOR_TEXT_DARK));
            textView.setText(itemImageEntity.getTitle());
            setOnClick(holder.itemView, 0, position);
            // Only the final position also gets a right margin, so the scrolled row ends with the
            // same 10 dp gap it starts with.
            setRecyclerItemWidth(holder.itemView, position + 1 == getItemCount());
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        /**
         * A null list is replaced by an empty one. notifyDataSetChanged then rebinds every visible
         * item.
         */
        public void setItemList(List<Cms4Model20013.DataEntity.ImageEntity> itemList) {
            this.itemList = itemList;
            if (this.itemList == null) {
                this.itemList = new ArrayList<>();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Makes each scrolling item a fifth of the screen width less 60 dp, with a 10 dp left margin
     * on every item and a 10 dp right margin on the last one only.
     */
    private void setRecyclerItemWidth(View view, boolean isLast) {
        float distance = 0.5f;
        // Adding 0.5 before the int cast rounds to the nearest pixel. If the difference is 902
        // pixels, 902 / 5 = 180.4 becomes 180; if it is 903, 180.6 becomes 181.
        int screenWidth = (int) ((mScreenWidth - DensityUtil.dip2px(getContext(), 60)) / 5f + distance);
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 10);
        // Non-last items get a right margin of 0, so the next item's left margin is the only gap
        // between neighbours.
        layoutParams.rightMargin = isLast ? DensityUtil.dip2px(getContext(), 10) : 0;
        view.setLayoutParams(layoutParams);
    }
}
