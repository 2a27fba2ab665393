/*
 * Shows a list of products for a return, lets the user mark them, and then adds the marked ones to
 * the cart one at a time. Tapping a row either toggles its mark or, for multi-specification or
 * lot-controlled products, opens another screen. Edited rows come back through a NormalReturnEvent
 * on the event bus and replace the row with the same SKU id. The confirm button copies the marked
 * rows into selectedRows and calls processNext. Each presenter callback advances addIndex and
 * calls processNext again, so adds are issued in sequence. Once every marked row is handled, the
 * screen posts a type-1 event and closes, unless every add failed.
 */
package com.quarinex.pos.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.event.NormalReturnEvent;
import com.quarinex.pos.model.AddBatchInfo;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.presenter.PosNormalSelectProductContract;
import com.quarinex.pos.presenter.PosNormalSelectProductPresenter;
import com.quarinex.pos.view.LineView;
import com.quarinex.router.Router;
import pricing.PriceFormatter;
import annotations.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "normalreturnchoiceproduct")
public class PosNormalReturnChoiceProductActivity extends BSBaseActivity<PosNormalSelectProductContract.View, PosNormalSelectProductPresenter> implements PosNormalSelectProductContract.View {

    @BindView(R.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.comfirm)
    public TextView comfirm;
    private GoodsAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Products shown in the list, taken from the products extra when it has rows and otherwise
     * empty.
     */
    private ArrayList<QueryGoodsResponse.ProductsBean.RowsBean> rows = new ArrayList<>();

    private QueryGoodsResponse.ProductsBean products;
    private boolean isZenPin;
    private String posId;
    private String userId;

    /**
     * Rows that were marked when confirm was pressed; processNext walks this list by addIndex.
     */
    private ArrayList<QueryGoodsResponse.ProductsBean.RowsBean> selectedRows = new ArrayList<>();
    /**
     * Number of rows marked when confirm was pressed; processNext finishes once addIndex reaches
     * it.
     */
    private int totalCount;
    /**
     * Index into selectedRows of the next product to add; every success callback and every failure
     * callback advances it by one.
     */
    private int addIndex;
    /**
     * Adds reported as failed; if this equals totalCount the screen stays open, otherwise the
     * count is shown and the screen closes.
     */
    private int failCount;
    /**
     * When true, a tap only toggles the row and the batch add call is used; returning events also
     * resume processNext.
     */
    private boolean isNewAddCart;
    /**
     * Starts from the intent and is overwritten by each edited-row event; when isZenPin is set it
     * chooses the batch add over addGift.
     */
    private boolean isYpdm;

    @Override
    public void showError(String s) {
        // A failed add still counts as handled, so the sequence moves on instead of stopping;
        // showGiftError does the same.
        addIndex++;
        failCount++;
        processNext();
    }

    @Override
    public void showGiftError(String s) {
        addIndex++;
        failCount++;
        processNext();
    }

    @Override
    public void onCartAdded() {
        // A success only advances the index and leaves failCount untouched.
        addIndex++;
        processNext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_list_commit_activity;
    }

    @Override
    public void onGiftAdded() {
        addIndex++;
        processNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarBackground(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "选择商品");
        // Registering here lets onEventMainThread receive edited rows; the registration is removed
        // in onDestroy.
        EventBusHelper.register(mContext);
        products = (QueryGoodsResponse.ProductsBean) getIntent().getSerializableExtra("products");
        if (products != null) {
            if (products.getRows() != null) {
                rows = (ArrayList<QueryGoodsResponse.ProductsBean.RowsBean>) products.getRows();
            }
        }
        posId = getIntent().getStringExtra("posid");
        userId = getIntent().getStringExtra("uid");
        isZenPin = getIntent().getBooleanExtra("isZenPin", false);
        isYpdm = getIntent().getBooleanExtra("isYpdm", false);
        isNewAddCart = getIntent().getBooleanExtra("isNewAddCart", false);
        // The presenter needs the user and POS ids before processNext issues any add call.
        getPresenter().setUserInfo(userId, posId);

        adapter = new GoodsAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rows == null) {
                    finishActivity();
                }

