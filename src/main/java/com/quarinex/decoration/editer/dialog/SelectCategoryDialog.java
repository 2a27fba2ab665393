/*
 * Bottom sheet for drilling down a category tree one level at a time. categoryLevels holds one
 * list per level, starting with the list passed to newInstance. A horizontal tab strip
 * (LevelAdapter) has one tab per level, and the vertical list (CategoryAdapter) shows the level at
 * selectedLevel. Any tap on an item cuts off deeper levels; selecting an item also posts a
 * CategoryLevelHolder with the item and its level. When a LastCategoryListHolder arrives, its list
 * is appended as the next level and shown. Commit posts the deepest selected item as a
 * CategoryInfoHolder and closes the dialog; the dialog stays registered with EventBusHelper from
 * onCreate until onDestroy.
 */
package com.quarinex.decoration.editer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.DensityUtil;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ProductCategoryInfo;

import decoration.model.CategoryInfoHolder;
import decoration.model.CategoryLevelHolder;
import decoration.model.LastCategoryListHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class SelectCategoryDialog extends KidDialogFragment {

    private TextView commitButton;//提交按钮
    private TextView pathView;//路径文本框
    private ImageView closeButton;//关闭按钮

    private RecyclerView parentRecyclerView;
    private LinearLayoutManager parentLayoutManager;
    private LevelAdapter parentAdapter;

    private RecyclerView childRecyclerView;
    private LinearLayoutManager childLayoutManager;
    private CategoryAdapter childAdapter;

    /**
     * Index i holds the items of level i. A tap on an item truncates every level deeper than
     * selectedLevel.
     */
    private ArrayList<ArrayList<ProductCategoryInfo>> categoryLevels = new ArrayList<>();//类目树
    /**
     * Index into categoryLevels of the level shown in the child list and highlighted in the tabs.
     * Every path that changes it keeps it below categoryLevels.size().
     */
    private int selectedLevel = 0;//当前分类层级

    public static SelectCategoryDialog newInstance(ArrayList<ProductCategoryInfo> list) {
        SelectCategoryDialog fragment = new SelectCategoryDialog();
        fragment.setCategoryListInfo(list);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before the view exists and lasts the whole fragment lifetime;
        // onDestroy removes it.
        EventBusHelper.register(this);
        setStyle(STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.decoration_dialog_select_product_category, container, false);
        closeButton = rootView.findViewById(R.id.close);
        pathView = rootView.findViewById(R.id.select_path);
        commitButton = rootView.findViewById(R.id.commit);
        // Commit is the only path that posts a CategoryInfoHolder.
        RxView.clicks(commitButton).subscribe(obj -> onCommitClicked(obj));
        RxView.clicks(closeButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                dismissAllowingStateLoss();
            }
        });

        parentRecyclerView = rootView.findViewById(R.id.parent_recycler_view);
        parentLayoutManager = new LinearLayoutManager(getContext());
        parentLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        parentRecyclerView.setLayoutManager(parentLayoutManager);
        parentAdapter = new LevelAdapter(getContext());
        parentRecyclerView.setAdapter(parentAdapter);

        childRecyclerView = rootView.findViewById(R.id.child_recycler_view);
        childRecyclerView.getLayoutParams().height = (int) (getResources().getDisplayMetrics().heightPixels * 0.45f);

        rootView.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        childLayoutManager = new LinearLayoutManager(getContext());
        childLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        childRecyclerView.setLayoutManager(childLayoutManager);
        // Starts empty and then shows the last level; on first creation that is the list from
        // newInstance.
        childAdapter = new CategoryAdapter(getContext(), new ArrayList<ProductCategoryInfo>());
        childRecyclerView.setAdapter(childAdapter);
        if (categoryLevels != null && !categoryLevels.isEmpty()) {
            childAdapter.setData(categoryLevels.get(categoryLevels.size() - 1));
        }
        Dialog dialog = getDialog();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so back and outside taps are ignored and only close or commit dismiss
        // the sheet.
        setCancelable(false);

        return rootView;
    }

    private void onCommitClicked(Object obj) throws Exception {
        commitSelection();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Resets the tree to a single root level holding this list object, which is stored without
     * copying.
     */
    public void setCategoryListInfo(ArrayList<ProductCategoryInfo> list) {
        categoryLevels.clear();
        categoryLevels.add(list);

    }

    /**
     * 更新选中的路径
     */
    private void updateSelectedPath(){
        // Joins the names of the selected items level by level with "/" and then drops the
        // trailing slash; e.g. "Sofa" at level 0 and "Leather" at level 1 build "Sofa/Leather/",
        // which becomes "Sofa/Leather". With nothing selected, only the prefix is shown.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < categoryLevels.size(); i++) {
            for (int j = 0; j < categoryLevels.get(i).size(); j++) {
                ProductCategoryInfo categoryInfo = categoryLevels.get(i).get(j);
                if (categoryInfo.isSelect()) {
                    stringBuilder.append(categoryInfo.getName());
                    stringBuilder.append("/");
                }
            }
        }
        String path = stringBuilder.toString();
        // The guard avoids substring(0, -1) when nothing was selected.
        if (!TextUtils.isEmpty(path)) {
            path = path.substring(0, path.length() - 1);
        }
        pathView.setText("已选：" + path);
    }

    /**
     * Walks from the deepest level to the shallowest and stops at the first selected item, so the
     * most specific choice wins. E.g. with an item picked at level 0 and none at level 1, the
     * level-0 item is posted. If nothing is selected, the holder is posted with no info set.
     */
    private void commitSelection() {
        CategoryInfoHolder infoHolder = new CategoryInfoHolder();
        if (categoryLevels != null) {
            boolean isFind = false;
            for (int i = categoryLevels.size() - 1; i >= 0; i--) {
                if (!isFind) {
                    for (int j = 0; j < categoryLevels.get(i).size(); j++) {
                        ProductCategoryInfo categoryInfo = categoryLevels.get(i).get(j);
                        if (categoryInfo.isSelect()) {
                            isFind = true;
                            infoHolder.setInfo(categoryInfo);
                            break;
                        }
                    }
                } else {
                    // The inner break only leaves the item loop; this break ends the level loop
                    // once a match is found.
                    break;
                }
            }
        }
        EventBusHelper.post(infoHolder);

        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * Runs for LastCategoryListHolder events; a null or empty list adds no level and leaves the
     * view unchanged.
     */
    public void onEventMainThread(LastCategoryListHolder holder) {

        if (holder != null && holder.getLastList() != null && !holder.getLastList().isEmpty()) {
            categoryLevels.add(holder.getLastList());
            // Moves to the new level, so its tab is highlighted and its items replace the child
            // list.
            selectedLevel = categoryLevels.size() - 1;
            parentAdapter.notifyDataSetChanged();
            childAdapter.setData(categoryLevels.get(selectedLevel));
        }
    }

    public class LevelViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View indicatorView;

        public LevelViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
            indicatorView = itemView.findViewById(R.id.indicator);
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootView;
        public TextView nameView;
        public ImageView selectView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root);
            nameView = itemView.findViewById(R.id.name);
            selectView = itemView.findViewById(R.id.select);
        }
    }

    /**
     * The tabs read categoryLevels and selectedLevel from the dialog, so they must be refreshed
     * with notifyDataSetChanged whenever either one changes.
     */
    public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public LevelAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return (categoryLevels == null || categoryLevels.isEmpty()) ? 0 : categoryLevels.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final LevelViewHolder viewHolder = (LevelViewHolder)holder;
            // Labels count from 1: position 0 reads as level 1.
            viewHolder.titleView.setText("分类" + (position + 1) + "级");
            if (position == selectedLevel) {
                viewHolder.titleView.setTextColor(Color.parseColor("#ff5747"));
                viewHolder.indicatorView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.titleView.setTextColor(Color.parseColor("#121212"));
                viewHolder.indicatorView.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-tapping the current tab does nothing. Other tabs only switch the view;
                    // deeper levels stay until an item is tapped.
                    if (selectedLevel == position) {
                        return;
                    }
                    selectedLevel = position;
                    childAdapter.setData(categoryLevels.get(selectedLevel));
                    // Rebinds every tab so the highlight and the captured positions match the new
                    // selectedLevel.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LevelViewHolder holder = new LevelViewHolder(inflater.inflate(R.layout.decoration_select_product_category_parent_item, parent, false));
            return holder;
        }

    }

    /**
     * After setData, categories is the same list object stored in categoryLevels, so select flags
     * set here are seen by updateSelectedPath and commitSelection.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;
        private ArrayList<ProductCategoryInfo> categories;

        public CategoryAdapter(Context context, ArrayList<ProductCategoryInfo> categories) {
            this.inflater = LayoutInflater.from(context);
            this.categories = categories;
        }

        @Override
        public int getItemCount() {
            return (categories == null || categories.isEmpty()) ? 0 : categories.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder)holder;
            final ProductCategoryInfo category = categories.get(position);
            ((RecyclerView.LayoutParams)categoryViewHolder.rootView.getLayoutParams()).width = DensityUtil.getScreenWidth(getContext());
            categoryViewHolder.nameView.setText(category.getName());

            if (category.isSelect()) {
                categoryViewHolder.selectView.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.selectView.setVisibility(View.GONE);
            }
            categoryViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //截取已经选择的层级以上的数据
                    final ArrayList<ArrayList<ProductCategoryInfo>> tempList = new ArrayList<>();
                    // Keeps levels 0 to selectedLevel; e.g. with three levels and selectedLevel 1,
                    // level 2 is dropped. This happens even when the tap only deselects.
                    for (int i = 0; i < selectedLevel + 1; i++) {
                        tempList.add(categoryLevels.get(i));
                    }
                    // clear() empties only the old outer list. The kept level lists are still
                    // referenced by tempList, which becomes the tree.
                    categoryLevels.clear();
                    categoryLevels = tempList;
                    parentAdapter.notifyDataSetChanged();

                    // Deselecting posts nothing. Selecting clears the other flags in this level,
                    // so each level keeps one choice, then posts the item with its level.
                    if (category.isSelect()) {
                        category.setSelect(false);
                        notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < categories.size(); i++) {
                            categories.get(i).setSelect(false);
                        }
                        category.setSelect(true);
                        final CategoryLevelHolder infoHolder = new CategoryLevelHolder();
                        infoHolder.setInfo(category);
                        infoHolder.setLevel(selectedLevel);
                        EventBusHelper.post(infoHolder);
                        notifyDataSetChanged();
                    }
                    // The path is rebuilt after truncation, so names from dropped levels
                    // disappear.
                    updateSelectedPath();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CategoryViewHolder holder = new CategoryViewHolder(inflater.inflate(R.layout.decoration_select_product_category_child_item, parent, false));
            return holder;
        }

        /**
         * Stores the reference without copying, which keeps the link to categoryLevels.
         */
        public void setData(ArrayList<ProductCategoryInfo> categories) {
            this.categories = categories;
            notifyDataSetChanged();
        }
    }
}
