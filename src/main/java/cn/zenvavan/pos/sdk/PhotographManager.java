package cn.zenvavan.pos.sdk;

/**
 * Terminal camera for taking pictures and reading codes.
 */
public interface PhotographManager extends Destroyable {

    void setFlashEnabled(boolean enabled);

    void setMirrored(boolean mirror);

    void setResultListener(ResultListener listener);

    interface ResultListener {
        /** status of the capture, with the picture bytes or the decoded text. */
        void onResult(int status, byte[] data, String result);
    }
}
