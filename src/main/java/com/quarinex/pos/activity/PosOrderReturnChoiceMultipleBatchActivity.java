/*
 * Runs the screen where the user enters batch records for each sub-item of a combined product
 * being returned. On creation it reads the product from the intent, joins the sub-item product
 * codes into one comma-separated string and asks the presenter for batch rules; showBatchList
 * receives those rules, checks each batch-managed sub-item has a match, and stores them in
 * batchInfos. Each row's add or change button opens the "orderreturnsettingbatch" route with
 * request code 100, and onActivityResult appends or replaces the returned record using the
 * parentPos and pos extras. Confirm validates every batch-managed sub-item, then returns the
 * product marked as selected.
 */
package com.quarinex.pos.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.component.view.xlinearlayout.XLinearLayoutAdapter;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.model.AddBatchInfo;
import com.quarinex.pos.model.AfterSaleProductInfo;
import com.quarinex.pos.model.QueryBatchInfoResponse;
import com.quarinex.pos.model.SubItemInfo;
import com.quarinex.pos.presenter.PosNormalReturnSettingBatchContract;
import com.quarinex.pos.presenter.PosNormalReturnSettingBatchPresenter;
import com.quarinex.router.Router;

import java.util.ArrayList;

import annotations.Route;
import toast.ToastUtils2;

/**
 * Screen reached through the router path below; it is also the presenter's view, so query results
 * come back through showBatchList and showBatchNumber.
 */
@Route(path = "orderreturnchoicemultiplebatch")
public class PosOrderReturnChoiceMultipleBatchActivity extends BSBaseActivity<PosNormalReturnSettingBatchContract.View, PosNormalReturnSettingBatchPresenter> implements PosNormalReturnSettingBatchContract.View {

