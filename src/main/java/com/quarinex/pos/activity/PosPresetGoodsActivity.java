/*
 * Lets the user tick preset goods grouped by category and hands the ticked ones to the presenter.
 * The presenter delivers data through showPresetGoods, which fills the category list and shows the
 * first category's goods. Taps in either list, or in the chosen-items dialog, change the models'
 * select flags, the per-category counts and the total labels in place. All handlers share
 * cateItems, cateGoodsMap, currentGoods, selectedGoods and allGoods, and the totals are recomputed
 * from them after each change. When the presenter or an event returns a goods list,
 * addGoodsAndFinish routes a non-empty list onward, or notifies the source screen and closes.
 */
package com.quarinex.pos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.adapter.PosPresetCateNameAdapter;
import com.quarinex.pos.adapter.PosPresetGoodsListAdapter;
import com.quarinex.pos.dialog.PosPresetChosenListDialog;
import com.quarinex.pos.event.NormalReturnEvent;
import com.quarinex.pos.event.QueryShopEvent;
import com.quarinex.pos.model.PresetCateNameItemModel;
import com.quarinex.pos.model.PresetGoodsAddItemEventBean;
import com.quarinex.pos.model.PresetGoodsListModel;
import com.quarinex.pos.presenter.PosPresetContract;
import com.quarinex.pos.presenter.PosPresetGoodsPresenter;
import com.quarinex.router.util.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import toast.ToastUtils2;

import annotations.Route;

@Route(path = "pospresetgoods")
public class PosPresetGoodsActivity extends BSBaseActivity<PosPresetContract.View, PosPresetGoodsPresenter> implements PosPresetContract.View{
    /**
     * Values of the "source" intent extra. addGoodsAndFinish uses them to pick which event to post
     * before finishing.
     */
    public static final int SOURCE_NORMAL_RETURN = 0;// 来源：正常退货
    public static final int SOURCE_SHOP_QUERY = 1;// 来源：店内查询

    private List<PresetCateNameItemModel> cateItems = new ArrayList<>();// 品类条目列表
    private List<PresetGoodsListModel> allGoods = new ArrayList<>();// 汇总品类下所有商品
    /**
     * Entries are kept in the order they were ticked. Unticking from the goods list removes an
     * entry, but unticking from the chosen dialog only clears its flag, so every reader filters on
     * isSelect.
     */
    private List<PresetGoodsListModel> selectedGoods = new ArrayList<>();// 勾选的商品列表
    /**
     * Mirrors the goods adapter's contents, so the click positions reported by the goods list
     * index into this list.
     */
    private List<PresetGoodsListModel> currentGoods = new ArrayList<>();// 当前展示商品列表
    /**
     * Null until showPresetGoods runs. resetSelection and onItemRemove dereference it without a
     * check.
     */
    private Map<String, List<PresetGoodsListModel>> cateGoodsMap; // 品类-商品列表对应
    /**
     * Changes only in toggleChosenDialog, so it records the last toggle rather than whether the
     * dialog is actually visible.
     */
    private boolean dialogShowing; // 已选商品条目窗口是否已显示
    private String posId;
    private String uId;
    private boolean loading;
    /**
     * Replaced in onCreate from the intent extra, which defaults to SOURCE_SHOP_QUERY.
     */
    private int source = -1; // 当前页面来源
    private PosPresetChosenListDialog chosenDialog; //已选商品条目列表窗口
    @BindView(R2.id.recycler_cate_list)
    public RecyclerView recycler_cate_list;// 预置商品品类条目列表
    @BindView(R2.id.recycler_goods_list)
    public RecyclerView recycler_goods_list;// 预置商品商品列表
    @BindView(R2.id.tv_total_price)
    public TextView tv_total_price;//已选商品总金额
    @BindView(R2.id.tv_total_count)
    public TextView tv_total_count;// 已选商品条目
    @BindView(R2.id.title_bar)
    public TitleBarLayout title_bar;
    private PosPresetCateNameAdapter cateAdapter;
    private PosPresetGoodsListAdapter goodsAdapter;
    /**
     * returnGoods is forwarded to routeToProductSelect, and zenPin is passed to the presenter
     * through setParams.
     */
    private boolean returnGoods;// 是否退货
    private boolean zenPin;// 是否赠品

