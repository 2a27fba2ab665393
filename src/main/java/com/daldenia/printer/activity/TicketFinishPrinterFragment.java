/*
 * Lists already printed tickets as a refreshable page and turns a row's reprint button into a
 * RePrintEvent on the event bus. The base refresh fragment builds the adapter and presenter
 * through the create methods. The adapter is given this fragment as its FirstPrintCallBack, so
 * each button press arrives at firstPrint. The item and print progress callbacks have empty
 * bodies, so this list reacts to none of them.
 */
package com.daldenia.printer.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.base.refresh.BaseRecyclerRefreshFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.daldenia.printer.event.RePrintEvent;
import com.daldenia.printer.model.TicketPrintModel;
import com.daldenia.printer.presenter.IRequestItemsCallback;
import com.daldenia.printer.presenter.TicketPrintItemContract;
import com.daldenia.printer.presenter.TicketPrintItemPresenter;
import com.daldenia.printer.print.TicketPrintState;

import java.util.List;

/**
 * 已打印List
 */
public class TicketFinishPrinterFragment extends BaseRecyclerRefreshFragment<TicketPrintItemContract.View, TicketPrintItemPresenter, TicketPrintModel> implements TicketPrintItemContract.View , IRequestItemsCallback, FirstPrintCallBack {


    /**
     * Creates a fragment with no arguments.
     */
    public static TicketFinishPrinterFragment getInstance() {
        TicketFinishPrinterFragment ticketFinishPrinterFragment = new TicketFinishPrinterFragment();
        return ticketFinishPrinterFragment;
    }

    private TicketFinishPrinterAdapter mAdapter;

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
       // Kept in mAdapter and wired back to this fragment as the reprint callback.
       mAdapter = new TicketFinishPrinterAdapter(mContext, this);
       return mAdapter;
    }

    @Override
    public TicketPrintItemPresenter createPresenter() {
        return new TicketPrintItemPresenter();
    }

    @Override
    public String getOrderType() {
        // Returns the fixed order type "1" for this list.
        return "1";
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the base fragment's title bar; the hosting activity shows its own.
        this.getTitleBarLayout().setVisibility(View.GONE);
    }

    @Override
    public void updateItems(List<TicketPrintModel> items) {

    }

    @Override
    public void printing(TicketPrintModel ticketPrintModel, TicketPrintState ticketPrintState) {

    }

    @Override
    public void printFailed(TicketPrintModel ticketPrintModel, String msg) {

    }

    @Override
    public void printAllFinish() {

    }

    @Override
    public void firstPrint(TicketPrintModel model) {
        try {
            // Posts model.clone() tagged with this fragment's hashCode. If clone throws, the trace
            // is printed and no event is posted.
            EventBusHelper.post(new RePrintEvent(hashCode(), model.clone()));
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }
}
