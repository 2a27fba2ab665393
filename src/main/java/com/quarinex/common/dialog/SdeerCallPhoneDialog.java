/*
 * Bottom sheet that shows a phone number and opens the system dialer when the number is tapped.
 * The factory stores the number in the arguments under KEY_PHONE and keeps an optional click
 * listener in a field. initView wires the two buttons, initData reads the number and closes the
 * sheet when it is empty, and bindData displays it. Tapping the number notifies the listener
 * first, then opens the dial screen, and leaves the sheet open.
 */
package com.quarinex.common.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quarinex.common.R;

import toast.ToastUtils2;

/**
 * description.  唤醒拨号弹框
 */
public class SdeerCallPhoneDialog extends BaseBottomSheetDialog {

    private TextView phoneText;

    private String phone;

    public static final String KEY_PHONE = "key_phone";

    private View.OnClickListener clickListener;

    /**
     * With no listener, tapping the number only opens the dialer.
     */
    public static SdeerCallPhoneDialog newInstance(String phone){
        return newInstanceWithListener(phone,null);
    }

    public static SdeerCallPhoneDialog newInstanceWithListener(String phone, View.OnClickListener clickListener){
        SdeerCallPhoneDialog dialog = new SdeerCallPhoneDialog();
        dialog.setListener(clickListener);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE,phone);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_call_phone;
    }

    @Override
    public void initView(View dialogView) {
        phoneText = dialogView.findViewById(R.id.tv_phone);
        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(SdeerCallPhoneDialog.this)!= null) {
                    getClickListener(SdeerCallPhoneDialog.this).onClick(v);
                }
                // ACTION_DIAL only fills in the dialer, so no call permission is needed and the
                // user still places the call.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + getPhone(SdeerCallPhoneDialog.this)));
                getActivity().startActivity(intent);
            }
        });
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments come from newInstanceWithListener, so the sheet must be created through
        // one of the factories.
        phone = getArguments().getString(KEY_PHONE);
        // A null or empty number shows a toast and closes the sheet.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils2.showToast(getContext(), "电话号码为空");
            dismiss();
        }
    }

    @Override
    public void bindData(Bundle savedInstanceState) {
        phoneText.setText(phone);
    }


    /**
     * Static accessors that let the anonymous click handlers read the private fields.
     */
    public static String getPhone(SdeerCallPhoneDialog dialog){
        return dialog.phone;
    }

    public static View.OnClickListener getClickListener(SdeerCallPhoneDialog dialog){
        return dialog.clickListener;
    }

    public void setListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
