/*
 * Lets the user pick one product, choose which of its specifications take part in an advance sale,
 * and enter a sale price and an activity stock for each before handing the result back over the
 * event bus. Tapping the choice button opens a product search route. A ProductInfoHolder event
 * then stores the SKU id and asks the presenter for specs. showSpecsList asks for goods details,
 * and showGoodsDetail opens SpecsChoiceDialog over the spec list. A SpecsProductListHolder event
 * fills selectedList, which the inner adapter renders and edits in place. Commit validates
 * selectedList and posts it with the goods details in a GoodsSpecsHolder, then finishes.
 */
package com.quarinex.decoration.marketing.activity;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.QueryGoodsResponse;
import com.quarinex.decoration.marketing.dialog.SpecsChoiceDialog;
import com.quarinex.decoration.marketing.dialog.SpecsNodataDialog;
import com.quarinex.decoration.marketing.dialog.SpecsNotImportDialog;
import com.quarinex.decoration.marketing.model.GoodsCategoryTreeModel;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.ImportGoodsResponse;
import com.quarinex.decoration.marketing.model.SpecsProductInfo;
import com.quarinex.decoration.marketing.presenter.SpecsContract;
import com.quarinex.decoration.marketing.presenter.SpecsPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

import app.input.MoneyInputFilter;

import decoration.model.GoodsSpecsHolder;
import decoration.model.ProductInfoHolder;
import decoration.model.SpecsProductListHolder;

import annotations.Route;

import pricing.PriceFormatter;

/**
 * Reachable through the router under this path. The caller may pass a serializable "list" of
 * already chosen specs, a "canedit" flag (defaults to true) and an int "type" (defaults to 0).
 */
@Route(path = "specschoiceadvancdsale")
public class SpecsActivityForAdvanceSale extends BSBaseActivity<SpecsContract.View, SpecsPresenter> implements SpecsContract.View {

    @BindView(5553)
    public TitleBarLayout titleBarLayout;

    @BindView(5549)
    public LinearLayout tipsLayout;

    @BindView(4612)
    public RelativeLayout initLayout;

    @BindView(4279)
    public TextView tvChoice;

    @BindView(4339)
    public RelativeLayout contentLayout;

    @BindView(5213)
    public RecyclerView recyclerView;

    @BindView(5223)
    public TextView tvReset;

    @BindView(4326)
    public TextView tvCommit;

    private SpecsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Rows shown and edited by the adapter and posted on commit. The adapter's price and stock
     * watchers write straight into these objects, so the list always holds the latest typed
     * values.
     */
    private ArrayList<SpecsProductInfo> selectedList = new ArrayList<>();
    /**
     * Full spec list of the current product. It is kept only so showGoodsDetail can hand it to
     * SpecsChoiceDialog.
     */
    private ArrayList<SpecsProductInfo> productList = new ArrayList<>();
    /**
     * Goods details from the last showGoodsDetail call. The commit button posts this value, so it
     * is still null if the user commits a preset list without picking a product again.
     */
    private GoodsDetails.ResultBean resultBean;
    private SpecsNodataDialog noDataDialog;
    private SpecsNotImportDialog notImportDialog;
    /**
     * When false, existing specs are locked. Prices cannot be edited, reset is hidden, and
     * validation forbids lowering stock below its starting value.
     */
    private boolean canEdit;
    /**
     * SKU id from the last ProductInfoHolder event. showSpecsList reuses it to request goods
     * details for the same product.
     */
    private String skuId;
    /**
     * A value of 1 shows the tips layout and hides the reset button; any other value leaves reset
     * visible, unless canEdit is false.
     */
    private int type;

    @Override
    public SpecsPresenter createPresenter() {
        return new SpecsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_specs;
    }

    @Override
    public void showQueryResult(QueryGoodsResponse.QueryGoodsResult queryGoodsResult) {

    }

