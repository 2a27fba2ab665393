/*
 * Shows the local print queue held by PrintQueueManager rather than a server page, so refresh and
 * load-more are switched off and the list is rebuilt from the queue on resume. On create it
 * registers for sticky events and binds the print service; on destroy it undoes both. Events drive
 * the updates: a new waiting list replaces the data, an order sent from the printed list is
 * inserted second, a status change redraws the rows, and a print failure asks whether to stop
 * printing or continue. Moving a row through onProgress rewrites the saved queue.
 */
package com.quarinex.lsgc.order.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import app.shared.PrefsUtil;
import printqueue.PrintQueueManager;
import appconfig.AppConfig;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.lsgc.order.LSPrintService;
import com.quarinex.lsgc.order.adapter.LSOrderWaitPrintAdapter;
import com.quarinex.lsgc.order.base.LSCommonDialog;
import com.quarinex.lsgc.order.base.RecyclerListAdapter;
import com.quarinex.lsgc.order.event.LSFirstPrintEvent;
import com.quarinex.lsgc.order.event.LSPrintDataChangedEvent;
import com.quarinex.lsgc.order.event.LSPrintFailureEvent;
import com.quarinex.lsgc.order.event.PrintStatusChanged;
import com.quarinex.printer.base.model.OrderListBean;
import app.callback2.ProgressListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:待打印列表
 * 哪怕是不可见找不到那个View了，也要更新数据
 */

public class LSOrderWaitPrintListFragment extends LSOrderAutoPrintFragment implements ProgressListener {

    private LSOrderWaitPrintAdapter adapter3;

    public static LSOrderWaitPrintListFragment getInstance() {
        return new LSOrderWaitPrintListFragment();
    }

    /**
     * 服务连接
     */
    private ServiceConnection printServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void initData() {
        if (getActivity() != null && !getActivity().isFinishing()) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.registerSticky(this);
        Intent intent = new Intent();
        intent.setAction("com.quarinex.lsgc.print");
        // The action plus the app's own package name make the intent explicit; the print_type
        // extra with the value auto goes to the bound service.
        intent.setPackage(AppConfig.getString("build_applicationId"));
        Bundle bundle = new Bundle();
        bundle.putString("print_type", "auto");
        intent.putExtras(bundle);
        // unbindService in onDestroy must be paired with this call on the same activity.
        getActivity().bindService(intent, printServiceConnection, Context.BIND_AUTO_CREATE);
        adapter3 = new LSOrderWaitPrintAdapter(context, this);
    }

    @Override
    public int getType() {
        // Type 0 marks orders waiting to print.
        return 0;
    }

    @Override
    public void onProgress(int pos) {
        // Moves the order at pos to index 1 of the stored queue. With queue A, B, C, D and pos 2,
        // C is removed and reinserted at min(1, 3) = 1, giving A, C, B, D. In a one-item queue,
        // the item goes back at min(1, 0) = 0, and a pos at or past the queue size changes
        // nothing.
        List<OrderListBean> orderList = new ArrayList<>();
        orderList.addAll(PrintQueueManager.getPrintQueue());
        if (orderList.size() > pos) {
            OrderListBean orderListBean = orderList.remove(pos);
            //放到第二个位置
            orderList.add(Math.min(1, orderList.size()), orderListBean);
            // The reordered list is saved first and only then sorted by OrderListBean's natural
            // order for display.
            PrintQueueManager.savePrintQueue(orderList);
            Collections.sort(orderList);
            adapter3.setDataList(orderList);
            adapter3.notifyDataSetChanged();
        }
    }

    /**
     * Synchronized so two inserts cannot interleave their read, save and reload. The order goes to
     * index 1 so the current first entry keeps its place, or to index 0 when the list is empty.
     * The base list is then reloaded from PrintQueueManager so it shows what was saved. The method
     * does nothing before onCreate has created the adapter.
     */
    private synchronized void insertFirstPrint(LSFirstPrintEvent event) {
        if (adapter3 != null) {
            List<OrderListBean> orderList = new ArrayList<>();
            orderList.addAll(adapter3.getDataList());
            if (orderList.size() == 0) {
                orderList.add(0, event.getOrderListBean());
            } else {
                orderList.add(1, event.getOrderListBean());
            }
            PrintQueueManager.savePrintQueue(orderList);
            setListData(PrintQueueManager.getPrintQueue());
            adapter3.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerListAdapter<OrderListBean> getRecyclerAdapter() {
        return adapter3;
    }

    /**
     * Replaces the displayed list with the one carried by the event, without saving it to the
     * queue.
     */
    public void onEventMainThread(LSPrintDataChangedEvent event) {
        if (event != null) {
            List<OrderListBean> list = event.getWaitPrintList();
            setListData(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        getActivity().unbindService(printServiceConnection);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter3 != null) {
            // Resuming reloads the list from the saved queue once the adapter exists.
            setListData(PrintQueueManager.getPrintQueue());
        }
    }

    @Override
    public void setLoadEnabled(boolean isRefresh) {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public boolean isLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyViewLayout3.setEmptyText("暂无订单，十秒自动刷新");
        emptyViewLayout3.setState(1);
    }

    /**
     * 将订单插入待打印队列
     *
     * @param event
     */
    public void onEventMainThread(LSFirstPrintEvent event) {
        if (event != null) {
            // Events without an order are ignored.
            if (event.getOrderListBean() != null) {
                insertFirstPrint(event);
            }
        }
    }

    public void onEventMainThread(LSPrintFailureEvent event) {
        if (event != null) {
            // Choosing to exit stops LSPrintService and finishes the host activity; choosing to
            // continue only dismisses the dialog and sets the extra_key_begin_print preference to
            // true.
            LSCommonDialog dialog = LSCommonDialog.newInstanceWithGravity("打印已中断，可能存在以下原因，请处理后继续打印,请注意您的自动打印选项已经关闭 \n 1:打印头过热； \n 2:打印机缺纸； \n" +
                            " 3:打印机纸舱盖打开;"
                    , Gravity.LEFT, "退出打印", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getActivity().stopService(new Intent(context, LSPrintService.class));
                            getActivity().finish();
                        }
                    }, "继续打印", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            PrefsUtil.putBoolean("extra_key_begin_print", true);
                        }
                    });
            dialog.show(getFragmentManager(), "print_dialog");
        }


    }

    public void onEventMainThread(PrintStatusChanged event) {
        if (event != null) {
            if (adapter3 != null) {
                // This only redraws the existing rows; the list data stays as it is.
                adapter3.notifyDataSetChanged();
            }
        }
    }

}
