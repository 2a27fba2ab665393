/*
 * Validates a write-off selection against one package's item rows and hands the package back to
 * the view. setBundle stores the package and refreshes, and onRefresh passes the package's item
 * list to the list framework in a single batch. validateSubmit reads the selected rows from the
 * adapter and checks money, per-package counts and per-row quantities. The first failure shows a
 * toast and stops; if all checks pass, updateSelection marks the package and sends it to
 * setResultInfo.
 */
package com.quarinex.pos.presenter;

import android.text.TextUtils;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.pos.adapter.PosWriteOffDetailAdapter;
import com.quarinex.pos.model.PosWriteOffModel;

import java.util.List;

import callback.DataCallback;

public class PosWriteOffDetailPresenter extends BaseRecyclerRefreshPresenter<PosWriteOffDetailContract.View, PosWriteOffModel.UsableListBean.ItemListBean>
        implements PosWriteOffDetailContract.WriteOffDetailPresenter {

    /**
     * Read by every other method, so setBundle has to run first.
     */
    public PosWriteOffModel.UsableListBean usableListBean;
    public DataCallback<PosWriteOffModel.UsableListBean.ItemListBean> refreshCallback;

    @Override
    public void setBundle(PosWriteOffModel.UsableListBean bundle) {
        this.usableListBean = bundle;
        // Refreshes right away so that the list shows this package's items.
        onRefresh();
    }

    @Override
    public void validateSubmit() {
        // Rows are read from the adapter, which must be a PosWriteOffDetailAdapter, so the check
        // sees the selections made on screen.
        List<PosWriteOffModel.UsableListBean.ItemListBean> itemListBeans = ((PosWriteOffDetailAdapter) getView().getRecyclerAdapter()).getDataList();
        //消费金额之和与套餐余额的比较
        int moneysum = 0;
        // Sums the consumption of selected rows with use type "2"; for example, 30 + 50 = 80
        // against a recharge price of 60 fails. A total equal to the price passes.
        for (PosWriteOffModel.UsableListBean.ItemListBean itemListBean : itemListBeans) {
            if (itemListBean.isSelect()) {
                if (TextUtils.equals("2", itemListBean.getUseType())) {
                    moneysum = moneysum + itemListBean.getConsumption();
                }
            }
        }
        if (moneysum > usableListBean.getRechargePrice()) {
            getView().showToast("消费金额不能大于产品余额");
            return;
        }
        //套餐类型为4时校验赠送项次数
        if (TextUtils.equals("4", usableListBean.getPkgType())) {
            for (PosWriteOffModel.UsableListBean.ItemListBean itemListBean : itemListBeans) {
                // Remaining is held as text and parsed with Integer.valueOf, which throws
                // NumberFormatException on a non-numeric value.
                if (itemListBean.isSelect() && TextUtils.equals("2", itemListBean.getBuyType()) && itemListBean.getCount() > Integer.valueOf(itemListBean.getRemaining())) {
                    getView().showToast("消费次数不可大于赠送余次");
                    return;
                }
            }
        }
        //套餐类型为9时校验赠送余次与套餐余次
        if (TextUtils.equals("9", usableListBean.getPkgType())) {
            // For type 9, type "1" counts add up to a total checked against the package surplus; a
            // type "2" item's own count is checked against its remaining.
            int newSurplus = 0;
            // A buy-type "2" row fails on its own count, while buy-type "1" counts are added up.
            // For example, 2 + 3 = 5 against a surplus of 4 fails after the loop.
            for (PosWriteOffModel.UsableListBean.ItemListBean itemListBean : itemListBeans) {
                if (itemListBean.isSelect()) {
                    if (TextUtils.equals("2", itemListBean.getBuyType()) && itemListBean.getCount() > Integer.valueOf(itemListBean.getRemaining())) {
                        getView().showToast("消费次数不可大于赠送余次");
                        return;
                    }
                    if (TextUtils.equals("1", itemListBean.getBuyType())) {
                        newSurplus = newSurplus + itemListBean.getCount();
                    }
                }
            }
            if (newSurplus > usableListBean.getSurplusNum()) {
                getView().showToast("消费次数不可大于套餐余次");
                return;
            }
        }
        // These per-row use-type checks run for every package type, after any package-specific
        // ones have passed.
        for (PosWriteOffModel.UsableListBean.ItemListBean itemListBean : itemListBeans) {
            if (itemListBean.isSelect()) {
                if (TextUtils.equals("3", itemListBean.getUseType()) && itemListBean.getCount() > Integer.valueOf(itemListBean.getRemaining())) {
                    getView().showToast("消费数量不可大于剩余数量");
                    return;
                }
                if (TextUtils.equals("1", itemListBean.getUseType())) {
                    //套餐类型为4且购买类型为1时不校验剩余数量
                    if (!TextUtils.equals("4", usableListBean.getPkgType()) || !TextUtils.equals("1", itemListBean.getBuyType())) {
                        if (itemListBean.getCount() > Integer.valueOf(itemListBean.getRemaining())) {
                            getView().showToast("消费数量不可大于剩余数量");
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when no check has returned early.
        updateSelection();
    }

    @Override
    public void onPrintResult(String goodslist, String username) {

    }

    @Override
    public void updateSelection() {
        // Resets first, then sets true if any item in the package's own list is selected; with
        // none selected, the package stays unselected.
        usableListBean.setSelect(false);
        for (PosWriteOffModel.UsableListBean.ItemListBean itemListBean : usableListBean.getItemList()) {
            if (itemListBean.isSelect()) {
                usableListBean.setSelect(true);
            }
        }
        // The view always receives the package, whether or not any item is selected.
        getView().setResultInfo(usableListBean);
    }

    @Override
    public PosWriteOffModel.UsableListBean getUsableListBean() {
        return usableListBean;
    }

    @Override
    public String getPkgType() {
        return usableListBean.getPkgType();
    }

    @Override
    public String getName() {
        return usableListBean.getPkgName();
    }

    /**
     * Left empty because onRefresh turns load-more off.
     */
    @Override
    public void onLoadMore(DataCallback<PosWriteOffModel.UsableListBean.ItemListBean> callback) {

    }

    @Override
    public void onRefresh(DataCallback<PosWriteOffModel.UsableListBean.ItemListBean> callback) {
        getView().getRefreshLayout().setEnableRefresh(false);
        getView().getRefreshLayout().setEnableLoadMore(false);
        // The package's whole item list is delivered in one callback.
        callback.onSuccess(usableListBean.getItemList());
    }
}
