/*
 * Wraps a list of suspended entries, each with a phone, goods name and Uid, plus a local isSelect
 * flag. Both classes are Serializable so the object can be serialized as a whole. The list field
 * has no initializer, so getSuspendList returns null until it is set, and once set it returns the
 * list itself rather than a copy.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class DiaoDanResponse implements BaseModel, Serializable {

    private ArrayList<SuspendListBean> SuspendList;

    public ArrayList<SuspendListBean> getSuspendList() {
        return SuspendList;
    }

    public void setSuspendList(ArrayList<SuspendListBean> SuspendList) {
        this.SuspendList = SuspendList;
    }

    public static class SuspendListBean implements BaseModel, Serializable {

        private String CellPhone;
        private String GoodsName;
        private String Uid;
        /**
         * isSelect has no initializer, so each entry starts unselected (false); setSelect assigns
         * it and isSelect reads it.
         */
        private boolean isSelect;

        public String getCellPhone() {
            return CellPhone;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public String getUid() {
            return Uid;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setUid(String Uid) {
            this.Uid = Uid;
        }
    }
}
