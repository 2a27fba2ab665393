/*
 * Plain data holder for one group-buying activity: top-level fields for goods, prices, counts,
 * times and identifiers, plus four static nested beans for activity stats, cover images, an
 * EmpBean record and an ExtendBean of extra settings. There is no logic beyond getters and
 * setters, so every value is exactly what a caller stored, with no validation or conversion.
 * Prices and most counts are kept as String, while the time fields and a few flags are numeric, so
 * callers must parse before doing any arithmetic. Fields with the same name, such as display,
 * goods_num, task_count, user_count and uid, exist at more than one level and are never synced by
 * any method.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * None of the setters check their input, so null, empty or negative values are stored unchanged
 * and handed back by the getters.
 */
public class GroupBuyingResponse implements BaseModel {

    /**
     * A separate stats object, null until set. Its task_count and user_count are independent of
     * the top-level fields with the same names, and no method copies between them.
     */
    private ActivityStatsBean activity_stats;
    /**
     * Starts null. getCover_img returns this same list reference rather than a copy, so callers
     * must check for null before iterating, and any change to the returned list changes this
     * object.
     */
    private List<CoverImgBean> cover_img;
    private String created_at;
    private String desc;
    private EmpBean emp;
    /**
     * end_time, start_time and duration are long, while created_at and updated_at are Strings. No
     * method relates start_time plus duration to end_time, so any check that they agree is up to
     * the caller.
     */
    private long end_time;
    private ExtendBean extend;
    private String finish_count;
    /**
     * Prices are Strings here, but GroupBuyingUpRequest keeps original_price and floor_price as
     * long. Copying a response into that request therefore needs a numeric parse, and an empty or
     * non-numeric string fails at that step.
     */
    private String floor_price;
    private String goods_name;
    private String goods_num;
    private String id;
    private String original_price;
    private String price;
    /**
     * refund_flag and service_type are plain int, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int refund_flag;
    private String scene;
    private int service_type;
    private String status;
    private String success_count;
    private String task_count;
    private String tenant_id;
    private String title;
    /**
     * Stored as given; this class neither produces nor checks the token.
     */
    private String token;
    private String type;
    private String uid;
    private String updated_at;
    /**
     * user_count, user_goods_limit and user_num are Strings as well. Enforcing a per-user limit
     * means parsing user_goods_limit and comparing the numbers, because as text "10" sorts before
     * "9".
     */
    private String user_count;
    private String user_goods_limit;
    private String user_num;
    private long start_time;
    private long duration;
    /**
     * A String here, but a long in GroupBuyingUpRequest. It is also a different field from
     * ExtendBean's own display String, and no method keeps the two equal.
     */
    private String display;

    /**
     * Both flags start at 1 rather than Java's default 0, so a new instance that never gets
     * setUse_coupon_flag or setDelivery_type reports 1. GroupBuyingUpRequest uses the same
     * starting values.
     */
    private int use_coupon_flag = 1;
    private int delivery_type = 1;

    public int getUse_coupon_flag() {
        return use_coupon_flag;
    }

