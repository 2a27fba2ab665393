/*
 * Shows the list of tickets waiting to print, reusing TicketFinishPrinterFragment with
 * TicketWaittingAdapter in place of its adapter. The printing callback moves tickets through the
 * list: a starting ticket goes to the front, a finished one is removed, and a failed one falls
 * back to waiting. firstPrint handles both adapter taps and RePrintEvent: it puts the ticket at
 * the front of the presenter's queue and re-sorts the displayed list. EventBusHelper registration
 * lasts from onCreate to onDestroy.
 */
package com.daldenia.printer.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.component.eventbus.EventBusHelper;
import com.daldenia.printer.event.RePrintEvent;
import com.daldenia.printer.model.TicketPrintModel;
import com.daldenia.printer.model.TicketPrintPriority;
import com.daldenia.printer.print.TicketPrintState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TicketWaittingPrinterFragment extends TicketFinishPrinterFragment implements
        FirstPrintCallBack {
    private TicketWaittingAdapter mAdapter;

    public static TicketWaittingPrinterFragment getInstance() {
        return new TicketWaittingPrinterFragment();
    }

    @Override
    public RecyclerView.Adapter createRecyclerAdapter() {
        // Kept in mAdapter because the callbacks below edit its list, and passing this routes taps
        // on priority rows back to firstPrint.
        mAdapter = new TicketWaittingAdapter(mContext, this);
        return mAdapter;
    }

    @Override
    public void firstPrint(TicketPrintModel data) {
        if (data == null) {
            return;
        }
        // The presenter's queue is changed first, then the priority is set before the sort so the
        // sort can place the ticket by it.
        mPresenter.addFirst(data);
        data.setPriority(TicketPrintPriority.NORM_PRIORITY);
        // Edits a copy and swaps it in with setNewList; removing before inserting at 0 avoids a
        // duplicate row, and because Collections.sort is stable, the moved ticket stays ahead of
        // any item it compares equal to.
        List<TicketPrintModel> list = new ArrayList<>(mAdapter.getDataList());
        list.remove(data);
        list.add(0, data);
        Collections.sort(list);
        mAdapter.setNewList(list);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * A reprint request takes the same path as a tap on a priority row; a null event is ignored
     * here, and a null model is ignored by firstPrint.
     */
    public void onEventMainThread(RePrintEvent event) {
        if (event != null) {
            firstPrint(event.getPrintModel());
        }
    }

    @Override
    public String getOrderType() {
        return "0";
    }

    @Override
    public void printAllFinish() {

    }

    @Override
    public void printFailed(TicketPrintModel data, String msg) {
        // The failed ticket goes back to WAITTING so its row shows waiting text again; its place
        // in the list is kept.
        data.setType(TicketPrintState.WAITTING);
        mAdapter.notifyDataSetChanged();
        showToast(msg);
    }

    @Override
    public void printing(TicketPrintModel ticket, TicketPrintState state) {
        // FINISH drops the row; WAITTING means the ticket is starting, so it gets MAX_PRIORITY and
        // PRINTTING and is moved to the front; PRINTTING only refreshes the row labels.
        if (state == TicketPrintState.FINISH) {
            mAdapter.remove(ticket);
        } else if (state == TicketPrintState.WAITTING) {
            ticket.setPriority(TicketPrintPriority.MAX_PRIORITY);
            ticket.setType(TicketPrintState.PRINTTING);
            List<TicketPrintModel> list = new ArrayList<>(mAdapter.getDataList());
            list.remove(ticket);
            list.add(0, ticket);
            Collections.sort(list);
            mAdapter.setNewList(list);
        } else if (state == TicketPrintState.PRINTTING) {
            ticket.setType(TicketPrintState.PRINTTING);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateItems(List<TicketPrintModel> items) {
    }


}
