/*
 * Loads the store's set-meal service list for a refreshable list screen and filters it by keyword.
 * searchServices stores the keyword and starts a refresh, onRefresh calls loadServices, and
 * loadServices chooses the keyword search request or the full list request before passing the rows
 * or the error message to the callback.
 */
package com.quarinex.pos.presenter;

import android.text.TextUtils;

import callback.DataCallback;
import config.ApiPaths;
import network.ServiceFactory;
import pos.api.PosApiService;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.pos.model.PosServiceSaleModel;
import com.quarinex.pos.util.PrintUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PosSetMealPresenter extends
        BaseRecyclerRefreshPresenter<PosSetMealContract.View, PosServiceSaleModel>
        implements PosSetMealContract.ServicePresenter {
    private PosApiService api = ServiceFactory.createService(PosApiService.class);

    /**
     * Kept between refreshes, so once set every later refresh stays filtered until it is set to
     * null or empty.
     */
    private String keyword;

    @Override
    public void loadServices(final DataCallback<PosServiceSaleModel> callback) {
        // Without POS settings there is no department code, so it returns without calling the
        // callback and the list gets no answer.
        if (PrintUtil.getPosSettingModel() == null) {
            return;
        }
        Observable<BaseDataEntity6<List<PosServiceSaleModel>>> observable;
        // TextUtils.isEmpty treats null and "" the same, so either one gives the full list and
        // anything else uses the search request.
        if (!TextUtils.isEmpty(keyword)) {
            observable = api.getServiceSaleListPage(ApiPaths.SERVICE_SALE_LIST, PrintUtil.getPosSettingModel().getDeptCode(), "1", "0", "0", keyword);
        } else {
            observable = api.getServiceSaleList(ApiPaths.SERVICE_SALE_LIST, PrintUtil.getPosSettingModel().getDeptCode(), "1", "0", "0");
        }
        observable.compose(handleEverythingResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity6<List<PosServiceSaleModel>>>() {
                    @Override
                    public void accept(BaseDataEntity6<List<PosServiceSaleModel>> entity) throws Exception {
                        // The callback gets whatever the response data holds, including null.
                        callback.onSuccess(entity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onRefresh(DataCallback<PosServiceSaleModel> dataCallback) {
        loadServices(dataCallback);
    }

    @Override
    public void onLoadMore(DataCallback<PosServiceSaleModel> dataCallback) {

    }

    @Override
    public void searchServices(String keyword) {
        this.keyword = keyword;
        // Calls the base class's no-argument refresh, which is expected to lead back to onRefresh
        // with the list's callback.
        onRefresh();
    }
}
