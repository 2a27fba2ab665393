/*
 * A toggle row for an invite section, whose label shows whether an invite QR image is present.
 * Tapping the toggle opens the content area or, if it is already open, resets it and posts a
 * CloseInviteDataEvent on the bus. setOpen changes the same state without an event. The caller
 * decides what a tap on the label does through setOnClick.
 */
package com.quarinex.decoration.marketing.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.R;
import com.quarinex.decoration.marketing.event.CloseInviteDataEvent;
import com.quarinex.decoration.marketing.model.InviteData;

public class InviteDataView extends LinearLayout {

    private ImageView toggleView;
    private LinearLayout contentLayout;
    private LinearLayout clickableLayout;
    private TextView typeView;
    private boolean open;
    /**
     * The last value passed to setInviteData; it may be null.
     */
    private InviteData inviteData;

    public InviteDataView(Context context) {
        this(context,null);
    }

    public InviteDataView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InviteDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Affects only the outer layout, not the toggle icon or the label.
     */
    public void setLayoutClickable(boolean enable){
        clickableLayout.setClickable(enable);
    }

    /**
     * Unlike the coupon-related rows, this posts a dedicated CloseInviteDataEvent rather than a
     * CouponResetEvent.
     */
    public void reset(){
        open = false;
        toggleView.setImageResource(R.drawable.decoration_icon_uncheck);
        contentLayout.setVisibility(View.GONE);
        EventBusHelper.post(new CloseInviteDataEvent());
    }

    public void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.yingxiao_invite_data,this);
        toggleView = (ImageView) view.findViewById(R.id.toggle);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        clickableLayout = (LinearLayout) view.findViewById(R.id.layout);
        typeView = (TextView) view.findViewById(R.id.type);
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
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * The label reads "uploaded" only when data is non-null and its QR URL is non-empty. Null data
     * or an empty URL clears the label.
     */
    public void setInviteData(InviteData data){
        this.inviteData = data;
        if(data != null && !TextUtils.isEmpty(data.getQr_url())){
            typeView.setText("已上传");
        }else{
            typeView.setText("");
        }
    }

    /**
     * Replaces any earlier label listener; the toggle keeps its own.
     */
    public void setOnClick(OnClickListener listener){
        typeView.setOnClickListener(listener);
    }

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
     * Writes the label directly, so a later setInviteData call replaces this text.
     */
    public void setText(String text) {
        typeView.setText(text);
    }
}
