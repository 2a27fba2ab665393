/*
 * Lets the user set an activity price and stock for each SKU of one multi-spec product and hands
 * the result back over the event bus. The SKU list comes in the intent, or is rebuilt from bus
 * events after the user picks a product through the search route. Presenter requests answer
 * through the SpecsContract.View callbacks below. productList is the backing list: the adapter
 * reads it by position and its text watchers write edits straight into its items. Commit validates
 * every row, posts a GoodsSpecsHolder and finishes.
 */
package com.quarinex.decoration.marketing.activity;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.QueryGoodsResponse;
import com.quarinex.decoration.marketing.dialog.SelectChannelDialog;
import com.quarinex.decoration.marketing.dialog.SelectGoodsCategoryDialog;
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

import app.decoration.model.CategoryDataWrapper;
import app.decoration.model.CloseDialogEvent;
import app.input.MoneyInputFilter;
import decoration.model.GoodsSpecsHolder;
import decoration.model.ProductInfoHolder;
import decoration.model.SpecsProductListHolder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import pricing.PriceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import annotations.Route;

/**
 * Reached through the router path specschoice. Callers pass the SKU list under "list", the edit
 * flag under "canedit" and a mode under "type".
 */
@Route(path = "specschoice")
public class SpecsActivity extends BSBaseActivity<SpecsContract.View, SpecsPresenter> implements SpecsContract.View {

    private SpecsAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Backing list for the adapter and the list validated and posted on commit. It is assigned
     * only in onCreate; later changes clear and refill the same object in place.
     */
    private ArrayList<SpecsProductInfo> productList = new ArrayList<>();
    /**
     * SKUs from the last showSpecsList call, handed to SpecsChoiceDialog when showGoodsDetail
     * arrives.
     */
    private ArrayList<SpecsProductInfo> choiceList = new ArrayList<>();
    private SpecsNodataDialog nodataDialog;
    /**
     * False means read-only: price fields are disabled, reset is hidden, and stock may only grow
     * from the value recorded in ostock.
     */
    private boolean canEdit;
    private GoodsDetails.ResultBean goodsDetail;
    private SelectChannelDialog selectChannelDialog;
    private SpecsNotImportDialog notImportDialog;
    /**
     * Rows whose ids the query reported as not existing. showQueryResult fills it, and both the
     * import dialog and the category-driven save request work on this same list.
     */
    public ArrayList<SpecsProductInfo> notImportList = new ArrayList<>();

    /**
     * Sku id of the product last picked in search, reused by showSpecsList to request goods
     * details.
     */
    private String currentSkuId;

    /**
     * Mode from the intent, defaulting to 0. Type 1 sends the passed SKUs for checking, hides
     * reset and makes exits post CloseDialogEvent.
     */
    private int type;

    @BindView(5553)
    public TitleBarLayout titleBarLayout;
    @BindView(4279)
    public TextView tvChoice;
    @BindView(5223)
    public TextView tvReset;
    @BindView(5213)
    public RecyclerView recyclerView;
    @BindView(4612)
    public RelativeLayout initLayout;
    @BindView(4326)
    public TextView tvCommit;
    @BindView(4339)
    public RelativeLayout contentLayout;

    /**
     * Shared exit for back, navigation, a failed query and the import dialog's close. Only type 1
     * posts CloseDialogEvent before finishing.
     */
    private void finishAndNotify() {
        if (type == 1) {
            EventBusHelper.post(new CloseDialogEvent());
        }
        finishActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_specs;
    }

    @Override
    public SpecsPresenter createPresenter() {
        return new SpecsPresenter();
    }

