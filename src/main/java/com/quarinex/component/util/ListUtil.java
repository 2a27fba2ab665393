/*
 * Null-tolerant list helpers: element lookup with a clamped index, iteration that stops when a
 * visitor returns true, and copying into a new ArrayList.
 */
package com.quarinex.component.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ListUtil {

    public interface ItemVisitor<T> {
        public boolean accept(T item, int index, Iterator<T> iterator);
    }

    /**
     * 安全获得集合里的元素值
     *
     * @param <T>
     * @param index 索引的位置
     * @return 没有找到则返回<code>null</code>
     */
    @SuppressWarnings("unchecked")
    public static <T> T getClamped(List<T> list, int index) {
        // The index is clamped into range: with 3 items, index 7 reads item 2 and index -4 reads
        // item 0. Null or empty lists return null.
        return (list == null || list.isEmpty())
                ? null
                : list.get(Math.max(0,
                Math.min(index,
                        list.size() -
                                1)));
    }

    /**
     * 遍历列表，遇到true就停止。 需要注意如果在删除了迭代器中已经存在的值，这之后调用迭代器的remove方法时会报ConcurrentModificationException异常。
     *
     * @param <T>
     * @param list
     * @param callback
     */
    public static <T> void forEachUntilTrue(Collection<T> list, ItemVisitor<T> callback) {
        if (null == list || list.isEmpty()) {
            return;
        }

        int index = 0;
        for (Iterator<T> iterator = list.iterator(); iterator.hasNext(); ) {
            T item = iterator.next();
            // The index counts visited items from 0, and the visitor gets the live iterator so it
            // can remove the current item.
            if (callback.accept(item, index++, iterator)) {
                break;
            }
        }
    }

    public static <T> List<T> copyOf(List<T> list) {
        // This is a shallow copy, and a null list becomes a new empty list.
        return new ArrayList<T>(null == list
                ? new ArrayList<T>()
                : list);
    }

}
