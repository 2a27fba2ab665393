/*
 * Holds the content of CMS module 31202 (the id in its ModuleTag): a Data with a flat product list
 * and a list of product pools, a Style with a layout code plus button, price and container
 * styling, and a model-level link. mergePoolsWithDecorateMode or mergePools copies every pool's
 * products into Data's product list, stamping each product with its pool's link, corner and id and
 * its position inside that pool. splitListWithDecorateMode reads that product list and hands it to
 * CmsUtil.splitList with a column count that getColumn picks from the layout code, so pool
 * products are included only once a merge has copied them in. As a CmsSplit the model stays a
 * single item, and clone gives the copy its own data, setting and style, though the product and
 * pool objects inside the lists stay shared.
 */
package com.quarinex.module_cms_miniapp.model;

import com.quarinex.template.CmsUtil;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsSplit;
import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.SettingEntity;
import base.BaseModel;
import module.ModuleTag;

import java.util.ArrayList;
import java.util.List;

@ModuleTag(moduleId = "31202")
public class MiniCms4Model31202 extends CmsBaseModel implements CmsSplit, Cloneable {

    /**
     * Starts true and changes only through setFirst; isSplitFirstItem reports this same flag.
     */
    private boolean isFirst = true;
    /**
     * Starts false; stored and returned through setLast and isLast, and read by no other method in
     * this class.
     */
    private boolean isLast = false;

    private Style style;
    /**
     * Null until setData; both merge methods return early on null, but splitListWithDecorateMode
     * reads it with no check.
     */
    private Data data;

    /**
     * Model-level link, separate from each pool's link that the merge methods copy onto that
     * pool's products.
     */
    private String link;

    public Data getData() {
        return data;
    }

    public String getLink() {
        return link;
    }

    /**
     * Exposes the setting field inherited from CmsBaseModel; clone gives the copy its own
     * setting.clone().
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
     * The CmsSplit first-item answer is the isFirst flag, which defaults to true.
     */
    @Override
    public boolean isSplitFirstItem() {
        return isFirst;
    }


    /**
     * 合并各商品池的商品，替换商品列表
     */
    public void mergePoolsWithDecorateMode() {
        // With no Data, a null pool list or an empty one, this returns without touching the
        // product list, so whatever products were already set remain.
        if (data == null || data.getPools() == null || data.getPools().size() == 0) {
            return;
        }
        // A fresh list: the old product list is dropped, not appended to, once setProductsOf swaps
        // this one in at the end.
        List<ProductEntity> pools = new ArrayList<>();
        for (Data.Pool pool : data.getPools()) {
            List<ProductEntity> list = pool.getProducts();
            String link = pool.getLink();
            // Pools with a null or empty product list add nothing; if every pool is like this, the
            // product list is still replaced, by an empty list.
            if (list == null || list.size() == 0) {
                continue;
            }
            // The index restarts at 0 for each pool, so it is a position within the pool, not
            // within the merged list: pools of 3 and 2 products give 0,1,2 then 0,1.
            int index = 0;
            for (ProductEntity entity : list) {
                // The product objects are changed in place, so these values also show through the
                // pool's own list and through any clone that shares these objects.
                entity.setH5Link(link);
                entity.setIndex(index);
                entity.setCorner(pool.getCorner());
                entity.setPoolId(pool.getId());
                pools.add(entity);
                index++;
            }
        }
        // The merged list replaces Data's products, keeping pool order and each pool's product
        // order.
        Data.setProductsOf(data, pools);
    }


