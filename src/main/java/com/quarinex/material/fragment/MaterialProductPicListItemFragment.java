/*
 * Grid variant of the material list that shows three pictures per row with equal 10dp gutters.
 * createRecyclerAdapter() derives the cell width from the screen width before building the
 * PicAdapter. The adapter reads that width back through getItemWidth() when binding, and the
 * custom decoration supplies the matching spacing. The span helpers report a position's span index
 * and size for grid, staggered and linear layout managers.
 */
package com.quarinex.material.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quarinex.material.R;

import util.DensityUtil;

public class MaterialProductPicListItemFragment extends MaterialCategoryItemFragment {

    private int itemWidth;

    private RecyclerView.ItemDecoration createItemDecoration() {
        int spacing = DensityUtil.dp2px(10.0F);
        DensityUtil.dp2px(5.0F);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 0);
                // These casts rely on the GridLayoutManager returned by getLayoutManger().
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int pos = parent.getChildAdapterPosition(view);
                int spanCount = layoutManager.getSpanCount();
                getSpanSize4(parent, pos);
                getSpanIndex4(parent, pos, spanCount);
                // The column is the adapter position modulo the span count, which holds while
                // every item spans one column.
                int spanIndex2 = parent.getChildAdapterPosition(view) % spanCount;
                // Splits the spacing so every gutter, edges included, equals spacing. For example,
                // with spacing 30px and 3 spans, column 0 gets left 30 and right 10, column 1 gets
                // 20 and 20, and column 2 gets 10 and 30. That gives 30px at both edges and
                // between columns, and integer division can drop a pixel for other values.
                outRect.left = spacing - spanIndex2 * spacing / spanCount;
                outRect.right = (spanIndex2 + 1) * spacing / spanCount;
                outRect.bottom = spacing;
            }
        };
    }

    public static Fragment newInstance(String tabId, int provideId, String pid) {
        Fragment fragment = new MaterialProductPicListItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAB_ID_KEY, tabId);
        bundle.putInt("key_provide_id", provideId);
        bundle.putString(PID_KEY, pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static int getItemWidth(MaterialProductPicListItemFragment fragment) {
        return fragment.itemWidth;
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // Cell width is the screen width minus four 10dp gutters (two edges, two between), divided
        // by three and rounded. For example, a 1080px screen with 10dp = 30px gives (1080 - 120) /
        // 3 + 0.5 → 320. It must run before any bind, since PicAdapter reads it.
        itemWidth = (int) ((com.quarinex.component.util.DensityUtil.getScreenWidth(getContext()) * 1.0f - DensityUtil.dp2px(10.0F) * (3 + 1)) / 3f + 0.5f);
        return new PicAdapter(this, getActivity());
    }

    @Override
    public void initItemDecoration(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(createItemDecoration());
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_product_pic_list_item_fragment;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManger() {
        return new GridLayoutManager(getContext(), 3);
    }

    /**
     * Returns -1 for an unknown or missing layout manager. GridLayoutManager is tested before
     * LinearLayoutManager because it extends it.
     */
    public int getSpanIndex4(RecyclerView recyclerView, int pos, int spanCount) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            return glm.getSpanSizeLookup().getSpanIndex(pos, spanCount);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            return pos % spanCount;
        } else if (lm instanceof LinearLayoutManager) {
            return 0;
        }
        return -1;
    }

    /**
     * Mirrors getSpanIndex4(): span size from the lookup for grids, 1 for staggered and linear
     * layouts, and -1 otherwise.
     */
    public int getSpanSize4(RecyclerView recyclerView, int pos) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            return glm.getSpanSizeLookup().getSpanSize(pos);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            return 1;
        } else if (lm instanceof LinearLayoutManager) {
            return 1;
        }
        return -1;
    }

    /**
     * Holder for picture cells inflated from material_pic_item; the views are looked up once here
     * and reused on each bind.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView coverImage;
        public final TextView nameText;

        public InnerViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
