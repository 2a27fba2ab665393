/*
 * Builds a white, vertical panel that inflates its layout into itself and then shows, from a
 * PosPayHeadModel, four name labels with their formatted amounts, a list fed by PayDetailAdapter
 * and a discount area. initViews finds every child once during construction; setDate fills them
 * and can be called again to refresh. The listener passed to setDate is shared by the discount
 * button and the discount value, and the discount amount decides which of the two is visible.
 */
package com.quarinex.pos.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.money.PriceFormatter;
import app.pos2.PayDetailAdapter;
import app.shared.PrefsUtil;

import com.quarinex.component.view.xlinearlayout.XLinearLayout;
import com.quarinex.pos.R;
import com.quarinex.pos.model.PosPayHeadModel;
import com.quarinex.pos.util.NotNullBigDecimal;

import java.math.BigDecimal;

public class PayHeadView extends LinearLayout{
    private TextView name1View;
    private TextView name2View;
    private TextView name3View;
    private TextView name4View;
    private TextView paidView;
    private TextView needPayView;
    private TextView discountBtn;
    private TextView changeView;
    private TextView totalView;
    private TextView discountValueView;
    private RelativeLayout discountLayout;
    private PayDetailAdapter paidInfoAdapter;
    private XLinearLayout paidListView;

    public PayHeadView(Context context) {
        this(context,null);
    }

    public PayHeadView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PayHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets its own full-width, content-height params, so a parent that adds this view without
        // params of its own keeps this size.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);
        initViews();
    }

    private void initViews(){
        // With attachToRoot true the layout's children are added to this view and the returned
        // view is this view, so the lookups below search those children.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.pos_pay_head_view, this,true);
        totalView = (TextView) v.findViewById(R.id.total);
        name1View = (TextView) v.findViewById(R.id.tv_name1);
        paidView = (TextView) v.findViewById(R.id.paid);
        paidListView = (XLinearLayout) v.findViewById(R.id.listview);
        name2View = (TextView) v.findViewById(R.id.tv_name2);
        needPayView = (TextView) v.findViewById(R.id.need_pay);
        name3View = (TextView) v.findViewById(R.id.tv_name3);
        changeView = (TextView) v.findViewById(R.id.change);
        discountLayout = (RelativeLayout) v.findViewById(R.id.discount_layout);
        name4View = (TextView) v.findViewById(R.id.tv_name4);
        discountBtn = (TextView) v.findViewById(R.id.discount_btn);
        discountValueView = (TextView) v.findViewById(R.id.discount_value);
    }

    public void setDate(PosPayHeadModel model, OnClickListener onClick){
        // A null model changes nothing, leaving the text from the previous call.
        if(model != null){
            name1View.setText(model.getTvName1());
            paidView.setText("¥" + PriceFormatter.formatCents(model.getTvPaid(), false));

            name2View.setText(model.getTvName2());
            needPayView.setText("¥" + PriceFormatter.formatCents(model.getTvNeedPay(), false));

            name3View.setText(model.getTvName3());
            changeView.setText("¥" + PriceFormatter.formatCents(model.getTvChange(), false));

            name4View.setText(model.getTvName4());
            totalView.setText(PriceFormatter.formatCents(model.getTvTotal(),false));

            // A new adapter is built on each call, so the list shows only the latest model's
            // entries.
            paidInfoAdapter = new PayDetailAdapter(getContext());
            paidInfoAdapter.setData(model.getPaidInfoList());
            paidListView.setAdapter(paidInfoAdapter);

            // The discount area is shown only when model.isShow() and the stored "zdzk" preference
            // (false when unset) are both true; otherwise GONE removes it from layout.
            discountLayout.setVisibility((model.isShow() && PrefsUtil.getBoolean("zdzk", false)) ? View.VISIBLE : View.GONE);
            discountBtn.setOnClickListener(onClick);
            discountValueView.setOnClickListener(onClick);
            // Only one of button and value is visible: a discount of 0 or less shows the button, a
            // positive one such as 5.00 shows the value; the value text is set even while hidden.
            discountBtn.setVisibility(new NotNullBigDecimal(model.getTvDiscount()).compareTo(new BigDecimal("0")) <= 0 ? View.VISIBLE : View.GONE);
            discountValueView.setVisibility(new NotNullBigDecimal(model.getTvDiscount()).compareTo(new BigDecimal("0")) <= 0 ? View.GONE : View.VISIBLE);
            discountValueView.setText("¥" + PriceFormatter.formatCurrency(model.getTvDiscount()));
        }
    }
}
