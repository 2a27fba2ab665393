/*
 * Lays out a module's images as equal-width columns or as a one-plus-two or two-plus-one
 * arrangement, chosen by the layout code in the model's style; code 6 only fixes the height.
 * setData reads margins, paddings, background colour and the image list, derives each image's
 * height-to-width ratio and grows or trims a reusable pool of ImageViews. onMeasure turns those
 * ratios into each item's pixel width and height and the view's own height, and onLayout places
 * pooled views using the stored sizes, so layout relies on measure having run first. Images are
 * loaded and clicks reported through the host's CmsViewListener, with each view tagged with its
 * entity for one shared click handler.
 */
package com.quarinex.template.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.template.CmsUtil;
import com.quarinex.template.R;
import com.quarinex.template.core.auchor.IAnchorListener;
import com.quarinex.template.model.Cms4Model20001;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;

import app.datachange.DataChangeListener;

import java.util.ArrayList;
import java.util.List;

import module.ModuleInfo;

/**
 * 图片列表
 */
@ModuleInfo(moduleId = "20001") public class Cms4View20001 extends ViewGroup implements Cms4View, IAnchorListener {

    /**
     * Receives image-load requests and click and report events; every call on it is skipped while
     * it is null.
     */
    private CmsViewListener mCmsViewListener;
    /**
     * Entities shown in order; onMeasure writes each one's pixel width and height back into these
     * objects, and the layout methods then read them.
     */
    private List<Cms4Model20001.DataEntity.ImageEntity> items;
    /**
     * Layout code as a string: "1" to "5" mean that many columns, "9" means six columns, "7" and
     * "8" are the three-image arrangements and "6" is fixed height; setData falls back to "1" when
     * it is empty.
     */
    private String layoutStyle;
    /**
     * Pool of image views kept across setData calls; views are only appended and never removed
     * from the list, so index i pairs with items.get(i) once createChildView has run.
     */
    private List<ImageView> childViews = new ArrayList<>();
    private int[] containerMargin = new int[4];//容器的margin （marginLeft,marginTop,marginRight,marginBottom）
    /**
     * Same left, top, right, bottom order as containerMargin; in column layouts the left and right
     * values together also form the gap between neighbouring items.
     */
    private int[] itemPadding = new int[4];//每个item的padding
    private int itemFixedHeight;//每个item的固定高度(layout=6生效)
    /**
     * Last model passed to setData; the click handler, the decorate-mode check, the split flag and
     * the anchor lookup all read it.
     */
    private Cms4Model20001 cms4Model20001;

    public Cms4View20001(Context context) {
        this(context, null);
    }

