/*
 * Body of a notice message, which NoticeSessionMsg parses from JSON text into the title, content
 * and jump URL fields.
 */
package com.quarinex.im.model;

import base.BaseModel;

public class NoticeMsgBody11 implements BaseModel {

    public String jumpUrl;
    public String msgContent;
    public String msgTitle;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    /**
     * Never returns null: a null msgContent becomes an empty string, while getMsgContent returns
     * the raw value.
     */
    public String getShowContent() {
        return msgContent == null ? "" : msgContent;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }
}
