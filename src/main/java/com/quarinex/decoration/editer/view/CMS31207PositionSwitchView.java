/*
 * Compound view that shows a position label beside a checked or unchecked icon: the inflated
 * layout supplies the icon and text, setData fills the label, and setSelected swaps the icon and
 * passes the flag to the text.
 */
package com.quarinex.decoration.editer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarinex.decoration.R;

public class CMS31207PositionSwitchView extends RelativeLayout {

    private ImageView positionIcon;
    private TextView positionText;
    private Context context;
    public final int checkedIconRes = R.drawable.decoration_icon_31207_position_checked;
    public final int uncheckedIconRes = R.drawable.decoration_icon_31207_postion_switch_unchecked;

    public CMS31207PositionSwitchView(Context context) {
        this(context, null);
    }

    public CMS31207PositionSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMS31207PositionSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates into this view itself, so the layout's children end up under this RelativeLayout.
     * It must run before setData or setSelected, since both use the views found here.
     */
    public void initView(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.decoration_edit_layout_edit_31207_position_switch, this);
        positionIcon = view.findViewById(R.id.iv_position);
        positionText = view.findViewById(R.id.tv_position);
        this.context = context;
    }

    public void setData(String positionAlias) {
        positionText.setText(positionAlias);
    }

    /**
     * Overrides the framework selection without calling super, so this view's own selected state
     * is left unchanged and only the icon and the text view reflect the flag.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            positionIcon.setImageResource(checkedIconRes);
        } else {
            positionIcon.setImageResource(uncheckedIconRes);
        }
        positionText.setSelected(selected);
    }
}
