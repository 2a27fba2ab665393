// Stand-in for the Tencent COS XML SDK (com.qcloud.cos:cos-android, not served).
// Plain stand-in: a task never reaches the cloud. It fails as soon as a result listener is set.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.exception.CosXmlClientException;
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
        if (listener != null && state == TransferState.WAITING) {
            changeState(TransferState.FAILED);
            listener.onFail(request, new CosXmlClientException(-1, "COS is not available"), null);
        }
    }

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
