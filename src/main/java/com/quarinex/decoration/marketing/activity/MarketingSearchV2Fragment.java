/*
 * Runs a product-picking search screen. The search box sends its trimmed text to the presenter on
 * Enter or when cleared, and the presenter fills the refresh list with mixed items. SearchAdapter
 * picks a row type from each item's class, and a matching holder inflates and binds the row: tips,
 * collapsible product rows with a toggle row, product info, detail results and an import row.
 * Choosing a product posts it on the event bus, asks the presenter for details first when it is a
 * combination, or posts an event and closes the hosting MarketingSearchV3Activity. The list is
 * hidden on a failed load and shown on success.
 */
package com.quarinex.decoration.marketing.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.R2;
import com.quarinex.decoration.editer.model.ProductDetailResponse;
import com.quarinex.decoration.editer.model.ProductInfo;
import com.quarinex.decoration.marketing.dialog.CombProductConfirmDialog;
import com.quarinex.decoration.marketing.model.CollapseOperationItem;
import com.quarinex.decoration.marketing.model.CollapseProductItem;
import com.quarinex.decoration.marketing.model.GoodsDetails;
import com.quarinex.decoration.marketing.model.ImportProductModel;
import com.quarinex.decoration.marketing.model.TipsModel;
import com.quarinex.decoration.marketing.presenter.MarketingSearchV2Contract;
import com.quarinex.decoration.marketing.presenter.MarketingSearchV2Presenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import events.ImportProductEvent;
import app.decoration.model.ProductDataHolder;
import pricing.PriceFormatter;

/**
 * 营销-搜索-选择商品
 */
public class MarketingSearchV2Fragment extends BaseRecyclerRefreshFragment<MarketingSearchV2Contract.View, MarketingSearchV2Presenter, Object> implements MarketingSearchV2Contract.View {

    @BindView(R2.id.add_product)
    public LinearLayout addProduct;
    @BindView(R2.id.search_edit)
    public EditText searchEdit;
    @BindView(R2.id.srl_layout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Used for combination products (comb is "1"), which go through the presenter instead of being
     * posted directly.
     */
    private void selectProduct(ProductInfo info){
        mPresenter.showGoodsDetail(info);
    }

    /**
     * Posts the ProductInfo object itself as the event, so subscribers to ProductInfo receive the
     * chosen product.
     */
    private void postProduct(ProductInfo info){
        EventBusHelper.post(info);
    }


    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // The adapter uses the base fragment's mContext both for inflating rows and for Glide.
        return new SearchAdapter(mContext);
    }

