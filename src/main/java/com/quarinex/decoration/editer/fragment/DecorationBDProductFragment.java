/*
 * Product search and pick screen: a keyword box, search and clear buttons and a manage link sit
 * above a refreshable list whose rows toggle a selected flag. Search, the keyboard search action
 * and clear all go through refreshList, which empties the selection, tells the listener, hides the
 * keyboard and asks the presenter to reload. Each row tap flips its item's flag and rebuilds
 * selectList from every flag in the adapter, then reports the new count to the
 * OnProductChooseListener set by the host, which reads the chosen items back with getSelectList.
 */
package com.quarinex.decoration.editer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.activity.DecorationProductAddActivity2;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationBDProductContract;
import com.quarinex.decoration.editer.presenter.DecorationBDProductPresenter;
import com.quarinex.decoration.editer.view.EditProductView;
import com.quarinex.decoration.utils.MenuNavigator;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DecorationBDProductFragment extends BaseRecyclerRefreshFragment<DecorationBDProductContract.View,
        DecorationBDProductPresenter, ProductInfo> implements DecorationBDProductContract.View {

    @BindView(R2.id.edit_product_keys_word)
    public EditText editProductKeysWord;


    @BindView(R2.id.iv_clear)
    public ImageView ivClear;

    @BindView(R2.id.tv_product_search)
    public TextView tvProductSearch;
    @BindView(R2.id.tv_productmanage)
    public TextView tvCommit;

    /**
     * Set by the host through the setter below and may be null, so every notify is guarded; it
     * receives only a count, never the items.
     */
    private DecorationProductAddActivity2.OnProductChooseListener productChooseListener;

    /**
     * Items whose flag was set as of the last rebuild, emptied on every refresh; getSelectList
     * hands out this same list.
     */
    private List<ProductInfo> selectList = new ArrayList<>();

    @Override
    public DecorationBDProductPresenter createPresenter() {
        return new DecorationBDProductPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_fragment_add_bd_product;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, root);
        // Static field on ClassicsFooter, so this text applies to every such footer in the
        // process, not only this fragment's list.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了";
        // Taps within 1.5 s of an accepted tap are dropped, so a double tap starts one reload, not
        // two.
        RxView.clicks(tvProductSearch)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onSearchTriggered);
        editProductKeysWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; returning false leaves the event
                // unconsumed so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refreshList();
                }
                return false;
            }
        });
        RxView.clicks(ivClear)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onClearTriggered);

        // Keeps the clear icon in step with the text: hidden but still taking space when empty,
        // shown otherwise, including after clearSearchAndRefresh empties the box.
        editProductKeysWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        RxView.clicks(tvCommit)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Builds a MenuNavigator from the presenter's view and calls
                        // navigateToMyGoods; nothing from the current selection is passed along.
                        new MenuNavigator(mPresenter.getView()).navigateToMyGoods();

                    }
                });


        return root;
    }

    private void onClearTriggered(Object o) throws Exception {
        clearSearchAndRefresh();
    }

    private void onSearchTriggered(Object o) throws Exception {
        refreshList();
    }

    /**
     * The selection is emptied and the listener told zero before the reload starts; the items' own
     * selected flags are not touched here. The keyboard is hidden before the loading indicator
     * appears.
     */
    private void refreshList() {
        selectList.clear();
        if (productChooseListener != null) {
            productChooseListener.onSelectionChanged(selectList.size());
        }
        KeyboardUtils.hideSoftInput(editProductKeysWord);
        showLoadingProgress();
        mPresenter.onRefresh();
    }

    /**
     * Emptying the box fires the text watcher, which hides the clear icon, and then the reload
     * runs with an empty keyword.
     */
    private void clearSearchAndRefresh() {
        editProductKeysWord.setText("");
        refreshList();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {

        return new ProductAdapter(mContext);
    }

    /**
     * Returns the box text as typed, without trimming; an empty box gives an empty string.
     */
    @Override
    public String getKeyWords() {
        return editProductKeysWord.getText().toString();
    }

    /**
     * 商品选中状态改变
     *
     * @param productInfoList 页面上所有商品
     */
    private void updateSelection(List<ProductInfo> productInfoList) {
        // Rebuilds from scratch instead of adding or removing the tapped item, so the list always
        // matches the flags: with five rows of which rows 1 and 4 are flagged, selectList ends
        // with those two and the listener gets 2.
        selectList.clear();
        for (ProductInfo productInfo : productInfoList) {
            if (productInfo.isSelected()) {
                selectList.add(productInfo);
            }
        }
        if (productChooseListener != null) {
            productChooseListener.onSelectionChanged(selectList.size());
        }
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView toggleView;
        public EditProductView productView;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            toggleView = itemView.findViewById(R.id.toggle);
            productView = itemView.findViewById(R.id.product_view);
        }
    }

    public class ProductAdapter extends AbsAdapter<ProductInfo> {
        private Context context;

        public ProductAdapter(Context context) {
            this.context = context;
        }

        /**
         * Every position is its own view type, so RecyclerView never reuses a holder from one
         * position at another and each row gets its own inflated layout.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new ProductViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.decoration_add_product_item2, parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
            final ProductInfo product = getItem(position);
            // The icon is set from the item's flag on every bind, which is what lets
            // notifyItemChanged after a toggle redraw it.
            if (product.isSelected()) {
                productViewHolder.toggleView.setImageResource(R.drawable.bzui_icon_item_choose_on);
            } else {
                productViewHolder.toggleView.setImageResource(R.drawable.bzui_icon_item_choose_off);
            }

            productViewHolder.productView.setData(product);
            productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flip, redraw this row, then recount over the whole adapter list; for a row
                    // that was unselected the flag becomes true and the reported count rises by
                    // one.
                    final boolean newValue = !product.isSelected();
                    product.setSelected(newValue);
                    ProductAdapter.this.notifyItemChanged(position);
                    updateSelection(getDataList());
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy, so it changes on every toggle and refresh.
     */
    public List<ProductInfo> getSelectList() {
        return selectList;
    }

    public DecorationProductAddActivity2.OnProductChooseListener getOnProductChooseListenerListener() {
        return productChooseListener;
    }

    public void setOnProductChooseListenerListener(DecorationProductAddActivity2.OnProductChooseListener listener) {
        this.productChooseListener = listener;
    }
}
