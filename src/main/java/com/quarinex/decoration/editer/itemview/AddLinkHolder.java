/*
 * Shows an editable link field made of a label and the current link. A tap registers this holder
 * with the edit view as both edit target and listener, then runs an AddJumpAction seeded with the
 * model's link. The chosen link comes back through onItemAction and is written into the model and
 * redrawn. Market selections are forwarded to the presenter.
 */
package com.quarinex.decoration.editer.itemview;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.action.AddJumpAction;
import com.quarinex.decoration.editer.model.AddLinkModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;
import com.quarinex.decoration.live.view.GoodsView;

import app.live.callback.EditListener;

import event.ChooseMarketEvent;

import app.decoration.callback2.ActivityResultListener;

public class AddLinkHolder extends RecyclerView.ViewHolder implements ActivityResultListener, EditListener {

    public TextView labelView;
    public TextView inputView;
    public AddLinkModel model;
    public DecorationEditContract.EditItemCallback presenter;
    public DecorationEditContract.View view;

    public AddLinkHolder(View itemView, DecorationEditContract.EditItemCallback presenter, final DecorationEditContract.View view) {
        super(itemView);
        this.presenter = presenter;
        this.view = view;

        labelView = itemView.findViewById(R.id.tv_input_item_label);
        inputView = itemView.findViewById(R.id.tv_input_item);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both registrations happen on every tap, before the action runs, so the results
                // of this jump action are routed to this row.
                view.setIEditView(AddLinkHolder.this);
                view.setListener(AddLinkHolder.this);

                AddJumpAction action = new AddJumpAction(view);
                // setData must have been called before a tap, because model is read here.
                action.setLink(model.getLink());
                action.execute();
            }
        });
    }

    @Override
    public void onItemAction(ChooseMarketEvent data, String link) {
        // The new link is stored in the model first, and setData then refreshes the label and the
        // link text from it.
        model.setLink(link);
        setData(model);
    }

    @Override
    public void onGoodsViewAttached(GoodsView goodsView) {

    }

    @Override
    public void onItemSelected(ChooseMarketEvent event) {
        presenter.onChooseMarketEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void setData(AddLinkModel model) {
        this.model = model;
        labelView.setText(model.getLabel());
        inputView.setText(model.getLink());
        // -1 means no background. Any other value is used as a drawable or colour resource id, and
        // it is not reset when -1 arrives, so a recycled row keeps its earlier background.
        if (model.getBackgroudColor() != -1) {
            itemView.setBackgroundResource(model.getBackgroudColor());
        }
    }
}
