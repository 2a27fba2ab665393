/*
 * Shows an icon-position picker with three switch views: bottom-right, top-right and top-left.
 * They map to the position codes "1", "2" and "3" stored on a CMS31207PositionModel. A click
 * writes its code into the model held from the last setData and asks the contract view to refresh.
 * The highlight then follows when setData runs again and marks exactly the view whose code
 * matches. The operation row of the shared layout is hidden.
 */
package com.quarinex.decoration.editer.itemview;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.CMS31207PositionModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.decoration.editer.view.CMS31207PositionSwitchView;

/**
 * 图标位置
 */
public class CMS31207PositionHolder extends RecyclerView.ViewHolder {

    public TextView labelView;
    public CMS31207PositionSwitchView bottomRightView;
    public CMS31207PositionSwitchView topRightView;
    public CMS31207PositionSwitchView topLeftView;

    private CMS31207PositionModel model;
    private DecorationEditContract.View contractView;


    public CMS31207PositionHolder(View itemView, DecorationEditContract.View contractView) {
        super(itemView);
        this.contractView = contractView;
        labelView = (TextView) itemView.findViewById(R.id.tv_input_item_label);
        labelView.setText("图标位置");
        // The view ids follow the codes: tv_position_1 is bottom-right ("1"), tv_position_2 is
        // top-right ("2") and tv_position_3 is top-left ("3").
        bottomRightView = (CMS31207PositionSwitchView) itemView.findViewById(R.id.tv_position_1);
        bottomRightView.setData("右下");
        topRightView = (CMS31207PositionSwitchView) itemView.findViewById(R.id.tv_position_2);
        topRightView.setData("右上");
        topLeftView =  (CMS31207PositionSwitchView) itemView.findViewById(R.id.tv_position_3);
        topLeftView.setData("左上");

        itemView.findViewById(R.id.ll_operation).setVisibility(View.GONE);

        bottomRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click changes only the model. The selected state of the switch views changes
                // once notifyDataChanged leads to a new setData call.
                model.setPosition("1");
                contractView.notifyDataChanged();
            }
        });
        topRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setPosition("2");
                contractView.notifyDataChanged();
            }
        });
        topLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setPosition("3");
                contractView.notifyDataChanged();
            }
        });
    }


    public void setData(CMS31207PositionModel model) {
        this.model = model;
        // The four checks are independent. An empty or null position selects bottom-right, the
        // same as "1". Any other value changes no selection state, so the views keep whatever
        // state they had.
        if (TextUtils.equals(model.getPosition(), "1")) {
            bottomRightView.setSelected(true);
            topRightView.setSelected(false);
            topLeftView.setSelected(false);
        }
        if (TextUtils.equals(model.getPosition(), "2")) {
            bottomRightView.setSelected(false);
            topRightView.setSelected(true);
            topLeftView.setSelected(false);
        }
        if (TextUtils.equals(model.getPosition(), "3")) {
            bottomRightView.setSelected(false);
            topRightView.setSelected(false);
            topLeftView.setSelected(true);
        }
        if (TextUtils.isEmpty(model.getPosition())) {
            bottomRightView.setSelected(true);
            topRightView.setSelected(false);
            topLeftView.setSelected(false);
        }
    }
}
