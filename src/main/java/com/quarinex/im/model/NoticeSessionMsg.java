/*
 * One notice entry as a plain bean, with its raw body held as JSON text in content or msgContent.
 * getChatMsgBody turns that text into a NoticeMsgBody11 with fastjson on first use and caches it
 * in the chatMsgBody field. getTemplatId merges two template id fields into one value, and every
 * other member is a direct getter or setter with no checks.
 */
package com.quarinex.im.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import base.BaseModel;

public class NoticeSessionMsg implements BaseModel {

    private String id;

    private String sourceId;

    private String customerId;

    private String templateId;

    /**
     * Second template id field; getTemplatId prefers it and falls back to templateId when it is
     * null or empty.
     */
    private String templatId;

    private String appCode;

    private String msgType;

    private String sign;

    private long createTime;

    private String content;

    private String msgContent;

    private int isRead;

    private String typeName;

    private String typeJumpUrl;

    private int unReadAmount;

    private String typeIcon;


    /**
     * Cache for getChatMsgBody; because it is public, a value assigned to it directly is returned
     * as is and no parse happens.
     */
    public NoticeMsgBody11 chatMsgBody = null;

    public String getAppCode() {
        return appCode;
    }

    /**
     * Parses only while chatMsgBody is null, from content when content is non-empty and otherwise
     * from msgContent. Any parse failure is swallowed and leaves the field null, so the next call
     * tries again; once a body is cached, later setContent or setMsgContent calls no longer change
     * what this returns.
     */
    public NoticeMsgBody11 getChatMsgBody() {
        if(chatMsgBody == null){
            try {
                if (!TextUtils.isEmpty(content)) {
                    chatMsgBody = JSON.parseObject(content, NoticeMsgBody11.class);
                } else {
                    chatMsgBody = JSON.parseObject(msgContent, NoticeMsgBody11.class);
                }
            } catch (Throwable e) {
            }
        }

        return chatMsgBody;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getSign() {
        return sign;
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * Example: templatId null and templateId "t1" gives "t1"; templatId "t2" gives "t2" whatever
     * templateId holds.
     */
    public String getTemplatId() {
        return TextUtils.isEmpty(templatId) ? getTemplateId() : templatId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public String getTypeJumpUrl() {
        return typeJumpUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getUnReadAmount() {
        return unReadAmount;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTemplatId(String templatId) {
        this.templatId = templatId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTypeIcon(String typeIcon) {
        this.typeIcon = typeIcon;
    }

    public void setTypeJumpUrl(String typeJumpUrl) {
        this.typeJumpUrl = typeJumpUrl;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUnReadAmount(int unReadAmount) {
        this.unReadAmount = unReadAmount;
    }

}
