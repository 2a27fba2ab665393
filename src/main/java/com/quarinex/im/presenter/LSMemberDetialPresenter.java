/*
 * Fetches one member's details from the employee detail endpoint and shows them in the view. The
 * call sends the user id under the key userId, passes the response through handleEverythingResult
 * and a filter, and on success hands the data object to showMemberDetails.
 */
package com.quarinex.im.presenter;

import android.annotation.SuppressLint;

import app.employee.EmployeeUrls;
import api.EmployeeApi;
import network.ServiceFactory;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.im.model.LSMemberDetialsMode;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;

public class LSMemberDetialPresenter extends BSBasePresenterImpl<LSMemberDetialContact.View> implements LSMemberDetialContact.Presenter {

   private EmployeeApi api = ServiceFactory.createService(EmployeeApi.class);

    /**
     * The Disposable that subscribe returns is discarded; the annotation silences the lint warning
     * for that.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadMemberDetails(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        api.getMemberDetail(EmployeeUrls.employeeDetailUrl, map)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity<LSMemberDetialsMode>>() {
                    @Override
                    public boolean test(BaseDataEntity<LSMemberDetialsMode> entity) throws Exception {
                        // A response that is not successful or has null data becomes a
                        // KResultException with the server code and message, so RxJava routes it
                        // to handleThrowableConsumer and the view's showMemberDetails is not
                        // called.
                        if (entity.isSuccessful() && entity.getData() != null) {
                            return true;
                        }
                        throw new KResultException(entity.getCode(), entity.getMessage());
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<LSMemberDetialsMode>>() {
                    @Override
                    public void accept(BaseDataEntity<LSMemberDetialsMode> entity) throws Exception {
                        getView().showMemberDetails(entity.getData());
                    }
                },handleThrowableConsumer(""));
    }
}
