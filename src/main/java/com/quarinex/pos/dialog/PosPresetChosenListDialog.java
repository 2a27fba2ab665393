/*
 * Shows a bottom sheet listing the chosen preset goods with a subtotal price and count, a clear
 * action and a confirm action, and reports each action to a PresetChosenListener. goodsList is the
 * dialog's own list. The setters may be called before or after the views exist: they always store
 * the data, and they push it into the adapter only once initView has created it. bindData then
 * fills the adapter from whatever was stored earlier. Only updateTotals changes the totals shown
 * on a sheet that is already open; setGoodsAndTotals stores totals that appear when initView runs.
 */
package com.quarinex.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.dialog.BaseBottomSheetDialog;
import com.quarinex.pos.R;
import com.quarinex.pos.adapter.PosPresetChosenListAdapter;
import com.quarinex.pos.model.PresetGoodsListModel;
import com.quarinex.router.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils2;

public class PosPresetChosenListDialog extends BaseBottomSheetDialog {
    private PosPresetChosenListAdapter adapter;
    private Context context;
    /**
     * This is a separate list filled by addAll, so later changes to a caller's list do not reach
     * it.
     */
    private List<PresetGoodsListModel> goodsList = new ArrayList<>();
    private LinearLayout deleteLayout;
    private RecyclerView recyclerView;
    private TextView totalCountText;
    private TextView totalPriceText;
    private String totalPrice;
    private String totalCount;

    /**
     * position is the adapter position reported when the user taps an item to remove it.
     */
    public interface PresetChosenListener {
        void onItemRemove(int position);

        void onClear();

        void onSure();
    }

    private PresetChosenListener listener;
    private TextView sureText;

    /**
     * The listener may be null, because every call to it is null-checked.
     */
    public PosPresetChosenListDialog(Context context, PresetChosenListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Resetting the adapter copies the current goodsList into it again. Both list setters call
     * this once the adapter exists.
     */
    private void refreshAdapter() {
        // This needs the adapter created in initView. The setters guard with a null check, and the
        // other callers run after initView.
        this.adapter.clear();
        this.adapter.addAll(this.goodsList);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
    }

    public void setGoodsList(List<PresetGoodsListModel> goods) {
        this.goodsList.clear();
        this.goodsList.addAll(goods);
        // Before the views exist the goods are only stored. bindData shows them later.
        if (this.adapter != null) {
            refreshAdapter();
        }
    }

    /**
     * 更新列表小计金额和数量
     */
    public void updateTotals(String totalPrice, String totalCount) {
        this.totalPrice = totalPrice;
        this.totalCount = totalCount;
        // These null checks let totals be set before initView, which reads the stored values.
        if (totalPriceText != null) {
            totalPriceText.setText(TextUtils.isEmpty(totalPrice) ? "￥0.00" : totalPrice);
        }
        if (totalCountText != null) {
            totalCountText.setText(TextUtils.isEmpty(totalCount) ? "0" : totalCount);
        }
    }

    /**
     * 同时设置商品列表和总价、总数量
     */
    public void setGoodsAndTotals(List<PresetGoodsListModel> goods, String totalPrice, String totalCount) {
        this.goodsList.clear();
        this.goodsList.addAll(goods);
        this.totalPrice = totalPrice;
        this.totalCount = totalCount;
        if (this.adapter != null) {
            refreshAdapter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_preset_goods_chosen;
    }

    @Override
    public void initView(View v) {
        this.deleteLayout = v.findViewById(R.id.lin_delete);
        this.recyclerView = v.findViewById(R.id.recyc_preset_goods_chosen);
        // 1 is LinearLayoutManager.VERTICAL, not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        this.totalPriceText = v.findViewById(R.id.tv_total_price);
        this.totalCountText = v.findViewById(R.id.tv_total_count);
        this.sureText = v.findViewById(R.id.tv_sure);
        
        // 初始化小计金额和数量
        this.totalPriceText.setText(TextUtils.isEmpty(this.totalPrice) ? "￥0.00" : this.totalPrice);
        this.totalCountText.setText(TextUtils.isEmpty(this.totalCount) ? "0" : this.totalCount);
        
        this.sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                if (PosPresetChosenListDialog.this.listener != null) {
                    PosPresetChosenListDialog.this.listener.onSure();
                }
            }
        });
        this.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                // The local list is cleared before refreshAdapter so the view empties. Then the
                // listener is told and the sheet is dismissed.
                PosPresetChosenListDialog.this.goodsList.clear();
                PosPresetChosenListDialog.this.refreshAdapter();
                if (PosPresetChosenListDialog.this.listener != null) {
                    PosPresetChosenListDialog.this.listener.onClear();
                }
                ToastUtils2.show(PosPresetChosenListDialog.this.context, "已选商品已清空");
                PosPresetChosenListDialog.this.dismissAllowingStateLoss();
            }
        });
        this.adapter = new PosPresetChosenListAdapter(this.context, new PosPresetChosenListAdapter.OnChosenClickListener() {
            @Override
            public void onItemSelected(PresetGoodsListModel goodsListModel, int position) {
                // Nothing is removed from goodsList here, so the list is rebuilt unchanged. It
                // changes only when new goods come in through a setter. A tap on an empty list is
                // ignored.
                if (!PosPresetChosenListDialog.this.goodsList.isEmpty()) {
                    PosPresetChosenListDialog.this.refreshAdapter();
                    if (PosPresetChosenListDialog.this.listener != null) {
                        PosPresetChosenListDialog.this.listener.onItemRemove(position);
                    }
                }
            }
        });
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        // This fills the list from goods stored by a setter before the adapter existed.
        refreshAdapter();
    }
}
