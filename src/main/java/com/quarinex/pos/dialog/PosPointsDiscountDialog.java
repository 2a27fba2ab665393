/*
 * Shows a centered dialog where the user chooses how many points to redeem. It displays the
 * available points, their cash value and the exchange ratio, and passes the entered amount to a
 * CountInputCallback. newInstance puts the numeric strings into the arguments bundle and keeps the
 * listener and context in fields. onCreate reads the bundle back with defaults. onViewCreated
 * finds the views and then calls initData, which fills the views and attaches the click handlers.
 * initData therefore relies on onCreate having already set the string fields.
 */
package com.quarinex.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.CountInputCallback;
import app.input.RangeFilter;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.pos.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import pricing.PriceFormatter;

public class PosPointsDiscountDialog extends BaseDialogFragment {
    private TextView canUseText;
    private TextView cancelButton;
    private TextView commitButton;
    private Context context;
    private CountInputCallback listener;
    private String maxScore;
    private EditText pointsInput;
    private String scaleValue;
    private TextView scaleText;
    private int isMax;
    private String moneyPre;
    private String currentScore;

    public static PosPointsDiscountDialog newInstance(Context context, int isMax, String max, String scale, String money_pre, String current_score, CountInputCallback listener) {
        PosPointsDiscountDialog pointsDiscountDialog = new PosPointsDiscountDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("ismax", isMax);
        bundle.putString("max", max);
        bundle.putString("scale", scale);
        bundle.putString("money_pre", money_pre);
        bundle.putString("current_score", current_score);
        pointsDiscountDialog.setArguments(bundle);
        pointsDiscountDialog.listener = listener;
        pointsDiscountDialog.context = context;
        return pointsDiscountDialog;
    }

    public void initData() {
        // money is the cash amount that one ratio unit of points is worth, as shown in the ratio
        // line below.
        String money = PriceFormatter.format(this.moneyPre);
        final BigDecimal maxScore = new BigDecimal(this.maxScore);
        final BigDecimal scaleDecimal = new BigDecimal(this.scaleValue);
        // The deductible value is maxScore times money divided by scale, rounded half-up to 2
        // decimals. For example, max 250, money 1.00 and scale 100 give 250.00 / 100 = 2.50. A
        // scale of 0 makes divide throw ArithmeticException.
        BigDecimal remissionValue = maxScore.multiply(new BigDecimal(money)).divide(scaleDecimal, 2, RoundingMode.HALF_UP);
        String canusetext = "可用" + this.maxScore + "积分,可抵扣¥" + remissionValue.toString();
        SpannableString span = new SpannableString(canusetext);
        // The prefix before the amount is 2 characters, then maxScore, then 7 more characters, so
        // offset maxScore.length() + 8 lands on the ¥ sign. With max "250" the span starts at 11
        // and colors "¥2.50". The value 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._de302e)), this.maxScore.length() + 8, canusetext.length(), 17);
        this.canUseText.setText(span);
        this.scaleText.setText("兑换比例:" + this.scaleValue + "积分抵扣¥" + money);
        // The filter is given 0 and the integer part of maxScore as its bounds, so a fractional
        // maximum is truncated.
        this.pointsInput.setFilters(new InputFilter[]{new RangeFilter(0, maxScore.intValue())});
        // The preset value is truncated toward zero to whole points, so "120.9" becomes "120".
        // selectAll lets the first keystroke replace it.
        this.pointsInput.setText(new BigDecimal(this.currentScore).setScale(0, RoundingMode.DOWN).toString());
        this.pointsInput.selectAll();
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PosPointsDiscountDialog.this.dismissAllowingStateLoss();
            }
        });
        this.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing and the dialog stays open.
                if (PosPointsDiscountDialog.this.listener == null) {
                    return;
                }
                String pointsInputValue = PosPointsDiscountDialog.this.pointsInput.getText().toString();
                if (TextUtils.isEmpty(pointsInputValue)) {
                    Toast.makeText(PosPointsDiscountDialog.this.context, "请输入积分", 1).show();
                    return;
                }
                BigDecimal bigDecimalPointsInput = new BigDecimal(pointsInputValue);
                // The input is accepted when it is a multiple of the ratio or exactly equal to
                // maxScore. With scale 100 and max 250, 200 and 250 pass and 150 is rejected.
                // compareTo ignores scale, so "250.0" also counts as the maximum.
                if (bigDecimalPointsInput.intValue() % scaleDecimal.intValue() != 0 && bigDecimalPointsInput.compareTo(maxScore) != 0) {
                    Toast.makeText(PosPointsDiscountDialog.this.context, "仅可输入全部可用积分或积分兑换比例的倍数", 1).show();
                } else {
                    // The raw text is passed on, not the parsed number. The dialog does not
                    // dismiss itself here.
                    PosPointsDiscountDialog.this.listener.onConfirm(pointsInputValue);
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 2 is STYLE_NO_FRAME.
        setStyle(2, R.style.DialogNoFrame);
        Bundle args = getArguments();
        // The defaults apply only to keys missing from a bundle that exists. Without any arguments
        // the string fields stay null.
        if (args != null) {
            this.isMax = args.getInt("ismax", 0);
            this.maxScore = args.getString("max", "0");
            this.scaleValue = args.getString("scale", "100");
            this.moneyPre = args.getString("money_pre", "0");
            this.currentScore = args.getString("current_score", "0");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pos_points_discount_dialog, container, false);
        // Gravity 17 is CENTER.
        getDialog().getWindow().setGravity(17);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.canUseText = (TextView) view.findViewById(R.id.canuse);
        this.scaleText = (TextView) view.findViewById(R.id.scale);
        this.pointsInput = (EditText) view.findViewById(R.id.et_points);
        this.cancelButton = (TextView) view.findViewById(R.id.cancel);
        this.commitButton = (TextView) view.findViewById(R.id.commit);
        // initData runs here because it needs the views that were just found.
        initData();
    }
}
