package com.quarinex.decoration.poster.model;

import com.daldenia.component.busi.api.model.MerChantInfoResponse.MerChantInfoBean;

/**
 * Merchant info used on posters: the merchant's names and logo.
 */
public class MerChantInfoResponse {

    private MerChantInfoBean result;

    public MerChantInfoBean getResult() {
        return result;
    }

    public void setResult(MerChantInfoBean result) {
        this.result = result;
    }
}
