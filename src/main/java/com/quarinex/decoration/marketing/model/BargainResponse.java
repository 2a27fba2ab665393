/*
 * Holds a bargain activity as returned to the client, including counters, the employee who owns it
 * and a token. Unlike BargainRequest, most numeric and time fields are Strings, so numeric use
 * needs parsing, and an absent value reads as null rather than 0. Only delivery_type and
 * use_coupon_flag have outer initializers. The emp, extend and cover_img beans stay null until
 * set, so callers must check them before reading nested fields. The nested ExtendBean remaps two
 * share_key_type values on read.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class BargainResponse implements BaseModel {

    /**
     * uid here is separate from EmpBean.uid; each is set through its own setter.
     */
    private String id;
    private String uid;
    /**
     * duration is the only timing field kept as a long; start_time, end_time, created_at and
     * updated_at are Strings.
     */
    private long duration;
    private String title;
    private String status;
    private String start_time;
    private String end_time;
    private String desc;
    private String tenant_id;
    private String goods_name;
    /**
     * Prices, unlike BargainRequest's longs, arrive as Strings, so a value such as "1999" has to
     * be parsed before any arithmetic, and parsing fails on null or non-numeric text.
     */
    private String original_price;
    private String floor_price;
    private String created_at;
    private String updated_at;
    private String type;
    /**
     * No initializer, so getExtend() returns null until setExtend is called.
     */
    private ExtendBean extend;
    private String scene;
    /**
     * goods_num, user_num and the four *_count fields below are Strings as well, with the same
     * parsing rule as the prices.
     */
    private String goods_num;
    private String user_num;
    private String price;
    private String success_count;
    private String user_count;
    private String finish_count;
    private String bargain_count;
    /**
     * display is a String here, whereas BargainRequest and BargainUpRequest hold it as a long.
     */
    private String display;
    /**
     * emp and cover_img also start null.
     */
    private EmpBean emp;
    private CoverImgBean cover_img;
    /**
     * Carried back out through BargainUpRequest, which also has a token field.
     */
    private String token;
    /**
     * service_type starts at 0, while BargainRequest starts it at 2; delivery_type and
     * use_coupon_flag start at 1 in both.
     */
    private int service_type;
    private int delivery_type = 1;
    private int use_coupon_flag = 1;
    private int refund_flag;

    /**
     * Stays 0 unless set.
     */
    private int max_support_times;

    public String getBargain_count() {
        return bargain_count;
    }

    public CoverImgBean getCover_img() {
        return cover_img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getDisplay() {
        return display;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * May return null when no employee bean was set.
     */
    public EmpBean getEmp() {
        return emp;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * May return null when no extend bean was set.
     */
    public ExtendBean getExtend() {
        return extend;
    }

    public String getFinish_count() {
        return finish_count;
    }

    public String getFloor_price() {
        return floor_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getId() {
        return id;
    }

    public int getMax_support_times() {
        return max_support_times;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }

    public int getRefund_flag() {
        return refund_flag;
    }

    public String getScene() {
        return scene;
    }

    public int getService_type() {
        return service_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStatus() {
        return status;
    }

    public String getSuccess_count() {
        return success_count;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public String getUser_count() {
        return user_count;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setBargain_count(String bargain_count) {
        this.bargain_count = bargain_count;
    }

    public void setCover_img(CoverImgBean cover_img) {
        this.cover_img = cover_img;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEmp(EmpBean emp) {
        this.emp = emp;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public void setFinish_count(String finish_count) {
        this.finish_count = finish_count;
    }

    public void setFloor_price(String floor_price) {
        this.floor_price = floor_price;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMax_support_times(int max_support_times) {
        this.max_support_times = max_support_times;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRefund_flag(int refund_flag) {
        this.refund_flag = refund_flag;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuccess_count(String success_count) {
        this.success_count = success_count;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    /**
     * Same three fields as BargainRequest.CoverImgBean but a distinct type, so moving an image
     * between a response and a request means copying url, width and height one by one.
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
     * Owner details; all four Strings are null until set.
     */
    public static class EmpBean implements BaseModel {

        private String nick_name;
        private String avatar;
        private String uid;
        private String phone;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Compared with BargainRequest.ExtendBean, this adds sku_name and sku_erp_code, has no
     * mini_img or poster_img, and defaults share_key_type to 5 instead of 1.
     */
    public static class ExtendBean implements BaseModel {
        /**
         * No initializer, so getStore_list() may return null, whereas ticket_list below starts as
         * an empty list.
         */
        private List<String> store_list;
        private String goods_detail;
        private String skuId;
        private String sku_name;
        private String sku_erp_code;
        private boolean share_key_enable;
        /**
         * The default 5 passes through the getter unchanged, so a new bean reads back 5.
         */
        private int share_key_type = 5;
        private int com;
        private int enrol_amount;
        private int recruit_amount;
        private long buy_start_time;
        private long buy_end_time;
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

        public int getRecruit_amount() {
            return recruit_amount;
        }

        // a stored 2 is read as 5 and a stored 3 as 4
        public int getShare_key_type() {
            // Values other than 2 and 3 come back as stored, e.g. 1 stays 1 and 4 stays 4, so this
            // getter never returns 2 or 3.
            return share_key_type == 2 ? 5 : share_key_type == 3 ? 4 : share_key_type;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSku_erp_code() {
            return sku_erp_code;
        }

        public String getSku_name() {
            return sku_name;
        }

        /**
         * Returns the stored reference, which can be null.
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

        public void setRecruit_amount(int recruit_amount) {
            this.recruit_amount = recruit_amount;
        }

        public void setShare_key_enable(boolean share_key_enable) {
            this.share_key_enable = share_key_enable;
        }

        /**
         * Stores the raw value with no remap, so after setShare_key_type(3) the field holds 3
         * while getShare_key_type() returns 4.
         */
        public void setShare_key_type(int share_key_type) {
            this.share_key_type = share_key_type;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSku_erp_code(String sku_erp_code) {
            this.sku_erp_code = sku_erp_code;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        /**
         * Keeps the given list by reference; null is stored as given.
         */
        public void setStore_list(List<String> store_list) {
            this.store_list = store_list;
        }

        public void setTicket_list(ArrayList<CouponInRequestInfo> ticket_list) {
            this.ticket_list = ticket_list;
        }
    }
}
