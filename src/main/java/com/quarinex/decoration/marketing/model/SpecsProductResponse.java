/*
 * Wraps the list of SKUs returned for a product; the list starts empty, so getResult is non-null
 * unless setResult was given null.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;

public class SpecsProductResponse implements BaseModel {

    private ArrayList<SpecsProductInfo> result = new ArrayList<>();

    public ArrayList<SpecsProductInfo> getResult() {
        return result;
    }

    public void setResult(ArrayList<SpecsProductInfo> result) {
        this.result = result;
    }

}
