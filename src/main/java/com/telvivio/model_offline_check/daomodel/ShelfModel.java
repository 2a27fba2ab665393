/*
 * Holds one shelf record for stock counting as a flat set of text fields, and lets that record
 * travel between Android components inside a Parcel. writeToParcel flattens all fifteen fields in
 * a fixed order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists form one contract that must change together. The fields are public and
 * also wrapped by plain getters and setters, so code may use either route; both touch the same
 * storage.
 */
package com.telvivio.model_offline_check.daomodel;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseModel;

/**
 * 盘点 货架表
 */
public class ShelfModel implements BaseModel, Parcelable {
    /**
     * Every field is a String, including times and state, so no format, range or allowed value is
     * checked here; parsing and validation are left to whoever reads the record.
     */
    public String dept_code;//	部门编号
    public String dept_name;//	部门名称
    public String shelf_code;//	货架编号
    public String shelf_desc;//	货架描述
    public String category_code;//	品类编号
    public String category_name;//	品类名称
    public String shelf_state;//	货架状态
    public String remark;//	备注
    public String create_time;//	创建时间
    public String create_user_id;//	创建用户ID
    public String create_user_name;//	创建用户名称
    public String update_time;//	更新时间
    public String update_user_id;//	更新用户ID
    public String update_user_name;//	更新用户名称
    public String mtenant_id;//	多租户

    /**
     * Getters return the stored reference as is, so a field never set comes back as null.
     */
    public String getCategory_code() {
        return category_code;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_user_id() {
        return create_user_id;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public String getDept_code() {
        return dept_code;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getMtenant_id() {
        return mtenant_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getShelf_code() {
        return shelf_code;
    }

    public String getShelf_desc() {
        return shelf_desc;
    }

    public String getShelf_state() {
        return shelf_state;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public String getUpdate_user_name() {
        return update_user_name;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_user_id(String create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public void setMtenant_id(String mtenant_id) {
        this.mtenant_id = mtenant_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShelf_code(String shelf_code) {
        this.shelf_code = shelf_code;
    }

    public void setShelf_desc(String shelf_desc) {
        this.shelf_desc = shelf_desc;
    }

    public void setShelf_state(String shelf_state) {
        this.shelf_state = shelf_state;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public void setUpdate_user_name(String update_user_name) {
        this.update_user_name = update_user_name;
    }

    /**
     * Leaves every field null. It must be declared next to the other constructors because
     * declaring any constructor removes Java's implicit default one.
     */
    public ShelfModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain strings are written, with no file descriptors, so no
        // special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: dept_code first, mtenant_id fifteenth. Parcel
        // stores values by position, not by name. If a line is inserted, removed or moved here
        // without the same change in the Parcel constructor, every later value lands in the wrong
        // field; for example, swapping shelf_code and shelf_desc here would load the description
        // into shelf_code on the receiving side. The flags argument is not consulted. Null fields
        // are allowed, since Parcel.writeString accepts null and readString returns it.
        dest.writeString(this.dept_code);
        dest.writeString(this.dept_name);
        dest.writeString(this.shelf_code);
        dest.writeString(this.shelf_desc);
        dest.writeString(this.category_code);
        dest.writeString(this.category_name);
        dest.writeString(this.shelf_state);
        dest.writeString(this.remark);
        dest.writeString(this.create_time);
        dest.writeString(this.create_user_id);
        dest.writeString(this.create_user_name);
        dest.writeString(this.update_time);
        dest.writeString(this.update_user_id);
        dest.writeString(this.update_user_name);
        dest.writeString(this.mtenant_id);
    }

    public ShelfModel(Parcel in) {
        // Reads the fifteen strings in exactly the order writeToParcel wrote them. Each readString
        // advances the Parcel's read position, so every line depends on all the earlier ones
        // having run first.
        this.dept_code = in.readString();
        this.dept_name = in.readString();
        this.shelf_code = in.readString();
        this.shelf_desc = in.readString();
        this.category_code = in.readString();
        this.category_name = in.readString();
        this.shelf_state = in.readString();
        this.remark = in.readString();
        this.create_time = in.readString();
        this.create_user_id = in.readString();
        this.create_user_name = in.readString();
        this.update_time = in.readString();
        this.update_user_id = in.readString();
        this.update_user_name = in.readString();
        this.mtenant_id = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate ShelfModel objects from a Parcel, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<ShelfModel> CREATOR = new Creator<ShelfModel>() {
        @Override
        public ShelfModel createFromParcel(Parcel source) {
            return new ShelfModel(source);
        }

        @Override
        public ShelfModel[] newArray(int size) {
            // Only allocates an array of the requested length; every slot starts as null.
            return new ShelfModel[size];
        }
    };

    /**
     * Takes its values in field declaration order, which is also the Parcel order. All fifteen
     * parameters are Strings, so the compiler cannot catch two swapped arguments such as
     * shelf_code and shelf_desc.
     */
    public ShelfModel(String dept_code, String dept_name, String shelf_code,
            String shelf_desc, String category_code, String category_name,
            String shelf_state, String remark, String create_time,
            String create_user_id, String create_user_name, String update_time,
            String update_user_id, String update_user_name, String mtenant_id) {
        this.dept_code = dept_code;
        this.dept_name = dept_name;
        this.shelf_code = shelf_code;
        this.shelf_desc = shelf_desc;
        this.category_code = category_code;
        this.category_name = category_name;
        this.shelf_state = shelf_state;
        this.remark = remark;
        this.create_time = create_time;
        this.create_user_id = create_user_id;
        this.create_user_name = create_user_name;
        this.update_time = update_time;
        this.update_user_id = update_user_id;
        this.update_user_name = update_user_name;
        this.mtenant_id = mtenant_id;
    }

}
