/*
 * Holds one seckill activity record as plain fields with paired getters and setters, plus nested
 * holder types for its extend object, that object's recommend and invite sub-objects, and each
 * cover image entry. Field names keep the snake_case keys of the sample payload in the class
 * comment, so each key matches its field name exactly. No method validates or converts anything:
 * each setter stores its argument as given, and each getter returns the stored value or reference.
 * Nested data is reached through getExtend or getCover_img and then the nested getters, and either
 * of those can yield null when never set.
 */
package com.daldenia.ralvelix.model;

import base.BaseModel;

import java.util.List;

/**
 * Field types sometimes differ from the sample. The id and sku_id fields are String although the
 * sample shows numbers. Keys the sample shows as empty text or null, such as status_desc and
 * platform_activity_tags, are held as Object, so callers must check the runtime type before
 * casting.
 */
public class RalveLixSeckillModel implements BaseModel {


    /**
     * cover_img : [{"height":100,"url":"dd","width":100}]
     * status_desc :
     * extend : {"goods_detail":"dd","recommend_data":{"img":"dd","text":"dd","video":"dd","avatar":"dd"},"ad_desc":"dd","desc":"dd","com":10,"sku_detail":"dd","invite_data":{"text":"dd","qr_url":"dd"},"tag_data":null,"inflation_price":10,"ticket_list":null,"share_key_type":100,"store_list":["dd"],"sku_name":"dd","spec_group":"","buy_end_time":0,"share_key_enable":true,"sku_erp_code":"MES2021080415114016065A","buy_start_time":0,"skuId":"dd","deposit_price":1}
     * invite_flag : 1
     * service_type : 0
     * refund_flag : 1
     * type : 1
     * share_type : 1
     * store_num : 231
     * token : TICKET_CHANNEL
     * tag_name :
     * group_id : 0
     * real_status : 6
     * updated_at : 1624896000
     * buy_end_time :
     * start_time : 1631577600
     * due_start_time : 1630454400
     * created_at : 1624896000
     * com_price : 10000
     * uid : 0
     * mode : 1
     * tenant_id : 1
     * recommend_flag : 2
     * sub_status : 0
     * sku_id : 10284007
     * ticket_num : 10
     * original_price : 1000
     * platform_activity_tags : null
     * pre_end_time : 1631520054
     * pre_start_time : 1631257248
     * end_time : 1631692800
     * success_count : 10
     * pre_success_count : 10
     * sku_type : 0
     * user_count : 1000
     * buy_start_time :
     * slot_time : 1631577600
     * tag_flag : 1
     * parent_id : 0
     * activity_type : 0
     * id : 2
     * delivery_type : 1
     * floor_price : 100
     * tag_pic :
     * pre_status : 1
     * status : 6
     * display : 0
     * user_goods_limit : 1
     * due_end_time : 1632297600
     * virtual_success_count : 100
     * goods_name : 测试-秒杀
     * goods_num : 99
     */

    private long invite_flag;
    /**
     * Numeric codes like this one are primitive longs, so a value that is never set reads 0 and
     * cannot be told apart from an explicit 0.
     */
    private long service_type;
    private long refund_flag;
    private long type;
    private long share_type;
    private long store_num;
    /**
     * Kept as plain text with no checks; the getter returns exactly what was set.
     */
    private String token;
    private String tag_name;
    private long group_id;
    private long real_status;
    private long updated_at;
    /**
     * Held as String here but as long in ExtendBean. The two are separate fields and nothing
     * copies between them. The sample leaves this one empty while giving the ExtendBean one as 0.
     */
    private String buy_end_time;
    private long start_time;
    private long due_start_time;
    private long created_at;
    /**
     * The sample gives com_price 10000, original_price 1000 and floor_price 100. No code here
     * relates these three, so any order or bound among them comes only from the data.
     */
    private long com_price;
    private long uid;
    private long mode;
    private long tenant_id;
    private long recommend_flag;
    private long sub_status;
    /**
     * Held as String, so an id compares by equals on its text, not by number. It is also separate
     * from ExtendBean.skuId, which is its own field with its own accessors.
     */
    private String sku_id;
    private long ticket_num;
    private long original_price;
    /**
     * Declared as Object because the sample only shows null. The class knows nothing of its shape,
     * so callers must check its type before use.
     */
    private Object platform_activity_tags;
    private long pre_end_time;
    private long pre_start_time;
    private long end_time;
    private long success_count;
    private long pre_success_count;
    private long sku_type;
    private long user_count;
    /**
     * Held as String like buy_end_time and kept apart from ExtendBean's long buy_start_time. The
     * sample leaves it empty.
     */
    private String buy_start_time;
    private long slot_time;
    private long tag_flag;
    private long parent_id;
    private long activity_type;
    /**
     * Held as text even though the sample shows 2. Because the comparison is by String, "2" and
     * "02" count as different ids.
     */
    private String id;
    private long delivery_type;
    private long floor_price;
    private String tag_pic;
    private long pre_status;
    private long status;
    private long display;
    private long user_goods_limit;
    private long due_end_time;
    /**
     * success_count, pre_success_count and virtual_success_count (sample 10, 10 and 100) are three
     * independent counters. Nothing here adds them together or checks one against another.
     */
    private long virtual_success_count;
    private String goods_name;
    private long goods_num;
    /**
     * Stays null until setExtend is called, and every value under extend is reachable only through
     * this reference.
     */
    private ExtendBean extend;
    /**
     * Declared as Object because the sample gives an empty value, so it may hold text or something
     * else depending on what was set.
     */
    private Object status_desc;
    /**
     * Holds the list reference handed to setCover_img as is, and stays null until then.
     */
    private List<CoverImgBean> cover_img;
    /**
     * Top-level ERP code with its own getter and setter, declared after the other fields.
     */
    private String sku_erp_code;

