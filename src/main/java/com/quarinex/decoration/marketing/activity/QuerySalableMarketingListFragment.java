/*
 * Shows a searchable list of salable marketing products and reports a tapped product to other
 * screens through an event bus. The presenter is created in onCreate and receives the fragment
 * arguments. Searches start from the search button, from the keyboard Enter key, or from clearing
 * the search box, and each one sends the trimmed text to the presenter's searchKey. The presenter
 * then calls getDataSuccess or getDataFailed to show or hide the refresh layout. The inner adapter
 * gives a row view only to SalableMarketingListItem entries, and SalableItemViewHolder fills that
 * row and posts the item when it is tapped.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.model.CollapseProductItem;
import com.quarinex.decoration.marketing.model.SalableMarketingListItem;
import com.quarinex.decoration.marketing.presenter.QuerySalableMarketingListContract;
import com.quarinex.decoration.marketing.presenter.QuerySalableMarketingListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuerySalableMarketingListFragment extends BaseRecyclerRefreshFragment<QuerySalableMarketingListContract.View, QuerySalableMarketingListPresenter, Object> implements QuerySalableMarketingListContract.View {

    /**
     * The numeric ids are resolved by the generated binding class, which looks up R.id.search,
     * R.id.search_edit and R.id.srl_layout.
     */
    @BindView(5321)
    public TextView search;

    @BindView(5326)
    public EditText searchEdit;

    @BindView(5447)
    public SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.decoration_fragment_yinxiao_product_search;
    }

    @Override
    public QuerySalableMarketingListPresenter createPresenter() {
        return new QuerySalableMarketingListPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built and given the arguments here, before onCreateView attaches the
        // listeners that call SearchData. Any searchKey call therefore reaches a presenter that
        // already holds its bundle.
        mPresenter = createPresenter();
        mPresenter.setBundle(getArguments());
    }


    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new SalableMarketingListAdapter(mContext);
    }


    /**
     * Flips the collapse flag on every CollapseProductItem in the adapter and leaves other item
     * types alone. It then asks for a full redraw so every row rebinds with its new state.
     */
    public void toggleAllCollapse() {
        SalableMarketingListAdapter adapter = (SalableMarketingListAdapter) getRecyclerAdapter();
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CollapseProductItem) {
                CollapseProductItem collapseProductItem = ((CollapseProductItem) item);
                collapseProductItem.setCollapse(!collapseProductItem.isCollapse());
            }
        }
        adapter.notifyDataSetChanged();
        adapter.notifyItemChanged(0, adapter.getItemCount());
    }

    /**
     * Posts the tapped item on the shared event bus, so whoever listens for
     * SalableMarketingListItem receives the selection.
     */
    private void postItem(SalableMarketingListItem item) {
        EventBusHelper.post(item);
    }

    /**
     * Maps each SalableMarketingListItem to view type 6 and inflates and binds only that type.
     * Other item types go to AbsAdapter's default view type.
     */
    public class SalableMarketingListAdapter extends AbsAdapter<Object> {
        private LayoutInflater inflater;
        private Context context;

        /**
         * Because the initializer is a constant, this final field can serve as a case label in
         * onCreateViewHolder.
         */
        public final int itemViewType = 6;

        public SalableMarketingListAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemViewType(int position) {
            Object item = getItem(position);
            if (item instanceof SalableMarketingListItem) {
                return itemViewType;
            }
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The local variable hides the field, so the comparison uses this.itemViewType to test
            // against the constant.
            int itemViewType = getItemViewType(position);
            if (itemViewType == this.itemViewType) {
                ((SalableItemViewHolder) holder).bindItem(((SalableMarketingListItem) getItem(position)), position, getItemCount());
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case itemViewType:
                    return new SalableItemViewHolder(LayoutInflater.from(context).inflate(R.layout.decoration_yingxiao_item_search_product_item_v2, parent, false));
                default:
                    break;
            }
            return null;
        }
    }

    public class SalableItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView picImage;

        public TextView nameText;

        public TextView priceText;

        public TextView combText;

        public TextView choiceText;

        public View lineView;

        public SalableItemViewHolder(@NonNull View itemView) {
            super(itemView);
            picImage = (ImageView) itemView.findViewById(R.id.pic);
            nameText = (TextView) itemView.findViewById(R.id.name);
            priceText = (TextView) itemView.findViewById(R.id.price);
            combText = (TextView) itemView.findViewById(R.id.comb);
            choiceText = (TextView) itemView.findViewById(R.id.choice);
            lineView = itemView.findViewById(R.id.line);
        }

        /**
         * Rebinds every view on each call because holders are recycled, so a value from an earlier
         * item must never remain.
         */
        public void bindItem(SalableMarketingListItem item, int position, int itemCount) {
            Glide.with(mContext).load(item.getSkuPic())
                    .placeholder(R.drawable.ls_default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .into(picImage);

            nameText.setText(item.getPkgName());
            // A null member price becomes an empty builder and gets no span. When the text
            // contains "¥", the span covers only the first character. For example, "¥99" shows the
            // ¥ at 11dp and "99" at the TextView's own size.
            SpannableStringBuilder formatPrice = new SpannableStringBuilder(item.getMemPrice() == null ? "" : item.getMemPrice());
            if (!TextUtils.isEmpty(item.getMemPrice()) && item.getMemPrice().contains("¥")) {
                formatPrice.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            priceText.setText(formatPrice);
            // Only stock type "2" gets the service package label. Every other value clears the
            // label so a recycled row does not keep it.
            if ("2".equals(item.getStkType())) {
                combText.setText("服务套餐");
            } else {
                combText.setText("");
            }

            // 条目点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    postItem(item);
                }
            });

            // the last item has no divider line
            if (position == itemCount - 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getDataSuccess() {
        // Called by the presenter after a load. Success shows the refresh layout and failure hides
        // it.
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFailed() {
        smartRefreshLayout.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, contentView);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_DOWN runs one search per Enter press instead of one each
                // for key down and key up. Returning false lets the EditText still handle the key
                // itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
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
                // Clearing the box runs a search with an empty key, so the list refreshes without
                // the user pressing search.
                if (TextUtils.isEmpty(s.toString())) {
                    SearchData();
                    return;
                }
            }
        });
        return contentView;
    }

    @OnClick(R.id.search)
    public void SearchData() {
        // Trimming means text made only of spaces is sent as an empty key.
        String content = searchEdit.getText().toString().trim();
        mPresenter.searchKey(content);
    }

}
