package com.daldenia.component.network.bean;

/**
 * Server answer carrying one data object.
 */
public class AppGenericBean<T> extends AppBaseBean {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
