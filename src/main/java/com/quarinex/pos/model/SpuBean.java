/*
 * Models an SPU entry with its own ids, codes, pictures and state, plus two lists. spu_skulist
 * holds SKU rows, each with a list of sale attributes, and bind_spulist holds bound SPU rows. All
 * values, ids and state included, are kept as strings, and every member is a direct getter or
 * setter with no parsing or checks. Every class here implements Serializable and BaseModel.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

public class SpuBean implements Serializable,BaseModel {

    /**
     * Accessor names follow the field names exactly, underscores included (getSpu_mainpic,
     * getBind_spulist), so renaming a field also means renaming its accessor pair. No
     * serialVersionUID is declared, so Java computes one from the class shape, and adding or
     * removing a field makes previously serialized instances fail to load.
     */
    private String name;
    private String skucode;
    private String skuid;
    private String spucode;
    private String spuid;
    private String spu_mainpic;
    private String sku_mainpic;
    private String sku_state;
    /**
     * Both lists start null, and the getters return the held list itself. A caller that adds to a
     * returned list therefore changes this bean.
     */
    private List<SpuSkulistBean> spu_skulist;
    private List<BindSpulistBean> bind_spulist;

    public List<BindSpulistBean> getBind_spulist() {
        return bind_spulist;
    }

    public String getName() {
        return name;
    }

    public String getSku_mainpic() {
        return sku_mainpic;
    }

    public String getSku_state() {
        return sku_state;
    }

    public String getSkucode() {
        return skucode;
    }

    public String getSkuid() {
        return skuid;
    }

    public String getSpu_mainpic() {
        return spu_mainpic;
    }

    public List<SpuSkulistBean> getSpu_skulist() {
        return spu_skulist;
    }

    public String getSpucode() {
        return spucode;
    }

    public String getSpuid() {
        return spuid;
    }

    public void setBind_spulist(List<BindSpulistBean> bind_spulist) {
        this.bind_spulist = bind_spulist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSku_mainpic(String sku_mainpic) {
        this.sku_mainpic = sku_mainpic;
    }

    public void setSku_state(String sku_state) {
        this.sku_state = sku_state;
    }

    public void setSkucode(String skucode) {
        this.skucode = skucode;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public void setSpu_mainpic(String spu_mainpic) {
        this.spu_mainpic = spu_mainpic;
    }

    public void setSpu_skulist(List<SpuSkulistBean> spu_skulist) {
        this.spu_skulist = spu_skulist;
    }

    public void setSpucode(String spucode) {
        this.spucode = spucode;
    }

    public void setSpuid(String spuid) {
        this.spuid = spuid;
    }

    /**
     * num is a String like every other field here, so arithmetic on it needs parsing first, e.g.
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    public static class BindSpulistBean implements Serializable,BaseModel{

        private String mainpic;
        private String name;
        private String num;
        private String sku_state;
        private String skuid;
        private String spuid;

        public String getMainpic() {
            return mainpic;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getSku_state() {
            return sku_state;
        }

        public String getSkuid() {
            return skuid;
        }

        public String getSpuid() {
            return spuid;
        }

        public void setMainpic(String mainpic) {
            this.mainpic = mainpic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSku_state(String sku_state) {
            this.sku_state = sku_state;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }
    }

    /**
     * Distinct from SpuDetailBean.SpuSkulistBean: here sku_state and attribute ids are strings,
     * while there they are ints. An instance of one type cannot be assigned to the other.
     */
    public static class SpuSkulistBean implements Serializable,BaseModel{

        private String mainpic;
        private String sku_state;
        private String skuid;
        private String spuid;
        /**
         * Null until set. The list keeps whatever order the setter was given, since nothing here
         * sorts it.
         */
        private List<SkusaleattrBean> skusaleattr;

        public String getMainpic() {
            return mainpic;
        }

        public String getSku_state() {
            return sku_state;
        }

        public String getSkuid() {
            return skuid;
        }

        public List<SkusaleattrBean> getSkusaleattr() {
            return skusaleattr;
        }

        public String getSpuid() {
            return spuid;
        }

        public void setMainpic(String mainpic) {
            this.mainpic = mainpic;
        }

        public void setSku_state(String sku_state) {
            this.sku_state = sku_state;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public void setSkusaleattr(List<SkusaleattrBean> skusaleattr) {
            this.skusaleattr = skusaleattr;
        }

        public void setSpuid(String spuid) {
            this.spuid = spuid;
        }

        /**
         * Unlike SpuDetailBean.SpuSkulistBean.SkusaleattrBean, this class is not Comparable and
         * keeps id as a String. Collections.sort cannot be called on a list of it without a
         * Comparator.
         */
        public static class SkusaleattrBean implements Serializable,BaseModel{

            private String attr;
            private String attrdesc;
            private String id;
            private String name;

            public String getAttr() {
                return attr;
            }

            public String getAttrdesc() {
                return attrdesc;
            }

            public String getId() {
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

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
