/*
 * Loads the member list for one id into a refresh-list screen, using the id supplied earlier
 * through setMemberId. onRefresh is the entry point, and the overrides report refresh, load more
 * and the state layout as disabled. Results and errors go back through the DataCallback, except
 * that with no id set the view's state layout is told to show its empty view.
 */
package com.quarinex.im.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.employee.EmployeeUrls;
import api.EmployeeApi;
import network.ServiceFactory;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.im.model.LSMemberModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import callback.DataCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LSMemberListPresenter extends BaseRecyclerRefreshPresenter<LSMemberListContact.View, LSMemberModel> implements LSMemberListContact.Presenter {


    /**
     * The empty string marks that no id is set; loadMembers checks for exactly this value.
     */
    private String memberId = "";

    private EmployeeApi api = ServiceFactory.createService(EmployeeApi.class);

    @Override
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public void onRefresh(DataCallback<LSMemberModel> dataCallback) {
        loadMembers(dataCallback);
    }

    @Override
    public void onLoadMore(DataCallback<LSMemberModel> dataCallback) {

    }

    @Override
    public boolean isEnableStateLayout() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadMembers(final DataCallback<LSMemberModel> dataCallback) {
        // Only the exact empty string takes the empty-view branch; TextUtils.equals treats null as
        // different from "", so a null id goes into the request.
        if (!TextUtils.equals("", memberId)) {
            Map<String, String> map = new HashMap<>();
            // Uses the key id, while LSLinkManPresenter sends memberid to the same URL.
            map.put("id",memberId);
            api.getMembers(EmployeeUrls.employeeListUrl, map)
                    .compose(handleEverythingResult())
                    .filter(new Predicate<BaseDataEntity<List<LSMemberModel>>>() {
                        @Override
                        public boolean test(BaseDataEntity<List<LSMemberModel>> entity) throws Exception {
                            // Failed responses and responses without data are thrown as
                            // KResultException, so they reach the error consumer below.
                            if (entity.isSuccessful() && entity.getData() != null) {
                                return true;
                            }
                            throw new KResultException(entity.getCode(), entity.getMessage());
                        }
                    })
                    .subscribe(new Consumer<BaseDataEntity<List<LSMemberModel>>>() {
                        @Override
                        public void accept(BaseDataEntity<List<LSMemberModel>> entity) throws Exception {
                           dataCallback.onSuccess(entity.getData());

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dataCallback.onError("获取人员列表失败");

                        }
                    });
        } else {
            // In this branch the DataCallback is never called.
            getView().getStateLayout().showEmptyView();
        }

    }
}
