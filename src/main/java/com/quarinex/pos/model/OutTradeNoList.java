/*
 * Wraps a list of trade-number entries, each pairing a String deal id with an int suffix. The list
 * starts empty, and both the getter and the setter pass the list itself without copying.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class OutTradeNoList implements BaseModel {
    private ArrayList<OutTradeNo> list = new ArrayList<>();

    public ArrayList<OutTradeNo> getList() {
        return list;
    }

    public void setList(ArrayList<OutTradeNo> list) {
        this.list = list;
    }

    public static class OutTradeNo implements BaseModel {
        private String dealid;
        /**
         * Defaults to 0 until setSuffix is called.
         */
        private int suffix;

        public String getDealid() {
            return dealid;
        }

        public void setDealid(String dealid) {
            this.dealid = dealid;
        }

        public int getSuffix() {
            return suffix;
        }

        public void setSuffix(int suffix) {
            this.suffix = suffix;
        }
    }
}
