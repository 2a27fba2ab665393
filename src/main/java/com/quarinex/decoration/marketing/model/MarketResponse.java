/*
 * Generic record of one marketing activity: its string metadata (times, description, key, name,
 * ids, type and the related object's id, name and sn) plus a payload of type T. The class only
 * stores and returns values, with no parsing or checks, so one class can describe activities whose
 * data differ in shape.
 */
package com.quarinex.decoration.marketing.model;

import base.BaseModel;

public class MarketResponse<T> implements BaseModel {

    private String  start_time; //活动开始时间
    /**
     * Kept as a String like start_time, so no date format or start-before-end order is enforced
     * here.
     */
    private String  end_time;
    private String  desc;//活动描述
    private String  activity_key;
    private String  name;
    /**
     * Ids are strings, not numbers, so leading zeros or non-numeric ids pass through unchanged.
     */
    private String object_id;
    private String  activity_id;   //活动id
    private String  activity_type;   //活动类型
    private String  object_name;
    private String object_sn;   //活动sn
    /**
     * Its type is chosen per use through T, so one class can carry the data of different activity
     * types; it stays null until set.
     */
    private T activity_data;

    public T getActivity_data() {
        return activity_data;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_key() {
        return activity_key;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getName() {
        return name;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getObject_name() {
        return object_name;
    }

    public String getObject_sn() {
        return object_sn;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setActivity_data(T activity_data) {
        this.activity_data = activity_data;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setActivity_key(String activity_key) {
        this.activity_key = activity_key;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    public void setObject_sn(String object_sn) {
        this.object_sn = object_sn;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