    /**
     * 添加选中商品
     */
    private void addSelectedGoods() {
        if (selectedGoods.isEmpty()) {
            ToastUtils2.show(mContext, "您还未选择商品");
        } else {
            List<PresetGoodsListModel> list = new ArrayList<>();
            for (PresetGoodsListModel item : selectedGoods) {// 只取仍勾选的商品
                if (item.isSelect()) {
                    list.add(item);
                }
            }
            // An empty list here means that selectedGoods holds only entries that were unticked
            // through the chosen dialog.
            if (!list.isEmpty()) {
                getPresenter().routeToProductSelect(list, returnGoods);
            } else {
                ToastUtils2.show(mContext, "请选择需要加购的商品！");
            }
        }
    }

    /**
     * 清除选中商品条目
     */
    private void resetSelection() {
        // Needs showPresetGoods to have delivered at least one category, because cateGoodsMap is
        // dereferenced and cateItems.get(0) throws on an empty list.
        for (PresetCateNameItemModel model : cateItems) {
            model.setChoseCount(0);
        }
        // Unticks every goods model in every category list, not only in the category being shown.
        for (String key : cateGoodsMap.keySet()) {
            for (PresetGoodsListModel item : cateGoodsMap.get(key)) {
                item.setSelect(false);
            }
        }
        for (PresetCateNameItemModel model : cateItems) {
            model.setSelected(false);
        }
        cateItems.get(0).setSelected(true);
        cateAdapter.notifyDataSetChanged();// 品类商品统计刷新
        List<PresetGoodsListModel> list = cateGoodsMap.get(cateItems.get(0).getPresetCateCode());
        // If the first category has no goods, the goods list keeps its previous contents even
        // though the highlight has moved to the first category.
        if (list != null && !list.isEmpty()) {
            goodsAdapter.clear();
            goodsAdapter.addAll(list);
            recycler_goods_list.setAdapter(goodsAdapter);
            goodsAdapter.notifyDataSetChanged();
            currentGoods.clear();
            currentGoods.addAll(list);
        }
        // selectedGoods is emptied, so pushChosenDialogData sends the dialog an empty list and the
        // zeroed totals.
        selectedGoods.clear();
        tv_total_price.setText("￥0.00");// 清空已选商品总金额
        tv_total_count.setText("0");// 已选商品条目置位0
        pushChosenDialogData();
    }

    /**
     * 添加传入商品，无商品时通知来源页面并退出界面
     */
    private void addGoodsAndFinish(List<PresetGoodsListModel> list) {
        // The list must be non-null. A non-empty list goes to the presenter and the screen stays
        // open.
        if (!list.isEmpty()) {
            getPresenter().routeToProductSelect(list, returnGoods);
        } else {
            // Any other source value posts no event, but the screen still finishes.
            if (source == SOURCE_SHOP_QUERY) {
                EventBusHelper.post(new QueryShopEvent(uId, posId));
            } else if (source == SOURCE_NORMAL_RETURN) {
                NormalReturnEvent event = new NormalReturnEvent();
                event.setType(1);
                EventBusHelper.post(event);
            }
            finishActivity();
        }
    }

