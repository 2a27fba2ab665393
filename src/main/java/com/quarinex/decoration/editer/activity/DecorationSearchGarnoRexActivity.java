/*
 * Lets the user search a list of pools by keyword and pick one. The search button, the keyboard's
 * search action, the clear button and emptying the field each lead to searchProducts, which hides
 * the keyboard, shows a loading indicator and asks the presenter to refresh. The id of the pool
 * chosen before launch comes from the intent and is kept in selectedPoolId, which the nested
 * adapter reads to mark the matching row. Tapping a row posts a PoolItem31203Model event with that
 * pool's id and name and closes the screen.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.PoolItem31203Model;
import com.quarinex.decoration.editer.model.GarnoRexListModel;
import com.quarinex.decoration.editer.presenter.DecorationSearchProductListPresenter;
import com.quarinex.decoration.editer.presenter.DecorationSearchGarnoRexListContract;
import com.quarinex.monitor.Monitor;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.concurrent.TimeUnit;

import annotations.Route;

@Route(
        path = "poolView"
)
public class DecorationSearchGarnoRexActivity extends BaseRecyclerRefreshActivity<DecorationSearchGarnoRexListContract.View, DecorationSearchProductListPresenter, GarnoRexListModel.ListBean> implements DecorationSearchGarnoRexListContract.View {

    /**
     * 搜索内容输入框
     */
    @BindView(4422)
    public EditText editProductKeysWord;

    /**
     * 搜索内容输入框内的清除按钮
     */
    @BindView(4645)
    public ImageView ivClear;

    /**
     * 搜索按钮
     */
    @BindView(5747)
    public TextView tvProductSearch;

    /**
     * Id of the pool to show as checked, where empty means none; it is filled from the "selected"
     * extra in onCreate and overwritten when a row is tapped.
     */
    private String selectedPoolId = "";

    /**
     * Display name paired with selectedPoolId; it falls back to the id when the "selectedName"
     * extra is present but empty.
     */
    private String selectedPoolName = "";

    /**
     * 点击搜索按钮
     */
    private void onSearchClick(Object obj) throws Exception {
        // Declared to throw Exception so it fits the RxJava consumer passed to subscribe, and the
        // emitted click object is ignored. Clicks arrive through throttleFirst(1500 ms), so a tap
        // within 1.5 s of an accepted one is dropped: taps at 0, 800 and 1600 ms run it at 0 and
        // 1600.
        searchProducts();
    }

    /**
     * 点击输入框内的清除按钮
     */
    private void onClearClick(Object obj) throws Exception {
        // The clear icon has the same 1.5 s throttle as the search button.
        clearKeywordAndSearch();
    }

    /**
     * 清除关键字并重新搜索
     */
    private void clearKeywordAndSearch() {
        editProductKeysWord.setText("");
        searchProducts();
    }

    /**
     * 搜索商品
     */
    private void searchProducts() {
        // Every search path goes through here, so the keyboard hiding and the loading indicator
        // happen the same way whichever control started the search.
        KeyboardUtils.hideSoftInput(editProductKeysWord);
        showLoadingProgress();
        mPresenter.onRefresh();
    }

    @Override
    public DecorationSearchProductListPresenter createPresenter() {
        return new DecorationSearchProductListPresenter();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        return new PoolListAdapter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.decoration_activity_search_product_pool;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the intent and its extras are checked for null so that a launch without extras
        // still opens the screen with nothing selected.
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("selected")) {
            this.selectedPoolId = getIntent().getExtras().getString("selected");
        }

        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("selectedName")) {
            this.selectedPoolName = getIntent().getExtras().getString("selectedName");
            // Example: selected = "A12" with selectedName = "" gives the name "A12"; if the
            // selectedName key is missing entirely, the name stays empty.
            if (TextUtils.isEmpty(this.selectedPoolName)) {
                this.selectedPoolName = selectedPoolId;
            }
        }

        // Only a non-empty id reaches the presenter, wrapped in a ListBean that holds just the id
        // and the name.
        if (!TextUtils.isEmpty(selectedPoolId)) {
            GarnoRexListModel.ListBean selectedItem = new GarnoRexListModel.ListBean();
            selectedItem.setId(selectedPoolId);
            selectedItem.setPoolName(selectedPoolName);
            mPresenter.setSelectedItem(selectedItem);
        }

        StatusBarUtils.setStatusBarBackground(this, getTitleBarLayout(), R.drawable.decoration_icon_status_bg, 0xff, true);
        TitleBarUtils.setupTitleBar(getTitleBarLayout(), this, "选择商品池", null, true);
        // This is a static field of ClassicsFooter, so the change to the no-more-data text is not
        // limited to this screen.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了";

        // 点击搜索
        RxView.clicks(tvProductSearch)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(this::onSearchClick);

        // 设置搜索键回车的监听器
        editProductKeysWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; other actions such as next or done pass
                // through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchProducts();
                }
                // Returning false leaves the event unconsumed, so the system's default handling of
                // the action still runs.
                return false;
            }
        });

        // 点击清除按钮
        RxView.clicks(ivClear)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(this::onClearClick);

        // Emptying the field, whether by hand or through clearKeywordAndSearch, runs a search with
        // an empty keyword.
        editProductKeysWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, deleting the last character of "ab" leaves an empty Editable, which
                // hides the icon and searches again.
                if (TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.INVISIBLE);
                    searchProducts();
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setRecyclerAdapter() {
        super.setRecyclerAdapter();
    }

    @Override
    public String getKeyWords() {
        // Read from the field on each call, so it returns whatever is typed at that moment.
        return editProductKeysWord.getText().toString();
    }

    /**
     * Holds the four views of one row, found once when the row is inflated.
     */
    public class PoolItemViewHolder extends RecyclerView.ViewHolder {

        public PoolItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(com.quarinex.decoration.R.id.iv_icon);
            checkBoxView = itemView.findViewById(R.id.cb_select);
            nameView = itemView.findViewById(R.id.tv_text);
            lineView = itemView.findViewById(R.id.line);
        }

        public ImageView iconView;
        public ImageView checkBoxView;
        public TextView nameView;
        public View lineView;
    }

    /**
     * Binds ListBean items into rows and turns a tap into the screen's result, reading and writing
     * the activity's selectedPoolId.
     */
    public class PoolListAdapter extends AbsAdapter<GarnoRexListModel.ListBean> {
        private Context context;

        public PoolListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PoolItemViewHolder viewHolder = (PoolItemViewHolder) holder;
            // Position 0 is tested first, so a list with a single row gets the top background
            // rather than the bottom one.
            if (position == 0) {
                viewHolder.itemView.setBackgroundResource(com.quarinex.decoration.R.drawable.decoration_rect_white_top);
            } else if (position == getItemCount() - 1) {
                viewHolder.itemView.setBackgroundResource(com.quarinex.decoration.R.drawable.decoration_rect_white_bottom);
            } else {
                viewHolder.itemView.setBackgroundResource(com.quarinex.decoration.R.color.white);
            }

            GarnoRexListModel.ListBean bean = getItem(position);
            // The mark is set or cleared on every bind, so a row never keeps a check icon from an
            // earlier item.
            if (!TextUtils.isEmpty(selectedPoolId) &&
                    TextUtils.equals(selectedPoolId, bean.getId())) {
                viewHolder.checkBoxView.setImageResource(R.drawable.decoration_icon_product_pool_item_selected);
            }else {
                viewHolder.checkBoxView.setImageDrawable(null);
            }

            viewHolder.nameView.setText(bean.getPoolName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPoolId = bean.getId();
                    // The choice leaves this screen only through this posted event, which carries
                    // both the id and the name.
                    PoolItem31203Model event = new PoolItem31203Model();
                    event.setPoolid(bean.getId());
                    event.setPoolname(bean.getPoolName());
                    EventBusHelper.post(event);
                    DecorationSearchGarnoRexActivity.this.finishActivity();
                }
            });

            // Only the last row hides its divider.
            boolean lastFlag = position == getItemCount() - 1;
            viewHolder.lineView.setVisibility(lastFlag ? View.GONE : View.VISIBLE);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches rows itself.
            return new PoolItemViewHolder(LayoutInflater.from(context).inflate(R.layout.decoration_edit_layout_search_product_pool_item, parent, false));
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so RecyclerView never reuses a holder across
            // different positions.
            return position;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports entry to onResume with this class name and the refer URL from the intent, or
        // null when that extra is absent.
        Monitor.onMonitorEnter(this, "com.quarinex.decoration.editer.activity.DecorationSearchGarnoRexActivity", "com.quarinex.decoration.editer.activity.DecorationSearchGarnoRexActivity", "onResume", false, new Object[0], null, void.class, 0, null, null, "", null, null, null, referUrl);
    }
}
