/*
 * Wraps an OpportunityInfoListResponse under a result field. The presenter unwraps it from the app
 * entity's content.
 */
package com.quarinex.workbench.model;

import base.BaseModel;

public class OpportunityResultResponse implements BaseModel {


    private OpportunityInfoListResponse result;

    public OpportunityInfoListResponse getResult() {
        return result;
    }

    public void setResult(OpportunityInfoListResponse result) {
        this.result = result;
    }
}