    /**
     * 刷新总金额和预置商品总条目
     */
    private void refreshTotalsDisplay() {
        // Copies ticks from the shown category into allGoods, matching on goods code rather than
        // object identity. It only sets flags to true.
        for (PresetGoodsListModel fatherMode : allGoods) {
            for (PresetGoodsListModel childMode : currentGoods) {
                if (childMode.getGoods_code().equals(fatherMode.getGoods_code()) && childMode.isSelect()) {
                    fatherMode.setSelect(true);
                }
            }
        }
        long price = 0;
        for (PresetGoodsListModel item : allGoods) {
            if (item.isSelect()) {
                // The sum is a long, so it will not overflow. It is divided by 10000 and rounded
                // to two decimals; trailing zeros are dropped, so 420000 shows as "￥42".
                price += item.getSale_price();
            }
        }
        // Example: a sum of 15000 becomes 1.5000, rounds to 1.50 and shows as "￥1.5". A sum of
        // 12345 rounds half-up to "￥1.23".
        tv_total_price.setText("￥" + BigDecimal.valueOf(price, 4).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());// 刷新已选商品总金额
        // The count is the sum of the categories' choseCount values, so callers must update those
        // counts before calling this method.
        int count = 0;
        for (PresetCateNameItemModel item : cateItems) {
            count += item.getChoseCount();
        }
        tv_total_count.setText(String.valueOf(count));// 刷新已选商品条目
    }

    /**
     * 刷新已选条目窗口
     */
    private void pushChosenDialogData() {
        // The dialog always receives the ticked items, or an empty list when none is ticked. The
        // total texts passed in must already be refreshed, so call this after refreshTotalsDisplay.
        List<PresetGoodsListModel> list = new ArrayList<>();
        if (!selectedGoods.isEmpty()) {
            for (PresetGoodsListModel item : selectedGoods) {// 只取仍勾选的商品
                if (item.isSelect()) {
                    list.add(item);
                }
            }
        }
        chosenDialog.setGoodsAndTotals(list, tv_total_price.getText().toString(), tv_total_count.getText().toString());
    }

    /**
     * 显示或隐藏已选条目弹窗
     */
    private void toggleChosenDialog() {
        if (dialogShowing) {
            dialogShowing = false;
            // isDialogShowing guards both branches, so dismiss and show act on the dialog's real
            // state rather than on the flag.
            if (isDialogShowing(chosenDialog)) {
                chosenDialog.dismissAllowingStateLoss();
            }
        } else {
            // The check is on selectedGoods, which may hold only unticked entries, so the dialog
            // can still open with an empty list.
            if (selectedGoods.isEmpty()) {// 暂未选择商品时只提示
                ToastUtils2.show(mContext, "暂未选择任何商品!");
                return;
            }
            dialogShowing = true;
            pushChosenDialogData();
            if (!isDialogShowing(chosenDialog)) {
                chosenDialog.show(getSupportFragmentManager(), null);
            }
        }
    }

    @Override
    public void showSaveError(String msg) {
        loading = false;
        ToastUtils2.show(mContext, msg);
    }

    @Override
    public void showGoodsError(String msg) {
        ToastUtils2.show(mContext, msg);
    }

    @Override
    public void onCartInitialized() {
        loading = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports entry into onResume with this class and method name. The refer URL comes from
        // the "key_refer_url" extra and is null when there is no intent.
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosPresetGoodsActivity", "com.quarinex.pos.activity.PosPresetGoodsActivity", "onResume", false, new Object[0], null, void.class, 0, null, null, "", null, null, null, getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null);
    }

    @OnClick({R2.id.tv_sure, R2.id.tv_details})
    public void OnClick(View view) {
        // The annotation uses R2 ids, while the runtime comparison uses R ids.
        if (view.getId() == R.id.tv_sure) {// 点击确定，添加选中商品
            addSelectedGoods();
        } else if (view.getId() == R.id.tv_details) {// 点击已选条目，显示或隐藏已选商品条目列表
            toggleChosenDialog();
        }
    }

