// Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served).
// A task runs after the call that made it returns (on the main thread), unless cancelled or paused first; see
// COSXMLUploadTask for what it does.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.LocalCosStore;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;

public abstract class COSXMLTask {
    protected final CosXmlRequest request;
    protected TransferState state = TransferState.WAITING;
    protected TransferStateListener transferStateListener;
    protected CosXmlProgressListener progressListener;
    protected CosXmlResultListener resultListener;

    protected COSXMLTask(CosXmlRequest request) {
        this.request = request;
    }

    public TransferState getTaskState() {
        return state;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        this.transferStateListener = listener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
    }

    protected void start() {
        LocalCosStore.later(new Runnable() {
            @Override
            public void run() {
                if (state == TransferState.WAITING || state == TransferState.RESUMED_WAITING) {
                    changeState(TransferState.IN_PROGRESS);
                    execute();
                }
            }
        });
    }

    /** Does the transfer and tells the result listener, ending in COMPLETED or FAILED. */
    protected abstract void execute();

    protected void changeState(TransferState newState) {
        state = newState;
        if (transferStateListener != null) {
            transferStateListener.onStateChanged(newState);
        }
    }

    public void cancel() {
        if (state == TransferState.WAITING || state == TransferState.IN_PROGRESS || state == TransferState.PAUSED) {
            changeState(TransferState.CANCELED);
        }
    }

    public void resume() {
        if (state == TransferState.PAUSED) {
            changeState(TransferState.RESUMED_WAITING);
            start();
        }
    }

    public boolean pauseSafely() {
        if (state == TransferState.WAITING || state == TransferState.IN_PROGRESS) {
            changeState(TransferState.PAUSED);
            return true;
        }
        return false;
    }
}
