/*
 * Holds values for a save: template id, type, tenant id, decorator name and URL, plus a content
 * bean with SKU pool ids and a column counter. Every field is left null until set.
 */
package com.quarinex.decoration.theme.model;

import base.BaseModel;

import java.util.List;

public class SaveDecorationReqeust implements BaseModel {

    private ContentBean content;
    private String decoratorName;
    private String decoratorUrl;
    private String mtenantId;
    private String templateId;
    private String type;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public String getDecoratorName() {
        return decoratorName;
    }

    public void setDecoratorName(String decoratorName) {
        this.decoratorName = decoratorName;
    }

    public String getDecoratorUrl() {
        return decoratorUrl;
    }

    public void setDecoratorUrl(String decoratorUrl) {
        this.decoratorUrl = decoratorUrl;
    }

    public String getMtenantId() {
        return mtenantId;
    }

    public void setMtenantId(String mtenantId) {
        this.mtenantId = mtenantId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested, so it can be built on its own and attached with setContent.
     */
    public static class ContentBean implements BaseModel{

        private List<String> skuPoolIdList;
        /**
         * Changes only through addColumnCount, since there is no setter; a fresh bean starts at 0
         * and three calls give 3.
         */
        private long columnCount;

        /**
         * Adds one per call; as a long it wraps only past Long.MAX_VALUE.
         */
        public void addColumnCount() {
            this.columnCount++;
        }

        public long getColumnCount() {
            return columnCount;
        }

        public List<String> getSkuPoolIdList() {
            return skuPoolIdList;
        }

        public void setSkuPoolIdList(List<String> skuPoolIdList) {
            this.skuPoolIdList = skuPoolIdList;
        }
    }

}
