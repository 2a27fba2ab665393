/*
 * A toggle row for the order-cancel option, plus a link that shows the rules text in a dialog.
 * Tapping the toggle icon switches between opening and reset, and reset posts a CouponResetEvent
 * of type 2 on the event bus. setOpen changes the same state without posting anything, so callers
 * can restore a stored setting. The dialog is built at tap time from whatever string setRules last
 * stored.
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

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.dialog.CancelOrderRulesDialog;

import java.util.ArrayList;

import app.decoration.model.CouponResetEvent;

public class CancelOrderView extends LinearLayout {

    /**
     * Integer codes for the enabled and disabled states; the view itself tracks the state as a
     * boolean.
     */
    public static final int STATUS_ENABLED = 1;
    public static final int STATUS_DISABLED = 0;

    private ImageView toggleView;
    private LinearLayout contentLayout;
    private TextView rulesView;
    private boolean open;
    /**
     * Gets one fixed entry in initView. The dialog text comes from the rules field instead.
     */
    private ArrayList<String> ruleList = new ArrayList<>();
    private String rules;

    public CancelOrderView(Context context) {
        this(context,null);
    }

    public CancelOrderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CancelOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Blocks only the toggle; the rules link stays tappable.
     */
    public void setToggleClickable(boolean enable){
        toggleView.setClickable(enable);
    }

    /**
     * Closes the row and posts a type-2 CouponResetEvent. BuyLimitView posts 4 and SendCouponView
     * posts 1 for the same event class.
     */
    public void reset(){
        open = false;
        toggleView.setImageResource(R.drawable.decoration_icon_uncheck);
        contentLayout.setVisibility(View.GONE);
        CouponResetEvent resetEvent = new CouponResetEvent();
        resetEvent.setType(2);
        EventBusHelper.post(resetEvent);
    }

    /**
     * context is final so the rules listener can use it for the fragment manager.
     */
    public void initView(final Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.decoration_cancel_order_view,this);
        toggleView = (ImageView) view.findViewById(R.id.toggle);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        rulesView = (TextView) view.findViewById(R.id.rules);
        ruleList.add("订单核销前可取消");
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOpen()){
                    reset();
                }else{
                    toggleView.setImageResource(R.drawable.decoration_icon_check);
                    open = true;
                    contentLayout.setVisibility(VISIBLE);
                }
            }
        });
        rulesView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelOrderRulesDialog orderRulesDialog = CancelOrderRulesDialog.newInstance(rules);
                // Precondition: the view must be created with an AppCompatActivity context,
                // because the cast here runs on every tap and throws ClassCastException for any
                // other context.
                orderRulesDialog.show(((AppCompatActivity)context).getSupportFragmentManager(),null);
            }
        });
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Applies the state without posting an event, unlike the toggle click, and sets the icon and
     * visibility to match.
     */
    public void setOpen(boolean open){
        this.open = open;
        if(open){
            toggleView.setImageResource(R.drawable.decoration_icon_check);
            contentLayout.setVisibility(VISIBLE);
        }else{
            toggleView.setImageResource(R.drawable.decoration_icon_uncheck);
            contentLayout.setVisibility(GONE);
        }
    }

    /**
     * Only stores the text. Because it is read when the link is tapped, a later call changes what
     * the next dialog shows.
     */
    public void setRules(String rules) {
        this.rules = rules;
    }
}
