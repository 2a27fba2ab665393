/*
 * Generic queue contract for pending print items: bulk and single adds, insertion at the head, a
 * poll that does not wait, an interruptible blocking take, removal, clearing and a list of current
 * items.
 */
package com.daldenia.printer.print;

import java.util.List;

public interface ITicketPrinterQueue<T> {
    /**
     * 添加集合
     */
    boolean addAll(List<T> list);

    /**
     * 移除全部元素
     */
    void clean();

    /**
     * 判断是否为空
     */
    boolean isEmpty();

    /**
     * 列表元素
     */
    List<T> items();

    /**
     * 获取长度
     */
    int size();

    /**
     * 添加
     */
    boolean add(T ticketModel);

    /**
     * 添加对头
     */
    boolean addFirst(T item);

    /**
     * 移除对头
     */
    T poll();


    /**
     * 移除
     */
    boolean remove(T item);

    T take() throws InterruptedException;
}
