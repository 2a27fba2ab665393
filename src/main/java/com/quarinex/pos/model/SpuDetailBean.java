/*
 * Models SPU detail as a list of SKU rows, each holding stock, barcode, picture, name, an int
 * state, codes, ids, an erpCode and a list of sale attributes. The attribute class implements
 * Comparable by id, so a list of attributes can be put into ascending id order with
 * Collections.sort. None of these classes implements Serializable, unlike SpuBean.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.util.List;

public class SpuDetailBean implements BaseModel {

    private List<SpuSkulistBean> spu_skulist;

    public List<SpuSkulistBean> getSpu_skulist() {
        return spu_skulist;
    }

    public void setSpu_skulist(List<SpuSkulistBean> spu_skulist) {
        this.spu_skulist = spu_skulist;
    }

    public static class SpuSkulistBean implements BaseModel {

        /**
         * stock and sku_state are ints and default to 0 when never set, so an unset value reads
         * the same as a real 0.
         */
        private int stock;
        private String barcode;
        private String mainpic;
        private String name;
        private int sku_state;
        private String skucode;
        private String skuid;
        private String spucode;
        private String spuid;
        private String erpCode;
        /**
         * Null until set. Its elements are Comparable, but the list stays in the order the setter
         * was given unless a caller sorts it.
         */
        private List<SkusaleattrBean> skusaleattr;



        public String getBarcode() {
            return barcode;
        }

        public String getMainpic() {
            return mainpic;
        }

        public String getName() {
            return name;
        }

        public String getErpCode() {
            return erpCode;
        }

        public int getSku_state() {
            return sku_state;
        }

        public String getSkucode() {
            return skucode;
        }

        public String getSkuid() {
            return skuid;
        }

        public List<SkusaleattrBean> getSkusaleattr() {
            return skusaleattr;
        }

        public String getSpucode() {
            return spucode;
        }

        public String getSpuid() {
            return spuid;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setErpCode(String erpCode) {
            this.erpCode = erpCode;
        }

        public void setMainpic(String mainpic) {
            this.mainpic = mainpic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSku_state(int sku_state) {
            this.sku_state = sku_state;
        }

        public void setSkucode(String skucode) {
            this.skucode = skucode;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public void setSkusaleattr(List<SkusaleattrBean> skusaleattr) {
            this.skusaleattr = skusaleattr;
        }

        public void setSpucode(String spucode) {
            this.spucode = spucode;
        }

        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }



        /**
         * Implements raw Comparable, so compareTo receives Object and casts it. Only lists whose
         * elements are all of this class can be sorted with it.
         */
        public static class SkusaleattrBean implements BaseModel, Comparable {

            private String attr;
            private String attrdesc;
            private int id;
            private String name;

            public String getAttr() {
                return attr;
            }

            public String getAttrdesc() {
                return attrdesc;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public void setAttrdesc(String attrdesc) {
                this.attrdesc = attrdesc;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            // Orders attributes by ascending id
            @Override
            public int compareTo(Object o) {
                // The cast throws ClassCastException for any other type. A null argument passes
                // the cast but throws NullPointerException when bean.id is read.
                SkusaleattrBean bean=(SkusaleattrBean)o;
                // Comparing with < and > rather than returning this.id - bean.id avoids int
                // overflow. For example, ids Integer.MIN_VALUE and 1 would subtract to
                // Integer.MAX_VALUE and sort the wrong way. Equal ids return 0, and since
                // Collections.sort is stable, such attributes keep their input order.
                if(this.id<bean.id){
                    return -1;
                }else if(this.id>bean.id){
                    return 1;
                }else{
                    return 0;
                }
        }
        }
    }
}
