/*
 * Groups a description, an end time, a count, a review flag and a list of SingleRuleInfo entries
 * into one BaseModel. The outer class and the nested SingleRuleInfo both implement Serializable,
 * so a whole AddRuleInfo, list included, can go through Java serialization. Accessors store and
 * return references directly, so the list from getApply_fill_info is the one the object holds.
 */
package com.quarinex.decoration.marketing.model;

import material.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class AddRuleInfo implements BaseModel, Serializable {
    private String apply_des;
    private long apply_end_time;
    /**
     * Starts at -1, not 0, so it reads -1 until setApply_num is called.
     */
    private int apply_num = -1;
    /**
     * Begins as an empty list, so a fresh object returns an empty list rather than null; the
     * setter still accepts null.
     */
    private ArrayList<SingleRuleInfo> apply_fill_info = new ArrayList<>();
    private int apply_review;

    public String getApply_des() {
        return apply_des;
    }

    public void setApply_des(String apply_des) {
        this.apply_des = apply_des;
    }

    public long getApply_end_time() {
        return apply_end_time;
    }

    public void setApply_end_time(long apply_end_time) {
        this.apply_end_time = apply_end_time;
    }

    public ArrayList<SingleRuleInfo> getApply_fill_info() {
        return apply_fill_info;
    }

    public void setApply_fill_info(ArrayList<SingleRuleInfo> apply_fill_info) {
        this.apply_fill_info = apply_fill_info;
    }

    public int getApply_num() {
        return apply_num;
    }

    public void setApply_num(int apply_num) {
        this.apply_num = apply_num;
    }

    public int getApply_review() {
        return apply_review;
    }

    public void setApply_review(int apply_review) {
        this.apply_review = apply_review;
    }

    /**
     * Must stay Serializable, because it is stored in apply_fill_info and serializing an
     * AddRuleInfo with a non-serializable element throws NotSerializableException.
     */
    public static class SingleRuleInfo implements BaseModel, Serializable {
        private String id;
        private String name;
        /**
         * field_type starts at -1 and required at 1 until their setters run.
         */
        private int field_type = -1;
        private int required = 1;

        private boolean isSelect;

        public int getField_type() {
            return field_type;
        }

        public void setField_type(int field_type) {
            this.field_type = field_type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRequired() {
            return required;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }

}
