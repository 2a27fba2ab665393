/*
 * Holds a group-buying request as a mutable object whose fields start at preset values. A new
 * instance already carries type, duration, display, service, delivery and coupon settings. Callers
 * change those through setters and fill the rest, such as names, prices, counts and times, which
 * start at null or 0. The nested ExtendBean holds extra options with its own defaults and empty
 * lists, and CoverImgBean describes one image by URL and size. The int constants at the end match
 * some defaults: type 2 equals TYPE_2 and display 1 equals SHOW_IN_HOME_PAGE.
 */
package com.quarinex.decoration.marketing.model;

import common.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class GroupBuyingRequest implements BaseModel {
    /**
     * Null until set; nothing in this class fills it.
     */
    private String activity_key;
    /**
     * Starts at 2, the value of TYPE_2. setType accepts any int, not only the four TYPE_
     * constants.
     */
    private int type = 2;
    /**
     * Taken from Duration.DURATION_12H once per instance, so any other length needs setDuration.
     */
    private long duration = Duration.DURATION_12H.getDuration();
    /**
     * Created eagerly, so calls like getExtend().setSkuId work on a fresh request. After
     * setExtend(null), getExtend returns null.
     */
    private ExtendBean extend = new ExtendBean();
    private String desc;
    private String rel_goods_name;
    private String rel_goods_img;
    /**
     * start_time and end_time start at 0 and are not checked against each other or against
     * duration.
     */
    private long start_time;
    private long end_time;
    /**
     * Starts at 1, equal to SHOW_IN_HOME_PAGE; NOT_SHOW_IN_HOME_PAGE is 2. The field is long while
     * the constants are int, which widen on assignment.
     */
    private long display = 1;
    /**
     * Starts as an empty mutable list, so images can be added through getCover_img() without a
     * null check.
     */
    private List<CoverImgBean> cover_img = new ArrayList<>();
    private String goods_name;
    private long goods_num;
    /**
     * Prices are whole numbers, and nothing here ties floor_price to original_price.
     */
    private long original_price;
    private long floor_price;
    private long user_goods_limit;
    private long user_num;
    /**
     * service_type starts at 2, delivery_type and use_coupon_flag at 1, and refund_flag at the int
     * default 0.
     */
    private int service_type = 2;
    private int delivery_type = 1;
    private String dialog_goods_name;
    private int use_coupon_flag = 1;
    private int refund_flag;

    public String getActivity_key() {
        return activity_key;
    }

    public List<CoverImgBean> getCover_img() {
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

    public long getUser_goods_limit() {
        return user_goods_limit;
    }

    public long getUser_num() {
        return user_num;
    }

    /**
     * Extra options nested under extend. piece_together and auto_join start true, share_key_enable
     * false, share_key_type 1 and ticket_send_time 2. The other ints start at 0.
     */
    public static class ExtendBean implements BaseModel {
        private String skuId;
        private String mini_img;
        private int com;
        private boolean piece_together = true;
        private int enrol_amount;
        private boolean auto_join = true;
        /**
         * Typed List<?>, so the list from getStore_list accepts no added element except null. Fill
         * it by passing a ready list to setStore_list.
         */
        private List<?> store_list = new ArrayList<>();
        private String buy_addr;
        private String buy_pos;
        /**
         * buy_start_time and buy_end_time start at 0 and are independent of the outer start_time
         * and end_time.
         */
        private long buy_start_time;
        private long buy_end_time;
        private String group_buying_detail;
        private int recruit_amount;
        private int ticket_send_time = 2;
        /**
         * Declared as ArrayList, so setTicket_list needs an ArrayList rather than any List. It
         * starts empty so coupons can be added through getTicket_list().
         */
        private ArrayList<CouponInRequestInfo> ticket_list = new ArrayList<>();
        /**
         * tag_data, recommend_data and invite_data start null, unlike the two lists above, so
         * callers must check them before use.
         */
        private List<TagDataBean> tag_data;
        private RecommendData recommend_data;
        private boolean share_key_enable;
        private int share_key_type = 1;
        private InviteData invite_data;

        public String getBuy_addr() {
            return buy_addr;
        }

        public long getBuy_end_time() {
            return buy_end_time;
        }

        public String getBuy_pos() {
            return buy_pos;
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

        public String getGroup_buying_detail() {
            return group_buying_detail;
        }

        public InviteData getInvite_data() {
            return invite_data;
        }

        public String getMini_img() {
            return mini_img;
        }

        public RecommendData getRecommend_data() {
            return recommend_data;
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

        public List<?> getStore_list() {
            return store_list;
        }

        public List<TagDataBean> getTag_data() {
            return tag_data;
        }

        public ArrayList<CouponInRequestInfo> getTicket_list() {
            return ticket_list;
        }

        public int getTicket_send_time() {
            return ticket_send_time;
        }

        public boolean isAuto_join() {
            return auto_join;
        }

        public boolean isPiece_together() {
            return piece_together;
        }

        public boolean isShare_key_enable() {
            return share_key_enable;
        }

        public void setAuto_join(boolean auto_join) {
            this.auto_join = auto_join;
        }

        public void setBuy_addr(String buy_addr) {
            this.buy_addr = buy_addr;
        }

        public void setBuy_end_time(long buy_end_time) {
            this.buy_end_time = buy_end_time;
        }

        public void setBuy_pos(String buy_pos) {
            this.buy_pos = buy_pos;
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

        public void setGroup_buying_detail(String group_buying_detail) {
            this.group_buying_detail = group_buying_detail;
        }

        public void setInvite_data(InviteData invite_data) {
            this.invite_data = invite_data;
        }

        public void setMini_img(String mini_img) {
            this.mini_img = mini_img;
        }

        public void setPiece_together(boolean piece_together) {
            this.piece_together = piece_together;
        }

        public void setRecommend_data(RecommendData recommend_data) {
            this.recommend_data = recommend_data;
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

        public void setStore_list(List<?> store_list) {
            this.store_list = store_list;
        }

        public void setTag_data(List<TagDataBean> tag_data) {
            this.tag_data = tag_data;
        }

        public void setTicket_list(ArrayList<CouponInRequestInfo> ticket_list) {
            this.ticket_list = ticket_list;
        }

        public void setTicket_send_time(int ticket_send_time) {
            this.ticket_send_time = ticket_send_time;
        }
    }


    /**
     * One cover image. width and height start at 0 and url at null until set.
     */
    public static class CoverImgBean implements BaseModel {
        private long height;
        private String url;
        private long width;

        public long getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public long getWidth() {
            return width;
        }

        public void setHeight(long height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(long width) {
            this.width = width;
        }
    }

    public void setActivity_key(String activity_key) {
        this.activity_key = activity_key;
    }

    /**
     * Replaces the list, so images added earlier through getCover_img() are dropped unless the new
     * list holds them.
     */
    public void setCover_img(List<CoverImgBean> cover_img) {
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
     * Replaces the nested options as a whole, dropping every default the previous ExtendBean held.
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

    public void setUser_goods_limit(long user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }

    public void setUser_num(long user_num) {
        this.user_num = user_num;
    }

    /**
     * Plain int constants. No field or method in this class reads them, so keeping type in their
     * range is left to callers.
     */
    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    public final static int TYPE_3 = 3;
    public final static int TYPE_4 = 4;
    public final static int SHOW_IN_HOME_PAGE = 1;
    public final static int NOT_SHOW_IN_HOME_PAGE = 2;
}
