/*
 * Models a nested response three levels deep. The outer object holds one ResultBean, which holds
 * counters and a list of ListBean entries, and each ListBean holds many flat fields plus its own
 * list of FSkuItemsBean entries. A reader walks getResult, then getList, then getFSkuItems, and
 * any step can return null because no field has an initializer. Getters return stored values and
 * references directly, and setters replace them without checks or copying. The outer type,
 * ResultBean and ListBean implement Serializable, while FSkuItemsBean implements only BaseModel.
 */
package com.quarinex.pos.model;

import base.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The instance has a single field, result, so one built without a result carries nothing. Check
 * getResult for null before reading further.
 */
public class OrderListIndexResponse implements Serializable, BaseModel {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declared static, so it can be created on its own as new OrderListIndexResponse.ResultBean()
     * without an enclosing instance. The same holds for ListBean and FSkuItemsBean.
     */
    public static class ResultBean implements Serializable, BaseModel  {

        /**
         * total and realTotal are separate ints, and no code links them or checks either against
         * list.size(). A caller must not assume that either one equals the number of entries in
         * list.
         */
        private int total;
        /**
         * start and limit are stored as given. Nothing checks that they are non-negative or that
         * start plus limit stays within total, and both default to 0 when never set.
         */
        private int start;
        private int limit;
        /**
         * scrollId and group are typed Object, so they hold whatever value was assigned. A caller
         * must check the runtime type with instanceof before casting, or a wrong cast throws
         * ClassCastException.
         */
        private Object scrollId;
        private Object group;
        private int realTotal;
        /**
         * list defaults to null rather than an empty list, so iterating the result of getList
         * without a null check throws NullPointerException.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public Object getScrollId() {
            return scrollId;
        }

        public void setScrollId(Object scrollId) {
            this.scrollId = scrollId;
        }

        public Object getGroup() {
            return group;
        }

        public void setGroup(Object group) {
            this.group = group;
        }

        public int getRealTotal() {
            return realTotal;
        }

        public void setRealTotal(int realTotal) {
            this.realTotal = realTotal;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * returned reference changes this ResultBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry is a flat set of fields whose Java names keep their spelling exactly,
         * including leading underscores and mixed capitals. If instances are filled by a parser
         * that matches field names, renaming a field leaves it at its default value.
         */
        public static class ListBean implements Serializable, BaseModel {