    @Override
    public void showPresetGoods(Map<String, List<PresetGoodsListModel>> cateGoodsMap, List<PresetGoodsListModel> goodsList, Map<String, String> cateNames) {
        // The map is stored even when cateNames is empty. In that case cateItems, currentGoods and
        // allGoods keep their previous contents.
        this.cateGoodsMap = cateGoodsMap;
        List<PresetCateNameItemModel> mCateItems = new ArrayList<>();
        // Creates one category item per cateNames key, in the map's iteration order. The first
        // item becomes the highlighted default.
        for (String key : cateNames.keySet()) {// 读取品类名称
            PresetCateNameItemModel model = new PresetCateNameItemModel();
            model.setPresetCateCode(key);
            model.setPresetCateName(cateNames.get(key));
            mCateItems.add(model);
        }
        if (!mCateItems.isEmpty()) {
            mCateItems.get(0).setSelected(true);
            cateAdapter.addAll(mCateItems);
            recycler_cate_list.setAdapter(cateAdapter);
            cateAdapter.notifyDataSetChanged();
            cateItems.clear();
            cateItems.addAll(mCateItems);
            currentGoods.clear();
            // cateGoodsMap must hold a list for the first category code; otherwise addAll throws
            // NullPointerException.
            currentGoods.addAll(this.cateGoodsMap.get(mCateItems.get(0).getPresetCateCode()));// 默认展示第一品类下的商品
            goodsAdapter.clear();
            goodsAdapter.addAll(currentGoods);
            recycler_goods_list.setAdapter(goodsAdapter);
            goodsAdapter.notifyDataSetChanged();
            allGoods.clear();
            // allGoods is read only by refreshTotalsDisplay, where it supplies the prices for the
            // total.
            allGoods.addAll(goodsList);
        }
    }

