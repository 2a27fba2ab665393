/*
 * Pages the platform's material records into the shared refresh list and submits data for single
 * rows. onRefresh and onLoadMore both go through fetchRecords, which requests the page returned by
 * getCurrentPage, so the page loaded depends only on the base class's paging state. submitRecord
 * posts a parameter map and reports success or failure for the given position.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.material.model.Material;
import com.quarinex.material.model.Materials;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import callback.DataCallback;
import material.api.MaterialApi2;
import network.ServiceFactory;
import apiconfig.ApiCodes;

public class MaterialRecordPresenter extends BaseRecyclerRefreshPresenter<MaterialRecordContract.View, Material> implements MaterialRecordContract.RecordPresenter {

    @Override
    public void onLoadMore(DataCallback<Material> dataCallback) {
        fetchRecords(dataCallback);
    }

    @Override
    public void onRefresh(DataCallback<Material> dataCallback) {
        fetchRecords(dataCallback);
    }

    /**
     * Creates a service instance on each call. An unsuccessful or empty response is thrown as a
     * RuntimeException with no message, so onFail then receives null.
     */
    private void fetchRecords(final DataCallback<Material> dataCallback) {
        ServiceFactory.createService(MaterialApi2.class).getMaterialsByPlatform(
                ApiCodes.MATERIAL_RECORDS, LoginSessionCache.getInstance().getPlatformNum(), getCurrentPage())
                .compose(handleEverythingResult(false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity3<Materials>>() {
                    @Override
                    public void accept(BaseDataEntity3<Materials> entity3) throws Exception {
                        if (entity3 != null && entity3.isSuccessful() && entity3.data != null) {
                            dataCallback.onSuccess(entity3.data.materials);
                        } else {
                            throw new RuntimeException();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dataCallback.onFail(throwable.getMessage());
                    }
                });
    }

    /**
     * Uses handleEverythingResult(true), unlike the list fetch, and passes the position back
     * untouched to onSubmitSuccess.
     */
    @Override
    public void submitRecord(Map<String, Object> params, final int position) {
        ServiceFactory.createService(MaterialApi2.class).submitMaterialData(ApiCodes.SUBMIT_MATERIAL_DATA, params)
                .compose(handleEverythingResult(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity3<String>>() {
                    @Override
                    public void accept(BaseDataEntity3<String> result) throws Exception {
                        // Success also requires an attached view. When the view is gone, the
                        // exception lands in the error consumer, which checks the view again and
                        // then does nothing.
                        if (getView() != null && result != null && result.isSuccessful()) {
                            getView().onSubmitSuccess(position);
                        } else {
                            throw new RuntimeException(result.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            getView().showSubmitError(throwable.getMessage());
                        }
                    }
                });
    }
}
