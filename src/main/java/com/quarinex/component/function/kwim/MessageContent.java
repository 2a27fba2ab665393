/*
 * Plain holder pairing message text with an integer type for KwimService.sendMessage; an unset
 * type reads as 0 and unset text as null.
 */
package com.quarinex.component.function.kwim;

public class MessageContent {
    private String msgContent;
    private int msgContentType;

    public String getMsgContent() {
        return msgContent;
    }

    public int getMsgContentType() {
        return msgContentType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgContentType(int msgContentType) {
        this.msgContentType = msgContentType;
    }
}
