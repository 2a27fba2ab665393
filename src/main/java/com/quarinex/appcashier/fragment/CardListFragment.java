/*
 * Lists card usage details that the host supplies through ICardListCallBack. The page data source
 * pulls the DetailModel list from the callback, copies each entry into a CardDetailModel item and
 * delivers the whole list in one onSuccess call. setCallBack must be called before the list loads.
 */
package com.quarinex.appcashier.fragment;

import android.os.Bundle;

import com.quarinex.appcashier.adapter.CardListAdapter;
import com.quarinex.appcashier.model.CardDetailModel;
import com.quarinex.appcashier.model.CashierRespModel;
import com.quarinex.component.base.ItemAdapter;
import com.quarinex.component.base.ItemListFragment;
import com.quarinex.component.base.PageDataSource;
import com.quarinex.component.base.LoadCallback;

import cashier.CashierItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡使用详情
 */
public class CardListFragment extends ItemListFragment<CashierItem> {

    /**
     * Must be non-null by the time data is requested, because getPageData dereferences it without
     * a check.
     */
    public ICardListCallBack mCallBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ItemAdapter<CashierItem> createAdapter() {
        return new CardListAdapter(getActivity());
    }

    @Override
    public PageDataSource<CashierItem> createService() {
        return new PageDataSource<CashierItem>() {
            @Override
            public void getPageData(int offset, int limit, LoadCallback<CashierItem> callback) {
                // Offset and limit are ignored, and the full list is passed with zeros as the
                // first two arguments.
                callback.onSuccess(0, 0, createModels(mCallBack.getCardList()));
            }
        };
    }

    private List<CashierItem> createModels(List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> cardList) {
        List<CashierItem> items = new ArrayList<>();
        // Null or empty input yields an empty list, so the adapter shows no rows.
        if (cardList == null || cardList.size() < 1) {
            return items;
        }
        // Builds one item per detail, in the same order, copying name, context, balance, amount
        // and order amount.
        for (CashierRespModel.OrderPayModel.PayTypeModel.DetailModel detailModel : cardList) {
            CardDetailModel detail = new CardDetailModel();
            detail.setName(detailModel.getName());
            detail.setContext(detailModel.getContext());
            detail.setBalance(detailModel.getBalance());
            detail.setAmount(detailModel.getAmount());
            detail.setOrderAmount(detailModel.getOrderAmount());
            items.add(detail);
        }
        return items;
    }

    public void setCallBack(ICardListCallBack callBack) {
        mCallBack = callBack;
    }

    public interface ICardListCallBack {
        /**
         * 获取卡列表
         */
        List<CashierRespModel.OrderPayModel.PayTypeModel.DetailModel> getCardList();
    }

}
