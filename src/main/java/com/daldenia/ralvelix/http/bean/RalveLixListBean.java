package com.daldenia.ralvelix.http.bean;

import java.util.List;

/**
 * A page of a list from the online business services.
 */
public class RalveLixListBean<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
