/*
 * Builds the address list for a refresh from two sources: members read from the local MemberDao
 * store and the organization list from the network. The members field is state shared by both
 * loaders: loadLocalMembers refills it, then loadOrganizations puts one organization row at its
 * head and delivers the whole list to the DataCallback. Load more is turned off, so onRefresh is
 * the only entry point.
 */
package com.quarinex.im.presenter;

import android.annotation.SuppressLint;

import app.employee.EmployeeUrls;
import app.member.db.MemberDao;
import api.EmployeeApi;
import network.ServiceFactory;

import com.quarinex.basic.network.exception.KResultException;
import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.model.BaseDataEntity;
import com.quarinex.im.model.LSMemberModel;
import com.quarinex.im.model.LSOrganizationModel;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import callback.DataCallback;

import java.util.ArrayList;
import java.util.List;

public class LSMailListPresenter extends BaseRecyclerRefreshPresenter<LSMailListContract.View, LSMemberModel> implements LSMailListContract.Presenter {

    /**
     * Filled by loadLocalMembers, extended by loadOrganizations, and returned by getMemberList as
     * the same list object, not a copy.
     */
    private List<LSMemberModel> members= new ArrayList<>();
    private EmployeeApi api = ServiceFactory.createService(EmployeeApi.class);
    private MemberDao localStore ;

    @Override
    public void onRefresh(final DataCallback<LSMemberModel> dataCallback) {
        // Order matters: clearing and refilling the local members first means each refresh adds
        // its organization row to a fresh list, not on top of the row from the last refresh.
        loadLocalMembers();
        loadOrganizations(dataCallback);
    }

    @Override
    public void onLoadMore(DataCallback<LSMemberModel> dataCallback) {

    }

    @Override
    public boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public void loadLocalMembers() {
        members.clear();
        // A new store is opened from the application context on each call and closed once its rows
        // have been copied into members.
        localStore = new MemberDao(getView().provideContext().getApplicationContext());
        members.addAll(localStore.listAll());
        localStore.close();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadOrganizations(final DataCallback<LSMemberModel> dataCallback) {
        api.getOrganizations(EmployeeUrls.orgListUrl)
                .compose(handleEverythingResult())
                .filter(new Predicate<BaseDataEntity<List<LSOrganizationModel>>>() {
                    @Override
                    public boolean test(BaseDataEntity<List<LSOrganizationModel>> entity) throws Exception {
                        if (entity.isSuccessful() && entity.getData() != null) {
                            return true;
                        }
                        throw new KResultException(entity.getCode(), entity.getMessage());
                    }
                })
                .subscribe(new Consumer<BaseDataEntity<List<LSOrganizationModel>>>() {
                    @Override
                    public void accept(BaseDataEntity<List<LSOrganizationModel>> entity) throws Exception {
                        // Example: with three local members, the list becomes the organization row
                        // followed by those three members, four entries in all.
                        getMemberList(LSMailListPresenter.this).add(0,new LSMemberModel((entity.getData())));
                        dataCallback.onSuccess(getMemberList(LSMailListPresenter.this));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the local members are not delivered either; the callback gets
                        // only the error.
                        dataCallback.onError("");
                    }
                });
    }

    public static List getMemberList( LSMailListPresenter present){
        return present.members;
    }
}
