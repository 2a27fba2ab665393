/*
 * A ViewGroup that shows a module's image list in one of several arrangements, chosen by a layout
 * code string. setData reads margins, paddings, fixed height and background from the style, keeps
 * the model's list, and then runs applyLayout. applyLayout stores each image's aspect ratio and
 * grows a pool of reusable ImageViews. onMeasure derives the module height from the width through
 * computeHeight, which also writes every item's width and height; onLayout then places the pooled
 * views using those sizes, so setData must come before a measure pass, and a measure pass before a
 * layout pass. Clicks read the item back from a view tag and forward its link and report
 * parameters to the listener.
 */
package com.quarinex.template.activity.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarinex.template.R;
import com.quarinex.template.activity.CmsUtil;
import com.quarinex.template.activity.core.auchor.IAnchorListener;
import com.quarinex.template.activity.model.Cms4Model20001;
import com.quarinex.template.activity.model.Cms4Model20001.DataEntity;
import com.quarinex.template.activity.model.style.ContainerStyleEntity;
import com.quarinex.template.activity.model.style.ItemStyleEntity;
import com.quarinex.template.model.CmsModel;

import app.datachange.DataChangeListener;

import java.util.ArrayList;
import java.util.List;

import module.ModuleInfo;

@ModuleInfo(moduleId = "10020001")
public class Cms4View20001 extends ViewGroup implements Cms4View, IAnchorListener {

    /**
     * May be null; clicks, reports and image loading are then skipped.
     */
    private CmsViewListener cmsViewListener;
    /**
     * Grid codes are "1" to "5" and "9", split codes are "7" and "8", and "6" uses a fixed height;
     * setData turns a null or empty code into "1".
     */
    private String layout;
    /**
     * Reused across setData calls: the view at position i shows images.get(i), and the list is
     * never shrunk.
     */
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Points at the model's own entities, so the sizes written by measureImage and computeHeight
     * land on the model; setData never leaves it null.
     */
    private List<DataEntity.ImageEntity> images;
    /**
     * Pixel height used only by layout code "6".
     */
    private int fixedHeight;
    /**
     * Order is left, top, right, bottom, in pixels; applied as this view's own layout margins.
     */
    private int[] margins = new int[4];
    /**
     * Same order as margins; spacing applied around each item inside this view.
     */
    private int[] paddings = new int[4];

    private Cms4Model20001 model;

