/*
 * Share result event holding a public success flag and a channel code.
 */
package com.quarinex.component.eventbus;

/**
 * 分享结果
 */
public class ShareResultEvent extends BaseEvent {

    public ShareResultEvent(int eventId,boolean success, int channel) {
        super(eventId);
        this.success = success;
        this.channel = channel;
    }

    /**
     * Public, so it can be read or written without the accessors.
     */
    public boolean success;

    private int channel;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isSuccess() {

        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Uses event id 0 and leaves channel at 0.
     */
    public ShareResultEvent(boolean success) {
        super(0);
        this.success = success;
    }
}