    public void setUse_coupon_flag(int use_coupon_flag) {
        this.use_coupon_flag = use_coupon_flag;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public ActivityStatsBean getActivity_stats() {
        return activity_stats;
    }

    public void setActivity_stats(ActivityStatsBean activity_stats) {
        this.activity_stats = activity_stats;
    }

    public List<CoverImgBean> getCover_img() {
        return cover_img;
    }

    public void setCover_img(List<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public EmpBean getEmp() {
        return emp;
    }

    public void setEmp(EmpBean emp) {
        this.emp = emp;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public String getFinish_count() {
        return finish_count;
    }

    public void setFinish_count(String finish_count) {
        this.finish_count = finish_count;
    }

    public String getFloor_price() {
        return floor_price;
    }

    public void setFloor_price(String floor_price) {
        this.floor_price = floor_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRefund_flag() {
        return refund_flag;
    }

    public void setRefund_flag(int refund_flag) {
        this.refund_flag = refund_flag;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSuccess_count() {
        return success_count;
    }

    public void setSuccess_count(String success_count) {
        this.success_count = success_count;
    }

    public String getTask_count() {
        return task_count;
    }

    public void setTask_count(String task_count) {
        this.task_count = task_count;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public String getUser_goods_limit() {
        return user_goods_limit;
    }

    public void setUser_goods_limit(String user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }

    public String getUser_num() {
        return user_num;
    }

    public void setUser_num(String user_num) {
        this.user_num = user_num;
    }

    /**
     * Static nested class, so it can be created without an outer instance. All six counters are
     * Strings; for example, goods_num "10" and remaining_goods_num "3" give 7 only after both are
     * parsed.
     */
    public static class ActivityStatsBean implements BaseModel {
        /**
         * goods_num : 活动预计售卖总商品数(总库存)
         * remaining_goods_num : 活动剩余商品数(剩余库存)
         * success_task_count : 拼团成功数量(拼团成功数)
         * success_user_count : 开团人数
         * task_count : 开团数量
         * user_count : 参团人数
         */

        private String goods_num;
        /**
         * Not tied to goods_num here or at the top level; nothing in this class recomputes it when
         * either of them changes.
         */
        private String remaining_goods_num;
        private String success_task_count;
        private String success_user_count;
        private String task_count;
        private String user_count;

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getRemaining_goods_num() {
            return remaining_goods_num;
        }

        public void setRemaining_goods_num(String remaining_goods_num) {
            this.remaining_goods_num = remaining_goods_num;
        }

        public String getSuccess_task_count() {
            return success_task_count;
        }

        public void setSuccess_task_count(String success_task_count) {
            this.success_task_count = success_task_count;
        }

        public String getSuccess_user_count() {
            return success_user_count;
        }

        public void setSuccess_user_count(String success_user_count) {
            this.success_user_count = success_user_count;
        }

        public String getTask_count() {
            return task_count;
        }

        public void setTask_count(String task_count) {
            this.task_count = task_count;
        }

        public String getUser_count() {
            return user_count;
        }

        public void setUser_count(String user_count) {
            this.user_count = user_count;
        }
    }

    /**
     * The url is a String, and width and height are ints that stay 0 until set. A ratio computed
     * as width / height on an unset image would therefore divide an int by zero and throw
     * ArithmeticException.
     */
    public static class CoverImgBean  implements BaseModel {

        private int height;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Every field is a String and null until set. Its uid is stored apart from the outer uid, and
     * nothing keeps the two equal.
     */
    public static class EmpBean implements BaseModel  {

        private String avatar;
        private String nick_name;
        private String phone;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Most fields start at Java defaults (null, false or 0). ticket_list, ticket_send_time and
     * share_key_type have explicit initial values, so an instance built with the no-argument
     * constructor already carries those three.
     */
    public static class ExtendBean implements BaseModel  {
        /**
         * auto_join : 重复用户进入是否自动参团
         * buy_end_time : 活动购买结束时间
         * buy_start_time : 活动购买开始时间
         * display : 显示类型，店铺/订单
         * enrol_amount : 需要主动参团人数
         * method : 参与模式
         * ticket_list : 优惠券列表
         * ticket_send_time : 发放优惠券成功的时机，0：参与，1：成团
         * com : 佣金
         * recruit_amount : 主动邀新目标
         * sku_name : 商品名称
         */

        private boolean auto_join;
        /**
         * The purchase window is held as two longs that are independent of the outer start_time
         * and end_time. Nothing checks that buy_start_time comes before buy_end_time.
         */
        private long buy_end_time;
        private long buy_start_time;
        /**
         * An int, so only whole values can be stored.
         */
        private int com;
        private String display;
        /**
         * enrol_amount and recruit_amount are int targets that start at 0. Nothing here rejects
         * negative values or compares them with the outer user_num.
         */
        private int enrol_amount;
        private String method;
        private int recruit_amount;
        /**
         * sku_erp_code, sku_name and the skuId below are three independent Strings; none of them
         * is derived from another.
         */
        private String sku_erp_code;
        private String sku_name;
        private String group_buying_detail;

        //本地id
        private String skuId;

        /**
         * Starts as an empty list, so getTicket_list returns a non-null, mutable list until
         * setTicket_list(null) replaces it. Adding to the returned list edits this object
         * directly.
         */
        private ArrayList<CouponInRequestInfo> ticket_list = new ArrayList<>();
        /**
         * Starts at 1 rather than 0, so an instance that never calls setTicket_send_time uses the
         * timing the class comment gives for 1.
         */
        private int ticket_send_time = 1;

        public String getGroup_buying_detail() {
            return group_buying_detail;
        }

        public void setGroup_buying_detail(String group_buying_detail) {
            this.group_buying_detail = group_buying_detail;
        }

        public List<String> getStore_list() {
            return store_list;
        }

        public void setStore_list(List<String> store_list) {
            this.store_list = store_list;
        }

        /**
         * Declared after its accessors, which has no effect in Java. Starts null, and the getter
         * hands back the stored list itself.
         */
        private List<String> store_list;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public List<TagDataBean> getTag_data() {
            return tag_data;
        }

        public void setTag_data(List<TagDataBean> tag_data) {
            this.tag_data = tag_data;
        }

        /**
         * Null until set, unlike ticket_list, so getTag_data needs a null check before any
         * iteration.
         */
        private List<TagDataBean> tag_data;

        public RecommendData getRecommend_data() {
            return recommend_data;
        }

        public void setRecommend_data(RecommendData recommend_data) {
            this.recommend_data = recommend_data;
        }

        /**
         * Null by default; no method in this class creates one.
         */
        private RecommendData recommend_data;

        /**
         * Only the int is kept, and setShare_key_type accepts any value, not only the two listed
         * in the comment.
         */
        private int share_key_type = 5; // 5-分享给微信好友；6-分享到微信朋友圈
        private String mini_img;
        public String getMini_img() {
            return mini_img;
        }

        public void setMini_img(String mini_img) {
            this.mini_img = mini_img;
        }

        public int getShare_key_type() {
            return share_key_type;
        }

        public void setShare_key_type(int share_key_type) {
            this.share_key_type = share_key_type;
        }

        // 重复用户进入是否自动参团
        public boolean isAuto_join() {
            return auto_join;
        }

        public void setAuto_join(boolean auto_join) {
            this.auto_join = auto_join;
        }

        public long getBuy_end_time() {
            return buy_end_time;
        }

        public void setBuy_end_time(long buy_end_time) {
            this.buy_end_time = buy_end_time;
        }

        public long getBuy_start_time() {
            return buy_start_time;
        }

        public void setBuy_start_time(long buy_start_time) {
            this.buy_start_time = buy_start_time;
        }

        public int getCom() {
            return com;
        }

        public void setCom(int com) {
            this.com = com;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public int getEnrol_amount() {
            return enrol_amount;
        }

        public void setEnrol_amount(int enrol_amount) {
            this.enrol_amount = enrol_amount;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public int getRecruit_amount() {
            return recruit_amount;
        }

        public void setRecruit_amount(int recruit_amount) {
            this.recruit_amount = recruit_amount;
        }

        public String getSku_erp_code() {
            return sku_erp_code;
        }

        public void setSku_erp_code(String sku_erp_code) {
            this.sku_erp_code = sku_erp_code;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public boolean isHasImage() {
            return hasImage;
        }

        public void setHasImage(boolean hasImage) {
            this.hasImage = hasImage;
        }

        /**
         * Set only through setHasImage. It is not derived from mini_img or the outer cover_img
         * list, so it can disagree with them.
         */
        private boolean hasImage;

        //是否拼团
        private boolean  piece_together;

        /**
         * Starts false and changes only through setPiece_together; it is not computed from
         * enrol_amount or any count.
         */
        public boolean isPiece_together() {
            return piece_together;
        }

        public void setPiece_together(boolean piece_together) {
            this.piece_together = piece_together;
        }

        public ArrayList<CouponInRequestInfo> getTicket_list() {
            return ticket_list;
        }

        public void setTicket_list(ArrayList<CouponInRequestInfo> ticket_list) {
            this.ticket_list = ticket_list;
        }

        public int getTicket_send_time() {
            return ticket_send_time;
        }

        public void setTicket_send_time(int ticket_send_time) {
            this.ticket_send_time = ticket_send_time;
        }

        /**
         * Starts false and is independent of share_key_type; no method ties this permission to the
         * chosen share target.
         */
        private boolean share_key_enable; // 团长分享到微信好友群权限

        public boolean isShare_key_enable() {
            return share_key_enable;
        }

        public void setShare_key_enable(boolean share_key_enable) {
            this.share_key_enable = share_key_enable;
        }


        public InviteData getInvite_data() {
            return invite_data;
        }

        public void setInvite_data(InviteData invite_data) {
            this.invite_data = invite_data;
        }

        /**
         * Null until setInvite_data is called, so callers must check it before reading qr_url or
         * text.
         */
        private InviteData invite_data;
    }
}