    @Override
    public PosPresetGoodsPresenter createPresenter() {
        return new PosPresetGoodsPresenter(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preset_goods;
    }

    public boolean isDialogShowing(DialogFragment dialog) {
        // True only when the fragment exists, its Dialog has been created and that Dialog is
        // visible.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
    }

    @Override
    public void showPresetList(List<PresetGoodsListModel> list) {
        addGoodsAndFinish(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBusHelper.register(this);
        StatusBarUtils.setStatusBarForTitleBar(this, title_bar, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.setTitle(title_bar, this, "预置商品");
        title_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        posId = getIntent().getStringExtra("posId");
        uId = getIntent().getStringExtra("uId");
        source = getIntent().getIntExtra("source", SOURCE_SHOP_QUERY);
        returnGoods = getIntent().getBooleanExtra("isReturnGoods", false);
        zenPin = getIntent().getBooleanExtra("isZenPin", false);
        tv_total_price.setText("￥0.00");
        tv_total_count.setText("0");
        // The parameters must be set before getPresentGoodsList is called further down.
        getPresenter().setParams(posId, uId, zenPin);
        recycler_cate_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recycler_goods_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        cateAdapter = new PosPresetCateNameAdapter(mContext, new PosPresetCateNameAdapter.OnCateSelectedListener() {
            @Override
            public void onCateSelected(String cateCode, int position) {
                // Ignores taps that arrive before the data is loaded, and taps with an empty
                // category code.
                if (getCateGoodsMap(PosPresetGoodsActivity.this) == null || getCateGoodsMap(PosPresetGoodsActivity.this).isEmpty() || TextUtils.isEmpty(cateCode)) {
                    return;
                }
                // Ticks are stored on the model objects held in cateGoodsMap, so they survive a
                // switch to another category and back.
                List<PresetGoodsListModel> list = (List<PresetGoodsListModel>) getCateGoodsMap(PosPresetGoodsActivity.this).get(cateCode);// 更新展示品类商品
                getGoodsAdapter(PosPresetGoodsActivity.this).clear();
                getGoodsAdapter(PosPresetGoodsActivity.this).addAll(list);
                getGoodsAdapter(PosPresetGoodsActivity.this).notifyDataSetChanged();
                getCurrentGoods(PosPresetGoodsActivity.this).clear();
                getCurrentGoods(PosPresetGoodsActivity.this).addAll(list);
                for (PresetCateNameItemModel item : (List<PresetCateNameItemModel>) getCateItems(PosPresetGoodsActivity.this)) {
                    item.setSelected(false);
                }
                ((PresetCateNameItemModel) getCateItems(PosPresetGoodsActivity.this).get(position)).setSelected(true);// 选择该品类
                getCateAdapter(PosPresetGoodsActivity.this).notifyDataSetChanged();// 刷新品类列表
            }
        });
        goodsAdapter = new PosPresetGoodsListAdapter(mContext, new PosPresetGoodsListAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(int position) {
                if (!getCurrentGoods(PosPresetGoodsActivity.this).isEmpty()) {
                    // The position indexes currentGoods, which matches what the goods adapter
                    // shows.
                    PresetGoodsListModel goods = (PresetGoodsListModel) getCurrentGoods(PosPresetGoodsActivity.this).get(position);// 点击商品选中，更新已选商品列表
                    if (goods != null) {
                        if (goods.isSelect()) {
                            goods.setSelect(false);
                            getSelectedGoods(PosPresetGoodsActivity.this).remove(goods);
                        } else {
                            goods.setSelect(true);
                            // The contains check stops a duplicate entry when re-ticking goods
                            // that were unticked in the dialog and are therefore still listed.
                            if (!getSelectedGoods(PosPresetGoodsActivity.this).contains(goods)) {
                                getSelectedGoods(PosPresetGoodsActivity.this).add(goods);
                            }
                        }
                        getGoodsAdapter(PosPresetGoodsActivity.this).notifyDataSetChanged();// 通知商品列表adapter刷新
                        // Counts ticks in the shown category only. The tapped goods belongs to
                        // that category, so its category item receives the count.
                        int count = 0;
                        for (PresetGoodsListModel item : (List<PresetGoodsListModel>) getCurrentGoods(PosPresetGoodsActivity.this)) {
                            if (item.isSelect()) {
                                count++;
                            }
                        }
                        for (PresetCateNameItemModel item : (List<PresetCateNameItemModel>) getCateItems(PosPresetGoodsActivity.this)) {
                            if (goods.getPreset_catecode().equals(item.getPresetCateCode())) {
                                item.setChoseCount(count);
                            }
                        }
                        getCateAdapter(PosPresetGoodsActivity.this).notifyDataSetChanged();// 刷新该品类内已选商品条目
                        // Must follow the choseCount update above, because refreshTotalsDisplay
                        // sums those counts.
                        refreshTotals(PosPresetGoodsActivity.this);// 更新已选商品总条目数和总金额
                        refreshChosenDialog(PosPresetGoodsActivity.this);
                    }
                }
            }
        });
        getPresenter().getPresentGoodsList();
        chosenDialog = new PosPresetChosenListDialog(mContext, new PosPresetChosenListDialog.PresetChosenListener() {
            @Override
            public void onItemRemove(int position) {
                // The position indexes the full selectedGoods list. The flag is toggled rather
                // than the entry removed, so a second tap re-ticks it.
                PresetGoodsListModel goods = (PresetGoodsListModel) getSelectedGoods(PosPresetGoodsActivity.this).get(position);
                if (goods.isSelect()) {
                    goods.setSelect(false);
                } else {
                    goods.setSelect(true);
                }
                getChosenDialog(PosPresetGoodsActivity.this).setGoodsList(getSelectedGoods(PosPresetGoodsActivity.this));
                List<PresetGoodsListModel> list = (List<PresetGoodsListModel>) getCateGoodsMap(PosPresetGoodsActivity.this).get(goods.getPreset_catecode());// 更新展示品类商品
                for (PresetGoodsListModel item : list) {
                    // Copies the flag to the entry in the category list that has the same goods
                    // code.
                    if (goods.getGoods_code().equals(item.getGoods_code())) {
                        item.setSelect(goods.isSelect());
                    }
                }
                getCurrentGoods(PosPresetGoodsActivity.this).clear();
                // The goods list and the category highlight switch to the removed item's category.
                getCurrentGoods(PosPresetGoodsActivity.this).addAll(list);
                getGoodsAdapter(PosPresetGoodsActivity.this).clear();
                getGoodsAdapter(PosPresetGoodsActivity.this).addAll(list);
                getGoodsAdapter(PosPresetGoodsActivity.this).notifyDataSetChanged();
                int count = 0;
                for (PresetGoodsListModel item : (List<PresetGoodsListModel>) getCurrentGoods(PosPresetGoodsActivity.this)) {
                    if (item.isSelect()) {
                        count++;
                    }
                }
                for (PresetCateNameItemModel item : (List<PresetCateNameItemModel>) getCateItems(PosPresetGoodsActivity.this)) {
                    item.setSelected(goods.getPreset_catecode().equals(item.getPresetCateCode()));
                    if (goods.getPreset_catecode().equals(item.getPresetCateCode())) {
                        item.setChoseCount(count);
                    }
                }
                getCateAdapter(PosPresetGoodsActivity.this).notifyDataSetChanged();// 刷新该品类内已选商品条目
                refreshTotals(PosPresetGoodsActivity.this);
                // Reads the labels only after refreshTotals has rewritten them.
                getChosenDialog(PosPresetGoodsActivity.this).updateTotals(tv_total_price.getText().toString(), tv_total_count.getText().toString());// 更新已选商品列表窗口已选商品总条目数和总金额
            }

            @Override
            public void onSure() {// 点击确认，添加选中商品
                addSelectedGoods();
            }

            @Override
            public void onClear() {
                resetSelection();// 点击清空，移除当前已选商品
            }
        });
        // selectedGoods is still empty at this point, so the dialog starts with an empty list and
        // the zero totals set above.
        pushChosenDialogData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    public void onEventMainThread(PresetGoodsAddItemEventBean event) {
        // An empty list in the event finishes the screen after notifying the source.
        addGoodsAndFinish(event.getList());
    }

    @Override
    public void showPresetError(String msg, List<PresetGoodsListModel> list) {
        ToastUtils2.show(mContext, msg);
        // Shows the message first, then takes the same route-or-finish path as a successful
        // result.
        addGoodsAndFinish(list);
    }

    /**
     * These static accessors let the anonymous listeners in onCreate reach private state. Several
     * return raw types, so the call sites cast.
     */
    public static Map getCateGoodsMap(PosPresetGoodsActivity presetGoodsActivity) {
        return presetGoodsActivity.cateGoodsMap;
    }

    public static PosPresetGoodsListAdapter getGoodsAdapter(PosPresetGoodsActivity presetGoodsActivity) {
        return presetGoodsActivity.goodsAdapter;
    }

    public static void callAddSelectedGoods(PosPresetGoodsActivity presetGoodsActivity) {
        presetGoodsActivity.addSelectedGoods();
    }

    public static List getCurrentGoods(PosPresetGoodsActivity presetGoodsActivity) {
        return presetGoodsActivity.currentGoods;
    }

    public static List getCateItems(PosPresetGoodsActivity presetGoodsActivity) {
        return presetGoodsActivity.cateItems;
    }

    public static PosPresetCateNameAdapter getCateAdapter(PosPresetGoodsActivity presetGoodsActivity) {
        return presetGoodsActivity.cateAdapter;
    }

    public static List getSelectedGoods(PosPresetGoodsActivity presetGoodsActivity) {
        return presetGoodsActivity.selectedGoods;
    }

    public static void refreshChosenDialog(PosPresetGoodsActivity presetGoodsActivity) {
        presetGoodsActivity.pushChosenDialogData();
    }

    public static void refreshTotals(PosPresetGoodsActivity presetGoodsActivity) {
        presetGoodsActivity.refreshTotalsDisplay();
    }

    public static PosPresetChosenListDialog getChosenDialog(PosPresetGoodsActivity presetGoodsActivity) {
        return presetGoodsActivity.chosenDialog;
    }

    public static void resetSelectionFromDialog(PosPresetGoodsActivity presetGoodsActivity) {
        presetGoodsActivity.resetSelection();
    }
}
