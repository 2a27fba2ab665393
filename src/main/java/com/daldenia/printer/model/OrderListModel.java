/*
 * Wraps a fetched order list: an outer result object holding a list of ticket print models. Both
 * levels implement BaseModel and are plain holders whose getters and setters do no checks or
 * copying.
 */
package com.daldenia.printer.model;

import base.BaseModel;

import java.util.List;

public class OrderListModel implements BaseModel {

    private OrderReslutBean result;

    public OrderReslutBean getResult() {
        return result;
    }

    public void setResult(OrderReslutBean result) {
        this.result = result;
    }

    public static class OrderReslutBean implements BaseModel {

        private List<TicketPrintModel> list;

        public List<TicketPrintModel> getList() {
            return list;
        }

        public void setList(List<TicketPrintModel> list) {
            this.list = list;
        }
    }
}
