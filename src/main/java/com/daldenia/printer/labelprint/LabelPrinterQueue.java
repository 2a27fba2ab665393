/*
 * FIFO of label hex strings backed by a LinkedBlockingDeque, implementing ITicketPrinterQueue for
 * LabelPrinter. Every method checks deque for null first. add, addFirst and remove also reject
 * null items, and items returns a snapshot copy.
 */
package com.daldenia.printer.labelprint;

import com.daldenia.printer.print.ITicketPrinterQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class LabelPrinterQueue implements ITicketPrinterQueue<String> {

    private LinkedBlockingDeque<String> deque = new LinkedBlockingDeque();
    public LabelPrinterQueue() {
        Object[] o = deque.toArray();
    }

    @Override
    public boolean addAll(List<String> models) {
        // A null or empty list returns false without touching the deque.
        if (models == null || models.isEmpty() || deque == null) {
            return false;
        }
        return deque.addAll(models);
    }

    @Override
    public void clean() {
        if (deque == null) {
            return;
        }
        deque.clear();
    }

    @Override
    public boolean isEmpty() {
        if (deque == null) {
            return true;
        }
        return deque.isEmpty();
    }

    @Override
    public List<String> items() {
        List<String> list = new ArrayList<>();
        if (deque == null) {
            return list;
        }

        Object[] data = deque.toArray();
        for (Object o : data) {
            if (o instanceof String) {
                list.add((String) o);
            }
        }
        return list;
    }

    @Override
    public int size() {
        if (deque == null) {
            return 0;
        }
        return deque.size();
    }

    @Override
    public boolean add(String model) {
        if (model == null || deque == null) {
            return false;
        }
        // The deque is built with the default unbounded capacity, so offer only returns false at
        // Integer.MAX_VALUE items.
        return deque.offer(model);
    }

    @Override
    public boolean addFirst(String model) {
        if (model == null || deque == null) {
            return false;
        }
        // Removes the first existing copy and then inserts at the head, so a queued item moves
        // forward instead of appearing twice; for example, [a, b, c] with addFirst(c) gives [c, a,
        // b].
        deque.remove(model);
        deque.offerFirst(model);
        return true;
    }

    @Override
    public String poll() {
        if (deque == null) {
            return null;
        }
        // Returns null at once when the queue is empty, whereas take blocks until an item arrives.
        return deque.poll();
    }

    @Override
    public boolean remove(String o) {
        if (o == null || deque == null) {
            return false;
        }
        // Removes only the first element equal to o.
        return deque.remove(o);
    }

    @Override
    public String take() throws InterruptedException {
        if (deque == null) {
            return null;
        }
        return deque.take();
    }
}
