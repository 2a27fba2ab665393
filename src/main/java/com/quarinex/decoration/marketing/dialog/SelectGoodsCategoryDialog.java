/*
 * Lets the user drill down a goods category tree level by level in a bottom dialog and commit a
 * leaf, which is delivered over the event bus instead of through a callback. Two stacks hold the
 * state: listStack keeps each opened level's list, and pathStack keeps the chosen node per level,
 * so the path never holds more entries than listStack. Row taps, the parent button and commit
 * change these stacks. Every adapter refresh fires a data observer that rebuilds the path text and
 * enables or disables the commit and parent buttons.
 */
package com.quarinex.decoration.marketing.dialog;

import android.content.Context;
import android.os.Bundle;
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
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Stack;

import app.decoration.model.CategoryDataHolder;
import app.decoration.model.CategoryDataWrapper;
import app.decoration.model.CloseDialogEvent;

/**
 * <p>========== 商品分类选择 ==========</p>
 */
public class SelectGoodsCategoryDialog extends KidDialogFragment {

    private View closeView;
    private TextView selectedPathView;
    private View parentView;
    private View commitView;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private CategoryAdapter adapter;

    /**
     * Root level of the tree, set before the view exists and loaded into the adapter by
     * onCreateView.
     */
    private List<GoodsCategoryTreeModel.ResultBean> menuList;
    /**
     * Chosen node per opened level, root first. Its top is the current choice, the one highlighted
     * in the list and posted on commit.
     */
    private Stack<GoodsCategoryTreeModel.ResultBean> pathStack = new Stack<>();
    /**
     * Lists of the opened levels, root first, with the list on screen on top. The root is never
     * popped, because going to the parent stops at one entry.
     */
    private Stack<List<GoodsCategoryTreeModel.ResultBean>> listStack = new Stack<>();

    private int type;

    /**
     * Rebuilds the path text and both button states after each adapter refresh. It is created in
     * onCreateView and unregistered in onDestroy.
     */
    public RecyclerView.AdapterDataObserver dataObserver;

    /**
     * Posts the top of pathStack, the deepest chosen node, in the event class picked by type, then
     * dismisses. An empty path returns early and leaves the dialog open.
     */
    private void commitSelection() {
        if (pathStack.empty()) {
            return;
        }
        if (type == 0) {
            CategoryDataHolder dataHolder = new CategoryDataHolder();
            dataHolder.setData(pathStack.peek());
            EventBusHelper.post(dataHolder);
        } else {
            CategoryDataWrapper dataWrapper = new CategoryDataWrapper();
            dataWrapper.setData(pathStack.peek());
            EventBusHelper.post(dataWrapper);
        }
        dismissAllowingStateLoss();
    }

    public static SelectGoodsCategoryDialog newInstance(List<GoodsCategoryTreeModel.ResultBean> menuList) {
        // Shorthand for type 0.
        return newInstance(menuList, 0);
    }

