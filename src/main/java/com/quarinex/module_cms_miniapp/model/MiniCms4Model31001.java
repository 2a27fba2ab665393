/*
 * Holds one product-list module: a Style (layout name, button, price and container styling), a
 * Data of products and pools, a link, and first/last flags. splitList passes the module on whole
 * as its one item, and isSplitFirstItem reports the isFirst flag. clone copies the Data, setting
 * and Style objects, so a copy's containers can be changed without touching the original. The
 * product and pool objects inside them stay shared.
 */
package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsSplit;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.SettingEntity;
import base.BaseModel;
import module.ModuleTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Product-list module 31001: products of one or more pools, shown in the layout the style names
 * (one to four columns or a scrolling row).
 */
@ModuleTag(moduleId = "31001")
public class MiniCms4Model31001 extends CmsBaseModel implements CmsSplit, Cloneable {

    /**
     * Each new instance starts as the first and not the last item. Only setFirst and setLast
     * change these flags, and isSplitFirstItem reads isFirst.
     */
    private boolean isFirst = true;
    private boolean isLast = false;

    /**
     * Either field may be null. The getters return null as is, and clone leaves a null part null
     * in the copy.
     */
    private Style style;
    private Data data;

    private String link;

    public Data getData() {
        return data;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns the setting field declared in CmsBaseModel. setSetting writes that same field, and
     * clone replaces it with its own clone.
     */
    @Override
    public SettingEntity getSetting() {
        return setting;
    }

    public Style getStyle() {
        return style;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isLast() {
        return isLast;
    }

    /**
     * Reports the isFirst flag, which stays true unless setFirst(false) was called.
     */
    @Override
    public boolean isSplitFirstItem() {
        return isFirst;
    }






    public void setData(Data data) {
        this.data = data;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public void setSetting(SettingEntity setting) {
        this.setting = setting;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * No splitting happens here. The result is a new one-element list holding this same object,
     * not a copy, so changes made through the list reach this module.
     */
    @Override
    public ArrayList<CmsModel> splitList() {
        ArrayList<CmsModel> list = new ArrayList<>();
        list.add(this);
        return list;
    }



    /**
     * super.clone copies every field by reference, and the steps below then swap data, setting and
     * style for their own clones. link and the two flags need nothing more, since strings are
     * immutable and booleans are copied by value.
     */
    @Override
    public MiniCms4Model31001 clone() throws CloneNotSupportedException {

        // The cast holds because super.clone returns an object of the same runtime class.
        MiniCms4Model31001 model = (MiniCms4Model31001) super.clone();

        // The nested clone methods declare CloneNotSupportedException, which passes on to the
        // caller.
        if (this.data != null) {
            model.setData(this.data.clone());
        }
        if (this.setting != null) {
            model.setSetting(this.setting.clone());
        }
        if (this.style != null) {
            model.setStyle(this.style.clone());
        }
        return model;
    }

    /**
     * Accepts every module, whatever its style or data hold, including null data.
     */
    @Override
    public boolean isValid() {
        return true;
    }


    /**
     * The products and pools of the module. The product list starts empty rather than null.
     */
    public static class Data implements Cloneable {


        private List<ProductEntity> products = new ArrayList<>();
        private List<Pool> pools;

        @Override
        public Data clone() throws CloneNotSupportedException {
            // super.clone copies pools by reference, so the original and the copy share one pools
            // list and its Pool objects.
            Data copy = (Data) super.clone();
            // A new ArrayList keeps the two products lists apart. The ProductEntity objects in it
            // are the same ones, though, so an edit to a product shows in both. A null list stays
            // null.
            copy.products = products == null ? null : new ArrayList<>(products);
            return copy;
        }

        public List<Pool> getPools() {
            return pools;
        }

        /**
         * Returns the list itself, not a copy. It is empty unless setProudcts replaced it,
         * possibly with null.
         */
        public List<ProductEntity> getProudcts() {
            return products;
        }

        public void setPools(List<Pool> pools) {
            this.pools = pools;
        }

        public void setProudcts(List<ProductEntity> products) {
            this.products = products;
        }


        /**
         * Data.clone does not copy pools, so a cloned module shares these Pool objects, and their
         * product lists, with the original.
         */
        public static class Pool implements Cloneable {
            private String corner;
            private String cover;
            private String coverLink;
            private String id;
            private String link;
            private String name;
            private List<ProductEntity> products;
            private String type;

            public String getCorner() {
                return corner;
            }

            public String getCover() {
                return cover;
            }

            public String getCoverLink() {
                return coverLink;
            }

            public String getId() {
                return id;
            }

            public String getLink() {
                return link;
            }

            public String getName() {
                return name;
            }

            public List<ProductEntity> getProducts() {
                return products;
            }

            /**
             * get__type and set__type read and write the type field.
             */
            public String get__type() {
                return type;
            }

            public void setCorner(String corner) {
                this.corner = corner;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCoverLink(String coverLink) {
                this.coverLink = coverLink;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProducts(List<ProductEntity> products) {
                this.products = products;
            }

            public void set__type(String type) {
                this.type = type;
            }

        }
    }

    /**
     * layout holds the layout name as a plain string. Any of the four parts may be null.
     */
    public static class Style implements Cloneable {

        private ButtonStyle button;
        private ContainerStyleEntity container;
        private Price price;
        private String layout;

        /**
         * The argument must not be null. style.layout is read directly, so a null style throws
         * NullPointerException.
         */
        public static String layoutOf(Style style) {
            return style.layout;
        }

        /**
         * Without the steps below, super.clone would leave container, button and price shared with
         * the original. Each one present is replaced by its own clone, and layout, a string, is
         * shared as is.
         */
        @Override
        public Style clone() throws CloneNotSupportedException {

            Style style = (Style) super.clone();
            if (this.container != null) {
                style.container = this.container.clone();
            }
            if (this.button != null) {
                style.button = this.button.clone();
            }
            if (this.price != null) {
                style.price = this.price.clone();
            }
            return style;
        }

        public ButtonStyle getButton() {
            return button;
        }

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public String getLayout() {
            return layout;
        }

        public Price getPrice() {
            return price;
        }

        public void setButton(ButtonStyle button) {
            this.button = button;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public void setPrice(Price price) {
            this.price = price;
        }

        public static class ButtonStyle implements Cloneable {
            private String backgroundColor;
            private String color;
            private String text;

            /**
             * A field-by-field copy is enough here because all three fields are immutable strings.
             */
            @Override
            public ButtonStyle clone() throws CloneNotSupportedException {
                return (ButtonStyle) super.clone();
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getColor() {
                return color;
            }

            public String getText() {
                return text;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setText(String text) {
                this.text = text;
            }
        }

        public static class Price implements Cloneable {
            private String color;
            private String desc;

            /**
             * As with ButtonStyle, both fields are strings, so super.clone gives an independent
             * copy.
             */
            @Override
            public Price clone() throws CloneNotSupportedException {
                return (Price) super.clone();
            }

            public String getColor() {
                return color;
            }

            public String getDesc() {
                return desc;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }


    }

    /**
     * One product as listed. Prices, stock and ids are all kept as strings, so any arithmetic on
     * them needs parsing first.
     */
    public static class ProductEntity implements BaseModel {

        private String category_id;
        private String is_global;
        private String market_price;
        private String multiprice;
        private String name;
        private String picurl;
        private String pmdesc;
        private String pmmark;
        private String price;
        private String promoName_text;
        private String row_column;

        private String skuid;
        private String stock_num;
        private String type;

        private String h5Link;
        private String corner;
        /**
         * Defaults to 0 until setIndex is called.
         */
        private int index;
        private String poolId;

        public String getCategory_id() {
            return category_id;
        }

        public String getCorner() {
            return corner;
        }

        public String getH5Link() {
            return h5Link;
        }

        public int getIndex() {
            return index;
        }

        public String getIs_global() {
            return is_global;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getMultiprice() {
            return multiprice;
        }

        public String getName() {
            return name;
        }

        public String getPicurl() {
            return picurl;
        }

        public String getPmdesc() {
            return pmdesc;
        }

        public String getPmmark() {
            return pmmark;
        }

        public String getPoolId() {
            return poolId;
        }

        public String getPrice() {
            return price;
        }

        public String getPromoName_text() {
            return promoName_text;
        }

        public String getRow_column() {
            return row_column;
        }

        public String getSkuid() {
            return skuid;
        }

        public String getStock_num() {
            return stock_num;
        }

        public String getType() {
            return type;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCorner(String corner) {
            this.corner = corner;
        }

        public void setH5Link(String h5Link) {
            this.h5Link = h5Link;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setIs_global(String is_global) {
            this.is_global = is_global;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public void setMultiprice(String multiprice) {
            this.multiprice = multiprice;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public void setPmdesc(String pmdesc) {
            this.pmdesc = pmdesc;
        }

        public void setPmmark(String pmmark) {
            this.pmmark = pmmark;
        }

        public void setPoolId(String poolId) {
            this.poolId = poolId;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPromoName_text(String promoName_text) {
            this.promoName_text = promoName_text;
        }

        public void setRow_column(String row_column) {
            this.row_column = row_column;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
