package com.daldenia.ralvelix.http.bean;

/**
 * Wrapper whose result holds the payload.
 */
public class RalveLixResultBean<T> {

    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
