/*
 * Shows a section header label in the list: setData stores the LabelHeaderModel and writes its
 * label into one text view that is looked up once, when the holder is created.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.LabelHeaderModel;

public class HeaderLableHolder extends RecyclerView.ViewHolder {

    private TextView labelView;
    private LabelHeaderModel model;

    public HeaderLableHolder(View itemView) {
        super(itemView);
        labelView = itemView.findViewById(R.id.tv_header_label);
    }

    public void setData(LabelHeaderModel model) {
        this.model = model;
        labelView.setText(model.getLable());
    }
}
