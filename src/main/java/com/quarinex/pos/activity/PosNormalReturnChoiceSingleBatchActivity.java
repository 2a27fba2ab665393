/*
 * Collects batch (validity) entries for one or more goods and turns them into return counts.
 * onCreate reads the item, asks buildTargets which goods need batches, and queries batch control
 * info for all their codes at once. The presenter's answer arrives through showBatchList. Each
 * batch row or "add" row opens the setting screen with that goods' control info, using request
 * code 100 plus the target index. onActivityResult decodes that index and then replaces or appends
 * the batch before redrawing. confirm requires a batch for every target, then calls applyCounts,
 * marks the item selected and posts it on the event bus. Subclasses override buildTargets and
 * applyCounts, and both rely on the same order of targets.
 */
package com.quarinex.pos.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.event.NormalReturnEvent;
import com.quarinex.pos.model.AddBatchInfo;
import com.quarinex.pos.model.QueryBatchInfoResponse;
import com.quarinex.pos.model.QueryGoodsResponse;
import com.quarinex.pos.presenter.PosNormalReturnSettingBatchContract;
import com.quarinex.pos.presenter.PosNormalReturnSettingBatchPresenter;
import com.quarinex.router.Router;

import java.util.ArrayList;
import java.util.List;

import annotations.Route;

/**
 * Batch (validity) entry for a lot-controlled item returned without an order: each batch is added
 * or edited on the batch setting screen; "确定" sums the batch quantities into the return count
 * and hands the item back through NormalReturnEvent.
 */
