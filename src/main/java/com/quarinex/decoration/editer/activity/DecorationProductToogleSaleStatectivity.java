/*
 * Lists products through the refresh base class, lets the user mark at most one of them, and sends
 * that choice to the presenter to change its sale state. The presenter gets the intent extras, the
 * pool id and store ids sent by the pool editor, in onCreate. Selection lives in two places: the
 * selected flag on each ProductInfo and the selectedProducts list rebuilt from those flags. The
 * confirm button's enabled state and label follow that list. The presenter reports back through
 * showPublishSuccess and clearSelection.
 */
package com.quarinex.decoration.editer.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.dialog.BaseConfirmDialog;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.editer.presenter.DecorationProductToogleSaleStateContract;
import com.quarinex.decoration.editer.presenter.DecorationProductToogleSaleStatePresenter;
import com.quarinex.decoration.editer.view.EditProductView;
import com.quarinex.decoration.view.RecycleViewDivider;
import com.quarinex.monitor.Monitor;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import listener.ConfirmDialogListener;
import util.DensityUtil;
import annotations.Route;

@Route(path = "decoration_toggle_sale_stat")
public class DecorationProductToogleSaleStatectivity extends BaseRecyclerRefreshActivity<DecorationProductToogleSaleStateContract.View, DecorationProductToogleSaleStatePresenter, ProductInfo>
        implements DecorationProductToogleSaleStateContract.View {

    @BindView(4329)
    public TextView confirm;
    private RecyclerView.AdapterDataObserver adapterObserver;
    /**
     * Rebuilt by collectSelected after every tap; with the single-choice click handler it holds
     * zero or one product.
     */
    private List<ProductInfo> selectedProducts = new ArrayList<>();

    @Override
    public DecorationProductToogleSaleStatePresenter createPresenter() {
        return new DecorationProductToogleSaleStatePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnableLoadMore(false);
        mPresenter.setBundle(getIntent().getExtras());
        RecycleViewDivider itemDecoration = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(5.0F),
                mContext.getResources().getColor(R.color.material_bg));
        getRvContent().addItemDecoration(itemDecoration);
        StatusBarUtils.setStatusBarDrawable(this, getTitleBarLayout(), R.drawable.decoration_icon_status_bg, 255, true);
        TitleBarUtils.setTitleBar(getTitleBarLayout(), this, "商品上架", null, true);
        // Stays disabled until collectSelected finds a selected product.
        confirm.setEnabled(false);
        // This assigns a static field, so the no-more text changes for every ClassicsFooter in the
        // process, not only on this screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The observer is created together with the adapter in setRecyclerAdapter, so only the
        // adapter is checked.
        if (getRecyclerAdapter() != null) {
            getRecyclerAdapter().unregisterAdapterDataObserver(adapterObserver);
        }
    }

    @Override
    public void clearSelection() {
        // Part of the view contract; puts the list and button back to their state before any
        // selection.
        selectedProducts.clear();
        confirm.setEnabled(false);
        confirm.setText(R.string.decoration_edit_product_toogle_sale_state);
    }

    @OnClick(4329)
    public void selectFinish() {
        // Confirm is disabled while nothing is selected, so this normally receives one product.
        mPresenter.toggleSaleState(selectedProducts);
    }

    @Override
    public void showPublishSuccess() {
        String desc = "商品上架成功，会有一分钟左右延迟，无需重复操作";
        // A one-button notice: both listener callbacks are empty, so confirming only dismisses the
        // dialog.
        BaseConfirmDialog.newInstance(desc, false, false, "", "确定", new ConfirmDialogListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        }).show(getSupportFragmentManager(), null);
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new ProductAdapter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_product_toogle_sale_state;
    }

    @Override
    public void setRecyclerAdapter() {
        super.setRecyclerAdapter();
        adapterObserver = new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                // Only onChanged is overridden, so confirm visibility follows full data-set
                // changes such as notifyDataSetChanged and stays hidden while the list is empty.
                confirm.setVisibility(getRecyclerAdapter().getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }
        };
        getRecyclerAdapter().registerAdapterDataObserver(adapterObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.editer.activity.DecorationProductToogleSaleStatectivity",
                "com.quarinex.decoration.editer.activity.DecorationProductToogleSaleStatectivity", "onResume", false,
                new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Rebuilds the selection from the items' flags rather than tracking taps. Example: one flagged
     * product enables confirm and formats the counted label with 1, while none disables it and
     * restores the plain label.
     */
    private void collectSelected(List<ProductInfo> dataList) {
        selectedProducts.clear();
        for (ProductInfo product : dataList) {
            if (product.isSelected()) {
                selectedProducts.add(product);
            }
        }
        if ((selectedProducts != null) && !selectedProducts.isEmpty()) {
            confirm.setEnabled(true);
            confirm.setText(getResources().getString(R.string.decoration_edit_product_toogle_sale_state_num, selectedProducts.size()));
        } else {
            confirm.setEnabled(false);
            confirm.setText(R.string.decoration_edit_product_toogle_sale_state);
        }
    }

    public class ProductAdapter extends AbsAdapter<ProductInfo> {
        private Context context;

        public ProductAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getItemViewType(final int position) {
            // Using the position as the view type gives each row its own type, so RecyclerView
            // reuses a holder only for the same position.
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater li = LayoutInflater.from(context);
            return new ProductViewHolder(li.inflate(R.layout.decoration_add_product_item, parent, false));

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProductViewHolder productVH = (ProductViewHolder) holder;
            ProductInfo product = getItem(position);
            if (product.isSelected()) {
                productVH.toggleView.setImageResource(R.drawable.bzui_icon_item_choose_on);
            } else {
                productVH.toggleView.setImageResource(R.drawable.bzui_icon_item_choose_off);
            }
            productVH.productView.setData(product);

            // The listener captures this row's product, so a tap acts on the item bound here.
            productVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice: every flag is cleared, then the tapped product gets the
                    // opposite of its old value. Tapping B while A is selected leaves only B
                    // selected; tapping the selected A again leaves nothing selected and disables
                    // confirm.
                    boolean wasSelected = product.isSelected();
                    selectedProducts.clear();
                    for (ProductInfo info : getDataList()) {
                        info.setSelected(false);
                    }
                    product.setSelected(!wasSelected);
                    collectSelected(getDataList());
                    // A full refresh redraws every row's toggle icon and fires the observer that
                    // sets confirm's visibility.
                    notifyDataSetChanged();
                }
            });

        }

    }

    /**
     * Looks up the toggle icon and product view once per holder, so binding does not search the
     * view tree.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ImageView toggleView;
        public EditProductView productView;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            toggleView = (ImageView) itemView.findViewById(R.id.toggle);
            productView = (EditProductView) itemView.findViewById(R.id.product_view);
        }
    }

}
