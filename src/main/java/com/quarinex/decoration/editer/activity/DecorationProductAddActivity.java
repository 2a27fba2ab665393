/*
 * Lets the user search a product list by keyword, tick any number of rows, and send the ticked
 * products out as a ProductSelectionHolder event before finishing with RESULT_OK. A search starts
 * from the search button, the keyboard's search action or the clear icon. Each route hides the
 * keyboard, shows a loading indicator and asks the presenter to refresh, and getKeyWords exposes
 * the field's current text to the view contract. The tick state lives on each ProductInfo, and
 * every tap rebuilds selectedProducts from the adapter's data, which then sets the confirm
 * button's enabled state and count label. A data observer registered in setRecyclerAdapter shows
 * the confirm button only while the list has rows, and onDestroy unregisters it.
 */
package com.quarinex.decoration.editer.activity;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationProductEditContract;
import com.quarinex.decoration.editer.presenter.DecorationProductEditPresenter;
import com.quarinex.decoration.editer.view.EditProductView;
import com.quarinex.decoration.utils.MenuNavigator;
import com.quarinex.decoration.view.RecycleViewDivider;
import com.quarinex.monitor.Monitor;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import decoration.model.ProductSelectionHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import annotations.Route;
import util.DensityUtil;

/**
 * 用于添加商品
 *
 */
@Route(path = "decoration_add_product")
public class DecorationProductAddActivity extends BaseRecyclerRefreshActivity<DecorationProductEditContract.View, DecorationProductEditPresenter, ProductInfo> implements DecorationProductEditContract.View {


    @BindView(R2.id.tv_product_search)
    public TextView tvProductSearch;

    @BindView(R2.id.et_product_keyswords)
    public EditText editProductKeysWord;

    @BindView(R2.id.iv_clear)
    public ImageView ivClear;

    @BindView(R2.id.tv_confirm)
    public TextView confirm;
    /**
     * Filled only by updateSelection, which clears and refills it in place rather than replacing
     * it. This same instance is what selectFinish puts into the event.
     */
    private List<ProductInfo> selectedProducts;
    /**
     * Created in setRecyclerAdapter and unregistered in onDestroy.
     */
    private RecyclerView.AdapterDataObserver adapterDataObserver;


    public DecorationProductAddActivity() {
        selectedProducts = new ArrayList<>();
    }