            /**
             * Most time fields are ints, while __indexTime is a long. Any value above 2147483647
             * fits only in a long field.
             */
            private int FLastUpdateTime;
            /**
             * Kept as a whole int with no accessor for single bits. Reading one bit needs a mask,
             * for example (value & 4) != 0 for the third bit, and with bit 31 set the int reads as
             * negative.
             */
            private int Fdeal_bit_property2;
            /**
             * The int id fields, such as Fseller_id, Fbuyer_id, Fentity_id, Fbdeal_id and
             * Fdeal_id, must each fit in an int. Each defaults to 0, which cannot be told apart
             * from a real id of 0.
             */
            private int Fseller_id;
            /**
             * Fdelivery_end_time and Fdelivery_start_time are independent ints. Nothing checks
             * that start is not after end, and either reads 0 when unset.
             */
            private int Fdelivery_end_time;
            /**
             * The region, city, province and area codes are ints, so a code given as text with a
             * leading zero loses it; for example, text 010 parsed into one of these fields becomes
             * 10.
             */
            private int Fdeal_recv_region_code;
            /**
             * The receiver mobile is stored as a long, so an 11-digit phone number fits.
             */
            private long Frecv_mobile;
            /**
             * String fields such as Fstore_name and Fstore_code default to null, while the int
             * fields default to 0. A missing text value and a missing number therefore look
             * different to callers.
             */
            private String Fstore_name;
            private String __tenantId;
            /**
             * Fis_visible, FisAutoSend, FisGroupOrder and FisGroupLadderOrder are ints, not
             * booleans. The code places no limit on their values, so a caller should not assume
             * that only 0 and 1 occur.
             */
            private int Fis_visible;
            private String __eagleType;
            private String Fcasher_id;
            private String Fdevice_source;
            private int Fdeal_storage_from;
            private int Fbdeal_type;
            private int Fdeal_type;
            private int Fdeal_produce_state;
            private int FeventId;
            private int Fdeal_verify_time;
            private int Fbuyer_id;
            private int Fdeal_sale_mode;
            private long __indexTime;
            private int FisAutoSend;
            private int Fdeal_bit_property1;
            /**
             * Fdeal_code is text while Fdeal_id and Fbdeal_id are ints, so a code with leading
             * zeros or letters keeps its exact form here.
             */
            private String Fdeal_code;
            private String Fstore_code;
            private int Fbdeal_id;
            private int Fentity_id;
            private int Fdeal_delivery_type;
            private int Fplatform_id;
            private int Fstore_io;
            private int FisGroupOrder;
            private int FisGroupLadderOrder;
            private int Fdelivery_start_time;
            private int Frecv_area_code;
            private int Fchannel_id;
            private String _id;
            private int Fdeal_gen_time;
            /**
             * Fdeal_state, Fdeal_produce_state and the type fields are raw ints with no named
             * constants here, so any reader compares them as plain numbers.
             */
            private int Fdeal_state;
            private int Fdeal_id;
            private String Frecv_address;
            private String Frecv_name;
            private String Fthird_order_id;
            private int Fdeal_cancel_time;
            private int Fdeal_consign_time;
            /**
             * Held as an unparsed String that is null when never set. Any structure inside it must
             * be parsed by whoever reads it.
             */
            private String Fdeal_ext_data;
            private int Fdeal_pack_time;
            private int Fdeal_pay_suss_time;
            private int Fdeal_pay_type;
            private int Fdeal_recv_city_code;
            private int Fdeal_recv_confirm_time;
            private int Fdeal_recv_province_code;
            private int Fdeal_source;
            /**
             * Fdeal_total_fee and Fdeal_total_payment are ints, so sums across many entries should
             * widen to long first. For example, adding two values of 1500000000 in int gives
             * 3000000000, which wraps to -1294967296.
             */
            private int Fdeal_total_fee;
            private int Fdeal_total_payment;
            /**
             * FSkuItems defaults to null, so an entry with no items gives null from getFSkuItems
             * rather than an empty list. The getter returns the stored list itself.
             */
            private List<FSkuItemsBean> FSkuItems;

            public int getFLastUpdateTime() {
                return FLastUpdateTime;
            }

            public void setFLastUpdateTime(int FLastUpdateTime) {
                this.FLastUpdateTime = FLastUpdateTime;
            }

            public int getFdeal_bit_property2() {
                return Fdeal_bit_property2;
            }

            public void setFdeal_bit_property2(int Fdeal_bit_property2) {
                this.Fdeal_bit_property2 = Fdeal_bit_property2;
            }

            public int getFseller_id() {
                return Fseller_id;
            }

            public void setFseller_id(int Fseller_id) {
                this.Fseller_id = Fseller_id;
            }

            public int getFdelivery_end_time() {
                return Fdelivery_end_time;
            }

            public void setFdelivery_end_time(int Fdelivery_end_time) {
                this.Fdelivery_end_time = Fdelivery_end_time;
            }

            public int getFdeal_recv_region_code() {
                return Fdeal_recv_region_code;
            }

            public void setFdeal_recv_region_code(int Fdeal_recv_region_code) {
                this.Fdeal_recv_region_code = Fdeal_recv_region_code;
            }

            public long getFrecv_mobile() {
                return Frecv_mobile;
            }

            /**
             * Stored as a long, so a number given as text with a leading zero or a plus sign loses
             * it; for example, text 0123 becomes 123.
             */
            public void setFrecv_mobile(long Frecv_mobile) {
                this.Frecv_mobile = Frecv_mobile;
            }

            public String getFstore_name() {
                return Fstore_name;
            }

            public void setFstore_name(String Fstore_name) {
                this.Fstore_name = Fstore_name;
            }

            public String get__tenantId() {
                return __tenantId;
            }

            public void set__tenantId(String __tenantId) {
                this.__tenantId = __tenantId;
            }

            public int getFis_visible() {
                return Fis_visible;
            }

            public void setFis_visible(int Fis_visible) {
                this.Fis_visible = Fis_visible;
            }

            public String get__eagleType() {
                return __eagleType;
            }

            public void set__eagleType(String __eagleType) {
                this.__eagleType = __eagleType;
            }

            public String getFcasher_id() {
                return Fcasher_id;
            }

            public void setFcasher_id(String Fcasher_id) {
                this.Fcasher_id = Fcasher_id;
            }