    /**
     * Shared by every pooled ImageView; views whose tag is not an ImageEntity are ignored.
     */
    private View.OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag(R.id.cms4View20001);
            if (cmsViewListener == null || tag == null || !(tag instanceof Cms4Model20001.DataEntity.ImageEntity)) {
                return;
            }
            Cms4Model20001.DataEntity.ImageEntity entity = (Cms4Model20001.DataEntity.ImageEntity) tag;
            // The click is forwarded before the report event, and both use the item's own link.
            cmsViewListener.onCmsViewClickListener(model, entity.getLink(), false);
            // An empty item title is replaced by a fixed default label for reporting.
            String title = TextUtils.isEmpty(entity.getTitle()) ? "图片列表" : entity.getTitle();
            String ext = CmsUtil.getReportParams(String.valueOf(model.getModuleId()), model.get_id(),
                    String.valueOf(model.getIndex()), buildIndexLabel(entity), title, null);
            // The reported position is 1-based, so index 0 is reported as 1.
            cmsViewListener.onCmsReportEvent(model, entity.getIndex() + 1, title, entity.getLink(), ext);
        }
    };

    public Cms4View20001(Context context) {
        this(context, null);
    }

    public Cms4View20001(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Cms4View20001(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData(CmsModel model, DataChangeListener listener) {
        // Any other model type is ignored and leaves the view unchanged.
        if (model instanceof Cms4Model20001) {
            this.model = (Cms4Model20001) model;
            Cms4Model20001.StyleEntity styleEntity = this.model.getStyle();
            // Stays null when there is no container style, so the transparent fallback passed
            // below is used.
            String bgColorVal = null;
            if (styleEntity != null) {
                layout = styleEntity.getLayout();
                if (styleEntity.getContainer() != null) {
                    ContainerStyleEntity containerStyleEntity = styleEntity.getContainer();
                    margins[0] = CmsUtil.convertPx(getContext(), containerStyleEntity.getMarginLeft());
                    margins[1] = CmsUtil.convertPx(getContext(), containerStyleEntity.getMarginTop());
                    margins[2] = CmsUtil.convertPx(getContext(), containerStyleEntity.getMarginRight());
                    margins[3] = CmsUtil.convertPx(getContext(), containerStyleEntity.getMarginBottom());
                    bgColorVal = containerStyleEntity.getBackgroundColor();
                }
                if (styleEntity.getItem() != null) {
                    ItemStyleEntity itemStyleEntity = styleEntity.getItem();
                    paddings[0] = CmsUtil.convertPx(getContext(), itemStyleEntity.getPaddingLeft());
                    paddings[1] = CmsUtil.convertPx(getContext(), itemStyleEntity.getPaddingTop());
                    paddings[2] = CmsUtil.convertPx(getContext(), itemStyleEntity.getPaddingRight());
                    paddings[3] = CmsUtil.convertPx(getContext(), itemStyleEntity.getPaddingBottom());
                }
                // Converted only when a style is present; otherwise the value from an earlier call
                // is kept.
                fixedHeight = CmsUtil.convertPx(getContext(), styleEntity.getFixedHeight());
            }
            if (TextUtils.isEmpty(layout)) {
                layout = "1";
            }
            setBackgroundColor(CmsUtil.convertColor(bgColorVal, Color.TRANSPARENT));
            // A missing data block or list becomes an empty list, which lets applyLayout and
            // computeHeight iterate without null checks.
            if (this.model.getData() != null && this.model.getData().getList() != null) {
                images = this.model.getData().getList();
            } else {
                images = new ArrayList<>();
            }
            applyLayout();
        }
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        this.cmsViewListener = listener;
    }

    /**
     * Lets children declared in XML carry margin attributes.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Item sizes are truncated to ints, and the ratio is height over width; for example, a 750 by
     * 300 image gives 0.4. A width of 0 skips setRatio, which leaves the item's previous ratio in
     * place.
     */
    private void measureImage(DataEntity.ImageEntity item) {
        if (item == null) {
            return;
        }
        float[] wh = CmsUtil.calculateWH(item.getImage());
        float width = wh[0];
        float height = wh[1];
        item.setOriginHeight((int) height);
        item.setOriginWidth((int) width);
        if (width == 0) {
            return;
        }
        float ratio = height / width;
        item.setRatio(ratio);
    }

    /**
     * Ensures the pool holds at least one view per image, for example adding 2 views when 3 exist
     * and 5 images arrive. When the pool is larger, the surplus views are only detached from their
     * parent and stay in the list for later reuse.
     */
    private void syncImageViews() {
        int count = this.images.size();
        int oldCount = imageViews.size();
        if (oldCount == 0) {
            for (int i = 0; i < count; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageViews.add(imageView);
            }
        } else {
            if (oldCount >= count) {
                for (int i = count; i < oldCount; i++) {
                    View child = imageViews.get(i);
                    ViewGroup parent = (ViewGroup) child.getParent();
                    if (parent != null) {
                        parent.removeView(child);
                    }
                }
            } else {
                // Creates only the missing count, so existing views keep their tags and layout
                // params.
                for (int i = 0; i < count - oldCount; i++) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageViews.add(imageView);
                }
            }
        }
    }

    /**
     * Returns the module height in pixels for a given width and, as a side effect, sets the width
     * and height of the items that the layout methods read. Layout codes outside the known set
     * give a height of 0.
     */
    private int computeHeight(int width) {
        if (images == null || images.isEmpty()) {
            return 0;
        }
        boolean matched = false;
        int height = 0;
        if (layout != null) {
            if (TextUtils.equals(layout, "1") || TextUtils.equals(layout, "2") || TextUtils.equals(layout, "3")
                    || TextUtils.equals(layout, "4") || TextUtils.equals(layout, "5") || TextUtils.equals(layout, "9")) {
                matched = true;
                //格子 1:横向单排排列 2:横向两个格子排列 3:横向三个格子排列 4:横向四个格子排列 5:横向五个格子排列 9:横向六个格子排列
                int column = Integer.parseInt(layout);
                if (TextUtils.equals(layout, "9")) {
                    column = 6;
                }
                // Each cell gets an equal share of the width minus left and right padding; with
                // width 1080, three columns and paddings of 10, the cell is 360 - 10 - 10 = 340.
                int itemWidth = roundToInt(width / (float) column - paddings[0] - paddings[2]);
                // In decorate mode with a single column, every image stacks vertically, so the
                // height sums each item plus its top and bottom padding, matching
                // layoutHorizontal.
                boolean isDecorate = isDecorateLayout() && TextUtils.equals(layout, "1");
                if (isDecorate) {
                    for (DataEntity.ImageEntity item : images) {
                        int itemHeight = roundToInt(item.getRatio() * itemWidth);
                        item.setHeight(itemHeight);
                        item.setWidth(itemWidth);
                        height += itemHeight + paddings[1] + paddings[3];
                    }
                } else {
                    // Only the first row counts: the height is the tallest of the first column
                    // items, so all cells share one height.
                    for (int i = 0; i < images.size(); i++) {
                        DataEntity.ImageEntity item = images.get(i);
                        int itemHeight = roundToInt(item.getRatio() * itemWidth);
                        item.setHeight(itemHeight);
                        item.setWidth(itemWidth);
                        if (itemHeight > height) {
                            height = itemHeight;
                        }
                        if (column == (i + 1)) { // 取第一排最高的图片高度保证模块高度一致
                            break;
                        }
                    }
                    // Vertical padding is added once for the single row.
                    height += paddings[1] + paddings[3];
                }
            } else if (TextUtils.equals(layout, "7") || TextUtils.equals(layout, "8")) {
                matched = true;
                //图 7:左侧单张图、右侧两张图排列 8:左侧两张图、右侧单张图排列
                int itemWidth = roundToInt(width / 2.0f);
                for (int i = 0; i < images.size(); i++) {
                    DataEntity.ImageEntity item = images.get(i);
                    int itemHeight = roundToInt(item.getRatio() * itemWidth);
                    item.setHeight(itemHeight);
                    item.setWidth(itemWidth);
                    if (itemHeight > height) {
                        height = itemHeight;
                    }
                    if (3 == (i + 1)) { // 取第一排最高的图片高度保证模块高度一致
                        break;
                    }
                }
            } else if (TextUtils.equals(layout, "6")) {
                // 样式 6:自定义固定高度
                matched = true;
                height = fixedHeight;
            }
        }
        // A known layout that still yields 0 (for example, ratios of 0 or a fixed height of 0)
        // falls back to 300 converted to pixels; unknown codes return 0.
        return matched && height == 0 ? CmsUtil.convertPx(getContext(), 300) : height;
    }

    /**
     * Builds a 1-based "row-column" label for reports. In a grid, index 4 with 3 columns gives
     * "2-2". Code "7" maps indexes 0, 1, 2 to "1-1", "1-2" and "2-2", and code "8" maps them to
     * "1-1", "2-1" and "1-2". Any other code treats the list as one column, so index 3 gives
     * "4-1".
     */
    private String buildIndexLabel(DataEntity.ImageEntity img) {
        if (TextUtils.equals(layout, "1") || TextUtils.equals(layout, "2") || TextUtils.equals(layout, "3") || TextUtils.equals(layout, "4")
                || TextUtils.equals(layout, "5") || TextUtils.equals(layout, "9")) {
            int column = Integer.parseInt(layout);
            if (TextUtils.equals(layout, "9")) {
                column = 6;
            }
            return ((img.getIndex() / column) + 1) + "-" + ((img.getIndex() % column) + 1);
        } else if (TextUtils.equals(layout, "7")) {
            int picRow = img.getIndex() / 2 + 1;
            int picColumn = img.getIndex() % 2 + 1;
            if (img.getIndex() != 2) {
                return picRow + "-" + picColumn;
            } else {
                picRow = 2;
                picColumn = 2;
            }
            return picRow + "-" + picColumn;
        } else if (TextUtils.equals(layout, "8")) {
            int picRow = img.getIndex() / 2 + 1;
            int picColumn = img.getIndex() % 2 + 1;
            if (img.getIndex() != 1) {
                if (img.getIndex() != 2) {
                    return picRow + "-" + picColumn;
                } else {
                    picRow = 1;
                    picColumn = 2;
                }
            } else {
                picRow = 2;
                picColumn = 1;
            }
            return picRow + "-" + picColumn;
        }
        return (img.getIndex() / 1 + 1) + "-" + ((img.getIndex() % 1) + 1);
    }

    /**
     * Ratios are measured before the pool is synced, so computeHeight and the layout methods find
     * both item ratios and enough views.
     */
    private void applyLayout() {
        // applyLayout expects images to be non-null; setData sets an empty list when the model
        // has no list.
        for (DataEntity.ImageEntity item : images) {
            measureImage(item);
        }
        syncImageViews();
        // Existing params are reused and must be MarginLayoutParams for the cast to succeed; a
        // missing set defaults to full width and wrapped height.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.leftMargin = margins[0];
        layoutParams.topMargin = margins[1];
        layoutParams.rightMargin = margins[2];
        layoutParams.bottomMargin = margins[3];
        // Setting the params requests a new layout, which drives onMeasure and then onLayout with
        // the new data.
        setLayoutParams(layoutParams);
    }

    private boolean isDecorateLayout() {
        return model != null && model.isDecorateMode();
    }

    /**
     * Lays out a single row of up to column images from the measured height; images beyond the
     * first row are not shown. All children are removed first and the pooled views are re-added,
     * so no stale children remain from a previous layout code.
     */
    private void layoutGrid(int column) {
        if (images == null) {
            return;
        }
        removeAllViews();
        int h = getMeasuredHeight();
        int size = images.size();
        // Each view spans from the top padding to the measured height minus the bottom padding,
        // not just its own item height.
        int startTop = 0 + paddings[1];
        int bottom = h - paddings[3];
        boolean isDecorate = isDecorateLayout() && TextUtils.equals(layout, "1");
        if (isDecorate) {
            layoutHorizontal(column);
        } else {
            int x = 0;
            for (int i = 0; i < column; i++) {
                if ((i + 1) > size) {
                    break;
                }
                DataEntity.ImageEntity item = images.get(i);
                ImageView imageView = imageViews.get(i);
                ViewGroup parent = (ViewGroup) imageView.getParent();
                if (parent == null) {
                    addView(imageView);
                }
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                if (lp == null) {
                    lp = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                lp.height = item.getHeight();
                lp.width = item.getWidth();
                imageView.setLayoutParams(lp);
                // Only the first cell adds the left padding alone; later cells start after the
                // previous right edge plus both paddings. With paddings of 10 and width 340, the
                // cells are 10-350, 370-710 and 730-1070.
                int left = i == 0 ? x + paddings[0] : (x + paddings[0] + paddings[2]);
                int right = left + item.getWidth();
                imageView.layout(left, startTop, right, bottom);
                x = right;
                if (cmsViewListener != null) {
                    // A single column asks for the horizontal large image size; wider grids ask
                    // for the large size.
                    ImageSizeType sizeType = ImageSizeType.LARGE;
                    if (column == 1) {
                        sizeType = ImageSizeType.HORIZONTAL_LARGE;
                    }
                    cmsViewListener.onCmsViewDisplayImage(imageView, item.getImage(), sizeType, 0);
                }
                // The tag is what the shared click listener reads back to find the item.
                imageView.setTag(R.id.cms4View20001, item);
                imageView.setOnClickListener(itemClickListener);
            }
        }
    }

    /**
     * Stacks every image vertically at the left padding with its own size, and relies on the
     * caller having already removed the old children. With top and bottom paddings of 10 and
     * heights of 170 and 200, the views sit at 10-180 and 200-400, a total of 410, which matches
     * the sum computed in computeHeight.
     */
    private void layoutHorizontal(int column) {
        if (images == null) {
            return;
        }
        int y = 0;
        for (int i = 0; i < images.size(); i++) {
            DataEntity.ImageEntity item = images.get(i);
            ImageView imageView = imageViews.get(i);
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent == null) {
                addView(imageView);
            }
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.height = item.getHeight();
            lp.width = item.getWidth();
            imageView.setLayoutParams(lp);

            int left = paddings[0];
            int right = left + lp.width;
            int top = y + paddings[1];
            int bottom = top + lp.height;
            imageView.layout(left, top, right, bottom);
            if (cmsViewListener != null) {
                ImageSizeType sizeType = ImageSizeType.LARGE;
                if (column == 1) {
                    sizeType = ImageSizeType.HORIZONTAL_LARGE;
                }
                cmsViewListener.onCmsViewDisplayImage(imageView, item.getImage(), sizeType, 0);
            }
            imageView.setTag(R.id.cms4View20001, item);
            imageView.setOnClickListener(itemClickListener);
            y = bottom + paddings[3];
        }
    }

    /**
     * Layout "7" places image 0 on the left at full measured height, with images 1 and 2 stacked
     * on the right, each half as tall and reaching the view's right edge. Any images after the
     * third are not shown.
     */
    private void layoutLeftSplit() {
        if (images == null) {
            return;
        }
        removeAllViews();
        int h = getMeasuredHeight();
        int w = getWidth();
        int size = images.size();
        int y = 0;
        int y2 = h - 0;
        // Half the measured height, rounded; a height of 401 gives 201.
        int rH = roundToInt((y2 + y) / 2f);
        int bottom = y;
        int x2 = 0;
        for (int i = 0; i < 3; i++) {
            if ((i + 1) > size) {
                break;
            }
            DataEntity.ImageEntity item = images.get(i);
            ImageView imageView = imageViews.get(i);
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent == null) {
                addView(imageView);
            }
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.height = item.getHeight();
            lp.width = item.getWidth();
            imageView.setLayoutParams(lp);
            if (i == 0) {
                int left = 0;
                int right = left + item.getWidth();
                bottom = y2;
                x2 = right;
                imageView.layout(left, y, x2, bottom);
            } else {
                int left = x2;
                // y accumulates, so image 1 starts at 0 and image 2 starts at rH.
                y = y + (rH * (i - 1));
                bottom = y + rH;
                imageView.layout(left, y, w, bottom);
            }
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(
                        imageView, item.getImage(), ImageSizeType.LARGE, 0);
            }
            imageView.setTag(R.id.cms4View20001, item);
            imageView.setOnClickListener(itemClickListener);
        }
    }

    /**
     * Layout "8" stacks images 0 and 1 on the left, each half the measured height, and places
     * image 2 on the right from the left column's edge to the view's width. Any images after the
     * third are not shown.
     */
    private void layoutRightSplit() {
        if (images == null) {
            return;
        }
        removeAllViews();
        int h = getMeasuredHeight();
        int w = getWidth();
        int size = images.size();
        int y = 0;
        int y2 = h - 0;
        int rH = roundToInt((0 + y2) / 2f);
        int bottom = y2;
        int x = 0;
        int right = 0;
        for (int i = 0; i < 3; i++) {
            if ((i + 1) > size) {
                break;
            }
            DataEntity.ImageEntity item = images.get(i);
            ImageView imageView = imageViews.get(i);
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent == null) {
                addView(imageView);
            }
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.height = item.getHeight();
            lp.width = item.getWidth();
            imageView.setLayoutParams(lp);
            // The third image reuses the right edge and bottom left by image 1, so it spans from 0
            // to 2 * rH; with a height of 400 that is 0 to 400.
            if (i > 1) {
                int left = right;
                int top = 0;
                imageView.layout(left, top, w, bottom);
            } else {
                int left = x;
                right = x + item.getWidth();
                int top = y + (rH * i);
                bottom = top + rH;
                imageView.layout(left, top, right, bottom);
            }
            if (cmsViewListener != null) {
                cmsViewListener.onCmsViewDisplayImage(
                        imageView, item.getImage(), ImageSizeType.LARGE, 0);
            }
            imageView.setTag(R.id.cms4View20001, item);
            imageView.setOnClickListener(itemClickListener);
        }
    }

    /**
     * The incoming height spec is ignored: the height is derived from the width alone, and
     * children are not measured because onLayout sizes them directly.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = computeHeight(width);
        setMeasuredDimension(width, height);
    }

    /**
     * Dispatches on the layout code, mapping "9" to six grid columns; other codes place no
     * children here.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (TextUtils.equals(layout, "1") || TextUtils.equals(layout, "2") || TextUtils.equals(layout, "3")
                || TextUtils.equals(layout, "4") || TextUtils.equals(layout, "5") || TextUtils.equals(layout, "9")) {
            //格子 1:横向单排排列 2:横向两个格子排列 3:横向三个格子排列 4:横向四个格子排列 5:横向五个格子排列 9:横向六个格子排列
            layoutGrid(Integer.parseInt(TextUtils.equals(layout, "9") ? "6" : layout));
        } else if (TextUtils.equals(layout, "7")) {
            //图 7:左侧单张图、右侧两张图排列 8:左侧两张图、右侧单张图排列
            layoutLeftSplit();
        } else if (TextUtils.equals(layout, "8")) {
            layoutRightSplit();
        } else if (TextUtils.equals(layout, "6")) {
            // 样式 6:自定义固定高度
        }
    }

    @Override
    public void setCurrentAnchor(String anchor) {
    }

    /**
     * Comes from the model's settings and is null before setData or when the model has no
     * settings.
     */
    @Override
    public String getCurrentAnchor() {
        if (model != null && model.getSetting() != null) {
            return model.getSetting().getAnchor();
        }
        return null;
    }

    @Override
    public void setIdCurrentAnchor(String anchorId) {
    }

    @Override
    public String getIdCurrentAnchor() {
        if (model != null) {
            return model.getOriginId();
        }
        return null;
    }

    /**
     * Defaults to true until a model is set.
     */
    @Override
    public boolean isSplitFirstItem() {
        return model != null ? model.isSplitFirstItem() : true;
    }

    /**
     * Rounds half up for non-negative values, so 2.5 becomes 3 and 2.4 becomes 2; negative values
     * truncate toward zero instead.
     */
    private int roundToInt(float f) {
        return (int) (f + 0.5f);
    }

}