    public Cms4View20001(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20001(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Models of any other type are ignored and leave the view unchanged. When the model has no
     * style, or no container or item part, the previous layout code, margins and paddings stay,
     * because these fields are only overwritten where a value is present.
     */
    @Override public void setData(CmsModel cmsModel, DataChangeListener listener) {
        if (cmsModel instanceof Cms4Model20001) {
            cms4Model20001 = (Cms4Model20001) cmsModel;
            Cms4Model20001.StyleEntity styleEntity = cms4Model20001.getStyle();
            String bgColorStr = null;
            if (styleEntity != null) {
                layoutStyle = styleEntity.getLayout();
                if (styleEntity.getContainer() != null) {
                    ContainerStyleEntity containerStyle = styleEntity.getContainer();
                    // Each margin goes through CmsUtil.convertPx with this context before it is
                    // stored, so the arrays hold values that layout uses directly.
                    containerMargin[0] = CmsUtil.convertPx(getContext(), containerStyle.getMarginLeft());
                    containerMargin[1] = CmsUtil.convertPx(getContext(), containerStyle.getMarginTop());
                    containerMargin[2] = CmsUtil.convertPx(getContext(), containerStyle.getMarginRight());
                    containerMargin[3] = CmsUtil.convertPx(getContext(), containerStyle.getMarginBottom());
                    bgColorStr = containerStyle.getBackgroundColor();
                }
                if (styleEntity.getItem() != null) {
                    ItemStyleEntity itemStyle = styleEntity.getItem();
                    itemPadding[0] = CmsUtil.convertPx(getContext(), itemStyle.getPaddingLeft());
                    itemPadding[1] = CmsUtil.convertPx(getContext(), itemStyle.getPaddingTop());
                    itemPadding[2] = CmsUtil.convertPx(getContext(), itemStyle.getPaddingRight());
                    itemPadding[3] = CmsUtil.convertPx(getContext(), itemStyle.getPaddingBottom());
                }
                // Read whenever a style exists, but only layout "6" uses it, in getMaxItemHeight.
                itemFixedHeight = CmsUtil.convertPx(getContext(), styleEntity.getFixedHeight());
            }
            if (TextUtils.isEmpty(layoutStyle)) {
                layoutStyle = "1";
            }
            // Without a container style bgColorStr stays null, and convertColor is handed
            // transparent as its fallback.
            setBackgroundColor(CmsUtil.convertColor(bgColorStr, Color.TRANSPARENT));
            // When the new model has no list, `items` becomes empty, so nothing from before shows.
            if (cms4Model20001.getData() != null && cms4Model20001.getData().getList() != null) {
                items = cms4Model20001.getData().getList();
            } else {
                items = new ArrayList<>();
            }
            // Runs on every call, so a second setData reuses the existing image views instead of
            // creating new ones.
            initViews();
        }
    }

    @Override public void setCmsViewListener(CmsViewListener cmsViewListener) {
        mCmsViewListener = cmsViewListener;
    }

    /**
     * Ratios must be set before the next measure, since getMaxItemHeight multiplies them by the
     * item width. The container margins go into this view's own layout params; with no params yet,
     * match-parent width and wrap-content height are used.
     */
    private void initViews() {
        //解析ratio
        if (items != null) {
            for (Cms4Model20001.DataEntity.ImageEntity imageEntity : items) {
                calculateRatio(imageEntity);
            }
            createChildView();
        }
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        ((MarginLayoutParams) layoutParams).leftMargin = containerMargin[0];
        ((MarginLayoutParams) layoutParams).topMargin = containerMargin[1];
        ((MarginLayoutParams) layoutParams).rightMargin = containerMargin[2];
        ((MarginLayoutParams) layoutParams).bottomMargin = containerMargin[3];
        // setLayoutParams also requests a new layout, so the fresh data is measured and placed
        // again.
        setLayoutParams(layoutParams);
    }

    /**
     * CmsUtil.calculateWH gives width at index 0 and height at index 1 for the image value; the
     * ratio is height over width, so 750 by 375 gives 0.5. With zero width the ratio is left
     * unchanged.
     */
    private void calculateRatio(Cms4Model20001.DataEntity.ImageEntity imageEntity) {
        if (imageEntity == null) {
            return;
        }
        float[] arr = CmsUtil.calculateWH(imageEntity.getImage());
        float width = arr[0];
        float height = arr[1];
        imageEntity.setOriginHeight((int) height);
        imageEntity.setOriginWidth((int) width);
        if (width != 0) {
            imageEntity.setRatio(height / width);
        }
    }

    /**
     * Makes the pool at least as large as items: an empty pool gets one view per item, a smaller
     * pool gets the shortfall appended, and a larger pool has views past items.size() detached
     * from their parent but kept in the list. For example a pool of 5 with 3 items detaches views
     * 3 and 4. Nothing is attached here; the layout methods add views on first use.
     */
    private void createChildView() {
        int childCount = childViews.size();
        int itemsSize = items.size();
        if (childCount == 0) {
            for (int i = 0; i < itemsSize; i++) {
                ImageView childView = new ImageView(getContext());
                // FIT_XY stretches the bitmap to the bounds set in layout, so those bounds,
                // derived from the image ratio, decide how it looks.
                childView.setScaleType(ImageView.ScaleType.FIT_XY);
                childViews.add(childView);
            }
        } else if (childCount >= itemsSize) {
            for (int i = itemsSize; i < childCount; i++) {
                View childView = childViews.get(i);
                ViewGroup parent = (ViewGroup) childView.getParent();
                if (parent != null) {
                    parent.removeView(childView);
                }
            }
        } else {
            for (int i = 0; i < itemsSize - childCount; i++) {
                ImageView childView = new ImageView(getContext());
                childView.setScaleType(ImageView.ScaleType.FIT_XY);
                childViews.add(childView);
            }
        }
    }

    /**
     * The accepted codes and their grouping match getMaxItemHeight and getRowColumn, so all three
     * branches must change together. Code 6 and unknown codes place no children.
     */
    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (TextUtils.equals(layoutStyle, "1") || TextUtils.equals(layoutStyle, "2") || TextUtils
            .equals(layoutStyle, "3") || TextUtils.equals(layoutStyle, "4") || TextUtils
            .equals(layoutStyle, "5") || TextUtils.equals(layoutStyle, "9")) {
            // "9" maps to six columns; the other accepted codes are parsed directly as the column
            // count.
            int number = Integer.parseInt(TextUtils
                .equals(layoutStyle, "9") ? "6" : layoutStyle);
            layoutNColumn(number);
        } else if (TextUtils.equals(layoutStyle, "7")) {//1+2布局
            layoutOnePlusTwo();
        } else if (TextUtils.equals(layoutStyle, "8")) {//2+1布局
            layoutTwoPlusOne();
        } else if (TextUtils.equals(layoutStyle, "6")) {

        }
    }

    private void layoutNColumn(int number) {
        // For the column case the measured height already includes the top and bottom padding that
        // getMaxItemHeight added.
        int parentHeight = getMeasuredHeight();
        if (items == null) {
            return;
        }
        int count = items.size();
        int left = 0;
        int right = 0;
        // The top is inset by the top padding and the bottom by the bottom padding, as measured.
        int top = 0 + itemPadding[1];
        int bottom = parentHeight - itemPadding[3];
        //装修模式下layout=1时，所有item纵向排列
        boolean isLayoutOne = isDecorateMode() && TextUtils.equals(layoutStyle, "1");
        if (isLayoutOne) {
            layoutNColumnWithDecorateMode(number);
            return;
        }
        int j = 0;
        // Places at most number items, breaking early when there are fewer items than columns;
        // further items stay unplaced.
        for (int i = 0; i < number; i++) {
            j = i + 1;
            if (j > count) {
                break;
            }
            Cms4Model20001.DataEntity.ImageEntity imageEntity = items.get(i);
            ImageView imageView = childViews.get(i);
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent == null) {
                // Pooled views are attached the first time they are placed, and a view detached by
                // createChildView is re-added here once the list grows again.
                addView(imageView);
            }
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            // Children are never measured by this class, so these params only record the size; the
            // layout call below sets the actual bounds.
            layoutParams.height = imageEntity.getHeight();
            layoutParams.width = imageEntity.getWidth();
            imageView.setLayoutParams(layoutParams);
            int marginLeft;
            if (i == 0) {
                marginLeft = itemPadding[0];
            } else {
                right += itemPadding[0];
                marginLeft = itemPadding[2];
            }
            // Item i's left edge works out to i*(width+paddingLeft+paddingRight)+paddingLeft: with
            // paddings 10 and 10 and width 100, items sit at 10–110, 130–230 and 250–350.
            left = right + marginLeft;
            right = left + imageEntity.getWidth();
            imageView.layout(left, top, right, bottom);

            if (mCmsViewListener != null) {
                ImageSizeType sizeType = ImageSizeType.LARGE;
                // A single column requests HORIZONTAL_LARGE images; more columns request LARGE.
                if (number == 1) {
                    sizeType = ImageSizeType.HORIZONTAL_LARGE;
                }
                mCmsViewListener.onCmsViewDisplayImage(imageView, imageEntity.getImage(), sizeType, 0);
            }
            // The shared click handler finds the entity through this tag, so the tag must be set
            // on every placed view.
            imageView.setTag(R.id.cms4View20001,imageEntity);
            imageView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Shared by every placed image. Clicks on views without an entity under the cms4View20001 tag,
     * or before a listener is set, do nothing; otherwise the link is reported as a click and then
     * as an event with a one-based position.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            Object tagData = v.getTag(R.id.cms4View20001);
            if (mCmsViewListener != null && tagData != null && tagData instanceof Cms4Model20001.DataEntity.ImageEntity){
                Cms4Model20001.DataEntity.ImageEntity imageEntity = (Cms4Model20001.DataEntity.ImageEntity) tagData;
                mCmsViewListener.onCmsViewClickListener(cms4Model20001, imageEntity.getLink(), false);
                // An empty title is replaced by a fixed default label, used in both the report
                // params and the event.
                String cmsTitle = TextUtils.isEmpty(imageEntity.getTitle())?"图片列表":imageEntity.getTitle();
                // Report params combine the module id, model id, module index, the row-column
                // string and the title.
                String params = CmsUtil
                    .getReportParams(String.valueOf(cms4Model20001.getModuleId()), cms4Model20001.get_id(),
                        String.valueOf(cms4Model20001.getIndex()), getRowColumn(imageEntity),
                        cmsTitle, null);
                // The entity's index is zero-based, so one is added for the reported position.
                mCmsViewListener
                    .onCmsReportEvent(cms4Model20001, imageEntity.getIndex() + 1, cmsTitle, imageEntity
                        .getLink(), params);
            }
        }
    };

