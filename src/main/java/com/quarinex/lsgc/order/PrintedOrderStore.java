/*
 * Holds, for the whole process, the order numbers printed but not yet reported, in a
 * CopyOnWriteArrayList that the print service's threads read and change through getPrintedMsg. The
 * holder class creates the single instance on first getInstance call.
 */
package com.quarinex.lsgc.order;

import java.util.concurrent.CopyOnWriteArrayList;

public class PrintedOrderStore {

    private CopyOnWriteArrayList<String> printedMsgs = new CopyOnWriteArrayList<>();

    public static PrintedOrderStore getInstance() {
        return PrintedOrderStore.SingletonHolder.INSTANCE;
    }

    public CopyOnWriteArrayList<String> getPrintedMsg() {
        return printedMsgs;
    }

    public static class SingletonHolder {
        public static PrintedOrderStore INSTANCE = new PrintedOrderStore();

        private SingletonHolder() {
        }
    }

    private PrintedOrderStore() {
    }

}
