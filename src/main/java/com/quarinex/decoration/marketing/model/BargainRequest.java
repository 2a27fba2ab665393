/*
 * Holds the settings of a bargain activity as a mutable bean: one getter and one setter per field,
 * plus two nested beans for the cover image and for extra settings. Several fields start with
 * non-zero defaults. Both nested beans, and the two lists inside ExtendBean, start as new empty
 * instances, so a fresh object can be filled in place without null checks. Every setter stores the
 * value it is given with no checks, so a setter can still replace a nested bean or list with null.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BargainRequest implements BaseModel {

    /**
     * Named display values; the class never reads them, but the display field starts at 1, the
     * same number as SHOW_IN_HOME_PAGE.
     */
    public static final int SHOW_IN_HOME_PAGE = 1;
    public static final int NOT_SHOW_IN_HOME_PAGE = 2;

    /**
     * type starts at TYPE_1; setType accepts any int, not only these two.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    private int type = TYPE_1;

    private String goods_name;
    private String rel_goods_name;
    private String desc;
    /**
     * Prices are plain longs; nothing here checks how floor_price relates to original_price.
     */
    private long original_price;
    private long floor_price;
    /**
     * The default is taken from the Duration enum constant when the object is built, so a request
     * whose duration is never set carries that value rather than 0.
     */
    private long duration = Duration.DURATION_12H.getDuration();
    private long start_time;
    private long end_time;
    private long goods_num;
    private long user_num;
    /**
     * The field is a long while the display constants are ints, so comparing them widens the
     * constant.
     */
    private long display = 1;
    private String activity_key;
    private String rel_goods_img;
    /**
     * Created eagerly, so getExtend() on a new request returns a bean that can be filled directly
     * instead of null.
     */
    private ExtendBean extend = new ExtendBean();
    private String dialog_goods_name;
    /**
     * Also created eagerly, so getCover_img().setUrl(...) works on a new request without a prior
     * setCover_img call.
     */
    private CoverImgBean cover_img = new CoverImgBean();

    /**
     * Stays 0 unless set.
     */
    private int max_support_times;

    /**
     * service_type, delivery_type and use_coupon_flag start at 2, 1 and 1, and refund_flag starts
     * at 0; the class gives no names for these numbers.
     */
    private int service_type = 2;

    private int delivery_type = 1;

    private int use_coupon_flag = 1;

    private int refund_flag;

    public String getActivity_key() {
        return activity_key;
    }

    public CoverImgBean getCover_img() {
        return cover_img;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getDialog_goods_name() {
        return dialog_goods_name;
    }

    public long getDisplay() {
        return display;
    }

    public long getDuration() {
        return duration;
    }

    public long getEnd_time() {
        return end_time;
    }

    /**
     * Returns the held bean itself, so changes made through the result change this request.
     */
    public ExtendBean getExtend() {
        return extend;
    }

    public long getFloor_price() {
        return floor_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public long getGoods_num() {
        return goods_num;
    }

    public int getMax_support_times() {
        return max_support_times;
    }

    public long getOriginal_price() {
        return original_price;
    }

    public int getRefund_flag() {
        return refund_flag;
    }

    public String getRel_goods_img() {
        return rel_goods_img;
    }

    public String getRel_goods_name() {
        return rel_goods_name;
    }

    public int getService_type() {
        return service_type;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getType() {
        return type;
    }

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public long getUser_num() {
        return user_num;
    }

    public void setActivity_key(String activity_key) {
        this.activity_key = activity_key;
    }

    public void setCover_img(CoverImgBean cover_img) {
        this.cover_img = cover_img;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDialog_goods_name(String dialog_goods_name) {
        this.dialog_goods_name = dialog_goods_name;
    }

    public void setDisplay(long display) {
        this.display = display;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Replaces the bean wholesale; edits made earlier through the old reference no longer reach
     * this request.
     */
    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public void setFloor_price(long floor_price) {
        this.floor_price = floor_price;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_num(long goods_num) {
        this.goods_num = goods_num;
    }

    public void setMax_support_times(int max_support_times) {
        this.max_support_times = max_support_times;
    }

    public void setOriginal_price(long original_price) {
        this.original_price = original_price;
    }

    public void setRefund_flag(int refund_flag) {
        this.refund_flag = refund_flag;
    }

    public void setRel_goods_img(String rel_goods_img) {
        this.rel_goods_img = rel_goods_img;
    }

    public void setRel_goods_name(String rel_goods_name) {
        this.rel_goods_name = rel_goods_name;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

    public void setUser_num(long user_num) {
        this.user_num = user_num;
    }

    /**
     * Image size and address; width and height stay 0 and url stays null until set.
     */
    public static class CoverImgBean implements BaseModel {

        private int height;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Extra settings, also reused by BargainUpRequest; its two lists start empty rather than null.
     */
    public static class ExtendBean implements BaseModel {

        private String skuId;
        private boolean share_key_enable;
        /**
         * Starts at 1 and is returned as stored. BargainResponse.ExtendBean instead starts at 5
         * and remaps 2 and 3 when read.
         */
        private int share_key_type=1;
        private String goods_detail;
        private String mini_img;
        private String poster_img;
        private int com;
        private int enrol_amount;
        private int recruit_amount;
        private long buy_start_time;
        private long buy_end_time;
        /**
         * store_list is declared as a List but ticket_list as an ArrayList, so setTicket_list only
         * accepts an ArrayList.
         */
        private List<String> store_list = new ArrayList<>();
        private ArrayList<CouponInRequestInfo> ticket_list = new ArrayList<>();

        public long getBuy_end_time() {
            return buy_end_time;
        }

        public long getBuy_start_time() {
            return buy_start_time;
        }

        public int getCom() {
            return com;
        }

        public int getEnrol_amount() {
            return enrol_amount;
        }

        public String getGoods_detail() {
            return goods_detail;
        }

        public String getMini_img() {
            return mini_img;
        }

        public String getPoster_img() {
            return poster_img;
        }

        public int getRecruit_amount() {
            return recruit_amount;
        }

        public int getShare_key_type() {
            return share_key_type;
        }

        public String getSkuId() {
            return skuId;
        }

        /**
         * Returns the live list, not a copy; adding to it adds to this bean.
         */
        public List<String> getStore_list() {
            return store_list;
        }

        public ArrayList<CouponInRequestInfo> getTicket_list() {
            return ticket_list;
        }

        public boolean isShare_key_enable() {
            return share_key_enable;
        }

        public void setBuy_end_time(long buy_end_time) {
            this.buy_end_time = buy_end_time;
        }

        public void setBuy_start_time(long buy_start_time) {
            this.buy_start_time = buy_start_time;
        }

        public void setCom(int com) {
            this.com = com;
        }

        public void setEnrol_amount(int enrol_amount) {
            this.enrol_amount = enrol_amount;
        }

        public void setGoods_detail(String goods_detail) {
            this.goods_detail = goods_detail;
        }

        public void setMini_img(String mini_img) {
            this.mini_img = mini_img;
        }

        public void setPoster_img(String poster_img) {
            this.poster_img = poster_img;
        }

        public void setRecruit_amount(int recruit_amount) {
            this.recruit_amount = recruit_amount;
        }

        public void setShare_key_enable(boolean share_key_enable) {
            this.share_key_enable = share_key_enable;
        }

        public void setShare_key_type(int share_key_type) {
            this.share_key_type = share_key_type;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here; null is stored as given.
         */
        public void setStore_list(List<String> store_list) {
            this.store_list = store_list;
        }

        /**
         * Same rule as setStore_list: the given ArrayList is kept by reference.
         */
        public void setTicket_list(ArrayList<CouponInRequestInfo> ticket_list) {
            this.ticket_list = ticket_list;
        }
    }
}
