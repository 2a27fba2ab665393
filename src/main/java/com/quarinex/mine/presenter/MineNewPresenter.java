/*
 * Runs the header request and the task request together on the io scheduler. Each reply is mapped
 * to its model, and an empty model takes its place if that request errors. The two results are
 * zipped into a two-element list and delivered on the main thread. They reach the view only while
 * it is still attached.
 */
package com.quarinex.mine.presenter;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.common.model.BaseDataEntity3;
import com.quarinex.mine.model.LTMineTaskList;
import com.quarinex.mine.model.SdeerMineModel;

import java.util.ArrayList;
import java.util.List;

import app.mine.api.MineApi;
import config.ApiConstants;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ServiceFactory;

/**
 * Loads the newer mine page: the store and account header (SdeerMineModel) and the task tiles
 * with the page background (LTMineTaskList), both together; a failed part is left empty.
 */
public class MineNewPresenter extends BSBasePresenterImpl<TLRMineContract.View> implements TLRMineContract.Presenter {

    public MineApi api = ServiceFactory.createService(MineApi.class);

    @SuppressLint("CheckResult")
    @Override
    public void loadMineConfig() {
        // Missing login info gives an empty platform. A null platform number is turned into an
        // empty string when the task request is built.
        String platform = LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? ""
                : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum();
        Observable<SdeerMineModel> mine = api.fetchMine(ApiConstants.mineInfoUrl)
                .map(MineNewPresenter::toMineModel)
                .onErrorReturn(throwable -> new SdeerMineModel());
        Observable<LTMineTaskList> tasks = api.fetchMineTask(ApiConstants.mineTaskUrl, platform == null ? "" : platform)
                .map(MineNewPresenter::toTaskList)
                .onErrorReturn(throwable -> new LTMineTaskList());
        // Zip waits for one value from each source and pairs them. The list is therefore always
        // [header model, task list] in that order, which setMineConfig and the cast below rely on.
        Observable.zip(mine, tasks, (model, taskList) -> {
            List<Object> list = new ArrayList<>();
            list.add(model);
            list.add(taskList);
            return list;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (isViewAttached()) {
                        getView().setMineConfig(list);
                        // Element 0 cannot be null, because both the mapper and the error fallback
                        // return an SdeerMineModel.
                        getView().showAccountAmount(((SdeerMineModel) list.get(0)).account_amt);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        getView().showToast(throwable.getMessage());
                    }
                });
    }

    private static SdeerMineModel toMineModel(BaseDataEntity<Object> entity) {
        if (entity == null || entity.getData() == null) {
            return new SdeerMineModel();
        }
        // Serialising the untyped data back to a JSON string and parsing it as SdeerMineModel
        // turns whatever fastjson produced, such as a JSON object map, into the typed model. A
        // null parse result falls back to an empty model.
        SdeerMineModel model = JSON.parseObject(JSON.toJSONString(entity.getData()), SdeerMineModel.class);
        return model == null ? new SdeerMineModel() : model;
    }

    private static LTMineTaskList toTaskList(BaseDataEntity3<LTMineTaskList> entity) {
        return entity == null || entity.getData() == null ? new LTMineTaskList() : entity.getData();
    }
}
