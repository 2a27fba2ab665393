/*
 * Carries a list of ItemInfo rows, each holding a code, a count, a kept count, a price and a
 * weight, all as Strings. Three of those values start at "1", so a row needs only its ErpCode and
 * Price set to describe a single unit.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class PosBatchAddItemGoodsRequestModel implements BaseModel, Serializable {

    /**
     * Null until setItemInfoList is called. The setter's parameter name differs in case, so the
     * assignment needs no this.
     */
    private List<ItemInfo> ItemInfoList;

    public List<ItemInfo> getItemInfoList() {
        return ItemInfoList;
    }

    public void setItemInfoList(List<ItemInfo> itemInfoList) {
        ItemInfoList = itemInfoList;
    }

    public static class ItemInfo implements BaseModel, Serializable {

        private String ErpCode;
        /**
         * For example, a row given only setErpCode and setPrice still reports Num "1", KeepNum "1"
         * and Weight "1". Any other count must be set explicitly.
         */
        private String Num = "1";
        private String KeepNum = "1";
        /**
         * No default, unlike the counts around it, so Price stays null until set.
         */
        private String Price;
        private String Weight = "1";

        public String getErpCode() {
            return ErpCode;
        }

        public String getKeepNum() {
            return KeepNum;
        }

        public String getNum() {
            return Num;
        }

        public String getPrice() {
            return Price;
        }

        public String getWeight() {
            return Weight;
        }

        public void setErpCode(String erpCode) {
            ErpCode = erpCode;
        }

        public void setKeepNum(String keepNum) {
            KeepNum = keepNum;
        }

        public void setNum(String num) {
            Num = num;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public void setWeight(String weight) {
            Weight = weight;
        }
    }


}
