/*
 * Relays calls from the web page bridge to an attached H5View, guarding each one against a missing
 * view. attachView must run before any call has an effect. After detachView, void calls are
 * dropped and queries return fallbacks instead. The fallbacks differ by method: 0, false, an empty
 * string or null. Some method names differ from the view's, for example setChannelConfig reaching
 * setTitleConfig and saveDiskConfigRemote reaching kwDiskConfigRemote.
 */
package com.quarinex.component.h5.mvp;

public class H5Presenter {

    /**
     * Null before attachView and after detachView; every method tests it before forwarding.
     */
    private H5View view;

    public void attachView(H5View view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Returns 0 when detached, so a caller cannot tell a detached presenter from a view whose
     * state is 0.
     */
    public int getCheckInState() {
        if (view != null) {
            return view.getCheckInState();
        } else {
            return 0;
        }
    }

    public void setCheckInState(int status) {
        if (view != null) {
            view.setCheckInState(status);
        }
    }

    public void onJsAlert(String msg) {
        if (view != null) {
            view.onJsAlert(msg);
        }
    }

    public void sendMessage(String params) {
        if (view != null) {
            view.sendMessage(params);
        }

    }

    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (view != null) {
            view.onScrollChanged(l, t, oldl, oldt);
        }

    }

    public void setChannelConfig(String str) {
        if (view != null) {
            view.setTitleConfig(str);
        }
    }

    public void saveImageWithBase64(String source) {
        if (view != null) {
            view.saveImageWithBase64(source);
        }
    }

    public void subscribeKill(String skuid, String skuName, String cid) {
        if (view != null) {
            view.subscribekill(skuid, skuName, cid);
        }
    }

    public void unsubscribeKill(String skuid, String skuName, String cid) {
        if (view != null) {
            view.unsubscribekill(skuid, skuName, cid);
        }
    }

    /**
     * Null when detached, like getPushStatus and getDiskConfigLocal.
     */
    public String fetchIMGroupMemberInfo(String groupid) {
        if (view != null) {
            return view.fetchIMGroupMemberInfo(groupid);
        }
        return null;
    }

    public String getPushStatus() {
        if (view != null) {
            return view.getPushStatus();
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when detached, unlike fetchIMGroupMemberInfo and
     * getPushStatus.
     */
    public String getSubscribeKillArray(String skuids) {
        if (view != null) {
            return view.getscribekillArrayStr(skuids);
        }
        return "";
    }

    public void copyText(String text) {
        if (view != null) {
            view.copyText(text);
        }
    }

    public void disableRefresh() {
        if (view != null) {
            view.disableRefresh();
        }
    }

    public void enableRefresh() {
        if (view != null) {
            view.enableRefresh();
        }
    }

    public void enableScroll(int enable) {
        if (view != null) {
            view.enableScroll(enable);
        }
    }

    public void goBackDefault() {
        if (view != null) {
            view.goBackDefault();
        }
    }

    public void goFinish() {
        if (view != null) {
            view.gofinish();
        }
    }

    public void getGps() {
        if (view != null) {
            view.getgps();
        }
    }

    /**
     * Uses the same empty-string fallback as getSubscribeKillArray.
     */
    public String getKwGps() {
        if (view != null) {
            return view.getKwGps();
        }
        return "";
    }

    public void goBack() {
        if (view != null) {
            view.goBack();
        }
    }

    public void gotoAppSettings() {

        if (view != null) {
            view.gotoAppSet();
        }
    }

    public void scanCartNumChanged(int cartNum) {
        if (view != null) {
            view.scanCartNumChanged(cartNum);
        }
    }

    public void loadAgain() {
        if (view != null) {
            view.loadAgain();
        }
    }

    /**
     * Writes through kwDiskConfigRemote. getDiskConfigLocal reads through kwDiskConfigLocal and
     * gives null when detached.
     */
    public void saveDiskConfigRemote(String configRemote) {
        if (view != null) {
            view.kwDiskConfigRemote(configRemote);
        }
    }

    public String getDiskConfigLocal() {
        if (view != null) {
            return view.kwDiskConfigLocal();
        }
        return null;
    }

    /**
     * Reports false when no view is attached.
     */
    public boolean getKwDanMuStatus() {
        if (view != null) {
            return view.getKwDanMuStatus();
        }
        return false;
    }
}
