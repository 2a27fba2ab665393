/*
 * Print queue backed by an unbounded LinkedBlockingDeque. Adds go to the tail and addFirst moves
 * an item to the head. When the queue is empty, poll returns null, while take blocks until an item
 * arrives. Null items and null or empty lists are refused with false.
 */
package com.daldenia.printer.print;

import com.daldenia.printer.model.TicketPrintModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class TicketPrinterQueue implements ITicketPrinterQueue<TicketPrintModel> {

    private LinkedBlockingDeque<TicketPrintModel> deque;

    public TicketPrinterQueue() {
        deque = new LinkedBlockingDeque<TicketPrintModel>();
        deque.toArray();


    }

    @Override
    public boolean addAll(List<TicketPrintModel> list) {
        if (list == null || list.isEmpty() || deque == null) return false;
        return deque.addAll(list);
    }

    @Override
    public void clean() {
        if (deque == null) return;
        deque.clear();
    }

    @Override
    public boolean isEmpty() {
        return deque == null ? true : deque.isEmpty();
    }

    @Override
    public List<TicketPrintModel> items() {
        List<TicketPrintModel> models = new ArrayList<>();
        if (deque == null) return models;
        // toArray copies the current contents, so the returned list does not change when the queue
        // later changes.
        for (Object object : deque.toArray()) {
            if (object instanceof TicketPrintModel) {
                models.add((TicketPrintModel) object);
            }
        }
        return models;
    }

    public int size() {
        return deque == null ? 0 : deque.size();
    }

    public boolean add(TicketPrintModel ticketModel) {
        if (ticketModel == null || deque == null) return false;

        // offer on an unbounded deque never fails for lack of capacity, so this returns true for
        // any non-null model.
        return deque.offer(ticketModel);
    }

    @Override
    public boolean addFirst(TicketPrintModel item) {
        if (item == null || deque == null) return false;
        // remove drops the first element equal to the item, so a model that is already queued
        // moves to the head instead of appearing twice.
        deque.remove(item);
        deque.offerFirst(item);
        return true;
    }

    public TicketPrintModel poll() {
        return deque == null ? null : deque.poll();
    }

    @Override
    public boolean remove(TicketPrintModel item) {
        if (item == null || deque == null) return false;
        return deque.remove(item);
    }

    public TicketPrintModel take() throws InterruptedException {
        return deque == null ? null : deque.take();
    }

}