                // The counters are reset on every press, so pressing confirm again restarts from
                // the first marked row.
                totalCount = 0;
                failCount = 0;
                for (QueryGoodsResponse.ProductsBean.RowsBean row : rows) {
                    if (row.isSelect()) {
                        totalCount++;
                    }
                }
                // With nothing marked, a toast is shown and no request is sent.
                if (totalCount == 0) {
                    showToast("未选择商品");
                    return;
                } else {
                    addIndex = 0;
                    selectedRows.clear();
                    for (QueryGoodsResponse.ProductsBean.RowsBean row : rows) {
                        if (row.isSelect()) {
                            selectedRows.add(row);
                        }
                    }
                    // The progress indicator stays visible until processNext sees addIndex equal
                    // to totalCount.
                    showLoadingProgress();

                    processNext();
                }

            }
        });
    }

    // Adds the selected products one at a time; once all are handled, reports failures and closes.
    private void processNext() {

        // Example: three marked rows with one failure take addIndex through 0, 1, 2 and 3. At 3
        // the run ends, failCount 1 is shown in a toast, and a type-1 event is posted before the
        // screen closes. The size check skips the add when selectedRows is shorter than
        // totalCount.
        if (totalCount != addIndex) {
            if (selectedRows.size() > addIndex) {
                addProduct(selectedRows.get(addIndex));
            }
        } else {
            hideLoadingProgress();
            // When all adds fail, only a toast is shown and no event is posted, so the screen
            // stays open and confirm can be pressed again.
            if (failCount == totalCount) {
                showToast("商品加购失败");
            } else {
                if (failCount != 0) showToast(failCount + "个商品加购失败");
                NormalReturnEvent event = new NormalReturnEvent();
                event.setType(1);
                EventBusHelper.post(event);
                finishActivity();
            }
        }
    }


    /**
     * Chooses the presenter call. Without isZenPin it uses the batch add in the new flow and
     * addToCart otherwise. With isZenPin it uses the batch add when isYpdm is set and addGift
     * otherwise.
     */
    private void addProduct(QueryGoodsResponse.ProductsBean.RowsBean row) {

        if (!isZenPin) {
            if (isNewAddCart) {
                getPresenter().addToCartWithBatch(row);
            } else {
                getPresenter().addToCart(row);
            }
        } else {
            if (isYpdm) {
                getPresenter().addToCartWithBatch(row);
            } else {
                getPresenter().addGift(row);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(mContext);
    }

    public class GoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public GoodsAdapter(Context mContext) {
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.pos_item_select_goods, parent, false);
            return new GoodsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            QueryGoodsResponse.ProductsBean.RowsBean row = rows.get(position);

            goodsViewHolder.selectIcon.setImageResource(row.isSelect() ? R.drawable.pos_btn_chose_on : R.drawable.pos_btn_chose_off);
            goodsViewHolder.titleView.setText(row.getSkuTitle());
            goodsViewHolder.barcodeView.setDate(Html.fromHtml("条形码："), row.getSkuBarCode(), 60);
            // Html.fromHtml makes the character reference in the label render as a character; the
            // price gets a currency sign before the PriceFormatter output.
            goodsViewHolder.priceView.setDate(Html.fromHtml("单&#12288;价："), "¥" + PriceFormatter.format(row.getAreaPrice()), 60, 0, R.color.line_color_DE302E);
            // The divider under the last row is hidden.
            if (position == rows.size() - 1) {
                goodsViewHolder.lineView.setVisibility(View.GONE);
            } else {
                goodsViewHolder.lineView.setVisibility(View.VISIBLE);
            }

            goodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows with measure property 2 are rejected with a toast before any other
                    // handling.
                    if (row.getMeasureProperty() == 2) {
                        showToast("称重商品不支持加入购物车");
                        return;
                    }

                    // In the new add-cart flow a tap only toggles the mark. It first clears batch
                    // info on the row and on each bundled item, so no earlier batch picks stay
                    // attached.
                    if (isNewAddCart) {
                        ArrayList<AddBatchInfo> addBatchInfoList = row.getAddBatchInfoList();
                        if (addBatchInfoList != null) {
                            addBatchInfoList.clear();
                        }
                        List<QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean> vecBindPo = row.getVecBindPo();
                        if (vecBindPo != null && !vecBindPo.isEmpty()) {
                            for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean item : vecBindPo) {
                                item.getAddBatchInfoList().clear();
                            }
                        }
                        row.setSelect(!row.isSelect());
                        notifyItemChanged(position);
                        return;
                    }

                    // Bundled items pass their flags up to the row. Any item with lot control 1
                    // marks the row lot-controlled, and any item with specification "0" sets the
                    // row's specification and SKU number match to "0".
                    if (row.getVecBindPo() != null && row.getVecBindPo().size() > 0) {
                        for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean bean : row.getVecBindPo()) {
                            if (TextUtils.equals("1", "" + bean.getIslotcontrolX())) {
                                row.setIslotcontrol(1);
                            }
                            if (TextUtils.equals("0", bean.getSpecificationX())) {
                                row.setSpecification("0");
                                row.setSkuNumMatch("0");
                            }
                        }
                    }

                    // When specification and SKU number match are both "0", a specification picker
                    // opens, using the suite variant when the row has bundled items, with isTuiHuo
                    // set. The row is marked with setMoreOne, and the tap returns without a
                    // redraw.
                    if (TextUtils.equals("0", row.getSpecification() + "") && TextUtils.equals("0", row.getSkuNumMatch())) {
                        row.setMoreOne(true);
                        if (row.getVecBindPo() != null && row.getVecBindPo().size() > 0) {
                            Router.getInstance().build("posproductsuitvariousspecification").withSerializable("products", row).withString("posid", posId).withString("uid", userId).withInt("index", 0).withBoolean("isZenPin", isZenPin).withBoolean("isTuiHuo", true).navigation(mContext);
                        } else {
                            Router.getInstance().build("posproductvariousspecification").withSerializable("products", row).withString("posid", posId).withString("uid", userId).withInt("index", 0).withBoolean("isZenPin", isZenPin).withBoolean("isTuiHuo", true).navigation(mContext);
                        }
                        return;
                    }
                    else if (TextUtils.equals("1", "" + row.getIslotcontrol())) {
                        if (row.getVecBindPo() != null && !row.getVecBindPo().isEmpty()) {

                            if (!row.isSelect()) {
                                // Each bundled item's return quantity is preset to its count
                                // before the multi-batch screen opens.
                                for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean item : row.getVecBindPo()) {
                                    item.setReturnNum(item.getCount());
                                }
                                Router.getInstance().build("normalreturnchoicemultiplebatch").withSerializable("info", row).withInt("addorchange", 2).navigation(mContext);
                            } else {
                                row.setSelect(false);
                                for (QueryGoodsResponse.ProductsBean.RowsBean.VecBindPoBean item : row.getVecBindPo()) {
                                    item.getAddBatchInfoList().clear();
                                }
                            }
                        } else {
                            if (!row.isSelect()) {
                                Router.getInstance().build("normalreturnchoicesinglebatch").withSerializable("info", row).withInt("addorchange", 2).navigation(mContext);
                            } else {
                                row.setSelect(false);
                                row.getAddBatchInfoList().clear();
                            }
                        }
                    } else {
                        // All other rows simply toggle their mark.
                        if (row.getMeasureProperty() == 2) {
                            showToast("称重商品不支持加入购物车");
                            return;
                        } else {
                            row.setSelect(!row.isSelect());
                        }
                    }
                    // Redraws only this row so its icon shows the new mark.
                    notifyItemChanged(position);
                }
            });
        }

    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        private ImageView selectIcon;
        private TextView titleView;
        private LineView barcodeView;
        private LineView priceView;
        private View lineView;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_select);
            titleView = itemView.findViewById(R.id.tv_title);
            barcodeView = itemView.findViewById(R.id.tv_barcode);
            priceView = itemView.findViewById(R.id.tv_price);
            lineView = itemView.findViewById(R.id.line);
        }
    }

    // Replaces the edited product in the list and, in the new add-cart flow, continues adding.
    public void onEventMainThread(NormalReturnEvent event) {
        if (event == null) return;
        // Only types 4, 7, 8 and 9 carry an edited row back; other types are ignored.
        if (event.getType() == 4
                || event.getType() == 7
                || event.getType() == 8
                || event.getType() == 9) {
            isYpdm = event.isYpdm();
            QueryGoodsResponse.ProductsBean.RowsBean object = (QueryGoodsResponse.ProductsBean.RowsBean) event.getObject();
            if (object == null) return;
            // Replaces the row with the same SKU id at its old position. If no row matches,
            // position stays 0 and the object is inserted at the top without removing anything.
            int position = 0;
            for (int i = 0; i < rows.size(); i++) {
                if (TextUtils.equals(rows.get(i).getSkuId(), object.getSkuId())) {
                    position = i;
                    rows.remove(i);
                    break;
                }
            }
            rows.add(position, object);
            adapter.notifyItemChanged(position);
            // In the new flow the copied selection also gets the edited object. processNext then
            // continues from the current addIndex, or ends the run if all rows are handled.
            if (isNewAddCart) {
                for (int i = 0; i < selectedRows.size(); i++) {
                    QueryGoodsResponse.ProductsBean.RowsBean row = selectedRows.get(i);
                    if (row == null) {
                        continue;
                    }
                    if (TextUtils.equals(row.getSkuId(), object.getSkuId())) {
                        selectedRows.set(i, object);
                        break;
                    }
                }
                processNext();
            }
        }
    }

    @Override
    public PosNormalSelectProductPresenter createPresenter() {
        return new PosNormalSelectProductPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The referral URL extra, when present, is passed to the monitor on each resume.
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosNormalReturnChoiceProductActivity",
                "com.quarinex.pos.activity.PosNormalReturnChoiceProductActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
