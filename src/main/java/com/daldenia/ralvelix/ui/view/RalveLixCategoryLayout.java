/*
 * Shows category entries two per row in a vertical list, inset 12dp from the left and right edges.
 * setItems stores the list and refreshes the adapter. The adapter's row count is half the entry
 * count, rounded up. bindPair maps each row to entries 2·row and 2·row+1, and bindItem fills each
 * half and sets its click to open the entry's link through Router. The divider and line views of
 * each row are then adjusted depending on whether it is the first, last or a middle row.
 */
package com.daldenia.ralvelix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.quarinex.component.util.DensityUtil;
import com.quarinex.router.Router;
import com.daldenia.component.util.image.ImageLoader2;
import com.daldenia.ralvelix.R;
import com.daldenia.ralvelix.model.RalveLixCategoryRecModel;

import java.util.ArrayList;
import java.util.List;

public class RalveLixCategoryLayout extends LinearLayout {

    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    /**
     * Starts empty, but setItems may replace it with null; getItemCount returns 0 for null, so the
     * bind methods never read a null list.
     */
    private List<RalveLixCategoryRecModel.CategoryRecBean> items = new ArrayList<>();

    public RalveLixCategoryLayout(Context context) {
        this(context, null);
    }

    public RalveLixCategoryLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RalveLixCategoryLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // 12dp is converted to pixels and used for both side margins.
        int margin = DensityUtil.dip2px(context, 12.0F);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = margin;
        lp.leftMargin = margin;
        setLayoutParams(lp);
        // Inflating with this as root attaches the shared recycler layout as a child, so
        // rv_content can be found on the next line.
        LayoutInflater.from(context).inflate(R.layout.sdeer_view_recyclerview, this);
        recyclerView = findViewById(R.id.rv_content);
        // A vertical linear manager gives one CategoryRowHolder per row of two entries.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CategoryAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * 设置分类组件的数据源
     */
    public void setItems(List<RalveLixCategoryRecModel.CategoryRecBean> data) {
        // Stores the caller's list reference and rebinds every row; the caller should not change
        // the list without calling setItems again.
        this.items = data;
        adapter.notifyDataSetChanged();
    }


    public class CategoryAdapter extends RecyclerView.Adapter<CategoryRowHolder> {

        private CategoryAdapter() {
        }

        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            }
            // Rounds up: 5 entries give 2 + 1 = 3 rows, 4 entries give 2 rows, 0 entries give 0.
            int itemCount = items.size() / 2;
            if (items.size() % 2 != 0) {
                return itemCount + 1;
            } else {
                return itemCount;
            }
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBindViewHolder(@NonNull CategoryRowHolder holder, int position) {

            // Content is bound first, then the row's divider margins and line visibility are set
            // by position.
            bindPair(holder, position);


            // 处理 divider 和分割线的逻辑
            if (position == 0) {
                //第一个item divider 上方外边距需要设置
                ((ViewGroup.MarginLayoutParams) holder.divider.getLayoutParams()).topMargin = DensityUtil.dip2px(getContext(), 12.0F);
                ((ViewGroup.MarginLayoutParams) holder.divider.getLayoutParams()).bottomMargin = 0;
                // Passing the same params object back makes the view lay out again, so the new
                // margins take effect.
                holder.divider.setLayoutParams(holder.divider.getLayoutParams());
                // With only one row, this first branch wins, so that row keeps its line and gets a
                // top margin but no bottom margin.
                holder.line.setVisibility(VISIBLE);
            } else if (position == getItemCount() - 1) {
                // Only the last row hides its line, and its divider gets the bottom margin instead
                // of the top one.
                holder.line.setVisibility(GONE);
                //最后一个item divider 下方外边距需要设置
                ((ViewGroup.MarginLayoutParams) holder.divider.getLayoutParams()).topMargin = 0;
                ((ViewGroup.MarginLayoutParams) holder.divider.getLayoutParams()).bottomMargin = DensityUtil.dip2px(getContext(), 12.0F);
                holder.divider.setLayoutParams(holder.divider.getLayoutParams());
            } else {
                //中间位置
                holder.line.setVisibility(VISIBLE);
                ((ViewGroup.MarginLayoutParams) holder.divider.getLayoutParams()).topMargin = 0;
                ((ViewGroup.MarginLayoutParams) holder.divider.getLayoutParams()).bottomMargin = 0;
                // Middle rows clear both margins because recycled holders may still carry margins
                // from an earlier first or last binding.
                holder.divider.setLayoutParams(holder.divider.getLayoutParams());
            }

        }