    @BindView(R.id.title_bar)
    public TitleBarLayout titleBarLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.comfirm)
    public TextView comfirm;

    public LinearLayoutManager layoutManager;

    /**
     * Starts empty so getItemCount works before onCreate finishes, then is replaced by the
     * product's sub-item list; row positions and every parentPos index into this list.
     */
    private ArrayList<SubItemInfo> subItems = new ArrayList<>();

    private SubItemAdapter adapter;

    /**
     * Stays empty until showBatchList stores the presenter's list, so lookups made before then
     * return null and the add or change buttons only show a toast.
     */
    private ArrayList<QueryBatchInfoResponse.QueryBatchInfo> batchInfos = new ArrayList<>();

    /**
     * Read from the intent extra "info", passed to the settings screen on add or change, and sent
     * back as the result on confirm.
     */
    private AfterSaleProductInfo productInfo;

    @Override
    public PosNormalReturnSettingBatchPresenter createPresenter() {
        return new PosNormalReturnSettingBatchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_list_commit_activity;
    }

    /**
     * requestCode is not checked, so any OK result carrying these extras is treated as a batch
     * record edit.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK) {
            AddBatchInfo info = data.getParcelableExtra("batchinfo");
            if (info == null) {
                return;
            }
            // parentPos selects the sub-item row; without it the record cannot be placed and is
            // dropped.
            int parentPos = data.getIntExtra("parentPos", -1);
            if (parentPos < 0) {
                return;
            }
            // Assumes parentPos is a valid index into subItems, because it came from a bound row.
            SubItemInfo subItemInfo = subItems.get(parentPos);
            if (subItemInfo.getAddBatchInfoList() == null) {
                // Lazily creates the record list the first time a record is added to this
                // sub-item.
                subItemInfo.setAddBatchInfoList(new ArrayList<AddBatchInfo>());
            }
            // pos -1 comes from the add button and appends, while a real index comes from a change
            // button and replaces. For example, pos 1 on a two-entry list replaces the second
            // entry, but pos 2 on that list is ignored.
            int pos = data.getIntExtra("pos", -1);
            if (pos < 0) {
                subItemInfo.getAddBatchInfoList().add(info);
            } else {
                if (pos < subItemInfo.getAddBatchInfoList().size()) {
                    subItemInfo.getAddBatchInfoList().set(pos, info);
                }
            }
            // A full refresh rebinds every row, which rebuilds each row's batch list adapter from
            // the updated records.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this, titleBarLayout, R.drawable.bzui_titlebar_background, 0xff, true);
        TitleBarUtils.initTitleBar(titleBarLayout, this, "选择效期");

        // A missing product toasts and closes at once, before any query or adapter is set up.
        productInfo = getIntent().getParcelableExtra("info");

        if (productInfo == null) {
            showToast("商品信息不能为空");
            finishActivity();
            return;
        }

        // Only a non-empty sub-item list can continue, because every row and every check works per
        // sub-item.
        subItems = productInfo.getSubItemList();
        if (subItems == null || subItems.isEmpty()) {
            showToast("组合商品信息不能为空");
            finishActivity();
            return;
        }

        // Builds the query key. For example, codes A and B give "A,B," and the trim step turns it
        // into "A,B". Null sub-items and blank codes are skipped, and if none remain the string
        // stays empty.
        StringBuilder stringBuilder = new StringBuilder();
        for (SubItemInfo subItemInfo : subItems) {
            if (subItemInfo == null || TextUtils.isEmpty(subItemInfo.getLocalProductCode())) {
                continue;
            }
            stringBuilder.append(subItemInfo.getLocalProductCode()).append(",");
        }
        // Removes the trailing comma. A single code "A," has length 2 and becomes "A"; an empty
        // builder is left as is.
        if (stringBuilder.length() > 1) {
            stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), "");
        }
        // Sent before the adapter exists; the batch rules the rows and confirm depend on arrive
        // later in showBatchList.
        getPresenter().queryBatchInfo(stringBuilder.toString());

        // Rows are bound straight from subItems, one per sub-item.
        adapter = new SubItemAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sub-items that are not batch-managed are skipped entirely. The first failing
                // sub-item shows a toast and returns without setting a result.
                for (SubItemInfo subItemInfo : subItems) {
                    if (!subItemInfo.isBatchGoods()) {
                        continue;
                    }
                    if (subItemInfo.getAddBatchInfoList() == null || subItemInfo.getAddBatchInfoList().isEmpty()) {
                        showToast(subItemInfo.getItemTitle() + "效期信息不能为空");
                        return;
                    }
                    // Null when no rule matches this sub-item's code, which makes checkBatchInfo
                    // fail on the first record.
                    QueryBatchInfoResponse.QueryBatchInfo queryBatchInfo = findBatchInfoOfSubItem(subItemInfo);
                    // The record quantities must add up exactly to the sub-item's return quantity.
                    // For example, a return quantity of 5 passes with records 2 and 3 but fails
                    // with 2 and 2.
                    int totalNum = 0;
                    for (AddBatchInfo info : subItemInfo.getAddBatchInfoList()) {
                        if (!checkBatchInfo(queryBatchInfo, subItemInfo.getItemTitle(), info)) {
                            return;
                        }
                        totalNum += info.getNumber();
                    }
                    if (totalNum != subItemInfo.getReturnNum()) {
                        showToast("各批号数量之和必须等于子商品总数量");
                        return;
                    }
                }
                // Reached only when every batch-managed sub-item passed, so the product is flagged
                // as selected and returned to the caller.
                productInfo.setSelect(true);
                Intent intent = new Intent();
                intent.putExtra("info", productInfo);
                setResult(Activity.RESULT_OK, intent);
                finishActivity();
            }
        });
    }


    /**
     * 根据子商品查询相对的批号信息
     */
    private QueryBatchInfoResponse.QueryBatchInfo findBatchInfoOfSubItem(SubItemInfo subItemInfo) {
        // Returns the first stored rule whose goods code equals the sub-item's product code, or
        // null if there is no sub-item, no stored list or no match.
        if (subItemInfo == null || batchInfos == null || batchInfos.isEmpty()) {
            return null;
        }
        for (QueryBatchInfoResponse.QueryBatchInfo batchInfo : batchInfos) {
            if (batchInfo != null && TextUtils.equals(subItemInfo.getLocalProductCode(), batchInfo.getGoodsCode())) {
                return batchInfo;
            }
        }
        return null;
    }

    /**
     * 校验批号信息是否合法
     */
    private boolean checkBatchInfo(QueryBatchInfoResponse.QueryBatchInfo queryBatchInfo, String title, AddBatchInfo info) {
        // Checks run in a fixed order: validity barcode, batch number, production date, expiry
        // date. Each is required only when the rule's flag says so, and only the first missing
        // field is reported.
        if (queryBatchInfo == null) {
            ToastUtils2.show(this, "效期输入信息为空");
            return false;
        }
        if (queryBatchInfo.isMustInputValidateCode() && TextUtils.isEmpty(info.getValBarCode())) {
            ToastUtils2.show(this, title + "效期条码不能为空");
            return false;
        }
        if (queryBatchInfo.isMustInputBatchNo() && TextUtils.isEmpty(info.getBatchNo())) {
            ToastUtils2.show(this, title + "批号不能为空");
            return false;
        }
        if (queryBatchInfo.isMustInputProduceDate() && TextUtils.isEmpty(info.getStartTime())) {
            ToastUtils2.show(this, title + "开始日期不能为空");
            return false;
        }
        if (queryBatchInfo.isMustInputExpireDate() && TextUtils.isEmpty(info.getEndTime())) {
            ToastUtils2.show(this, title + "到期日期不能为空");
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen through finishActivity, and this method does not call setResult
        // itself.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // report the page visit to the monitor
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosOrderReturnChoiceMultipleBatchActivity",
                "com.quarinex.pos.activity.PosOrderReturnChoiceMultipleBatchActivity", "onResume", false, new Object[0],
                null, void.class, 0, null, null, "", null, null, null, referUrl);
    }

    @Override
    public void showBatchNumber(String batchNumber) {
        // Shows the presenter's message and closes the screen.
        showToast(batchNumber);
        finishActivity();
    }

    @Override
    public void showBatchList(ArrayList<QueryBatchInfoResponse.QueryBatchInfo> batchInfos) {

        // Without batch rules nothing on this screen can be validated, so an empty or null list
        // closes it.
        if (batchInfos == null || batchInfos.isEmpty()) {
            showToast("没有获取到效期管理数据");
            finishActivity();
            return;
        }

        // Reads the list from productInfo again rather than from subItems, and closes if it is now
        // empty.
        ArrayList<SubItemInfo> subItemList = productInfo.getSubItemList();
        if (subItemList == null || subItemList.isEmpty()) {
            showToast("组合商品信息为空");
            finishActivity();
            return;
        }

        // Each batch-managed sub-item must have a rule with the same goods code. The first one
        // without a match shows a toast naming the item, calls finishActivity and stops the loop.
        for (int i = 0; i < subItemList.size(); i++) {
            SubItemInfo subItemInfo = subItemList.get(i);
            if (subItemInfo == null || !subItemInfo.isBatchGoods()) {
                continue;
            }
            boolean hasFound = false;
            for (QueryBatchInfoResponse.QueryBatchInfo queryBatchInfo : batchInfos) {
                if (queryBatchInfo == null) {
                    continue;
                }
                if (TextUtils.equals(queryBatchInfo.getGoodsCode(), subItemInfo.getLocalProductCode())) {
                    hasFound = true;
                    break;
                }
            }
            if (!hasFound) {
                ToastUtils2.show(this, subItemInfo.getItemTitle() + "没有获取到效期管理信息");
                finishActivity();
                break;
            }
        }

        // This stored list is what both lookup methods search.
        this.batchInfos = batchInfos;
    }

    /**
     * Adapter with one row per sub-item, showing its title, return quantity, an add button and a
     * nested list of its batch records.
     */
    public class SubItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public SubItemAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return subItems != null ? subItems.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            SubItemInfo info = subItems.get(position);
            viewHolder.titleView.setText(info.getItemTitle());
            viewHolder.numberView.setText("数量: " + info.getReturnNum());
            // The add button is shown only for sub-items that carry item batch info; otherwise it
            // is hidden and no listener is set.
            if (info.getItemBatchInfo() == null || info.getItemBatchInfo().isEmpty()) {
                viewHolder.addView.setVisibility(View.GONE);
            } else {
                viewHolder.addView.setVisibility(View.VISIBLE);
                viewHolder.addView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Looks up the rule at click time, so a click made before showBatchList
                        // has stored the rules only shows a toast.
                        QueryBatchInfoResponse.QueryBatchInfo queryBatchInfo = findBatchInfoByGoodsCode(info.getLocalProductCode());
                        if (queryBatchInfo == null) {
                            showToast("此商品没有获取到效期录入控制信息");
                            return;
                        }
                        // Opens the settings screen with pos -1, which onActivityResult treats as
                        // an append to row position.
                        Router.getInstance().build("orderreturnsettingbatch").
                                withSerializable("querybatchinfo", queryBatchInfo).
                                withParcelable("info", productInfo).
                                withInt("parentPos", position).
                                withInt("pos", -1).
                                navigation(PosOrderReturnChoiceMultipleBatchActivity.this, 100);
                    }
                });
            }

            // The batch list adapter is replaced on every bind. An item with no entries gets an
            // adapter with an empty list.
            if (info.getAddBatchInfoList() != null && !info.getAddBatchInfoList().isEmpty()) {
                // Each bind creates a fresh adapter that remembers this row position as parentPos,
                // so change clicks in the nested list find the right sub-item.
                viewHolder.batchListAdapter = new BatchListAdapter(PosOrderReturnChoiceMultipleBatchActivity.this, position);
                viewHolder.batchListAdapter.setData(info.getAddBatchInfoList());
                viewHolder.batchListView.setAdapter(viewHolder.batchListAdapter);
            } else {
                viewHolder.batchListAdapter = new BatchListAdapter(PosOrderReturnChoiceMultipleBatchActivity.this, position);
                viewHolder.batchListAdapter.setData(new ArrayList<AddBatchInfo>());
                viewHolder.batchListView.setAdapter(viewHolder.batchListAdapter);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(inflater.inflate(R.layout.pos_item_choice_batch_item, parent, false));
        }
    }

    /**
     * Holds the views of one sub-item row plus the nested adapter most recently bound to it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView numberView;
        public TextView addView;
        public XLinearLayout batchListView;
        public BatchListAdapter batchListAdapter;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            numberView = itemView.findViewById(R.id.number);
            addView = itemView.findViewById(R.id.add);
            batchListView = itemView.findViewById(R.id.listview);
        }
    }

    /**
     * Adapter for the batch records of one sub-item; parentPos is that sub-item's index in
     * subItems.
     */
    public class BatchListAdapter extends XLinearLayoutAdapter<AddBatchInfo> {

        public int parentPos;

        public BatchListAdapter(Context context, int parentPos) {
            super(context, R.layout.pos_item_change_batch_item);
            this.parentPos = parentPos;
        }

        @Override
        public int getCount() {
            return getDataSize();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(final int pos, View convertView, ViewGroup parent, boolean hasData) {

            // A new holder is created on every call and looks its views up inside convertView,
            // which is then returned filled in.
            BatchItemViewHolder holder = new BatchItemViewHolder(convertView);
            final AddBatchInfo info = this.dataList.get(pos);
            holder.nameView.setText("批号:" + info.getBatchNo());
            holder.numberView.setText("数量: " + info.getNumber());
            holder.valBarCodeView.setText("效期条码:" + info.getValBarCode());
            holder.makeDateView.setText("生产日期:" + info.getStartTime());
            holder.expireDateView.setText("到期日期:" + info.getEndTime());
            // The change button passes both the row index and this record's index, plus the record
            // itself, so the returned record replaces this entry.
            holder.changeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SubItemInfo subItemInfo = subItems.get(parentPos);
                    QueryBatchInfoResponse.QueryBatchInfo queryBatchInfo = findBatchInfoByGoodsCode(subItemInfo.getLocalProductCode());
                    if (queryBatchInfo == null) {
                        showToast("此商品没有获取到效期录入控制信息");
                        return;
                    }
                    Router.getInstance().build("orderreturnsettingbatch").
                            withSerializable("querybatchinfo", queryBatchInfo).
                            withParcelable("info", productInfo).
                            withInt("parentPos", parentPos).
                            withInt("pos", pos).
                            withParcelable("batchinfo", info).
                            navigation(PosOrderReturnChoiceMultipleBatchActivity.this, 100);
                }
            });
            return convertView;
        }
    }

    /**
     * Looks up the views of one batch record row.
     */
    public class BatchItemViewHolder {
        public View lineView;
        public TextView nameView;
        public TextView numberView;
        public TextView changeView;
        public TextView valBarCodeView;
        public TextView makeDateView;
        private TextView expireDateView;

        public BatchItemViewHolder(View view) {
            lineView = view.findViewById(R.id.line);
            nameView = view.findViewById(R.id.name);
            numberView = view.findViewById(R.id.number);
            changeView = view.findViewById(R.id.change);
            valBarCodeView = view.findViewById(R.id.val_barcode);
            makeDateView = view.findViewById(R.id.make_date);
            expireDateView = view.findViewById(R.id.expire_date);
        }
    }

    /**
     * Returns the first stored rule whose goods code equals the given code, or null when no rules
     * are stored yet or none match.
     */
    private QueryBatchInfoResponse.QueryBatchInfo findBatchInfoByGoodsCode(String goodsCode) {
        if (batchInfos == null || batchInfos.isEmpty()) {
            return null;
        }
        for (QueryBatchInfoResponse.QueryBatchInfo batchInfo : batchInfos) {
            if (TextUtils.equals(batchInfo.getGoodsCode(), goodsCode)) {
                return batchInfo;
            }
        }
        return null;
    }

}