    // type 0 posts a CategoryDataHolder on commit, any other value a CategoryDataWrapper
    public static SelectGoodsCategoryDialog newInstance(List<GoodsCategoryTreeModel.ResultBean> menuList, int type) {
        SelectGoodsCategoryDialog dialog = new SelectGoodsCategoryDialog();
        dialog.setMenuList(menuList);
        dialog.type = type;
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(KidDialogFragment.STYLE_NO_FRAME, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.decoration_yinxiao_dialog_select_goods_category, container, false);
        selectedPathView = view.findViewById(R.id.tv_show_category_path);
        closeView = view.findViewById(R.id.iv_dialog_close);

        parentView = view.findViewById(R.id.tv_go_to_parent);
        commitView = view.findViewById(R.id.tv_commit);

        RxView.clicks(parentView).subscribe(this::onParentClick);
        RxView.clicks(commitView).subscribe(this::onCommitClick);
        // Closing posts a CloseDialogEvent before dismissing, so event bus subscribers can tell a
        // close-button exit from a commit, which posts its own data event.
        RxView.clicks(closeView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                EventBusHelper.post(new CloseDialogEvent());
                dismissAllowingStateLoss();
            }
        });

        recyclerView = view.findViewById(R.id.recycler_view);
        // The list height is fixed at 45% of the screen height; for example, 2000 px tall gives
        // 900 px. Deep levels therefore scroll inside the list rather than growing the sheet.
        recyclerView.getLayoutParams().height = (int) (getResources().getDisplayMetrics().heightPixels * 0.45f);
        view.setMinimumWidth(getResources().getDisplayMetrics().widthPixels);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Loads the root list as the first listStack entry. The observer is registered only
        // afterwards, so it first reacts to a later change.
        setAdapter(menuList);
        dataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                refreshPath(SelectGoodsCategoryDialog.this);
                refreshCommit(SelectGoodsCategoryDialog.this);
                refreshParent(SelectGoodsCategoryDialog.this);
            }
        };
        adapter.registerAdapterDataObserver(dataObserver);
        // Back press and outside taps do not close the sheet.
        setCancelable(false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Uses recyclerView, so it must run after the view is inflated and that field is set. Each
     * call pushes the given list as a new level.
     */
    public void setAdapter(List<GoodsCategoryTreeModel.ResultBean> menuList) {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(getContext());
        showCategories(menuList, true);
        recyclerView.setAdapter(adapter);
    }


    private void onGoToParent() {
        // With only the root level open there is no parent to return to.
        if (listStack.size() <= 1) {
            return;
        }

        // Cuts the path to one node per level above the current one, dropping the choice made in
        // the level being left. For example, listStack [root, A's children] with path [A, C] gives
        // path [A], then listStack [root] with A shown highlighted.
        while (pathStack.size() > listStack.size() - 1) {
            pathStack.pop();
        }
        listStack.pop();//当前列表出栈
        // canPop false shows the list now on top without pushing it again. setData's refresh then
        // fires the observer.
        showCategories(listStack.peek(), false);
    }

    private void onParentClick(Object obj) throws Exception {
        onGoToParent();
    }

    private void onCommitClick(Object obj) throws Exception {
        commitSelection();
    }

    public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int itemViewType = 1;
        public List<GoodsCategoryTreeModel.ResultBean> items;
        private LayoutInflater inflater;

        public CategoryAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * A ResultBean row gets type 1, the only type onCreateViewHolder builds.
         */
        @Override
        public int getItemViewType(int position) {
            Object object = items.get(position);
            if (object instanceof GoodsCategoryTreeModel.ResultBean) {
                return 1;
            }
            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case 1:
                    return new CategoryViewHolder(inflater.inflate(R.layout.decoration_yinxiao_item_goods_category, parent, false));
            }
            return null;
        }

        /**
         * Keeps the given list reference without copying it and refreshes every row, which also
         * fires the dialog's data observer once that is registered.
         */
        public void setData(List<GoodsCategoryTreeModel.ResultBean> data) {
            this.items = data;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 1:
                    ((CategoryViewHolder) holder).setData(items.get(position));
                    break;
            }
        }
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView nameView;
        public ImageView choiceView;
        private GoodsCategoryTreeModel.ResultBean item;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.name);
            choiceView = itemView.findViewById(R.id.choice);
            // The handler reads the item most recently bound by setData, so a recycled holder acts
            // on its current row.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // Tapping the row that is the deepest current choice only deselects it and leaves the
            // open levels unchanged.
            boolean isSelected = pathStack.empty() ? false : pathStack.peek().equals(item);
            if (isSelected) {//取消已选项
                pathStack.pop();
                adapter.notifyDataSetChanged();
                return;
            }
            // Drops the choice already made in the list on screen so the new tap replaces it. For
            // example, path [A, B] while A's children are shown, followed by a tap on leaf C, pops
            // B and then pushes C, giving [A, C].
            while (pathStack.size() > listStack.size() - 1) {
                pathStack.pop();
            }
            //有子类时一定是能加入的
            if (item.getSubNavList() != null && !item.getSubNavList().isEmpty()) {
                if (!isSelected) {
                    pathStack.push(item);
                }
                // Opening the children pushes them onto listStack, one level deeper than the node
                // just added to the path.
                showCategories(item.getSubNavList(), true);
            } else {
                if (isSelected) {
                    pathStack.pop();
                } else {
                    // A leaf becomes the last path entry, which is what enables commit.
                    pathStack.push(item);
                }
            }
            // Refreshes the rows and, through the observer, the path text and buttons.
            adapter.notifyDataSetChanged();
        }

        public void setData(GoodsCategoryTreeModel.ResultBean data) {
            item = data;
            // Only the item equal to the top of pathStack is marked selected, so a single row is
            // highlighted.
            boolean isSelected = pathStack.empty() ? false : pathStack.peek().equals(item);
            nameView.setText(data.getPubNavName());
            nameView.setSelected(isSelected);
            // Nodes with children never show the check mark; among leaves, only the selected one
            // does.
            if (data.getSubNavList() != null && !data.getSubNavList().isEmpty()) {
                choiceView.setVisibility(View.INVISIBLE);
            } else if (isSelected) {
                choiceView.setVisibility(View.VISIBLE);
                choiceView.setImageResource(R.drawable.decoration_yingxiao_icon_goods_category_selected);
            } else {
                choiceView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * canPop true records the list as a new level; false only shows it, for returning to a level
     * already on listStack.
     */
    private void showCategories(List<GoodsCategoryTreeModel.ResultBean> data, boolean canPop) {
        adapter.setData(data);
        if (canPop) {
            listStack.push(data);
        }
    }

    /**
     * Commit is enabled only when the deepest choice is a leaf. For example, path [A] where A has
     * children keeps it disabled, while [A, C] with C a leaf enables it.
     */
    private void updateCommitState() {
        boolean selected = false;
        if (!pathStack.isEmpty()) {
            GoodsCategoryTreeModel.ResultBean peek = pathStack.peek();
            if (peek.getSubNavList() == null || peek.getSubNavList().isEmpty()) {
                selected = true;
            }
        }
        commitView.setEnabled(selected);
    }

    private void updateParentState() {
        // Enabled once any level below the root is open.
        parentView.setEnabled(listStack.size() > 1);
    }

    /**
     * Joins the chosen names from root (index 0) to deepest with "/", so [A, C] shows the label
     * followed by A/C. An empty path shows the label alone.
     */
    private void updatePathText() {
        final int size = pathStack.size();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(pathStack.get(i).getPubNavName());
            if (i != size - 1) {
                sb.append("/");
            }
        }
        if (sb.length() > 0) {
            selectedPathView.setText(String.format("已选：%s", sb.toString()));
        } else {
            selectedPathView.setText("已选：");
        }
    }


    /**
     * These static wrappers let the observer and outside callers reach the private refresh and
     * list methods.
     */
    public static void refreshPath(SelectGoodsCategoryDialog dialog) {
        dialog.updatePathText();
    }

    public static void updateCategoryList(SelectGoodsCategoryDialog dialog, List<GoodsCategoryTreeModel.ResultBean> categories, boolean canPop) {
        dialog.showCategories(categories, canPop);
    }

    public static void refreshCommit(SelectGoodsCategoryDialog dialog) {
        dialog.updateCommitState();
    }

    public static void refreshParent(SelectGoodsCategoryDialog dialog) {
        dialog.updateParentState();
    }


    /**
     * Returns the live stack, not a copy, so changes made through it alter the dialog's state
     * directly.
     */
    public static Stack getPathStack(SelectGoodsCategoryDialog dialog) {
        return dialog.pathStack;
    }

    public static CategoryAdapter getAdapter(SelectGoodsCategoryDialog dialog) {
        return dialog.adapter;
    }

    public static Stack getListStack(SelectGoodsCategoryDialog dialog) {
        return dialog.listStack;
    }

    public List<GoodsCategoryTreeModel.ResultBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<GoodsCategoryTreeModel.ResultBean> menuList) {
        this.menuList = menuList;
    }
}
