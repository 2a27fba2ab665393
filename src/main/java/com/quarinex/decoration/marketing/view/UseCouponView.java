/*
 * Shows a coupon section whose toggle shows or hides a content area, plus a rules text that opens
 * a ShareEarnRulesDialog with the stored rules string. Taps and setOpen both keep the open flag,
 * the toggle icon and the content visibility in step. open starts false, while the first
 * visibility comes from the layout XML.
 */
package com.quarinex.decoration.marketing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.dialog.ShareEarnRulesDialog;

/**
 * 可使用优惠券
 */
public class UseCouponView extends LinearLayout {

    private ImageView toggle;
    private LinearLayout content;
    private TextView rules;
    private boolean open;
    private String rulesText;

    public UseCouponView(Context context) {
        this(context, null);
    }

    public UseCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UseCouponView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Only stops taps; setOpen can still change the state.
     */
    public void setToggleClickable(boolean clickable) {
        toggle.setClickable(clickable);
    }

    public void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.decoration_use_coupon_view, this);
        toggle = (ImageView) view.findViewById(R.id.toggle);
        content = (LinearLayout) view.findViewById(R.id.content);
        rules = (TextView) view.findViewById(R.id.rules);

        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (open) {
                    open = false;
                    toggle.setImageResource(R.drawable.decoration_icon_uncheck);
                    content.setVisibility(GONE);
                } else {
                    open = true;
                    toggle.setImageResource(R.drawable.decoration_icon_check);
                    content.setVisibility(VISIBLE);
                }
            }
        });

        rules.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Context must be an AppCompatActivity for this cast. rulesText is read at tap
                // time and is null if setRules was never called; it is passed together with 1.
                ShareEarnRulesDialog.newInstance(rulesText, 1).show(((AppCompatActivity) context).getSupportFragmentManager(), null);
            }
        });
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Applies the same icon and visibility as the matching toggle-tap branch, so code and taps
     * leave the view in identical states.
     */
    public void setOpen(boolean open) {
        this.open = open;
        if (open) {
            toggle.setImageResource(R.drawable.decoration_icon_check);
            content.setVisibility(VISIBLE);
        } else {
            toggle.setImageResource(R.drawable.decoration_icon_uncheck);
            content.setVisibility(GONE);
        }
    }

    /**
     * Only stores the text. The next rules tap shows whatever was set last.
     */
    public void setRules(String rules) {
        rulesText = rules;
    }
}
