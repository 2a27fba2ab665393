/*
 * Maps integer share-earn codes to constants that each carry a code and a text label.
 */
package com.quarinex.decoration.marketing.model;

/**
 * @desc 分享赚会员类型
 */
public enum ShareEarnTypeInfo {


    TYPE_4(4, "员工+会员分享赚"), TYPE_3(3, "会员分享赚"), TYPE_2(2, "员工分享赚"), TYPE_1(1, "普通");

    ShareEarnTypeInfo(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    private int type;
    private String desc;

    /**
     * Scans values() in declaration order and returns the first constant whose code matches; any
     * unmatched code, such as 0 or 5, falls back to TYPE_1 instead of returning null.
     */
    public static ShareEarnTypeInfo getType(int type) {
        for (ShareEarnTypeInfo shareEarnTypeInfo : values()) {
            if (shareEarnTypeInfo.getType() == type) {
                return shareEarnTypeInfo;
            }
        }
        return TYPE_1;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