            public String getFdevice_source() {
                return Fdevice_source;
            }

            public void setFdevice_source(String Fdevice_source) {
                this.Fdevice_source = Fdevice_source;
            }

            public int getFdeal_storage_from() {
                return Fdeal_storage_from;
            }

            public void setFdeal_storage_from(int Fdeal_storage_from) {
                this.Fdeal_storage_from = Fdeal_storage_from;
            }

            public int getFbdeal_type() {
                return Fbdeal_type;
            }

            public void setFbdeal_type(int Fbdeal_type) {
                this.Fbdeal_type = Fbdeal_type;
            }

            public int getFdeal_type() {
                return Fdeal_type;
            }

            public void setFdeal_type(int Fdeal_type) {
                this.Fdeal_type = Fdeal_type;
            }

            public int getFdeal_produce_state() {
                return Fdeal_produce_state;
            }

            public void setFdeal_produce_state(int Fdeal_produce_state) {
                this.Fdeal_produce_state = Fdeal_produce_state;
            }

            public int getFeventId() {
                return FeventId;
            }

            public void setFeventId(int FeventId) {
                this.FeventId = FeventId;
            }

            public int getFdeal_verify_time() {
                return Fdeal_verify_time;
            }

            public void setFdeal_verify_time(int Fdeal_verify_time) {
                this.Fdeal_verify_time = Fdeal_verify_time;
            }

            public int getFbuyer_id() {
                return Fbuyer_id;
            }

            public void setFbuyer_id(int Fbuyer_id) {
                this.Fbuyer_id = Fbuyer_id;
            }

            public int getFdeal_sale_mode() {
                return Fdeal_sale_mode;
            }

            public void setFdeal_sale_mode(int Fdeal_sale_mode) {
                this.Fdeal_sale_mode = Fdeal_sale_mode;
            }

            public long get__indexTime() {
                return __indexTime;
            }

            public void set__indexTime(long __indexTime) {
                this.__indexTime = __indexTime;
            }

            public int getFisAutoSend() {
                return FisAutoSend;
            }

            public void setFisAutoSend(int FisAutoSend) {
                this.FisAutoSend = FisAutoSend;
            }

            public int getFdeal_bit_property1() {
                return Fdeal_bit_property1;
            }

            public void setFdeal_bit_property1(int Fdeal_bit_property1) {
                this.Fdeal_bit_property1 = Fdeal_bit_property1;
            }

            public String getFdeal_code() {
                return Fdeal_code;
            }

            public void setFdeal_code(String Fdeal_code) {
                this.Fdeal_code = Fdeal_code;
            }

            public String getFstore_code() {
                return Fstore_code;
            }

            public void setFstore_code(String Fstore_code) {
                this.Fstore_code = Fstore_code;
            }

            public int getFbdeal_id() {
                return Fbdeal_id;
            }

            public void setFbdeal_id(int Fbdeal_id) {
                this.Fbdeal_id = Fbdeal_id;
            }

            public int getFentity_id() {
                return Fentity_id;
            }

            public void setFentity_id(int Fentity_id) {
                this.Fentity_id = Fentity_id;
            }

            public int getFdeal_delivery_type() {
                return Fdeal_delivery_type;
            }

            public void setFdeal_delivery_type(int Fdeal_delivery_type) {
                this.Fdeal_delivery_type = Fdeal_delivery_type;
            }

            public int getFplatform_id() {
                return Fplatform_id;
            }

            public void setFplatform_id(int Fplatform_id) {
                this.Fplatform_id = Fplatform_id;
            }

            public int getFstore_io() {
                return Fstore_io;
            }

            public void setFstore_io(int Fstore_io) {
                this.Fstore_io = Fstore_io;
            }

            public int getFisGroupOrder() {
                return FisGroupOrder;
            }

            public void setFisGroupOrder(int FisGroupOrder) {
                this.FisGroupOrder = FisGroupOrder;
            }

            public int getFisGroupLadderOrder() {
                return FisGroupLadderOrder;
            }

            public void setFisGroupLadderOrder(int FisGroupLadderOrder) {
                this.FisGroupLadderOrder = FisGroupLadderOrder;
            }

            public int getFdelivery_start_time() {
                return Fdelivery_start_time;
            }

