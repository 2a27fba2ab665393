/*
 * Searches employees by name for a refreshable list that has no load-more. searchMembers stores
 * the keyword and calls onRefresh(). onRefresh(callback) delegates to loadMembers, which reads
 * that stored keyword. With no keyword it shows the empty state and makes no request. Otherwise it
 * sends the name to the employee search endpoint and passes either the returned list or one fixed
 * failure message to the callback.
 */
package com.quarinex.im.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.im.model.LSMemberModel;

import app.employee.EmployeeUrls;
import network.ServiceFactory;
import callback.DataCallback;
import service.MsgApi;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LSSearchMailLinkPresenter extends BaseRecyclerRefreshPresenter<LSSearchMailLinkContact.View, LSMemberModel> implements LSSearchMailLinkContact.Presenter {

    /**
     * Starts as "" so that a refresh before any search shows the empty state without a request.
     */
    private String searchName = "";
    private MsgApi api;

    public LSSearchMailLinkPresenter() {
        api = ServiceFactory.createService(MsgApi.class);
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadMembers(DataCallback<LSMemberModel> callback) {
        // Only the exact empty string stops here, and the callback is not invoked on this path, so
        // the caller gets neither onSuccess nor onFail.
        if (TextUtils.equals("", searchName)) {
            getView().getStateLayout().showEmpty();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("name", searchName);
        // The name is the only query parameter, and the whole result list arrives in one response.
        api.searchEmployees(EmployeeUrls.employeeListByNameUrl, map)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity<List<LSMemberModel>>>() {
                    @Override
                    public boolean test(BaseDataEntity<List<LSMemberModel>> listBaseDataEntity) throws Exception {
                        // Throwing rather than returning false sends an unsuccessful or data-less
                        // response to the error consumer; a false would drop the item silently and
                        // the callback would never be called.
                        if (listBaseDataEntity.isSuccessful() && listBaseDataEntity.getData() != null) {
                            return true;
                        }
                        throw new KResultException(listBaseDataEntity.getCode(), listBaseDataEntity.getMessage());
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<List<LSMemberModel>>>() {
                    @Override
                    public void accept(BaseDataEntity<List<LSMemberModel>> listBaseDataEntity) throws Exception {
                        callback.onSuccess(listBaseDataEntity.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure gets the same text, whether it is a network error or the
                        // KResultException above, and the server's code and message are not passed
                        // on.
                        callback.onFail("搜索失败");
                    }
                });
    }

    @Override
    public boolean isEnableLoadMore() {
        // With load-more off, onLoadMore below is left empty.
        return false;
    }

    @Override
    public void onLoadMore(DataCallback<LSMemberModel> callback) {

    }

    @Override
    public void searchMembers(String keyword) {
        // The keyword must be stored before onRefresh(), because loadMembers reads the field
        // rather than taking a parameter.
        this.searchName = keyword;
        onRefresh();
    }

    @Override
    public void onRefresh(DataCallback<LSMemberModel> callback) {
        loadMembers(callback);
    }
}
