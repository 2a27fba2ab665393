/*
 * Builds a grid of icon-and-title entries from a Cms4Model20013 and rebuilds it on each setData
 * call. setData checks the model and its list, then runs four steps in order. First init copies
 * style values into fields. Next getColumn fixes the column count. Then addItemView reuses or
 * inflates children, sizes them from those fields and tags each one with its entry. Last,
 * setLayoutMargins applies the background and the outer margins. The click handlers read the entry
 * from each view's tag and report through the shared listener, so clicks always follow the most
 * recently bound data.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.template.R;
import com.quarinex.template.activity.CmsConstant;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.model.Cms4Model20013;
import com.quarinex.template.activity.model.Cms4Model20013.DataEntity.ImageEntity;
import com.quarinex.template.activity.model.Cms4Model20013.StyleEntity;
import com.quarinex.template.activity.model.Cms4Model20013.StyleEntity.IconEntity;
import com.quarinex.template.activity.model.Cms4Model20013.StyleEntity.TitleEntity;
import com.quarinex.template.activity.model.style.ContainerStyleEntity;
import com.quarinex.template.activity.model.style.ItemStyleEntity;
import com.quarinex.template.model.CmsModel;

import java.util.List;

import app.datachange.DataChangeListener;

/**
 *  快捷入口
 */

public class Cms4ViewVertical20013 extends GridLayout implements CmsView, IAnchorListener {

    public Cms4ViewVertical20013(Context context) {
        this(context, null);
    }