    @Override
    public void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> list) {

    }

    @Override
    public void showInfo(String info) {

    }

    @Override
    public void showSpecsList(ArrayList<SpecsProductInfo> list) {
        // Goods details are requested for the same SKU that produced this spec list. The list is
        // stored here so that showGoodsDetail can pass it to the choice dialog.
        mPresenter.loadGoodsByName(skuId);
        productList = list;
    }

    @Override
    public void showImportedGoods(ArrayList<ImportGoodsResponse.ImportGoodsInfo> list) {

    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showWarning(String msg) {
        // The message is ignored, and the no-data dialog is shown instead. noDataDialog is only
        // created in initView, so this callback relies on onCreate having run.
        noDataDialog.show(getSupportFragmentManager(),"");
    }

    @Override
    public void showLoadError(String message) {

    }

    @Override
    public void showGoodsDetail(GoodsDetails.ResultBean result) {
        // Keep the details for the commit button, then let the user tick specs from productList.
        // The ticked rows come back as a SpecsProductListHolder event.
        resultBean = result;
        SpecsChoiceDialog.newInstance(productList).show(getSupportFragmentManager(),"specsdilog");
    }

    @Override
    public void onBackPressed() {
        // Back and the title bar arrow both finish the page without posting anything, so edits
        // made here are not delivered.
        closePage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any other setup so the onEventMainThread handlers below can receive
        // results from the search page and the choice dialog. The registration is undone in
        // onDestroy.
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.color.white, 0xff, true);
        TitleBarUtils.setupTitleBar(titleBarLayout, this, "活动商品多规格设置", null, true);
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               closePage();
            }
        });


        // getSerializableExtra returns null when no list was passed. In that case an empty list is
        // used, so the adapter and validation never see null.
        selectedList = (ArrayList<SpecsProductInfo>) getIntent().getSerializableExtra("list");
        if(selectedList == null){
            selectedList = new ArrayList<>();
        }
        canEdit = getIntent().getBooleanExtra("canedit",true);
        type = getIntent().getIntExtra("type",0);

        // Must run after the extras are read, because initView branches on type, canEdit and
        // selectedList.
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports page entry to Monitor on every resume, passing the referring URL from the intent
        // when one is present.
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.SpecsActivityForAdvanceSale",
                "com.quarinex.decoration.marketing.activity.SpecsActivityForAdvanceSale", "onResume", false,
                new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    //================================================EventBus回调=============================================================
    public void onEventMainThread(ProductInfoHolder event) {
        // A newly picked product replaces the whole selection. The old rows are cleared and
        // redrawn at once, so they cannot be committed alongside the new product's specs.
        if (event == null || event.getInfo() == null){
            return;
        }
        selectedList.clear();
        adapter.notifyDataSetChanged();
        skuId = event.getInfo().getSkuId();
        mPresenter.loadSpecsByCode(skuId);
    }

    public void onEventMainThread(SpecsProductListHolder event){
        // A null or empty list is ignored, which keeps the previous selection. Otherwise only
        // items flagged as selected are copied in, so a list of five with two ticked yields two
        // rows.
        if (event == null || event.getList() == null || event.getList().isEmpty()) {
            return;
        }

        selectedList.clear();
        for(SpecsProductInfo item:event.getList()){
            if(item.isSelect()){
                selectedList.add(item);
            }
        }

        adapter.notifyDataSetChanged();
        // The content view is shown even if none of the items were ticked; in that case the list
        // area is simply empty.
        showOnlyView(contentLayout);
    }

    //================================================初始化UI=============================================================
    private boolean validateProducts(){
        // Checks rows in order and stops at the first failure with a toast naming that SKU. It
        // returns true for an empty list, so committing nothing is allowed.
        for(SpecsProductInfo product:selectedList){
            if(TextUtils.isEmpty(product.getPrice())){
                showToast(product.getSkuName()+"预售价为空");
                return false;
            }
            if(TextUtils.isEmpty(product.getStock())){
                showToast(product.getSkuName()+"库存为空");
                return false;
            }
            // 库存校验
            if (!canEdit && !TextUtils.isEmpty(product.getStock()) && !TextUtils.isEmpty(product.getOstock())) {
                if (Integer.valueOf(product.getStock()) < Integer.valueOf(product.getOstock())) {
                    showToast(product.getSkuName() + "的库存数只可追加不可减少");
                    return false;
                }
            }
        }
        return true;

    }

    private void closePage(){
        finishActivity();
    }

    /**
     * Only initLayout and contentLayout are toggled. The view passed in must be one of them, or
     * both end up hidden.
     */
    private void showOnlyView(View view){
        initLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);

        view.setVisibility(View.VISIBLE);
    }

    private void initView() {

        if(type == 1){
            tipsLayout.setVisibility(View.VISIBLE);
        }

        // The adapter reads selectedList directly rather than a copy, so every later change to
        // that list must be followed by a notify call.
        adapter = new SpecsAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // A non-empty preset list skips the initial choice screen and goes straight to editing.
        if(selectedList != null && !selectedList.isEmpty()){
            showOnlyView(contentLayout);
        }else{
            showOnlyView(initLayout);
        }

        tvChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("from",1);
                bundle.putBoolean("showService",false);
                // Opens product search. The result is expected back as a ProductInfoHolder event
                // handled above.
                Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(mContext);

            }
        });

        if(type == 1){
            tvReset.setVisibility(View.GONE);
        }else{
            tvReset.setVisibility(View.VISIBLE);
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from",1);
                    bundle.putBoolean("showService",false);
                    Router.getInstance().build("decoration_search_product_v2").with(bundle).navigation(mContext);
                }
            });
        }

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!validateProducts()){
                    return;
                }
                GoodsSpecsHolder goodsSpecsHolder = new GoodsSpecsHolder();
                goodsSpecsHolder.setGoods(resultBean);
                goodsSpecsHolder.setList(selectedList);

                // Hands the selection and goods details back to whoever is subscribed, then
                // closes. Nothing is posted if validation fails.
                EventBusHelper.post(goodsSpecsHolder);
                finishActivity();

            }
        });

        // Created here so that showWarning can show it later.
        noDataDialog = SpecsNodataDialog.getInstance();
        // Snapshots each row's starting stock into Ostock, which validateProducts uses as the
        // floor. Rows added later through the choice dialog get no snapshot, so that check skips
        // them.
        if(!canEdit){
            tvReset.setVisibility(View.GONE);
            if(selectedList != null && !selectedList.isEmpty()){
                for(SpecsProductInfo item:selectedList){
                    item.setOstock(item.getStock());
                }
            }
        }
    }

    //================================================adapter=============================================================
    public class SpecsItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView picView;
        public TextView nameView;
        public TextView specsView;
        public TextView nPriceView;
        public TextView activePriceLabel;
        public EditText activePriceEdit;
        public TextView stockLabel;
        public EditText stockEdit;
        private TextWatcher priceWatcher;
        private TextWatcher stockWatcher;

        /**
         * Price input passes through MoneyInputFilter before it reaches the watcher. The watcher
         * fields are filled in by the adapter on each bind, so they stay null until the first
         * bind.
         */
        public SpecsItemViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.pic);
            nameView = itemView.findViewById(R.id.name);
            specsView = itemView.findViewById(R.id.specs);
            nPriceView = itemView.findViewById(R.id.nprice);
            activePriceLabel = itemView.findViewById(R.id.product_active_price);
            activePriceEdit = itemView.findViewById(R.id.et_product_active_price);
            // Price input is limited by MoneyInputFilter; stock has no filter here.
            activePriceEdit.setFilters(new InputFilter[]{new MoneyInputFilter()});
            stockLabel = itemView.findViewById(R.id.product_number);
            stockEdit = itemView.findViewById(R.id.et_product_number);
        }

    }

    /**
     * Renders selectedList one row per spec. Each bind attaches fresh watchers that write price
     * and stock back into that row's SpecsProductInfo.
     */
    public class SpecsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public SpecsAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SpecsItemViewHolder(inflater.inflate(R.layout.decoration_specs_item, parent, false));
        }

        /**
         * Watchers from the previous bind are removed before the fields are set, so a recycled
         * holder writes only into the product it shows.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SpecsItemViewHolder viewHolder = (SpecsItemViewHolder)holder;
            final SpecsProductInfo product = selectedList.get(position);
            // The fields are filled with setText below while no watcher is attached. Without this,
            // the previous product's watcher would fire and overwrite that product with this row's
            // text.
            viewHolder.activePriceEdit.removeTextChangedListener(viewHolder.priceWatcher);
            viewHolder.stockEdit.removeTextChangedListener(viewHolder.stockWatcher);
            // Loads the spec image with a grey placeholder and a cross-fade. The decoded resource
            // is cached on disk.
            Glide.with(SpecsActivityForAdvanceSale.this).load(product.getPic()).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.decoration_rect_grey2).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewHolder.picView);

            viewHolder.nameView.setText(product.getSkuName());
            viewHolder.specsView.setText(product.getAttrName());
            // INVISIBLE rather than GONE, so the row keeps its layout space.
            viewHolder.nPriceView.setVisibility(View.INVISIBLE);

            viewHolder.activePriceLabel.setText("预售价");
            viewHolder.activePriceEdit.setHint("输入预售价");
            // The stored price is shown through PriceFormatter. If there is no price, the refer
            // price is shown and also copied into the product, so validation passes and the commit
            // carries it. With neither value, the field is cleared, so a recycled row does not
            // show stale text.
            if(!TextUtils.isEmpty(product.getPrice())){
                viewHolder.activePriceEdit.setText(PriceFormatter.formatPrice(product.getPrice(),true));
            }else if(!TextUtils.isEmpty(product.getSkuReferPrice())){
                viewHolder.activePriceEdit.setText(PriceFormatter.formatPrice(product.getSkuReferPrice(),true));
                product.setPrice(product.getSkuReferPrice());
            }else{
                viewHolder.activePriceEdit.setText("");
            }

            viewHolder.stockLabel.setText("活动库存");
            viewHolder.stockEdit.setHint("参加活动的数量");
            if(!TextUtils.isEmpty(product.getStock())){
                viewHolder.stockEdit.setText(product.getStock());
            }else{
                viewHolder.stockEdit.setText("");
            }

            // canEdit is fixed after onCreate, so every row is disabled alike. Stock stays
            // editable even when locked.
            if(!canEdit){
                viewHolder.activePriceEdit.setFocusable(false);
                viewHolder.activePriceEdit.setEnabled(false);
                viewHolder.activePriceEdit.setFocusableInTouchMode(false);
            }

            // The watcher is kept on the holder so the next bind of this holder can remove it.
            // Typed text is converted with yuanToFen before it is stored, mirroring formatPrice on
            // display.
            viewHolder.activePriceEdit.addTextChangedListener(viewHolder.priceWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    product.setPrice(PriceFormatter.yuanToFen(editable.toString()));
                }
            });

            viewHolder.stockEdit.addTextChangedListener(viewHolder.stockWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stock is stored as typed; only validateProducts parses it, and only when
                    // canEdit is false.
                    product.setStock(editable.toString());
                }
            });

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping anywhere on a row hides the soft keyboard left open by the edit
                    // fields.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(),0);
                }
            });

        }

        @Override
        public int getItemCount() {
            return selectedList == null?0:selectedList.size();
        }
    }
}
