/*
 * Binds one icon option row with a title, a Glide-loaded icon, a checkbox and a divider. The
 * checkbox writes its state straight into the bound ChooseIconModel, and the divider is hidden on
 * the last row.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ChooseIconModel;

public class ChooseIconHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

    private TextView titleView;
    private View divider;
    private ImageView iconView;
    private CheckBox checkBox;

    private ChooseIconModel model;
    private int position;
    private int count;

    public ChooseIconHolder(View itemView) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.tv_text);
        divider = (View) itemView.findViewById(R.id.line);
        iconView = itemView.findViewById(R.id.iv_icon);
        checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
        checkBox = (CheckBox) itemView.findViewById(R.id.cb_select);
        // The listener is registered once and reads whichever model is currently bound.
        checkBox.setOnCheckedChangeListener(this);
    }


    public void bind(ChooseIconModel model, int position, int size) {
        this.model = model;
        this.position = position;
        this.count = size;
        titleView.setText(model.getTitle());
        // The model is assigned before setChecked. If this call fires the listener, it writes the
        // value just read back into the same model.
        checkBox.setChecked(model.isCheck());

        Glide.with(itemView.getContext())
                .load(model.getIcon())
                .placeholder(R.drawable.ls_empty_menu)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iconView);

        // -1 leaves the current background untouched.
        if (model.getBackgroudColor() != -1) {
            itemView.setBackgroundResource(model.getBackgroudColor());
        }

        // With size 5, only position 4 hides its divider.
        if (size - 1 == position) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        model.setCheck(isChecked);
    }
}