@Route(path = "normalreturnchoicesinglebatch")
public class PosNormalReturnChoiceSingleBatchActivity extends BSBaseActivity<PosNormalReturnSettingBatchContract.View, PosNormalReturnSettingBatchPresenter>
        implements PosNormalReturnSettingBatchContract.View {

    /** Request codes of the batch setting screen are this plus the target index. */
    private static final int REQUEST_SETTING_BATCH = 100;

    /** One goods whose returned quantity is entered per batch. */
    public static class BatchTarget {
        /**
         * Shown as the heading of this target's section.
         */
        public final String name;
        /**
         * Matched against the goods code of the control info in controlOf, and sent in the batch
         * query.
         */
        public final String goodsCode;
        /**
         * Edited in place by onActivityResult and iterated by render, confirm and sum, so it is
         * expected to be non-null.
         */
        public final ArrayList<AddBatchInfo> batches;

        /**
         * Stores the given list reference as is.
         */
        public BatchTarget(String name, String goodsCode, ArrayList<AddBatchInfo> batches) {
            this.name = name;
            this.goodsCode = goodsCode;
            this.batches = batches;
        }
    }

    /**
     * Set from the "info" extra. When it is null, the screen closes before anything else is built.
     */
    public QueryGoodsResponse.ProductsBean.RowsBean row;
    /**
     * Only forwarded on the event that confirm posts.
     */
    private boolean isYpdm;
    /**
     * A position in this list is the index encoded in request codes and the order that applyCounts
     * receives.
     */
    private List<BatchTarget> targets = new ArrayList<>();
    /**
     * Empty until showBatchList runs, so opening a setting before then shows the "no control info"
     * toast.
     */
    private ArrayList<QueryBatchInfoResponse.QueryBatchInfo> batchControls = new ArrayList<>();
    private LinearLayout container;

    @Override
    public PosNormalReturnSettingBatchPresenter createPresenter() {
        return new PosNormalReturnSettingBatchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_normal_return_batch;
    }

    /** The goods the batches are entered for: the item itself. */
    public List<BatchTarget> buildTargets(QueryGoodsResponse.ProductsBean.RowsBean row) {
        List<BatchTarget> list = new ArrayList<>();
        list.add(new BatchTarget(row.getSkuTitle(), row.getErpCode(), row.getAddBatchInfoList()));
        return list;
    }

    /** Stores the summed batch quantities on the item before it is handed back. */
    public void applyCounts(QueryGoodsResponse.ProductsBean.RowsBean row, List<BatchTarget> targets) {
        // Only the first target is used; this class builds exactly one.
        row.setReturnNum(sum(targets.get(0).batches));
    }

    /**
     * Adds the number of each batch. For example, batches of 3 and 5 give 8, and an empty list
     * gives 0.
     */
    public static int sum(List<AddBatchInfo> batches) {
        int total = 0;
        for (AddBatchInfo info : batches) {
            total += info.getNumber();
        }
        return total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TitleBarUtils.applyTitleBarBack((TitleBarLayout) findViewById(R.id.tbl_title), this, "选择效期");
        container = findViewById(R.id.ll_batches);
        row = (QueryGoodsResponse.ProductsBean.RowsBean) getIntent().getSerializableExtra("info");
        isYpdm = getIntent().getBooleanExtra("isYpdm", false);
        if (row == null) {
            showToast("商品信息为空");
            finishActivity();
            return;
        }
        // Targets must exist before the query codes are joined and before render runs.
        targets = buildTargets(row);
        // Goods codes are joined with commas. For example, "A" and "B" become "A,B".
        StringBuilder codes = new StringBuilder();
        for (BatchTarget target : targets) {
            if (codes.length() > 0) {
                codes.append(",");
            }
            codes.append(target.goodsCode);
        }
        getPresenter().queryBatchInfo(codes.toString());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
        // Draws the batches the item already carries, before any control info has arrived.
        render();
    }

    @Override
    public void showBatchList(ArrayList<QueryBatchInfoResponse.QueryBatchInfo> list) {
        // The reference is replaced, not merged, so only the latest answer is searched.
        batchControls = list;
    }

    @Override
    public void showBatchNumber(String message) {
        showToast(message);
    }

    /**
     * Returns the first entry with an equal goods code. TextUtils.equals also matches two nulls.
     * Returns null when no entry matches.
     */
    private QueryBatchInfoResponse.QueryBatchInfo controlOf(String goodsCode) {
        for (QueryBatchInfoResponse.QueryBatchInfo info : batchControls) {
            if (info != null && TextUtils.equals(info.getGoodsCode(), goodsCode)) {
                return info;
            }
        }
        return null;
    }

    /**
     * A batchPos of -1 means adding a new batch, so null is sent as "batchinfo".
     */
    private void openSetting(int targetIndex, int batchPos) {
        BatchTarget target = targets.get(targetIndex);
        QueryBatchInfoResponse.QueryBatchInfo control = controlOf(target.goodsCode);
        if (control == null) {
            showToast("此商品没有获取到效期录入控制信息");
            return;
        }
        // The request code carries the target index. For example, target 2 opens with code 102.
        Router.getInstance().build("normalreturnsettingbatch")
                .withSerializable("querybatchinfo", control)
                .withParcelable("batchinfo", batchPos >= 0 ? target.batches.get(batchPos) : null)
                .withInt("pos", batchPos)
                .navigation(this, REQUEST_SETTING_BATCH + targetIndex);
    }

    private void render() {
        container.removeAllViews();
        // 12dp in pixels. For example, at a density of 2.0 this is 24px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int t = 0; t < targets.size(); t++) {
            // Copied into finals so the click lambdas capture this iteration's indexes.
            final int targetIndex = t;
            BatchTarget target = targets.get(t);
            container.addView(line(target.name + "（" + target.goodsCode + "）", pad, "#333333"));
            for (int b = 0; b < target.batches.size(); b++) {
                final int batchPos = b;
                AddBatchInfo info = target.batches.get(b);
                TextView batchView = line("批号：" + info.getBatchNo() + "    数量：" + info.getNumber(), pad, "#666666");
                batchView.setOnClickListener(v -> openSetting(targetIndex, batchPos));
                container.addView(batchView);
            }
            TextView add = line("+ 添加效期", pad, "#DE302E");
            add.setOnClickListener(v -> openSetting(targetIndex, -1));
            container.addView(add);
        }
    }

    private TextView line(String text, int pad, String color) {
        TextView view = new TextView(this);
        // Vertical padding is half the horizontal padding.
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setTextSize(14);
        view.setTextColor(Color.parseColor(color));
        view.setText(text);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Undoes the offset. For example, code 101 gives target 1, and codes outside 100 to
        // 100+size-1 are ignored.
        int targetIndex = requestCode - REQUEST_SETTING_BATCH;
        if (resultCode != RESULT_OK || data == null || targetIndex < 0 || targetIndex >= targets.size()) {
            return;
        }
        AddBatchInfo info = data.getParcelableExtra("batchinfo");
        int pos = data.getIntExtra("pos", -1);
        if (info == null) {
            return;
        }
        ArrayList<AddBatchInfo> batches = targets.get(targetIndex).batches;
        // An in-range pos replaces the edited batch. The -1 sent for an add, or any stale pos,
        // appends instead.
        if (pos >= 0 && pos < batches.size()) {
            batches.set(pos, info);
        } else {
            batches.add(info);
        }
        render();
    }

    private void confirm() {
        for (BatchTarget target : targets) {
            // Every target needs at least one batch. The first empty one is named in the toast.
            if (target.batches.isEmpty()) {
                showToast("请添加" + target.name + "的效期");
                return;
            }
        }
        // The counts are stored on the item before it is posted, so receivers see the summed
        // return numbers.
        applyCounts(row, targets);
        row.setSelect(true);
        NormalReturnEvent event = new NormalReturnEvent();
        event.setType(NormalReturnEvent.BATCHADDSHOPCAR);
        event.setObject(row);
        event.setYpdm(isYpdm);
        EventBusHelper.post(event);
        finishActivity();
    }
}
