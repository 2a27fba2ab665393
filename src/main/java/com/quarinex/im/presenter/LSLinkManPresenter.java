/*
 * Loads the members for one id from the employee list endpoint and hands them to the view. The
 * response passes through handleEverythingResult, then through a filter that lets only successful
 * responses with data continue, and then the view's showMembers gets that data; errors in the
 * chain go to handleThrowableConsumer.
 */
package com.quarinex.im.presenter;

import android.annotation.SuppressLint;

import app.employee.EmployeeUrls;
import api.EmployeeApi;
import network.ServiceFactory;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.im.model.LSMemberModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LSLinkManPresenter extends BSBasePresenterImpl<LSLinkManContact.View> implements LSLinkManContact.Presenter {

    private EmployeeApi api = ServiceFactory.createService(EmployeeApi.class);

    /**
     * The Disposable that subscribe returns is not stored; the annotation silences the lint
     * warning about that ignored result.
     */
    @SuppressLint("CheckResult")
    @Override
    public void loadMembers(String id) {

        Map<String, String> map = new HashMap<>();
        // Sends the id under the key memberid, while LSMemberListPresenter calls the same URL with
        // the key id.
        map.put("memberid", id);
        api.getMembers(EmployeeUrls.employeeListUrl, map)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity<List<LSMemberModel>>>() {
                    @Override
                    public boolean test(BaseDataEntity<List<LSMemberModel>> entity) throws Exception {
                        // Instead of dropping a failed or empty response, the filter throws a
                        // KResultException with the server code and message, which RxJava turns
                        // into an error for the error consumer.
                        if (entity.isSuccessful() && entity.getData() != null) {
                            return true;
                        }
                        throw new KResultException(entity.getCode(), entity.getMessage());
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<List<LSMemberModel>>>() {
                    @Override
                    public void accept(BaseDataEntity<List<LSMemberModel>> entity) throws Exception {
                        getView().showMembers(entity.getData());
                    }
                }, handleThrowableConsumer(""));
    }
}
