/*
 * Shows a share red-packet image sized like the coupon dialog, at 4/5 of the screen width and a
 * 3:4 shape. The link and image URL come from the arguments bundle. The click listener is set
 * directly on the instance. When a link exists, image taps are throttled and reported to the
 * listener, and then the dialog closes. Every dismissal posts a RedShareEvent on the event bus and
 * clears the image view.
 */
package com.quarinex.appcashier.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jakewharton.rxbinding2.view.RxView;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.eventbus.RedShareEvent;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.imageloader.ImageLoadHelper;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 分享红包弹窗
 */
public class RedShareDialog extends KidDialogFragment {

    private String mLink;
    private String mUrl;
    private ImageView mImageView;
    /**
     * Set directly on the instance rather than kept in the arguments, so it is absent on a
     * framework-recreated instance.
     */
    private IPacketClickListener listener;

    /**
     * Only link and url are read back later; all five strings go into the arguments bundle.
     */
    public static RedShareDialog getInstance(String link, String url, String title, String content, String icon, IPacketClickListener listener) {
        RedShareDialog dialog = new RedShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("icon", icon);
        dialog.setArguments(bundle);
        dialog.setListener(listener);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
        Bundle bundle = getArguments();
        // Tolerates a missing arguments bundle, leaving link and url null; a null link then
        // disables the click handling.
        if (bundle != null) {
            mLink = bundle.getString("link");
            mUrl = bundle.getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_pay_packet, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal path (close icon, image tap or any other), so subscribers hear
        // about each close.
        EventBusHelper.post(new RedShareEvent());
        // Drops the bitmap and the view reference once the dialog goes away.
        mImageView.setImageBitmap(null);
        mImageView = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics dm = view.getContext().getResources().getDisplayMetrics();
        // For a 1080-pixel-wide screen this gives 864 by 1152.
        int width = dm.widthPixels * 4 / 5;
        int height = width * 4 / 3;
        view.setMinimumWidth(width);
        view.setMinimumHeight(height);
        mImageView = (ImageView) view.findViewById(R.id.pack_iv);
        mImageView.getLayoutParams().width = width;
        mImageView.getLayoutParams().height = height;

        ImageLoadHelper.displayUrl(mUrl, mImageView);

        view.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the close go through even after the host's state
                // was saved.
                dismissAllowingStateLoss();
            }
        });
        kwBindLister(mImageView);
    }

    public void setListener(IPacketClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("CheckResult")
    private void kwBindLister(View view) {
        // No link means no click subscription, so the image is inert.
        if (TextUtils.isEmpty(mLink)) {
            return;
        }
        // throttleFirst passes the first tap and drops others for 400 ms: taps at 0 and 300 ms
        // give one event, and a tap at 450 ms gives another. bindUntilEvent ends the subscription
        // when the fragment is destroyed.
        RxView.clicks(view).throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener is notified before the dismissal, and only if one was set.
                        if (listener != null) {
                            listener.onPacketClick();
                        }
                        dismissAllowingStateLoss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Implemented by the caller to react to a tap on the packet image.
     */
    public interface IPacketClickListener {
        void onPacketClick();
    }
}
