/*
 * Content-bean counterpart of AppBean4BApi: it extends AppGenericContentBean, reads its status
 * from its own errCode field, and treats only "0" as success.
 */
package com.quarinex.common.net.bean;

import com.daldenia.component.network.bean.AppGenericContentBean;

public class AppBeanContent4BApi<T> extends AppGenericContentBean<T> {
    /** Result code as this service sends it. */
    protected String errCode;


    @Override
    public boolean isSuccessful() {
        return "0".equals(errCode);
    }

    @Override
    public String getCode() {
        return errCode;
    }
}
