/*
 * Shows a payment dialog for entering an amount and a remark. The amount field is limited by a
 * DecimalPlacesFilter, whose cap is the order total for most pay types, and it is pre-filled from
 * the content text formatted according to the change mode. Confirming passes the amount text, the
 * escaped remark and a flag recording whether the pre-filled amount was zero. The listener is set
 * separately through setCallBack.
 */
package com.quarinex.pos.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.pos.R;
import com.quarinex.pos.util.PayType;

import java.math.BigDecimal;

import app.input.DecimalPlacesFilter;
import callback.InputDialogListener;

import pricing.PriceFormatter;
import toast.ToastUtils2;

/**
 * Dialog for entering a payment amount and optional remark; values are passed to InputDialogListener, with
 * the remark percent-encoded.
 */
public class PosPayDialog extends BaseDialogFragment {

    private String titleText = ""; //标题
    private String contentText = ""; //内容
    private String type = ""; //支付方式

    private TextView titleView;
    private EditText descInput; //备注
    private EditText contentInput; //支付金额
    private LinearLayout descLayout;
    private TextView cancelView;
    private TextView commitView;

    /**
     * Held in hundredths; onViewCreated divides by 100 for display and for the filter cap.
     */
    private int price = 0;//当前订单实际应被支付金额
    /**
     * When isAdth is false, selects one of the formatting modes 0 to 4 in onViewCreated; any other
     * value leaves the field unfilled. It is also passed to the filter as text.
     */
    private int change = 0;//找零方式
    private int isRemark = 0;//支付成功备注方式 0为无需获取备注 1为必须获取备注

    private InputDialogListener callBack;
    /**
     * When true, the filter always uses the order total, and pre-filling ignores change.
     */
    private boolean isAdth;
    private int walletCouponMoney;

