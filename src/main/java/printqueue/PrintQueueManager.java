package printqueue;

import com.quarinex.printer.base.model.OrderListBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The online orders waiting to be printed by LSPrintService (head = the order printing now), and
 * the queue of single print jobs that go before them. Shared by the print thread and the main
 * thread.
 */
public class PrintQueueManager {

    private static final LinkedList<OrderListBean> printQueue = new LinkedList<>();
    private static final Queue<OrderListBean> mtQueue = new ConcurrentLinkedQueue<>();

    public static synchronized int size() {
        return printQueue.size();
    }

    public static synchronized OrderListBean peekHead() {
        return printQueue.peekFirst();
    }

    public static synchronized OrderListBean pollHead() {
        return printQueue.pollFirst();
    }

    public static synchronized void addOrders(List<OrderListBean> orders) {
        if (orders != null) {
            printQueue.addAll(orders);
        }
    }

    /**
     * A copy of the order queue, head first.
     */
    public static synchronized List<OrderListBean> getPrintQueue() {
        return new ArrayList<>(printQueue);
    }

    /**
     * Replaces the order queue with the given orders, in their order.
     */
    public static synchronized void savePrintQueue(List<OrderListBean> orders) {
        printQueue.clear();
        if (orders != null) {
            printQueue.addAll(orders);
        }
    }

    public static Queue<OrderListBean> getMTQueue() {
        return mtQueue;
    }

    public static synchronized void clear() {
        printQueue.clear();
        mtQueue.clear();
    }
}
