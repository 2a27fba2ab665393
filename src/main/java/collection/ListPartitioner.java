package collection;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list into consecutive pages of a fixed size; the last page holds the rest, e.g. 7 items
 * in pages of 3 give 3, 3 and 1.
 */
public class ListPartitioner {

    public static final ListPartitioner INSTANCE = new ListPartitioner();

    private ListPartitioner() {
    }

    public <T> List<List<T>> partition(List<T> list, int size) {
        List<List<T>> pages = new ArrayList<>();
        if (list == null || size <= 0) {
            return pages;
        }
        for (int start = 0; start < list.size(); start += size) {
            pages.add(new ArrayList<>(list.subList(start, Math.min(start + size, list.size()))));
        }
        return pages;
    }
}