    /**
     * 把各商品池的商品追加到商品列表
     */
    private void mergePools() {
        // Same guard and per-product stamping as mergePoolsWithDecorateMode, but products are
        // appended to the existing list instead of replacing it.
        if (data == null || data.getPools() == null || data.getPools().size() == 0) {
            return;
        }

        for (Data.Pool pool : data.getPools()) {
            List<ProductEntity> list = pool.getProducts();
            String link = pool.getLink();
            if (list == null || list.size() == 0) {
                continue;
            }
            int index = 0;
            for (ProductEntity entity : list) {
                entity.setH5Link(link);
                entity.setIndex(index);
                entity.setCorner(pool.getCorner());
                entity.setPoolId(pool.getId());
                // Adds to the live list returned by productsOf, so calling this twice adds every
                // pool product twice; if the product list has been set to null this throws
                // NullPointerException.
                Data.productsOf(data).add(entity);
                index++;
            }
        }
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
     * Returns a one-element list holding this same instance, not a copy, so the module is never
     * split into several CmsModel items.
     */
    @Override
    public ArrayList<CmsModel> splitList() {
        ArrayList<CmsModel> list = new ArrayList<>();
        list.add(this);
        return list;
    }

    public List<List<ProductEntity>> splitListWithDecorateMode() {
        // Requires non-null data and a non-null product list, otherwise this throws
        // NullPointerException; it takes the products as they stand at call time.
        List<ProductEntity> list = data.getProudcts();
        // The column count comes from getColumn with the product count; for layout "6" that is the
        // list size, e.g. 7 products give 7, and an empty list gives 0.
        return CmsUtil.splitList(list, getColumn(list.size()));
    }

    /**
     * 按布局返回每行的列数，样式6一行放下全部商品
     */
    private int getColumn(int size) {

        // A missing style or a missing layout code falls back to 1 column.
        if (style == null) {
            return 1;
        }

        String layout = Style.layoutOf(style);
        if (layout == null) {
            return 1;
        }

        // Layout codes map as follows: "1" and "9" to 1, "2", "3", "4", "7" and "8" to 2, "5" to
        // 3, and "6" to the item count; a String switch matches by equals, so "05" or " 5" falls
        // to the default.
        switch (layout) {
            case StyleCodes.style1:
                return 1;
            case StyleCodes.style2:
                return 2;
            case StyleCodes.style3:
                return 2;
            case StyleCodes.style4:
                return 2;
            case StyleCodes.style5:
                return 3;
            case StyleCodes.style6:
                return size;
            case StyleCodes.style7:
                return 2;
            case StyleCodes.style8:
                return 2;
            case StyleCodes.style9:
                return 1;
            // Any code outside "1" to "9" also gives 1 column.
            default:
                return 1;
        }
    }

    @Override
    public MiniCms4Model31202 clone() throws CloneNotSupportedException {

        // The shallow super.clone copies isFirst, isLast and link; data, setting and style are
        // then replaced by their own clones, and any that are null stay null as super.clone copied
        // them.
        MiniCms4Model31202 model = (MiniCms4Model31202) super.clone();

        // Data.clone copies the product and pool lists but not the products or pools in them, so
        // in-place edits by the merge methods on one model's entities show in the other.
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
     * Always reports valid, whatever data and style hold.
     */
    @Override
    public boolean isValid() {
        return true;
    }


    /**
     * Holds the flat product list that splitListWithDecorateMode reads and the pools whose
     * products the merge methods copy into it.
     */
    public static class Data implements Cloneable {


        /**
         * Starts as an empty list so mergePools can append without a null check, unless
         * setProudcts or setProductsOf later store null.
         */
        private List<ProductEntity> products = new ArrayList<>();
        /**
         * Null until set; both merge methods treat null and empty alike and do nothing.
         */
        private List<Pool> pools;

        /**
         * Returns the live list, not a copy, as a raw List; adding to it changes this Data
         * directly.
         */
        public static List productsOf(Data data) {
            return data.products;
        }

        /**
         * Stores the given list itself, not a copy, and returns that same list.
         */
        public static List setProductsOf(Data data, List pools) {
            data.products = pools;
            return data.products;
        }

        /**
         * Builds a new Data instead of calling super.clone, so it declares no
         * CloneNotSupportedException; null lists stay null.
         */
        @Override
        public Data clone() {
            Data copy = new Data();
            // new ArrayList copies references only: the copy can add or remove items on its own,
            // but the ProductEntity and Pool objects are shared.
            copy.products = products == null ? null : new ArrayList<>(products);
            copy.pools = pools == null ? null : new ArrayList<>(pools);
            return copy;
        }

        public List<Pool> getPools() {
            return pools;
        }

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
         * One product pool; its link, corner and id are copied onto each of its products by the
         * merge methods, while cover, coverLink, name and type are only read through their
         * getters.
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
     * Layout code plus button, price and container styling; getColumn reads the layout through
     * layoutOf.
     */
    public static class Style implements Cloneable {

        private Button2 button;
        private ContainerStyleEntity container;
        private Price price;
        private String layout;

        /**
         * Reads layout with no null check on style; getColumn checks style for null before calling
         * it.
         */
        public static String layoutOf(Style style) {
            return style.layout;
        }

        /**
         * super.clone copies the layout String by reference; container, button and price are each
         * replaced by their own clone when present, so changing the copy's styling leaves the
         * original alone.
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

        public Button2 getButton() {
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

        public void setButton(Button2 button) {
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

        public static class Button2 implements Cloneable {
            private String backgroundColor;
            private String color;
            private String text;

            /**
             * Object.clone copies the three String references; Strings can't be changed, so edits
             * through setters on the copy don't reach the original.
             */
            @Override
            public Button2 clone() throws CloneNotSupportedException {
                return (Button2) super.clone();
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
             * Field-by-field copy from Object.clone; both fields are Strings, so setters on the
             * copy leave the original untouched.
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
     * One product entry; the last four fields, h5Link, corner, index and poolId, are written by
     * the merge methods from the owning pool.
     */
    public static class ProductEntity implements BaseModel {

        private String category_id;
        private String is_global;
        /**
         * Price and stock values are held as Strings, so any arithmetic on them needs parsing
         * first.
         */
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
         * Position of the product inside its own pool, from 0; it also reads 0 if no merge has
         * run.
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

    /**
     * 布局样式编号
     */
    public static class StyleCodes {
        /**
         * Codes are Strings, matched by equals in getColumn's switch.
         */
        public static final String style1 = "1";
        public static final String style2 = "2";
        public static final String style3 = "3";
        public static final String style4 = "4";
        public static final String style5 = "5";
        public static final String style6 = "6";
        public static final String style7 = "7";
        public static final String style8 = "8";
        public static final String style9 = "9";
    }
}