        @NonNull
        @Override
        public CategoryRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing this layout as root with attachToRoot false takes the item's layout params
            // from this LinearLayout without attaching the view.
            return new CategoryRowHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sdeer_view_category_item, RalveLixCategoryLayout.this, false));
        }


        /**
         * 绑定每一行的(两个)元素的数据
         *
         * @param holder 每一行的VIew
         * @param index  序号
         */
        private void bindPair(CategoryRowHolder holder, int index) {
            //每一行第一项
            int childPosition = index * 2;

            // Row 2 binds entries 4 and 5; the first slot of a row always exists because the row
            // count is rounded up.
            bindItem(holder.item1, childPosition);

            // For 5 entries, row 2 has childPosition 4; the size is odd and 5 < 5 is false, so the
            // second slot is hidden.
            if (items.size() % 2 == 0 || childPosition + 1 < items.size()) {
                // 每一行的第二项
                holder.item2.rootView.setVisibility(VISIBLE);
                // The visibility is restored first because a recycled holder may have been hidden
                // for an odd last row.
                bindItem(holder.item2, childPosition + 1);
            } else {
                // 元素总数为奇数时 最后一行没有第二项 隐藏掉
                holder.item2.rootView.setVisibility(INVISIBLE);
            }

        }


        private void bindItem(CategoryItemHolder itemHolder, int position) {
            // An index past the end leaves the views as they were.
            if (position > items.size() - 1) {
                // 超出了限定长度
                return;
            }
            // The bean is captured by the click lambda, so a click opens the entry bound most
            // recently; rebinding replaces the listener.
            RalveLixCategoryRecModel.CategoryRecBean mBean = items.get(position);

            //描述
            itemHolder.desc.setText(mBean.getDesc());
            //标题
            itemHolder.title.setText(mBean.getTitle());
            ImageLoader2.display(mBean.getIcon(), itemHolder.icon);


            // 设置Item 点击事件
            itemHolder.rootView.setOnClickListener(v -> {
                openLink(mBean, v);
            });
        }


        private void openLink(RalveLixCategoryRecModel.CategoryRecBean mBean, View view) {
            // Uses the entry's link as the route and this layout's context for navigation.
            Router.getInstance().build(((RalveLixCategoryRecModel.CategoryRecBean) mBean).getLink()).navigation(getContext());

        }
    }

    /**
     * One row view holds two item slots, category_item1 and category_item2, plus the row's line
     * and the v_line view used as the divider.
     */
    public class CategoryRowHolder extends RecyclerView.ViewHolder {
        public CategoryItemHolder item1;
        public CategoryItemHolder item2;
        public View line;
        public View divider;

        public CategoryRowHolder(@NonNull View itemView) {
            super(itemView);
            item1 = new CategoryItemHolder(itemView.findViewById(R.id.category_item1));
            item2 = new CategoryItemHolder(itemView.findViewById(R.id.category_item2));
            line = itemView.findViewById(R.id.line);
            divider = itemView.findViewById(R.id.v_line);
        }
    }

    /**
     * Plain holder for one half of a row, looked up inside that half's root view; it is not a
     * RecyclerView holder.
     */
    public class CategoryItemHolder {

        public View rootView;
        public ImageView icon;
        public TextView title;
        public TextView desc;
        public View line;

        public CategoryItemHolder(@NonNull View itemView) {
            rootView = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
            line = itemView.findViewById(R.id.line);
        }
    }
}
