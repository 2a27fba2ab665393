/*
 * Switches between two input areas. Tapping the time button shows timeLayout and sets type 2;
 * tapping the number button shows numberLayout and sets type 1; each tap notifies the
 * TypeChangeCallback if one is set. setType makes the same switch from code without firing the
 * callback, and getType reports the current choice. The type starts at 2, but initView changes no
 * visibility, so the layout XML decides what shows until the first tap or setType call.
 */
package com.quarinex.decoration.marketing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.decoration.R;

public class TimeNumberLimitView extends RelativeLayout {


    private LinearLayout numberLayout;
    private LinearLayout timeLayout;
    private TextView timeButton;
    private TextView numberButton;
    /**
     * May stay null; every call site checks it before use.
     */
    private TypeChangeCallback callBack;
    private int type = 2;//1 指定数量 2 指定时长

    public TimeNumberLimitView(Context context) {
        this(context, null);
    }

    public TimeNumberLimitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeNumberLimitView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Blocks or restores taps on both buttons together. setType still switches layouts while the
     * buttons are disabled.
     */
    public void setButtonsClickable(boolean clickable) {
        if (clickable) {
            timeButton.setClickable(true);
            numberButton.setClickable(true);
        } else {
            timeButton.setClickable(false);
            numberButton.setClickable(false);
        }
    }

    public void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.decoration_time_number_limit_view, this);
        numberLayout = (LinearLayout) view.findViewById(R.id.numberLimit);
        timeButton = (TextView) view.findViewById(R.id.time);
        // This listener reads timeLayout, which is assigned further down. That works because the
        // listener only runs on a tap, after initView has finished.
        timeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                numberLayout.setVisibility(GONE);
                timeLayout.setVisibility(VISIBLE);
                type = 2;
                if (callBack != null) callBack.onTypeChanged(type);
            }
        });
        timeLayout = (LinearLayout) view.findViewById(R.id.timeLimit);
        numberButton = (TextView) view.findViewById(R.id.number);
        numberButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                numberLayout.setVisibility(VISIBLE);
                timeLayout.setVisibility(GONE);
                type = 1;
                if (callBack != null) callBack.onTypeChanged(type);
            }
        });
    }

    public int getType() {
        return type;
    }

    public void setCallBack(TypeChangeCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * setType changes which layout is visible and stores the matching type for getType, without
     * firing the callback. Any value other than 1 shows the time layout.
     */
    public void setType(int type) {
        if (type == 1) {
            numberLayout.setVisibility(VISIBLE);
            timeLayout.setVisibility(GONE);
            this.type = 1;
        } else {
            numberLayout.setVisibility(GONE);
            timeLayout.setVisibility(VISIBLE);
            this.type = 2;
        }
    }

    public interface TypeChangeCallback {
        void onTypeChanged(int type);
    }
}
