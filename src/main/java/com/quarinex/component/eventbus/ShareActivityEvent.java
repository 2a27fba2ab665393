/*
 * Share-screen callback event. It holds a status type fixed at construction and a separately
 * settable save flag. The three predicates compare the type against the ShareStatus codes.
 */
package com.quarinex.component.eventbus;

/**
 * 分享界面回调状态
 */
public class ShareActivityEvent extends BaseEvent {

    public interface ShareStatus {
        int SUCCESS = 1;// 分享成功
        int FAIL = 2;// 分享失败
        int CANCEL = 3;// 取消分享
    }

    private boolean isSave;

    public void setSave(boolean isSave) {
        this.isSave = isSave;
    }

    public boolean isSave() {

        return isSave;
    }

    /**
     * Has no setter, so the status cannot change after construction.
     */
    private int type;

    public ShareActivityEvent(int eventid, int type) {
        super(eventid);
        this.type = type;
    }

    /**
     * Any type outside 1 to 3 makes all three predicates return false.
     */
    public boolean isSuccess() {
        return type == ShareStatus.SUCCESS;
    }

    public boolean isFail() {
        return type == ShareStatus.FAIL;
    }

    public boolean isCancel() {
        return type == ShareStatus.CANCEL;
    }

}
