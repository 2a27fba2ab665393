package callback;

import android.view.View;

/**
 * Generated data-binding click callback: forwards a view click, with the source id the binding gave
 * it, to the binding that implements the listener.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    final ClickListener mClickListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mClickListener = null;
        mSourceId = sourceId;
    }

    public ClickCallback(ClickListener listener, int sourceId) {
        mListener = null;
        mClickListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        if (mListener != null) {
            mListener.onCallbackClick(mSourceId, callbackArg_0);
        } else {
            mClickListener.onCallbackClick(mSourceId, callbackArg_0);
            mClickListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        }
    }

    public interface Listener {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }

    /**
     * Bindings implement one of the two methods; the other stays empty.
     */
    public interface ClickListener {
        default void onCallbackClick(int sourceId, View callbackArg_0) {
        }

        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        }
    }
}
