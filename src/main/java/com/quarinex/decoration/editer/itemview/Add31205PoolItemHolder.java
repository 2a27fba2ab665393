/*
 * Same row behaviour as the 31203 holder, but a tap calls the presenter's add31205PoolItem.
 * setData fills the title and tip from an Add31205PoolItemModel.
 */
package com.quarinex.decoration.editer.itemview;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.Add31205PoolItemModel;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

public class Add31205PoolItemHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView tipsView;
    private DecorationEditContract.EditItemCallback presenter;
    private Add31205PoolItemModel model;

    public Add31205PoolItemHolder(View itemView, DecorationEditContract.EditItemCallback presenter) {
        super(itemView);
        this.presenter = presenter;

        titleView = itemView.findViewById(R.id.tv_title);
        tipsView = itemView.findViewById(R.id.tv_tips);

        itemView.setOnClickListener(v -> onItemClick(v));
    }

    private void onItemClick(View v) {
        presenter.add31205PoolItem();
    }

    public void setData(Add31205PoolItemModel model) {
        this.model = model;
        // The visibility is reset on both branches because a recycled holder may arrive with the
        // tip hidden or shown from a previous bind.
        if (TextUtils.isEmpty(model.getTips())) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setText(model.getTips());
            tipsView.setVisibility(View.VISIBLE);
        }
        // A blank title does not clear the view, so the old text stays until a non-empty title
        // arrives.
        if (!TextUtils.isEmpty(model.getTitle())) {
            titleView.setText(model.getTitle());
        }
    }
}
