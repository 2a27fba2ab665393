/*
 * Shows a quantity between two buttons and an editable field, and keeps it within minAmount and
 * goodsStorage. A button click steps amount by one and writes it into the field. Every write to
 * the field, whether from a click, setAmount or typing, runs afterTextChanged, which parses the
 * digits, rewrites out-of-range input to the bound and notifies the OnAmountChangeListener. That
 * rewrite re-enters afterTextChanged, and the inner pass stores the clamped value before the outer
 * pass notifies, so both notifications carry the clamped number.
 */
package com.quarinex.component.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.quarinex.component.R;

public class AmountView extends LinearLayout implements View.OnClickListener,
        TextWatcher {

    /**
     * This view is the field's own text watcher, so every setText on it runs afterTextChanged.
     */
    private EditText etAmount;

    /**
     * Current quantity, starting at 1; the buttons, setAmount and each digit-only edit change it.
     */
    private int amount = 1;

    /**
     * Upper bound: the increase button stops here, and typed values above it are rewritten to it.
     */
    private int goodsStorage = 1;

    private int minAmount = 1;

    private OnAmountChangeListener amountChangeListener;

    private Context context;

    private Activity activity;

    private static final String TAG = AmountView.class.getSimpleName();

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates view_amount into this layout, so the ids looked up below must exist in that
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        etAmount.addTextChangedListener(this);
        Button btnDecrease = (Button) findViewById(R.id.btnDecrease);
        Button btnIncrease = (Button) findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);

        // Attribute defaults: the buttons wrap their content and the field is 80 px wide. A text
        // size of 0 keeps the size the layout gives.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        int btnWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnWidth, LayoutParams.WRAP_CONTENT);
        int tvWidth = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        int tvTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        typedArray.recycle();

        // One LayoutParams object is shared by both buttons, so they always have the same width
        // and fill the height.
        LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(btnWidth,
                LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnLayoutParams);
        btnIncrease.setLayoutParams(btnLayoutParams);
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(tvWidth,
                LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(tvLayoutParams);
        if (tvTextSize != 0) {
            // The pixel value is applied as px, like the buttons.
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            // Steps down only while above minAmount. The setText below runs afterTextChanged,
            // which reports the new amount to the listener.
            if (amount > minAmount) {
                amount--;
                etAmount.setText(String.valueOf(amount));
                etAmount.clearFocus();
            }

        } else if (id == R.id.btnIncrease) {
            if (amount < goodsStorage) {
                amount++;
                etAmount.setText(String.valueOf(amount));
                etAmount.clearFocus();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, or text with any non-digit such as a minus sign, is ignored and amount keeps
        // its last value.
        if (s != null && !s.toString().isEmpty() && TextUtils.isDigitsOnly(s.toString())) {
            if (etAmount != null) {
                // Integer.valueOf throws NumberFormatException on digit strings past
                // Integer.MAX_VALUE, so such input is taken as Integer.MAX_VALUE and clamped below.
                try {
                    amount = Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    amount = Integer.MAX_VALUE;
                }
                // Example with goodsStorage 10 and typed 25: amount becomes 25 and the field is
                // rewritten to 10. The nested pass sets amount to 10 and notifies, then this pass
                // notifies again with 10.
                if (amount < minAmount) {
                    etAmount.setText(String.valueOf(minAmount));
                }
                if (amount > goodsStorage) {
                    etAmount.setText(String.valueOf(goodsStorage));
                }
                if (amountChangeListener != null) {
                    amountChangeListener.onAmountChanged(AmountView.this, amount);
                }
            }
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static helper independent of any instance: makes the field focusable, focuses it with a
     * visible cursor and asks the input method manager to show the keyboard.
     */
    public static void showSoftKeyboard(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        et.findFocus();
        et.setCursorVisible(true);
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 设置购买数量
     */
    public void setAmount(int amount) {
        // The field write runs afterTextChanged, which clamps and notifies, so setAmount(0) with
        // minAmount 1 ends with amount 1.
        this.amount = amount;
        etAmount.setText(String.valueOf(amount));
    }

    public void setGoodsStorage(int goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    public void setOnAmountChangeListener(
            OnAmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    public interface OnAmountChangeListener {
        /**
         * 数量变化时触发
         *
         * @param view   AmountView
         * @param amount 当前数量
         */
        void onAmountChanged(View view, int amount);
    }
}
