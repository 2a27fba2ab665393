/*
 * Binds a header row that shows a label, a switch label and an on/off icon, and lets the user flip
 * the model's flag by tapping the icon. setData both stores the model and repaints the row. The
 * click handler changes the stored model in place and then calls setData again to redraw the icon.
 * When the model forbids editing, a tap only shows a toast and leaves the flag unchanged.
 */
package com.quarinex.decoration.editer.itemview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.LabelHeaderSwitchModel;

import app.money.ToastUtils2;

public class HeaderLableSwitchHolder extends RecyclerView.ViewHolder {
    private TextView label;
    private TextView switchLabel;
    private ImageView enableIcon;
    private LabelHeaderSwitchModel model;
    private Drawable defaultBackground;
    public HeaderLableSwitchHolder(View itemView) {
        super(itemView);
        // Captured before any setData call, so it is the layout's own background that the -1 case
        // restores.
        this.defaultBackground = itemView.getBackground();
        this.label = itemView.findViewById(R.id.tv_header_label);
        this.switchLabel = itemView.findViewById(R.id.tv_header_label_switch);
        this.enableIcon = itemView.findViewById(R.id.enable);
        enableIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getModel().is_allow_edit()) {
                    ToastUtils2.showToastRes(itemView.getContext(), R.string.decoration_not_allow_edit);
                    return;
                }
                // Toggles the flag on the same object passed to setData, then re-binds so the icon
                // matches the new value.
                getModel().setFlag(!getModel().isFlag());
                setData(getModel());
            }
        });
    }

    private LabelHeaderSwitchModel getModel() {
        return model;
    }

    public void setData(LabelHeaderSwitchModel model) {
        this.model = model;
        this.label.setText(model.getLable());
        this.switchLabel.setText(model.getSwitchLable());
        if(model.isFlag()) {
            enableIcon.setImageResource(R.drawable.decoration_head_enable);
        } else {
            enableIcon.setImageResource(R.drawable.decoration_head_unenable);
        }
        // -1 restores the row's default background, so a recycled row drops the previous item's.
        if(model.getBackgroudColor() != -1) {
            itemView.setBackgroundResource(model.getBackgroudColor());
        } else {
            itemView.setBackground(defaultBackground);
        }
    }
}
