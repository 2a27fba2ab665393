/*
 * Lets the user edit a printer IP address and port, filled in from the values given to
 * newInstance. On save it writes the trimmed text to PrinterSelection and then notifies an
 * optional listener. The starting values travel through the fragment arguments and are read back
 * in onCreate, while the listener is kept only in a field and is not part of the arguments.
 */
package com.quarinex.mine.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarinex.common.R;
import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.view.clear.ClearEditText;
import com.quarinex.component.view.font.TypeFaceTextView;

import printer2.PrinterSelection;

public class WifiConfigDialog extends BaseDialogFragment {

    private ClearEditText etIp;
    private ClearEditText etPort;
    private TypeFaceTextView tvSave;

    private String ip;
    private String port;
    private DialogInterface.OnClickListener listener;

    /**
     * Either value may be null or empty, and such a value leaves its input field blank.
     */
    public static WifiConfigDialog newInstance(String ip, String port, DialogInterface.OnClickListener listener) {

        Bundle args = new Bundle();
        args.putString("ip",ip);
        args.putString("port",port);
        WifiConfigDialog fragment = new WifiConfigDialog();
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    private void setListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        // The arguments are read here so that ip and port are already set when onViewCreated fills
        // the fields.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ip = arguments.getString("ip");
            port = arguments.getString("port");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.quarinex.mine.R.layout.dialog_wifi_config, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etIp = view.findViewById(com.quarinex.mine.R.id.et_ip);
        etPort = view.findViewById(com.quarinex.mine.R.id.et_port);
        tvSave = view.findViewById(com.quarinex.mine.R.id.tv_save);
        if (!TextUtils.isEmpty(ip)){
            etIp.setText(ip);
        }
        if (!TextUtils.isEmpty(port)){
            etPort.setText(port);
        }
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is stored as typed apart from trimming, and empty text is stored too, so "
                // 8080 " becomes "8080".
                PrinterSelection.setIp(etIp.getText().toString().trim());
                PrinterSelection.setPort(etPort.getText().toString().trim());
                if (listener != null) {
                    // The which argument is always 1. This click handler does not dismiss the
                    // dialog itself.
                    listener.onClick(getDialog(), 1);
                }
            }
        });
    }
}