    /**
     * Returns a one-based "row-column" string from the entity's index. Column layouts divide by
     * the column count, so with "3" index 4 gives 2-2. Layout 7 maps indexes 0, 1, 2 to 1-1, 1-2,
     * 2-2 and layout 8 to 1-1, 2-1, 1-2, matching where each image is drawn. Any other code treats
     * the list as one column, so index 3 gives 4-1.
     */
    private String getRowColumn(Cms4Model20001.DataEntity.ImageEntity imageEntity) {
        int rowIndex ;
        int columnIndex ;
        if (TextUtils.equals(layoutStyle, "1") || TextUtils.equals(layoutStyle, "2") || TextUtils
            .equals(layoutStyle, "3") || TextUtils.equals(layoutStyle, "4") || TextUtils
            .equals(layoutStyle, "5") || TextUtils.equals(layoutStyle, "9")) {
            int number = Integer.parseInt(TextUtils
                .equals(layoutStyle, "9") ? "6" : layoutStyle);
            rowIndex = imageEntity.getIndex()/number + 1;
            columnIndex = imageEntity.getIndex()%number + 1;
        } else if (TextUtils.equals(layoutStyle, "7")) {//1+2布局
            rowIndex = imageEntity.getIndex()/2+1;
            columnIndex = imageEntity.getIndex()%2 + 1;
            if(imageEntity.getIndex() == 2){
                rowIndex = 2;
                columnIndex = 2;
            }
        } else if (TextUtils.equals(layoutStyle, "8")) {//2+1布局
            rowIndex = imageEntity.getIndex()/2+1;
            columnIndex = imageEntity.getIndex()%2 + 1;
            if(imageEntity.getIndex() == 1){
                rowIndex = 2;
                columnIndex = 1;
            }else if(imageEntity.getIndex() == 2){
                rowIndex = 1;
                columnIndex = 2;
            }
        } else {
            rowIndex = imageEntity.getIndex()/1+1;
            columnIndex = imageEntity.getIndex()%1 + 1;
        }
        return rowIndex+"-"+columnIndex;
    }

