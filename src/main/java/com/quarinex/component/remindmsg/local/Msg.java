/*
 * Mutable, serializable message that serves as the base of LocalMsg. Each getter returns its field
 * and each setter stores the given value. Fields start as null, false or 0 until set.
 * getMsgHandler always returns null.
 */
package com.quarinex.component.remindmsg.local;

import msghandler.MsgHandler;

public class Msg implements IMsg {

    /**
     * Read by MsgNotifier.show. When true, every post of this message's type reuses notification
     * id 0.
     */
    private boolean replace;
    private String jumpType, jumpUrl;
    private String pushTitle;
    private String pushContent;
    /**
     * MsgNotifier uses this as the notification tag. A null or empty type makes show post nothing
     * and return 0.
     */
    private String type;
    private int msgId;

    @Override
    public String getJumpType() {
        return jumpType;
    }

    @Override
    public String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public boolean isReplace() {
        return replace;
    }

    @Override
    public int getMsgId() {
        return msgId;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public String getPushTitle() {
        return pushTitle;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;

    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public void setType(String type) {
        this.type = type;
    }


    @Override
    public MsgHandler getMsgHandler() {
        return null;
    }
}
