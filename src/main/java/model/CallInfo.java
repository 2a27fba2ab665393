package model;

import com.jaltatia.clientservices.call.Call;

/**
 * A call tracked by the SIP call kit: the SDK call, whether it is a video call and whether it is
 * in progress.
 */
public class CallInfo {

    private final Call call;
    private boolean videoCall = false;
    private volatile boolean calling = false;

    public CallInfo(Call call) {
        this.call = call;
    }

    public Call getCall() {
        return call;
    }

    public boolean isVideoCall() {
        return videoCall;
    }

    public void setVideoCall(boolean videoCall) {
        this.videoCall = videoCall;
    }

    /** Whether the call has been started or answered and not yet released. */
    public boolean isCalling() {
        return calling;
    }

    public void setCalling(boolean calling) {
        this.calling = calling;
    }

    /** Whether local video is being sent in this call. */
    public boolean getLocalVideoActive() {
        return videoCall && call != null && call.isVideoActive();
    }
}
