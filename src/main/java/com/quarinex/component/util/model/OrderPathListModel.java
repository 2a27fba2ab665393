package com.quarinex.component.util.model;

import java.io.Serializable;
import java.util.List;

/**
 * Pages a user passed through on the way to an order.
 */
public class OrderPathListModel implements Serializable {
    private List<OrderPathModel> list;

    public List<OrderPathModel> getList() {
        return list;
    }

    public void setList(List<OrderPathModel> list) {
        this.list = list;
    }

    /** One page of the path. */
    public static class OrderPathModel implements Serializable {
    }
}
