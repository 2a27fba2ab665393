/*
 * Shows the verification-code dialog used during payment. It displays the phone number and amounts
 * and runs a 60-second resend countdown. When the activity is ready, it either asks the listener
 * to send a code or resumes the countdown from the last send time. Every request goes through
 * ValidCodeListener with this dialog's callbacks, and those callbacks update the countdown, the
 * phone number, the toasts and re-login. The dialog registers with the event bus in onCreate and
 * unregisters in onDestroy, where it also stops the countdown.
 */
package com.quarinex.appcashier.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quarinex.appcashier.R;
import com.quarinex.appcashier.activity.CashierActivity;
import com.quarinex.appcashier.model.AuthCodeModel;
import com.quarinex.appcashier.mvp.ICashierViews;
import com.quarinex.appcashier.util.Utils;
import com.quarinex.component.dialog.KidDialogFragment;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpClient;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.util.StringUtils;

import provider.PayIdProvider;

/**
 * As a PayIdProvider it returns its hashCode. That id is passed to reLogin, and incoming
 * LoginEvents are filtered by it.
 */
public class AuthCodeDialog extends KidDialogFragment implements ICashierViews, View.OnClickListener, PayIdProvider {

    private EditText mInputCodeEdt;
    private TextView mGetCodeTv;
    private TextView mPhoneNumberTv;
    /**
     * Created in onCreate on the thread running the fragment lifecycle; it schedules the
     * once-per-second countdown ticks.
     */
    private Handler mHandler;
    /**
     * Seconds already elapsed in the current 60-second window. Each tick increments it, and it
     * resets to 0 when it reaches 60.
     */
    private int mCount;
    /**
     * Holds -1 when no send time was supplied, which forces a fresh send.
     */
    private long mLastSuccessTimeStamp;
    private String mPhoneNumber;
    private String mPayAmount;
    private String mTotalAmount;

