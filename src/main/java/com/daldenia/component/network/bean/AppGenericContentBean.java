package com.daldenia.component.network.bean;

/**
 * Server answer carrying its payload under "content".
 */
public class AppGenericContentBean<T> extends AppBaseBean {
    private T content;

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
