/*
 * A two-column grid of items with a title and a "more" toggle, built on a FlexboxLayout.
 * Subclasses supply the item layout, the holder and the binding; loadData reuses existing child
 * views by index and inflates only the missing ones, tagging each with its holder. The toggle
 * flips isShow and re-runs loadData with the last non-empty list, so the grid switches between
 * getMiddleCount() and getMaxCount() items. setData only records the model that item clicks report
 * later; rendering happens only through loadData, loadTitle and loadStyle.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.module_cms_miniapp.R;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import app.datachange.DataChangeListener;

import java.util.ArrayList;

public abstract class MiniCmsBaseView<T> extends LinearLayout implements CmsView {
    /**
     * Column count passed to getChildViewLayoutParams when a child is first created, so it sets
     * both item widths and which side gets the outer margin.
     */
    private static final int CLOUMN_COUNT = 2;
    /**
     * Items shown while collapsed, and the list size above which the more view appears; subclasses
     * can override getMiddleCount().
     */
    private static final int MIDDLE = 10;
    /**
     * Upper limit of items shown while expanded; a longer list is cut to this many.
     */
    private static final int MAX = 20;
    public CmsViewListener mCmsViewListener;
    private TextView mTitleTextView;
    private FlexboxLayout mFlexBoxLayout;
    private MiniMoreView mMoreView;
    /**
     * Half of the screen width minus convertPx(50); for example, on a 1080px screen where
     * convertPx(50) gives 150px, each item is (1080 - 150) / 2 = 465px wide.
     */
    private final int mItemWidth;
    /**
     * Side length of the square set by setImageViewSize, computed the same way as mItemWidth but
     * with convertPx(190) taken off the screen width.
     */
    private final int imageSize;
    /**
     * Holds convertPx(10); used as the row gap and, doubled, as the outer side margin of each
     * column.
     */
    private final int dp_5;
    /**
     * Expanded state of the toggle; it survives later loadData calls, so a new list opens in
     * whatever state the user last chose.
     */
    private boolean isShow = false;
    private CmsModel mCmsModel;
    /**
     * Last non-empty list given to loadData, which the toggle re-renders; an empty or null list
     * does not replace it.
     */
    private ArrayList<T> mList;

    public MiniCmsBaseView(Context context) {
        this(context, null);
    }

    public MiniCmsBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Margin params here let loadStyle's instanceof check pass until a parent replaces them
        // with its own params.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(context).inflate(R.layout.mini_cms_mine_view_flex_box_layout, this, true);
        mTitleTextView = view.findViewById(R.id.tv_title);
        mFlexBoxLayout = view.findViewById(R.id.flex_box_layout);
        mMoreView = view.findViewById(R.id.more_view);
        mItemWidth = (DensityUtil.getScreenWidth(context) - CmsUtil.convertPx(context, 50)) / 2;
        imageSize = (DensityUtil.getScreenWidth(context) - CmsUtil.convertPx(context, 190)) / 2;
        dp_5 = CmsUtil.convertPx(context, 10);

        // Toggles between the middle and the max number of shown items
        mMoreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping before reloading matters: loadData reads isShow to choose the item
                // count and to update the more view's state.
                isShow = !isShow;
                loadData(mList);
            }
        });
    }

    /**
     * Layout resource inflated into the FlexboxLayout for each new grid cell.
     */
    public abstract int getItemLayout();

    /**
     * Called only for non-null items, with the holder created by getHolder for that cell.
     */
    public abstract void loadItem(ViewHolder viewHolder, T item);

    /**
     * The returned holder is stored as the view's tag and cast back in loadData, so it is created
     * once per cell and reused on every later load.
     */
    public abstract ViewHolder getHolder(View view);

    /**
     * Does nothing by default; it receives the model last passed to setData, which is null if
     * setData was never called.
     */
    public void clickItem(CmsModel cmsModel, T item) {
    }

    public int getMiddleCount() {
        return MIDDLE;
    }

    public int getMaxCount() {
        return MAX;
    }

    /**
     * Child params must be MarginLayoutParams or null, or the cast fails. With 2 columns, index 0
     * gets leftMargin 2*dp_5 and no top margin; index 1 gets rightMargin 2*dp_5; index 2 starts
     * the second row, so it gets topMargin dp_5 plus the left-column margins.
     */
    public ViewGroup.LayoutParams getChildViewLayoutParams(View child, int index, int column) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        if (params == null) {
            params = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        // A column count of 0 returns the params unchanged, which also keeps the modulo steps
        // below from dividing by zero.
        if (column == 0) {
            return params;
        }
        params.width = mItemWidth;
        if (index > column - 1) {
            params.topMargin = dp_5;
        }
        if (index % column == 0) {
            params.leftMargin = dp_5 * 2;
            params.rightMargin = 0;
        }
        if (index % column == column - 1) {
            params.leftMargin = 0;
            params.rightMargin = dp_5 * 2;
        }
        return params;
    }

    public void loadData(ArrayList<T> list) {
        // Both views are hidden but the old children are kept, and mList is left unchanged.
        if (list == null || list.isEmpty()) {
            mFlexBoxLayout.setVisibility(GONE);
            mMoreView.setVisibility(GONE);
            return;
        }
        mList = list;
        int itemCount = list.size();
        // With the defaults, 15 items show 10 while collapsed and 15 while expanded, and 25 items
        // show 10 or 20; 10 or fewer hide the more view and show every item.
        if (itemCount > getMiddleCount()) {
            mMoreView.setVisibility(VISIBLE);
            mMoreView.applyShown(isShow);
            if (isShow) {
                itemCount = Math.min(getMaxCount(), itemCount);
            } else {
                itemCount = Math.min(getMiddleCount(), itemCount);
            }
        } else {
            mMoreView.setVisibility(GONE);
        }

        mFlexBoxLayout.setVisibility(VISIBLE);
        // Extra children from an earlier, longer list are hidden rather than removed, so they can
        // be reused when a longer list arrives.
        int countAtLayout = mFlexBoxLayout.getChildCount();
        if (countAtLayout > itemCount) {
            for (int i = countAtLayout - 1; i >= itemCount; i--) {
                mFlexBoxLayout.getChildAt(i).setVisibility(GONE);
            }
        }

        for (int i = 0; i < itemCount; i++) {
            View view = mFlexBoxLayout.getChildAt(i);
            if (view == null) {
                // Layout params are computed only when a child is created, from its index, so a
                // cell keeps its grid position and margins for as long as it exists.
                view = LayoutInflater.from(getContext()).inflate(getItemLayout(), mFlexBoxLayout, false);
                view.setLayoutParams(getChildViewLayoutParams(view, i, CLOUMN_COUNT));
                view.setTag(getHolder(view));
                mFlexBoxLayout.addView(view, i);
            }
            view.setVisibility(VISIBLE);
            ViewHolder holder = (ViewHolder) view.getTag();
            final T item = list.get(i);
            // A null entry still makes its cell visible and clickable, but loadItem is skipped, so
            // a reused cell keeps its earlier content.
            if (item != null) {
                loadItem(holder, item);
            }
            // The listener is replaced on every load so that it holds the current item; mCmsModel
            // is read at click time, so it is the latest model passed to setData.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItem(mCmsModel, item);
                }
            });
        }
    }

    /**
     * Sets the given view to an imageSize square; a view without params gets new LinearLayout
     * params, which are then overwritten with that size.
     */
    public void setImageViewSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.width = imageSize;
        params.height = imageSize;
        view.setLayoutParams(params);
    }

    /**
     * Copies the container's top and bottom margins onto this view, resetting both to 0 when the
     * style or its container is null; if the parent has given non-margin params, nothing changes.
     */
    public void loadStyle(Cms4Model20013.StyleEntity styleEntity) {
        int marginBottom = 0, marginTop = 0;
        if (styleEntity != null && styleEntity.getContainer() != null) {
            marginBottom = styleEntity.getContainer().getMarginBottom();
            marginTop = styleEntity.getContainer().getMarginTop();
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) params;
            marginLayoutParams.bottomMargin = marginBottom;
            marginLayoutParams.topMargin = marginTop;
            setLayoutParams(params);
        }

    }

    public void loadTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            mTitleTextView.setVisibility(GONE);
        } else {
            mTitleTextView.setText(title);
            mTitleTextView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setCmsViewListener(CmsViewListener cmsViewListener) {
        mCmsViewListener = cmsViewListener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener dataChangeListener) {
        // Only stores the model for click callbacks; the data listener is ignored and nothing is
        // drawn here.
        mCmsModel = cmsModel;
    }

    public static class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
