/*
 * Response bean carrying a typed data list.
 */
package com.daldenia.component.network.bean;

import java.util.List;

public class AppGenericDataListBean<T> extends AppBaseBean {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * Both "1001" and "0" count as success; a null code matches neither.
     */
    @Override
    public boolean isSuccessful() {
       return "1001".equals(code) || "0".equals(code);
    }
}
