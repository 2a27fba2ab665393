/*
 * Shows the tips text of a CommonTipsModel in a single text view; setData stores the model and
 * writes its tips, and the row has no click handling of its own.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.CommonTipsModel;

public class CommonTipsHolder extends RecyclerView.ViewHolder{
    private CommonTipsModel model;
    public TextView tipsView;

    public CommonTipsHolder(View itemView) {
        super(itemView);
        // The text view is looked up once per holder, so rebinding a recycled row only replaces
        // its text.
        tipsView = itemView.findViewById(R.id.tv_text);
    }

    public void setData(CommonTipsModel model) {
        this.model = model;
        tipsView.setText(model.getTips());
    }
}
