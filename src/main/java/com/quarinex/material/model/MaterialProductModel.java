/*
 * Holds one page of store products for the material board as nested beans: the outer model carries
 * a Result, whose list holds MaterialGoodsModel items. Either level stays null until it is set.
 */
package com.quarinex.material.model;

import java.util.List;

import model.BaseModel;

/**
 * A page of store products for the material board: content.result.list.
 */
public class MaterialProductModel implements BaseModel {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements BaseModel {

        private List<MaterialGoodsModel> list;

        public List<MaterialGoodsModel> getList() {
            return list;
        }

        public void setList(List<MaterialGoodsModel> list) {
            this.list = list;
        }
    }
}
