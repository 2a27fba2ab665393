/*
 * Submits material create and update requests and reports the outcome to the view. Both methods
 * build the service, pass the caller's map as the body and apply handleEverythingResult with its
 * flag set. They run on the IO scheduler and deliver on the main thread. A detached view, a null
 * result or an unsuccessful result is turned into an exception inside the success consumer. That
 * exception reaches the same error consumer as a network failure, and that consumer reports only
 * when a view is attached.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import material.api.MaterialApi2;

import network.ServiceFactory;

import params.MaterialParams;

public class MaterialEditPresenter extends BSBasePresenterImpl<MaterialEditContract.View>
        implements MaterialEditContract.Presenter {
    @Override
    public void createMaterial(Map<String, Object> requestBody) {
        ServiceFactory.createService(MaterialApi2.class)
                .submitMaterialForm(MaterialParams.CREATE_MATERIAL, requestBody)
                .compose(handleEverythingResult(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity3<String>>() {
                    @Override
                    public void accept(BaseDataEntity3<String> result) throws Exception {
                        // Throwing here passes the failure to the error consumer below, which
                        // checks the view again before calling onCreateError.
                        if (getView() == null || result == null || !result.isSuccessful()) {
                            throw new RuntimeException(result.message);
                        }
                        getView().onCreateSuccess(result.getData());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            getView().onCreateError(throwable.getMessage());
                        }
                    }
                });
    }

    @Override
    public void updateMaterial(Map<String, Object> requestBody) {
        ServiceFactory.createService(MaterialApi2.class)
                .submitMaterialData(MaterialParams.UPDATE_MATERIAL, requestBody)
                .compose(handleEverythingResult(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity3<String>>() {
                    @Override
                    public void accept(BaseDataEntity3<String> result) throws Exception {
                        // Same check as in createMaterial; only the endpoint, the API method and
                        // the view callbacks differ.
                        if (getView() == null || result == null || !result.isSuccessful()) {
                            throw new RuntimeException(result.message);
                        }
                        getView().onUpdateSuccess(result.getData());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                                        if (getView() != null) {
                            getView().onUpdateError(throwable.getMessage());
                        }
                    }
                });
    }
}
