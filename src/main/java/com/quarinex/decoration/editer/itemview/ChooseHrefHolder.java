/*
 * Binds one selectable link row showing a title, a check mark and an optional divider. A tap asks
 * the EditItemCallback to uncheck the other entries, flips this model's choose flag and has the
 * contract view refresh. The next bind then shows or hides the check mark.
 */
package com.quarinex.decoration.editer.itemview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.ChooseHrefModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

import log.Logger2;

public class ChooseHrefHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public View chooseView;
    public View divider;

    private ChooseHrefModel model;
    public DecorationEditContract.EditItemCallback selectionListener;
    public DecorationEditContract.View contractView;
    
    public ChooseHrefHolder(View itemView, DecorationEditContract.EditItemCallback selectionListener, DecorationEditContract.View contractView) {
        super(itemView);
        this.selectionListener = selectionListener;
        this.contractView = contractView;
        titleView = (TextView) itemView.findViewById(R.id.tv_text);
        divider= (View) itemView.findViewById(R.id.line);
        chooseView = (View) itemView.findViewById(R.id.tv_choose);
        itemView.setOnClickListener(v -> onItemClick(contractView, v));
    }

    // 取消其他选中项并切换当前项
    private void onItemClick(DecorationEditContract.View contractView, View v) {
        // unCheckAll receives this model before the toggle, so a second tap on the chosen row
        // clears it again.
        Logger2.debug("click:" + model.getTitle() + "," + model.getLink());
        selectionListener.unCheckAll(model);
        model.setChoose(!model.isChoose());
        contractView.notifyDataChanged();
    }


    public void bind(ChooseHrefModel model, int position, int size) {
        this.model = model;
        if (model.isChoose()) {
            chooseView.setVisibility(View.VISIBLE);
        } else {
            chooseView.setVisibility(View.GONE);
        }
        titleView.setText(model.getTitle());
        // -1 means no resource; in that case the background is left as it already was.
        if (model.getBackgroudColor() != -1) {
            itemView.setBackgroundResource(model.getBackgroudColor());
        }

        // The divider follows the model's flag, not the row's position in the list.
        if (model.isShowDivider()) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }
    }
}
