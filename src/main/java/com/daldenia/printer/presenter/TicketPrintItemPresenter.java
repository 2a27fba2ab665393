/*
 * Drives one ticket list for a single order type and connects the list view to the TicketPrinter.
 * onPreCreate reads the type from the view and registers two things under it: this presenter as
 * printing listener, and an inner callback for item results. onDestroy unregisters both under the
 * same key. Refresh and load-more both go through requestItems, which stores the list's
 * DataCallback in the inner callback so that fetched items reach the list while the view is
 * attached. Printing events are passed on to the view only while it is attached.
 */
package com.daldenia.printer.presenter;

import android.text.TextUtils;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshPresenter;
import com.daldenia.printer.model.OrderType;
import com.daldenia.printer.model.TicketPrintModel;
import com.daldenia.printer.print.ITicketPrintingListener;
import com.daldenia.printer.print.TicketPrintState;
import com.daldenia.printer.print.TicketPrinter;

import callback.DataCallback;

import java.util.List;

public class TicketPrintItemPresenter extends BaseRecyclerRefreshPresenter<TicketPrintItemContract.View, TicketPrintModel> implements TicketPrintItemContract.Presenter, ITicketPrintingListener {

    private TicketPrinter mPrinter = TicketPrinter.getInstance();

    /**
     * Set in onPreCreate and used as the registration key. Until then it is null, so
     * TextUtils.equals makes both enable checks return false.
     */
    private String orderType;
    /**
     * A single instance is reused for every request, and each requestItems call overwrites its
     * stored DataCallback.
     */
    private RequestItemsCallback itemsCallback = new RequestItemsCallback();

    @Override
    public void addFirst(TicketPrintModel model) {
        mPrinter.getPrintQueue().addFirst(model);
    }

    @Override
    public void getPrintItems(String key, IRequestItemsCallback callback) {
        // The unprinted list always asks for page "1"; any other key asks for the current page, so
        // page 3 becomes "3". The caller's callback is passed straight through, bypassing
        // itemsCallback.
        mPrinter.getPrintItems(key, TextUtils.equals(key, OrderType.ORDER_NOT_PRINT) ? "1" : getCurrentPage() + "", callback);
    }

    @Override
    public boolean isEnableLoadMore() {
        if (!isViewAttached()) return false;
        // Paging is turned on only for the printed list.
        return TextUtils.equals(orderType, OrderType.ORDER_PRINTED);
    }

    @Override
    public boolean isEnableRefresh() {
        if (!isViewAttached()) return false;
        return TextUtils.equals(orderType, OrderType.ORDER_PRINTED);
    }

    @Override
    public void notifyTicketStatechanged(TicketPrintModel model, TicketPrintState ticketPrintState) {
        // Only records the state on the model; nothing is sent to the view here.
        model.setType(ticketPrintState);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getView().setEnableStateLayout(true);
        // Chooses empty or content from the printer's whole queue size at creation time, whatever
        // the order type.
        if (mPrinter.getQueueItems().size() == 0) {
            getView().getStateLayout().showEmpty();
        } else {
            getView().getStateLayout().showContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same orderType key as onPreCreate, so orderType must not change in between or
        // the entries stay registered.
        mPrinter.unregisterITicketPrintingListener(orderType, this);
        mPrinter.unregisterIRequestItemsCallback(orderType, itemsCallback);
    }

    @Override
    public void onLoadMore(DataCallback<TicketPrintModel> callback) {
        requestItems(callback);
    }

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        // Must be read before the two registrations below, which are keyed by it.
        orderType = getView().getOrderType();
        mPrinter.registerIRequestItemsCallback(orderType, itemsCallback);
        mPrinter.registerTicketPrintingListener(orderType, this);
    }

    @Override
    public void onRefresh(DataCallback<TicketPrintModel> callback) {
        requestItems(callback);
    }

    @Override
    public void pausePrint() {
        mPrinter.pausePrinter();
    }

    @Override
    public void printAllFinish() {
        if (!isViewAttached()) return;
        getView().printAllFinish();
    }

    @Override
    public void printFailed(TicketPrintModel model, String msg) {
        if (!isViewAttached()) return;
        getView().printFailed(model, msg);
    }

    @Override
    public void printing(TicketPrintModel model, TicketPrintState state) {
        if (!isViewAttached()) return;
        getView().printing(model, state);
    }

    @Override
    public void shutdown() {
        mPrinter.shutdown();
    }

    @Override
    public void startPrint() {
        // Unlike pausePrint and shutdown, starting is skipped while no view is attached.
        if (!isViewAttached()) return;
        mPrinter.startPrinter();
    }

    /**
     * The view's state layout is switched on directly in onCreate instead.
     */
    @Override
    public boolean isEnableStateLayout() {
        return false;
    }

    private void requestItems(DataCallback<TicketPrintModel> callback) {
        // When the view is detached this returns without calling the list's DataCallback.
        if (!isViewAttached()) return;
        if (itemsCallback != null) {
            // The callback is stored before the fetch so that the result reaches the latest
            // refresh or load-more.
            itemsCallback.setCallback(callback);
            // Uses the same page rule as getPrintItems: "1" for the unprinted list, otherwise the
            // current page.
            mPrinter.getPrintItems(orderType, TextUtils.equals(orderType, OrderType.ORDER_NOT_PRINT) ? "1" : getCurrentPage() + "", itemsCallback);
        }
    }

    /**
     * Adapts the printer's item results to the list's DataCallback, holding only the most recently
     * set callback.
     */
    public final class RequestItemsCallback implements IRequestItemsCallback {

        public DataCallback<TicketPrintModel> callback;

        public void setCallback(DataCallback<TicketPrintModel> callback) {
            this.callback = callback;
        }

        public void showToast(String msg) {
            if (getView() != null) {
                getView().showToast(msg);
            }
        }

        @Override
        public void updateItems(List<TicketPrintModel> items) {
            // Drops the results if no request has set a callback yet or the view has been
            // detached.
            if (callback == null) return;
            if (!isViewAttached()) return;
            callback.onSuccess(items);
        }
    }

}