    /**
     * All values go into the arguments so they survive recreation; the listener does not, and must
     * be supplied through setCallBack.
     */
    public static PosPayDialog newInstance(String title, String content, String type, int price, int change, int isRemark, boolean isAdth, int walletCouponMoney) {
        PosPayDialog dialog = new PosPayDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("type", type);
        args.putInt("price", price);
        args.putInt("change", change);
        args.putInt("is_remark", isRemark);
        args.putBoolean("isAdth", isAdth);
        args.putInt("showWalletCouponMoney", walletCouponMoney);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Passes 0 for the coupon amount, so the coupon label stays hidden.
     */
    public static PosPayDialog newInstanceSimple(String title, String content, String type, int price, int change, int isRemark, boolean isAdth) {
        return newInstance(title, content, type, price, change, isRemark, isAdth, 0);
    }

    /**
     * The label is shown only for a positive amount; otherwise the layout's own visibility stands.
     */
    public void initWalletCouponView(View view) {
        TextView walletCouponViewSamll = view.findViewById(R.id.tv_wallet_coupon_small);
        if (walletCouponMoney>0) {
            walletCouponViewSamll.setVisibility(View.VISIBLE);
            walletCouponViewSamll.setText(String.format(getString(R.string.pos_wallet_coupon_money), PriceFormatter.formatPrice(walletCouponMoney, true)));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoFrame);
        Bundle bundle = getArguments();
        if (bundle != null) {
            titleText = bundle.getString("title");
            contentText = bundle.getString("content");
            type = bundle.getString("type");
            price = bundle.getInt("price", 0);
            change = bundle.getInt("change", 0);
            isRemark = bundle.getInt("is_remark", 0);
            isAdth = bundle.getBoolean("isAdth", false);
            walletCouponMoney = bundle.getInt("showWalletCouponMoney",0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pos_pay_dialog, container, false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.title);
        contentInput = view.findViewById(R.id.content);
        descInput = view.findViewById(R.id.content_desc);
        cancelView = view.findViewById(R.id.cancel);
        commitView = view.findViewById(R.id.commit);
        descLayout = view.findViewById(R.id.ll_desc);

        titleView.setText(titleText);
        initWalletCouponView(view);

        BigDecimal bigDecimalMax = new BigDecimal("100");
        String   totolAmountStr;
        // Example: price 1999 gives 19.99, and price 100 gives 1.00, which becomes "1.0" once
        // turned into a float and then a string.
        float    totalAmount   = new BigDecimal(price).divide(bigDecimalMax, 2, BigDecimal.ROUND_DOWN).floatValue();
        if (!isAdth) {
            // For cash, when isAdth is false, the filter gets a fixed large cap instead of the
            // order total; every other path passes the total.
            if (TextUtils.equals(PayType.XJ.INTERFACE_TYPE, type)) {
                contentInput.setFilters(new InputFilter[]{new DecimalPlacesFilter("1000000000", change + "", isAdth)});
            } else {
                totolAmountStr = totalAmount + "";
                contentInput.setFilters(new InputFilter[]{new DecimalPlacesFilter(totolAmountStr, change + "", isAdth)});
            }
        } else {
            totolAmountStr = totalAmount + "";
            contentInput.setFilters(new InputFilter[]{new DecimalPlacesFilter(totolAmountStr, change + "", isAdth)});
        }

        // Records whether the pre-filled text reads as zero, such as "0" or "0.00" but not "0.50";
        // with empty content it stays false.
        boolean zeroFlag = false;
        if (!TextUtils.isEmpty(contentText)) {
            if (!isAdth){
                if (change == 0) {
                    // Each change mode calls formatInput with its own argument set, and zeroFlag
                    // is recomputed from that mode's output.
                    String  str      = PriceFormatter.formatInput(contentText, false, 2, 1, false);
                    boolean matches  = str.matches("^0.?0*");
                    zeroFlag = matches;
                    contentInput.setText(str);
                }
                if (change == 1) {
                    String  str      = PriceFormatter.formatInput(contentText, false, 1, 1, false);
                    boolean matches  = str.matches("^0.?0*");
                    zeroFlag = matches;
                    contentInput.setText(str);
                }
                if (change == 2) {
                    String  str     = PriceFormatter.formatInput(contentText, false, 1, 4, false);
                    boolean matches = str.matches("^0.?0*");
                    zeroFlag = matches;
                    contentInput.setText(str);
                }
                if (change == 3) {
                    String  str        = PriceFormatter.formatInput(contentText, true, 0, 1, false);
                    boolean matches    = str.matches("^0.?0*");
                    zeroFlag = matches;
                    contentInput.setText(str);
                }
                if (change == 4) {
                    String  str             = PriceFormatter.formatInput(contentText, true, 0, 4, false);
                    boolean matches         = str.matches("^0.?0*");
                    zeroFlag = matches;
                    contentInput.setText(str);
                }
            }else{
                String  str             = PriceFormatter.formatInput(contentText, false, 2, 1, false);
                boolean  matches         = str.matches("^0.?0*");
                zeroFlag = matches;
                contentInput.setText(str);
            }
            // Moves the cursor to the end of the pre-filled amount.
            if (!TextUtils.isEmpty(contentInput.getText().toString())) {
                contentInput.setSelection(contentInput.getText().toString().length());
            }
        }

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is notified only if setCallBack has been called before cancel is pressed.
                if (callBack != null) {
                    callBack.onCancel();
                }
                dismissAllowingStateLoss();
            }
        });
        // A final copy is made so the click listener can capture it.
        final boolean finalZeroFlag = zeroFlag;
        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, confirm does nothing and the dialog stays open.
                if (callBack == null) {
                    return;
                }
                // When a remark is required (isRemark 1), an empty remark blocks confirmation.
                if (isRemark == 1 && (TextUtils.isEmpty(descInput.getText().toString()))) {
                    ToastUtils2.showToast(getContext(), "必须填写备注");
                    return;
                }

                // "%" is replaced first so the escapes added after it are not encoded twice; for
                // example, "a&b%" becomes "a%26b%25".
                callBack.onConfirm(contentInput.getText().toString(), descInput.getText().toString().replace("%", "%25")
                                .replace("=", "%3D")
                                .replace("#", "%23")
                                .replace("/", "%2F")
                                .replace("?", "%3F")
                                .replace("&", "%26"),
                        finalZeroFlag);
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Must be called after each creation, since the listener is not kept in the arguments.
     */
    public void setCallBack(InputDialogListener callBack) {
        this.callBack = callBack;
    }
}