            public void setFdelivery_start_time(int Fdelivery_start_time) {
                this.Fdelivery_start_time = Fdelivery_start_time;
            }

            public int getFrecv_area_code() {
                return Frecv_area_code;
            }

            public void setFrecv_area_code(int Frecv_area_code) {
                this.Frecv_area_code = Frecv_area_code;
            }

            public int getFchannel_id() {
                return Fchannel_id;
            }

            public void setFchannel_id(int Fchannel_id) {
                this.Fchannel_id = Fchannel_id;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public int getFdeal_gen_time() {
                return Fdeal_gen_time;
            }

            public void setFdeal_gen_time(int Fdeal_gen_time) {
                this.Fdeal_gen_time = Fdeal_gen_time;
            }

            public int getFdeal_state() {
                return Fdeal_state;
            }

            public void setFdeal_state(int Fdeal_state) {
                this.Fdeal_state = Fdeal_state;
            }

            public int getFdeal_id() {
                return Fdeal_id;
            }

            public void setFdeal_id(int Fdeal_id) {
                this.Fdeal_id = Fdeal_id;
            }

            public String getFrecv_address() {
                return Frecv_address;
            }

            public void setFrecv_address(String Frecv_address) {
                this.Frecv_address = Frecv_address;
            }

            public String getFrecv_name() {
                return Frecv_name;
            }

            public void setFrecv_name(String Frecv_name) {
                this.Frecv_name = Frecv_name;
            }

            public String getFthird_order_id() {
                return Fthird_order_id;
            }

            public void setFthird_order_id(String Fthird_order_id) {
                this.Fthird_order_id = Fthird_order_id;
            }

            public int getFdeal_cancel_time() {
                return Fdeal_cancel_time;
            }

            public void setFdeal_cancel_time(int Fdeal_cancel_time) {
                this.Fdeal_cancel_time = Fdeal_cancel_time;
            }

            public int getFdeal_consign_time() {
                return Fdeal_consign_time;
            }

            public void setFdeal_consign_time(int Fdeal_consign_time) {
                this.Fdeal_consign_time = Fdeal_consign_time;
            }

            public String getFdeal_ext_data() {
                return Fdeal_ext_data;
            }

            public void setFdeal_ext_data(String Fdeal_ext_data) {
                this.Fdeal_ext_data = Fdeal_ext_data;
            }

            public int getFdeal_pack_time() {
                return Fdeal_pack_time;
            }

            public void setFdeal_pack_time(int Fdeal_pack_time) {
                this.Fdeal_pack_time = Fdeal_pack_time;
            }

            public int getFdeal_pay_suss_time() {
                return Fdeal_pay_suss_time;
            }

            public void setFdeal_pay_suss_time(int Fdeal_pay_suss_time) {
                this.Fdeal_pay_suss_time = Fdeal_pay_suss_time;
            }

            public int getFdeal_pay_type() {
                return Fdeal_pay_type;
            }

            public void setFdeal_pay_type(int Fdeal_pay_type) {
                this.Fdeal_pay_type = Fdeal_pay_type;
            }

            public int getFdeal_recv_city_code() {
                return Fdeal_recv_city_code;
            }

            public void setFdeal_recv_city_code(int Fdeal_recv_city_code) {
                this.Fdeal_recv_city_code = Fdeal_recv_city_code;
            }

            public int getFdeal_recv_confirm_time() {
                return Fdeal_recv_confirm_time;
            }

            public void setFdeal_recv_confirm_time(int Fdeal_recv_confirm_time) {
                this.Fdeal_recv_confirm_time = Fdeal_recv_confirm_time;
            }

            public int getFdeal_recv_province_code() {
                return Fdeal_recv_province_code;
            }

            public void setFdeal_recv_province_code(int Fdeal_recv_province_code) {
                this.Fdeal_recv_province_code = Fdeal_recv_province_code;
            }

            public int getFdeal_source() {
                return Fdeal_source;
            }

            public void setFdeal_source(int Fdeal_source) {
                this.Fdeal_source = Fdeal_source;
            }

            public int getFdeal_total_fee() {
                return Fdeal_total_fee;
            }

            public void setFdeal_total_fee(int Fdeal_total_fee) {
                this.Fdeal_total_fee = Fdeal_total_fee;
            }

            public int getFdeal_total_payment() {
                return Fdeal_total_payment;
            }

            public void setFdeal_total_payment(int Fdeal_total_payment) {
                this.Fdeal_total_payment = Fdeal_total_payment;
            }

            public List<FSkuItemsBean> getFSkuItems() {
                return FSkuItems;
            }

            public void setFSkuItems(List<FSkuItemsBean> FSkuItems) {
                this.FSkuItems = FSkuItems;
            }

            /**
             * Elements of a ListBean's FSkuItems list. An item stores values exactly as set and
             * has no link back to its owning ListBean, so moving it between lists needs no other
             * update.
             */
            public static class FSkuItemsBean implements BaseModel {

                private int Ftrade_id;
                /**
                 * Fitem_sell_price and Fitem_num are ints, so a product such as Fitem_sell_price
                 * times Fitem_num done in int can overflow. For example, 50000 times 50000 gives
                 * 2500000000, which wraps to -1794967296; widen to long before multiplying.
                 */
                private int Fitem_sell_price;
                /**
                 * The item carries both the int Fitem_sku_id and the String
                 * Fitem_local_product_code, and nothing here keeps the two consistent.
                 */
                private int Fitem_sku_id;
                private String Fitem_title;
                /**
                 * Fitem_num is an int, so it holds whole counts only; a fraction such as 1.5
                 * cannot be stored here.
                 */
                private int Fitem_num;
                private String Fitem_local_product_code;
                private String Fitem_ext_data;
                private int Fmeasure_attr;
                /**
                 * Fis_weighing is an int and Fweight is a String, and no code ties them together.
                 * A caller that checks Fis_weighing must still null-check Fweight.
                 */
                private int Fis_weighing;
                /**
                 * Kept as text, so any arithmetic needs parsing first. Double.parseDouble throws
                 * NullPointerException on null and NumberFormatException on text that is not a
                 * number.
                 */
                private String Fweight;
                private String Fweight_code;

                public int getFtrade_id() {
                    return Ftrade_id;
                }

                public void setFtrade_id(int Ftrade_id) {
                    this.Ftrade_id = Ftrade_id;
                }

                public int getFitem_sell_price() {
                    return Fitem_sell_price;
                }

                public void setFitem_sell_price(int Fitem_sell_price) {
                    this.Fitem_sell_price = Fitem_sell_price;
                }

                public int getFitem_sku_id() {
                    return Fitem_sku_id;
                }

                public void setFitem_sku_id(int Fitem_sku_id) {
                    this.Fitem_sku_id = Fitem_sku_id;
                }

                public String getFitem_title() {
                    return Fitem_title;
                }

                public void setFitem_title(String Fitem_title) {
                    this.Fitem_title = Fitem_title;
                }

                public int getFitem_num() {
                    return Fitem_num;
                }

                public void setFitem_num(int Fitem_num) {
                    this.Fitem_num = Fitem_num;
                }

                public String getFitem_local_product_code() {
                    return Fitem_local_product_code;
                }

                public void setFitem_local_product_code(String Fitem_local_product_code) {
                    this.Fitem_local_product_code = Fitem_local_product_code;
                }

                public String getFitem_ext_data() {
                    return Fitem_ext_data;
                }

                public void setFitem_ext_data(String Fitem_ext_data) {
                    this.Fitem_ext_data = Fitem_ext_data;
                }

                public int getFmeasure_attr() {
                    return Fmeasure_attr;
                }

                /**
                 * The parameter starts with a lowercase f while the field starts with an uppercase
                 * F, so the plain assignment reaches the field without this. If the parameter were
                 * renamed to match the field exactly, it would shadow the field, and the line
                 * would assign the parameter to itself and leave the field unchanged. The setters
                 * for Fis_weighing, Fweight and Fweight_code follow the same pattern.
                 */
                public void setFmeasure_attr(int fmeasure_attr) {
                    Fmeasure_attr = fmeasure_attr;
                }

                public int getFis_weighing() {
                    return Fis_weighing;
                }

                public void setFis_weighing(int fis_weighing) {
                    Fis_weighing = fis_weighing;
                }

                public String getFweight() {
                    return Fweight;
                }

                public void setFweight(String fweight) {
                    Fweight = fweight;
                }

                public String getFweight_code() {
                    return Fweight_code;
                }

                public void setFweight_code(String fweight_code) {
                    Fweight_code = fweight_code;
                }
            }
        }
    }
}