    /**
     * Children inflated from attributes get margin-aware params; the pooled image views are
     * created in code and use plain LayoutParams.
     */
    @Override public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    /**
     * 计算layout=1装修模式下的childview的位置
     */
    private void layoutNColumnWithDecorateMode(int number) {
        // Stacks every item, not just the first number, at the left padding with top padding above
        // and bottom padding below each; paddings 5 and 5 with heights 100 and 80 put items at
        // 5–105 and 115–195, filling the 200 that getMaxItemHeight summed.
        if (items == null) {
            return;
        }
        int top = 0;
        int count = items.size();
        for (int i = 0; i < count; i++) {
            Cms4Model20001.DataEntity.ImageEntity imageEntity = items.get(i);
            ImageView imageView = childViews.get(i);
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent == null) {
                addView(imageView);
            }
            ViewGroup.LayoutParams lp =  imageView.getLayoutParams();
            if(lp == null){
                lp = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            lp.height = imageEntity.getHeight();
            lp.width = imageEntity.getWidth();
            imageView.setLayoutParams(lp);
            int left = itemPadding[0];
            int right = left + lp.width;
            final int child_top = top + itemPadding[1];
            final int child_bottom = child_top + lp.height;
            imageView.layout(left, child_top, right, child_bottom);
            if (mCmsViewListener != null) {
                ImageSizeType sizeType = ImageSizeType.LARGE;
                // Only layout "1" reaches this method, so number is 1 and images request
                // HORIZONTAL_LARGE.
                if (number == 1) {
                    sizeType = ImageSizeType.HORIZONTAL_LARGE;
                }
                mCmsViewListener.onCmsViewDisplayImage(imageView, imageEntity.getImage(), sizeType, 0);
            }
            imageView.setTag(R.id.cms4View20001,imageEntity);
            imageView.setOnClickListener(onClickListener);
            top = child_bottom + itemPadding[3];
        }
    }

