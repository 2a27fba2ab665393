package com.belnelor.feifanpay.sdk;

import android.content.Context;

public class FeiFanPayApiFactory {

    /**
     * 创建 对应的 IFeiFanPayApi
     * @param context activity或application  context
     * @return IFeiFanPayApi
     */
    public static IFeiFanPayApi createFeiFanPayApi(Context context) {
        return new FeiFanPayApiImpl(context);
    }

}
