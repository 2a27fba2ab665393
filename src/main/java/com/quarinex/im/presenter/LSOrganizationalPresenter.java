/*
 * Requests the organization list from the org list endpoint and shows it through the view's
 * showOrganizations. It makes the same request with the same checks as
 * LSMailListPresenter.loadOrganizations, but gives the list straight to the view instead of
 * wrapping it in a member row.
 */
package com.quarinex.im.presenter;

import android.annotation.SuppressLint;

import app.employee.EmployeeUrls;
import api.EmployeeApi;
import network.ServiceFactory;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.BSBasePresenterImpl;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.im.model.LSOrganizationModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

public class LSOrganizationalPresenter extends BSBasePresenterImpl<LSOrganizationalContact.View> implements LSOrganizationalContact.Presenter {

    private EmployeeApi api = ServiceFactory.createService(EmployeeApi.class);

    @SuppressLint("CheckResult")
    @Override
    public void loadOrganizations() {
        // Errors go to handleThrowableConsumer with a fixed Chinese failure text, where the other
        // presenters here pass an empty string.
        api.getOrganizations(EmployeeUrls.orgListUrl)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity<List<LSOrganizationModel>>>() {
                    @Override
                    public boolean test(BaseDataEntity<List<LSOrganizationModel>> entity) throws Exception {
                        // Only a successful response with non-null data passes; anything else
                        // becomes a KResultException, which RxJava delivers to the error consumer.
                        if (entity.isSuccessful() && entity.getData() != null) {
                            return true;
                        }
                        throw new KResultException(entity.getCode(), entity.getMessage());
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<List<LSOrganizationModel>>>() {
                    @Override
                    public void accept(BaseDataEntity<List<LSOrganizationModel>> entity) throws Exception {
                        getView().showOrganizations(entity.getData());
                    }
                }, handleThrowableConsumer("获取数据失败"));
    }
}
