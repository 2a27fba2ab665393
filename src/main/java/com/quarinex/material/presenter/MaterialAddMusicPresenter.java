/*
 * Loads the music library list through the materials API and passes it to the attached view. The
 * constructor builds the API service once, and each getMusicList call reuses it. The request sends
 * the music list endpoint with a fixed code argument and goes through handleEverythingResult. A
 * non-empty list goes to setMusicList, an unsuccessful or empty answer goes to showError, and a
 * stream failure goes to showToast.
 */
package com.quarinex.material.presenter;

import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.material.model.Materials;

import io.reactivex.functions.Consumer;

import material.api.MaterialApi2;

import network.ServiceFactory;

import params.MaterialParams;

/**
 * 音乐库
 *
 */
public class MaterialAddMusicPresenter extends BSBasePresenterImpl<MaterialAddMusicContract.View>
        implements MaterialAddMusicContract.Presenter {

    private MaterialApi2 api;

    public MaterialAddMusicPresenter() {
        api = ServiceFactory.createService(MaterialApi2.class);
    }

    @Override
    public void getMusicList() {
        api.getMaterials(MaterialParams.MUSIC_LIST, "10003")
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseDataEntity3<Materials>>() {
                    @Override
                    public void accept(BaseDataEntity3<Materials> result) throws Exception {
                        // An empty list counts as a failure, so setMusicList never receives an
                        // empty list and the view gets the server message instead.
                        if (result.isSuccessful() && result.getData() != null
                                && result.getData().materials != null && !result.getData().materials.isEmpty()) {
                            getView().setMusicList(result.getData().getMaterials());
                        } else {
                            getView().showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showToast(throwable.getMessage());
                    }
                });
    }
}