    /**
     * Registers on the event bus so the onEventMainThread handlers receive bus results. The intent
     * extras must be read before initView, which branches on productList, type and canEdit.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBarColor(this, titleBarLayout, com.quarinex.decoration.R.color.white, 255, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "活动商品多规格设置", null, true);
        titleBarLayout.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAndNotify();
            }
        });
        // Unchecked cast of the serializable extra. An absent extra becomes an empty list, so
        // later loops and the adapter never see null.
        productList = (ArrayList<SpecsProductInfo>) getIntent().getSerializableExtra("list");
        if (productList == null) {
            productList = new ArrayList<>();
        }
        // Editing defaults to allowed when the extra is missing.
        canEdit = getIntent().getBooleanExtra("canedit", true);
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed activity stops receiving bus
        // events.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refer url stays null when the intent is null or lacks the extra; it is passed as the
        // last monitor argument on every resume.
        String referUrl = null;
        if (getIntent() != null) {
            referUrl = getIntent().getStringExtra("key_refer_url");
        }
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.SpecsActivity", "com.quarinex.decoration.marketing.activity.SpecsActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, referUrl);
    }

    /**
     * Hides both the empty-state and content layouts first, then shows only the given view, so
     * exactly one of the two stays visible.
     */
    private void showOnlyView(View v) {
        initLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    private void initView() {
        nodataDialog = SpecsNodataDialog.getInstance();
        adapter = new SpecsAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A non-empty list starts on the content view; otherwise the screen starts on the initial
        // empty view.
        if (productList != null && !productList.isEmpty()) {
            showOnlyView(contentLayout);
        } else {
            showOnlyView(initLayout);
        }

        // Choose and reset open the same search route with the same bundle. They differ only in
        // which static accessor supplies the navigation context.
        tvChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("from", 1);
                bundle.putBoolean("showService", false);
                Router.getInstance().build("decoration_search_product_v2")
                        .with(bundle)
                        .navigation(SpecsActivity.contextForSearch(SpecsActivity.this));
            }
        });

        // Type 1 cannot reset. It joins the SKU ids into one comma list and passes it to
        // loadGoodsByCategory: ids 11 and 12 give "11,12,", which is trimmed to "11,12".
        if (type == 1) {
            tvReset.setVisibility(View.GONE);
            // An empty list returns here. That also skips the commit listener and the read-only
            // stock setup further down.
            if (productList == null || productList.isEmpty()) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            for (SpecsProductInfo item : productList) {
                sb.append(item.getSkuId());
                sb.append(",");
            }
            String result = sb.toString();
            // Every item appends a comma, so the string is non-empty whenever the list is;
            // substring drops the trailing comma.
            if (!TextUtils.isEmpty(result)) {
                result = result.substring(0, result.length() - 1);
                mPresenter.loadGoodsByCategory(result);
            }
        } else {
            tvReset.setVisibility(View.VISIBLE);
            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("from", 1);
                    bundle.putBoolean("showService", false);
                    Router.getInstance().build("decoration_search_product_v2")
                            .with(bundle)
                            .navigation(SpecsActivity.contextForReset(SpecsActivity.this));
                }
            });
        }

        // The holder posted on commit carries goodsDetail from the last showGoodsDetail and the
        // live productList with the typed edits.
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkProductsValid()) {
                    GoodsSpecsHolder holder = new GoodsSpecsHolder();
                    holder.setGoods(goodsDetail);
                    holder.setList(productList);
                    EventBusHelper.post(holder);
                    finishActivity();
                }
            }
        });

        // Read-only mode copies each starting stock into ostock, before any edit, so
        // checkProductsValid can reject lowering it.
        if (!canEdit) {
            tvReset.setVisibility(View.GONE);
            if (productList != null) {
                for (SpecsProductInfo info :
                        productList) {
                    info.setOstock(info.getStock());
                }
            }
        }
    }

    /**
     * Walks the rows in order and stops at the first failure, with a toast naming that SKU; an
     * empty list passes. The price must be set and strictly below the refer price, so 99 against
     * 99 is rejected. The stock must be set.
     */
    private boolean checkProductsValid() {
        for (SpecsProductInfo info :
                productList) {
            if (TextUtils.isEmpty(info.getPrice())) {
                showToast(info.getSkuName() + "特卖价为空");
                return false;
            }
            // BigDecimal compares numerically, so 99.0 and 99 count as equal. Text that is not a
            // number throws NumberFormatException here.
            if (new BigDecimal(info.getPrice()).compareTo(new BigDecimal(info.getSkuReferPrice())) >= 0) {
                showToast(info.getSkuName() + "特卖价不能大于原价");
                return false;
            }

            if (TextUtils.isEmpty(info.getStock())) {
                showToast(info.getSkuName() + "库存为空");
                return false;
            }

            // When editing is not allowed, stock may only be increased
            if (!canEdit && !TextUtils.isEmpty(info.getStock()) && !TextUtils.isEmpty(info.getOstock())
                    && Integer.valueOf(info.getStock()) < Integer.valueOf(info.getOstock())) {
                // Reached, for example, for stock 8 against ostock 10; stock 12 would pass.
                showToast(info.getSkuName() + "的库存数只可追加不可减少");
                return false;
            }
        }
        return true;
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void showInfo(String info) {
        showToast(info);
    }

    /**
     * Ignores the message and shows the no-data dialog created in initView.
     */
    @Override
    public void showWarning(String message) {
        nodataDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * A null result ends the screen with a failure toast. Existing ids replace matching B2B ids in
     * productList in both branches. When some ids do not exist, their rows are gathered into
     * notImportList, and a dialog offers to import them or to leave.
     */
    @Override
    public void showQueryResult(QueryGoodsResponse.QueryGoodsResult result) {
        // Cleared first so a repeated result never keeps rows from an earlier one.
        notImportList.clear();
        if (result == null) {
            showToast("查询失败");
            finishAndNotify();
            return;
        }
        if (result.getNoexists() != null && !result.getNoexists().isEmpty()) {
            mergeExistingSkus(result.getExists());
            // Matching runs after the merge, so it compares against ids that may already have been
            // replaced.
            for (SpecsProductInfo info : productList) {
                for (String id : result.getNoexists()) {
                    if (TextUtils.equals(id, info.getSkuId())) {
                        notImportList.add(info);
                    }
                }
            }

            notImportDialog = SpecsNotImportDialog.newInstance(notImportList, new SpecsNotImportDialog.Listener() {
                @Override
                public void onImport() {
                    // Hands the missing rows to the presenter. The CategoryDataWrapper handler
                    // later saves this same list object.
                    mPresenter.setSelectedSpecs(notImportList);
                }

                @Override
                public void onClose() {
                    exitFromActivity(SpecsActivity.this);
                }
            });
            notImportDialog.show(getSupportFragmentManager(), "");
        } else {
            mergeExistingSkus(result.getExists());
        }
    }

    /**
     * These static accessors expose private state and the base mContext to callers holding an
     * instance; the adapter reads rows through getProductList.
     */
    public static void exitFromActivity(SpecsActivity instance) {
        instance.finishAndNotify();
    }

    public static Activity contextForSearch(SpecsActivity instance) {
        return instance.mContext;
    }

    public static Activity contextForReset(SpecsActivity instance) {
        return instance.mContext;
    }

    public static boolean checkProductsValid(SpecsActivity instance) {
        return instance.checkProductsValid();
    }

    public static GoodsDetails.ResultBean getGoodsDetail(SpecsActivity instance) {
        return instance.goodsDetail;
    }

    /**
     * Returns a raw ArrayList, so callers cast each item, as onBindViewHolder does.
     */
    public static ArrayList getProductList(SpecsActivity instance) {
        return instance.productList;
    }

    public static ExBasePresenter getPresenter(SpecsActivity instance) {
        return instance.mPresenter;
    }

    public static boolean isCanEdit(SpecsActivity instance) {
        return instance.canEdit;
    }

    // Replace B2B SKU ids with the SKU ids that already exist
    private void mergeExistingSkus(ArrayList<QueryGoodsResponse.Exists> result) {
        if (result != null && !result.isEmpty()) {
            for (SpecsProductInfo info : productList) {
                for (QueryGoodsResponse.Exists existId : result) {
                    if (TextUtils.equals(info.getSkuId(), existId.getB2bSkuId())) {
                        info.setSkuId(existId.getSkuId());
                    }
                }
            }
        }
    }

    @Override
    public void showCategoryTree(List<GoodsCategoryTreeModel.ResultBean> list) {
        SelectGoodsCategoryDialog.newInstance(list, 1).show(getSupportFragmentManager(), "edit_dialog");
    }

    /**
     * The parameter shadows the field. The list is kept in choiceList for showGoodsDetail while
     * details for currentSkuId are requested.
     */
    @Override
    public void showSpecsList(ArrayList<SpecsProductInfo> productList) {
        mPresenter.loadGoodsByName(currentSkuId);
        this.choiceList = productList;
    }

    /**
     * Does the same in-place id rewrite as mergeExistingSkus, but takes the new id from each
     * import entry's sku. Then it closes the import dialog if one was shown, allowing state loss.
     */
    @Override
    public void showImportedGoods(ArrayList<ImportGoodsResponse.ImportGoodsInfo> productList) {
        for (SpecsProductInfo info :
                this.productList) {
            for (ImportGoodsResponse.ImportGoodsInfo model : productList) {
                if (TextUtils.equals(model.getB2bSkuId(), info.getSkuId())) {
                    info.setSkuId(model.getSku().getSkuid());
                }
            }
        }
        if (notImportDialog != null) {
            notImportDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showGoodsDetail(GoodsDetails.ResultBean detail) {
        // Stores the detail for commit, then opens the spec picker over choiceList.
        goodsDetail = detail;
        SpecsChoiceDialog.newInstance(choiceList).show(getSupportFragmentManager(), "specsdilog");
    }

    /**
     * Posts CloseDialogEvent whatever the type, then finishes.
     */
    @Override
    public void showLoadError(String message) {
        EventBusHelper.post(new CloseDialogEvent());
        finishActivity();
    }

    /**
     * Back goes through finishAndNotify instead of the default, so type 1 also posts its close
     * event.
     */
    @Override
    public void onBackPressed() {
        finishAndNotify();
    }

    /**
     * Handles a product picked in search. It empties the rows at once, remembers the sku id and
     * requests that product's specs. A null holder or info is ignored.
     */
    public void onEventMainThread(ProductInfoHolder holder) {
        if (holder != null && holder.getInfo() != null) {
            productList.clear();
            adapter.notifyDataSetChanged();
            currentSkuId = holder.getInfo().getSkuId();
            mPresenter.loadSpecsByCode(currentSkuId);
        }
    }

    /**
     * Keeps only the rows marked selected, in their order, and switches to the content view. A
     * null or empty list leaves the current rows untouched; a list with nothing selected empties
     * the rows but still shows the content view.
     */
    public void onEventMainThread(SpecsProductListHolder holder) {
        if (holder != null && holder.getList() != null && !holder.getList().isEmpty()) {
            productList.clear();
            for (SpecsProductInfo info : holder.getList()) {
                if (info.isSelect()) {
                    productList.add(info);
                }
            }
            adapter.notifyDataSetChanged();
            showOnlyView(contentLayout);
        }
    }

    /**
     * Saves the not-imported rows under the nav id of the chosen category.
     */
    public void onEventMainThread(CategoryDataWrapper wrapper) {
        if (wrapper != null && wrapper.getData() != null) {
            mPresenter.saveSelectedSpecs(notImportList, wrapper.getData().getPubNavId());
        }
    }

    /**
     * Binds productList rows by position. Its watchers write edits back into the same
     * SpecsProductInfo objects, so commit reads the typed values with no separate save.
     */
    public class SpecsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public SpecsAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // Reads the list through the static accessor each time; a null list gives zero rows.
            return SpecsActivity.getProductList(SpecsActivity.this) == null ? 0 : SpecsActivity.getProductList(SpecsActivity.this).size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            final SpecsProductInfo info = (SpecsProductInfo) SpecsActivity.getProductList(SpecsActivity.this).get(position);

            ((RequestBuilder) ((RequestBuilder) Glide.with(SpecsActivity.this).load(info.getPic())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(com.quarinex.decoration.R.drawable.decoration_rect_grey2))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(productViewHolder.productPic);

            productViewHolder.nameText.setText(info.getSkuName());
            productViewHolder.specsText.setText(info.getAttrName());
            productViewHolder.originalPriceText.setText("原价: ¥" + PriceUtils.formatPrice(info.getSkuReferPrice(), true));

            // A recycled holder still carries the previous row's watcher in its tag. Removing it
            // before setText keeps the programmatic text out of the old row, and the new watcher
            // is added only after the text is set.
            if (productViewHolder.activePriceEdit.getTag() instanceof TextWatcher) {
                productViewHolder.activePriceEdit.removeTextChangedListener((TextWatcher) productViewHolder.activePriceEdit.getTag());
            }
            if (!TextUtils.isEmpty(info.getPrice())) {
                // The stored price is formatted for display; the watcher stores
                // PriceUtils.normalizePrice of the typed text.
                productViewHolder.activePriceEdit.setText(PriceUtils.formatPrice(info.getPrice(), true));
            } else {
                productViewHolder.activePriceEdit.setText("");
            }

            // canEdit does not change after onCreate, so every row gets the same enabled state.
            if (!canEdit) {
                productViewHolder.activePriceEdit.setFocusable(false);
                productViewHolder.activePriceEdit.setEnabled(false);
                productViewHolder.activePriceEdit.setFocusableInTouchMode(false);
            }

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    info.setPrice(PriceUtils.normalizePrice(s.toString()));
                }
            };

            productViewHolder.activePriceEdit.addTextChangedListener(watcher);
            productViewHolder.activePriceEdit.setTag(watcher);

            if (productViewHolder.numberEdit.getTag() instanceof TextWatcher) {
                productViewHolder.numberEdit.removeTextChangedListener((TextWatcher) productViewHolder.numberEdit.getTag());
            }
            // Stock that is empty or "0" shows an empty field without writing back, since the
            // watcher is attached afterwards. Typed stock is stored raw, not normalized like the
            // price.
            if (!TextUtils.isEmpty(info.getStock()) && !TextUtils.equals("0", info.getStock())) {
                productViewHolder.numberEdit.setText(info.getStock());
            } else {
                productViewHolder.numberEdit.setText("");
            }

            watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    info.setStock(s.toString());
                }
            };
            productViewHolder.numberEdit.addTextChangedListener(watcher);
            productViewHolder.numberEdit.setTag(watcher);

            // Tapping a row hides the soft keyboard.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductViewHolder(inflater.inflate(R.layout.decoration_specs_item, parent, false));
        }
    }

    /**
     * Looks up the row views once per holder. MoneyInputFilter limits what can be typed into the
     * price field; the stock field has no filter.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView productPic;
        public TextView nameText;
        public TextView specsText;
        public TextView originalPriceText;
        public EditText activePriceEdit;
        public EditText numberEdit;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productPic = (ImageView) itemView.findViewById(R.id.pic);
            nameText = (TextView) itemView.findViewById(R.id.name);
            specsText = (TextView) itemView.findViewById(R.id.specs);
            originalPriceText = (TextView) itemView.findViewById(R.id.nprice);
            activePriceEdit = (EditText) itemView.findViewById(R.id.et_product_active_price);
            activePriceEdit.setFilters(new InputFilter[]{new MoneyInputFilter()});
            numberEdit = (EditText) itemView.findViewById(R.id.et_product_number);
        }
    }
}
