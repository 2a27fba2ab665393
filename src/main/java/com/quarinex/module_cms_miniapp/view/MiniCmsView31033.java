/*
 * Renders a vertical card of tappable rows, one for each item in a MiniCmsModel31033, inside a
 * rounded background with 12dp side margins. setData first adjusts this view's margins for
 * decorate mode. It then reconciles its children against the item list: surplus rows are hidden,
 * existing rows are reused through the ItemViewHolder stored in their tag, and missing rows are
 * inflated. Each row gets an icon loaded by Glide, a title, a subtitle and a divider, and a click
 * passes the item's link to the CmsViewListener.
 */
package com.quarinex.module_cms_miniapp.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.datachange.DataChangeListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.module_cms_miniapp.R;
import com.quarinex.module_cms_miniapp.model.MiniCmsModel31033;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.CmsView;
import com.quarinex.template.view.CmsViewListener;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import module.ModuleInfo;

@ModuleInfo(moduleId = "31033")
public class MiniCmsView31033 extends LinearLayout implements CmsView {
    /**
     * Read inside each row's click handler at click time, so a listener set after setData still
     * receives clicks.
     */
    public CmsViewListener mCmsViewListener;

    public MiniCmsView31033(Context context) {
        this(context, null);
    }

    public MiniCmsView31033(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniCmsView31033(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // When the view has no layout params yet, a MATCH_PARENT by WRAP_CONTENT margin params
        // object is created so the 12dp side margins have somewhere to be stored.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        layoutParams.leftMargin = DensityUtil.dp2px(getContext(), 12.0f);
        layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 12.0f);
        setLayoutParams(layoutParams);
        setBackground(ContextCompat.getDrawable(context, R.drawable.bg_mini_cms_31031));
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void setCmsViewListener(CmsViewListener listener) {
        mCmsViewListener = listener;
    }

    @Override
    public void setData(CmsModel cmsModel, DataChangeListener listener) {
        // A model of another type clears every row. A matching model with null data returns early
        // and leaves the current rows exactly as they were.
        if (!(cmsModel instanceof MiniCmsModel31033)) {
            removeAllViews();
            return;
        }
        MiniCmsModel31033 model31033 = (MiniCmsModel31033) cmsModel;
        final MiniCmsModel31033.Data data = model31033.getData();

        if (data == null) {
            return;
        }

        // Decorate mode sets both side margins to zero. Otherwise a 10dp top margin is added, and
        // the side margins keep whatever values the params already hold.
        boolean decorateMode = model31033.isDecorateMode();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        if (decorateMode) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtil.dp2px(getContext(), 10.0f);
        }
        setLayoutParams(layoutParams);

        // A null list counts as zero items, so the loop below hides every existing row.
        List<MiniCmsModel31033.Data.Item> items = data.getList();
        int itemCount = 0;
        if (items != null) {
            itemCount = items.size();
        }

        // Surplus rows are hidden from the end instead of removed, so a later, longer list can
        // reuse them. For example, with 5 children and 3 items, indices 4 and 3 become GONE.
        int childCount = getChildCount();
        for (int i = childCount - 1; i > itemCount - 1; i--) {
            View childView = getChildAt(i);
            childView.setVisibility(View.GONE);
        }

        for (int i = 0; i < itemCount; i++) {
            final MiniCmsModel31033.Data.Item item = items.get(i);
            // A null item ends the whole pass, so rows after it keep their previous content and
            // visibility.
            if (item == null) {
                return;
            }
            ItemViewHolder itemViewHolder;
            View itemView;
            // childCount was captured before the loop, so only indices below it reuse an existing
            // child. Higher indices inflate and append a new row, which keeps each row at the same
            // index as its item.
            if (childCount > i) {
                itemView = getChildAt(i);
                itemView.setVisibility(View.VISIBLE);
                itemViewHolder = (ItemViewHolder) itemView.getTag();
            } else {
                itemView = inflate(getContext(), R.layout.mini_cms_mine_view_31033, null);
                addView(itemView);
                itemViewHolder = new ItemViewHolder(itemView);
                itemView.setTag(itemViewHolder);
            }
            // Covers a reused child whose tag holds no holder. The new holder is used for this
            // pass only and is not stored back in the tag.
            if (itemViewHolder == null) {
                itemViewHolder = new ItemViewHolder(itemView);
            }
            // The handler captures this call's cmsModel and item. It forwards the item's link with
            // false and does nothing while no listener is set.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mCmsViewListener != null) {
                        mCmsViewListener.onCmsViewClickListener(cmsModel, item.getLink(), false);
                    }
                }
            });

            // Shows the placeholder until the icon arrives, center-crops it, skips the fade
            // animation and caches every variant on disk.
            Glide.with(getContext()).load(item.getIcon())
                    .placeholder(R.drawable.ls_empty_menu)
                    .transform(new CenterCrop())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(itemViewHolder.leftIcon);

            //字体颜色
            int titleTextColor = Color.parseColor("#333333");

            //字体颜色
            int subTitleTextColor = Color.parseColor("#999999");
            itemViewHolder.titleText.setTextColor(titleTextColor);
            // Only the left padding changes, to CmsUtil.convertPx of 0. The row's top, right and
            // bottom padding are read back and kept.
            itemViewHolder.titleText.setPadding(CmsUtil.convertPx(getContext(), 0),
                    itemViewHolder.titleText.getPaddingTop(),
                    itemViewHolder.titleText.getPaddingRight(),
                    itemViewHolder.titleText.getPaddingBottom());
            itemViewHolder.titleText.setText(item.getTitle());
            itemViewHolder.subTitleText.setTextColor(subTitleTextColor);
            itemViewHolder.subTitleText.setText(item.getDesc());

            // Every row except the last shows its divider. With 3 items, rows 0 and 1 show it and
            // row 2 hides it.
            if (i < itemCount - 1) {
                itemViewHolder.divider.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.divider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches the row's subviews and is stored as the row's tag, so a reused row skips repeated
     * findViewById lookups.
     */
    public class ItemViewHolder {
        public View itemView;
        public LinearLayout rootLayout;
        public LinearLayout titleLayout;
        public ImageView leftIcon;
        public TextView titleText;
        public TextView subTitleText;
        public ImageView rightIcon;
        public View divider;

        public ItemViewHolder(View itemView) {
            this.itemView = itemView;
            rootLayout = itemView.findViewById(R.id.ll_root_view);
            titleLayout = itemView.findViewById(R.id.ll_title_layout);
            leftIcon = itemView.findViewById(R.id.iv_left_icon);
            titleText = itemView.findViewById(R.id.tv_title);
            subTitleText = itemView.findViewById(R.id.tv_sub_title);
            rightIcon = itemView.findViewById(R.id.iv_right_icon);
            divider = itemView.findViewById(R.id.v_line);
        }
    }
}
