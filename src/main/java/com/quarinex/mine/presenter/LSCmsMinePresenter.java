/*
 * Drives a refreshable list of CmsModel items built from one CMS data request, with load-more
 * disabled. A refresh calls loadData, which fetches the data, turns unsuccessful or empty
 * responses into KResultException, re-serializes the entity as JSON and hands it to handleResult.
 * handleResult parses that string, clears the view's adapter and reports the list or a failure to
 * the callback.
 */
package com.quarinex.mine.presenter;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.quarinex.adapter.adapters.DataList;
import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsDataParser2;
import com.quarinex.template.model.CmsModel;

import app.mine.api.MineApi;
import callback.DataCallback;
import network.ServiceFactory;
import config.ApiConstants;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

public class LSCmsMinePresenter extends BaseRecyclerRefreshPresenter<LSCmsMineContract.View, CmsModel> implements LSCmsMineContract.Presenter{
    public MineApi api = ServiceFactory.createService(MineApi.class);

    /**
     * With load-more off, onLoadMore is left empty.
     */
    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public void onRefresh(DataCallback<CmsModel> dataCallback) {
        loadData(dataCallback);
    }

    @Override
    public void onLoadMore(DataCallback<CmsModel> dataCallback) {

    }

    @Override
    @SuppressLint("CheckResult")
    public void loadData(DataCallback<CmsModel> dataCallback) {
        api.fetchDataObject(ApiConstants.objectDataUrl)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity<Object>>() {
                    @Override
                    public boolean test(BaseDataEntity<Object> objectBaseDataEntity) throws Exception {
                        // Throwing inside the filter sends the response's code and message to the
                        // error consumer, so a server-side failure shows the server's message
                        // instead of the generic network text.
                        if ( !objectBaseDataEntity.isSuccessful() || objectBaseDataEntity.getData() == null) {
                            throw new KResultException(objectBaseDataEntity.getCode(), objectBaseDataEntity.getMessage());
                        }
                        return true;
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<Object>>() {
                    @Override
                    public void accept(BaseDataEntity<Object> dataEntity) throws Exception {
                        // The whole entity is serialized back to JSON because handleResult accepts
                        // a raw string and parses it itself.
                        String data = JSON.toJSONString(dataEntity);
                        handleResult(data,dataCallback);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // KResultException messages are shown as they are; any other throwable
                        // shows the fixed network-failure text, and in both cases the callback
                        // gets the reload label.
                        getView().showToast(throwable instanceof KResultException ? throwable.getMessage()
                        : "网络请求失败");
                        dataCallback.onFail("重新加载");
                    }
                });
    }

    @Override
    public void handleResult(String rawData , DataCallback<CmsModel> dataCallback) {
        final CmsData cmsData = CmsDataParser2.parse(rawData,"");
        List<CmsModel> dataList = cmsData.getList();
        // Without an adapter the method returns before either callback method runs, so the refresh
        // gets no result.
        if (getView().getRecyclerAdapter() == null) {
            return;
        }
        ((DataList) getView().getRecyclerAdapter()).clear();
        // An empty or null list is reported as a failure with the no-data label, after the adapter
        // has already been cleared.
        if (dataList != null && dataList.size() > 0) {
            dataCallback.onSuccess(dataList);
        }else {
            dataCallback.onFail("暂无数据");
        }
    }
}