    public Cms4ViewVertical20013(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4ViewVertical20013(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Fallback icon size used when the configured height is zero or wider than one column's share
     * of the screen width; like configured values, it goes through CmsUtil.convertPx.
     */
    private static final int DEFAULT_ICON_HEIGHT= 80;
    private Cms4Model20013 model;
    private CmsViewListener listener;
    /**
     * Set by setData through getColumn before addItemView runs. getItemIconHeight divides by it,
     * and getColumn never returns zero.
     */
    private int column;
    private int iconHeight; // 楼层内所有icon的高度
    /**
     * Style fields are written only when their style entity is present, so an absent entity leaves
     * the values from the previous setData in place.
     */
    private String titleColor;
    private int titleFontSize;
    private int itemPaddingTop;
    private int itemPaddingBottom;
    private int titlePaddingTop;
    private int titlePaddingBottom;


    /**
     * Lays out at least one full row of cells. Existing children are reused in order and extra
     * ones are hidden rather than removed. The style fields and column must already be set.
     */
    private void addItemView(List<ImageEntity> list) {
        if (list == null || list.size() == 0) {
            removeAllViews();
            return;
        }
        // 复用view，隐藏掉不需要的子view
        int childCount = getChildCount();
        int listSize = list.size();
        // Example: 3 entries with column 4 appends one filler entry to the given list, and
        // listSize becomes 4, so the single row stays full width.
        if (listSize < column) { // 如果list的数量不够每行column个，就不显示第2行
            for (int i = 0; i < column - listSize; i++) {
                ImageEntity entity = new ImageEntity();
                entity.setInventedItem(true); // 将自己发明的假的图文内容设置成这样
                list.add(entity); //自动填充不够的列数的空图标展位
            }
            listSize = column; //此处将实际list的数量更新掉
        }
        for (int i = childCount - 1; i > listSize - 1; i--) {
            getChildAt(i).setVisibility(View.GONE);
        }
        View item;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < listSize; i++) {
            ImageEntity imageEntity = list.get(i);
            // Row-major placement: with column 4, entry 5 lands at row 1, column 1.
            int row = i / column;
            int col = i % column;
            // A weight of 1 on both specs lets rows and columns share the spare space equally.
            Spec rowSpec = GridLayout.spec(row, 1f);
            Spec colSpec = GridLayout.spec(col, 1f);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(rowSpec, colSpec);
            lp.bottomMargin = CmsUtil.convertPx(getContext(), itemPaddingBottom);
            lp.topMargin = CmsUtil.convertPx(getContext(), itemPaddingTop);
            // Reuse happens by position only, so the layout params, visibility, tag and every
            // child field are reset below.
            if (childCount > i) {
                // 修改旧view
                item = getChildAt(i);
                item.setLayoutParams(lp);
                item.setVisibility(View.VISIBLE);
            } else {
                // 创建新view
                item = inflater.inflate(R.layout.activity_cms_template_item_20013, null);
                addView(item, lp);
            }
            // The click listener reads the entry from this tag. This lets a reused view report the
            // entry it currently shows.
            item.setTag(imageEntity);
            ImageView icon = (ImageView) item.findViewById(R.id.icon);
            ViewGroup.LayoutParams iconLp = icon.getLayoutParams();
            // The icon is square; its side comes from getItemIconHeight and is converted with
            // CmsUtil.convertPx.
            iconLp.height = iconLp.width = CmsUtil.convertPx(getContext(), getItemIconHeight());
            icon.setLayoutParams(iconLp);
            icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Clears both the image and the background so that a reused view does not keep the
            // previous entry's icon in a filler cell.
            if(imageEntity.isInventedItem()){ // 对模板填充自己的item时，设置空内容
                icon.setImageBitmap(null);
                icon.setBackground(null);
            }else{
                // Image loading is left to the listener. Without one, the icon keeps whatever it
                // showed before.
                if (listener != null) {
                    listener.onCmsViewDisplayImage(icon, imageEntity.getIcon(), ImageSizeType.SMALL, 0);
                }
            }
            // 标题设置
            TextView title = (TextView) item.findViewById(R.id.title);
            MarginLayoutParams titleLp = (MarginLayoutParams) title.getLayoutParams();
            titleLp.topMargin = CmsUtil.convertPx(getContext(), titlePaddingTop);
            titleLp.bottomMargin = CmsUtil.convertPx(getContext(), titlePaddingBottom);
            title.setLayoutParams(titleLp);
            title.setTextSize(CmsUtil.convertSp(titleFontSize));
            title.setTextColor(CmsUtil.convertColor(titleColor, CmsConstant.TEXT_COLOR));
            title.setText(imageEntity.getTitle());
            // A new listener is set on each bind, capturing this cell's current row and column.
            setOnClick(item, row, col);

        }
    }

    /**
     * 取得列数
     */
    private int getColumn(){
        // A configured non-zero column count wins. Otherwise the count is 5 when the list size is
        // a multiple of 5 (for example 10 entries) and 4 for any other size (for example 7). This
        // relies on setData having checked that the list is non-null.
        int column = 0;
        if (model.getStyle() != null && model.getStyle().getContainer() != null) {
            column = model.getStyle().getContainer().getColumn();
        }
        if (column != 0) { // 如果配置了列数就直接返回
            return column;
        }
        if (model.getData().getList().size() % 5 == 0) {
            return 5;
        }
        return 4;
    }

    /**
     * Example: a 1080-pixel screen with column 4 gives a limit of 270. A configured 0 or 300
     * becomes 80, while 60 stays 60.
     */
    private int getItemIconHeight(){
        int defaultWidth = DensityUtil.getScreenWidth(getContext()) / column;
        int widthValue = iconHeight;
        if (widthValue == 0 || widthValue > defaultWidth) {
            widthValue = DEFAULT_ICON_HEIGHT;
        }
        return widthValue;
    }

    /**
     * Copies icon, title and item style values into fields. It returns early when the model or
     * style is null, leaving the earlier values untouched.
     */
    private void init() {
        if (model == null) {
            return;
        }
        StyleEntity styleEntity = model.getStyle();
        if (styleEntity == null) {
            return;
        }

        IconEntity iconEntity = styleEntity.getIcon();
        if (iconEntity != null) {
            iconHeight = iconEntity.getHeight();
        }

        TitleEntity titleEntity = styleEntity.getTitle();
        if (titleEntity != null) {
            titleColor = titleEntity.getColor();
            titleFontSize = titleEntity.getFontSize();
            titlePaddingTop = titleEntity.getPaddingTop();
            titlePaddingBottom = titleEntity.getPaddingBottom();
        }

        ItemStyleEntity itemEntity = styleEntity.getItem();
        if (itemEntity != null) {
            itemPaddingTop = itemEntity.getPaddingTop();
            itemPaddingBottom = itemEntity.getPaddingBottom();
        }

    }

    private void setLayoutMargins() {
        StyleEntity styleEntity = model.getStyle();
        ContainerStyleEntity containerStyleEntity = null;
        if (styleEntity != null) {
            containerStyleEntity = styleEntity.getContainer();
        }
        int topMargin = 0, bottomMargin = 0;
        String backgroundImage = null;
        String bgColor = null;
        if (containerStyleEntity != null) {
            topMargin = containerStyleEntity.getMarginTop();
            bottomMargin = containerStyleEntity.getMarginBottom();
            backgroundImage = containerStyleEntity.getBackgroundImage();
            bgColor = containerStyleEntity.getBackgroundColor();
        }
        // A background image takes precedence over a background colour. With neither, the
        // background is made transparent.
        if (!TextUtils.isEmpty(backgroundImage)) {
            Glide
                    .with(getContext().getApplicationContext())
                    .load(backgroundImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomViewTarget<View, Drawable>(this) {
                        @Override
                        public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                            // Applies the drawable's current state once Glide has loaded it. Load
                            // failure and clearing leave the background unchanged.
                            setBackgroundDrawable(drawable.getCurrent());
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable drawable) {

                        }

                        @Override
                        public void onResourceCleared(@Nullable Drawable drawable) {

                        }
                    });
        } else if (!TextUtils.isEmpty(bgColor)) {
            setBackgroundColor(CmsUtil.convertColor(bgColor, Color.TRANSPARENT));
        } else {
            setBackgroundColor(Color.TRANSPARENT);
        }

        // Before the view is attached, no layout params may exist yet, so default width and height
        // are created to carry the margins.
        MarginLayoutParams lp = (MarginLayoutParams) getLayoutParams();
        if (lp == null) {
            lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        lp.topMargin = CmsUtil.convertPx(getContext(), topMargin);
        lp.bottomMargin = CmsUtil.convertPx(getContext(), bottomMargin);
        setLayoutParams(lp);
    }

    private void setOnClick(View view, final int row, final int column) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks when the view is hidden, no listener is set, or the cell is a
                // filler.
                if(v.getVisibility()==View.VISIBLE&&listener != null){
                    ImageEntity entity = (ImageEntity) v.getTag();
                    if (entity.isInventedItem()) {
                        return;
                    }

                    String link = entity.getLink();
                    // Any privilege type other than empty or "0" sends "limitId" as the link
                    // instead of the entry's own link.
                    if (!TextUtils.isEmpty(entity.getPrivilegeType()) && !"0".equals( entity.getPrivilegeType())) {//兼容特权快捷入口
                        link = "limitId";
                    }
                    listener.onCmsViewClickListener(model, link, false);
                    String title = TextUtils.isEmpty(entity.getTitle()) ? "快捷入口" : entity.getTitle();
                    // The position is reported 1-based as "row-column": row 0, column 2 becomes
                    // "1-3". The column parameter here hides the field of the same name.
                    String params = CmsUtil.getReportParams(String.valueOf(model.getModuleId()), model.get_id(), String.valueOf(model.getIndex()), (row + 1) + "-" + (column + 1), title, null);
                    listener.onCmsReportEvent(model, 1, title, link, params);
                }
            }
        });
    }


    @Override
    public void setData(CmsModel model, DataChangeListener dataChangeListener) {
        // Models of any other type are ignored and the current views are left as they are.
        if (!(model instanceof Cms4Model20013)) {
            return;
        }
        this.model = (Cms4Model20013) model;
        // An empty or missing list removes all children and returns before the style, background
        // and margins are touched.
        if (this.model.getData() == null || this.model.getData().getList() == null || this.model.getData().getList().size() == 0) {
            removeAllViews();
            return;
        }
        // This order is required because addItemView reads the style fields and column, and
        // getItemIconHeight divides by column.
        init();
        column = getColumn();
        addItemView(this.model.getData().getList());
        setLayoutMargins();
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.listener = listener;
    }

    @Override
    public String getIdCurrentAnchor() {
        // Anchors are not supported: both getters return null and both setters do nothing.
        return null;
    }

    @Override
    public void setIdCurrentAnchor(String idCurrentAnchor) {

    }

    @Override
    public String getCurrentAnchor() {
        return null;
    }

    @Override
    public void setCurrentAnchor(String currentAnchor) {

    }
}