    @Override
    public void getDataFailed() {
        // On failure the whole refresh list is hidden, not just emptied.
        smartRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void getDataSuccess() {
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_fragment_yinxiao_product_search_v2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId's layout, and binding must come next so searchEdit
        // is non-null before its listeners are attached.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter searches, so one press runs one search;
                // returning false still lets the edit box handle the key itself.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    KeyboardUtils.hideSoftInput(searchEdit);
                    SearchData();
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box asks the presenter again with an empty key; non-empty text is
                // searched only on Enter.
                if(TextUtils.isEmpty(s.toString())){
                    SearchData();
                }
            }
        });
        return view;
    }

    @Override
    public MarketingSearchV2Presenter createPresenter() {
        // The fragment's arguments are handed over before the presenter is returned, and it is
        // also stored in mPresenter here.
        mPresenter = new MarketingSearchV2Presenter();
        mPresenter.setBundle(getArguments());
        return mPresenter;
    }

    /**
     * Flips every CollapseProductItem's flag on its own, so the rows stay in step only if they all
     * start in the same state; for example, three collapsed items all become expanded.
     */
    public void toggleAllCollapse(){
        SearchAdapter adapter = (SearchAdapter) getRecyclerAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Object object = adapter.getItem(i);
            if(object instanceof CollapseProductItem){
                CollapseProductItem item = (CollapseProductItem) object;
                item.setCollapse(!item.isCollapse());
            }
        }
        // The full refresh rebinds every row, which makes each CollapseProductHolder apply its new
        // flag through setVisibility.
        adapter.notifyDataSetChanged();
        adapter.notifyItemChanged(0, adapter.getItemCount());
    }

    @Override
    public void showProductDetail(ProductInfo info, GoodsDetails.ResultBean bean) {
        // The dialog lists the bean's sub-SKUs, but confirming posts the original ProductInfo, not
        // the bean.
        CombProductConfirmDialog d = CombProductConfirmDialog.newInstance(bean.getSubSkuList(), new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                postProduct(info);
            }
        });
        d.show(getFragmentManager(), "comb_product_confirm_dialog");
    }

    public void SearchData() {
        // Trimming turns "  sofa " into "sofa", and whitespace-only text into an empty key.
        String key = searchEdit.getText().toString().trim();
        mPresenter.searchKey(key);
    }


    /**
     * Shows the tip text of a TipsModel row.
     */
    public class SearchTipsHolder extends RecyclerView.ViewHolder {

        public TextView tipsText;

        public SearchTipsHolder(View itemView) {
            super(itemView);
            tipsText = itemView.findViewById(R.id.tv_search_goods_tips);
        }

        public void setData(TipsModel data) {
            tipsText.setText(data.getTips());
        }
    }

    /**
     * Product row that can be folded away; it shares its layout with ProductInfoHolder and
     * ResultProductHolder.
     */
    public class CollapseProductHolder extends RecyclerView.ViewHolder {

        public ImageView pic;
        public TextView name;
        public TextView price;
        public TextView choice;
        public View divider;

        public CollapseProductHolder(@NonNull View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.pic);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            choice = itemView.findViewById(R.id.choice);
            divider = itemView.findViewById(R.id.line);
        }

        /**
         * The divider is hidden on the last row, where pos is size - 1.
         */
        public void bind(CollapseProductItem item, int pos, int size){
            final ProductInfo productInfo = item.getProductInfo();
            Glide.with(getCollapseProductContext(MarketingSearchV2Fragment.this)).load(productInfo.getSkuPicUrl()).placeholder(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(pic);
            name.setText(productInfo.getSkuName());
            // These rows show no price.
            String priceStr = "";
            price.setText(priceStr);
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    postProduct(productInfo);
                }
            });
            // pos and size are the adapter position and item count, so only the last row of the
            // whole list loses its divider; with 5 items, pos 4 hides it.
            if(pos == size - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
            // The flag is inverted: collapse true leads to setVisibility(false), a zero-size row.
            CollapseProductHolder.this.setVisibility(!item.isCollapse());
        }

        /**
         * GONE alone is not enough here, so a hidden row also gets 0×0 params and takes no space;
         * showing it restores wrap-content height and match-parent width. The cast holds because
         * rows are inflated with the RecyclerView as parent, which gives them RecyclerView params.
         */
        public void setVisibility(boolean visibility){
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) params;
            if(visibility){
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }
            // Setting the params again triggers a new layout pass so the size change takes effect.
            itemView.setLayoutParams(lp);
        }
    }

    /**
     * Toggle row that folds or unfolds all collapsible product rows at once.
     */
    public class CollapseOperationHolder extends RecyclerView.ViewHolder{

        public TextView operationText;
        private ImageView statusIcon;

        private CollapseOperationItem operationItem;

        public CollapseOperationHolder(View view){
            super(view);
            operationText = view.findViewById(R.id.tv_collapse_operation);
            statusIcon = view.findViewById(R.id.iv_collapse_status);

            // The listener is set once and reads operationItem when clicked, so it acts on
            // whichever item setData bound last.
            operationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle row's own flag flips, then every product row flips, so the icon
                    // matches the rows only if they started matching.
                    operationItem.setCollapse(!operationItem.isCollapse());
                    toggleAllCollapse();
                }
            });

        }

        public void setData(CollapseOperationItem data){
            operationItem = data;
            // The label shows getLength's count; a length of 3 gives "更多商品(3)". A collapsed item
            // shows the down icon and an expanded one shows the up icon.
            operationText.setText(String.format("更多商品(%d)", data.getLength()));
            if(data.isCollapse()){
                statusIcon.setImageResource(R.drawable.decoration_yingxiao_icon_product_collapse_down);
            }else{
                statusIcon.setImageResource(R.drawable.decoration_yingxiao_icon_product_collapse_up);
            }
        }
    }

    /**
     * Row for a product detail result; tapping it hands the product back and closes the screen.
     */
    public class ResultProductHolder extends RecyclerView.ViewHolder {

        public ImageView pic;
        public TextView name;
        public TextView price;
        public TextView choice;
        public View divider;

        public ResultProductHolder(@NonNull View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.pic);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            choice = itemView.findViewById(R.id.choice);
            divider = itemView.findViewById(R.id.line);
        }

        public void bind(ProductDetailResponse.ResultBean bean, int pos, int size){
            Glide.with(getResultProductContext(MarketingSearchV2Fragment.this)).load(bean.getSkuMainPic()).placeholder(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(pic);
            name.setText(bean.getSkuName());
            // These rows show no price.
            String priceStr = "";
            price.setText(priceStr);
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The bean is wrapped in a ProductDataHolder before posting. The cast on the
                    // next step requires this fragment to be hosted in MarketingSearchV3Activity,
                    // or the click throws ClassCastException.
                    ProductDataHolder holder = new ProductDataHolder();
                    holder.setData(bean);
                    EventBusHelper.post(holder);
                    ((MarketingSearchV3Activity)getActivity()).closeActivity();
                }
            });
            if(pos == size - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Row for a ProductInfo search hit, with a price and a combination label.
     */
    public class ProductInfoHolder extends RecyclerView.ViewHolder {

        public ImageView pic;
        public TextView name;
        public TextView price;
        public TextView combLabel;
        public TextView choice;
        public View divider;

        public ProductInfoHolder(@NonNull View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.pic);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            combLabel = itemView.findViewById(R.id.comb);
            choice = itemView.findViewById(R.id.choice);
            divider = itemView.findViewById(R.id.line);
        }

        public void bind(ProductInfo productInfo, int pos, int size){
            Glide.with(getProductInfoContext(MarketingSearchV2Fragment.this)).load(productInfo.getSkuPicUrl()).placeholder(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(pic);
            name.setText(productInfo.getSkuName());
            // The text is "¥" plus the formatted refer price; if the formatter returns 12.50 the
            // row reads ¥12.50.
            String displayPriceStr = "¥" + PriceFormatter.format(productInfo.getSkuReferPrice());
            SpannableStringBuilder builder = new SpannableStringBuilder(displayPriceStr);
            // The text always starts with "¥", so it is never empty, and the span over 0..1 covers
            // just that sign; true makes the 11 a dp size.
            if( !TextUtils.isEmpty(builder)){
                // Shrink the currency sign
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(11, true);
                builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            price.setText(builder);

            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // Combination products go to the presenter's detail dialog and all others are
                    // posted at once; a null comb counts as not a combination.
                    if("1".equals(productInfo.getComb())){
                        MarketingSearchV2Fragment.this.selectProduct(productInfo);
                    } else {
                        MarketingSearchV2Fragment.this.postProduct(productInfo);
                    }
                }
            });
            if("1".equals(productInfo.getComb())){
                combLabel.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the name and price keep
                // the same position whether or not the label shows.
                combLabel.setVisibility(View.INVISIBLE);
            }
            if(pos == size - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Row offering a platform product to import instead of a search hit; its price slot shows a
     * fixed label.
     */
    public class ImportProductHolder extends RecyclerView.ViewHolder {

        public ImageView pic;
        public TextView name;
        public TextView price;
        public TextView choice;
        public View divider;

        public ImportProductHolder(@NonNull View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.pic);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            choice = itemView.findViewById(R.id.choice);
            divider = itemView.findViewById(R.id.line);
        }

        public void bind(final ImportProductModel model, int pos, int size){
            Glide.with(getImportContext(MarketingSearchV2Fragment.this)).load(model.getSkuPicUrl()).placeholder(R.drawable.ls_default_icon).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(pic);
            name.setText(model.getSkuName());
            String priceStr = "平台推荐商品";
            price.setText(priceStr);
            itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The event carries no data from the model, so receivers learn only that
                    // import was chosen. The same MarketingSearchV3Activity cast applies as in
                    // ResultProductHolder.
                    EventBusHelper.post(new ImportProductEvent());
                    ((MarketingSearchV3Activity)getActivity()).closeActivity();
                }
            });
            if(pos == size - 1) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each of these four helpers returns the fragment's mContext, which Glide uses as the load
     * scope for that holder type.
     */
    private static Context getImportContext(MarketingSearchV2Fragment fragment) {
        return fragment.mContext;
    }

    private static Context getProductInfoContext(MarketingSearchV2Fragment fragment) {
        return fragment.mContext;
    }
    private static Context getResultProductContext(MarketingSearchV2Fragment fragment) {
        return fragment.mContext;
    }
    private static Context getCollapseProductContext(MarketingSearchV2Fragment fragment) {
        return fragment.mContext;
    }

    /**
     * Adapter over a mixed Object list, where each item's class decides its row type and holder.
     */
    public class SearchAdapter extends AbsAdapter<Object> {

        /**
         * These ids must match the cases in both switches below; an item of any other class falls
         * back to the base adapter's type.
         */
        public final int TYPE_TIPS = 1;
        public final int TYPE_COLLAPSE_PRODUCT = 2;
        public final int TYPE_COLLAPSE_OPERATION = 3;
        public final int TYPE_PRODUCT_INFO = 4;
        public final int TYPE_RESULT_PRODUCT = 5;
        public final int TYPE_IMPORT_PRODUCT = 6;

        private Context context;
        private LayoutInflater inflater;

        public SearchAdapter(Context context){
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            // Checked in order and the first instanceof match wins.
            Object data = getItem(position);
            int type;
            if (data instanceof TipsModel) {
                type = TYPE_TIPS;
            } else if (data instanceof CollapseProductItem ){
                type = TYPE_COLLAPSE_PRODUCT;
            } else if (data instanceof CollapseOperationItem ){
                type = TYPE_COLLAPSE_OPERATION;
            } else if (data instanceof ProductInfo) {
                type = TYPE_PRODUCT_INFO;
            } else if (data instanceof ProductDetailResponse.ResultBean) {
                type = TYPE_RESULT_PRODUCT;
            } else if (data instanceof ImportProductModel) {
                type = TYPE_IMPORT_PRODUCT;
            } else {
                type = super.getItemViewType(position);
            }
            return type;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The type is derived again from the item, not read from the holder, so the cast below
            // matches as long as the item at this position is the same one the holder was created
            // for.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case TYPE_TIPS:
                    SearchTipsHolder tipsHolder = (SearchTipsHolder)holder;
                    TipsModel tipsModel = (TipsModel)getItem(position);
                    tipsHolder.setData(tipsModel);
                    break;
                case TYPE_COLLAPSE_PRODUCT:
                    CollapseProductHolder collapseProductHolder = (CollapseProductHolder)holder;
                    // Passing getItemCount lets the holder hide the divider on the list's last
                    // row.
                    collapseProductHolder.bind((CollapseProductItem) getItem(position), position, getItemCount());
                    break;
                case TYPE_COLLAPSE_OPERATION:
                    CollapseOperationHolder collapseOperationHolder = (CollapseOperationHolder) holder;
                    CollapseOperationItem operationItem = (CollapseOperationItem) getItem(position);
                    collapseOperationHolder.setData(operationItem);
                    break;
                case TYPE_PRODUCT_INFO:
                    ProductInfoHolder productInfoHolder = (ProductInfoHolder)holder;
                    productInfoHolder.bind((ProductInfo)getItem(position), position, getItemCount());
                    break;
                case TYPE_RESULT_PRODUCT:
                    ResultProductHolder resultProductHolder = (ResultProductHolder)holder;
                    resultProductHolder.bind((ProductDetailResponse.ResultBean)getItem(position), position, getItemCount());
                    break;
                case TYPE_IMPORT_PRODUCT:
                    ImportProductHolder importProductHolder = (ImportProductHolder)holder;
                    importProductHolder.bind((ImportProductModel)getItem(position), position, getItemCount());
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder holder = null;
            // Three types share the search_product_item_v2 layout but keep separate view types, so
            // RecyclerView never reuses one type's holder for another type's item.
            switch (viewType) {
                case TYPE_TIPS:
                    holder = new SearchTipsHolder(inflater.inflate(R.layout.decoration_yingxiao_item_search_tips, parent, false));
                    break;
                case TYPE_COLLAPSE_PRODUCT:
                    holder = new CollapseProductHolder(inflater.inflate(R.layout.decoration_yingxiao_item_search_product_item_v2, parent, false));
                    break;
                case TYPE_COLLAPSE_OPERATION:
                    holder= new CollapseOperationHolder(inflater.inflate(R.layout.decoration_yinxiao_item_collapse_operation, parent, false));
                    break;
                case TYPE_PRODUCT_INFO:
                    // LayoutInflater.from(context) here gives the same inflater as the cached
                    // field.
                    holder = new ProductInfoHolder(LayoutInflater.from(context).inflate(R.layout.decoration_yingxiao_item_search_product_item_v2, parent, false));
                    break;
                case TYPE_RESULT_PRODUCT:
                    holder = new ResultProductHolder(inflater.inflate(R.layout.decoration_yingxiao_item_search_product_item_v2, parent, false));
                    break;
                case TYPE_IMPORT_PRODUCT:
                    holder = new ImportProductHolder(LayoutInflater.from(context).inflate(R.layout.decoration_yinxiao_item_import_product, parent, false));
                    break;
            }
            return holder;
        }
    }

}