    /**
     * The values go into the arguments Bundle under fixed keys that onCreate reads back with
     * defaults.
     */
    public static AuthCodeDialog getInstance(long timestamp, String phoneNumber, String payAmount, String totalAmount) {
        AuthCodeDialog dialog = new AuthCodeDialog();

        Bundle args = new Bundle();
        args.putLong("sendSuccessTimeStamp", timestamp);
        args.putString("phoneNumber", phoneNumber);
        args.putString("payAmount", payAmount);
        args.putString("totalAmount", totalAmount);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The -1 default makes onActivityCreated request a new code immediately.
            mLastSuccessTimeStamp = arguments.getLong("sendSuccessTimeStamp", -1);
            mPhoneNumber = arguments.getString("phoneNumber", "");
            mPayAmount = arguments.getString("payAmount", "");
            mTotalAmount = arguments.getString("totalAmount", "");
        }
        // Registers with the event bus; onDestroy makes the matching unregister call.
        init();
    }

    private void init() {
        mHandler = new Handler();
        EventBusHelper.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Touching outside the dialog doesn't dismiss it, so the buttons end the flow.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        return inflater.inflate(R.layout.dialog_auth_code, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInputCodeEdt = view.findViewById(R.id.cashier_input_code);
        mGetCodeTv = view.findViewById(R.id.cashier_get_code);
        mGetCodeTv.setOnClickListener(this);
        TextView cancel = view.findViewById(R.id.cashier_code_cancel);
        cancel.setOnClickListener(this);
        TextView done = view.findViewById(R.id.cashier_code_done);
        done.setOnClickListener(this);
        mPhoneNumberTv = view.findViewById(R.id.code_phone_number);
        // Starts with the number from the arguments. A successful send may replace it with the
        // number the server returns.
        mPhoneNumberTv.setText(mPhoneNumber);
        //支付金额、交易总金额
        TextView payMountTv = view.findViewById(R.id.auth_pay_amount_tv);
        payMountTv.setText(mPayAmount);
        TextView totalMountTv = view.findViewById(R.id.auth_total_amount_tv);
        totalMountTv.setText(mTotalAmount);
        //语音获取验证码
        view.findViewById(R.id.rl_get_yu_yin_code).setOnClickListener(this);
        //使用密码支付
        view.findViewById(R.id.rl_use_mi_ma).setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (-1 == mLastSuccessTimeStamp) {
            getAuthCode();
        } else {
            // The value is treated as elapsed seconds. For example, 25 sets mCount to 25 and the
            // countdown shows 35, while 60 or more sends a new code.
            int i = Utils.getSecondCounts(mLastSuccessTimeStamp);
            if (i >= 60) {
                getAuthCode();
            } else {
                // mHandler is always set by init() in onCreate before this runs, so this null
                // check never fails.
                if (mHandler != null) {
                    mCount = i;
                    mHandler.post(mCountRunnable);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (R.id.cashier_get_code == id) {
            // 获取验证码
            getAuthCode();
        } else if (R.id.cashier_code_cancel == id) {
            // 取消按钮
            dismiss();
        } else if (R.id.cashier_code_done == id) {
            // 完成按钮
            dismiss();
            // An empty input closes the dialog without calling inputAuthCode. Otherwise the code
            // is trimmed before it is passed on.
            if (mListener != null && mInputCodeEdt != null) {
                if (!TextUtils.isEmpty(mInputCodeEdt.getText())) {
                    mListener.inputAuthCode(mInputCodeEdt.getText().toString().trim());
                }
            }
        } else if (R.id.rl_get_yu_yin_code == id) {
            //获取语音验证码
            if (mListener == null) {
                return;
            }
            getVoiceAuthCode();
        } else if (R.id.rl_use_mi_ma == id) {
            //使用密码支付
            if (mListener == null) {
                return;
            }
            dismiss();
            mListener.useMiMa();
        }
    }

    @Override
    public int provideId() {
        // Identity-based, so each dialog instance gets its own id for matching login events.
        return hashCode();
    }

    /**
     * The listener performs the request; mCallback reacts to its start, success and failure.
     */
    private void getAuthCode() {
        if (mListener != null) {
            mListener.sendAuthCode(mCallback);
        }
    }

    private void getVoiceAuthCode() {
        if (mListener != null) {
            if (getActivity() == null && !isAdded()) {
                return;
            }
            mListener.sendVoiceAuthCode(mVoiceCallback);
        }
    }

    /**
     * Errno 0 records the send time, starts the countdown and keeps the phone number the server
     * returns. Errno 1 shows the server message when there is one, and loading is still hidden.
     * Errno 1024 asks the activity to log in again.
     */
    public HttpClient.Callback2<AuthCodeModel> mCallback = new HttpClient.Callback2<AuthCodeModel>() {
        @Override
        public void onSuccess(AuthCodeModel authCodeModel) {
            if (authCodeModel == null) {
                return;
            }

            FragmentActivity activity = getActivity();
            if (activity == null && !isAdded()) {
                return;
            }

            switch (authCodeModel.getErrno()) {
                case 0:
                    // success
                    if (mListener != null) {
                        // The send time is given to the listener; getInstance takes that kind of
                        // timestamp to resume a countdown later.
                        mListener.saveSuccessTimeStamp(System.currentTimeMillis());
                    }
                    if (mHandler != null) {
                        // Starts ticking from the current mCount, which is 0 on a first send and
                        // also 0 after a finished countdown.
                        mHandler.post(mCountRunnable);
                    }
                    if (mGetCodeTv != null) {
                        // Disables the button at once so it can't trigger a second send before the
                        // first tick runs.
                        mGetCodeTv.setEnabled(false);
                    }

                    if (authCodeModel.getData() != null && !TextUtils.isEmpty(authCodeModel.getData().getPhoneNumber())) {
                        mPhoneNumberTv.setText(authCodeModel.getData().getPhoneNumber());
                        mPhoneNumber = authCodeModel.getData().getPhoneNumber();
                        mListener.savePhoneNumber(mPhoneNumber);
                    }
                    break;
                case 1:
                    // 正常错误提示
                    if (!TextUtils.isEmpty(authCodeModel.getErrmsg())) {
                        StringUtils.showToast(activity, authCodeModel.getErrmsg());
                    }
                    break;
                case 1024:
                    // 登录失效
                    if (activity instanceof CashierActivity) {
                        ((CashierActivity) activity).reLogin(provideId(), 52);
                    }
                    break;
                default:
                    // Unknown errnos go through onFail, which re-enables the send button and shows
                    // the toast. For example, errno 3 with an empty errmsg shows
                    // cashier_code_failed. hideLoading then runs both in onFail and after the
                    // switch.
                    onFail(new KidException(TextUtils.isEmpty(authCodeModel.getErrmsg()) ? getString(R.string.cashier_code_failed) : authCodeModel.getErrmsg()));
                    break;
            }
            // Runs after every handled errno, so the loading indicator closes whatever the
            // outcome.
            hideLoading();
        }

        @Override
        public void onStart() {
            // Called by whoever runs the request; it shows the listener's loading indicator.
            showLoading();
        }

        @Override
        public void onFail(KidException e) {
            FragmentActivity activity = getActivity();
            if (activity == null && !isAdded()) {
                return;
            }
            if (mGetCodeTv != null) {
                mGetCodeTv.setEnabled(true);
            }
            StringUtils.showToast(activity, e.getMessage());
            hideLoading();
            e.printStackTrace();
        }
    };

    /**
     * Handles the voice-code request. Unlike mCallback, it never touches the countdown, the button
     * or the phone number. With no errno 1 case here, errno 1 goes to default and ends as a toast
     * through onFail.
     */
    public HttpClient.Callback2<AuthCodeModel> mVoiceCallback = new HttpClient.Callback2<AuthCodeModel>() {
        @Override
        public void onSuccess(AuthCodeModel authCodeModel) {
            if (authCodeModel == null) {
                return;
            }

            FragmentActivity activity = getActivity();
            if (activity == null && !isAdded()) {
                return;
            }

            switch (authCodeModel.getErrno()) {
                case 0:
                    // success
                    StringUtils.showToastRes(activity, R.string.cashier_code_getting_yu_yin);
                    break;
                case 1024:
                    // 登录失效
                    if (activity instanceof CashierActivity) {
                        ((CashierActivity) activity).reLogin(provideId(), 52);
                    }
                    break;
                default:
                    // Uses the voice-specific fallback text when the server gives no message.
                    onFail(new KidException(TextUtils.isEmpty(authCodeModel.getErrmsg()) ? getString(R.string.cashier_code_yu_yin_failed) : authCodeModel.getErrmsg()));
                    break;
            }
            hideLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFail(KidException e) {
            FragmentActivity activity = getActivity();
            if (activity == null && !isAdded()) {
                return;
            }
            StringUtils.showToast(activity, e.getMessage());
            hideLoading();
            e.printStackTrace();
        }
    };

    /**
     * Each tick shows 60 minus mCount, increments mCount and reposts itself after 1000 ms. From 0
     * it shows 60, 59 and so on down to 1. On the next tick mCount is 60, so it resets to 0 and
     * re-enables the button with the send label and highlight color.
     */
    private Runnable mCountRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops ticking once the fragment is detached, before any view or resource is
            // accessed.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            boolean b = mCount >= 60;
            if (b) {
                mCount = 0;
                mGetCodeTv.setText(R.string.cashier_send_code);
                mGetCodeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color._FF397E));
                mGetCodeTv.setEnabled(true);
            } else {
                mGetCodeTv.setText(String.format(getString(R.string.cashier_code_format), (60 - mCount++)));
                mGetCodeTv.setTextColor(ContextCompat.getColor(getActivity(), R.color._999999));
                mGetCodeTv.setEnabled(false);
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Loading is shown and hidden only while attached and with a listener set.
     */
    private void showLoading() {
        if (mListener != null && getActivity() != null && isAdded()) {
            mListener.showValidCodeLoadingProgress();
        }
    }

    private void hideLoading() {
        if (mListener != null && getActivity() != null && isAdded()) {
            mListener.hideValidCodeLoadingProgress();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing pending ticks stops the runnable from posting itself again after the dialog
            // is destroyed.
            mHandler.removeCallbacks(mCountRunnable);
        }
        EventBusHelper.unregister(this);
    }

    /**
     * Events whose id differs from provideId() are ignored.
     */
    public void onEventMainThread(LoginEvent loginEvent) {
        if (loginEvent.getEventid() != provideId()) {
            return;
        }
        loginEvent.getCode();
    }

    /**
     * Not stored in the arguments, so it must be set on each instance through setmListener. While
     * it is null, every listener-guarded action does nothing.
     */
    private ValidCodeListener mListener;

    public void setmListener(ValidCodeListener listener) {
        this.mListener = listener;
    }

    /**
     * The dialog passes its own callbacks to the two send methods. The loading indicator,
     * countdown and toasts respond to whatever the implementer does with those callbacks.
     */
    public interface ValidCodeListener {

        /**
         * 展现loading弹窗
         */
        void showValidCodeLoadingProgress();

        /**
         * 取消loading弹窗
         */
        void hideValidCodeLoadingProgress();

        /**
         * 保存codeSendSuccessTimeStamp
         *
         * @param timeStamp 时间戳
         */
        void saveSuccessTimeStamp(long timeStamp);

        /**
         * 发送验证码
         *
         * @param callback callback
         */
        void sendAuthCode(HttpClient.Callback2<AuthCodeModel> callback);

        /**
         * 发送语音验证码
         *
         * @param callback callback
         */
        void sendVoiceAuthCode(HttpClient.Callback2<AuthCodeModel> callback);

        /**
         * 用户输入的验证码
         *
         * @param code 验证码
         */
        void inputAuthCode(String code);

        /**
         * 保存手机号
         *
         * @param phoneNumber 手机号
         */
        void savePhoneNumber(String phoneNumber);

        /**
         * 用密码支付
         */
        void useMiMa();
    }

}
