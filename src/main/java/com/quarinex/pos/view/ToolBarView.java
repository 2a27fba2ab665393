/*
 * A horizontal bar that inflates a layout into this LinearLayout and holds five TextView tabs,
 * which callers style and attach click handlers to. The views are looked up once in the
 * constructor. After that, getters expose them and the listener setters forward handlers straight
 * to them. setTabIcons restyles one chosen tab after first resetting two fixed tabs to a grey icon
 * and colour.
 */
package com.quarinex.pos.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarinex.component.util.DensityUtil;
import com.quarinex.pos.R;

public class ToolBarView extends LinearLayout {
    private TextView tvFive;
    private TextView tvFour;
    private TextView tvOne;
    private TextView tvThree;
    private TextView tvTwo;

    public ToolBarView(Context context) {
        this(context, null);
    }

    public ToolBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ToolBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the layout's children to the bar, so the lookups
        // below search its contents.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pos_view_tool_bar, this);
        // Each field maps to one layout id: tvOne to tv_member, tvTwo to tv_set_meal, tvThree to
        // tv_gift, tvFour to tv_shopping_car and tvFive to tv_sales_name.
        this.tvOne = (TextView) view.findViewById(R.id.tv_member);
        this.tvTwo = (TextView) view.findViewById(R.id.tv_set_meal);
        this.tvThree = (TextView) view.findViewById(R.id.tv_gift);
        this.tvFour = (TextView) view.findViewById(R.id.tv_shopping_car);
        this.tvFive = (TextView) view.findViewById(R.id.tv_sales_name);
    }

    public void setTabStyle(int resID, TextView tv, int color, String text) {
        Drawable drawable = getResources().getDrawable(resID);
        // setCompoundDrawables uses the bounds already on the drawable, so they are set here to
        // its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The icon is placed above the text, with a 2 dp gap.
        tv.setCompoundDrawables(null, drawable, null, null);
        tv.setCompoundDrawablePadding(DensityUtil.dpToPx(getContext(), 2.0f));
        tv.setTextColor(getResources().getColor(color));
        // An empty or null text leaves the current label unchanged. setTabIcons relies on this by
        // passing an empty string.
        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        }
    }

    public void setTabIcons(int drawableId, TextView tv, int colorId) {
        // Only tvTwo and tvFour are reset. If tv is one of them, the last call overrides its
        // reset.
        setTabStyle(R.drawable.pos_icon_taocan, this.tvTwo, R.color.text_color_999999, "");
        setTabStyle(R.drawable.pos_icon_gouwuche, this.tvFour, R.color.text_color_999999, "");
        setTabStyle(drawableId, tv, colorId, "");
    }

    public TextView getTvFive() {
        return this.tvFive;
    }

    public TextView getTvFour() {
        return this.tvFour;
    }

    public TextView getTvOne() {
        return this.tvOne;
    }

    public TextView getTvThree() {
        return this.tvThree;
    }

    public TextView getTvTwo() {
        return this.tvTwo;
    }

    public void setFiveClickListener(OnClickListener clickListener) {
        this.tvFive.setOnClickListener(clickListener);
    }

    public void setFourCarClickListener(OnClickListener clickListener) {
        this.tvFour.setOnClickListener(clickListener);
    }

    public void setOneClickListener(OnClickListener clickListener) {
        this.tvOne.setOnClickListener(clickListener);
    }

    public void setThreeClickListener(OnClickListener clickListener) {
        this.tvThree.setOnClickListener(clickListener);
    }

    public void setTwoClickListener(OnClickListener clickListener) {
        this.tvTwo.setOnClickListener(clickListener);
    }
}
