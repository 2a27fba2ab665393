/*
 * Product picker that adds category and brand filters to a keyword search. Filter taps ask the
 * presenter for choices, which come back through showCategoryList and showBrandList and open
 * dialogs; the dialogs' picks return as event-bus holders handled by the onEventMainThread
 * methods, which set a label, push the id into the presenter and reload. Search and clear set the
 * presenter's key and reload while keeping the selection. Row taps toggle a flag and rebuild
 * selectList, whose items getSelectList converts into ProductInfo for the host, and load results
 * toggle the list area's visibility.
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
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.activity.DecorationProductAddActivity2;
import com.quarinex.decoration.editer.dialog.SelectBrandDialog;
import com.quarinex.decoration.editer.dialog.SelectCategoryDialog;
import com.quarinex.decoration.editer.model.PTProductResponse;
import com.quarinex.decoration.editer.model.ProductBrandResponse;
import com.quarinex.decoration.editer.model.ProductCategoryInfo;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationPTProductContract;
import com.quarinex.decoration.editer.presenter.DecorationPTProductPresenter;
import com.quarinex.decoration.editer.view.EditProductView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import decoration.model.BrandListHolder;
import decoration.model.CategoryInfoHolder;
import decoration.model.CategoryLevelHolder;
import decoration.model.LastCategoryListHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DecorationPTProductFragment extends BaseRecyclerRefreshFragment<DecorationPTProductContract.View,
        DecorationPTProductPresenter, PTProductResponse.PTProductInfo> implements DecorationPTProductContract.View {

    @BindView(R2.id.pinglei)
    public TextView tvPinglei;

    @BindView(R2.id.pingpai)
    public TextView tvPingpai;
    @BindView(R2.id.edit_product_keys_word)
    public EditText editProductKeysWord;
    @BindView(R2.id.iv_clear)
    public ImageView ivClear;
    @BindView(R2.id.tv_product_search)
    public TextView tvProductSearch;
    @BindView(R2.id.srl_layout)
    public SmartRefreshLayout smartRefreshLayout;


    /**
     * Set by the host and may be null, so each notify is guarded.
     */
    private DecorationProductAddActivity2.OnProductChooseListener productChooseListener;

    /**
     * Rebuilt only by updateSelection; search and clear leave it as it is.
     */
    private List<PTProductResponse.PTProductInfo> selectList = new ArrayList<>();

    /**
     * Static accessors for the presenter field, used from the anonymous click consumers below;
     * both this and presenterOfBrand return the same presenter.
     */
    public static ExBasePresenter presenterOf(DecorationPTProductFragment fragment) {
        return fragment.mPresenter;
    }


    public static ExBasePresenter presenterOfBrand(DecorationPTProductFragment fragment) {
        return fragment.mPresenter;
    }


    /**
     * Takes a raw List and passes it to updateSelection unchecked, so the caller must pass
     * PTProductInfo items.
     */
    public static void updateSelectList(DecorationPTProductFragment fragment, List products) {
        fragment.updateSelection(products);
    }

    @Override
    public DecorationPTProductPresenter createPresenter() {
        // Also stores the new presenter in mPresenter directly, in addition to returning it to the
        // base class.
        mPresenter = new DecorationPTProductPresenter();
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_fragment_add_pt_product;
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
        // Registers for the holder events handled by the onEventMainThread methods; the matching
        // unregister is in onDestroy.
        EventBusHelper.register(this);

        RxView.clicks(tvProductSearch)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onSearchTriggered);
        editProductKeysWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard search takes the same path as the search button; false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SearchData();
                }
                return false;
            }
        });
        RxView.clicks(ivClear)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(this::onClearTriggered);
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
        // Starts the category chain with an empty id; the list returns through showCategoryList,
        // and each CategoryLevelHolder later asks for the level under the picked item.
        RxView.clicks(tvPinglei)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ((DecorationPTProductPresenter) DecorationPTProductFragment.presenterOf(DecorationPTProductFragment.this)).loadCategories("");
                    }
                });
        RxView.clicks(tvPingpai)
                .throttleFirst(1500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The cache starts empty, so the first tap fetches through the presenter
                        // and showBrandList opens the dialog; later taps reuse the cached list
                        // without another request.
                        if (brandList == null || brandList.isEmpty()) {
                            ((DecorationPTProductPresenter) DecorationPTProductFragment.presenterOfBrand(DecorationPTProductFragment.this)).getBrandList();
                        } else {
                            SelectBrandDialog.newInstance(brandList).show(getFragmentManager(), "");
                        }
                    }
                });
        return root;
    }

    private SelectBrandDialog brandDialog;
    private SelectCategoryDialog categoryDialog;

    /**
     * A holder with info sets the label and brand id, one without resets the default label and an
     * empty id. A non-null full list replaces the cache, and either way the list reloads with the
     * new filter.
     */
    public void onEventMainThread(BrandListHolder holder) {
        if (holder == null) {
            return;
        }
        if (holder.getInfo() != null) {
            tvPingpai.setText(holder.getInfo().getBrandName());
            mPresenter.setBrandId(holder.getInfo().getBrandId());
        } else {
            tvPingpai.setText("选择品牌");
            mPresenter.setBrandId("");
        }
        if (holder.getAllList() != null) {
            brandList = holder.getAllList();
        }
        mPresenter.onRefresh();
    }

    /**
     * Same pattern for the final category pick: label and category id from the holder's info, or
     * the defaults when it has none, then reload.
     */
    public void onEventMainThread(CategoryInfoHolder holder) {
        if (holder == null) {
            return;
        }
        if (holder.getInfo() != null) {
            tvPinglei.setText(holder.getInfo().getName());
            mPresenter.setCategoryId(holder.getInfo().getNavId());
        } else {
            tvPinglei.setText("选择品类");
            mPresenter.setCategoryId("");
        }
        mPresenter.onRefresh();
    }


    /**
     * Loads the level under the picked item by its navId; the holder's info must be non-null, as
     * it is read without a check.
     */
    public void onEventMainThread(CategoryLevelHolder levelHolder) {
        if (levelHolder == null) {
            return;
        }
        mPresenter.loadCategories(levelHolder.getInfo().getNavId());

    }


    /**
     * Filled by showBrandList and by brand events; a null or empty value makes the next brand tap
     * fetch again.
     */
    public ArrayList<ProductBrandResponse.ProductBrand> brandList = new ArrayList<>();

    @Override
    public void showBrandList(ArrayList<ProductBrandResponse.ProductBrand> list) {
        brandList = list;
        SelectBrandDialog.newInstance(list).show(getFragmentManager(), "");
    }

    @Override
    public void showCategoryList(ArrayList<ProductCategoryInfo> list) {
        // While the category dialog is showing, a new level is posted to it as a
        // LastCategoryListHolder instead of stacking a second dialog; otherwise a fresh dialog is
        // created and kept. For example, the first tap opens the dialog, and picking a level loads
        // its children, which arrive here while the dialog is visible and are posted to it.
        if (categoryDialog != null && categoryDialog.isVisible()) {
            LastCategoryListHolder holder = new LastCategoryListHolder();
            holder.setLastList(list);
            EventBusHelper.post(holder);
        } else {
            categoryDialog = SelectCategoryDialog.newInstance(list);
            categoryDialog.show(getFragmentManager(), "");
        }
    }

    private void onClearTriggered(Object o) throws Exception {
        clearSearchAndRefresh();
    }

    private void onSearchTriggered(Object o) throws Exception {
        SearchData();
    }

    /**
     * Reports the current count without clearing the selection, hides the keyboard, copies the box
     * text into the presenter's key and reloads. Blank text gives an empty key; other text is
     * passed untrimmed.
     */
    public void SearchData() {
        if (productChooseListener != null) {
            productChooseListener.onSelectionChanged(selectList.size());
        }
        KeyboardUtils.hideSoftInput(editProductKeysWord);
        String key = editProductKeysWord.getText().toString();
        if (TextUtils.isEmpty(key)) {
            mPresenter.setKey("");
        } else {
            mPresenter.setKey(editProductKeysWord.getText().toString());
        }
        mPresenter.onRefresh();
    }

    private void clearSearchAndRefresh() {
        // setText fires the watcher, which hides the clear icon, and then search runs with an
        // empty key; the brand and category filters are kept.
        editProductKeysWord.setText("");
        SearchData();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new PTProductAdapter(mContext);
    }

    /**
     * Messages from the presenter are dropped.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * 商品选中状态改变
     *
     * @param productInfoList 页面上所有商品
     */
    private void updateSelection(List<PTProductResponse.PTProductInfo> productInfoList) {
        // Recounts from every item's flag instead of adjusting by one, so the list matches the
        // rows: three flagged rows give three entries and a count of 3.
        selectList.clear();
        for (PTProductResponse.PTProductInfo productInfo : productInfoList) {
            if (productInfo.isSelect()) {
                selectList.add(productInfo);
            }
        }
        if (productChooseListener != null) {
            productChooseListener.onSelectionChanged(selectList.size());
        }
    }


    @Override
    public void onDestroy() {
        // Pairs with the register in onCreateView and runs before the base class teardown.
        EventBusHelper.unregister(this);
        super.onDestroy();

    }

    public class PTProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView toggleView;
        public EditProductView productView;

        public PTProductViewHolder(@NonNull View itemView) {
            super(itemView);
            toggleView = itemView.findViewById(R.id.toggle);
            productView = itemView.findViewById(R.id.product_view);
        }
    }

    public class PTProductAdapter extends AbsAdapter<PTProductResponse.PTProductInfo> {
        private Context context;

        public PTProductAdapter(Context context) {
            this.context = context;
        }

        /**
         * Each position is its own view type, so holders are never shared between positions.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new PTProductViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.decoration_add_product_item2, parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            PTProductViewHolder productViewHolder = (PTProductViewHolder) viewHolder;
            final PTProductResponse.PTProductInfo product = getItem(position);
            if (product.isSelect()) {
                productViewHolder.toggleView.setImageResource(R.drawable.bzui_icon_item_choose_on);
            } else {
                productViewHolder.toggleView.setImageResource(R.drawable.bzui_icon_item_choose_off);
            }

            // setData2 takes the PT item type; the toggle icon above is reset from the item's flag
            // on every bind.
            productViewHolder.productView.setData2(product);
            productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flip the flag, redraw this row, then recount through the static helper over
                    // the whole adapter list.
                    final boolean newValue = !product.isSelect();
                    product.setSelect(newValue);
                    PTProductAdapter.this.notifyItemChanged(position);
                    updateSelectList(DecorationPTProductFragment.this, getDataList());
                }
            });
        }

    }


    @Override
    public void getDataSuccess() {
        // Success shows the list area; failure uses GONE, which hides the refresh layout and
        // removes it from the layout.
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFailed() {
        smartRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void getCategoryListFailed() {

    }

    /**
     * Builds new ProductInfo objects on each call: name, id, picture and reference price are
     * copied, selected is set true, source is 1 and profit takes the commission. Two selected
     * items give a new list of two, and since the list and objects are new, edits to them do not
     * reach selectList.
     */
    public ArrayList<ProductInfo> getSelectList() {
        ArrayList<ProductInfo> infoArrayList = new ArrayList<>();
        for (PTProductResponse.PTProductInfo info : selectList) {
            ProductInfo product = new ProductInfo();
            product.setSkuName(info.getSkuName());
            product.setSkuId(info.getSkuId());
            product.setSkuPicUrl(info.getPicUrl());
            product.setSkuReferPrice(info.getReferPrice());
            product.setSelected(true);
            product.setSource(1L);
            product.setProfit(info.getCommission());
            infoArrayList.add(product);
        }
        return infoArrayList;
    }

    public DecorationProductAddActivity2.OnProductChooseListener getOnProductChooseListenerListener() {
        return productChooseListener;
    }

    /**
     * Must be set before the user taps rows for counts to reach the host; counts reported earlier
     * are not sent again.
     */
    public void setOnProductChooseListenerListener(DecorationProductAddActivity2.OnProductChooseListener listener) {
        this.productChooseListener = listener;

    }
}
