/*
 * Loads a paged list of notices of one message type for the logged-in employee, and can mark that
 * type as read. Refresh and load-more both go through loadNotices. It sends the employee id from
 * LoginSessionCache, a fixed app code, the type, the current page as start, and a page size of 15.
 * markAllRead sends the same identity fields to the read endpoint on an io thread and discards
 * both its result and its error.
 */
package com.quarinex.im.presenter;

import android.annotation.SuppressLint;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.model.BaseDataEntity6;
import com.quarinex.component.function.net.KidException;
import com.quarinex.im.model.NoticeMsgMvpView;
import com.quarinex.im.model.NoticeSessionMsg;

import app.employee.EmployeeUrls;
import network.ServiceFactory;
import callback.DataCallback;
import service.MsgApi;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeMsgPresenter extends BaseRecyclerRefreshPresenter<NoticeMsgMvpView, NoticeSessionMsg> {

    private MsgApi api;
    /**
     * Fixed at construction and sent by both the list request and the mark-read request.
     */
    private String msgType;

    public NoticeMsgPresenter(String msgType) {
        api = ServiceFactory.createService(MsgApi.class);
        this.msgType = msgType;
    }

    @Override
    public int getFirstPageIndex() {
        // Paging is zero-based, so the first request sends start=0.
        return 0;
    }

    @SuppressLint("CheckResult")
    public void loadNotices(DataCallback<NoticeSessionMsg> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", LoginSessionCache.getInstance().getLsLoginInfoModel().getEmpId());
        map.put("appCode", "appru");
        map.put("msgType", msgType);
        // start carries the page index from getCurrentPage() as is; no row offset is computed
        // here.
        map.put("start", String.valueOf(getCurrentPage()));
        map.put("rows", "15");
        api.getNotices(EmployeeUrls.msgListByTypeUrl, map)
                .compose(handleEverythingResult())
                .subscribe(new Consumer<BaseDataEntity6<List<NoticeSessionMsg>>>() {
                    @Override
                    public void accept(BaseDataEntity6<List<NoticeSessionMsg>> noticeSessionMsgBaseDataEntity) throws Exception {
                        // Under RxJava 2, an exception thrown in this onNext consumer goes to the
                        // error consumer below, so the server's msg reaches callback.onFail.
                        if (!noticeSessionMsgBaseDataEntity.isSuccessful()) {
                            throw new KidException(noticeSessionMsgBaseDataEntity.getMsg());
                        }
                        List<NoticeSessionMsg> data = new ArrayList<>();
                        // A null data field becomes an empty list, so onSuccess never receives
                        // null.
                        data = noticeSessionMsgBaseDataEntity.getData() == null ? data : noticeSessionMsgBaseDataEntity.getData();
                        callback.onSuccess(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's message is passed straight through and can be null for
                        // exceptions created without one.
                        callback.onFail(throwable.getMessage());
                    }
                });
    }

    public void markAllRead() {
        Map<String, String> map = new HashMap<>();
        map.put("customerId", LoginSessionCache.getInstance().getLsLoginInfoModel().getEmpId());
        map.put("appCode", "appru");
        map.put("msgType", msgType);
        // Fire-and-forget: there is no observeOn, and both consumers are empty because nothing
        // updates the UI.
        api.markRead(EmployeeUrls.msgReadUrl, map)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void onLoadMore(DataCallback<NoticeSessionMsg> callback) {
        // Load-more and refresh make the same call; which page is fetched depends only on
        // getCurrentPage() at that moment.
        loadNotices(callback);
    }

    @Override
    public void onRefresh(DataCallback<NoticeSessionMsg> callback) {
        loadNotices(callback);
    }
}
