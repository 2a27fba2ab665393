/*
 * Shows orders already printed, fetched page by page from the server, and lets the user send one
 * back to the waiting queue. Each refresh, load-more, or return to visibility calls
 * loadPrintedOrders. It builds query parameters from the current page, the list type and the login
 * session, subscribes on the IO scheduler and hands the result to the base list on the main
 * thread. When the adapter reports a row through onProgress, that row is removed here and posted
 * as an LSFirstPrintEvent, which the waiting list inserts near the head of the print queue.
 */
package com.quarinex.lsgc.order.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import toast.ToastUtils2;
import com.quarinex.common.model.BaseDataEntity4;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.lsgc.order.CustomToast;
import com.quarinex.lsgc.order.LSOrderListModel;
import com.quarinex.lsgc.order.R;
import com.quarinex.lsgc.order.adapter.LSOrderPrintedAdapter;
import com.quarinex.lsgc.order.base.RecyclerListAdapter;
import com.quarinex.lsgc.order.event.LSFirstPrintEvent;
import com.quarinex.printer.base.model.OrderListBean;
import com.quarinex.printer.luanch.PrinterFactory;
import com.quarinex.router.Router;
import app.print.PrintApi;
import app.print.PrintUrls;
import app.callback2.ProgressListener;
import network.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:已打印列表
 */

public class LSOrderPrintedListFragment extends LSOrderAutoPrintFragment implements ProgressListener {

    private LSOrderPrintedAdapter adapter2;
    private PrintApi orderApi;

    public static LSOrderPrintedListFragment getInstance() {
        return new LSOrderPrintedListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderApi = ServiceFactory.createService(PrintApi.class);
        adapter2 = new LSOrderPrintedAdapter(context, this);
    }

    @Override
    public int getType() {
        // Type 1 marks printed orders; it is sent as both isCPrinted and sort in the request.
        return 1;
    }

    @Override
    public void onProgress(int pos) {
        CustomToast.showShort(context, "已插入到待打印列表", R.mipmap.toast_icon_success);
        OrderListBean orderListBean = adapter2.getDataList().remove(pos);
        List<OrderListBean> list = new ArrayList<>();
        list.addAll(adapter2.getDataList());
        adapter2.setDataList(list);
        adapter2.notifyDataSetChanged();
        //第一个打印列表
        LSFirstPrintEvent event = new LSFirstPrintEvent(hashCode(), orderListBean);
        EventBusHelper.post(event);
    }

    public void loadPrintedOrders() {
        // All values are strings; when no login info is cached, platform and department are still
        // sent, as empty strings.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageIndex", currentPage + "");
        params.put("isCPrinted", getType() + "");
        params.put("_platform_num", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getPlatformNum());
        params.put("deptCode", LoginSessionCache.getInstance().getLsLoginInfoModel() == null ? "" : LoginSessionCache.getInstance().getLsLoginInfoModel().getDeptCode());
        //0:待打印 1:已打印
        params.put("sort", "" + getType());
        params.put("width", PrinterFactory.getTextWidth() + "");
        orderApi.getOrderPrintList(PrintUrls.printTemplateListUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<BaseDataEntity4<LSOrderListModel>>() {
                    @Override
                    public void accept(BaseDataEntity4<LSOrderListModel> listBaseDataEntity4) throws Exception {
                        String msg = "获取订单列表失败";
                        if (listBaseDataEntity4 != null) {
                            if (listBaseDataEntity4.isSuccess()) {
                                // A missing content, result or list, or an empty list, all go to
                                // showOrderResult(null), so the base list receives null rather
                                // than an empty page.
                                if (listBaseDataEntity4.getContent() == null || listBaseDataEntity4.getContent().getResult() == null || listBaseDataEntity4.getContent().getResult().getList() == null || listBaseDataEntity4.getContent().getResult().getList().size() <= 0) {
                                    showOrderResult(null);
                                } else {
                                    showOrderResult(listBaseDataEntity4.getContent().getResult());
                                }
                            } else if (listBaseDataEntity4.isExpireLogin()) {
                                // An expired session goes to the login route without calling
                                // updateListState or showing a toast.
                                Router.getInstance().build("login").navigation(context);
                            } else {
                                // The failure paths call updateListState and show the server
                                // message, falling back to the default text when that message is
                                // empty.
                                updateListState();
                                ToastUtils2.showToast(context, !TextUtils.isEmpty(listBaseDataEntity4.getMsg()) ? listBaseDataEntity4.getMsg() : msg);
                            }
                        } else {
                            updateListState();
                            ToastUtils2.showToast(context, msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        updateListState();
                        ToastUtils2.showToast(context, "获取订单列表失败");
                    }
                });
    }

    public void showOrderResult(LSOrderListModel.OrderReslutBean resultBean) {
        if (resultBean != null) {
            setListData(resultBean.getList());
        } else {
            setListData(null);
        }
    }

    @Override
    public void onLoadFinished() {
        // Reaching the end of the list calls setLoadEnabled, which here issues another
        // loadPrintedOrders for the current page.
        setLoadEnabled(false);
    }

    @Override
    public RecyclerListAdapter<OrderListBean> getRecyclerAdapter() {
        return adapter2;
    }

    @Override
    public void setLoadEnabled(boolean isRefresh) {
        // The isRefresh flag is not read; every call requests whatever page currentPage holds in
        // the base class.
        loadPrintedOrders();
    }

    @Override
    public boolean isLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean isRefreshEnable() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyViewLayout3.setEmptyText("暂无订单，下拉刷新");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isAdded()) {
            return;
        }
        if (isVisibleToUser) {
            // Each time the fragment becomes visible, the list is fetched again.
            setLoadEnabled(true);
        }
    }
}
