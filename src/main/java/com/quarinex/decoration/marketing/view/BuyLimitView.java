/*
 * A toggle row for a per-buyer purchase limit. Tapping the toggle icon opens the row to show the
 * input area, or closes it through reset, which clears the input and posts a CouponResetEvent of
 * type 4 on the event bus. The open flag, the icon and the content visibility are changed together
 * in reset, the click listener and setNum. getNum and setNum convert between the row and a string
 * count, using "0" for an empty or closed value.
 */
package com.quarinex.decoration.marketing.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;

import app.decoration.model.CouponResetEvent;

public class BuyLimitView extends LinearLayout {

    private ImageView toggleView;//控制是否打开
    private LinearLayout contentLayout;
    private EditText maxInput;
    /**
     * True while the content area is shown. It is changed only together with the icon and the
     * visibility.
     */
    private boolean open;

    public BuyLimitView(Context context) {
        this(context,null);
    }

    public BuyLimitView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BuyLimitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Locks or unlocks both the toggle and the input. Focusable and focusable-in-touch-mode are
     * cleared along with enabled so a disabled field cannot take focus.
     */
    public void setInputEnabled(boolean enable){
        toggleView.setClickable(enable);
        maxInput.setFocusable(enable);
        maxInput.setEnabled(enable);
        maxInput.setFocusableInTouchMode(enable);
    }

    /**
     * Closes the row and empties the input, then posts a type-4 CouponResetEvent so bus
     * subscribers learn of the reset. Each toggle view posts its own type number.
     */
    public void reset(){
        open = false;
        toggleView.setImageResource(R.drawable.decoration_icon_uncheck);
        contentLayout.setVisibility(View.GONE);
        maxInput.setText("");
        CouponResetEvent resetEvent = new CouponResetEvent();
        resetEvent.setType(4);
        EventBusHelper.post(resetEvent);
    }

    public void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.decoration_buy_limit_view,this);
        toggleView = (ImageView) view.findViewById(R.id.toggle);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        maxInput = (EditText) view.findViewById(R.id.ed_buy_max);
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on an open row goes through reset, so closing also clears the value and
                // posts the event. Opening posts nothing.
                if(isOpen()){
                    reset();
                }else{
                    toggleView.setImageResource(R.drawable.decoration_icon_check);
                    open = true;
                    contentLayout.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * Returns the typed text unchanged, or "0" when it is empty. It reads the field whether or not
     * the row is open.
     */
    public String getNum(){
        if(TextUtils.isEmpty(maxInput.getText().toString())){
            return "0";
        }else{
            return maxInput.getText().toString();
        }
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Only an exact "0" closes the row, and it leaves the text field untouched. Any other value,
     * including null or an empty string, is written into the field and opens the row; for example,
     * setNum("5") shows 5 and makes isOpen true. Neither path posts an event.
     */
    public void setNum(String num){
        if(TextUtils.equals(num,"0")){
            toggleView.setImageResource(R.drawable.decoration_icon_uncheck);
            open = false;
            contentLayout.setVisibility(View.GONE);
        }else {
            maxInput.setText(num);
            toggleView.setImageResource(R.drawable.decoration_icon_check);
            open = true;
            contentLayout.setVisibility(VISIBLE);
        }
    }
}