    /**
     * 计算layout=7布局时，childview的位置
     */
    private void layoutOnePlusTwo() {
        // The first image spans the full height from x 0 to its measured width, half the view
        // width; the next two fill from there to the right edge, stacked in bands of tempH.
        // Paddings are not applied in this arrangement.
        if (items == null) {
            return;
        }
        int count = items.size();
        int parentHeight = getMeasuredHeight();
        int parentWidth = getWidth();
        int left = 0;
        int top = 0 + 0;
        int right = 0;
        int bottom = parentHeight - 0;
        // Half the height, rounded; a height of 301 gives 151, so the right-hand bands are 0–151
        // and 151–302.
        int tempH = floatCastInt((parentHeight + 0) / 2f);
        int j = 0;
        //第一张图充满左侧，高度占满
        //其它充满右侧,等分
        for (int i = 0; i < 3; i++) {
            j = i + 1;
            if (j > count) {
                break;
            }
            Cms4Model20001.DataEntity.ImageEntity imageEntity = items.get(i);
            ImageView imageView = childViews.get(i);
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent == null) {
                addView(imageView);
            }
            LayoutParams imageLayoutParams = imageView.getLayoutParams();
            if (imageLayoutParams == null) {
                imageLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            imageLayoutParams.height = imageEntity.getHeight();
            imageLayoutParams.width = imageEntity.getWidth();
            imageView.setLayoutParams(imageLayoutParams);
            if (i == 0) {
                left = 0;
                top = 0;
                right = left + imageEntity.getWidth();
                bottom = parentHeight;
                imageView.layout(left, top, right, bottom);
            } else {
                // The else branch never changes right, so it still holds the first image's right
                // edge for both right-hand images.
                left = right;
                // Adds 0 for the second image and tempH for the third, relying on the first pass
                // having reset top to 0.
                top += (i - 1) * tempH;
                bottom = top + tempH;
                imageView.layout(left, top, parentWidth, bottom);
            }
            if (mCmsViewListener != null) {
                mCmsViewListener.onCmsViewDisplayImage(imageView, imageEntity.getImage(), ImageSizeType.LARGE, 0);
            }
            imageView.setTag(R.id.cms4View20001,imageEntity);
            imageView.setOnClickListener(onClickListener);
        }
    }

    /**
     * 计算layout=8布局时，childview的位置
     */
    private void layoutTwoPlusOne() {
        // The first two images are stacked in the left column, each tempH tall; the third starts
        // at the second image's right edge and runs to the full width.
        if (items == null) {
            return;
        }
        int count = items.size();
        int parentHeight = getMeasuredHeight();
        int parentWidth = getWidth();
        int left = 0;
        int top = 0 + 0;
        int right = 0;
        int bottom = parentHeight - 0;
        int tempW = 0;
        int tempH = floatCastInt((parentHeight + 0) / 2f);
        int j = 0;
        //前两张图在左侧，上下等分
        //第三张图充满右侧
        for (int i = 0; i < 3; i++) {
            j = i + 1;
            if (j > count) {
                break;
            }
            Cms4Model20001.DataEntity.ImageEntity imageEntity = items.get(i);
            ImageView imageView = childViews.get(i);
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent == null) {
                addView(imageView);
            }
            LayoutParams imageLayoutParams = imageView.getLayoutParams();
            if (imageLayoutParams == null) {
                imageLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            imageLayoutParams.height = imageEntity.getHeight();
            imageLayoutParams.width = imageEntity.getWidth();
            imageView.setLayoutParams(imageLayoutParams);
            // Index 2 takes left from tempW, set after the second image, and keeps that image's
            // bottom, 2*tempH, so a height of 301 gives a bottom of 302.
            if (i > 1) {
                left = tempW;
                top = 0;
                right = parentWidth;
                imageView.layout(left, top, right, bottom);
            } else {
                // Adds 0 for the first image and tempH for the second, while left stays 0.
                top += i * tempH;
                right = left + imageEntity.getWidth();
                bottom = top + tempH;
                imageView.layout(left, top, right, bottom);
            }
            tempW = right;

            if (mCmsViewListener != null) {
                mCmsViewListener.onCmsViewDisplayImage(imageView, imageEntity.getImage(), ImageSizeType.LARGE, 0);
            }
            imageView.setTag(R.id.cms4View20001,imageEntity);
            imageView.setOnClickListener(onClickListener);
        }
    }

