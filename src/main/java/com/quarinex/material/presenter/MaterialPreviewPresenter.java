/*
 * Loads a single material for preview and shows it on the view. loadPreview requests the detail
 * endpoint with the material id and the platform number, and applies handleEverythingResult with
 * the caller's loading flag. It works on the IO scheduler and delivers on the main thread.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.component.function.net.KidException;
import com.quarinex.material.model.Materials;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import material.api.MaterialApi2;

import network.ServiceFactory;

import params.MaterialParams;

public class MaterialPreviewPresenter extends BSBasePresenterImpl<MaterialPreviewContract.View> implements MaterialPreviewContract.Presenter {
    @Override
    public void loadPreview(String materialId, final boolean showLoading) {
        ServiceFactory.createService(MaterialApi2.class)
                .getProductMaterials(MaterialParams.MATERIAL_DETAIL, materialId, LoginSessionCache.getInstance().getPlatformNum())
                .compose(this.<BaseDataEntity3<Materials>>handleEverythingResult(showLoading))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseDataEntity3<Materials>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseDataEntity3<Materials> result) throws Exception {
                        // Only the first material of a non-empty list is shown. Anything else
                        // throws KidException, which sends the flow to the error consumer, so both
                        // empty results and network failures end in showPreviewError.
                        if (result != null && result.isSuccessful() && result.data != null && result.data.materials != null
                                && !(result.data.materials.isEmpty())) {
                            getView().showPreview(result.data.materials.get(0));
                        } else {
                            throw new KidException("empty");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // The throwable's message is dropped, so the view gets no detail about why
                        // the preview failed.
                        getView().showPreviewError();
                    }
                });
    }
}