    @Override
    public DecorationProductEditPresenter createPresenter() {
        return new DecorationProductEditPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {

        return new ProductAdapter(mContext);
    }

    @Override
    public String getKeyWords() {
        return editProductKeysWord.getText().toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_product_add;
    }


    /**
     * 初始化界面
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds a 5 dp gap between rows, converted to pixels and painted in the material background
        // colour.
        RecycleViewDivider cd =
                new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(5), mContext.getResources().getColor(R.color.material_bg));
        getRvContent().addItemDecoration(cd);

        StatusBarUtils.setStatusBarBackgroundWithAlpha(this, getTitleBarLayout(),
                R.drawable.decoration_icon_status_bg, 255, true);
        TitleBarUtils.setTitleBar(getTitleBarLayout(), this, "添加商品", null, true);

        // Stays disabled until updateSelection finds at least one ticked product.
        confirm.setEnabled(false);

        // This is a static field, so the new text is set on the footer class for the whole
        // process, not just for this screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了";
        // throttleFirst passes the first click and drops any others within 1500 ms, so a burst of
        // taps starts only one refresh.
        RxView.clicks(tvProductSearch)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(DecorationProductAddActivity.this::onSearchEvent);
        editProductKeysWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //刷新
                    refreshList();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        RxView.clicks(ivClear).throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(DecorationProductAddActivity.this::onClearEvent);

        editProductKeysWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s)) {
                    // INVISIBLE keeps the icon's space in the layout, so the text field does not
                    // shift when the icon appears.
                    ivClear.setVisibility(View.INVISIBLE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        View breadTextView = findViewById(R.id.tv_productmanage);
        RxView.clicks(breadTextView).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Opens the goods management screen through the presenter's view.
                new MenuNavigator(mPresenter.getView()).navigateToMyGoods();
            }
        });
    }

    private void clearSearch() {
        // The text is emptied first, so the refresh that follows runs with an empty keyword.
        editProductKeysWord.setText("");
        refreshList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when an adapter exists, so the call never goes through null.
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().unregisterAdapterDataObserver(adapterDataObserver);
        }
    }

    @OnClick(R2.id.tv_confirm)
    public void selectFinish() {

        // Hands over the live selectedProducts list. Nothing checks for an empty list here,
        // because the button stays disabled while nothing is ticked.
        ProductSelectionHolder event = new ProductSelectionHolder();
        event.setList(selectedProducts);
        EventBusHelper.post(event);

        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void setRecyclerAdapter() {
        // super must run first, so that getRecyclerAdapter returns the new adapter before the
        // observer is attached.
        super.setRecyclerAdapter();
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // onChanged fires for whole-set notifications such as notifyDataSetChanged, not
                // for notifyItemChanged, so tick taps do not change this visibility.
                confirm.setVisibility(getRecyclerAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        };


        getRecyclerAdapter().registerAdapterDataObserver(adapterDataObserver);
    }



    private void onSearchEvent(Object obj) throws Exception {
        refreshList();
    }

    private void onClearEvent(Object obj) throws Exception {
        clearSearch();
    }


    private void refreshList() {
        // Every search path ends here: the keyboard is hidden, loading is shown, and then the
        // presenter reloads.
        KeyboardUtils.hideSoftInput(editProductKeysWord);
        showLoadingProgress();
        mPresenter.onRefresh();
    }


    public class ProductAdapter extends AbsAdapter<ProductInfo> {


        private Context context;

        public ProductAdapter(Context context) {
            this.context = context;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(context).inflate(R.layout.decoration_add_product_item, parent, false);
            return new ProductViewHolder(root);
        }


        @Override
        public int getItemViewType(int position) {
            // Using the position as the view type gives each row its own type, so RecyclerView
            // only reuses a holder for that same position.
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            // The tick icon is chosen from the model on every bind, so a rebound row shows the
            // model's current state.
            ProductInfo model = (ProductInfo) getItem(position);
            if (model.isSelected()) {
                viewHolder.toggleView.setImageResource(R.drawable.bzui_icon_item_choose_on);
            } else {
                viewHolder.toggleView.setImageResource(R.drawable.bzui_icon_item_choose_off);
            }
            viewHolder.productView.setData(model);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the model, redraws only this row, then recomputes the whole selection.
                    // For example, with rows A, B and C and both A and C ticked, updateSelection
                    // keeps two products and the button shows the count format filled with 2.
                    model.setSelected(!model.isSelected());
                    notifyItemChanged(position);
                    updateSelection(getDataList());
                }
            });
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

    private void updateSelection(List<ProductInfo> list) {
        // Rebuilt from scratch on every tap, so an untick needs no separate removal step.
        this.selectedProducts.clear();
        for (ProductInfo product : list) {
            if (product.isSelected()) {
                this.selectedProducts.add(product);
            }
        }

        if (this.selectedProducts == null || this.selectedProducts.isEmpty()) {
            confirm.setEnabled(false);
            confirm.setText(R.string.decoration_edit_confirm);
        } else {
            confirm.setEnabled(true);
            // The count is formatted into decoration_edit_confirm_num; an empty selection falls
            // back to the plain label above.
            confirm.setText(getResources().getString(R.string.decoration_edit_confirm_num, selectedProducts.size()));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reads the referring URL from the "key_refer_url" extra, or uses null when there is no
        // intent, and reports this screen's onResume entry to Monitor with it.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.editer.activity.DecorationProductAddActivity", "com.quarinex.decoration.editer.activity.DecorationProductAddActivity", "onResume", false, new Object[]{}, null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
