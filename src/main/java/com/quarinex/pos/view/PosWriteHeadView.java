/*
 * Builds a vertical header that inflates its layout into itself and fills five text fields from a
 * PosHeadWriteOffModel: department, cashier, sales person, member name and member phone. Only the
 * sales person field takes a click listener, through setClickListener; setDate only replaces text,
 * so the two can be called in either order.
 */
package com.quarinex.pos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.pos.R;
import com.quarinex.pos.model.PosHeadWriteOffModel;

public class PosWriteHeadView extends LinearLayout {
    private TextView deptNameView;
    private TextView cashierManView;
    private TextView saleManView;
    private TextView memberNameView;
    private TextView memberPhoneView;

    /***************************************
     *              constructor
     ***************************************/

    public PosWriteHeadView(Context context) {
        this(context, null);
    }

    public PosWriteHeadView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PosWriteHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /***************************************
     *              view method
     ***************************************/

    private void initViews(){
        setOrientation(LinearLayout.VERTICAL);
        // Passing this as root attaches the layout's children here, and the returned view is this
        // layout, so findViewById searches those children.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.pos_view_head_write_off, this);
        deptNameView = (TextView) v.findViewById(R.id.tv_dept_name);
        cashierManView = (TextView) v.findViewById(R.id.tv_cashier_man);
        saleManView = (TextView) v.findViewById(R.id.tv_sale_man);
        memberNameView = (TextView) v.findViewById(R.id.tv_member_name);
        memberPhoneView = (TextView) v.findViewById(R.id.tv_member_phone);
    }

    /***************************************
     *              listener method
     ***************************************/

    public void setClickListener(OnClickListener cli){
        // Replaces any earlier listener on the sales person field; the other four fields get none.
        saleManView.setOnClickListener(cli);
    }

    /***************************************
     *              data method
     ***************************************/

    public void setDate(PosHeadWriteOffModel model){
        // A null model leaves the previous text in place.
        if(model != null){
            deptNameView.setText(model.getDeptName());
            cashierManView.setText(model.getCashierMan());
            saleManView.setText(model.getSaleMan());
            memberNameView.setText(model.getMemberName());
            memberPhoneView.setText(model.getMemberPhone());
        }
    }
}
