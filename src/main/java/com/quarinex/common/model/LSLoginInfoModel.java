/*
 * Holds the result of a single sign-on login as a plain bean: the session token, user and employee
 * identifiers, contact and company details, role types, and a list of platforms the user belongs
 * to. Each field is private and has its own getter and setter. The setters store values as given,
 * with no checks, so null or empty strings pass straight through. Only the nested Platform class
 * defines parceling; the outer model implements KidProguardBean and BaseModel and writes nothing
 * to a Parcel itself.
 */
package com.quarinex.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarinex.component.base.KidProguardBean;

import model.BaseModel;

import java.util.ArrayList;

/**
 * SSO登录信息
 */
public class LSLoginInfoModel implements KidProguardBean , BaseModel {

    /**
     * 登录令牌
     */
    private String token;
    private String prid;
    /**
     * 系统用户ID，唯一标识用户
     */
    private String userId;
    private String loginMobile;
    /**
     * 员工ID
     */
    private String empId;
    /**
     * 用户姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 公司名字
     */
    private String companyName;
    /**
     * 用户平台编号,该租户下用户唯一
     */
    private String cUid;
    /**
     * 用户平台编号,该租户下用户唯一
     */
    private String mUid;
    /**
     * 公司简称
     */
    private String shortName;
    /**
     * 公司平台编号
     */
    private String platformNum;
    /**
     * 角色类型 A(管理) B(职能) C(业务) D(司机) 多个以逗号（,）分隔
     */
    private String roleType;
    /**
     * 版本号
     */
    private String code;

    /**
     * 所在部门编号
     */
    private String deptCode;

    /**
     * 地区编码
     */
    private String link;
    /**
     * 用户平台列表
     */
    private ArrayList<Platform> ssoUserVoList;

    private String businessType;

    /**
     * 用户头像
     */
    private String picUrl;


    /**
     * 是否是外部数据
     */
    private boolean isExternalCreate = false;

    public String getBusinessType() {
        return businessType;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public String getEmpId() {
        return empId;
    }

    public String getLink() {
        return link;
    }

    public String getLoginMobile() {
        return loginMobile;
    }

    /**
     * Reads the same mUid field as getmUid, so a value stored through either setMUid or setmUid is
     * visible through both getters.
     */
    public String getMUid() {
        return mUid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPlatformNum() {
        return platformNum;
    }

    public String getPrid() {
        return prid;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this model; it
     * is null until setSsoUserVoList stores a list.
     */
    public ArrayList<Platform> getSsoUserVoList() {
        return ssoUserVoList;
    }

    public String getToken() {
        return this.token;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getcUid() {
        return cUid;
    }

    public String getmUid() {
        return mUid;
    }

    /**
     * Starts as false from the field initializer and stays false until setExternalCreate is
     * called.
     */
    public boolean isExternalCreate() {
        return isExternalCreate;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setExternalCreate(boolean externalCreate) {
        isExternalCreate = externalCreate;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }

    /**
     * Writes the same mUid field as setmUid, so whichever of the two setters runs last decides the
     * value.
     */
    public void setMUid(String mUid) {
        this.mUid = mUid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPlatformNum(String platformNum) {
        this.platformNum = platformNum;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Keeps the caller's list by reference, so later additions or removals on that list show up
     * here too.
     */
    public void setSsoUserVoList(ArrayList<Platform> ssoUserVoList) {
        this.ssoUserVoList = ssoUserVoList;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setcUid(String cUid) {
        this.cUid = cUid;
    }

    public void setmUid(String mUid) {
        this.mUid = mUid;
    }

    /**
     * Entry type of ssoUserVoList, pairing a company name with a platform number, and made
     * Parcelable so entries can travel through an Android Parcel.
     */
    public static class Platform implements BaseModel, Parcelable {

        /**
         * 公司名字
         */
        private String companyName;
        /**
         * 公司平台编号
         */
        private String platformNum;

        /**
         * No-argument constructor, kept beside the Parcel constructor so an entry can also be
         * created empty and filled through the setters.
         */
        public Platform() {}

        public String getCompanyName() {
            return companyName;
        }

        public String getPlatformNum() {
            return platformNum;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setPlatformNum(String platformNum) {
            this.platformNum = platformNum;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries only two strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes platformNum first and companyName second; the Parcel constructor must read in
            // this same order, or the two values come back swapped.
            dest.writeString(this.platformNum);
            dest.writeString(this.companyName);
        }

        /**
         * Rebuilds an entry by reading the two strings in the order writeToParcel wrote them:
         * platformNum first, then companyName.
         */
        public Platform(Parcel in) {
            this.platformNum = in.readString();
            this.companyName = in.readString();
        }

        /**
         * Android finds this creator through the static field named CREATOR and uses it to
         * unparcel single entries and to allocate typed arrays.
         */
        public static final Parcelable.Creator<Platform> CREATOR = new Parcelable.Creator<Platform>() {
            @Override
            public Platform createFromParcel(Parcel source) {
                return new Platform(source);
            }

            @Override
            public Platform[] newArray(int size) {
                // Allocates an array of the requested size with every slot null; the framework
                // fills the slots afterwards.
                return new Platform[size];
            }
        };
    }
}
