/*
 * One home-page image link, used for banner, channel, notice and help entries, with a privilege
 * status derived from limitId and privilegeList. getStatus caches its search in isPrivilege and
 * isIterator, so the list is scanned at most once per item.
 */
package com.quarinex.material.model.home;

import android.text.TextUtils;

import com.quarinex.material.model.privilege.Privilege;

import base.BaseModel;

import image.ImageSource;

import java.util.List;

public class MaterialHomeImageLink implements BaseModel, ImageSource {

    public static final int STATUS_NOT_HAVE_PRIVILEGE = 1;
    public static final int STATUS_NONE_LIST_PRIVILEGE = 2;
    public static final int STATUS_NONOE_PRIVILEGE = 3;
    public static final int STATUS_HAVE_PRIVILEGE = 4;
    public String image;
    public String text;
    public String link;
    public String limitId;
    public int status;
    public boolean isPrivilege;
    public boolean isIterator;
    public List<Privilege> privilegeList;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getImageUrl() {
        return getImage();
    }

    public String getLimitId() {
        return limitId;
    }

    public void setLimitId(String limitId) {
        this.limitId = limitId;
    }

    public void setPrivilegeList(List<Privilege> privilegeList) {
        this.privilegeList = privilegeList;
    }

    /**
     * Checks run in this order: no limitId returns 1, and no list returns 2. A cached match
     * returns 4. Otherwise the first call searches for a privilege whose url equals limitId.
     */
    public int getStatus() {
        if (TextUtils.isEmpty(limitId)) {
            return STATUS_NOT_HAVE_PRIVILEGE;
        }
        if (privilegeList == null) {
            return STATUS_NONE_LIST_PRIVILEGE;
        }
        if (isPrivilege) {
            //有了就不用再迭代了
            return STATUS_HAVE_PRIVILEGE;
        }
        if (!isIterator) {
            //第一次检索会迭代一次 然后就不会迭代了
            for (Privilege privilege : privilegeList) {
                if (TextUtils.equals(privilege.url, limitId)) {
                    isPrivilege = true;
                    return STATUS_HAVE_PRIVILEGE;
                }
            }
            isIterator = true;
        }
        return STATUS_NONOE_PRIVILEGE;
    }
}
