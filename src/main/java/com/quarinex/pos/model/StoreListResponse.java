/*
 * Wraps a StoreListItem under result, which in turn holds an ArrayList of StoreInfo entries under
 * deptList.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.ArrayList;

public class StoreListResponse implements BaseModel {

    private StoreListItem result;

    public StoreListItem getResult() {
        return result;
    }

    public void setResult(StoreListItem result) {
        this.result = result;
    }

    public static class StoreListItem implements BaseModel {
        private ArrayList<StoreInfo> deptList;

        public StoreListItem() {
            // Because the list starts empty, getDeptList on a freshly built item returns a list
            // that can be iterated at once. It becomes null only if setDeptList is given null.
            deptList = new ArrayList<>();
        }

        public ArrayList<StoreInfo> getDeptList() {
            return deptList;
        }

        public void setDeptList(ArrayList<StoreInfo> deptList) {
            this.deptList = deptList;
        }
    }
}
