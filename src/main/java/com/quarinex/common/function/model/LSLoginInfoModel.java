/*
 * Holds a logged-in user's profile, company, role and department data as one bean, plus two nested
 * types: LoginRoleInfo for entries of the role list and Platform for the companies listed under
 * the account, the latter able to travel through an Android Parcel. Nearly all members are plain
 * getters and setters; the logic sits in setRoleName, which strips bracketed text, setPrid, which
 * ignores empty input, and isOnlineTabType, which tests defaultTabType. getmUid and getMUid both
 * read, and setmUid and setMUid both write, the same mUid field.
 */
package com.quarinex.common.function.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quarinex.component.base.KidProguardBean;

import model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class LSLoginInfoModel implements KidProguardBean {
    private String userId;//用户
    private String loginMobile;
    private String empId;//员工编号
    private String mobile;//手机号码
    private String storeName;//门店名称
    private String name;//名字
    private String miniUserName;
    private String platformNum;//平台
    private String companyName;//公司名称
    private String code;
    private String prid;
    private String token;
    private String sso_token;//单点登录回调
    private String sso_user_id;//单点登录回调
    private String sso_login_name;//单点登录回调
    private String sso_user_name;//单点登录回调
    private String businessType;//以逗号分割多个值
    private String mUid;      //m_uid 用于mp
    private String cUid;      //c_uid用于购物

    private String logo;
    private String link;
    private String picUrl;//工作牌背景
    private String account_amt;//账户余额
    /**
     * Null until setSsoUserVoList runs, unlike roleList, which starts as an empty list.
     */
    private ArrayList<Platform> ssoUserVoList;    //该mobile下所有公司
    private String roleCode;//门店角色
    private String roleType;
    private String roleName;

    private String tenantProdTypeCode;   //租户产品类型编码
    private String defaultTabType;       //门户tab呈现标识，1：直接展示线上app
    private String deptCode;
    /**
     * Public and without accessors, so other code reads and writes it directly, unlike deptCode.
     */
    public String busyDeptCode;
    private String deptName;
    /**
     * These flags start false and miniAppType starts at 1, so a fresh instance reports no shop
     * manager, no external creation and type 1 until the setters run.
     */
    private boolean shopManagerFlag = false;
    private boolean isExternalCreate = false;          //是否外部账号创建跳转
    private String shortName;//公司简称
    /**
     * Starts empty so a reader can iterate without a null check, though setRoleList may still
     * replace it with null.
     */
    private ArrayList<LoginRoleInfo> roleList = new ArrayList<>();
    /**
     * Defaults to 0 as a primitive int.
     */
    private int vipCount;// 会员数量
    private int miniAppType = 1;// 小程序类型
    private boolean deptListContainBelongDeptCode = false;  // 部门列表中是否包含登录账号的部门code

    /**
     * Reads systemMarkCountShow, which is declared below these accessors; Java allows the field to
     * come later in the class body.
     */
    public boolean isSystemMarkCountShow() {
        return systemMarkCountShow;
    }

    public void setSystemMarkCountShow(boolean systemMarkCountShow) {
        this.systemMarkCountShow = systemMarkCountShow;
    }

    private boolean systemMarkCountShow = false;

    public boolean isDeptListContainBelongDeptCode() {
        return deptListContainBelongDeptCode;
    }

    public void setDeptListContainBelongDeptCode(boolean deptListContainBelongDeptCode) {
        this.deptListContainBelongDeptCode = deptListContainBelongDeptCode;
    }

    /**
     * The accessors drop the is prefix of the field isExternalCreate, so they are named
     * isExternalCreate and setExternalCreate.
     */
    public boolean isExternalCreate() {
        return isExternalCreate;
    }

    public void setExternalCreate(boolean externalCreate) {
        isExternalCreate = externalCreate;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    /**
     * The lower-case c after get keeps the field name cUid as it stands; no getCUid exists.
     */
    public String getcUid() {
        return cUid;
    }

    public void setcUid(String cUid) {
        this.cUid = cUid;
    }

    /**
     * Entry type for roleList; it implements Serializable and holds three strings with no logic,
     * each null until set.
     */
    public static class LoginRoleInfo implements BaseModel, Serializable {

        private String picUrl;
        private String roleCode;
        private String roleName;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }


    public int getVipCount() {
        return vipCount;
    }

    public void setVipCount(int vipCount) {
        this.vipCount = vipCount;
    }


    public int getMiniAppType() {
        return miniAppType;
    }

    public void setMiniAppType(int miniAppType) {
        this.miniAppType = miniAppType;
    }


    /**
     * 判断是否打开线上
     */
    public boolean isOnlineTabType() {
        // TextUtils.equals handles null, so a null or any value other than exactly "1" gives
        // false; for example "1" gives true while " 1" or "01" gives false.
        return TextUtils.equals("1", defaultTabType);
    }

    public boolean isShopManagerFlag() {
        return shopManagerFlag;
    }

    public void setShopManagerFlag(boolean shopManagerFlag) {
        this.shopManagerFlag = shopManagerFlag;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }


    public String getDefaultTabType() {
        return defaultTabType;
    }

    public void setDefaultTabType(String defaultTabType) {
        this.defaultTabType = defaultTabType;
    }

    public String getTenantProdTypeCode() {
        return tenantProdTypeCode;
    }

    public void setTenantProdTypeCode(String tenantProdTypeCode) {
        this.tenantProdTypeCode = tenantProdTypeCode;
    }

    /**
     * A company under the account, written to and read from a Parcel as two strings; the order in
     * writeToParcel must match the order in the Parcel constructor, or platformNum and companyName
     * come back swapped.
     */
    public static class Platform implements BaseModel, Parcelable {

        private String platformNum;

        public String getPlatformNum() {
            return platformNum;
        }

        public void setPlatformNum(String platformNum) {
            this.platformNum = platformNum;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        private String companyName;

        @Override
        public int describeContents() {
            // Zero declares that the parcel carries no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.platformNum);
            dest.writeString(this.companyName);
        }

        public Platform() {
        }

        /**
         * Reads platformNum first and companyName second, matching the write order in
         * writeToParcel.
         */
        public Platform(Parcel in) {
            this.platformNum = in.readString();
            this.companyName = in.readString();
        }

        /**
         * Android finds this creator through the public static field named CREATOR, so renaming it
         * or making it non-public stops Platform objects and lists from being rebuilt from a
         * Parcel.
         */
        public static final Parcelable.Creator<Platform> CREATOR = new Parcelable.Creator<Platform>() {
            @Override
            public Platform createFromParcel(Parcel source) {
                return new Platform(source);
            }

            @Override
            public Platform[] newArray(int size) {
                // Makes an array of the requested size with every slot null; the caller fills it.
                return new Platform[size];
            }
        };
    }

    public String getmUid() {
        return mUid;
    }

    /**
     * Same result as getmUid; both read mUid.
     */
    public String getMUid() {
        return mUid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginMobile() {
        return loginMobile;
    }

    public void setLoginMobile(String loginMobile) {
        this.loginMobile = loginMobile;
    }

    /**
     * Writes mUid even though the parameter is named userId; the userId field is untouched, so
     * setUserId must be called separately.
     */
    public void setmUid(String userId) {
        this.mUid = userId;
    }

    public void setMUid(String mUid) {
        this.mUid = mUid;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlatformNum() {
        return platformNum;
    }

    public void setPlatformNum(String platformNum) {
        this.platformNum = platformNum;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        // The greedy pattern runs from the first [ to the last ], so "Manager[a] Clerk[b]" becomes
        // "Manager" and "Clerk[x]" becomes "Clerk"; a bare "[]" stays, since .+ needs at least one
        // character inside. Null and empty input skip the replacement and are stored as given.
        if (!TextUtils.isEmpty(roleName)) {
            roleName = roleName.replaceAll("\\[.+\\]", "");
        }
        this.roleName = roleName;
    }

    public String getAccount_amt() {
        return account_amt;
    }

    public void setAccount_amt(String accountAmt) {
        account_amt = accountAmt;
    }

    public String getPrid() {
        return prid;
    }

    public void setPrid(String prid) {
        // Null or empty input is ignored and the previous prid is kept, so this setter can never
        // clear the field back to null or empty.
        if (!TextUtils.isEmpty(prid)) {
            this.prid = prid;
        }
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this model.
     */
    public ArrayList<Platform> getSsoUserVoList() {
        return ssoUserVoList;
    }


    public void setSsoUserVoList(ArrayList<Platform> ssoUserVoList) {
        this.ssoUserVoList = ssoUserVoList;
    }

    public ArrayList<LoginRoleInfo> getRoleList() {
        return roleList;
    }

    /**
     * Stores the reference as given, with no copy and no null check, so passing null replaces the
     * empty default.
     */
    public void setRoleList(ArrayList<LoginRoleInfo> roleList) {
        this.roleList = roleList;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getSso_token() {
        return sso_token;
    }

    public void setSso_token(String sso_token) {
        this.sso_token = sso_token;
    }

    public String getSso_user_id() {
        return sso_user_id;
    }

    public void setSso_user_id(String sso_user_id) {
        this.sso_user_id = sso_user_id;
    }

    public String getSso_login_name() {
        return sso_login_name;
    }

    public void setSso_login_name(String sso_login_name) {
        this.sso_login_name = sso_login_name;
    }

    public String getSso_user_name() {
        return sso_user_name;
    }

    public void setSso_user_name(String sso_user_name) {
        this.sso_user_name = sso_user_name;
    }

    public String getMiniUserName() {
        return miniUserName;
    }

    public void setMiniUserName(String miniUserName) {
        this.miniUserName = miniUserName;
    }
}