    public long getActivity_type() {
        return activity_type;
    }

    public String getBuy_end_time() {
        return buy_end_time;
    }

    public String getBuy_start_time() {
        return buy_start_time;
    }

    public long getCom_price() {
        return com_price;
    }

    /**
     * Returns the stored list object itself, so adding or removing entries through the result
     * changes this model's cover images.
     */
    public List<CoverImgBean> getCover_img() {
        return cover_img;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getDelivery_type() {
        return delivery_type;
    }

    public long getDisplay() {
        return display;
    }

    public long getDue_end_time() {
        return due_end_time;
    }

    public long getDue_start_time() {
        return due_start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    /**
     * Returns null when no extend object was set, so check before calling nested getters.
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

    public long getGroup_id() {
        return group_id;
    }

    public String getId() {
        return id;
    }

    public long getInvite_flag() {
        return invite_flag;
    }

    public long getMode() {
        return mode;
    }

    public long getOriginal_price() {
        return original_price;
    }

    public long getParent_id() {
        return parent_id;
    }

    /**
     * The result has no fixed type; cast only after an instanceof check.
     */
    public Object getPlatform_activity_tags() {
        return platform_activity_tags;
    }

    public long getPre_end_time() {
        return pre_end_time;
    }

    public long getPre_start_time() {
        return pre_start_time;
    }

    public long getPre_status() {
        return pre_status;
    }

    public long getPre_success_count() {
        return pre_success_count;
    }

    public long getReal_status() {
        return real_status;
    }

    public long getRecommend_flag() {
        return recommend_flag;
    }

    public long getRefund_flag() {
        return refund_flag;
    }

    public long getService_type() {
        return service_type;
    }

    public long getShare_type() {
        return share_type;
    }

    public String getSku_erp_code() {
        return sku_erp_code;
    }

    public String getSku_id() {
        return sku_id;
    }

    public long getSku_type() {
        return sku_type;
    }

    public long getSlot_time() {
        return slot_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getStatus() {
        return status;
    }

    /**
     * May return null, text or another object, depending on what setStatus_desc stored.
     */
    public Object getStatus_desc() {
        return status_desc;
    }

    public long getStore_num() {
        return store_num;
    }

    public long getSub_status() {
        return sub_status;
    }

    public long getSuccess_count() {
        return success_count;
    }

    public long getTag_flag() {
        return tag_flag;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getTag_pic() {
        return tag_pic;
    }

    public long getTenant_id() {
        return tenant_id;
    }

    public long getTicket_num() {
        return ticket_num;
    }

    public String getToken() {
        return token;
    }

    public long getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public long getUser_count() {
        return user_count;
    }

    public long getUser_goods_limit() {
        return user_goods_limit;
    }

    public long getVirtual_success_count() {
        return virtual_success_count;
    }

    public void setActivity_type(long activity_type) {
        this.activity_type = activity_type;
    }

    public void setBuy_end_time(String buy_end_time) {
        this.buy_end_time = buy_end_time;
    }

    public void setBuy_start_time(String buy_start_time) {
        this.buy_start_time = buy_start_time;
    }

    public void setCom_price(long com_price) {
        this.com_price = com_price;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getCover_img.
     */
    public void setCover_img(List<CoverImgBean> cover_img) {
        this.cover_img = cover_img;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDelivery_type(long delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDisplay(long display) {
        this.display = display;
    }

    public void setDue_end_time(long due_end_time) {
        this.due_end_time = due_end_time;
    }

    public void setDue_start_time(long due_start_time) {
        this.due_start_time = due_start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    /**
     * Replaces the whole nested object. Fields are not merged, so values held by an earlier
     * ExtendBean are dropped from this model.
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

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    /**
     * Accepts any text, including null or empty; nothing checks its format.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setInvite_flag(long invite_flag) {
        this.invite_flag = invite_flag;
    }

    public void setMode(long mode) {
        this.mode = mode;
    }

    public void setOriginal_price(long original_price) {
        this.original_price = original_price;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setPlatform_activity_tags(Object platform_activity_tags) {
        this.platform_activity_tags = platform_activity_tags;
    }

    public void setPre_end_time(long pre_end_time) {
        this.pre_end_time = pre_end_time;
    }

    public void setPre_start_time(long pre_start_time) {
        this.pre_start_time = pre_start_time;
    }

    public void setPre_status(long pre_status) {
        this.pre_status = pre_status;
    }

    public void setPre_success_count(long pre_success_count) {
        this.pre_success_count = pre_success_count;
    }

    public void setReal_status(long real_status) {
        this.real_status = real_status;
    }

    public void setRecommend_flag(long recommend_flag) {
        this.recommend_flag = recommend_flag;
    }

    public void setRefund_flag(long refund_flag) {
        this.refund_flag = refund_flag;
    }

    public void setService_type(long service_type) {
        this.service_type = service_type;
    }

    public void setShare_type(long share_type) {
        this.share_type = share_type;
    }

    public void setSku_erp_code(String sku_erp_code) {
        this.sku_erp_code = sku_erp_code;
    }

    /**
     * Stores the text unchanged. There is no link to the extend object's skuId, so setting one
     * leaves the other as it was.
     */
    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_type(long sku_type) {
        this.sku_type = sku_type;
    }

    public void setSlot_time(long slot_time) {
        this.slot_time = slot_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setStatus_desc(Object status_desc) {
        this.status_desc = status_desc;
    }

    public void setStore_num(long store_num) {
        this.store_num = store_num;
    }

    public void setSub_status(long sub_status) {
        this.sub_status = sub_status;
    }

    public void setSuccess_count(long success_count) {
        this.success_count = success_count;
    }

    public void setTag_flag(long tag_flag) {
        this.tag_flag = tag_flag;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setTag_pic(String tag_pic) {
        this.tag_pic = tag_pic;
    }

    public void setTenant_id(long tenant_id) {
        this.tenant_id = tenant_id;
    }

    public void setTicket_num(long ticket_num) {
        this.ticket_num = ticket_num;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(long type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_count(long user_count) {
        this.user_count = user_count;
    }

    public void setUser_goods_limit(long user_goods_limit) {
        this.user_goods_limit = user_goods_limit;
    }

    public void setVirtual_success_count(long virtual_success_count) {
        this.virtual_success_count = virtual_success_count;
    }

    /**
     * Nested holder for the sample's extend object. Its buy_start_time and buy_end_time are longs
     * (0 in the sample), unlike the String fields of the same names on the outer class.
     * sku_detail, spec_group, tag_data and ticket_list are typed Object because the sample gives
     * them as text, empty or null.
     */
    public static class ExtendBean implements BaseModel {
        /**
         * goods_detail : dd
         * recommend_data : {"img":"dd","text":"dd","video":"dd","avatar":"dd"}
         * ad_desc : dd
         * desc : dd
         * com : 10
         * sku_detail : dd
         * invite_data : {"text":"dd","qr_url":"dd"}
         * tag_data : null
         * inflation_price : 10
         * ticket_list : null
         * share_key_type : 100
         * store_list : ["dd"]
         * sku_name : dd
         * spec_group :
         * buy_end_time : 0
         * share_key_enable : true
         * sku_erp_code : MES2021080415114016065A
         * buy_start_time : 0
         * skuId : dd
         * deposit_price : 1
         */

        private String goods_detail;
        private RecommendDataBean recommend_data;
        private String ad_desc;
        private String desc;
        /**
         * Primitive long, so it reads 0 when not set; the sample gives 10.
         */
        private long com;
        /**
         * Typed Object even though the sample shows text, so callers must check the type before
         * treating it as a String.
         */
        private Object sku_detail;
        private InviteDataBean invite_data;
        private Object tag_data;
        private long inflation_price;
        private Object ticket_list;
        /**
         * share_key_type (sample 100) and share_key_enable are set separately. Nothing here makes
         * one depend on the other.
         */
        private long share_key_type;
        private String sku_name;
        private Object spec_group;
        private long buy_end_time;
        /**
         * Boolean primitive, so it reads false when not set, the same as an explicit false.
         */
        private boolean share_key_enable;
        /**
         * Independent of RalveLixSeckillModel.sku_erp_code, and never copied from or to it.
         */
        private String sku_erp_code;
        private long buy_start_time;
        /**
         * camelCase, unlike the snake_case fields around it, which matches the key as it appears
         * in the sample. It is separate from the outer sku_id.
         */
        private String skuId;
        /**
         * deposit_price (sample 1) and inflation_price (sample 10) are independent longs. No
         * method here combines them into a price.
         */
        private long deposit_price;
        /**
         * List of plain strings; the sample holds one entry. Stays null until setStore_list is
         * called.
         */
        private List<String> store_list;

        public String getAd_desc() {
            return ad_desc;
        }

        public long getBuy_end_time() {
            return buy_end_time;
        }

        public long getBuy_start_time() {
            return buy_start_time;
        }

        public long getCom() {
            return com;
        }

        public long getDeposit_price() {
            return deposit_price;
        }

        public String getDesc() {
            return desc;
        }

        public String getGoods_detail() {
            return goods_detail;
        }

        public long getInflation_price() {
            return inflation_price;
        }

        public InviteDataBean getInvite_data() {
            return invite_data;
        }

        public RecommendDataBean getRecommend_data() {
            return recommend_data;
        }

        public long getShare_key_type() {
            return share_key_type;
        }

        public String getSkuId() {
            return skuId;
        }

        public Object getSku_detail() {
            return sku_detail;
        }

        public String getSku_erp_code() {
            return sku_erp_code;
        }

        public String getSku_name() {
            return sku_name;
        }

        public Object getSpec_group() {
            return spec_group;
        }

        /**
         * Returns the stored list itself, so changes made through the result change this bean.
         */
        public List<String> getStore_list() {
            return store_list;
        }

        public Object getTag_data() {
            return tag_data;
        }

        public Object getTicket_list() {
            return ticket_list;
        }

        /**
         * The accessor for this boolean uses the is prefix rather than get, paired with
         * setShare_key_enable.
         */
        public boolean isShare_key_enable() {
            return share_key_enable;
        }

        public void setAd_desc(String ad_desc) {
            this.ad_desc = ad_desc;
        }

        public void setBuy_end_time(long buy_end_time) {
            this.buy_end_time = buy_end_time;
        }

        public void setBuy_start_time(long buy_start_time) {
            this.buy_start_time = buy_start_time;
        }

        public void setCom(long com) {
            this.com = com;
        }

        public void setDeposit_price(long deposit_price) {
            this.deposit_price = deposit_price;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGoods_detail(String goods_detail) {
            this.goods_detail = goods_detail;
        }

        public void setInflation_price(long inflation_price) {
            this.inflation_price = inflation_price;
        }

        /**
         * Replaces the whole invite sub-object by reference; its text and qr_url are not merged
         * with any earlier values.
         */
        public void setInvite_data(InviteDataBean invite_data) {
            this.invite_data = invite_data;
        }

        public void setRecommend_data(RecommendDataBean recommend_data) {
            this.recommend_data = recommend_data;
        }

        public void setShare_key_enable(boolean share_key_enable) {
            this.share_key_enable = share_key_enable;
        }

        public void setShare_key_type(long share_key_type) {
            this.share_key_type = share_key_type;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSku_detail(Object sku_detail) {
            this.sku_detail = sku_detail;
        }

        public void setSku_erp_code(String sku_erp_code) {
            this.sku_erp_code = sku_erp_code;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public void setSpec_group(Object spec_group) {
            this.spec_group = spec_group;
        }

        public void setStore_list(List<String> store_list) {
            this.store_list = store_list;
        }

        public void setTag_data(Object tag_data) {
            this.tag_data = tag_data;
        }

        public void setTicket_list(Object ticket_list) {
            this.ticket_list = ticket_list;
        }

        /**
         * Four independent text fields, each null until its setter runs. Nothing checks that img,
         * video or avatar hold any particular form.
         */
        public static class RecommendDataBean implements BaseModel {
            /**
             * img : dd
             * text : dd
             * video : dd
             * avatar : dd
             */

            private String img;
            private String text;
            private String video;
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public String getImg() {
                return img;
            }

            public String getText() {
                return text;
            }

            public String getVideo() {
                return video;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }

        /**
         * Two text fields. qr_url is stored as given with no format check.
         */
        public static class InviteDataBean implements BaseModel {
            /**
             * text : dd
             * qr_url : dd
             */

            private String text;
            private String qr_url;

            public String getQr_url() {
                return qr_url;
            }

            public String getText() {
                return text;
            }

            public void setQr_url(String qr_url) {
                this.qr_url = qr_url;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    /**
     * One cover image entry. height and width are longs (100 each in the sample) that read 0 when
     * not set, and nothing here checks them against each other or against url.
     */
    public static class CoverImgBean implements BaseModel {
        /**
         * height : 100
         * url : dd
         * width : 100
         */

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

        /**
         * Stores any long, including zero or negative values.
         */
        public void setWidth(long width) {
            this.width = width;
        }
    }
}