    /**
     * Width comes from the spec size whatever its mode, and height from getMaxItemHeight, which
     * also writes each entity's width and height for the layout methods.
     */
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, getMaxItemHeight(measuredWidth));
    }

    /**
     * A missing or empty list gives 0 with no fallback. Column layouts split the width into equal
     * slots, take off the left and right padding, and multiply by each ratio: 1080 wide, layout
     * "3" and paddings 10 and 10 give 340, and a 0.5 ratio gives 170, so the view is 170 plus top
     * and bottom padding.
     */
    private int getMaxItemHeight(int measuredWidth) {
        int maxItemHeight = 0;
        if (items == null || items.isEmpty()) {
            return maxItemHeight;
        }
        boolean isLoadedImg = false;
        if (layoutStyle != null) {
            if (TextUtils.equals(layoutStyle, "1")
                || TextUtils.equals(layoutStyle, "2")
                || TextUtils.equals(layoutStyle, "3")
                || TextUtils.equals(layoutStyle, "4")
                || TextUtils.equals(layoutStyle, "5")
                || TextUtils.equals(layoutStyle, "9")) {
                isLoadedImg = true;
                int column = Integer.parseInt(layoutStyle);
                if (TextUtils.equals(layoutStyle, "9")) {//9图片,6列，其它1～5列
                    column = 6;
                }
                float itemUseWidth = ((float) measuredWidth / column);
                int itemTrueWidth = floatCastInt(itemUseWidth - itemPadding[0] - itemPadding[2]);
                //装修模式下layout=1时，高度为所有item之和
                boolean isLayoutOne = isDecorateMode() && TextUtils
                    .equals(layoutStyle, "1");
                // Counts sized items so only the first row, column of them, is sized and compared.
                int j = 0;
                for (Cms4Model20001.DataEntity.ImageEntity imageEntity : items) {
                    int height = floatCastInt(imageEntity.getRatio() * itemTrueWidth);
                    imageEntity.setHeight(height);
                    imageEntity.setWidth(itemTrueWidth);
                    // Decorate layout 1 sums every item's height and paddings, matching the
                    // vertical stack in layoutNColumnWithDecorateMode.
                    if (isLayoutOne) {
                        maxItemHeight += height + itemPadding[1] + itemPadding[3];
                        continue;
                    }
                    if (height > maxItemHeight) {
                        maxItemHeight = height;
                    }
                    if (column == (++j)) {
                        break;
                    }
                }
                if (!isLayoutOne) {
                    maxItemHeight += itemPadding[1] + itemPadding[3];
                }
            } else if (TextUtils.equals(layoutStyle, "7")//1+2布局
                || TextUtils.equals(layoutStyle, "8")//2+1布局
                ) {//1+2布局
                isLoadedImg = true;
                // Layouts 7 and 8 use half the width, rounded, for each image and take the tallest
                // of at most three.
                int eachItemwidth = floatCastInt((measuredWidth / 2f));
                int j = 0;
                for (Cms4Model20001.DataEntity.ImageEntity imageEntity : items) {
                    int height = floatCastInt(imageEntity.getRatio() * eachItemwidth);
                    imageEntity.setHeight(height);
                    imageEntity.setWidth(eachItemwidth);
                    maxItemHeight = height > maxItemHeight ? height : maxItemHeight;
                    if (3 == (++j)) {//这两种布局最多取3张图
                        break;
                    }
                }
            } else if (TextUtils.equals(layoutStyle, "6")) {//固定高度
                isLoadedImg = true;
                maxItemHeight = itemFixedHeight;
            }
        }
        // A recognised code that still ends at 0, for example when every ratio is 0 or the fixed
        // height is 0, gets a converted 300 instead; unrecognised codes stay 0.
        if (isLoadedImg && (maxItemHeight == 0)) {
            //如果没有数据或者图片加载失败，则默认设置一个高度
            maxItemHeight = CmsUtil
                .convertPx(getContext(), 300);
        }
        return maxItemHeight;
    }

    /**
     * 四舍五入取整
     */
    private int floatCastInt(float value){
        // Rounds non-negative values half up, so 150.5 gives 151 and 150.4 gives 150; negative
        // values only move toward zero, so -0.7 gives 0.
        return (int)(value+0.5f);
    }
    /**
     * False until a model has been set.
     */
    private boolean isDecorateMode(){
        return cms4Model20001!= null && cms4Model20001.isDecorateMode();
    }

    /**
     * Delegates to the model and answers true while none is set.
     */
    @Override
    public boolean isSplitFirstItem() {
        if (cms4Model20001 != null) {
            return cms4Model20001.isSplitFirstItem();
        }
        return true;
    }

    @Override
    public void setCurrentAnchor(String anchor) {

    }

    /**
     * Returns null while there is no model or the model has no setting.
     */
    @Override
    public String getCurrentAnchor() {
        if (cms4Model20001 != null && cms4Model20001.getSetting() != null) {
            return cms4Model20001.getSetting().getAnchor();
        }
        return null;
    }
}
