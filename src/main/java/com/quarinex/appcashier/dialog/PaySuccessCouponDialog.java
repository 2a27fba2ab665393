/*
 * Shows a pop-up coupon image after payment. The image is 4/5 of the screen width with a 3:4
 * width-to-height shape. The link, image URL and order code travel in the arguments bundle built
 * by getInstance and are read back in onCreate. When a link is present, tapping the image closes
 * the dialog and opens a web page built from the link and the order code. The close icon only
 * dismisses.
 */
package com.quarinex.appcashier.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.dialog.KidDialogFragment;

public class PaySuccessCouponDialog extends KidDialogFragment {

    private String mLink;
    private String mPic;
    private String mOrderCode;

    /**
     * Factory that stores its values in the arguments, so they are still there if the framework
     * recreates the fragment; the keys must match the ones onCreate reads.
     */
    public static PaySuccessCouponDialog getInstance(String link, String imageUrl, String orderCode) {
        PaySuccessCouponDialog dialog = new PaySuccessCouponDialog();
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("pic", imageUrl);
        bundle.putString("orderCode", orderCode);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
        // Expects the bundle set by getInstance; an instance created any other way has no
        // arguments to read.
        Bundle bundle = getArguments();
        mLink = bundle.getString("link");
        mPic = bundle.getString("pic");
        mOrderCode = bundle.getString("orderCode");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_pay_success_coupon, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        // Integer arithmetic: a 1080-pixel screen gives a width of 864 and a height of 864 * 4 / 3
        // = 1152.
        int width = dm.widthPixels * 4 / 5;
        int height = width * 4 / 3;
        view.setMinimumWidth(width);
        view.setMinimumHeight(height);
        ImageView imageView = (ImageView) view.findViewById(R.id.pay_success_pack_iv);
        // The image's own layout params are set as well as the root's minimum size, so the picture
        // is drawn at exactly that size.
        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = height;
        // Glide is tied to the host activity's lifecycle for this load.
        Glide.with(getActivity()).load(mPic).into(imageView);
        // With an empty or null link no click listener is set, and the image does nothing when
        // tapped.
        if (!TextUtils.isEmpty(mLink)) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes before building the page address and opening it in the host activity.
                    dismiss();
                    String h5 = Utils.getValidH5String(mLink, mOrderCode);
                    Utils.openH5(getActivity(), h5);
                }
            });
        }
        view.findViewById(R.id.pay_success_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
