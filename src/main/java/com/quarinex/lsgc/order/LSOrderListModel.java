/*
 * Holds an order-list response as plain getters and setters. Its result wraps a list of
 * OrderListBean items plus a PageCondBean that carries the paging fields.
 */
package com.quarinex.lsgc.order;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.printer.base.model.OrderListBean;

import java.util.List;

/**
 * 订单列表的实体类
 */
public class LSOrderListModel implements KidProguardBean {


    /**
     * getResult returns null until setResult is called. getList on the nested bean is likewise
     * null until setList runs.
     */
    private OrderReslutBean result;

    public OrderReslutBean getResult() {
        return result;
    }

    public void setResult(OrderReslutBean result) {
        this.result = result;
    }

    /**
     * Nested inside LSOrderListModel and, like it and PageCondBean, implements KidProguardBean.
     */
    public static class OrderReslutBean implements KidProguardBean {
        private List<OrderListBean> list;
        private PageCondBean pageCond;

        public List<OrderListBean> getList() {
            return list;
        }

        public PageCondBean getPageCond() {
            return pageCond;
        }

        public void setList(List<OrderListBean> list) {
            this.list = list;
        }

        public void setPageCond(PageCondBean pageCond) {
            this.pageCond = pageCond;
        }


        public static class PageCondBean implements KidProguardBean {

            /**
             * The primitive fields default to 0 and false until their setters run, so an unset
             * page reads count 0, pageIndex 0 and pageSize 0.
             */
            private int count;
            private int pageIndex;
            private int pageSize;
            /**
             * The shdCount boolean is read through isShdCount, not through a get-prefixed getter.
             */
            private boolean shdCount;

            public int getCount() {
                return count;
            }

            public int getPageIndex() {
                return pageIndex;
            }

            public int getPageSize() {
                return pageSize;
            }

            public boolean isShdCount() {
                return shdCount;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setPageIndex(int pageIndex) {
                this.pageIndex = pageIndex;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setShdCount(boolean shdCount) {
                this.shdCount = shdCount;
            }
        }
    }


}
