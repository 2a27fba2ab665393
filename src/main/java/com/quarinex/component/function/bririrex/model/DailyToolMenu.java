/*
 * Menu model that groups a title and a function tag with a list of tool items. Each item describes
 * one resource with its ids, link, image, type, status and selection flags. getItems never returns
 * null, and setItems stores an empty list in place of null, so callers can iterate without null
 * checks.
 */
package com.quarinex.component.function.bririrex.model;

import model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class DailyToolMenu implements BaseModel {

    private String title;
    private String functionTag;
    /**
     * Stays null until setItems is called; getItems hides that from callers.
     */
    private List<DailyToolItem> items;

    public String getFunctionTag() {
        return functionTag;
    }

    public List<DailyToolItem> getItems() {
        // When items is null, a new empty list is returned on each call and is not stored, so
        // adding to it does not change the menu; use setItems to attach a list.
        return items == null ? new ArrayList<>() : items;
    }

    public String getTitle() {
        return title;
    }

    public void setFunctionTag(String functionTag) {
        this.functionTag = functionTag;
    }

    public void setItems(List<DailyToolItem> items) {
        // Null becomes a new empty list, so the field is non-null after any call to this setter.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One tool entry; its int fields keep numeric flags as received, and only selected also has a
     * boolean view.
     */
    public static class DailyToolItem implements BaseModel {

        private int isDefault;
        private String itemTag;
        private String limitId;
        private String link;
        private String parentResourceId;
        private int privilegeType;
        private String resName;
        private String resourceId;
        /**
         * Stored as an int; isSelected treats exactly 1 as selected, so 0, 2 or -1 all read as not
         * selected.
         */
        private int selected;
        private int status;
        private String templateId;
        private String type;
        private String appId;
        private String imageUrl;

        public String getAppId() {
            return appId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public String getItemTag() {
            return itemTag;
        }

        public String getLimitId() {
            return limitId;
        }

        public String getLink() {
            return link;
        }

        public String getParentResourceId() {
            return parentResourceId;
        }

        public int getPrivilegeType() {
            return privilegeType;
        }

        public String getResName() {
            return resName;
        }

        public String getResourceId() {
            return resourceId;
        }

        public int getSelected() {
            return selected;
        }

        /**
         * Compares with 1: selected = 1 gives true, selected = 2 gives false, while getSelected
         * still returns the raw number.
         */
        public boolean isSelected() {
            return selected == 1;
        }

        public int getStatus() {
            return status;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getType() {
            return type;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public void setItemTag(String itemTag) {
            this.itemTag = itemTag;
        }

        public void setLimitId(String limitId) {
            this.limitId = limitId;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setParentResourceId(String parentResourceId) {
            this.parentResourceId = parentResourceId;
        }

        public void setPrivilegeType(int privilegeType) {
            this.privilegeType = privilegeType;
        }

        public void setResName(String resName) {
            this.resName = resName;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        /**
         * Pass 1 to make isSelected true; any other value makes it false.
         */
        public void setSelected(int selected) {
            this.selected = selected;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
