/*
 * Update prompt that shows the release notes and forwards its button taps to listeners supplied by
 * newInstance. The message and force flag travel in the fragment arguments, while the listeners
 * live only in fields. Between onCreate and onDestroy the dialog is registered on the event bus.
 * It turns DownloadInfoHolder events into progress bar changes and closes itself when a non-forced
 * download reaches state 2.
 */
package com.quarinex.common.update.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.common.update.model.DownloadInfo;
import com.quarinex.component.eventbus.EventBusHelper;
import com.daldenia.component.R;

import update.DownloadInfoHolder;

public class DialogForUpdate extends BaseDialogFragment implements View.OnClickListener {

    private View cancelButton;
    private View okButton;
    private TextView messageView;
    private String message;
    private DialogInterface.OnClickListener posListener;
    private DialogInterface.OnClickListener negListener;
    private String filePath;
    private ProgressBar progressBar;
    private boolean forceUpdate = false;

    /**
     * The third argument is the force flag: it hides the cancel button and keeps the dialog open
     * after the positive tap.
     */
    public static DialogForUpdate newInstance(String msg, DialogInterface.OnClickListener positiveListener, boolean onClickDone, DialogInterface.OnClickListener onClickCancel) {
        Bundle args = new Bundle();
        args.putString("message", msg);
        args.putBoolean("force", onClickDone);
        DialogForUpdate fragment = new DialogForUpdate();
        fragment.setArguments(args);
        fragment.setPosListener(positiveListener);
        fragment.setNegListener(onClickCancel);

        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // For a forced update the dialog stays visible and reveals the progress bar, which
        // onEventMainThread then drives.
        if (id == R.id.ok_btn) {
            if (null != posListener) {
                posListener.onClick(getDialog(), 0);
            }

            if (forceUpdate) {
                progressBar.setVisibility(View.VISIBLE);

            }

        } else if (id == R.id.cancel_btn) {
            // The dialog is closed after the cancel listener returns, whatever that listener does.
            if (null != negListener) {
                negListener.onClick(getDialog(), 0);
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onPostShow() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.LSDialogFrame);
        Bundle bundle = getArguments();
        message = bundle.getString("message");
        forceUpdate = bundle.getBoolean("force");
        // The listeners are not restored with the fragment, so a dialog the system brings back
        // without them is closed instead of being left with buttons that do nothing.
        if (savedInstanceState != null && posListener == null) {
            dismissAllowingStateLoss();
        }
        // Paired with the unregister in onDestroy, so the bus does not keep delivering to a
        // destroyed dialog.
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dialog_forupdate, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Called on the main thread for each DownloadInfoHolder posted on the bus; events without a
     * DownloadInfo are ignored. State 1 moves the bar to the reported progress. State 2 resets and
     * hides it, closing the dialog unless forced. States 3 and 4 reset and hide it, and any other
     * state changes nothing.
     */
    public void onEventMainThread(DownloadInfoHolder holder) {
        DownloadInfo downloadInfo = holder.getDownloadInfo();
        if (null == downloadInfo) {
            return;
        }
        int state = downloadInfo.getState();
        switch (state) {
            case 1:
                filePath = downloadInfo.getFilePath();
                progressBar.setProgress(downloadInfo.getProgress());
                break;
            case 2:
                filePath = downloadInfo.getFilePath();
                progressBar.setProgress(0);
                progressBar.setVisibility(View.INVISIBLE);
                if (!forceUpdate) {
                    dismissAllowingStateLoss();
                }
                break;
            case 3:
            case 4:
                progressBar.setProgress(0);
                progressBar.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cancelButton = view.findViewById(R.id.cancel_btn);
        okButton = view.findViewById(R.id.ok_btn);
        messageView = view.findViewById(R.id.message);
        // Lets long release notes scroll inside the text view.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        progressBar = view.findViewById(R.id.progress_bar);

        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        messageView.setText(message);
        // A forced update hides cancel, so the user can only start the download.
        cancelButton.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
    }


    public void setNegListener(DialogInterface.OnClickListener negListener) {
        this.negListener = negListener;
    }

    public void setPosListener(DialogInterface.OnClickListener posListener) {
        this.posListener = posListener;
    }
}
